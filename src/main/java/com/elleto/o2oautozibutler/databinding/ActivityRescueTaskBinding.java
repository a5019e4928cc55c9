/*
 * Binds the rescue-task screen, whose only bound value is the AppBarViewModel handed to the
 * included app bar layout. The constructor maps the four views, clears the root's tag and
 * schedules a full bind. setAppbar marks bit 2 and invalidateAll sets bit 4; executeBindings
 * forwards the model to the included binding when either is set, then flushes it. The indicator
 * and view pager are exposed as public fields, and the static inflate and bind methods create
 * instances.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.magicindicator.MagicIndicator;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.rescue.viewmodel.MyRescueTaskViewModel;

public class ActivityRescueTaskBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final MagicIndicator indicator;
    public final ViewPager viewpager;
    private long mDirtyFlags;
    private AppBarViewModel mAppbar;
    private final AppBarBinding appbar1;
    private final LinearLayout rootLayout;

    public ActivityRescueTaskBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observable slots: nothing here registers ObservableField listeners, so
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1L;
        // Four slots: root at 0, the included app bar at 1, and the id-located indicator and view
        // pager at 2 and 3.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.indicator = (MagicIndicator) bindings[2];
        this.appbar1 = (AppBarBinding) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag((Object) null);
        this.viewpager = (ViewPager) bindings[3];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit; with setAppbar's bit 2 it forms the mask 6 tested in
            // executeBindings.
            this.mDirtyFlags = 4;
        }

        this.appbar1.invalidateAll();
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }

        // Pending work in the included app bar also counts when this binding's own flags are
        // clear.
        if (this.appbar1.hasPendingBindings()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Id 1 stores the app bar model. Id 6 is reported as handled, but its value is not kept, so
     * getViewModel returns null.
     */
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            case 1:
                this.setAppbar((AppBarViewModel) variable);
                break;
            case 6:
                break;
            default:
                variableSet = false;
        }

        return variableSet;
    }

    public void setViewModel(MyRescueTaskViewModel ViewModel) {
    }

    public MyRescueTaskViewModel getViewModel() {
        return null;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }

        this.notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        long DIRTY_FLAGS;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a concurrent setAppbar sets a new bit
            // and schedules another pass.
            DIRTY_FLAGS = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }

        AppBarViewModel appBar = this.mAppbar;
        if ((DIRTY_FLAGS & 6L) != 0L) {
            this.appbar1.setAppbar(appBar);
        }

        // Flushes the included binding so its own pending changes apply in this pass too.
        this.appbar1.executePendingBindings();
    }

    public static ActivityRescueTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRescueTaskBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityRescueTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_rescue_task, root, attachToRoot, bindingComponent);
    }

    public static ActivityRescueTaskBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRescueTaskBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_rescue_task, (ViewGroup) null, false), bindingComponent);
    }

    public static ActivityRescueTaskBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityRescueTaskBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's compiled tag; any other view throws rather than being
        // bound.
        if (!"layout/activity_rescue_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn\'t correct on view:" + view.getTag());
        } else {
            return new ActivityRescueTaskBinding(bindingComponent, view);
        }
    }

    static {
        // Four slots match mapBindings. The root includes app_bar into slot 1, and indicator and
        // viewpager are found by id into slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicator, 2);
        sViewsWithIds.put(R.id.viewpager, 3);
    }
}
