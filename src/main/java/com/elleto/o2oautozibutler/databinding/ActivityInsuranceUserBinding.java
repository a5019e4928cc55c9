/*
 * Binds the insurance user screen to an AppBarViewModel, which it forwards to an included app_bar
 * binding, and exposes the ptrRv list and the empty-state TextView for outside code to drive.
 * setAppbar and invalidateAll set dirty bits and request a rebind; executeBindings reads and
 * clears them and pushes the app bar model into the include. No observable fields are watched, so
 * only these calls cause a rebind. Instances come from the inflate or bind methods, which check
 * the root view tag.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class ActivityInsuranceUserBinding extends ViewDataBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  private static final android.util.SparseIntArray sViewsWithIds;
  static {
    // Four bound views: the root at 0, the included app_bar at 1, and the id-only views ptrRv at 2
    // and textView_partsOrder_empty at 3.
    sIncludes = new ViewDataBinding.IncludedLayouts(4);
    sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {com.elleto.o2oautozibutler.R.layout.app_bar});
    sViewsWithIds = new android.util.SparseIntArray();
    sViewsWithIds.put(R.id.ptr_rv, 2);
    sViewsWithIds.put(R.id.textView_partsOrder_empty, 3);
  }
  // views
  private final com.elleto.o2oautozibutler.databinding.AppBarBinding mboundView0;
  private final android.widget.LinearLayout mboundView01;
  public final com.pulltofresh.PullToRefreshRecyclerView ptrRv;
  public final android.widget.TextView textViewPartsOrderEmpty;
  // variables
  private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

  public ActivityInsuranceUserBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
    // The 0 reserves no observer slots, which is why onFieldChange always returns false.
    super(bindingComponent, root, 0);
    final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
    this.mboundView0 = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
    this.mboundView01 = (android.widget.LinearLayout) bindings[0];
    this.mboundView01.setTag(null);
    this.ptrRv = (com.pulltofresh.PullToRefreshRecyclerView) bindings[2];
    this.textViewPartsOrderEmpty = (android.widget.TextView) bindings[3];
    setRootTag(root);
    // Overwrites the all-ones initial flags with 0x2, so the first pass sets the app bar.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x2 is the full-invalidation bit; the include is invalidated as well so its own values
        // refresh.
        mDirtyFlags = 0x2L;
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
    if (mboundView0.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
        // Only id 1 (appbar) is accepted; other ids return false, and a wrong type fails the cast.
        switch (variableId) {
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
  }

  public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel appbar) {
    this.mAppbar = appbar;
    synchronized(this) {
      // Bit 0x1 marks a new app bar model.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }
  public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
    return mAppbar;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Copied and cleared under the lock, so changes arriving mid-pass set new bits instead of
      // being dropped.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
    // Mask 0x3 matches either bit: a new app bar (0x1) or full invalidation (0x2). Example: flags
    // 0x1 give 0x1 & 0x3 = 0x1, so the include gets the current appbar, even when it is null.
    if ((dirtyFlags & 0x3L) != 0) {
        this.mboundView0.setAppbar(appbar);
    }
    // Runs the include's pending work right after its variable may have changed.
    mboundView0.executePendingBindings();
  }
  // dirty flag
  private long mDirtyFlags = 0xffffffffffffffffL;

  public static ActivityInsuranceUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceUserBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
    return (ActivityInsuranceUserBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insurance_user, root, attachToRoot, bindingComponent);
  }
  public static ActivityInsuranceUserBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceUserBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
    // Inflates without a parent and then binds, which applies the root tag check.
    return bind(inflater.inflate(R.layout.activity_insurance_user, null, false), bindingComponent);
  }
  public static ActivityInsuranceUserBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  public static ActivityInsuranceUserBinding bind(View view, DataBindingComponent bindingComponent) {
    // A view lacking this layout's root tag is rejected with a RuntimeException before any binding
    // is built.
    if (!"layout/activity_insurance_user_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ActivityInsuranceUserBinding(bindingComponent, view);
  }
}
