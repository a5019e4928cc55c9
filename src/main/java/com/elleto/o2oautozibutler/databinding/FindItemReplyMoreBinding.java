/*
 * Binds the find_item_reply_more layout, whose root is a single LinearLayout, and carries no data
 * into it. A view is checked for the layout's tag and wrapped by bind, or it is built through the
 * static inflate overloads. The constructor then marks the binding dirty and requests a rebind,
 * and executeBindings only clears that mark, because setData stores nothing.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class FindItemReplyMoreBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // setters
    public void setData(@Nullable Object Data) {
    }
    /**
     * Always returns null because setData discards its argument, so a value passed in through
     * setVariable is never read back.
     */
    public Object getData() {
        return null;
    }

    /**
     * Passes 0 observable fields to the base and asks mapBindings for 1 slot, of which slot 0 is
     * the root LinearLayout. Its tag is cleared, and setRootTag then ties the root back to this
     * binding before invalidateAll requests the first rebind.
     */
    public FindItemReplyMoreBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    /**
     * Replaces the flags with 0x2 rather than OR-ing them in, so hasPendingBindings reports true
     * until the next executeBindings resets them to 0.
     */
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 2 and forwards it to setData, which ignores it. Any other id
     * returns false, so the caller knows the variable does not belong to this layout.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 2 :
                setData((Object) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot of the flags and zeroes them under the lock, so hasPendingBindings
        // turns false. With no stored variables, there is nothing to apply from the snapshot.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Nullable
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Hands the layout id to DataBindingUtil, which attaches the inflated view to root only
        // when attachToRoot is true.
        return android.databinding.DataBindingUtil.<com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.find_item_reply_more, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.find_item_reply_more, null, false), bindingComponent);
    }
    @NonNull
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root view must carry the tag layout/find_item_reply_more_0. A view from any other
        // layout, or with no tag, fails here with a RuntimeException that names the tag found.
        if (!"layout/find_item_reply_more_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.elleto.o2oautozibutler.databinding.FindItemReplyMoreBinding(bindingComponent, view);
    }
}
