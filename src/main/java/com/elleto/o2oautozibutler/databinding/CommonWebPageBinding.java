/*
 * Binds the common_web_page layout, which holds an included app_bar layout and a WebView under a
 * LinearLayout root, and forwards an AppBarViewModel into the included AppBarBinding. setAppbar
 * stores the model, sets a dirty bit and requests a rebind. executeBindings later copies the model
 * into titlebar and then flushes titlebar's own pending bindings. The included binding is also
 * observed as local field 0, so its changes mark this binding dirty, and invalidateAll and
 * hasPendingBindings both reach into it. Dirty bits are 0x1 for a titlebar change, 0x2 for a new
 * appbar value and 0x4 for a full invalidate.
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
import com.elleto.o2oautozibutler.base.AppBarViewModel;

public class CommonWebPageBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        // Records that root slot 0 contains the app_bar include, whose binding lands in slot 1;
        // the webView id takes slot 2.
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.webView, 2);
    }
    // views
    public final android.widget.LinearLayout layoputAll;
    public final com.elleto.o2oautozibutler.databinding.AppBarBinding titlebar;
    public final android.webkit.WebView webView;
    // variables
    private AppBarViewModel mAppbar;

    public CommonWebPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, which onFieldChange receives as id 0 for
        // titlebar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoputAll = (android.widget.LinearLayout) bindings[0];
        this.layoputAll.setTag(null);
        this.titlebar = (com.elleto.o2oautozibutler.databinding.AppBarBinding) bindings[1];
        this.webView = (android.webkit.WebView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 0x4L;
        }
        // Invalidating only this binding would leave titlebar's views stale, so the included
        // binding is invalidated too.
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work inside titlebar counts as pending here as well, since executeBindings
        // flushes it.
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        switch (variableId) {
            // Variable id 1 is the appbar; any other id is reported as not set.
            case 1 :
                setAppbar((AppBarViewModel) variable);
                break;
            default:
                variableSet = false;
        }
            return variableSet;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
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
            // Only local field 0, titlebar, is observed; any other id returns false.
            case 0 :
                return onChangeTitlebar((com.elleto.o2oautozibutler.databinding.AppBarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitlebar(com.elleto.o2oautozibutler.databinding.AppBarBinding TitlebarObj, int fieldId) {
        switch (fieldId) {
            // Field id 0 counts as a change to titlebar and sets bit 0x1.
            case 0: {
                synchronized (this) {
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
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel appbar = mAppbar;
        // Mask 0x6 passes on a new appbar (0x2) or a full invalidate (0x4); a titlebar change
        // alone, flags 0x1, gives 0x1 & 0x6 = 0 and skips the copy.
        if ((dirtyFlags & 0x6L) != 0) {

            this.titlebar.setAppbar(appbar);
        }
        // Runs titlebar's bindings on every pass, whether or not the model was copied, so changes
        // inside it are applied together with this binding's.
        titlebar.executePendingBindings();
    }
    private long mDirtyFlags = 0xffffffffffffffffL;

    public static CommonWebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonWebPageBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elleto.o2oautozibutler.R.layout.common_web_page, root, attachToRoot, bindingComponent);
    }

    public static CommonWebPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.elleto.o2oautozibutler.R.layout.common_web_page, null, false), bindingComponent);
    }

    public static CommonWebPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static CommonWebPageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/common_web_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonWebPageBinding(bindingComponent, view);
    }
}
