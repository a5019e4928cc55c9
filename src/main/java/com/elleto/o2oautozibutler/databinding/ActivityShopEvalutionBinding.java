/*
 * Binds the shop evaluation screen, a root RelativeLayout holding an included app bar, an
 * empty-state TextView and a pull-to-refresh recycler view. Only the app bar model is bound.
 * setAppbar records bit 0x2 and requests a rebind, and executeBindings forwards the model into the
 * included titlebar binding and then runs its pending work. The list and empty views are exposed
 * as public fields, and nothing in this class writes to them.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;

public class ActivityShopEvalutionBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four bound slots. The app_bar layout is included inside the root (index 0), and its
        // binding lands in slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // The empty-state TextView and the recycler view have ids but no binding expressions, so
        // they are located by id into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_empty, 2);
        sViewsWithIds.put(R.id.pull_rv, 3);
    }
    
    // views
    public final com.pulltofresh.PullToRefreshRecyclerViewEmptySupport pullRv;
    private final android.widget.RelativeLayout mboundView0;
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding titlebar;
    /**
     * Public, together with pullRv, so callers can show or fill these views directly.
     */
    public final android.widget.TextView viewEmpty;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    public ActivityShopEvalutionBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, 0, which onFieldChange maps to the titlebar.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        // Views found by id keep their tags, and only the root's tag is cleared.
        this.pullRv = (com.pulltofresh.PullToRefreshRecyclerViewEmptySupport) bindings[3];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titlebar = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
        this.viewEmpty = (android.widget.TextView) bindings[2];
        setRootTag(root);
        // Schedules the first bind, which pushes the app bar model, still null here, into
        // titlebar.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the rebind-all bit. This assignment replaces the all-ones initial value,
                // and the only mask in executeBindings, 0x6, includes it.
                mDirtyFlags = 0x4L;
        }
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included app bar keeps this binding pending too.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Only variable id 1, the app bar model, is accepted, and other ids return false. A
            // wrong type throws ClassCastException at the cast.
            switch (variableId) {
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                variableSet= true;
                break;
            default:
                variableSet = false;
        }
        return variableSet;
    }

    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Bit 0x2 marks the app bar model as set, and ORing keeps any pending 0x4.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public com.elleto.o2oautozibutler.base.AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the titlebar. Any other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitlebar((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.elleto.o2oautozibutler.databinding.AppBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            // A field id 0 change sets bit 0x1 and returns true to ask for a rebind; other ids
            // return false.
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
            // Read and clear under the lock, so changes made during binding land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.base.AppBarViewModel Appbar = mAppbar;

        // Mask 0x6 matches setAppbar (0x2) or invalidateAll (0x4). For example, after a single
        // setAppbar the flags are 0x2, and 0x2 & 0x6 = 0x2 is nonzero, so the model is forwarded.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setAppbar(Appbar);
        }
        // Called on every pass, so the included app bar applies its own dirty state in this same
        // pass.
        titlebar.executePendingBindings();
    }

    public static ActivityShopEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopEvalutionBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShopEvalutionBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shop_evalution, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopEvalutionBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopEvalutionBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the layout tag is checked on
        // this path.
        return bind(inflater.inflate(R.layout.activity_shop_evalution, null, false), bindingComponent);
    }
    public static ActivityShopEvalutionBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopEvalutionBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry the activity_shop_evalution layout tag; otherwise a RuntimeException
        // is thrown and no binding is created.
        if (!"layout/activity_shop_evalution_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopEvalutionBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Titlebar
        flag 1 (0x2L): Appbar
        flag 2 (0x4L): null
    flag mapping end*/
}
