/*
 * Fills one goods row's photo, name, price and quantity from a ShopCarListEntity held in the data
 * variable. The layout maps no view ids, so mapBindings finds all five views by their tags, after
 * which the constructor clears those tags and marks the binding dirty. setData, or setVariable
 * with id 2, stores the entity and sets dirty bit 0x1, and invalidateAll sets 0x2. executeBindings
 * reads the entity's fields and writes them into the views whenever either bit is set.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.image.ViewBindingAdapter;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ConfirmOrderBean;

public class ConfirmOrderGoodsItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because every bound view is located by its tag rather than by an id.
     */
    private static final SparseIntArray sViewsWithIds = null;
    // views
    public final ImageView ivGoodsPhoto;
    private final RelativeLayout rootLayout;
    public final TextView tvGoodsDesc;
    public final TextView tvGoodsNum;
    public final TextView tvGoodsPrice;
    // variables
    private ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity mData;

    public ConfirmOrderGoodsItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots: 0 root, 1 photo, 2 description, 3 price, 4 quantity, matching the casts
        // below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivGoodsPhoto = (ImageView) bindings[1];
        // Clears the binding tag that mapBindings used to find this view.
        this.ivGoodsPhoto.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvGoodsDesc = (TextView) bindings[2];
        this.tvGoodsDesc.setTag(null);
        this.tvGoodsNum = (TextView) bindings[4];
        this.tvGoodsNum.setTag(null);
        this.tvGoodsPrice = (TextView) bindings[3];
        this.tvGoodsPrice.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the invalidate bit; together with 0x1 from setData, the 0x3 mask in
            // executeBindings covers both.
            mDirtyFlags = 0x2L;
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

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Id 2 is the data variable; any other id returns false.
            case 2:
                setData((ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity Data) {
        this.mData = Data;
        synchronized (this) {
            // Set under the lock so executeBindings, which swaps the flags under the same lock,
            // either sees this bit or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String dataGoodsNum = null;
        java.lang.String tvGoodsNumJavaLangStringXDataGoodsNum = null;
        // mData is read once into a local, so all four getters below read the same entity.
        ConfirmOrderBean.DataEntity.SupplierListEntity.ShopCarListEntity data = mData;
        java.lang.String dataGoodsPrice = null;
        java.lang.String dataImgUrl = null;
        java.lang.String dataGoodsName = null;

        // With either bit set, all four fields are reread together; with data null they all stay
        // null.
        if ((dirtyFlags & 0x3L) != 0) {


                if (data != null) {
                    // read data.goodsPrice
                    dataGoodsPrice = data.getGoodsPrice();
                    // read data.goodsNum
                    dataGoodsNum = data.getGoodsNum();
                    // read data.imgUrl
                    dataImgUrl = data.getImgUrl();
                    // read data.goodsName
                    dataGoodsName = data.getGoodsName();
                }


                // read ("x ") + (data.goodsNum)
                tvGoodsNumJavaLangStringXDataGoodsNum = ("x ") + (dataGoodsNum);
        }
        // tvGoodsNum gets "x " joined to goodsNum: goodsNum "3" gives "x 3", and a null entity or
        // count gives "x null", because Java string concatenation prints null that way.
        if ((dirtyFlags & 0x3L) != 0) {

            // Image and texts are written in one block under the same mask, so they always change
            // together; the URL goes to loadImage with R.mipmap.placeholder_140_140 and 0.
            ViewBindingAdapter.loadImage(this.ivGoodsPhoto, dataImgUrl, R.mipmap.placeholder_140_140, 0);
            TextViewBindingAdapter.setText(this.tvGoodsDesc, dataGoodsName);
            TextViewBindingAdapter.setText(this.tvGoodsNum, tvGoodsNumJavaLangStringXDataGoodsNum);
            TextViewBindingAdapter.setText(this.tvGoodsPrice, dataGoodsPrice);
        }
    }

    public static ConfirmOrderGoodsItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static ConfirmOrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmOrderGoodsItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ConfirmOrderGoodsItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.confirm_order_goods_item, root, attachToRoot, bindingComponent);
    }

    public static ConfirmOrderGoodsItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ConfirmOrderGoodsItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.confirm_order_goods_item, null, false), bindingComponent);
    }

    public static ConfirmOrderGoodsItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, null included, throws before the constructor runs.
        if (!"layout/confirm_order_goods_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ConfirmOrderGoodsItemBinding(bindingComponent, view);
    }
}
