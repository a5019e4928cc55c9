/*
 * Binds one evaluation entry to a row layout holding a LinearLayout, four TextViews and a StarBar.
 * Callers get an instance through inflate or bind, then pass in an Evaluation through setData or
 * through setVariable with id 2. Each data change sets a bit in mDirtyFlags and asks for a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the instance lock, and
 * copies the user name, creation time, score and content into the views. Nothing inside the
 * Evaluation is observed, so edits to its fields show only after setData is called again.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class ShopdetailItemEvalutionBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.TextView mboundView1;
    private final android.widget.TextView mboundView2;
    private final android.widget.TextView mboundView4;
    private final android.widget.TextView mboundView5;
    public final base.lib.widget.StarBar starbar;
    // variables
    private com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation mData;

    /**
     * Maps the six tagged views of root into slots 0 to 5, with slot 3 being the StarBar, and
     * clears each view's tag once it is captured. The third super argument 0 means no observable
     * fields are tracked, which matches onFieldChange. The closing invalidateAll makes the first
     * pass write every view even before any data is set.
     */
    public ShopdetailItemEvalutionBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.starbar = (base.lib.widget.StarBar) bindings[3];
        this.starbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Replaces every pending bit with 0x2 instead of OR-ing it in, because 0x2 alone already falls
     * inside the 0x3 mask, so every view is rewritten.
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
     * Only id 2 is accepted and routed to setData; a value of another type under id 2 throws
     * ClassCastException. Any other id changes nothing and returns false.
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
     * The field is stored before the flag is raised, so a pass that sees bit 0x1 also reads the
     * new value; null is accepted and clears the texts on the next pass.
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
        // Copying and zeroing the flags in one locked step means a setData that lands during this
        // pass raises a fresh bit and schedules another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataScore4 = null;
        boolean dataScore4Null = false;
        java.lang.String dataCreateTime = null;
        java.lang.String dataUserName = null;
        com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.Evaluation data = mData;
        java.lang.String dataContent = null;
        java.lang.String dataScore4DataScore40 = null;

        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.score4
                    dataScore4 = data.score4;
                    // read data.createTime
                    dataCreateTime = data.createTime;
                    // read data.userName
                    dataUserName = data.userName;
                    // read data.content
                    dataContent = data.content;
                }


                // read data.score4 == null
                dataScore4Null = (dataScore4) == (null);
            // Bits 0x4 and 0x8 are set only on the local copy and record which side of the score
            // condition was taken; mDirtyFlags was already reset above.
            if((dirtyFlags & 0x3L) != 0) {
                if(dataScore4Null) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.score4 == null ? "0分" : data.score4
                dataScore4DataScore40 = dataScore4Null ? "0分" : dataScore4;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: score4 "4" shows "4" and passes "4" to setStarMark; score4 null, or data
            // null, shows "0分" while setStarMark still receives null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUserName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataCreateTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, dataScore4DataScore40);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, dataContent);
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.starbar, dataScore4);
        }
    }
    // dirty flag: 0x1L data, 0x2L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /**
     * Overloads without a component use the default DataBindingComponent. Overloads that take a
     * parent go through DataBindingUtil, while those without one inflate with no parent and
     * attachToRoot false, then pass the result to bind.
     */
    public static ShopdetailItemEvalutionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShopdetailItemEvalutionBinding)android.databinding.DataBindingUtil.<ShopdetailItemEvalutionBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution, root, attachToRoot, bindingComponent);
    }
    public static ShopdetailItemEvalutionBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.shopdetail_item_evalution, null, false), bindingComponent);
    }
    public static ShopdetailItemEvalutionBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemEvalutionBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/shopdetail_item_evalution_0; any other view,
        // including one with no tag, throws RuntimeException before a binding is built.
        if (!"layout/shopdetail_item_evalution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopdetailItemEvalutionBinding(bindingComponent, view);
    }
}
