/*
 * Shows a ListBean's license, model name and logo URL in two TextViews and an ImageView. setData
 * stores the bean, sets dirty bit 0x1 under the lock and requests a rebind. executeBindings takes
 * and clears the flags. When bit 0x1 or the invalidate bit 0x2 is set, it reads the three values
 * and writes them to the views. Construction maps the views, then invalidates everything so the
 * first pass runs even before setData.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class FragmentMyCarItemBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Only the RelativeLayout gets an id-only slot, slot 4; slots 0 to 3 are the root and the
        // three views that receive data.
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rlayout_carmanage, 4);
    }
    // views
    public final android.widget.ImageView imageCarManagerIcon;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.RelativeLayout rlayoutCarmanage;
    public final android.widget.TextView tvCarManageLicense;
    public final android.widget.TextView tvCarManageModelName;
    // variables
    private com.elleto.o2oautozibutler.car.bean.MyCarBean.DataBean.ListBean mData;

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.car.bean.MyCarBean.DataBean.ListBean data = mData;
        java.lang.String dataLicense = null;
        java.lang.String dataLogoUrl = null;
        java.lang.String dataModelName = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null bean all three values stay null, so both texts are set from null and
                // the image loader gets a null URL.
                if (data != null) {
                    // read data.License
                    dataLicense = data.getLicense();
                    // read data.logoUrl
                    dataLogoUrl = data.getLogoUrl();
                    // read data.modelName
                    dataModelName = data.getModelName();
                }
        }
        // The mask 0x3 is true after setData (0x1) or invalidateAll (0x2), and any pass with
        // either bit set rewrites all three views together.
        if ((dirtyFlags & 0x3L) != 0) {
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.imageCarManagerIcon, dataLogoUrl, 0, 0);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarManageLicense, dataLicense);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCarManageModelName, dataModelName);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    public void setData(com.elleto.o2oautozibutler.car.bean.MyCarBean.DataBean.ListBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 2 matches the id that setVariable routes to setData.
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.car.bean.MyCarBean.DataBean.ListBean getData() {
        return mData;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning drops a pending 0x1 bit, which loses nothing because 0x2 alone passes
                // the same 0x3 test.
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
            // Any id other than 2 returns false and leaves mData untouched. A value of another
            // type under id 2 fails the cast with a ClassCastException, while null passes the
            // cast.
            if (2 == variableId) {
                setData((com.elleto.o2oautozibutler.car.bean.MyCarBean.DataBean.ListBean) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // This returns false because no observable field is registered: the super call declares 0
        // local fields.
        return false;
    }

    public FragmentMyCarItemBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // There are five slots: 0 is the root, 1 the image, 2 the license text, 3 the model name
        // text and 4 the RelativeLayout.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.imageCarManagerIcon = (android.widget.ImageView) bindings[1];
        // Tags on views fed by bindings are cleared once they are mapped; the id-only
        // RelativeLayout is left as it is.
        this.imageCarManagerIcon.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlayoutCarmanage = (android.widget.RelativeLayout) bindings[4];
        this.tvCarManageLicense = (android.widget.TextView) bindings[2];
        this.tvCarManageLicense.setTag(null);
        this.tvCarManageModelName = (android.widget.TextView) bindings[3];
        this.tvCarManageModelName.setTag(null);
        setRootTag(root);
        // The flags are left at 0x2, so the first pass writes the views with null values even if
        // setData is never called.
        invalidateAll();
    }

    public static FragmentMyCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCarItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentMyCarItemBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.fragment_my_car_item, root, attachToRoot, bindingComponent);
    }
    public static FragmentMyCarItemBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCarItemBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.fragment_my_car_item, null, false), bindingComponent);
    }
    public static FragmentMyCarItemBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentMyCarItemBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged for fragment_my_car_item passes; anything else throws a
        // RuntimeException that shows the tag it found.
        if (!"layout/fragment_my_car_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMyCarItemBinding(bindingComponent, view);
    }
}
