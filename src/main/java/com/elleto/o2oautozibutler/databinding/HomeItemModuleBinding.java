/*
 * Binds one module-option layout to an OptionBean. setData stores the option and marks bit 0x1.
 * executeBindings then writes the option's name into the text view and hands its name, resource id
 * and click command to the image view. Nothing observable is watched, so changes inside the bean
 * appear only after setData or invalidateAll.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

public class HomeItemModuleBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private com.elleto.o2oautozibutler.home.model.OptionBean mData;
    private final android.widget.LinearLayout mboundView0;
    private final android.widget.ImageView mboundView1;
    public final android.widget.TextView infoText;
    private long mDirtyFlags = -1;

    public HomeItemModuleBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Reserves zero listener slots, matching onFieldChange, which returns false for every
        // call.
        super(bindingComponent, root, 0);
        // Maps three slots: the root layout at 0, the image at 1 and infoText at 2. All three
        // carry expressions and get their tag cleared.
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
                // Setting 0x2 satisfies mask 0x3 in executeBindings, forcing the name, image and
                // click handler to be rebound.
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

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 maps to setData; other ids report false so the caller knows nothing was set.
        switch (variableId) {
        
            case 2 :
                setData((com.elleto.o2oautozibutler.home.model.OptionBean) variable);
                variableSet = true;
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setData(com.elleto.o2oautozibutler.home.model.OptionBean Data) {
        // With null data, the next pass uses resId 0 and a null name and command.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.home.model.OptionBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field callback can mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots and clears under the lock, so a setData arriving mid-pass leaves bit 0x1 set
        // for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults survive when data is null: resource id 0 and a null name and command.
        int dataResId = 0;
        java.lang.String dataName = null;
        com.elleto.o2oautozibutler.home.model.OptionBean data = mData;
        com.solrovan.command.ReplyCommand dataClickCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



                if (data != null) {
                    // read data.resId
                    dataResId = data.resId;
                    // read data.name
                    dataName = data.name;
                    // read data.clickCommand
                    dataClickCommand = data.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.infoText, dataName);
            // The image view receives the option's name string together with its resId; with null
            // data those are null and 0.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView1, dataName, dataResId, 0);
            // The click handler is attached to the image view, not the root layout, and the bean
            // itself is passed alongside its command.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView1, dataClickCommand, data);
        }
    }
    public static HomeItemModuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemModuleBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (HomeItemModuleBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.home_item_module, root, attachToRoot, bindingComponent);
    }
    public static HomeItemModuleBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemModuleBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through bind, which enforces
        // the tag check.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.home_item_module, null, false), bindingComponent);
    }
    public static HomeItemModuleBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static HomeItemModuleBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a view tagged with this layout's marker string is accepted; any other view throws
        // RuntimeException.
        if (!"layout/home_item_module_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new HomeItemModuleBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): data
        flag 1 (0x2L): null
    flag mapping end*/
}
