/*
 * Binds one second-level category cell to a SonListBean. setData stores the bean, marks it dirty
 * and requests a rebind. executeBindings then writes the bean's name into infoText and its image
 * path into the image view, and sets its secondCommon command on the root as a click command, with
 * the bean passed along. Dirty state lives in mDirtyFlags under this object's lock, and every
 * static inflate or bind path ends in the constructor, which maps three views and schedules a
 * first full bind.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class MallSecondItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView infoText;
    
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    // variables
    private com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean.SonListBean mData;

    // runtime
    private long mDirtyFlags = -1L;

    public MallSecondItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Three tagged slots: 0 the root LinearLayout, 1 the image view, 2 infoText. There are no
        // includes or id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.infoText = (android.widget.TextView) bindings[2];
        this.infoText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-refresh bit. Together with setData's 0x1 it makes up the 0x3 mask tested in
                // executeBindings, so either one redraws all three views.
                mDirtyFlags = 0x2L;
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

    /**
     * Only id 2 reaches setData, and other ids return false. A wrong type under id 2 fails at the
     * cast.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
        
            case 2 :
                setData((com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean.SonListBean) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setData(@Nullable com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean.SonListBean Data) {
        mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 2 that setVariable handles, then requests the rebind that runs
        // executeBindings.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean.SonListBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so only setData and invalidateAll make this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and zeroed under the lock, so a setData during this pass triggers
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String dataImgPath = null;
        // mData is read once so the name, image path, command and click argument all come from the
        // same bean.
        com.elleto.o2oautozibutler.mall.MallGoodsCategroyBean.DataBean.ListBean.SonListBean data = mData;
        com.solrovan.command.ReplyCommand dataSecondCommon = null;
        java.lang.String dataName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // secondCommon is read as a field, not through a getter. With null data the name,
                // path and command all stay null.
                if (data != null) {
                    // read data.imgPath
                    dataImgPath = data.getImgPath();
                    // read data.secondCommon
                    dataSecondCommon = data.secondCommon;
                    // read data.name
                    dataName = data.getName();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, dataName);
            // The root receives the command together with the bean itself as the argument; with
            // null data both are null.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, dataSecondCommon, data);
            // The image path goes to the library's loadImage adapter with R.mipmap.image_default.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, dataImgPath, R.mipmap.image_default, 0);
        }
    }

    public static MallSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<MallSecondItemBinding>inflate(inflater, R.layout.mall_second_item, root, attachToRoot, bindingComponent);
    }
    public static MallSecondItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallSecondItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.mall_second_item, null, false), bindingComponent);
    }
    public static MallSecondItemBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static MallSecondItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; anything else throws a RuntimeException
        // quoting its tag.
        if (!"layout/mall_second_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallSecondItemBinding(bindingComponent, view);
    }
}
