/*
 * Shows one evaluation image in a view that is itself the layout root. setData sets bit 0x1 and
 * invalidateAll sets bit 0x2, and both ask for a rebind. executeBindings copies and clears the
 * flags under the lock and, if either bit is set, hands the bean's image URL to the image loader.
 * Entry is through inflate or bind, which end in the constructor and its first full pass.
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
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.solrovan.bindingadapter.image.ViewBindingAdapter;

/**
 * Binds one picture of a goods evaluation: the root ImageView loads the image URL. The only
 * variable is id 2, the data.
 */
public class MallEvalImgItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final ImageView mboundView0;
    private MallGoodsEvalBean.DataBean.ListBean.ImgListBean mData;
    /**
     * Holds -1L until the constructor's invalidateAll sets 0x2.
     */
    private long mDirtyFlags = -1L;

    public MallEvalImgItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // One slot: the root ImageView, found by its binding tag.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (ImageView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Until data is set, the first pass runs loadImage with a null URL.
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
            setData((MallGoodsEvalBean.DataBean.ListBean.ImgListBean) variable);
            return true;
        }
        return false;
    }

    public void setData(MallGoodsEvalBean.DataBean.ListBean.ImgListBean Data) {
        // Stored before the flag is set, so the scheduled pass reads this object.
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MallGoodsEvalBean.DataBean.ListBean.ImgListBean getData() {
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
            // Snapshot and reset under the lock; later changes set new bits and ask for another
            // pass.
            mDirtyFlags = 0;
        }
        MallGoodsEvalBean.DataBean.ListBean.ImgListBean data = mData;
        String dataImgUrl = null;
        // For example, the flags are 0x1 after setData, and 0x1 & 0x3 is nonzero, so the image
        // reloads. Flags of 0 mean nothing changed, and the view is left alone.
        if ((dirtyFlags & 0x3L) != 0) {
            // A null bean passes a null URL to the loader.
            if (data != null) {
                dataImgUrl = data.getImgUrl();
            }
            ViewBindingAdapter.loadImage(this.mboundView0, dataImgUrl, R.mipmap.image_default, 0);
        }
    }

    public static MallEvalImgItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallEvalImgItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MallEvalImgItemBinding>inflate(inflater, R.layout.mall_eval_img_item, root, attachToRoot, bindingComponent);
    }

    public static MallEvalImgItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallEvalImgItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, so the caller adds the returned root.
        return bind(inflater.inflate(R.layout.mall_eval_img_item, null, false), bindingComponent);
    }

    public static MallEvalImgItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallEvalImgItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from mall_eval_img_item passes; any other view throws with its tag.
        if (!"layout/mall_eval_img_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallEvalImgItemBinding(bindingComponent, view);
    }
}
