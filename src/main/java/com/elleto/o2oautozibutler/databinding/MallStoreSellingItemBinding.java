/*
 * Binds one shop list row to a selling-item bean by data binding. The inflate and bind factories
 * all end in the constructor, which picks five views out of the layout by their binding tags and
 * then calls invalidateAll. setData and invalidateAll only set bits in mDirtyFlags under the
 * object lock and request a rebind. executeBindings later takes and clears those bits, reads the
 * bean, builds the title, price and label visibility, and writes them to the views.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.image.ViewBindingAdapter;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean;

/**
 * Binds one row of the mall_store_selling_item layout to a SellingListBean. Any dirty bit
 * inside 0x3 rewrites all four content views together.
 */
public class MallStoreSellingItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivShop;
    private final LinearLayout layoutRoot;
    private final TextView promotionLabel;
    public final TextView tvShopTitle;
    public final TextView tvStar;
    // variables
    private MallGoodsHotBean.DataBean.ListBean.SellingListBean mData;

    public static MallStoreSellingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreSellingItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil returns the binding made for this layout id, so the cast holds as long
        // as the layout keeps this binding class.
        return (MallStoreSellingItemBinding)DataBindingUtil.inflate(inflater, R.layout.mall_store_selling_item, root, attachToRoot, bindingComponent);
    }

    public static MallStoreSellingItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreSellingItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through the same tag check as bind.
        return bind(inflater.inflate(R.layout.mall_store_selling_item, null, false), bindingComponent);
    }

    public static MallStoreSellingItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallStoreSellingItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from this layout carries this tag; binding any other view fails
        // here with a RuntimeException.
        if (!"layout/mall_store_selling_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallStoreSellingItemBinding(bindingComponent, view);
    }

    public MallStoreSellingItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills five slots from the tagged views: 0 root LinearLayout, 1 image, 2
        // title, 3 price, 4 promotion label.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        ivShop = (ImageView) bindings[1];
        this.ivShop.setTag(null);
        layoutRoot = (LinearLayout) bindings[0];
        this.layoutRoot.setTag(null);
        promotionLabel = (TextView) bindings[4];
        this.promotionLabel.setTag(null);
        tvShopTitle = (TextView) bindings[2];
        this.tvShopTitle.setTag(null);
        tvStar = (TextView) bindings[3];
        this.tvStar.setTag(null);
        setRootTag(root);
        // Forces a first pass even before any data is set; with a null bean the title becomes
        // "nullnull", the price "¥null" and the label is gone.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs bit 0x2, which lies inside the 0x3 mask that
                // executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Also true before the constructor runs invalidateAll, since the field starts with
            // every bit set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // 2 is the id this binding uses for its data variable, the same id setData passes to
            // notifyPropertyChanged; any other id is refused with false.
            if (2 == variableId) {
                setData((MallGoodsHotBean.DataBean.ListBean.SellingListBean) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setData(MallGoodsHotBean.DataBean.ListBean.SellingListBean Data) {
        this.mData = Data;
        synchronized(this) {
            // Bit 0x1 marks new data; the views change only when the requested rebind runs
            // executeBindings.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public MallGoodsHotBean.DataBean.ListBean.SellingListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so edits inside the bean show only after setData is
        // called again.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock means a setData arriving during this
            // pass sets a fresh bit and gets its own later pass.
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        java.lang.String dataItIsPromotion = null;
        int dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE = 0;
        java.lang.String dataShoppingPrice = null;
        java.lang.String stringDataNameDataBrandName = null;
        java.lang.String dataPrice = null;
        java.lang.String stringYenDataPrice = null;
        boolean dataItIsPromotionBoolean = false;
        // Reads mData once, so the pass works on one bean even if setData runs meanwhile.
        com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean.DataBean.ListBean.SellingListBean data = mData;
        java.lang.String dataPromotionPrice = null;
        java.lang.String dataBrandName = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    dataImgPath = data.getImgPath();
                    dataItIsPromotion = data.getIsPromotion();
                    dataShoppingPrice = data.getShoppingPrice();
                    dataName = data.getName();
                    dataPromotionPrice = data.getPromotionPrice();
                    dataBrandName = data.getBrandName();
                }
                // title is the name followed by the brand name
                stringDataNameDataBrandName = (dataName) + (dataBrandName);
                if (data != null) {
                    // The bean turns the promotion string into a flag and picks the shown price
                    // from that flag and both prices.
                    dataItIsPromotionBoolean = data.getPromotion(dataItIsPromotion);
                    dataPrice = data.getPrice(dataItIsPromotion, dataShoppingPrice, dataPromotionPrice);
                }
            if((dirtyFlags & 0x3L) != 0) {
                if(dataItIsPromotionBoolean) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // promotion label is shown only for promoted items
                dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE = ((dataItIsPromotionBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // Puts the yuan sign in front of the chosen price, e.g. "25.00" gives "¥25.00".
                stringYenDataPrice = ("\u00a5") + (dataPrice);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The image loads from the bean's path, with R.mipmap.image_default passed as the
            // default picture.
            ViewBindingAdapter.loadImage(this.ivShop, dataImgPath, R.mipmap.image_default, 0);
            this.promotionLabel.setVisibility(dataItIsPromotionPromotionLabelAndroidViewVisibleViewGONE);
            TextViewBindingAdapter.setText(this.tvShopTitle, stringDataNameDataBrandName);
            TextViewBindingAdapter.setText(this.tvStar, stringYenDataPrice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
