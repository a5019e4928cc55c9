/*
 * Binds one ShopProject to a RelativeLayout row showing a selection icon, logo, name, promotion
 * badge, note and price. setData, or setVariable with id 2, stores the project and raises bit 0x2,
 * and invalidateAll raises 0x4. The project's isSelected ObservableField is registered as local
 * field 0, and its changes arrive through onFieldChange, which raises bit 0x1. executeBindings
 * takes a snapshot of the bits and clears them under the lock. It recomputes the selection icon
 * whenever any bit is set, but rewrites the logo, texts, price and badge visibility only for 0x2
 * or 0x4, so toggling isSelected redraws just the icon.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class ShopdetailItemSellerBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.ImageView ivSelect;
    public final android.widget.ImageView ivService;
    private final android.widget.RelativeLayout mboundView0;
    private final android.widget.ImageView mboundView4;
    public final android.widget.TextView tvName;
    public final android.widget.TextView tvProjectNote;
    public final android.widget.TextView tvUnitPrice;
    // variables
    private com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject mData;

    /**
     * Maps seven tagged views into slots 0 to 6 and clears their tags: icon 1, logo 2, name 3,
     * badge 4, note 5, price 6. The third super argument 1 reserves the single observed slot used
     * for isSelected, and the closing invalidateAll forces a full first pass.
     */
    public ShopdetailItemSellerBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivSelect = (android.widget.ImageView) bindings[1];
        this.ivSelect.setTag(null);
        this.ivService = (android.widget.ImageView) bindings[2];
        this.ivService.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvName = (android.widget.TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvProjectNote = (android.widget.TextView) bindings[5];
        this.tvProjectNote.setTag(null);
        this.tvUnitPrice = (android.widget.TextView) bindings[6];
        this.tvUnitPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets exactly 0x4, which lies inside both the 0x7 and 0x6 masks, so every view is rewritten.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Raises only 0x2. The isSelected registration moves to the new project on the next pass,
     * because that pass reads the field again.
     */
    public void setData(com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject getData() {
        return mData;
    }

    /**
     * Local id 0 is the isSelected field registered in executeBindings; any other id is ignored
     * and returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsSelectedData((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField reports a new value with field id 0. Returning true tells the base class to
     * schedule a rebind, and bit 0x1 alone makes that pass redo only the icon; other field ids
     * return false.
     */
    private boolean onChangeIsSelectedData(android.databinding.ObservableField<java.lang.Boolean> IsSelectedData, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed in one locked step, so a change arriving during this
        // pass raises a fresh bit rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int isSelectedDataIcon = 0;
        java.lang.String dataUnitPrice = null;
        android.databinding.ObservableField<java.lang.Boolean> isSelectedData = null;
        java.lang.String dataUnitPriceDataPriceTypeName = null;
        java.lang.String dataLogoUrl = null;
        java.lang.String dataName = null;
        boolean dataIsPromotionEqual00 = false;
        java.lang.Boolean isSelectedDataGet = null;
        java.lang.String dataPriceTypeName = null;
        com.elleto.o2oautozibutler.shop.shopdetail.model.ShopDetailBean.ShopProject data = mData;
        java.lang.String dataProjectNote = null;
        boolean isSelectedDataNull = false;
        java.lang.String dataIsPromotion = null;
        int dataIsPromotionEqual00Number1Number2 = 0;

        // Mask 0x7 covers all three pending bits; the inner 0x6 mask skips re-reading the
        // project's text fields when only isSelected changed.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((dirtyFlags & 0x6L) != 0) {

                if (data != null) {
                    // read data.unitPrice
                    dataUnitPrice = data.unitPrice;
                    // read data.isPromotion
                    dataIsPromotion = data.isPromotion;
                    // read data.logoUrl
                    dataLogoUrl = data.logoUrl;
                    // read data.name
                    dataName = data.name;
                    // read data.priceTypeName
                    dataPriceTypeName = data.priceTypeName;
                    // read data.projectNote
                    dataProjectNote = data.projectNote;
                }


                // isPromotion "0" makes the badge VISIBLE; any other value, or null, leaves the
                // flag false and hides the badge with GONE.
                if (dataIsPromotion != null) {
                    // read data.isPromotion.equals("0")
                    dataIsPromotionEqual00 = dataIsPromotion.equals("0");
                }
            // Bits 0x80 and 0x100 only mark the badge branch on the local copy. The price text
            // below joins unitPrice and priceTypeName with string concatenation, so "30" and "x"
            // give "30x", and a null part is written as "null".
            if((dirtyFlags & 0x6L) != 0) {
                if(dataIsPromotionEqual00) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                // read (data.unitPrice) + (data.priceTypeName)
                dataUnitPriceDataPriceTypeName = (dataUnitPrice) + (dataPriceTypeName);


                // read data.isPromotion.equals("0") ? View.VISIBLE : View.GONE
                dataIsPromotionEqual00Number1Number2 = ((dataIsPromotionEqual00) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

                // isSelected is read on every pass, not only when the project changed, so the
                // registration below always tracks the current project's field.
                if (data != null) {
                    // read data.isSelected
                    isSelectedData = data.isSelected;
                }
            // Registers isSelected as local field 0 so its changes reach onFieldChange; when data
            // is null a null is passed, which drops any listener left on the previous project's
            // field.
            updateRegistration(0, isSelectedData);


            if (isSelectedData != null) {
                // read data.isSelected.get()
                isSelectedDataGet = isSelectedData.get();
            }
            if((dirtyFlags & 0x8L) != 0) {
                if(isSelectedDataGet) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read data.isSelected.get() == null
                isSelectedDataNull = (isSelectedDataGet) == (null);
            // Bit 0x8 marks a non-null selection value and 0x10 a null one; both live only in the
            // local copy.
            if((dirtyFlags & 0x7L) != 0) {
                if(isSelectedDataNull) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
        }

        // Example: isSelected holding TRUE sets 0x8 and picks the selected icon, and FALSE picks
        // the unselected one.
        if ((dirtyFlags & 0x8L) != 0 && isSelectedDataGet != null) {

            if (isSelectedDataGet) {
                isSelectedDataIcon = com.elleto.o2oautozibutler.R.mipmap.selected;
            } else {
                isSelectedDataIcon = com.elleto.o2oautozibutler.R.mipmap.unselected;
            }
        }
        // A null value, a null isSelected field or a null project all end here with the unselected
        // icon.
        if ((dirtyFlags & 0x7L) != 0) {

            isSelectedDataIcon = isSelectedDataNull ? com.elleto.o2oautozibutler.R.mipmap.unselected : isSelectedDataIcon;
        }

        if ((dirtyFlags & 0x7L) != 0) {

            // The icon is drawn from a resource id with a null URL, and this runs on any pending
            // bit, so a selection change alone redraws it.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadCircleImage(this.ivSelect, (java.lang.String) null, isSelectedDataIcon, 0);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // These calls run only for 0x2 or 0x4, so a selection change leaves the logo, badge
            // and texts untouched; the logo URL is passed with placeholder_140_140 as the resource
            // argument.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.ivService, dataLogoUrl, com.elleto.o2oautozibutler.R.mipmap.placeholder_140_140, 0);
            this.mboundView4.setVisibility(dataIsPromotionEqual00Number1Number2);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNote, dataProjectNote);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvUnitPrice, dataUnitPriceDataPriceTypeName);
        }
    }
    // dirty flag: 0x1L data.isSelected, 0x2L data, 0x4L invalidate all
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public static ShopdetailItemSellerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemSellerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ShopdetailItemSellerBinding)android.databinding.DataBindingUtil.<ShopdetailItemSellerBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.shopdetail_item_seller, root, attachToRoot, bindingComponent);
    }
    public static ShopdetailItemSellerBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemSellerBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.shopdetail_item_seller, null, false), bindingComponent);
    }
    public static ShopdetailItemSellerBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ShopdetailItemSellerBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged layout/shopdetail_item_seller_0 is accepted; anything else, including
        // an untagged view, throws RuntimeException before the constructor runs.
        if (!"layout/shopdetail_item_seller_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopdetailItemSellerBinding(bindingComponent, view);
    }
}
