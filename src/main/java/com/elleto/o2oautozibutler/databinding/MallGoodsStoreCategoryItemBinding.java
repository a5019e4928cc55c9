/*
 * Binds one category row: a LinearLayout root holding a single text label that shows a
 * SupplierCategoryListBean's name. setData stores the bean, sets dirty bit 0x1 and asks for a
 * rebind, and invalidateAll sets bit 0x2 to force a full pass. executeBindings copies and clears
 * the bits under the object lock and, when either bit is set, reads the name and writes it to the
 * label. The static inflate and bind factories create instances, and bind rejects a view whose
 * layout tag does not match.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class MallGoodsStoreCategoryItemBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view is found by id alone, so both views are located through their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView textviewLabel;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    private com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.SupplierCategoryListBean mData;

    public MallGoodsStoreCategoryItemBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: 0 is the LinearLayout root and 1 is the label.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textviewLabel = (android.widget.TextView) bindings[1];
        // Both tags are cleared after mapping because the fields now hold the views.
        this.textviewLabel.setTag(null);
        setRootTag(root);
        // Makes the first pass set the label even if no bean is ever supplied, in which case the
        // label gets null text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with the invalidate bit alone, and since that bit is
                // inside the 0x3 mask the label is rewritten.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            switch (variableId) {
        
            // Id 2 is the only variable id accepted, and anything else returns false.
            case 2 :
                setData((com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.SupplierCategoryListBean) variable);
                variableSet= true;
                break;
            default:
            variableSet= false;
                break;
        }
        return variableSet;
    }

    /**
     * A null bean is allowed and leaves the label with null text on the next pass.
     */
    public void setData(@Nullable com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.SupplierCategoryListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The notification uses id 2, the same id that setVariable handles.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.SupplierCategoryListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so this always reports that no rebind is needed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Once the bits are zeroed under the lock, a later setData leaves its own bit for a
            // later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String nameData = null;
        com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean.SupplierCategoryListBean data = mData;

        // Mask 0x3 covers both the data bit and the invalidate bit.
        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.getName()
                    nameData = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The label text is set through the TextView binding adapter, using nameData, which
            // stays null when the bean is null.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.textviewLabel, nameData);
        }
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallGoodsStoreCategoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_store_category_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and is not attached anywhere.
        return bind(inflater.inflate(R.layout.mall_goods_store_category_item, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MallGoodsStoreCategoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag marks a root inflated from mall_goods_store_category_item, and a mismatch throws
        // with the tag that was found.
        if (!"layout/mall_goods_store_category_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsStoreCategoryItemBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
