/*
 * Holds the seven views of a shop picker row and pushes one CommonSelectShopModel into them.
 * Callers get an instance from a static inflate or bind method and then pass the model to setData
 * or setVariable(2). That stores the model, marks it dirty and asks for a rebind. executeBindings
 * later copies each getter's value into its view. A lock on the instance guards the dirty bits
 * that the setters and the binding pass share.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.StarBar;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.selectshop.model.CommonSelectShopModel;
import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;

/**
 * Binds one shop row of the service-shop picker: picture, name, address, chain name (hidden when
 * there is none), score stars and distance; a tap runs the row's clickCommand, which returns the
 * shop. The only variable is id 2, the data.
 */
public class SelectShopItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private final LinearLayout mboundView0;
    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final StarBar mboundView5;
    private final TextView mboundView6;
    private CommonSelectShopModel mData;
    /**
     * Bit 0x1 means a new model and bit 0x2 means a full redraw. The all-ones start value lasts
     * only until the constructor's invalidateAll replaces it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public SelectShopItemBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The casts below expect this slot order: the LinearLayout at 0, the ImageView at 1,
        // TextViews at 2 to 4, the StarBar at 5 and a TextView at 6. A layout built differently
        // throws ClassCastException.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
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
        this.mboundView5 = (StarBar) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        // Queues the first pass even if setData is never called. With no model, every text gets
        // null and the chain label is hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns the bits rather than ORing them in. Either bit is enough, because
            // executeBindings tests the mask 0x3.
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
        // Any other id returns false, which tells the caller the variable is not handled here. A
        // value of the wrong type throws ClassCastException at the cast.
        if (variableId == 2) {
            setData((CommonSelectShopModel) variable);
            return true;
        }
        return false;
    }

    public void setData(CommonSelectShopModel Data) {
        this.mData = Data;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // The bit is set before the notify and the rebind request, so the pass that follows sees
        // 0x1.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public CommonSelectShopModel getData() {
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
            // The bits are read and zeroed together under the lock. A setData that arrives during
            // this pass sets a fresh bit and gets its own rebind.
            mDirtyFlags = 0;
        }
        CommonSelectShopModel data = mData;
        String dataImage = null;
        String dataName = null;
        String dataPartyAddress = null;
        String dataChainName = null;
        String dataEvaluationScore = null;
        String dataDistance = null;
        ReplyCommand dataClickCommand = null;
        int chainVisibility = View.GONE;
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                dataImage = data.getImage();
                dataName = data.getName();
                dataPartyAddress = data.getPartyAddress();
                dataChainName = data.getChainName();
                dataEvaluationScore = data.getEvaluationScore();
                dataDistance = data.getDistance();
                dataClickCommand = data.clickCommand;
            }
            // isEmpty is true for both null and "", so a missing chain name or a null model gives
            // GONE. A name such as "A" gives VISIBLE.
            chainVisibility = TextUtils.isEmpty(dataChainName) ? View.GONE : View.VISIBLE;
            // The row's model goes along with its command, so the command receives this shop. With
            // a null model, both arguments are null.
            ViewBindingAdapter.clickCommand(this.mboundView0, dataClickCommand, data);
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, dataImage, R.mipmap.placeholder_140_140, 0);
            TextViewBindingAdapter.setText(this.mboundView2, dataName);
            TextViewBindingAdapter.setText(this.mboundView3, dataPartyAddress);
            TextViewBindingAdapter.setText(this.mboundView4, dataChainName);
            this.mboundView4.setVisibility(chainVisibility);
            com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(this.mboundView5, dataEvaluationScore);
            TextViewBindingAdapter.setText(this.mboundView6, dataDistance);
        }
    }

    public static SelectShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<SelectShopItemBinding>inflate(inflater, R.layout.select_shop_item, root, attachToRoot, bindingComponent);
    }

    public static SelectShopItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.select_shop_item, null, false), bindingComponent);
    }

    public static SelectShopItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static SelectShopItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws unless the view carries the root tag of select_shop_item. A view with no tag
        // fails too, and its tag appears in the message.
        if (!"layout/select_shop_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SelectShopItemBinding(bindingComponent, view);
    }
}
