/*
 * Binds one HomeBean.HotService item to a row made of a LinearLayout root, a title TextView and an
 * ImageView. setData stores the item, sets dirty bit 0x1 and asks for a rebind. executeBindings
 * later takes and clears the dirty bits under the lock, then reads hsUrl, hsText and
 * serviceCommond. It pushes into the views the title text, a text colour computed from that text,
 * a click command and an image load. The static inflate and bind factories all end in the
 * constructor, which looks up the three tagged views and calls invalidateAll so that a first pass
 * runs even before any data is set.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class HomeItemServiceBinding extends ViewDataBinding {
    
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Both tables are null because the layout has no included layouts and no views that are found
     * only by id, so every bound view is located through its binding tag.
     */
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    public final android.widget.TextView infoTitle;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView2;
    // variables
    private com.elleto.o2oautozibutler.home.model.HomeBean.HotService mData;

    public HomeItemServiceBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // The count of 3 covers indexes 0 to 2, which the casts below depend on; each view's tag
        // is cleared once it has been captured.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.infoTitle = (android.widget.TextView) bindings[1];
        this.infoTitle.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This sets bit 0x2 rather than 0x1; executeBindings tests the mask 0x3, so either
                // bit triggers the full update.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This is true while any bit is set, including the all-ones starting value before the
            // constructor runs invalidateAll.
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
            // Only variable id 2 is accepted and it routes to setData; any other id returns false
            // so the caller knows nothing was applied.
            case 2:
                setData((com.elleto.o2oautozibutler.home.model.HomeBean.HotService) variable);
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.home.model.HomeBean.HotService Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.home.model.HomeBean.HotService getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setData that arrives during
            // this pass sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        String hsUrlData = null;
        int colorData = 0;
        String hsTextData = null;
        com.solrovan.command.ReplyCommand serviceCommondData = null;
        com.elleto.o2oautozibutler.home.model.HomeBean.HotService Data = mData;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null item all three fields stay null, yet getColor below is still called
                // with null, so its result decides the colour in that case.
                if (Data != null) {
                    // read data.hsUrl
                    hsUrlData = Data.hsUrl;
                    // read data.hsText
                    hsTextData = Data.hsText;
                    // read data.serviceCommond
                    serviceCommondData = Data.serviceCommond;
                }


                // read com.elleto.o2oautozibutler.home.model.HomeBean.HotService.getColor(data.hsText)
                colorData = com.elleto.o2oautozibutler.home.model.HomeBean.HotService.getColor(hsTextData);
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // Colour and text both come from hsText, so the colour always matches the text
            // currently shown.
            this.infoTitle.setTextColor(colorData);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoTitle, hsTextData);
            // The root row carries the click; the item itself is passed along with the command.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView0, serviceCommondData, Data);
            // The two zeros are the extra image arguments of loadImage; ImageView gets the raw
            // hsUrl even when it is null.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView2, hsUrlData, 0, 0);
        }
    }

    public static HomeItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemServiceBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<HomeItemServiceBinding>inflate(inflater, R.layout.home_item_service, root, attachToRoot, bindingComponent);
    }

    public static HomeItemServiceBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemServiceBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.home_item_service, null, false), bindingComponent);
    }

    public static HomeItemServiceBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static HomeItemServiceBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view fails fast with its
        // actual tag in the message.
        if (!"layout/home_item_service_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemServiceBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
