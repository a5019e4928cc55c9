/*
 * Binds one ShopBean.ShopService to the views of the shop_item_service layout: the name, the
 * project note, the unit price joined with its price type, and a promotion price and icon that
 * show only when isPromotion equals "0". setData (or setVariable with id 2) sets dirty bit 0x1,
 * and invalidateAll sets bit 0x2. Either path requests a rebind. executeBindings later takes and
 * clears the bits under the object lock, then writes the views. Instances come from the static
 * inflate and bind methods. All of these reach the constructor, and bind first checks the root
 * view's tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;

public class ShopItemServiceBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here. sViewsWithIds lists the views found only
     * by id (slots 6 to 8), while slots 0 to 5 hold the tagged views that carry expressions.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.price_layout, 6);
        sViewsWithIds.put(R.id.line, 7);
        sViewsWithIds.put(R.id.layout_name, 8);
    }
    public final LinearLayout layoutName;
    public final LinearLayout priceLayout;
    public final View line;
    /**
     * The mboundView fields are bound views without an id, so they stay private and are written
     * only in executeBindings.
     */
    private final RelativeLayout mboundView0;
    private final TextView mboundView1;
    private final TextView mboundView2;
    private final ImageView mboundView4;
    public final TextView tvName;
    public final TextView tvProjectNote;
    // variables
    private ShopBean.ShopService mData;

    public ShopItemServiceBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings walks root and fills 9 slots. Clearing each bound view's tag afterwards
        // leaves the tags free for other code.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.layoutName = (LinearLayout) bindings[8];
        this.line = (View) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.priceLayout = (LinearLayout) bindings[6];
        this.tvName = (TextView) bindings[3];
        this.tvName.setTag(null);
        this.tvProjectNote = (TextView) bindings[5];
        this.tvProjectNote.setTag(null);
        // Stores this binding on the root view before the first rebind request.
        setRootTag(root);
        // Marks everything dirty so the first binding pass writes every view, even before setData
        // is called.
        invalidateAll();
    }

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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 2 is accepted, and a value of the wrong type fails the cast with
        // ClassCastException. Any other id returns false.
        switch(variableId) {
            case 2 :
                setData((com.elleto.o2oautozibutler.shop.main.model.ShopBean.ShopService) variable);
                return true;
        }
        return false;
    }

    /**
     * Null is accepted. The next pass then writes null text and hides the promotion views. The
     * rebind is requested, not run here, so several setData calls before the pass cost one
     * binding.
     */
    public void setData(ShopBean.ShopService Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public ShopBean.ShopService getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the bits in one locked step means a setData during the pass sets
        // fresh bits and gets its own pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataIsPromotion = null;
        java.lang.String dataPriceTypeName = null;
        java.lang.String dataName = null;
        java.lang.String dataPromotionPrice = null;
        java.lang.String dataUnitPriceDataPriceTypeName = null;
        int dataIsPromotionMboundView4AndroidVisibilityProject = 0;
        boolean dataIsPromotionBoolean = false;
        java.lang.String dataProjectNote = null;
        com.elleto.o2oautozibutler.shop.main.model.ShopBean.ShopService data = mData;
        java.lang.String dataUnitPrice = null;

        // Mask 0x3 means the data changed (0x1) or everything was invalidated (0x2). Both cases
        // recompute every expression.
        if ((dirtyFlags & 0x3L) != 0) {



                // With null data every local stays null.
                if (data != null) {
                    // read data.isPromotion
                    dataIsPromotion = data.isPromotion;
                    // read data.priceTypeName
                    dataPriceTypeName = data.priceTypeName;
                    // read data.name
                    dataName = data.name;
                    // read data.promotionPrice
                    dataPromotionPrice = data.promotionPrice;
                    // read data.projectNote
                    dataProjectNote = data.projectNote;
                    // read data.unitPrice
                    dataUnitPrice = data.unitPrice;
                }


                // read (data.isPromotion).equals("0")
                dataIsPromotionBoolean = (dataIsPromotion) != (null) ? (dataIsPromotion).equals("0") : false;
            if((dirtyFlags & 0x3L) != 0) {
                if(dataIsPromotionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read data.unitPrice + data.priceTypeName
                dataUnitPriceDataPriceTypeName = (dataUnitPrice) + (dataPriceTypeName);


                // read (data.isPromotion).equals("0") ? View.VISIBLE : View.GONE
                dataIsPromotionMboundView4AndroidVisibilityProject = ((dataIsPromotionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, dataUnitPriceDataPriceTypeName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, dataPromotionPrice);
            this.mboundView2.setVisibility(dataIsPromotionMboundView4AndroidVisibilityProject);
            this.mboundView4.setVisibility(dataIsPromotionMboundView4AndroidVisibilityProject);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, dataName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvProjectNote, dataProjectNote);
        }
        // Runs only when invalidateAll set bit 0x2, not after setData. The paint flag is therefore
        // applied on the first bind and on each full invalidate.
        if ((dirtyFlags & 0x2L) != 0) {
            // paint flag 16 strikes through the promotion price text
            com.solrovan.bindingadapter.edittext.ViewBindingAdapter.setPaintFlag(this.mboundView2, 16);
        }
    }

    public static ShopItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Delegates to DataBindingUtil, which inflates the layout and returns its binding.
     */
    public static ShopItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemServiceBinding>inflate(inflater, R.layout.shop_item_service, root, attachToRoot, bindingComponent);
    }
    public static ShopItemServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied. bind then
        // checks the tag.
        return bind(inflater.inflate(R.layout.shop_item_service, null, false), bindingComponent);
    }
    public static ShopItemServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ShopItemServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from another layout has a different tag and throws RuntimeException naming that
        // tag.
        if (!"layout/shop_item_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemServiceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
        flag 2 (0x4L): data.isPromotion.equals("0") ? View.VISIBLE : View.GONE
        flag 3 (0x8L): data.isPromotion.equals("0") ? View.VISIBLE : View.GONE
    flag mapping end*/
}
