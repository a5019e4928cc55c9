/*
 * Binds one ShopDetailBean.ShopProject to a row showing its name and its price text. setData
 * stores the project and sets bit 1 of mDirtyFlags, and invalidateAll sets bit 2. executeBindings
 * clears the flags under the instance lock and, if either bit was set, writes both texts. The
 * clear icon is only looked up by id and receives no bound value. The static inflate and bind
 * methods build the instance from the layout_shop_service_item layout.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean;

public class LayoutShopServiceItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The clear icon is found by its id and stored in slot 3 of the mapped views.
        sViewsWithIds.put(R.id.iv_clear, 3);
    }

    @NonNull
    public final ImageView ivClear;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPrice;
    // views
    @NonNull
    private final LinearLayout llRoot;
    /**
     * Project last passed to setData. When it is null, the name is bound to null.
     */
    private ShopDetailBean.ShopProject mData;
    private long mDirtyFlags = -1L;

    public LayoutShopServiceItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0, the name at 1, the price at 2 and the clear icon at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.ivClear = (ImageView) bindings[3];
        this.llRoot = (LinearLayout) bindings[0];
        this.llRoot.setTag(null);
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        this.tvPrice = (TextView) bindings[2];
        this.tvPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only bit 2. Because executeBindings tests mask 0x3, a full refresh rewrites both texts
     * even if no project was ever set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only id 2 is handled and routed to setData. Other ids return false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 2:
                setData((ShopDetailBean.ShopProject) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    /**
     * Each call ORs the same bit 1. Several calls before a pass therefore leave a single pending
     * bit, and that pass binds the latest project.
     */
    public void setData(@Nullable ShopDetailBean.ShopProject Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public ShopDetailBean.ShopProject getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change made while binding sets a new bit
        // for a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataUnitPricePriceTypeName = null;
        java.lang.String dataUnitPrice = null;
        java.lang.String dataPriceTypeName = null;
        java.lang.String dataName = null;
        com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject data = mData;


        // The price text joins unitPrice and priceTypeName by plain string concatenation: "80" and
        // "/time" give "80/time". A null part is written as the text null, which happens for both
        // parts when data is null.
        if ((dirtyFlags & 0x3L) != 0) {


            if (data != null) {
                // read data.unitPrice
                dataUnitPrice = data.unitPrice;
                // read data.priceTypeName
                dataPriceTypeName = data.priceTypeName;
                // read data.name
                dataName = data.name;
            }


            // read data.unitPrice + data.priceTypeName
            dataUnitPricePriceTypeName = dataUnitPrice + dataPriceTypeName;
        }


        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPrice, dataUnitPricePriceTypeName);
        }
    }
    @NonNull
    public static LayoutShopServiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopServiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayoutShopServiceItemBinding) DataBindingUtil.<LayoutShopServiceItemBinding>inflate(inflater, R.layout.layout_shop_service_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutShopServiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopServiceItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the root tag through bind.
        return bind(inflater.inflate(R.layout.layout_shop_service_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutShopServiceItemBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutShopServiceItemBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's exact tag string. Otherwise RuntimeException is thrown
        // and no binding is created.
        if (!"layout/layout_shop_service_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutShopServiceItemBinding(bindingComponent, view);
    }
}
