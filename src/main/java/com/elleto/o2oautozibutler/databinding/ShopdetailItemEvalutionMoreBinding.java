/*
 * Binds an Evaluation to a small row whose only wired view is a TextView that receives the entry's
 * click command. setData, or setVariable with id 2, stores the entry, raises bit 0x1 and requests
 * a rebind, while invalidateAll raises 0x2. executeBindings takes a snapshot of the bits, clears
 * them under the lock, reads clickCommand and partyId, and hands both to the clickCommand adapter
 * together with the TextView. Changes inside the Evaluation are not observed, so a new command
 * takes effect only after setData is called again.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class ShopdetailItemEvalutionMoreBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    // variables
    private com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation mData;

    /**
     * Maps the two tagged views into slots 0 and 1 and clears their tags. The closing
     * invalidateAll makes the first pass wire the click handling even with no data set.
     */
    public ShopdetailItemEvalutionMoreBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x2, which lies inside the 0x3 mask, so the next pass reapplies the command.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    /**
     * Id 2 is the only variable; a value of another type under it throws ClassCastException, and
     * any other id returns false with no change.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Stores the entry before raising 0x1 so the pass that sees the bit reads the new value; null
     * is accepted.
     */
    public void setData(com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the field flags inside the lock lets a setData arriving mid-pass schedule a new
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.solrovan.command.ReplyCommand dataClickCommand = null;
        com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation data = mData;
        java.lang.String dataPartyId = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.clickCommand
                    dataClickCommand = data.clickCommand;
                    // read data.partyId
                    dataPartyId = data.partyId;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // With data null both arguments are null, so the adapter gets a null command and a
            // null partyId for this TextView.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, dataClickCommand, dataPartyId);
        }
    }
    // dirty flag: 0x1L data, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ShopdetailItemEvalutionMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionMoreBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShopdetailItemEvalutionMoreBinding)android.databinding.DataBindingUtil.<ShopdetailItemEvalutionMoreBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution_more, root, attachToRoot, bindingComponent);
    }
    public static ShopdetailItemEvalutionMoreBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionMoreBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution_more, null, false), bindingComponent);
    }
    public static ShopdetailItemEvalutionMoreBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionMoreBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view not tagged layout/shopdetail_item_evalution_more_0 with a
        // RuntimeException; the inflate overloads without a parent reach this check too.
        if (!"layout/shopdetail_item_evalution_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopdetailItemEvalutionMoreBinding(bindingComponent, view);
    }
}
