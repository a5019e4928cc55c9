/*
 * Binds one hot-goods item layout to a HomeBean.HotGoods value. setData stores the item and marks
 * bit 0x1, and executeBindings copies the item's text, click command and image address into the
 * mapped views. No observable fields are watched, so the views follow the item only when setData
 * or invalidateAll runs again.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class HomeItemGoodBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods mData;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.LinearLayout mboundView1;
    private final android.widget.ImageView mboundView3;
    public final android.widget.TextView infoTitle;
    private long mDirtyFlags = -1;

    public HomeItemGoodBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves zero listener slots, so no observable is ever registered; this is why
        // onFieldChange never asks for a rebind.
        super(bindingComponent, root, 0);
        // All four views carry expressions, so there is no id-only table and every slot gets its
        // tag cleared.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.infoTitle = (android.widget.TextView) bindings[2];
        this.infoTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 and the data bit 0x1 both fall inside mask 0x3, so either one triggers the
                // full update of the text, click handler and image.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Variable id 2 is the only one accepted; other ids return false, and a value that is not
        // HotGoods throws ClassCastException.
        switch (variableId) {
        
            case 2 :
                setData((com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods Data) {
        // Null is allowed; the next pass then sets null text, a null command and a null image
        // address.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every callback, since the constructor reserved no slots. Edits to the
        // item's own fields are not shown until setData is called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the pending bits together under the lock, so any bit set during the
        // pass schedules another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataHgText = null;
        com.solrovan.command.ReplyCommand dataClickCommon = null;
        com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods data = mData;
        java.lang.String dataHgUrl = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With null data, all three values keep their null defaults.
                if (data != null) {
                    // read data.hgText
                    dataHgText = data.hgText;
                    // read data.clickCommon
                    dataClickCommon = data.clickCommon;
                    // read data.hgUrl
                    dataHgUrl = data.hgUrl;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitle, dataHgText);
            // The item itself is passed alongside its command when the click handler is attached
            // to the inner layout.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, dataClickCommon, data);
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView3, dataHgUrl, 0, 0);
        }
    }
    public static HomeItemGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemGoodBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeItemGoodBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.home_item_good, root, attachToRoot, bindingComponent);
    }
    public static HomeItemGoodBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemGoodBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and routes through bind so the tag check still
        // applies.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.home_item_good, null, false), bindingComponent);
    }
    public static HomeItemGoodBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemGoodBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, throwing RuntimeException
        // with the tag it found.
        if (!"layout/home_item_good_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemGoodBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
