/*
 * Exposes the cart popup's root, list and clear button to the caller, and does one binding job:
 * giving rvCart its layout manager. invalidateAll sets bit 0x1, and executeBindings, after copying
 * and clearing the flags under the lock, sets the layout manager only when that bit was set. With
 * no variables, only invalidateAll sets that bit, including the call the constructor makes. The
 * manager is therefore set on the first pass and again after any later invalidateAll.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.LayoutManagers;

/**
 * Binds layout_shop_service_cart, the chosen-services popup of a shop: the dimmed root llRoot that
 * closes it, the clear button tvClear and the list rvCart, which gets a vertical linear layout
 * manager here. No variables.
 */
public class LayoutShopServiceCartBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Lists only tv_clear; the root and rvCart are found by their binding tags instead.
     */
    private static final SparseIntArray sViewsWithIds;
    public final LinearLayout llRoot;
    public final RecyclerView rvCart;
    public final TextView tvClear;
    private long mDirtyFlags = -1L;

    public LayoutShopServiceCartBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slot 0 is llRoot and slot 1 is rvCart, both found by tag; slot 2 is tvClear, found by
        // id.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.rvCart = (RecyclerView) bindings[1];
        // rvCart was matched by tag, so its tag is cleared; tvClear was matched by id, so its tag
        // is left alone.
        this.rvCart.setTag(null);
        this.tvClear = (TextView) bindings[2];
        setRootTag(root);
        // Sets bit 0x1, so the first pass installs the layout manager.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        return false;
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
            mDirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll, and each such pass installs a new layout manager
        // from LayoutManagers.linear().
        if ((dirtyFlags & 0x1L) != 0) {
            BindingRecyclerViewAdapters.setLayoutManager(this.rvCart, LayoutManagers.linear());
        }
    }

    public static LayoutShopServiceCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopServiceCartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutShopServiceCartBinding>inflate(inflater, R.layout.layout_shop_service_cart, root, attachToRoot, bindingComponent);
    }

    public static LayoutShopServiceCartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopServiceCartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.layout_shop_service_cart, null, false), bindingComponent);
    }

    public static LayoutShopServiceCartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutShopServiceCartBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_shop_service_cart passes; any other view throws with
        // its tag.
        if (!"layout/layout_shop_service_cart_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopServiceCartBinding(bindingComponent, view);
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 2 matches the tvClear cast in the constructor.
        sViewsWithIds.put(R.id.tv_clear, 2);
    }
}
