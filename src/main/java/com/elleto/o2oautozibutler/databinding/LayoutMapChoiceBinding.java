/*
 * Binds a map-choice layout to two variables, a MapViewModel and a ShopBean.Shop. The first text
 * view shows a fixed prefix joined with the shop's partyName. The second and third text views run
 * the view model's bdCommand and gdCommand, each receiving the shop as its argument. The dirty
 * bits are 0x1 for setViewModel, 0x2 for setData and 0x4 for invalidateAll. executeBindings
 * recomputes the label only when the shop or a full pass calls for it (mask 0x6), and it
 * re-attaches both clicks on any bit (mask 0x7), because the clicks depend on both variables.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.viewmodel.MapViewModel;

public class LayoutMapChoiceBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The view with id tv_cancel has no binding expression. It takes slot 4 and is exposed as
        // a public field, and its tag is left untouched.
        sViewsWithIds.put(R.id.tv_cancel, 4);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    public final TextView tvCancel;
    // variables
    @Nullable
    private ShopBean.Shop mData;
    @Nullable
    private MapViewModel mViewModel;

    public LayoutMapChoiceBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no observable fields are watched, so onFieldChange has nothing to react to.
        super(bindingComponent, root, 0);
        // There are five slots: 0 to 3 for the tagged layout and text views, and 4 for tvCancel.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.tvCancel = (TextView) bindings[4];
        setRootTag(root);
        // Queues the first bind, so the label and clicks are set even before either variable is
        // given.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The value 0x4 passes both the 0x6 and the 0x7 masks, so a full pass refreshes
                // the label and the clicks.
                mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        switch (variableId) {
            // The id 6 selects viewModel and the id 2 selects data. Any other id returns false.
            case 6:
                setViewModel((MapViewModel) variable);
                break;
            case 2:
                setData((ShopBean.Shop) variable);
                break;
            default:
                variableSet = false;
                break;
            }
        return variableSet;
    }

    public void setViewModel(@Nullable MapViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Nullable
    public MapViewModel getViewModel() {
        return mViewModel;
    }

    public void setData(@Nullable ShopBean.Shop Data) {
        this.mData = Data;
        synchronized(this) {
            // The 0x2 bit refreshes both the label and the clicks, since the clicks pass the shop
            // as their argument.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public ShopBean.Shop getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing the flags under the lock keeps bits set by a concurrent setter for the next
            // pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.bdCommand
        ReplyCommand bdCommandViewModel = null;
        // viewModel.gdCommand
        ReplyCommand gdCommandViewModel = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // data
        ShopBean.Shop data = mData;
        // viewModel
        MapViewModel viewModel = mViewModel;
        // data != null
        boolean dataJavaLangObjectNull = false;
        // data.partyName
        String dataPartyName = null;
        // (\"\u5bfc\u822a\u5230\") + (data.partyName)
        String dataPartyNameJavaLangStringNavigationToDataPartyName = null;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // Each variable is null-checked separately, so a missing shop still lets the commands be
        // read, and a missing view model still lets the label be built.
        dataJavaLangObjectNull = (data) != (null);
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModelJavaLangObjectNull) {
                    // read viewModel.bdCommand
                    bdCommandViewModel = viewModel.bdCommand;
                    // read viewModel.gdCommand
                    gdCommandViewModel = viewModel.gdCommand;
                }
                // The label depends only on the shop. For example, after setViewModel alone the
                // flags are 0x1, and 0x1 & 0x6 = 0, so the label is not rebuilt.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (dataJavaLangObjectNull) {
                        // read data.partyName
                        dataPartyName = data.partyName;
                    }
                    // read (\"\u5bfc\u822a\u5230\") + (data.partyName)
                    dataPartyNameJavaLangStringNavigationToDataPartyName = ("\u5bfc\u822a\u5230") + (dataPartyName);
                }
        }
        // Uses the same 0x6 mask as above, so the label string is always computed before it is set
        // here.
        if ((dirtyFlags & 0x6L) != 0) {

                TextViewBindingAdapter.setText(this.mboundView1, dataPartyNameJavaLangStringNavigationToDataPartyName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both clicks get the current shop as their argument. A null shop or a null command is
            // passed through unchanged.
            ViewBindingAdapter.clickCommand(this.mboundView2, bdCommandViewModel, data);
            ViewBindingAdapter.clickCommand(this.mboundView3, gdCommandViewModel, data);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): data
        flag 2 (0x4L): null
    flag mapping end*/
    @NonNull
    public static LayoutMapChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // The cast holds because DataBindingUtil chooses the binding class from this layout
        // resource.
        return (LayoutMapChoiceBinding)DataBindingUtil.inflate(inflater, R.layout.layout_map_choice, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayoutMapChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapChoiceBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and routes through bind, so the root tag is checked.
        return bind(inflater.inflate(R.layout.layout_map_choice, null, false), bindingComponent);
    }

    @NonNull
    public static LayoutMapChoiceBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayoutMapChoiceBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's expected tag string is accepted. Any other tag,
        // including null, throws a RuntimeException.
        if (!"layout/layout_map_choice_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutMapChoiceBinding(bindingComponent, view);
    }
}
