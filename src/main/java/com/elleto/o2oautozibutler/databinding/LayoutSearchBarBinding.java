/*
 * Binds the six views of the search bar layout to an AppBarViewModel. It sets the hint on both
 * search views, the text of the type label and the cart count, the click commands on the cart
 * container, type label and search TextView, and visibility on the root, type, cart and search
 * views. Setting the model, or changing any of its seven observable fields, only ORs a bit into
 * mDirtyFlags and asks for a rebind. executeBindings later takes and clears those bits under the
 * object lock and writes only the affected values. Each observable field keeps one local id (0–6),
 * shared by updateRegistration, onFieldChange and its dirty bit.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

public class LayoutSearchBarBinding extends android.databinding.ViewDataBinding  {

    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-only views, so mapBindings locates all six views by their
        // binding tags alone.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    public final android.widget.EditText etSeach;
    /**
     * Root LinearLayout; its visibility follows appbar.isShow.
     */
    private final android.widget.LinearLayout mboundView0;
    /**
     * Cart container: its click handler is appbar.cartCommand and its visibility follows
     * appbar.isShowCart.
     */
    private final android.widget.RelativeLayout mboundView4;
    /**
     * Type label: its text comes from appbar.searchType, its click handler is searchTypeCommand
     * and its visibility follows isShowType.
     */
    public final android.widget.TextView searchType;
    public final android.widget.TextView tvCartNum;
    /**
     * Search TextView: its hint comes from appbar.search, its click handler is searchCommand and
     * its visibility follows isShowSearch.
     */
    public final android.widget.TextView tvSeach;
    // variables
    private AppBarViewModel mAppbar;

    public LayoutSearchBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // 7 is the number of observable fields this binding can listen to, matching local ids 0–6
        // in onFieldChange.
        super(bindingComponent, root, 7);
        // Collects the 6 tagged views; the layout fixes each view's index, so every cast below
        // must match the type of the view at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.etSeach = (android.widget.EditText) bindings[3];
        this.etSeach.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.searchType = (android.widget.TextView) bindings[1];
        this.searchType.setTag(null);
        this.tvCartNum = (android.widget.TextView) bindings[5];
        this.tvCartNum.setTag(null);
        this.tvSeach = (android.widget.TextView) bindings[2];
        this.tvSeach.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can later find it from the view.
        setRootTag(root);
        // Forces a first full pass before any model is set; with appbar still null every
        // visibility resolves to GONE and every text or hint is set from null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x100 (flag 8) is inside every mask used in executeBindings (0x1ff and 0x180–0x1c0),
            // so assigning it alone reruns every block.
            mDirtyFlags = 0x100L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit counts, whether set by invalidateAll, setAppbar or a field change callback.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable)  {
        // Only variable id 1 (appbar) is accepted; any other id changes nothing and returns false.
        // An id-1 value that is not an AppBarViewModel throws ClassCastException.
        boolean variableSet = true;
            switch (variableId) {
                default:
                    variableSet = false;
                    break;
                case 1:
                    setAppbar((com.elleto.o2oautozibutler.base.AppBarViewModel) variable);
                    break;
            }
        return variableSet;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            // Flag 0x80 makes every block in executeBindings re-read the commands and all seven
            // fields from the new model and re-register listeners on them.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeIsShowTypeAp((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeIsShowAppbar((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeCartNumAppba((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeSearchAppbar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeSearchTypeAp((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeIsShowCartAp((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onChangeIsShowSearch((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIsShowTypeAp(android.databinding.ObservableField<java.lang.Boolean> IsShowTypeAppbar, int fieldId) {
        // fieldId 0 is what an ObservableField reports when its value is set; other ids are
        // ignored. The handler ORs bit 0x1, so several changes before the next frame merge into
        // one pass.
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
    private boolean onChangeIsShowAppbar(android.databinding.ObservableField<java.lang.Boolean> IsShowAppbar, int fieldId) {
        // Same pattern for isShow, with bit 0x2.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeCartNumAppba(android.databinding.ObservableField<java.lang.String> CartNumAppba, int fieldId) {
        // Same pattern for cartNum, with bit 0x4.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchAppbar(android.databinding.ObservableField<java.lang.String> SearchAppbar, int fieldId) {
        // Same pattern for search, with bit 0x8.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeSearchTypeAp(android.databinding.ObservableField<java.lang.String> SearchTypeAppbar, int fieldId) {
        // Same pattern for searchType, with bit 0x10.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShowCartAp(android.databinding.ObservableField<java.lang.Boolean> IsShowCartAppbar, int fieldId) {
        // Same pattern for isShowCart, with bit 0x20.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShowSearch(android.databinding.ObservableField<java.lang.Boolean> IsShowSearchAppbar, int fieldId) {
        // Same pattern for isShowSearch, with bit 0x40.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshots the bits and clears the shared field under the lock, so a change arriving
        // while views update sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start as null, false or 0. Each one is written to a view only under the same mask
        // that computed it, so a skipped block never pushes a default into a view.
        com.solrovan.command.ReplyCommand appbarSearchTypeCommand = null;
        com.solrovan.command.ReplyCommand appbarSearchCommand = null;
        com.solrovan.command.ReplyCommand appbarCartCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> appbarIsShowType = null;
        android.databinding.ObservableField<java.lang.Boolean> appbarIsShow = null;
        android.databinding.ObservableField<java.lang.String> appbarCartNum = null;
        android.databinding.ObservableField<java.lang.String> appbarSearch = null;
        android.databinding.ObservableField<java.lang.String> appbarSearchType = null;
        android.databinding.ObservableField<java.lang.Boolean> appbarIsShowCart = null;
        android.databinding.ObservableField<java.lang.Boolean> appbarIsShowSearch = null;
        java.lang.Boolean appbarIsShowTypeGetValue = null;
        java.lang.Boolean appbarIsShowGetValue = null;
        java.lang.String appbarCartNumGetValue = null;
        java.lang.String appbarSearchGetValue = null;
        java.lang.String appbarSearchTypeGetValue = null;
        java.lang.Boolean appbarIsShowCartGetValue = null;
        java.lang.Boolean appbarIsShowSearchGetValue = null;
        boolean appbarIsShowTypeGetValueNull = false;
        boolean appbarIsShowGetValueNull = false;
        boolean appbarIsShowCartGetValueNull = false;
        boolean appbarIsShowSearchGetValueNull = false;
        // The ValueVisibility ints hold the true-or-false result. The plain Visibility ints choose
        // GONE for a null value and otherwise take that result.
        int appbarIsShowTypeValueVisibility = 0;
        int appbarIsShowValueVisibility = 0;
        int appbarIsShowCartValueVisibility = 0;
        int appbarIsShowSearchValueVisibility = 0;
        int appbarIsShowTypeVisibility = 0;
        int appbarIsShowVisibility = 0;
        int appbarIsShowCartVisibility = 0;
        int appbarIsShowSearchVisibility = 0;
        // variables
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = mAppbar;

        // 0x1ff covers bits 0–8, meaning every field, the appbar and the invalidateAll bit. Higher
        // bits are never set from outside; they are added below only as local markers.
        if ((dirtyFlags & 0x1ffL) != 0) {

            // The commands are plain fields, not observables, so only a new appbar (0x80) or
            // invalidateAll (0x100) refreshes them.
            if ((dirtyFlags & 0x180L) != 0) {
                if (appbar != null) {
                    // read appbar's commands
                    appbarSearchTypeCommand = appbar.searchTypeCommand;
                    appbarSearchCommand = appbar.searchCommand;
                    appbarCartCommand = appbar.cartCommand;
                }
            }

            // Example: after isShowType.set the bits are 0x1, so this block runs; after
            // cartNum.set they are 0x4, 0x4 & 0x181 is zero, and the block is skipped.
            if ((dirtyFlags & 0x181L) != 0) {
                if (appbar != null) {
                    // read appbar.isShowType
                    appbarIsShowType = appbar.isShowType;
                }
                // Re-points listener 0 to the current model's isShowType field, so a replaced
                // model's field stops driving the view.
                updateRegistration(0, appbarIsShowType);

                if (appbarIsShowType != null) {
                    // read appbar.isShowType.get()
                    appbarIsShowTypeGetValue = appbarIsShowType.get();
                }
                if ((dirtyFlags & 0x200000L) != 0) {
                    if (appbarIsShowTypeGetValue) {
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x800000L;
                    }
                }

                // Records in local bits whether the value was null (0x400000) or not (0x200000);
                // 0x200000 later gates the VISIBLE-or-GONE choice.
                appbarIsShowTypeGetValueNull = appbarIsShowTypeGetValue == null;
                if ((dirtyFlags & 0x181L) != 0) {
                    if (appbarIsShowTypeGetValueNull) {
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x200000L;
                    }
                }
            }

            if ((dirtyFlags & 0x182L) != 0) {
                if (appbar != null) {
                    // read appbar.isShow
                    appbarIsShow = appbar.isShow;
                }
                // Re-points listener 1 to the current isShow field.
                updateRegistration(1, appbarIsShow);

                if (appbarIsShow != null) {
                    // read appbar.isShow.get()
                    appbarIsShowGetValue = appbarIsShow.get();
                }
                if ((dirtyFlags & 0x800L) != 0) {
                    if (appbarIsShowGetValue) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                // Local markers for isShow: 0x1000 means null, 0x800 means non-null.
                appbarIsShowGetValueNull = appbarIsShowGetValue == null;
                if ((dirtyFlags & 0x182L) != 0) {
                    if (appbarIsShowGetValueNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
            }

            // Text values need no null marker, because a null string goes straight to setText.
            if ((dirtyFlags & 0x184L) != 0) {
                if (appbar != null) {
                    // read appbar.cartNum
                    appbarCartNum = appbar.cartNum;
                }
                // Re-points listener 2 to the current cartNum field.
                updateRegistration(2, appbarCartNum);

                if (appbarCartNum != null) {
                    // read appbar.cartNum.get()
                    appbarCartNumGetValue = appbarCartNum.get();
                }
            }

            if ((dirtyFlags & 0x188L) != 0) {
                if (appbar != null) {
                    // read appbar.search
                    appbarSearch = appbar.search;
                }
                // Re-points listener 3 to the current search field.
                updateRegistration(3, appbarSearch);

                if (appbarSearch != null) {
                    // read appbar.search.get()
                    appbarSearchGetValue = appbarSearch.get();
                }
            }

            if ((dirtyFlags & 0x190L) != 0) {
                if (appbar != null) {
                    // read appbar.searchType
                    appbarSearchType = appbar.searchType;
                }
                // Re-points listener 4 to the current searchType field.
                updateRegistration(4, appbarSearchType);

                if (appbarSearchType != null) {
                    // read appbar.searchType.get()
                    appbarSearchTypeGetValue = appbarSearchType.get();
                }
            }

            if ((dirtyFlags & 0x1a0L) != 0) {
                if (appbar != null) {
                    // read appbar.isShowCart
                    appbarIsShowCart = appbar.isShowCart;
                }
                // Re-points listener 5 to the current isShowCart field.
                updateRegistration(5, appbarIsShowCart);

                if (appbarIsShowCart != null) {
                    // read appbar.isShowCart.get()
                    appbarIsShowCartGetValue = appbarIsShowCart.get();
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (appbarIsShowCartGetValue) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }

                // Local markers for isShowCart: 0x100000 means null, 0x80000 means non-null.
                appbarIsShowCartGetValueNull = appbarIsShowCartGetValue == null;
                if ((dirtyFlags & 0x1a0L) != 0) {
                    if (appbarIsShowCartGetValueNull) {
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }

            if ((dirtyFlags & 0x1c0L) != 0) {
                if (appbar != null) {
                    // read appbar.isShowSearch
                    appbarIsShowSearch = appbar.isShowSearch;
                }
                // Re-points listener 6 to the current isShowSearch field.
                updateRegistration(6, appbarIsShowSearch);

                if (appbarIsShowSearch != null) {
                    // read appbar.isShowSearch.get()
                    appbarIsShowSearchGetValue = appbarIsShowSearch.get();
                }
                if ((dirtyFlags & 0x200L) != 0) {
                    if (appbarIsShowSearchGetValue) {
                            dirtyFlags |= 0x40000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                    }
                }

                // Local markers for isShowSearch: 0x400 means null, 0x200 means non-null.
                appbarIsShowSearchGetValueNull = appbarIsShowSearchGetValue == null;
                if ((dirtyFlags & 0x1c0L) != 0) {
                    if (appbarIsShowSearchGetValueNull) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
        }
        // resolve visibilities; a null value hides the view
        if ((dirtyFlags & 0x800L) != 0 && appbarIsShowGetValue != null) {
            // Example: isShow true gives VISIBLE and false gives GONE; a null value skips this
            // step because its non-null marker 0x800 is unset.
            if (appbarIsShowGetValue) {
                appbarIsShowValueVisibility = View.VISIBLE;
            }
            else {
                appbarIsShowValueVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x80000L) != 0 && appbarIsShowCartGetValue != null) {
            if (appbarIsShowCartGetValue) {
                appbarIsShowCartValueVisibility = View.VISIBLE;
            }
            else {
                appbarIsShowCartValueVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x200L) != 0 && appbarIsShowSearchGetValue != null) {
            if (appbarIsShowSearchGetValue) {
                appbarIsShowSearchValueVisibility = View.VISIBLE;
            }
            else {
                appbarIsShowSearchValueVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0x200000L) != 0 && appbarIsShowTypeGetValue != null) {
            if (appbarIsShowTypeGetValue) {
                appbarIsShowTypeValueVisibility = View.VISIBLE;
            }
            else {
                appbarIsShowTypeValueVisibility = View.GONE;
            }
        }
        // Picks GONE for a null value, or else the result computed above. Each choice uses its
        // field's mask, so a field that did not change keeps its current visibility.
        if ((dirtyFlags & 0x1c0L) != 0) {
            if (appbarIsShowSearchGetValueNull) {
                appbarIsShowSearchVisibility = View.GONE;
            }
            else {
                appbarIsShowSearchVisibility = appbarIsShowSearchValueVisibility;
            }
        }
        if ((dirtyFlags & 0x182L) != 0) {
            if (appbarIsShowGetValueNull) {
                appbarIsShowVisibility = View.GONE;
            }
            else {
                appbarIsShowVisibility = appbarIsShowValueVisibility;
            }
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            if (appbarIsShowCartGetValueNull) {
                appbarIsShowCartVisibility = View.GONE;
            }
            else {
                appbarIsShowCartVisibility = appbarIsShowCartValueVisibility;
            }
        }
        if ((dirtyFlags & 0x181L) != 0) {
            if (appbarIsShowTypeGetValueNull) {
                appbarIsShowTypeVisibility = View.GONE;
            }
            else {
                appbarIsShowTypeVisibility = appbarIsShowTypeValueVisibility;
            }
        }
        if ((dirtyFlags & 0x188L) != 0) {
            // The single search value sets the hint on both the EditText and the search TextView.
            this.etSeach.setHint(appbarSearchGetValue);
            this.tvSeach.setHint(appbarSearchGetValue);
        }
        if ((dirtyFlags & 0x182L) != 0) {
            this.mboundView0.setVisibility(appbarIsShowVisibility);
        }
        if ((dirtyFlags & 0x180L) != 0) {
            // The three click commands are rebound together whenever appbar is replaced or
            // everything is invalidated; with a null appbar each adapter receives a null command.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, appbarCartCommand);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.searchType, appbarSearchTypeCommand);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvSeach, appbarSearchCommand);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {
            this.mboundView4.setVisibility(appbarIsShowCartVisibility);
        }
        if ((dirtyFlags & 0x190L) != 0) {
            // TextViewBindingAdapter.setText compares against the current text, so an unchanged
            // value does not reset the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.searchType, appbarSearchTypeGetValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {
            this.searchType.setVisibility(appbarIsShowTypeVisibility);
        }
        if ((dirtyFlags & 0x184L) != 0) {
            // Cart count text; a null count string is passed through as is.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCartNum, appbarCartNumGetValue);
        }
        if ((dirtyFlags & 0x1c0L) != 0) {
            this.tvSeach.setVisibility(appbarIsShowSearchVisibility);
        }
    }

    /**
     * Inflates against a parent, for its layout params, using the app-wide default
     * DataBindingComponent.
     */
    public static LayoutSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding registered for this layout id; the cast assumes that
        // binding is this class.
        return (LayoutSearchBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_search_bar, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutSearchBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then binds the detached root directly.
        return bind(inflater.inflate(R.layout.layout_search_bar, null, false), bindingComponent);
    }

    public static LayoutSearchBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutSearchBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; binding any other view fails at once with a
        // RuntimeException showing the tag found, before any view is mapped or cast.
        if (!"layout/layout_search_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutSearchBarBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): appbar.isShowType
        flag 1 (0x2L): appbar.isShow
        flag 2 (0x4L): appbar.cartNum
        flag 3 (0x8L): appbar.search
        flag 4 (0x10L): appbar.searchType
        flag 5 (0x20L): appbar.isShowCart
        flag 6 (0x40L): appbar.isShowSearch
        flag 7 (0x80L): appbar
        flag 8 (0x100L): null
    flag mapping end*/
}
