/*
 * Binds the article page layout to an app bar view model and an article list view model. setAppbar
 * and setViewModel set dirty bits and request a rebind, and changes to the observed article list
 * arrive through onFieldChange as bit 0x1. executeBindings re-registers the list observer, sets a
 * linear layout manager only on a full refresh, and resets the RecyclerView adapter when the view
 * model or list changes. It also hands the app bar model to the included app_bar binding and runs
 * that child's pending bindings on every pass. invalidateAll and hasPendingBindings also cover the
 * child.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pulltofresh.PullToRefreshNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.mall.article.bean.MallGoodsArticleBean;
import com.elleto.o2oautozibutler.mall.article.model.MallGoodsArticleModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.LayoutManagers;
import me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory;

/**
 * Binds mall_goods_article_page: the app bar and, inside the pull-to-refresh rvArticleList, the
 * article list bound to the view model's articleModel with its articleView item. Bits: 0x1
 * articleModel changed, 0x2 appbar set, 0x4 viewModel set, 0x8 full refresh.
 */
public class MallGoodsArticlePageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    /**
     * Public because it is found through its view id (slot 3 in the static block), not bound to
     * data.
     */
    public final PullToRefreshNestedScrollView rvArticleList;
    private final LinearLayout mboundView0;
    private final RecyclerView mboundView1;
    /**
     * Binding of the included app_bar layout, mapped to slot 2. It keeps its own dirty flags,
     * which this class forwards to.
     */
    private final AppBarBinding mboundView2;
    private AppBarViewModel mAppbar;
    private MallGoodsArticleModel mViewModel;
    private long mDirtyFlags = -1L;

    public MallGoodsArticlePageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable local fields. Slot 0 holds the article list.
        super(bindingComponent, root, 1);
        // Four slots: 0 the root, 1 the RecyclerView, 2 the included app bar, 3 the
        // pull-to-refresh view.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (AppBarBinding) bindings[2];
        this.rvArticleList = (PullToRefreshNestedScrollView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 lies inside all three masks used in executeBindings (0xd, 0x8, 0xa), so the next
            // pass sets the layout manager, the adapter and the app bar model.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, so the app bar views rebind on the same pass as the page.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even when this binding's own flags are clear, the page counts as pending while the
        // included app bar has unbound changes.
        return mboundView2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Id 1 is the app bar and id 6 the view model. Other ids return false and change nothing.
        switch (variableId) {
            case 1:
                setAppbar((AppBarViewModel) variable);
                return true;
            case 6:
                setViewModel((MallGoodsArticleModel) variable);
                return true;
        }
        return false;
    }

    public void setAppbar(AppBarViewModel Appbar) {
        this.mAppbar = Appbar;
        synchronized (this) {
            // Bit 0x2 only reaches the app bar step, through mask 0xa.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    public AppBarViewModel getAppbar() {
        return mAppbar;
    }

    public void setViewModel(MallGoodsArticleModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 re-reads and re-registers the list and resets the adapter (mask 0xd), but
            // leaves the layout manager alone.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public MallGoodsArticleModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is viewModel.articleModel; any change re-sets the list adapter.
        if (localFieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AppBarViewModel appbar = mAppbar;
        MallGoodsArticleModel viewModel = mViewModel;
        ObservableList<MallGoodsArticleBean.DataBean.ListBean> viewModelArticleModel = null;
        ItemView viewModelArticleView = null;

        // Example: after only setViewModel, dirtyFlags is 0x4. Then 0x4 & 0xd is nonzero, so the
        // list is read; 0x4 & 0x8 is zero, so the layout manager is kept; 0x4 & 0xa is zero, so
        // the app bar is untouched.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                viewModelArticleModel = viewModel.articleModel;
                viewModelArticleView = viewModel.articleView;
            }
            // Points local field 0 at the current list, so later list changes reach onFieldChange.
            // The list is null when the view model is null.
            updateRegistration(0, viewModelArticleModel);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // Set only on a full refresh, so list or view model changes keep the existing layout
            // manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView1, LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // The adapter is rebuilt from the view model's item view and list. No factory and no
            // item ids are supplied.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView1, BindingCollectionAdapters.toItemViewArg(viewModelArticleView), viewModelArticleModel, (BindingRecyclerViewAdapterFactory) null, (BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setAppbar(appbar);
        }
        // Runs on every pass, so changes made directly on the child are bound together with the
        // page.
        mboundView2.executePendingBindings();
    }

    public static MallGoodsArticlePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticlePageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<MallGoodsArticlePageBinding>inflate(inflater, R.layout.mall_goods_article_page, root, attachToRoot, bindingComponent);
    }

    public static MallGoodsArticlePageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticlePageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.mall_goods_article_page, null, false), bindingComponent);
    }

    public static MallGoodsArticlePageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsArticlePageBinding bind(View view, DataBindingComponent bindingComponent) {
        if (!"layout/mall_goods_article_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new MallGoodsArticlePageBinding(bindingComponent, view);
    }

    static {
        // Four slots in total. The root (index 0) includes app_bar, placed in slot 2 and inflated
        // from R.layout.app_bar.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"app_bar"}, new int[]{2}, new int[]{R.layout.app_bar});
        sViewsWithIds = new SparseIntArray();
        // rv_article_list has no binding expression, so it is found by id and given slot 3.
        sViewsWithIds.put(R.id.rv_article_list, 3);
    }
}
