/*
 * Binds the insurance company screen to an InsuranceCompanyViewModel and an AppBarViewModel, keeps
 * references to its views, and forwards the app bar model to an included app_bar binding. Setters
 * and list-change callbacks set bits in mDirtyFlags and request a rebind. executeBindings later
 * reads and clears those bits and pushes only the affected values into the views. The view model's
 * observable company list is watched through observer slot 0, so edits to the list also rebind the
 * RecyclerView adapter. Instances come from the static inflate and bind methods, which check the
 * root view tag first.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class ActivityInsuranceCompanyBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Five bound views in all; slot 2 of the root layout (slot 0) is filled by the included
    // app_bar binding, not a plain view.
    sIncludes = new ViewDataBinding.IncludedLayouts(5);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {2},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
    // Views that have ids but no expressions get slots here, dialog at 3 and sidrbar at 4,
    // matching the casts in the constructor.
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.dialog, 3);
    sViewsWithIds.put(R.id.sidrbar, 4);
  }
  // views
  public final android.widget.TextView dialog;
  private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView0;
  private final android.widget.LinearLayout mboundView01;
  public final android.support.v7.widget.RecyclerView rvCityList;
  public final base.lib.widget.SideBar sidrbar;
  // variables
  private com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel mViewModel;
  private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

  public ActivityInsuranceCompanyBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 1 reserves one observer slot, used by updateRegistration(0, ...) for the company list.
    super(bindingComponent, root, 1);
    // mapBindings walks the view tree and returns an array indexed as set in the static block: 0
    // root layout, 1 rvCityList, 2 app bar binding, 3 dialog, 4 sidrbar.
    final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
    this.dialog = (android.widget.TextView) bindings[3];
    this.mboundView0 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[2];
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags removes the markers mapBindings used to find these views.
    this.mboundView01.setTag(null);
    this.rvCityList = (android.support.v7.widget.RecyclerView) bindings[1];
    this.rvCityList.setTag(null);
    this.sidrbar = (base.lib.widget.SideBar) bindings[4];
    setRootTag(root);
    // Replaces the all-ones initial flags with 0x8, so the first pass binds everything, including
    // the layout manager.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is the full-invalidation bit and is part of every mask in executeBindings, so all
        // three bindings run on the next pass; the include is invalidated too so its own values
        // refresh.
        mDirtyFlags = 0x8L;
    }
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the included app bar counts as pending for this binding.
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Ids 1 and 6 map to appbar and viewModel; any other id returns false so the caller knows
        // it was not applied, and a value of the wrong type fails the cast.
        switch (variableId) {
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                break;
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
  }

  public void setViewModel(com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel viewModel) {
    this.mViewModel = viewModel;
    synchronized(this) {
      // Bit 0x2 marks a new view model; it falls only in mask 0xb, so only the list adapter
      // rebinds.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  public com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel getViewModel() {
    return mViewModel;
  }
  public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel appbar) {
    this.mAppbar = appbar;
    synchronized(this) {
      // Bit 0x4 marks a new app bar model; it falls only in mask 0xc, which pushes it into the
      // include.
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
    return mAppbar;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeMCompanyList((android.databinding.ObservableList<com.elleto.o2oautozibutler.rescue.model.InsuranceBean.DataBean.ListBean>) object, fieldId);
    }
    return false;
  }
  /**
   * Only fieldId 0, a change to the list as a whole, sets bit 0x1 and returns true to report the
   * change; other ids are ignored.
   */
  private boolean onChangeMCompanyList(android.databinding.ObservableList<com.elleto.o2oautozibutler.rescue.model.InsuranceBean.DataBean.ListBean> MCompanyList, int fieldId) {
    switch (fieldId) {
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
    // Flags are copied and zeroed under the lock, so changes arriving during binding set fresh
    // bits for a later pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    me.tatarka.bindingcollectionadapter.ItemView mCompanyListViewView = null;
    com.elleto.o2oautozibutler.insurance.viewmodel.InsuranceCompanyViewModel viewModel = mViewModel;
    android.databinding.ObservableList<com.elleto.o2oautozibutler.rescue.model.InsuranceBean.DataBean.ListBean> MCompanyList = null;
    com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;

    // Mask 0xb covers a list change, a new view model and full invalidation. With a null viewModel
    // both values stay null, and registering null stops watching any list observed before.
    if ((dirtyFlags & 0xbL) != 0) {
        if (viewModel != null) {
            // read viewModel.mCompanyListView
            mCompanyListViewView = viewModel.mCompanyListView;
            // read viewModel.mCompanyList
            MCompanyList = viewModel.mCompanyList;
        }
        updateRegistration(0, MCompanyList);
    }
    // Example: after only setAppbar the flags are 0x4; 0x4 & 0xc is nonzero so the app bar
    // updates, while 0x4 & 0xb and 0x4 & 0x8 are zero, leaving the adapter and layout manager
    // alone.
    if ((dirtyFlags & 0xcL) != 0) {
        this.mboundView0.setAppbar(appbar);
    }
    // The linear layout manager is set only on full invalidation, since no variable feeds it.
    if ((dirtyFlags & 0x8L) != 0) {
        me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvCityList, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
    }
    if ((dirtyFlags & 0xbL) != 0) {
        me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvCityList, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(mCompanyListViewView), MCompanyList, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
    }
    // Flushes the include right after its variable may have been set above.
    mboundView0.executePendingBindings();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static ActivityInsuranceCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceCompanyBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityInsuranceCompanyBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insurance_company, root, attachToRoot, bindingComponent);
  }
  public static ActivityInsuranceCompanyBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceCompanyBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    return bind(inflater.inflate(R.layout.activity_insurance_company, null, false), bindingComponent);
  }
  public static ActivityInsuranceCompanyBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceCompanyBinding bind(View view, DataBindingComponent bindingComponent) {
    // Rejects any view whose tag is not this layout's root marker, so a view from another layout
    // cannot be bound.
    if (!"layout/activity_insurance_company_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInsuranceCompanyBinding(bindingComponent, view);
  }
}
