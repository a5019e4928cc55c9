/*
 * Puts the des text of a ShopBean.Footer into the footer row's single TextView. The Footer arrives
 * through setData or setVariable(2), which marks it dirty and requests a rebind. executeBindings
 * then reads des and sets the text. Instances come from the static inflate and bind methods, which
 * require the root tag of shop_item_footer.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;

/**
 * Binds the footer row under a shop's first services in the shop list: its text ("还有N种选择"
 * or "收起"). The only variable is id 2, the data.
 */
public class ShopItemFooterBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final TextView mboundView1;
    /**
     * Read only inside executeBindings. A null value clears the text.
     */
    private ShopBean.Footer mData;
    /**
     * Bit 0x1 is set by setData and bit 0x2 by invalidateAll. The constructor's call replaces the
     * all-ones start value.
     */
    private long mDirtyFlags = -1L;

    public ShopItemFooterBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root LinearLayout at 0 and the TextView at 1.
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Only variable id 2 is accepted. A value that is not a Footer throws ClassCastException
        // at the cast.
        if (variableId == 2) {
            setData((ShopBean.Footer) variable);
            return true;
        }
        return false;
    }

    public void setData(ShopBean.Footer Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        // Because the bit is set first, the requested pass redraws the text.
        super.requestRebind();
    }

    public ShopBean.Footer getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are snapshotted and cleared under the lock, so a setData during the pass
            // gets its own rebind.
            mDirtyFlags = 0;
        }
        ShopBean.Footer data = mData;
        String dataDes = null;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                // The footer's wording comes entirely from des, so the binding does not choose the
                // text.
                dataDes = data.des;
            }
            TextViewBindingAdapter.setText(this.mboundView1, dataDes);
        }
    }

    public static ShopItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemFooterBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemFooterBinding>inflate(inflater, R.layout.shop_item_footer, root, attachToRoot, bindingComponent);
    }

    public static ShopItemFooterBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemFooterBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_item_footer, null, false), bindingComponent);
    }

    public static ShopItemFooterBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemFooterBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only the root view of shop_item_footer carries this tag. Any other view throws a
        // RuntimeException.
        if (!"layout/shop_item_footer_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemFooterBinding(bindingComponent, view);
    }
}
