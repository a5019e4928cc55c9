/*
 * Loads one evaluation picture into an ImageView, which is the layout's root. setData or
 * setVariable(2) stores the EvalutionBean.Img, sets a dirty bit and asks for a rebind.
 * executeBindings then reads imgUrl and hands it to the image loader together with a default
 * picture resource.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;
import com.solrovan.bindingadapter.image.ViewBindingAdapter;

/**
 * Binds one picture of an evaluation: the root ImageView loads imgUrl. The only variable is id 2,
 * the data.
 */
public class ShopItemEvalutionImgBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    /**
     * The root itself is the image, and the layout has no other bound view.
     */
    private final ImageView mboundView0;
    private EvalutionBean.Img mData;
    /**
     * Bit 0x1 means a new Img and bit 0x2 a full redraw. The constructor's invalidateAll replaces
     * the all-ones start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ShopItemEvalutionImgBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot, holding the root ImageView. The cast fails if the layout root is not an
        // ImageView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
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
        if (variableId == 2) {
            // Only id 2 is handled. A value of the wrong type throws ClassCastException.
            setData((EvalutionBean.Img) variable);
            return true;
        }
        return false;
    }

    public void setData(EvalutionBean.Img Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public EvalutionBean.Img getData() {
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
            // Zeroing the bits inside the same lock as the read keeps a concurrent setData from
            // being dropped.
            mDirtyFlags = 0;
        }
        EvalutionBean.Img data = mData;
        String dataImgUrl = null;
        // Either bit triggers a reload. With a null Img or a null imgUrl, the loader is called
        // with a null URL.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataImgUrl = data.imgUrl;
            }
            ViewBindingAdapter.loadImage(this.mboundView0, dataImgUrl, R.mipmap.image_default, 0);
        }
    }

    public static ShopItemEvalutionImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionImgBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemEvalutionImgBinding>inflate(inflater, R.layout.shop_item_evalution_img, root, attachToRoot, bindingComponent);
    }

    public static ShopItemEvalutionImgBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionImgBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.shop_item_evalution_img, null, false), bindingComponent);
    }

    public static ShopItemEvalutionImgBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionImgBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws a RuntimeException that shows the found tag when the view is not the root of
        // shop_item_evalution_img.
        if (!"layout/shop_item_evalution_img_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemEvalutionImgBinding(bindingComponent, view);
    }
}
