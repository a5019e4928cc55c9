/*
 * Binds a layout that contains a RecyclerView to a CarCapitalModelView, showing the view model's
 * observable list of CarCapitalBean in a seven-column grid, with the view model's ItemView
 * choosing the item layout. Three dirty bits drive rebinding: 0x1 when the observed list reports a
 * change, 0x2 when setViewModel replaces the view model, and 0x4 when invalidateAll forces a full
 * pass. executeBindings reads the list and item view again on any of these bits and re-registers
 * the list, so the list's own changes keep setting 0x1. It sets the grid layout manager only on a
 * full pass, and it hands the item view and the list to the adapter on every pass.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalBean;
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalModelView;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

public class LayoutCarCaptialBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // With no id map, mapBindings finds only the two tagged views, which is why the array has
        // two slots.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView1;
    // variables
    @Nullable
    private CarCapitalModelView mViewModel;

    public LayoutCarCaptialBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-field slot, index 0, which holds the list registered in
        // executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x4 bit alone triggers the layout-manager step, and through the 0x7 mask it
                // also triggers the adapter step.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id 6 selects viewModel. Any other id returns false.
            case 6:
                setViewModel((CarCapitalModelView) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable CarCapitalModelView ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The 0x2 bit makes executeBindings read the list and item view from the new view
            // model, but it does not reset the layout manager.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public CarCapitalModelView getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the only slot registered, through updateRegistration(0, …). Changes from
            // any other slot are ignored.
            case 0 :
                return onChangeMCapitalView((ObservableList<CarCapitalBean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMCapitalView(ObservableList<CarCapitalBean> MCapitalView, int fieldId) {
        switch (fieldId) {
            // Field id 0 is a change notice from the observed list. Setting 0x1 and returning true
            // makes the framework request a rebind.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.mCapitalViewModel
        ObservableList<CarCapitalBean> mCapitalViewModelVie = null;
        // viewModel
        CarCapitalModelView viewModel = mViewModel;
        // viewModel.mCaptialView
        ItemView mCaptialViewViewMode = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // The 0x7 mask means any of the three bits causes the view-model fields to be read again.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelJavaLangObjectNull) {
                    // read viewModel.mCapitalViewModel
                    mCapitalViewModelVie = viewModel.mCapitalViewModel;
                    // read viewModel.mCaptialView
                    mCaptialViewViewMode = viewModel.mCaptialView;
                }
                // Registers the list that is current now. When the view model is null, null is
                // passed, which detaches the listener from the previous list, so an old list stops
                // causing rebinds.
                updateRegistration(0, mCapitalViewModelVie);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // This runs only when 0x4 is set. The constructor sets it, but after setViewModel
            // alone the flags are 0x2, and 0x2 & 0x4 = 0, so the existing grid of seven spans is
            // kept.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.grid(7));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes the current item view and list on every dirty bit. The factory and the item
            // ids are null, so the library uses its defaults. A null view model passes a null item
            // view and a null list.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(mCaptialViewViewMode), mCapitalViewModelVie, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mCapitalViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static LayoutCarCaptialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarCaptialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil picks the binding class from this layout
        // resource.
        return (LayoutCarCaptialBinding)DataBindingUtil.inflate(inflater, R.layout.layout_car_captial, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutCarCaptialBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarCaptialBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent and routes through bind, so the root tag is validated.
        return bind(inflater.inflate(R.layout.layout_car_captial, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutCarCaptialBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutCarCaptialBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged with this layout's expected string. Any other tag, including
        // null, throws a RuntimeException.
        if (!"layout/layout_car_captial_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutCarCaptialBinding(bindingComponent, view);
    }
}
