/*
 * Binds the shop map screen's layout by pulling the root layout, an included app bar, an
 * expandable tab view and a map view out of the inflated hierarchy, then keeps the included app
 * bar fed with the appbar variable. Setters and change callbacks only set bits in mDirtyFlags
 * under a lock and request a rebind. executeBindings later takes and clears those bits and pushes
 * appbar down to the included binding. The static inflate and bind methods check the root tag and
 * end in the constructor, whose invalidateAll call queues the first full bind.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.View;

import com.elleto.o2oautozibutler.R;

public class ActivityShopMapBinding extends ViewDataBinding {

    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @SuppressWarnings("unused")
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four view slots in all; slot 0, the root, holds one include named app_bar, which lands
        // in slot 1 and uses the app_bar layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
            new String[] {"app_bar"},
            new int[] {1},
            new int[] {R.layout.app_bar});
        // These views are found by id rather than by binding tag: the tab view goes to slot 2 and
        // the map view to slot 3, matching the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.expandtab_view, 2);
        sViewsWithIds.put(R.id.bmapView, 3);
    }
    // views
    public final android.widget.RelativeLayout activityAbout;
    public final com.baidu.mapapi.map.MapView bmapView;
    public final com.elleto.o2oautozibutler.utils.expand.ExpandTabView expandtabView;
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding titlebar;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;
    /**
     * Bit 0x1 means the included title bar reported a change, 0x4 means appbar was set and 0x8
     * means full invalidation; the constructor's invalidateAll replaces the all-ones start value
     * with 0x8.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivityShopMapBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The last argument reserves one observable local field, id 0, which onFieldChange maps to
        // the title bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityAbout = (android.widget.RelativeLayout) bindings[0];
        this.activityAbout.setTag(null);
        this.bmapView = (com.baidu.mapapi.map.MapView) bindings[3];
        this.expandtabView = (com.elleto.o2oautozibutler.utils.expand.ExpandTabView) bindings[2];
        this.titlebar = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so both levels rebind in the next pass.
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
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 6 routes to setViewModel and id 1 to setAppbar; any other id is reported as not
        // handled by returning false.
        switch(variableId) {
            case 6 :
                setViewModel((com.elleto.o2oautozibutler.shop.main.viewmodel.MapViewModel) variable);
                return true;
            case 1 :
                setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                return true;
            default:
                variableSet = false;
                break;
        }
            return variableSet;
    }

        public void setViewModel(com.elleto.o2oautozibutler.shop.main.viewmodel.MapViewModel viewModel) {
        }
    public com.elleto.o2oautozibutler.shop.main.viewmodel.MapViewModel getViewModel() {
        return null;
    }
    public void setAppbar(com.elleto.o2oautozibutler.base.AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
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
                return onChangeTitlebar((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.elleto.o2oautozibutler.databinding.AppBarBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 of the title bar marks this binding dirty; other ids
                        // return false and are ignored.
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
        // Flags are read and cleared in one locked step, so a change that lands while binding runs
        // sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        // 0xc covers appbar being set (0x4) or full invalidation (0x8); a title bar change alone
        // skips the setter, since 0x1 & 0xc is 0.
        if ((dirtyFlags & 0xcL) != 0) {
                titlebar.setAppbar(appbar);
        }
        // This runs regardless of flags, so the included app bar applies its own pending changes
        // in this pass.
        titlebar.executePendingBindings();
    }
    public static ActivityShopMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopMapBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityShopMapBinding)android.databinding.DataBindingUtil.<ActivityShopMapBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.activity_shop_map, root, attachToRoot, bindingComponent);
    }
    public static ActivityShopMapBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopMapBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below still
        // applies.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.activity_shop_map, null, false), bindingComponent);
    }
    public static ActivityShopMapBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static ActivityShopMapBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout tag; a view from another layout gets a RuntimeException
        // instead of failing on the casts in the constructor.
        if (!"layout/activity_shop_map_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopMapBinding(bindingComponent, view);
    }
}
