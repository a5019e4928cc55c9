/*
 * Binds a single-TextView list item to one attribute entry and shows that entry's name. setData,
 * or setVariable with id 2, stores the entry, sets a dirty bit and requests a rebind.
 * executeBindings later reads the name and writes it to the TextView. The dirty flags, guarded by
 * the instance lock, are the only state the setters and executeBindings share.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;

/**
 * The root TextView is the only view, and it is private, so callers change its text only through
 * setData.
 */
public class MallGoodsAttriItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private MallGoodsListBean.DataBean.AttributeListBean mData;
    @NonNull
    private final TextView mboundView0;
    /**
     * Bit 1 marks a new data entry and bit 2 a full rebind. The constructor's invalidateAll
     * replaces the starting all-ones value with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        // No includes and no id-only views: the TextView root is found by its binding tag alone.
        sIncludes = null;
        sViewsWithIds = null;
    }

    public MallGoodsAttriItemBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a one-slot array whose slot 0 is the root TextView.
        Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (TextView) bindings[0];
        this.mboundView0.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit, so the next pass rewrites the name even when
     * no data was set.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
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
     * Only variable id 2 is accepted, cast to AttributeListBean. Other ids return false and leave
     * the binding unchanged.
     */
    public boolean setVariable(int variableId, Object variable) {
        switch (variableId) {
            case 2:
                setData((MallGoodsListBean.DataBean.AttributeListBean) variable);
                return true;
            default:
                return false;
        }
    }

    /**
     * Null is allowed and later clears the text. The view updates only when executeBindings runs.
     */
    public void setData(@Nullable MallGoodsListBean.DataBean.AttributeListBean Data) {
        this.mData = Data;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Nullable
    public MallGoodsListBean.DataBean.AttributeListBean getData() {
        return this.mData;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and zeroes the flags under the lock, so a setData that races with this pass sets a
     * bit for the next one. Example: after setData the flags are 1, and 1 & 3 is nonzero, so the
     * name is read and written.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String str = null;
        MallGoodsListBean.DataBean.AttributeListBean att = this.mData;
        // With a null entry the name stays null, and the TextView is given null text.
        if ((dirtyFlags & 3) != 0) {
            if (att != null) {
                str = att.getName();
            }
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.mboundView0, str);
        }
    }

    @NonNull
    public static MallGoodsAttriItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the item to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static MallGoodsAttriItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallGoodsAttriItemBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_attri_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsAttriItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates without a parent, then binds the view through the tag check.
     */
    @NonNull
    public static MallGoodsAttriItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_goods_attri_item, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsAttriItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's tag.
     */
    @NonNull
    public static MallGoodsAttriItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/mall_goods_attri_item_0".equals(view.getTag())) {
            return new MallGoodsAttriItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
