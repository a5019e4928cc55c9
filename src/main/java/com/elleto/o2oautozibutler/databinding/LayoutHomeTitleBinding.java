/*
 * Binds the home title bar layout to a HomeViewModel by attaching three of its click commands: the
 * message icon gets msgCommond, the inner LinearLayout gets searchCommond, and the area text view
 * gets areaCommond. The factories end in the constructor, which extracts six views and queues a
 * first bind. setViewModel sets bit 0x1 and invalidateAll sets 0x2. executeBindings clears both
 * under the lock and, when either bit is set, reads all three commands and re-attaches them
 * together. Two views, root and line, are exposed for callers but are never bound.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel;

public class LayoutHomeTitleBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The views with ids root and line carry no binding expression. They take slots 4 and 5
        // and keep their tags, since only tagged views have their tags cleared.
        sViewsWithIds.put(R.id.root, 4);
        sViewsWithIds.put(R.id.line, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView ivMessage;
    @NonNull
    public final View line;
    @NonNull
    public final LinearLayout root;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final TextView tvArea;
    // variables
    @Nullable
    private HomeViewModel mViewModel;

    public LayoutHomeTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // There are six slots: 0 to 3 for the tagged views and 4 to 5 for the id-only views. Each
        // cast depends on the view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivMessage = (ImageView) bindings[3];
        this.ivMessage.setTag(null);
        this.line = (View) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        // This root field is the view with id root in slot 4. It is a different view from the root
        // parameter, which is the layout's top view in slot 0.
        this.root = (LinearLayout) bindings[4];
        this.tvArea = (TextView) bindings[1];
        this.tvArea.setTag(null);
        // This uses the constructor parameter root, not the field of the same name assigned above.
        setRootTag(root);
        // Queues the initial bind so the click adapters run even if no view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits with 0x2. The single 0x3 test in executeBindings
                // treats this the same as a view-model change.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set means a bind is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id 6 selects viewModel. Other ids return false and change nothing.
            case 6:
                setViewModel((HomeViewModel) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of property 6, then schedules the bind rather than running it at
        // once.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public HomeViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps a concurrent setter's
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        HomeViewModel viewModel = mViewModel;
        // viewModel.areaCommond
        ReplyCommand areaCommondViewModel = null;
        // viewModel.searchCommond
        ReplyCommand searchCommondViewMod = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.msgCommond
        ReplyCommand msgCommondViewModel = null;



        // When the view model is null, all three commands stay null and the adapters are called
        // with null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        // For example, after setViewModel the flags are 0x1, 0x1 & 0x3 = 1, and all three commands
        // are read again.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModelJavaLangObjectNull) {
                    // read viewModel.areaCommond
                    areaCommondViewModel = viewModel.areaCommond;
                    // read viewModel.searchCommond
                    searchCommondViewMod = viewModel.searchCommond;
                    // read viewModel.msgCommond
                    msgCommondViewModel = viewModel.msgCommond;
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

            // All three are re-attached together, even if only one command object changed.
            ViewBindingAdapter.clickCommand(this.ivMessage, msgCommondViewModel);
            ViewBindingAdapter.clickCommand(this.mboundView2, searchCommondViewMod);
            ViewBindingAdapter.clickCommand(this.tvArea, areaCommondViewModel);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
    @NonNull
    public static LayoutHomeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // This cast is valid because DataBindingUtil chooses the binding class from the layout
        // resource.
        return (LayoutHomeTitleBinding)DataBindingUtil.inflate(inflater, R.layout.layout_home_title, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutHomeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeTitleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and validates the root through bind.
        return bind(inflater.inflate(R.layout.layout_home_title, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutHomeTitleBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutHomeTitleBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's expected tag string, including a null tag, throws a
        // RuntimeException.
        if (!"layout/layout_home_title_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutHomeTitleBinding(bindingComponent, view);
    }
}
