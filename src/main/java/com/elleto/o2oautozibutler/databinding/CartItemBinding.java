/*
 * Wraps an inflated cart_item layout and exposes its six identified child views as fields, without
 * binding any data to them. The inflate overloads either go through DataBindingUtil.inflate or
 * inflate the layout directly and pass the view to bind, which checks the root's layout tag before
 * it runs the constructor. The constructor takes the views from the array that mapBindings fills,
 * with slot 0 for the root and one slot for each entry of sViewsWithIds, then marks everything
 * dirty. With no variables, setVariable accepts nothing and executeBindings only clears the dirty
 * flags.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class CartItemBinding extends ViewDataBinding {
  
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array; the slot numbers must match the casts
     * in the constructor, or a view would be cast into the wrong field.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.iv_goods_select, 1);
        sViewsWithIds.put(R.id.iv_goods_photo, 2);
        sViewsWithIds.put(R.id.tv_goods_desc, 3);
        sViewsWithIds.put(R.id.tv_goods_price, 4);
        sViewsWithIds.put(R.id.tv_promotion_flag, 5);
        sViewsWithIds.put(R.id.hpicker_goods, 6);
    }
    // views
    public final com.elleto.o2oautozibutler.common.widget.HorizontalPicker hpickerGoods;
    public final android.widget.ImageView ivGoodsPhoto;
    public final android.widget.ImageView ivGoodsSelect;
    private final android.widget.RelativeLayout rootLayout;
    public final android.widget.TextView tvGoodsDesc;
    public final android.widget.TextView tvGoodsPrice;
    public final android.widget.TextView tvPromotionFlag;

    public CartItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Size 7 covers slot 0 for the root plus slots 1 to 6 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hpickerGoods = (com.elleto.o2oautozibutler.common.widget.HorizontalPicker) bindings[6];
        this.ivGoodsPhoto = (android.widget.ImageView) bindings[2];
        this.ivGoodsSelect = (android.widget.ImageView) bindings[1];
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that bind checked, after mapBindings has already read it.
        this.rootLayout.setTag(null);
        this.tvGoodsDesc = (android.widget.TextView) bindings[3];
        this.tvGoodsPrice = (android.widget.TextView) bindings[4];
        this.tvPromotionFlag = (android.widget.TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this class uses; it replaces the all-ones starting value.
                mDirtyFlags = 0x1L;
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
            return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and reset under the lock, so a bit set by a concurrent invalidateAll
            // after the swap stays set; nothing else follows because no variables are bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll call narrows it to 0x1.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static CartItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CartItemBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.cart_item, root, attachToRoot, bindingComponent);
    }
    public static CartItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static CartItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.cart_item, null, false), bindingComponent);
    }
    public static CartItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static CartItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view without this exact tag, including one with a null tag, is rejected with a
        // RuntimeException instead of being mapped.
        if (!"layout/cart_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CartItemBinding(bindingComponent, view);
    }
}
