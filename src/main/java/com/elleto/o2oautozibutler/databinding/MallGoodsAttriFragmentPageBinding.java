/*
 * Binds the goods-attribute page layout, which is a root LinearLayout holding an included app bar
 * layout and a RecyclerView. A caller gets an instance from inflate or bind, then passes an
 * AppBarViewModel to setAppbar or setVariable. That sets a dirty bit and requests a rebind. Later,
 * executeBindings forwards the model to the included AppBarBinding and flushes it. The dirty flags
 * are the only state the setters and executeBindings share, and they are read and written under
 * the instance lock.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;

/**
 * Holds direct references to the page's views. Only the app bar receives data. rvArticle is
 * exposed but is given no data here.
 */
public class MallGoodsAttriFragmentPageBinding extends ViewDataBinding {
    /**
     * Describes one include at the root (slot 0): the app_bar layout placed at slot 1. The 3
     * passed to IncludedLayouts is the total number of binding slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the rv_article id to slot 2, so mapBindings finds that view by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final LinearLayout layoputAll;
    @NonNull
    public final RecyclerView rvArticle;
    private AppBarViewModel mAppbar;
    @Nullable
    private final AppBarBinding mboundView0;
    /**
     * Bit 1 means the app bar model changed, and bit 2 means everything must be rebound. The
     * starting all-ones value is replaced by 2 in the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{1}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_article, 2);
    }

    public MallGoodsAttriFragmentPageBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Walks the view tree once and fills a 3-slot array: 0 is the root, 1 the included app bar
        // binding, and 2 the RecyclerView.
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.layoputAll = (LinearLayout) bindings[0];
        // Clears the layout tag string that bind checked, so the root's plain tag no longer holds
        // it.
        this.layoputAll.setTag((Object) null);
        this.mboundView0 = (AppBarBinding) bindings[1];
        this.rvArticle = (RecyclerView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with the full-rebind bit instead of ORing them. It also invalidates the
     * included app bar, so the app bar's own views refresh on the next pass.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        this.mboundView0.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding has any dirty bit, or if the included app bar binding
     * still has unflushed changes.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 1 is accepted, as the app bar model. Any other id returns false, so the
     * caller knows the value was not applied.
     */
    public boolean setVariable(int variableId, Object variable) {
        if (1 == variableId) {
            setAppbar((AppBarViewModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Stores the model, which may be null, then sets bit 1 and schedules a rebind. The views
     * change only when executeBindings runs.
     */
    public void setAppbar(@Nullable AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AppBarViewModel getAppbar() {
        return this.mAppbar;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes and clears the flags under the lock, so changes made during this pass set fresh bits
     * for the next one. Example: after setAppbar on a clean binding the flags are 1, and 1 & 3 is
     * nonzero, so the model is forwarded.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AppBarViewModel appbar = this.mAppbar;
        if ((dirtyFlags & 3) != 0) {
            this.mboundView0.setAppbar(appbar);
        }
        // Runs even when no bit was set, so the included binding flushes its own pending changes
        // on every pass.
        this.mboundView0.executePendingBindings();
    }

    @NonNull
    public static MallGoodsAttriFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which attaches the view to root only when attachToRoot is
     * true.
     */
    @NonNull
    public static MallGoodsAttriFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (MallGoodsAttriFragmentPageBinding) DataBindingUtil.inflate(inflater, R.layout.mall_goods_attri_fragment_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MallGoodsAttriFragmentPageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and without attaching, then binds the detached view.
     */
    @NonNull
    public static MallGoodsAttriFragmentPageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_goods_attri_fragment_page, null, false), bindingComponent);
    }

    @NonNull
    public static MallGoodsAttriFragmentPageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Throws RuntimeException when the view's tag is not this layout's tag, for example on a view
     * inflated from another layout.
     */
    @NonNull
    public static MallGoodsAttriFragmentPageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if ("layout/mall_goods_attri_fragment_page_0".equals(view.getTag())) {
            return new MallGoodsAttriFragmentPageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
