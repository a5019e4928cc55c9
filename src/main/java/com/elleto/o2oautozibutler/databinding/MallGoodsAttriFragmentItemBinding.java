/*
 * Shows one String in the root TextView. setData stores the text, sets bit 0x1 and schedules a
 * rebind, while invalidateAll sets bit 0x2. executeBindings writes the text whenever either bit is
 * set. The static factories check the root's tag and then construct the binding, which maps its
 * single view and schedules the first pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;

/**
 * Binds one attribute value row: the root TextView shows the String. The only variable is id 2,
 * the data.
 */
public class MallGoodsAttriFragmentItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final TextView mboundView0;
    private String mData;
    /**
     * Begins with every bit set, then the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public MallGoodsAttriFragmentItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // A single slot, the root TextView itself.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing. 0x2 is inside the 0x3 mask, so the text is rewritten on
            // the next pass.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 2 is accepted. A non-String value fails the cast with a ClassCastException.
        if (variableId == 2) {
            setData((String) variable);
            return true;
        }
        return false;
    }

    public void setData(String Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public String getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Taken and cleared under the lock, so a setData arriving during binding leaves a bit
            // for another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String data = mData;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null String is passed straight to the text adapter.
            TextViewBindingAdapter.setText(this.mboundView0, data);
        }
    }

    public static MallGoodsAttriFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsAttriFragmentItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil for this layout. root only supplies layout params
        // unless attachToRoot is true.
        return DataBindingUtil.<MallGoodsAttriFragmentItemBinding>inflate(inflater, R.layout.mall_goods_attri_fragment_item, root, attachToRoot, bindingComponent);
    }

    public static MallGoodsAttriFragmentItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsAttriFragmentItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_goods_attri_fragment_item, null, false), bindingComponent);
    }

    public static MallGoodsAttriFragmentItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsAttriFragmentItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any root without exactly this tag, including an untagged one, throws.
        if (!"layout/mall_goods_attri_fragment_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsAttriFragmentItemBinding(bindingComponent, view);
    }
}
