/*
 * Binds one LinearLayout row holding an image and three texts to a single article list item,
 * rewriting all five views whenever the item is replaced or the binding is invalidated. setData
 * records bit 0x1 and invalidateAll records bit 0x2; both then request a rebind. executeBindings
 * takes and clears the flags under the binding's lock, reads values from the item, and pushes them
 * through binding adapters. The static inflate and bind factories all end in the constructor,
 * which maps the five views and schedules the first pass.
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

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.article.bean.MallGoodsArticleBean;
import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;

/**
 * Binds one car-care article row: picture, title, summary and time; a tap runs the article's
 * clickCommand, which opens it. The only variable is id 2, the data.
 */
public class MallGoodsArticleItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private MallGoodsArticleBean.DataBean.ListBean mData;
    /**
     * Starts with every bit set, but invalidateAll in the constructor replaces it with 0x2, which
     * still lies inside the 0x3 mask, so the first pass binds every view.
     */
    private long mDirtyFlags = -1L;

    public MallGoodsArticleItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Five slots are expected: 0 the root layout, 1 the image, 2 the title, 3 the summary, 4
        // the time. Each cast below depends on this order.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Because 0x2 is inside the 0x3 mask tested in
            // executeBindings, the next pass rewrites every view.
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
        // Only id 2 is accepted. Any other id returns false and changes nothing. A value that is
        // not a ListBean fails the cast with a ClassCastException.
        if (variableId == 2) {
            setData((MallGoodsArticleBean.DataBean.ListBean) variable);
            return true;
        }
        return false;
    }

    public void setData(MallGoodsArticleBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MallGoodsArticleBean.DataBean.ListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers zero observable fields, so no field change can arrive here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and clearing the flags under the lock means bits set by a setData during
            // this pass are kept for the next one instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MallGoodsArticleBean.DataBean.ListBean data = mData;
        String dataImgUrl = null;
        String dataTitle = null;
        String dataSummary = null;
        String dataCreateTime = null;
        ReplyCommand dataClickCommand = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With null data every value stays null: the image adapter gets a null url, the three
            // texts are set to null, and the click adapter gets a null command.
            if (data != null) {
                dataImgUrl = data.getImgUrl();
                dataTitle = data.getTitle();
                dataSummary = data.getSummary();
                dataCreateTime = data.getCreateTime();
                dataClickCommand = data.clickCommand;
            }
            // The item itself is passed along with its command, so a tap acts on this row's
            // article.
            ViewBindingAdapter.clickCommand(this.mboundView0, dataClickCommand, data);
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, dataImgUrl, R.mipmap.placeholder_140_140, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataTitle);
            TextViewBindingAdapter.setText(this.mboundView3, dataSummary);
            TextViewBindingAdapter.setText(this.mboundView4, dataCreateTime);
        }
    }

    public static MallGoodsArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticleItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns the binding registered for it. With
        // attachToRoot false, root only supplies layout params.
        return DataBindingUtil.<MallGoodsArticleItemBinding>inflate(inflater, R.layout.mall_goods_article_item, root, attachToRoot, bindingComponent);
    }

    public static MallGoodsArticleItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticleItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The null parent leaves the root unattached and without parent layout params.
        return bind(inflater.inflate(R.layout.mall_goods_article_item, null, false), bindingComponent);
    }

    public static MallGoodsArticleItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticleItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged with exactly this string is accepted. An untagged or differently
        // tagged view throws.
        if (!"layout/mall_goods_article_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsArticleItemBinding(bindingComponent, view);
    }
}
