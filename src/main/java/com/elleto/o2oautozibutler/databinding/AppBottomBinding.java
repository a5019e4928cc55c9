/*
 * Wraps the tab bar layout and exposes its root RadioGroup and five RadioButtons as public fields
 * for the caller to wire up. The buttons are located by view id through sViewsWithIds, while the
 * root is found by its layout tag. With no variables, every rebind only clears the single dirty
 * bit.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import com.elleto.o2oautozibutler.R;

/**
 * Binds app_bottom, the main screen's tab bar: a RadioGroup of five tabs (home, shop, mall, find,
 * user). No variables.
 */
public class AppBottomBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    public final RadioGroup rgBottom;
    public final RadioButton tabHome;
    public final RadioButton tabShop;
    public final RadioButton tabMall;
    public final RadioButton tabFind;
    public final RadioButton tabUser;
    private long mDirtyFlags = -1L;

    public AppBottomBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root at 0 and the five buttons at the indices given in the static map.
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.rgBottom = (RadioGroup) bindings[0];
        // Only the root carried a binding tag; the buttons were matched by id, so no tag is
        // cleared on them.
        this.rgBottom.setTag(null);
        this.tabHome = (RadioButton) bindings[1];
        this.tabShop = (RadioButton) bindings[2];
        this.tabMall = (RadioButton) bindings[3];
        this.tabFind = (RadioButton) bindings[4];
        // The casts rely on the static map: changing those indices without changing these lines
        // puts the wrong tab in a field.
        this.tabUser = (RadioButton) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets the one bit the binding uses, replacing the -1 start value, so
            // hasPendingBindings is true until the scheduled pass clears it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variable ids exist here, so any id is refused and the value ignored.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    public static AppBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static AppBottomBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<AppBottomBinding>inflate(inflater, R.layout.app_bottom, root, attachToRoot, bindingComponent);
    }

    public static AppBottomBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static AppBottomBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // The detached inflate ends in bind(), so the tag check below applies to it too.
        return bind(inflater.inflate(R.layout.app_bottom, null, false), bindingComponent);
    }

    public static AppBottomBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static AppBottomBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/app_bottom_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AppBottomBinding(bindingComponent, view);
    }

    static {
        // Maps each tab's view id to its slot in the bindings array; the constructor's casts read
        // the same indices.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tab_home, 1);
        sViewsWithIds.put(R.id.tab_shop, 2);
        sViewsWithIds.put(R.id.tab_mall, 3);
        sViewsWithIds.put(R.id.tab_find, 4);
        sViewsWithIds.put(R.id.tab_user, 5);
    }
}
