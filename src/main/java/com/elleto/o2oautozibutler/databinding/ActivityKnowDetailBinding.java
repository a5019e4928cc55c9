/*
 * Connects the knowledge detail screen's layout to its view references and passes an
 * AppBarViewModel to the included app bar. The share icon, web view, reply list and reply panel
 * carry no expressions and are only exposed as fields for the screen's code to use. The only
 * binding work is forwarding the app bar model: setAppbar sets a dirty bit and requests a rebind,
 * and executeBindings applies the model to titlebar and flushes titlebar's own pending bindings.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

public class ActivityKnowDetailBinding extends ViewDataBinding {
    /**
     * 8 slots in the bindings array: slot 0 is the root, slot 1 the included app bar, slots 2 to 7
     * the views with ids.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(8);
    private static final SparseIntArray sViewsWithIds;
    public final ImageView ivShare;
    public final View line;
    public final LinearLayout llReply;
    private AppBarViewModel mAppbar;
    /**
     * Bits: 1 titlebar change, 2 app bar model, 4 full invalidation; every read and write is done
     * under synchronized(this).
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView rvReply;
    /**
     * Binding of the included app_bar layout, exposed publicly.
     */
    public final AppBarBinding titlebar;
    public final TextView tvReply;
    public final WebView wvKnow;

    static {
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_reply, 2);
        sViewsWithIds.put(R.id.tv_reply, 3);
        sViewsWithIds.put(R.id.iv_share, 4);
        sViewsWithIds.put(R.id.wv_know, 5);
        sViewsWithIds.put(R.id.line, 6);
        sViewsWithIds.put(R.id.rv_reply, 7);
    }

    public ActivityKnowDetailBinding(DataBindingComponent component, View root) {
        // 1 is the number of observable registration slots; onFieldChange handles slot 0.
        super(component, root, 1);
        Object[] bindings = mapBindings(component, root, 8, sIncludes, sViewsWithIds);
        this.mDirtyFlags = -1;
        this.ivShare = (ImageView) bindings[4];
        this.line = (View) bindings[6];
        this.llReply = (LinearLayout) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rvReply = (RecyclerView) bindings[7];
        this.titlebar = (AppBarBinding) bindings[1];
        this.tvReply = (TextView) bindings[3];
        this.wvKnow = (WebView) bindings[5];
        setRootTag(root);
        // Sets the full-invalidation bit so the first pass forwards the app bar model.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // titlebar keeps its own dirty flags, so it is invalidated separately.
        this.titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending changes in titlebar count as pending here.
        return this.titlebar.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean z = true;
        // Only variable id 1 is accepted; any other id returns false.
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                break;
            default:
                z = false;
                break;
        }
        return z;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            // Bit 2 lies in mask 6, so the next pass forwards the model to titlebar.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is handled; any other slot returns false.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeTitlebar((AppBarBinding) object, fieldId);
    }

    private boolean onChangeTitlebar(AppBarBinding titlebar, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and clear under the lock so bits set during this pass trigger another pass
            // instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppBarViewModel appbar = this.mAppbar;
        // 6 = model (2) or full (4). Example: after setAppbar the flags are 2, 2 & 6 is 2, so
        // titlebar receives the model, which may be null.
        if ((dirtyFlags & 6) != 0) {
            this.titlebar.setAppbar(appbar);
        }
        // Runs on every pass, so titlebar's own pending changes are applied even when nothing
        // changed here.
        this.titlebar.executePendingBindings();
    }

    public static ActivityKnowDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityKnowDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_know_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityKnowDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated detached, then validated and bound by bind.
        return bind(inflater.inflate(R.layout.activity_know_detail, null, false), bindingComponent);
    }

    public static ActivityKnowDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityKnowDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // The root's tag must name this layout; a view from another layout, or one with a null
        // tag, throws a RuntimeException.
        if ("layout/activity_know_detail_0".equals(view.getTag())) {
            return new ActivityKnowDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
