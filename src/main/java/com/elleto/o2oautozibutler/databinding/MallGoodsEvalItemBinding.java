/*
 * Binds one evaluation row from a single list entry: reviewer name, creation time, a rating bar, a
 * score label and the review text. setData, or setVariable with id 2, stores the entry, sets bit 2
 * and requests a rebind. executeBindings then reads every field at once and pushes them to the
 * five views. The user logo ImageView and the image RecyclerView are found by id and exposed, but
 * they receive nothing here.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.RatingBarBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.elleto.o2oautozibutler.mall.goods.model.MallGoodsInfoModel;

/**
 * Exposes the row's views. The root LinearLayout stays private because it carries no data of its
 * own.
 */
public class MallGoodsEvalItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivUserLogo;
    @NonNull
    private final LinearLayout mboundView0;
    private MallGoodsEvalBean.DataBean.ListBean mData;
    /**
     * Bit 2 marks new data and bit 4 a full rebind. executeBindings tests both together with mask
     * 6.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RatingBar ratingBarEval;
    @NonNull
    public final RecyclerView rvImg;
    @NonNull
    public final TextView tvEvalCont;
    @NonNull
    public final TextView tvRatinBarEvalNum;
    @NonNull
    public final TextView tvUserEvalTada;
    @NonNull
    public final TextView tvUserName;

    static {
        sIncludes = null;
        // Only the logo and the image list are found by id, in slots 6 and 7. The other views are
        // found by binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_logo, 6);
        sViewsWithIds.put(R.id.rv_img, 7);
    }

    public MallGoodsEvalItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills eight slots: 0 root, 1 name, 2 time, 3 rating bar, 4 score label, 5 review text, 6
        // logo, 7 image list.
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivUserLogo = (ImageView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the plain tag on each tag-located view. The two id-only views are not touched.
        this.mboundView0.setTag((Object) null);
        this.ratingBarEval = (RatingBar) bindings[3];
        this.ratingBarEval.setTag((Object) null);
        this.rvImg = (RecyclerView) bindings[7];
        this.tvEvalCont = (TextView) bindings[5];
        this.tvEvalCont.setTag((Object) null);
        this.tvRatinBarEvalNum = (TextView) bindings[4];
        this.tvRatinBarEvalNum.setTag((Object) null);
        this.tvUserEvalTada = (TextView) bindings[2];
        this.tvUserEvalTada.setTag((Object) null);
        this.tvUserName = (TextView) bindings[1];
        this.tvUserName.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with bit 4, so the next pass refreshes all five views.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Id 2 sets the data entry. Id 6 returns true without storing anything. Other ids return
     * false.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setData((MallGoodsEvalBean.DataBean.ListBean) variable);
                return true;
            case 6:
                return true;
            default:
                return false;
        }
    }

    // The view model variable is accepted but not bound to any view.
    public void setViewModel(@Nullable MallGoodsInfoModel ViewModel) {
    }

    /**
     * Always returns null, because setViewModel keeps nothing.
     */
    @Nullable
    public MallGoodsInfoModel getViewModel() {
        return null;
    }

    /**
     * Null is allowed. The next pass then sets the rating to 0 and clears every text.
     */
    public void setData(@Nullable MallGoodsEvalBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MallGoodsEvalBean.DataBean.ListBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Zeroes the flags under the lock before reading mData, so a later setData schedules another
     * pass.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        float rating = 0.0f;
        String score4Cont = null;
        String tadaJsng = null;
        String userName = null;
        String evalCnt = null;
        MallGoodsEvalBean.DataBean.ListBean listBean = this.mData;
        // Mask 6 covers both the data bit and the full-rebind bit. Example: after setData the
        // flags are 2, and 2 & 6 is 2, so the fields are read.
        if ((dirtyFlags & 6) != 0) {
            if (listBean != null) {
                str = listBean.getScore4();
                // The bar uses the float score while the label uses the string score. They come
                // from separate getters and are not derived from each other.
                rating = listBean.getFScore4();
                tadaJsng = listBean.getCreateTime();
                userName = listBean.getUser_nickName();
                evalCnt = listBean.getContent();
            }
            // The label is the score string with a 分 suffix, so "4.5" becomes "4.5分". A null score
            // gives a null label, not the suffix alone.
            score4Cont = str != null ? str + "分" : null;
        }
        if ((dirtyFlags & 6) != 0) {
            // All five views are written together, so any data change refreshes every one of them.
            RatingBarBindingAdapter.setRating(this.ratingBarEval, rating);
            TextViewBindingAdapter.setText(this.tvEvalCont, evalCnt);
            TextViewBindingAdapter.setText(this.tvRatinBarEvalNum, score4Cont);
            TextViewBindingAdapter.setText(this.tvUserEvalTada, tadaJsng);
            TextViewBindingAdapter.setText(this.tvUserName, userName);
        }
    }

    @NonNull
    public static MallGoodsEvalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the row to root only when attachToRoot is true.
     */
    @NonNull
    public static MallGoodsEvalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallGoodsEvalItemBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_eval_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsEvalItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then binds the view through the tag check.
     */
    @NonNull
    public static MallGoodsEvalItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_goods_eval_item, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsEvalItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's tag.
     */
    @NonNull
    public static MallGoodsEvalItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/mall_goods_eval_item_0".equals(view.getTag())) {
            return new MallGoodsEvalItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
