/*
 * Fills an evaluation row from one EvalutionBean.Evalution: a circular avatar, the nickname, the
 * time, stars from score4 and the text. The model arrives through setData or setVariable(2), which
 * flags it dirty and asks for a rebind. executeBindings then reads its public fields and writes
 * the five views. The RecyclerView is only exposed, never bound. A static block registers its id
 * so that mapBindings can find it.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.StarBar;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;

/**
 * Binds one evaluation row of a shop or service: avatar, nickname, time, score stars and text.
 * The picture grid rvEvalution is filled by the list adapter. The only variable is id 2, the data.
 */
public class ShopItemEvalutionBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    /**
     * Filled in the static block at the end, which maps R.id.rv_evalution to slot 6.
     */
    private static final SparseIntArray sViewsWithIds;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final StarBar mboundView4;
    private final TextView mboundView5;
    /**
     * The only public view. executeBindings never touches it, so its content comes from outside
     * this binding.
     */
    public final RecyclerView rvEvalution;
    private EvalutionBean.Evalution mData;
    private long mDirtyFlags = -1L;

    public ShopItemEvalutionBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Slots 0 to 5 are found by their binding tags. Slot 6 is found by its id through
        // sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (StarBar) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        // Unlike the tagged views above, the RecyclerView's tag is not reset here.
        this.rvEvalution = (RecyclerView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns 0x2 outright. Together with 0x1 from setData, it makes up the mask 0x3 that
            // executeBindings tests.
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
            // A value that is not an Evalution throws ClassCastException here.
            setData((EvalutionBean.Evalution) variable);
            return true;
        }
        return false;
    }

    public void setData(EvalutionBean.Evalution Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The dirty bit is set before the notify and rebind, so the following pass redraws all
        // five views.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public EvalutionBean.Evalution getData() {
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
            // The bits are read and cleared under the lock. A setData arriving during the pass
            // sets a new bit and requests another pass.
            mDirtyFlags = 0;
        }
        EvalutionBean.Evalution data = mData;
        String dataUserImageUrl = null;
        String dataUserNickName = null;
        String dataCreateTime = null;
        String dataScore4 = null;
        String dataContent = null;
        // A null Evalution leaves all five values null. The texts are cleared, and the avatar
        // loader and the star bar both receive null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataUserImageUrl = data.user_imageUrl;
                dataUserNickName = data.user_nickName;
                dataCreateTime = data.createTime;
                dataScore4 = data.score4;
                dataContent = data.content;
            }
            // R.drawable.avatar_default is passed to the circular loader together with the user's
            // image URL.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadCircleImage(this.mboundView1, dataUserImageUrl, R.drawable.avatar_default, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataUserNickName);
            TextViewBindingAdapter.setText(this.mboundView3, dataCreateTime);
            // The star bar receives the score4 string unchanged. Converting it to stars is left to
            // setStarMark.
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.mboundView4, dataScore4);
            TextViewBindingAdapter.setText(this.mboundView5, dataContent);
        }
    }

    public static ShopItemEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ShopItemEvalutionBinding>inflate(inflater, R.layout.shop_item_evalution, root, attachToRoot, bindingComponent);
    }

    public static ShopItemEvalutionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.shop_item_evalution, null, false), bindingComponent);
    }

    public static ShopItemEvalutionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ShopItemEvalutionBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any view whose root tag is not that of shop_item_evalution.
        if (!"layout/shop_item_evalution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ShopItemEvalutionBinding(bindingComponent, view);
    }

    static {
        // Runs when the class loads, so the map is ready before any constructor passes it to
        // mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_evalution, 6);
    }
}
