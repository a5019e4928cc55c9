/*
 * Binds the normal title bar layout to a TitleBarViewModel. showLeft sets the back icon's
 * visibility and title fills the centre text. resId1 and resId2 are passed as left drawables to
 * the two right-hand texts, and three ReplyCommands become click handlers on the icon and those
 * texts. Four ObservableField slots feed onFieldChange, which only sets bits in mDirtyFlags;
 * setTitlebar and invalidateAll set broader bits, and each requests a rebind. executeBindings
 * takes and clears the bits under the object lock, re-registers listeners for dirty slots and
 * rewrites only the affected view properties.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.TitleBarViewModel;

public class LayoutTitleBarNormalBinding extends android.databinding.ViewDataBinding  {
    
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    
    // views
    private final android.widget.LinearLayout mboundView0;
    /**
     * Back icon: visibility from showLeft, clicks go to backCommand.
     */
    private final android.widget.ImageView mboundView1;
    /**
     * Centre title text fed by the title field.
     */
    private final android.widget.TextView mboundView2;
    /**
     * Shows resId1 as its left drawable; clicks go to rightCommand1.
     */
    public final android.widget.TextView tvRight1;
    /**
     * Shows resId2 as its left drawable; clicks go to rightCommand2.
     */
    public final android.widget.TextView tvRight2;
    // variables
    private TitleBarViewModel mTitlebar;
    // values
    private long mDirtyFlags = -1L;

    public LayoutTitleBarNormalBinding(android.databinding.DataBindingComponent bindingComponent, View root) {
        // Four local observable slots: 0 showLeft, 1 title, 2 resId1, 3 resId2. These ids must
        // match updateRegistration and onFieldChange.
        super(bindingComponent, root, 4);
        // Five views are collected. Slots follow the layout's binding tags, not field order, so
        // tvRight1 is slot 4 and tvRight2 slot 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.tvRight1 = (android.widget.TextView) bindings[4];
        this.tvRight1.setTag(null);
        this.tvRight2 = (android.widget.TextView) bindings[3];
        this.tvRight2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 alone suffices because every mask in executeBindings includes it, so every
                // view property and click handler is reapplied.
                mDirtyFlags = 0x20L;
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
            // Variable id 5 is the titlebar; other ids return false and change nothing.
            case 5 :
                setTitlebar((com.elleto.o2oautozibutler.base.TitleBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }
    
    /**
     * 0x10 is in every mask of executeBindings, so replacing the model rebinds all views and moves
     * all four listeners to the new model's fields.
     */
    public void setTitlebar(TitleBarViewModel Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public TitleBarViewModel getTitlebar() {
        return mTitlebar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeShowLeftTitl((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeTitleTitleba((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeResId1Titleb((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeResId2Titleb((android.databinding.ObservableField<java.lang.Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeShowLeftTitl(android.databinding.ObservableField<java.lang.Boolean> ShowLeftTitl, int fieldId) {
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
    private boolean onChangeTitleTitleba(android.databinding.ObservableField<java.lang.String> TitleTitleba, int fieldId) {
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
    private boolean onChangeResId1Titleb(android.databinding.ObservableField<java.lang.Integer> ResId1Titleb, int fieldId) {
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
    private boolean onChangeResId2Titleb(android.databinding.ObservableField<java.lang.Integer> ResId2Titleb, int fieldId) {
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

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits under the lock means changes arriving during this pass set
        // new bits and trigger another pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> titlebarShowLeft = null;
        ObservableField<String> titlebarTitle = null;
        boolean titlebarResId2Null = false;
        ReplyCommand titlebarRightCommand1 = null;
        int titlebarShowLeftGetVisibility = 0;
        ReplyCommand titlebarRightCommand2 = null;
        Boolean titlebarShowLeftGet = null;
        ObservableField<Integer> titlebarResId1 = null;
        boolean titlebarResId1Null = false;
        int titlebarShowLeftVisibility = 0;
        TitleBarViewModel titlebar = mTitlebar;
        boolean titlebarShowLeftNull = false;
        int titlebarResId1Value = 0;
        Integer titlebarResId1Get = null;
        Integer titlebarResId2Get = null;
        String titlebarTitleGet = null;
        int titlebarResId2Value = 0;
        ObservableField<Integer> titlebarResId2 = null;
        ReplyCommand titlebarBackCommand = null;

        // flags: 0x1 showLeft, 0x2 title, 0x4 resId1, 0x8 resId2, 0x10 titlebar, 0x20 invalidate all
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x31 covers showLeft changed, model replaced or full invalidation. With a null
            // titlebar the slot is unregistered and showLeft reads as null, which hides the icon.
            if ((dirtyFlags & 0x31L) != 0) {
                if (titlebar != null) {
                    titlebarShowLeft = titlebar.showLeft;
                }
                updateRegistration(0, titlebarShowLeft);
                if (titlebarShowLeft != null) {
                    titlebarShowLeftGet = titlebarShowLeft.get();
                }
                if ((dirtyFlags & 0x100L) != 0) {
                    if (titlebarShowLeftGet) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                // 0x100 marks a non-null showLeft and 0x200 a null one. Only this local copy
                // carries them, and they choose the visibility branch below.
                titlebarShowLeftNull = titlebarShowLeftGet == null;
                if ((dirtyFlags & 0x31L) != 0) {
                    if (titlebarShowLeftNull) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (titlebar != null) {
                    titlebarTitle = titlebar.title;
                }
                updateRegistration(1, titlebarTitle);
                if (titlebarTitle != null) {
                    titlebarTitleGet = titlebarTitle.get();
                }
            }
            // The commands are plain fields with no listener, so they are read only on 0x30.
            // Assigning a new command on the same model has no effect until setTitlebar or
            // invalidateAll.
            if ((dirtyFlags & 0x30L) != 0 && titlebar != null) {
                titlebarRightCommand1 = titlebar.rightCommand1;
                titlebarRightCommand2 = titlebar.rightCommand2;
                titlebarBackCommand = titlebar.backCommand;
            }
            // 0x34 covers resId1 changed, model replaced or full invalidation; the slot-2 listener
            // moves to the current resId1 field.
            if ((dirtyFlags & 0x34L) != 0) {
                if (titlebar != null) {
                    titlebarResId1 = titlebar.resId1;
                }
                updateRegistration(2, titlebarResId1);
                if (titlebarResId1 != null) {
                    titlebarResId1Get = titlebarResId1.get();
                }
                // Recording null here lets the value become 0 below instead of failing to unbox.
                titlebarResId1Null = titlebarResId1Get == null;
                if ((dirtyFlags & 0x34L) != 0) {
                    if (titlebarResId1Null) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (titlebar != null) {
                    titlebarResId2 = titlebar.resId2;
                }
                updateRegistration(3, titlebarResId2);
                if (titlebarResId2 != null) {
                    titlebarResId2Get = titlebarResId2.get();
                }
                titlebarResId2Null = titlebarResId2Get == null;
                if ((dirtyFlags & 0x38L) != 0) {
                    if (titlebarResId2Null) {
                        dirtyFlags |= 0x2000L;
                    } else {
                        dirtyFlags |= 0x1000L;
                    }
                }
            }
        }
        // Example: showLeft holding TRUE set 0x100 above, so the icon becomes VISIBLE; FALSE gives
        // GONE. A null value skips this step and is turned into GONE by the null branch that
        // follows.
        if ((dirtyFlags & 0x100L) != 0 && titlebarShowLeftGet != null) {
            if (titlebarShowLeftGet) {
                titlebarShowLeftGetVisibility = View.VISIBLE;
            } else {
                titlebarShowLeftGetVisibility = View.GONE;
            }
        }
        // A null resource id becomes 0 before it is handed to setDrawableLeft; resId2 below
        // follows the same rule.
        if ((dirtyFlags & 0x34L) != 0) {
            if (titlebarResId1Null) {
                titlebarResId1Value = 0;
            } else {
                titlebarResId1Value = titlebarResId1Get;
            }
        }
        if ((dirtyFlags & 0x38L) != 0) {
            if (titlebarResId2Null) {
                titlebarResId2Value = 0;
            } else {
                titlebarResId2Value = titlebarResId2Get;
            }
        }
        if ((dirtyFlags & 0x31L) != 0) {
            if (titlebarShowLeftNull) {
                titlebarShowLeftVisibility = View.GONE;
            } else {
                titlebarShowLeftVisibility = titlebarShowLeftGetVisibility;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            this.mboundView1.setVisibility(titlebarShowLeftVisibility);
        }
        // Click handlers are reattached only on 0x30, the same condition under which the commands
        // were read. On other passes the command locals are still null and would otherwise clear
        // the handlers.
        if ((dirtyFlags & 0x30L) != 0) {
            ViewBindingAdapter.clickCommand(this.mboundView1, titlebarBackCommand);
            ViewBindingAdapter.clickCommand(this.tvRight1, titlebarRightCommand1);
            ViewBindingAdapter.clickCommand(this.tvRight2, titlebarRightCommand2);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, titlebarTitleGet);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // This setDrawableLeft comes from the edittext package's ViewBindingAdapter, not the
            // view-package one imported for clicks.
            com.solrovan.bindingadapter.edittext.ViewBindingAdapter.setDrawableLeft(this.tvRight1, titlebarResId1Value);
        }
        if ((dirtyFlags & 0x38L) != 0) {
            com.solrovan.bindingadapter.edittext.ViewBindingAdapter.setDrawableLeft(this.tvRight2, titlebarResId2Value);
        }
    }

    public static LayoutTitleBarNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarNormalBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return (LayoutTitleBarNormalBinding) DataBindingUtil.inflate(inflater, R.layout.layout_title_bar_normal, root,
                attachToRoot, bindingComponent);
    }

    public static LayoutTitleBarNormalBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarNormalBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind verifies the root tag.
        return bind(inflater.inflate(R.layout.layout_title_bar_normal, null, false), bindingComponent);
    }

    public static LayoutTitleBarNormalBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutTitleBarNormalBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from layout_title_bar_normal carries this tag; any other view
        // throws.
        if (!"layout/layout_title_bar_normal_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutTitleBarNormalBinding(bindingComponent, view);
    }
}
