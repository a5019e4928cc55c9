/*
 * Binds the title bar layout's single TextView to an AppBarViewModel. The view model's title text
 * goes into the view, and its isShowTitle flag sets the view's visibility. Setters and the
 * ObservableField listeners only set bits in mDirtyFlags and request a rebind. executeBindings
 * later takes and clears those bits under the object lock, then rewrites just the properties whose
 * inputs changed. Instances come from the static inflate and bind factories, which end in the
 * constructor; it maps the view and marks everything dirty so the first pass sets both text and
 * visibility.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

public class LayoutTitleBarBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    public final android.widget.TextView tvTitle;
    /**
     * Guarded by this object's lock, and any nonzero value makes hasPendingBindings report true.
     * The -1 start value is replaced by 0x8 when the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    private AppBarViewModel mAppbar;
    
    public LayoutTitleBarBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // The 2 is the number of local observable slots: slot 0 for appbar.title and slot 1 for
        // appbar.isShowTitle, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2);
        // Collects one view, the TextView in slot 0. With no included layouts or id-only views,
        // both lookup tables are null.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.tvTitle = (android.widget.TextView) bindings[0];
        this.tvTitle.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone is enough because every mask tested in
                // executeBindings includes it, so both text and visibility are recomputed.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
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
    
    /**
     * Stores the new model, marks 0x4 so both properties are recomputed, and schedules a rebind.
     * The listeners on the old model's fields are only moved later, in executeBindings.
     */
    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
                return onChangeTitleAppbar((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeIsShowTitleA((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleAppbar(android.databinding.ObservableField<java.lang.String> TitleAppbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 counts, the whole-value change an ObservableField reports when set.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeIsShowTitleA(android.databinding.ObservableField<java.lang.Boolean> IsShowTitleA, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock, so a change that arrives while views are being
        // written sets fresh bits and leads to another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> appbarTitle = null;
        String appbarTitleGet = null;
        ObservableField<Boolean> appbarIsShowTitle = null;
        Boolean appbarIsShowTitleGet = null;
        boolean appbarIsShowTitleNull = false;
        int appbarIsShowTitleVisibility = 0;
        AppBarViewModel appbar = mAppbar;
        int appbarIsShowTitleGetVisibility = 0;

        // flags: 0x1 title, 0x2 isShowTitle, 0x4 appbar, 0x8 invalidate all
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd covers title changed, model replaced or full invalidation. updateRegistration
            // moves the slot-0 listener to the current title field, or drops it when there is
            // none, so a null appbar leaves the text set to null.
            if ((dirtyFlags & 0xdL) != 0) {
                if (appbar != null) {
                    appbarTitle = appbar.title;
                }
                updateRegistration(0, appbarTitle);
                if (appbarTitle != null) {
                    appbarTitleGet = appbarTitle.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (appbar != null) {
                    appbarIsShowTitle = appbar.isShowTitle;
                }
                updateRegistration(1, appbarIsShowTitle);
                if (appbarIsShowTitle != null) {
                    appbarIsShowTitleGet = appbarIsShowTitle.get();
                }
                if ((dirtyFlags & 0x10L) != 0) {
                    if (appbarIsShowTitleGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x10 marks a non-null isShowTitle value and 0x20 a null one; these bits live
                // only in this local copy and pick the branch below. Example: TRUE gives 0x10 and
                // then VISIBLE, FALSE gives 0x10 and then GONE, and null gives 0x20 and then GONE.
                appbarIsShowTitleNull = appbarIsShowTitleGet == null;
                if ((dirtyFlags & 0xeL) != 0) {
                    if (appbarIsShowTitleNull) {
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
            }
        }
        // The Boolean is unboxed only after the null check.
        if ((dirtyFlags & 0x10L) != 0 && appbarIsShowTitleGet != null) {
            if (appbarIsShowTitleGet) {
                appbarIsShowTitleGetVisibility = View.VISIBLE;
            } else {
                appbarIsShowTitleGetVisibility = View.GONE;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            if (appbarIsShowTitleNull) {
                appbarIsShowTitleVisibility = View.GONE;
            } else {
                appbarIsShowTitleVisibility = appbarIsShowTitleGetVisibility;
            }
        }

        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.tvTitle, appbarTitleGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.tvTitle.setVisibility(appbarIsShowTitleVisibility);
        }
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutTitleBarBinding) DataBindingUtil.inflate(inflater, R.layout.layout_title_bar, root, attachToRoot,
                bindingComponent);
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.layout_title_bar, null, false), bindingComponent);
    }

    public static LayoutTitleBarBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_title_bar carries this tag; any other view throws here
        // rather than being bound wrongly.
        if (!"layout/layout_title_bar_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarBinding(bindingComponent, view);
    }
}
