/*
 * Binds a toolbar layout, which includes a title bar and a search bar, to one AppBarViewModel and
 * pushes its title, navigation icon and navigation command onto the Toolbar. Setters and
 * field-change callbacks only OR bits into mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits, recomputes only the values whose mask overlaps them, applies them,
 * and then runs both included bindings. The view model's title and navigation observables are
 * registered as local fields 0 and 1 during executeBindings, so their later changes come back
 * through onFieldChange. A view reaches the constructor through bind only if its tag is
 * "layout/layout_tool_bar_0".
 */
package com.elleto.o2oautozibutler.databinding;

public class LayoutToolBarBinding extends android.databinding.ViewDataBinding  {

    /**
     * Three bound slots: the root Toolbar at 0, the included layout_title_bar at 1 and the
     * included layout_search_bar at 2, all declared under the root at index 0.
     */
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(3);
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes.setIncludes(0, 
            new String[] {"layout_title_bar", "layout_search_bar"},
            new int[] {1, 2},
            new int[] {com.elleto.o2oautozibutler.R.layout.layout_title_bar, com.elleto.o2oautozibutler.R.layout.layout_search_bar});
        // Null means no views are looked up by id, so only tagged views and the two includes fill
        // the bindings array.
        sViewsWithIds = null;
    }
    // views
    public final android.support.v7.widget.Toolbar toolbar;
    private final com.elleto.o2oautozibutler.databinding.LayoutTitleBarBinding mboundView1;
    private final com.elleto.o2oautozibutler.databinding.LayoutSearchBarBinding mboundView2;
    // variables
    private com.elleto.o2oautozibutler.base.AppBarViewModel mAppbar;

    /**
     * Each bit records one reason to rebind: 0x1 title observable changed, 0x2 navigation
     * observable changed, 0x4 appbar replaced, 0x8 full invalidate.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LayoutToolBarBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // 0x02 is the count of observable local fields, matching ids 0 (title) and 1 (navigation)
        // passed to updateRegistration below.
        super(bindingComponent, root, 0x02);
        // Walks the view tree once and fills a 3-element array by slot index; the include slots
        // receive their own binding objects rather than views.
        final java.lang.Object[] bindings =  mapBindings(bindingComponent, root, 0x03, sIncludes, sViewsWithIds);
        this.mboundView1 = (com.elleto.o2oautozibutler.databinding.LayoutTitleBarBinding) bindings[0x01];
        this.mboundView2 = (com.elleto.o2oautozibutler.databinding.LayoutSearchBarBinding) bindings[0x02];
        this.toolbar = (android.support.v7.widget.Toolbar) bindings[0x00];
        // The layout tag has served its purpose once mapped, so it is cleared before setRootTag
        // attaches this binding to the root.
        this.toolbar.setTag(null);
        setRootTag(root);
        // Without this first invalidate, nothing would be written to the views until a variable
        // was set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is contained in every mask used by executeBindings (0xc, 0xd, 0xe, 0xf), so
                // the next pass recomputes and rewrites every value.
                mDirtyFlags = 0x8L;
        }
        // The included bindings render the same appbar and keep their own dirty state, so they
        // must be invalidated as well.
        mboundView1.invalidateAll();
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending work here or in either included binding counts, because executeBindings runs
        // both children.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView1.hasPendingBindings()) {
            return true;
        }
        if (mboundView2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for ids this layout does not use, so a caller can tell the variable was
     * ignored; for example id 1 routes to setAppbar and returns true, while id 7 returns false.
     */
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        switch(variableId) {
                // appbar
                case 1:
                    // A value of the wrong type throws ClassCastException here instead of
                    // returning false.
                    setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                    break;
            default:
                variableSet = false;
                break;
        }
        return variableSet;
    }

    /**
     * Only the reference is stored; the observables inside it are registered during the next
     * executeBindings. Bit 0x4 lies in every mask, so title, navigation and command are all reread
     * from the new object.
     */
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
                return onChangeTitleAppbar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeNavigationAp((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAppbar(android.databinding.ObservableField<java.lang.String> object, int fieldId) {
        // Only a fieldId of 0 is treated as a change; any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeNavigationAp(android.databinding.ObservableField<java.lang.Integer> object, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while the views are being
        // written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean navigationApValueNull2 = false;
        java.lang.String titleAppbarGet0 = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;
        com.solrovan.command.ReplyCommand appbarNaviCommon3 = null;
        boolean titleAppbarGet0VisibleBooleanTrue4 = false;
        android.databinding.ObservableField<java.lang.String> titleAppbar = null;
        java.lang.Integer navigationApValue5 = null;
        int titleAppbarGet0Visible6 = 0;
        int navigationApValueBooleanFalse7 = 0;
        android.databinding.ObservableField<java.lang.Integer> navigationAp = null;

        // 0xf covers all four reason bits.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xd is title 0x1, appbar 0x4 and invalidate 0x8. If only the navigation
                // observable fired, dirtyFlags is 0x2, 0x2 & 0xd is 0, and the title work is
                // skipped.
                if ((dirtyFlags & 0xdL) != 0) {
                        if (appbar != null) {
                                // read appbar.title
                                titleAppbar = appbar.title;
                        }
                        // Runs even when titleAppbar is null, so the listener always follows the
                        // current appbar's title observable; with null there is nothing to
                        // observe.
                        updateRegistration(0, titleAppbar);


                        if (titleAppbar != null) {
                                // read appbar.title.get()
                                titleAppbarGet0 = titleAppbar.get();
                        }


                        // read (appbar.title.get()) != (null)
                        titleAppbarGet0VisibleBooleanTrue4 = (titleAppbarGet0) != (null);
                    if((dirtyFlags & 0xdL) != 0) {
                        if(titleAppbarGet0VisibleBooleanTrue4) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }


                    // read (appbar.title.get()) == (null) ? View.GONE : View.VISIBLE
                    titleAppbarGet0Visible6 = ((titleAppbarGet0VisibleBooleanTrue4) ? (0x0) : (0x8));
                }
                // naviCommon is a plain field, not an observable, so it is reread only when the
                // appbar is replaced or everything is invalidated (mask 0xc).
                if ((dirtyFlags & 0xcL) != 0) {


                        if (appbar != null) {
                                // read appbar.naviCommon
                                appbarNaviCommon3 = appbar.naviCommon;
                        }
                }
                // 0xe is navigation 0x2, appbar 0x4 and invalidate 0x8.
                if ((dirtyFlags & 0xeL) != 0) {



                        if (appbar != null) {
                                // read appbar.navigation
                                navigationAp = appbar.navigation;
                        }
                        // Registers the navigation observable as local field 1, so later set()
                        // calls on it reach onChangeNavigationAp.
                        updateRegistration(1, navigationAp);


                        if (navigationAp != null) {
                                // read appbar.navigation.get()
                                navigationApValue5 = navigationAp.get();
                        }


                        // read (appbar.navigation.get()) == (null)
                        navigationApValueNull2 = (navigationApValue5) == (null);
                    if((dirtyFlags & 0xeL) != 0) {
                        if(navigationApValueNull2) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                    // read (appbar.navigation.get()) == (null) ? 0 : (appbar.navigation.get())
                    navigationApValueBooleanFalse7 = ((navigationApValueNull2) ? (0) : (navigationApValue5));
                }
        }
        // Both included bindings get the same appbar reference, so title bar, search bar and
        // toolbar show one model.
        if ((dirtyFlags & 0xcL) != 0) {
            this.mboundView1.setAppbar(appbar);
            this.mboundView2.setAppbar(appbar);
            com.solrovan.bindingadapter.toolbar.ViewBindingAdapter.naviCommand(this.toolbar, appbarNaviCommon3);
        }
        // The whole Toolbar is hidden when the title value is null and shown otherwise, including
        // for an empty string.
        if ((dirtyFlags & 0xdL) != 0) {
            this.toolbar.setVisibility(titleAppbarGet0Visible6);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // A null navigation value reaches the adapter as 0.
            com.solrovan.bindingadapter.toolbar.ViewBindingAdapter.setToolBarNavigation(this.toolbar, navigationApValueBooleanFalse7);
        }
        // The children run after this binding has handed them the appbar, so they bind the value
        // set in this same pass.
        mboundView1.executePendingBindings();
        mboundView2.executePendingBindings();
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot, android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.layout_tool_bar, root, attachToRoot, bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding inflate(android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding inflate(android.view.LayoutInflater inflater, android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the root tag
        // is checked.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.layout_tool_bar, null, false), bindingComponent);
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding bind(android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    public static com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding bind(android.view.View view, android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal the expected layout tag exactly; a null or different tag throws
        // instead of building a binding on the wrong views.
        if (!"layout/layout_tool_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.elleto.o2oautozibutler.databinding.LayoutToolBarBinding(bindingComponent, view);
    }
}
