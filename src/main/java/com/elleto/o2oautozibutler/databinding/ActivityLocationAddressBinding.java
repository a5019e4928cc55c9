/*
 * Binds the activity_location_address layout to a LocationAddressViewModel. The layout has a
 * search EditText, a search Button, a result RecyclerView, a toolbar and a map view. Three
 * ObservableFields of the model (button text, edit text, list visibility) are watched as local
 * fields 0 to 2. A field change, a new model or invalidateAll sets bits in mDirtyFlags, and
 * executeBindings reads and clears those bits to pick which views to update. Button clicks go
 * through a reused OnClickListenerImpl that calls commitComand on the current model. Instances
 * come from the inflate overloads or from bind, which checks the root tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.view.View;

public class ActivityLocationAddressBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no included layouts.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * toolbar and baidumap1 have ids but no expressions, so they get slots 4 and 5, after the
     * bound views in slots 0 to 3.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.toolbar, 4);
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.baidumap1, 5);
    }
    // views
    public final com.baidu.mapapi.map.TextureMapView baidumap1;
    public final android.widget.Button btnSearch;
    private final android.widget.LinearLayout mboundView0;
    public final android.support.v7.widget.RecyclerView rvResult;
    public final android.widget.EditText searchEv;
    public final android.support.v7.widget.Toolbar toolbar;
    // variables
    private com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel mViewModel;
    // listeners
    private OnClickListenerImpl mClickListener;

    public ActivityLocationAddressBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 3 is the number of observed local fields, matching the indices handled in
        // onFieldChange.
        super(bindingComponent, root, 3);
        // Fills 6 slots: 0 root, 1 searchEv, 2 btnSearch, 3 rvResult, 4 toolbar, 5 baidumap1. The
        // casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.baidumap1 = (com.baidu.mapapi.map.TextureMapView) bindings[5];
        this.btnSearch = (android.widget.Button) bindings[2];
        this.btnSearch.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvResult = (android.support.v7.widget.RecyclerView) bindings[3];
        this.rvResult.setTag(null);
        this.searchEv = (android.widget.EditText) bindings[1];
        this.searchEv.setTag(null);
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only the full-refresh bit 0x10. Every mask tested in executeBindings
                // contains 0x10, so all views update and the layout manager is set again.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding, so only this object's own flags count.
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
        switch (variableId) {
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel) variable);
                break;
            default :
                variableSet = false;
                break;
        }
        return variableSet;
    }

    public void setViewModel(com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel ViewModel) {
        // Stores the model, null included, and sets 0x8. Each of the masks 0x18, 0x19, 0x1a and
        // 0x1c contains 0x8, so a new model refreshes the listener and all three field values and
        // re-registers the watched fields.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMBtnTextView((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeMEvTextViewM((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeMRvVisibleVi((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMBtnTextView(android.databinding.ObservableField<java.lang.String> MBtnTextViewModel, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets the bit; any other id returns false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMEvTextViewM(android.databinding.ObservableField<java.lang.String> MEvTextViewModel, int fieldId) {
        switch (fieldId) {
            // Same rule as the button-text handler, for bit 0x2.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeMRvVisibleVi(android.databinding.ObservableField<java.lang.Integer> MRvVisibleViewModel, int fieldId) {
        switch (fieldId) {
            // Same rule again, for bit 0x4.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock keeps bits set during the pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stay in effect when the model or a field is null: text null, no listener,
        // visibility value 0.
        java.lang.String mButtonSearchM = null;
        java.lang.String mSearchEvM = null;
        int mRvResultVisibility = 0;
        android.databinding.ObservableField<java.lang.String> MBtnTextViewModel = null;
        int RvVisibleViewModelGetValueInt = 0;
        android.databinding.ObservableField<java.lang.String> MEvTextViewModel = null;
        android.databinding.ObservableField<java.lang.Integer> MRvVisibleViewModel = null;
        com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel viewModel = mViewModel;
        java.lang.Integer MRvVisibleViewModelGet = null;
        boolean MRvVisibleViewModelGetInvalidateView12 = false;
        android.view.View.OnClickListener btnSearchClickListener = null;

        // 0x1f is the union of all five input bits; when none is set, no value is read.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x18 covers model or full refresh. A null model leaves btnSearchClickListener null,
            // and that clears the click handler below.
            if ((dirtyFlags & 0x18L) != 0) {
                    if (viewModel != null) {
                            if(mClickListener == null) {
                                mClickListener = new OnClickListenerImpl();
                            }
                            // setValue returns the same listener object, so it survives a model
                            // swap and only its target changes.
                            btnSearchClickListener = mClickListener.setValue(viewModel);
                    }
            }

            // 0x19 is the button-text bit plus model and full refresh.
            if ((dirtyFlags & 0x19L) != 0) {

                        // read viewModel != null ? viewModel.mBtnText : null
                        MBtnTextViewModel = (viewModel != null) ? viewModel.mBtnText : null;

                        // Points local field 0 at the current field, so later changes to it reach
                        // onFieldChange.
                        updateRegistration(0, MBtnTextViewModel);


                        if (MBtnTextViewModel != null) {
                            // read viewModel.mBtnText.get()
                            mButtonSearchM = MBtnTextViewModel.get();
                        }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                        // read viewModel != null ? viewModel.mEvText : null
                        MEvTextViewModel = (viewModel != null) ? viewModel.mEvText : null;

                        // Same step for local field 1, the edit-text field.
                        updateRegistration(1, MEvTextViewModel);


                        if (MEvTextViewModel != null) {
                            // read viewModel.mEvText.get()
                            mSearchEvM = MEvTextViewModel.get();
                        }
            }
            // 0x1c covers the visibility field. A null model, a null field or a null stored value
            // gives 8; otherwise the Integer is unboxed, so a stored 0 gives visibility 0.
            if ((dirtyFlags & 0x1cL) != 0) {

                        // read viewModel != null ? viewModel.mRvVisible : null
                        MRvVisibleViewModel = (viewModel != null) ? viewModel.mRvVisible : null;

                        // Same step for local field 2, the visibility field.
                        updateRegistration(2, MRvVisibleViewModel);


                        if (MRvVisibleViewModel != null) {
                            // read viewModel.mRvVisible.get()
                            MRvVisibleViewModelGet = MRvVisibleViewModel.get();
                        }


                        // read viewModel.mRvVisible.get() == null
                        MRvVisibleViewModelGetInvalidateView12 = MRvVisibleViewModelGet == null;
                    // Following the flag mapping, bits 0x40 and 0x20 of the local copy record
                    // whether the stored value was null or not.
                    if((dirtyFlags & 0x1cL) != 0) {
                        if(MRvVisibleViewModelGetInvalidateView12) {
                                dirtyFlags |= 0x40L;
                        }
                        else {
                                dirtyFlags |= 0x20L;
                        }
                    }


                        // read viewModel.mRvVisible.get() == null ? 8 : viewModel.mRvVisible.get()
                        RvVisibleViewModelGetValueInt = ((MRvVisibleViewModelGetInvalidateView12) ? (8) : (MRvVisibleViewModelGet));
            }
        }
        // Writes happen after all reads, and each write uses its read's mask. A change to the edit
        // text (0x2) gives 0x2 & 0x1a != 0, while 0x2 & 0x19, 0x2 & 0x1c and 0x2 & 0x18 are all 0,
        // so only searchEv is touched.
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchEv, mSearchEvM);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null value removes any earlier click handler.
            this.btnSearch.setOnClickListener(btnSearchClickListener);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.btnSearch, mButtonSearchM);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // Receives the int worked out above, 8 when there is no value.
            this.rvResult.setVisibility(RvVisibleViewModelGetValueInt);
        }
        // Only the full-refresh bit sets the linear layout manager, so this runs on the first pass
        // and after invalidateAll, not on model or field changes.
        if ((dirtyFlags & 0x10L) != 0) {

            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvResult, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
    }

    public static ActivityLocationAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationAddressBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityLocationAddressBinding) android.databinding.DataBindingUtil.inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_location_address, root, attachToRoot, bindingComponent);
    }
    public static ActivityLocationAddressBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationAddressBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_location_address, null, false), bindingComponent);
    }
    public static ActivityLocationAddressBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityLocationAddressBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag string; any other view, or one with no tag, throws.
        if (!"layout/activity_location_address_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLocationAddressBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model clicks are routed to; it is replaced on each pass where the model or
         * full-refresh bit is set.
         */
        private com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel value;
        public OnClickListenerImpl setValue(com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel value) {
            this.value = value;
            // Returning null for a null model lets the caller clear the handler instead of
            // installing one with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is read at click time, so the model set by the latest binding pass receives
            // the clicked view.
            this.value.commitComand(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mBtnTextViewModel
        flag 1 (0x2L): mEvTextViewModel
        flag 2 (0x4L): mRvVisibleViewModel
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
        flag 5 (0x20L): mRvVisibleViewModel.get() == null ? 8 : mRvVisibleViewModel.get()
        flag 6 (0x40L): mRvVisibleViewModel.get() == null ? 8 : mRvVisibleViewModel.get()
    flag mapping end*/
}
