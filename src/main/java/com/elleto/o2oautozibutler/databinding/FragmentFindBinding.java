/*
 * Binds the fragment_find layout: a root LinearLayout that holds an included normal title bar, the
 * rvFind RecyclerView and the rvKnow pull-to-refresh scroll view. Setting viewModel or titlebar
 * records a bit in mDirtyFlags and requests a rebind. executeBindings then reads the flags once,
 * passes titlebar to the included title bar binding, and gives rvFind a linear layout manager and
 * an adapter over viewModel.knowViewModel, drawn with viewModel.knowView. That list is observed as
 * field 0, so its changes set bit 0x1 through onFieldChange and redo the adapter step.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.TitleBarViewModel;
import com.elleto.o2oautozibutler.find.model.KnowledgeBean;
import com.elleto.o2oautozibutler.find.viewmodel.FindViewModel;

import me.tatarka.bindingcollectionadapter.ItemView;

public class FragmentFindBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes layout_title_bar_normal, whose binding lands in slot 2.
        // rvKnow is listed by id and is kept in slot 3 of the 4 slots that the constructor maps.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"layout_title_bar_normal"},
                new int[] {2},
                new int[] {com.elleto.o2oautozibutler.R.layout.layout_title_bar_normal});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.rv_know, 3);
    }
    // views
    @NonNull
    private final com.elleto.o2oautozibutler.databinding.LayoutTitleBarNormalBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;
    @NonNull
    public final android.support.v7.widget.RecyclerView rvFind;
    @NonNull
    public final com.pulltofresh.PullToRefreshNestedScrollView rvKnow;
    // variables
    @Nullable
    private TitleBarViewModel mTitlebar;
    @Nullable
    private FindViewModel mViewModel;

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the knowViewModel list registered in executeBindings, is observed.
        // Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeKnowViewMode((android.databinding.ObservableList<com.elleto.o2oautozibutler.find.model.KnowledgeBean.Knowledge>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeKnowViewMode(android.databinding.ObservableList<com.elleto.o2oautozibutler.find.model.KnowledgeBean.Knowledge> KnowViewModelViewModel, int fieldId) {
        // A change with fieldId 0 sets 0x1, the bit that makes executeBindings rebuild the rvFind
        // adapter. Other field ids are ignored and return false.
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

    // setters
    public void setViewModel(@Nullable FindViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read knowView and knowViewModel. The notified id 6
            // matches the id that setVariable maps to this setter.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public FindViewModel getViewModel() {
        return mViewModel;
    }
    public void setTitlebar(@Nullable TitleBarViewModel Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized(this) {
            // Bit 0x4 only triggers handing titlebar to the included binding. Id 5 matches
            // setVariable's case for this setter.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }
    public TitleBarViewModel getTitlebar() {
        return mTitlebar;
    }

    public FragmentFindBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable field slot, which the knowViewModel list uses. The
        // included title bar binding from slot 2 is kept so that invalidation, pending checks and
        // execution can be forwarded to it.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (com.elleto.o2oautozibutler.databinding.LayoutTitleBarNormalBinding) bindings[2];
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.rvFind = (android.support.v7.widget.RecyclerView) bindings[1];
        this.rvFind.setTag(null);
        this.rvKnow = (com.pulltofresh.PullToRefreshNestedScrollView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit and is part of both masks, 0xb and 0xc, so the next
                // pass redoes every step, including the layout manager. The included binding is
                // invalidated as well.
                mDirtyFlags = 0x8L;
        }
        mboundView0.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Bindings still pending in the included title bar also count, even when this binding's
        // own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            case 6 :
                setViewModel((FindViewModel) variable);
                break;
            case 5 :
                setTitlebar((TitleBarViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        FindViewModel viewModel = mViewModel;
        ItemView Know_view = null;
        ObservableList<KnowledgeBean.Knowledge> KnowViewModelViewModel = null;
        TitleBarViewModel titlebar = mTitlebar;
        // 0xb is 0x1|0x2|0x8: a changed list, a new viewModel or a full invalidation. With a null
        // viewModel both values stay null, and updateRegistration(0, null) stops observing any
        // earlier list.
        if ((dirtyFlags & 0xbL) != 0) {
            if (viewModel != null) {
                // read viewModel.knowView
                Know_view = viewModel.knowView;
                // read viewModel.knowViewModel
                KnowViewModelViewModel = viewModel.knowViewModel;
            }
            updateRegistration(0, KnowViewModelViewModel);
        }
        // 0xc is 0x4|0x8, meaning a new titlebar or a full invalidation.
        if ((dirtyFlags & 0xcL) != 0) {
            mboundView0.setTitlebar(titlebar);
        }

        // Set only on full invalidation, since the linear layout manager depends on no variable.
        if ((dirtyFlags & 0x8L) != 0) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvFind, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0xbL) != 0) {
            // The adapter takes its item view from knowView and its items from knowViewModel. No
            // custom adapter factory or item ids are supplied, so both are passed as null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvFind, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(Know_view), KnowViewModelViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        // Runs last so the title bar binding applies the titlebar handed over above within the
        // same pass.
        mboundView0.executePendingBindings();
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.knowViewModel
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): titlebar
        flag 3 (0x8L): null
    flag mapping end*/
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentFindBinding>inflate(inflater, R.layout.fragment_find, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then goes through bind so the tag check
        // still applies.
        return bind(inflater.inflate(R.layout.fragment_find, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFindBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/fragment_find_0. Any other tag, including none,
        // throws a RuntimeException that names the tag found.
        if (!"layout/fragment_find_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFindBinding(bindingComponent, view);
    }
}
