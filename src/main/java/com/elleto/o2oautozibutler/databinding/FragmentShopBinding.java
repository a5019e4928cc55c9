/*
 * Binds the shop fragment layout's views to a ShopViewModel and an AppBarViewModel. The
 * constructor locates the views and marks everything dirty. The setters and changes to the
 * observed address field set bits in dirtyFlags and request a rebind. executeBindings then uses
 * those bits to push the address text and click command to the address view, and the app bar model
 * to the included toolbar binding. dirtyFlags is only read or written inside synchronized blocks,
 * and the static inflate and bind methods create instances.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.solrovan.bindingadapter.view.ViewBindingAdapter;
import com.pulltofresh.PullToRefreshRecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.shop.main.viewmodel.ShopViewModel;
import com.elleto.o2oautozibutler.utils.expand.ExpandTabView;

public class FragmentShopBinding extends ViewDataBinding {

    private final LayoutToolBarBinding toolBarBinding;

    @Nullable
    private static final IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;

    static {
        // Seven view slots: 0 is the root, 1 the app bar, 2 the address view, 3 the toolbar
        // binding included inside slot 1, and 4 to 6 the views found by id below.
        includes = new IncludedLayouts(7);
        includes.setIncludes(1, new String[]{"layout_tool_bar"}, new int[]{3}, new int[]{R.layout.layout_tool_bar});
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.expandtab_view, 4);
        viewsWithIds.put(R.id.view_empty, 5);
        viewsWithIds.put(R.id.pull_view, 6);
    }

    public final AppBarLayout appbarlayout;
    public final ExpandTabView expandtabView;
    @NonNull
    private final LinearLayout rootLayout;

    private final TextView addressView;
    public final PullToRefreshRecyclerViewEmptySupport pullView;
    public final TextView viewEmpty;
    // bind AppbarViewModel
    @Nullable
    private AppBarViewModel appbarViewModel;
    // bind ViewModel
    @Nullable
    private ShopViewModel viewModel;
    /**
     * Bits: 0x1 means the address field changed, 0x2 the view model was set, 0x4 the app bar model
     * was set, and 0x8 means everything is invalid.
     */
    private long dirtyFlags = -1L;

    public FragmentShopBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observable fields tracked; only the address field, at local id 0,
        // is ever registered.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.appbarlayout = (AppBarLayout) bindings[1];
        // Clearing the tag removes the marker mapBindings used to find this view.
        this.appbarlayout.setTag(null);
        this.expandtabView = (ExpandTabView) bindings[4];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.toolBarBinding = (LayoutToolBarBinding) bindings[3];
        this.addressView = (TextView) bindings[2];
        this.addressView.setTag(null);
        this.pullView = (PullToRefreshRecyclerViewEmptySupport) bindings[6];
        this.viewEmpty = (TextView) bindings[5];
        setRootTag(root);
        // Ensures the first executeBindings pass writes every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, and 0x8 is in every mask that executeBindings tests, so
            // every binding runs on the next pass.
            dirtyFlags = 0x8L;
        }
        toolBarBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar binding also counts as pending here.
        if (toolBarBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // These ids match the ones passed to notifyPropertyChanged in the setters; any other id
        // returns false.
        if (1 == variableId) {
            setAppbar((AppBarViewModel) variable);
        } else if (6 == variableId) {
            setViewModel((ShopViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable ShopViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public ShopViewModel getViewModel() {
        return viewModel;
    }

    public void setAppbar(@Nullable AppBarViewModel appbar) {
        this.appbarViewModel = appbar;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Nullable
    public AppBarViewModel getAppbar() {
        return appbarViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast relies on local id 0 only ever being registered with an ObservableField
                // of String.
                return onChangeAddressViewModel((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeAddressViewModel(android.databinding.ObservableField<java.lang.String> AddressViewModel, int fieldId) {
        switch (fieldId) {
            // Sets 0x1, which is in mask 0xb but not in 0xa or 0xc, so only the address text is
            // rebound; the click command and toolbar are left as they are.
            case 0:
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change that arrives while
            // binding sets fresh bits for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String addressViewModelData = null;
        com.solrovan.command.ReplyCommand viewModelAddressCommand = null;
        com.elleto.o2oautozibutler.base.AppBarViewModel appbar = this.appbarViewModel;
        com.elleto.o2oautozibutler.shop.main.viewmodel.ShopViewModel viewModel = this.viewModel;
        android.databinding.ObservableField<java.lang.String> viewModelAddress = null;

        // Example: after setViewModel the flags are 0x2. Since 0x2 & 0xb is 2, the address is
        // read. Since 0x2 & 0xa is 2, the command is read too. Since 0x2 & 0xc is 0, the toolbar
        // is skipped.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0xaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.addressCommand
                    viewModelAddressCommand = viewModel.addressCommand;
                }
            }

            if (viewModel != null) {
                // read viewModel.address
                viewModelAddress = viewModel.address;
            }
            // The field is registered as local id 0 so that its changes reach onFieldChange. With
            // a null view model this is passed null and the text is later set to null.
            updateRegistration(0, viewModelAddress);

            if (viewModelAddress != null) {
                // read viewModel.address.get()
                addressViewModelData = viewModelAddress.get();
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            this.toolBarBinding.setAppbar(appbar);
        }
        if ((dirtyFlags & 0xbL) != 0) {
            TextViewBindingAdapter.setText(this.addressView, addressViewModelData);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            ViewBindingAdapter.clickCommand(this.addressView, viewModelAddressCommand);
        }
        // Runs after setAppbar, so the toolbar applies the new model in this same pass.
        toolBarBinding.executePendingBindings();
    }

    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent and uses the given component for binding adapters.
        return DataBindingUtil.<FragmentShopBinding>inflate(inflater, R.layout.fragment_shop, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent; bind then checks the root's tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_shop, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentShopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view not inflated from this layout, whose tag differs, is rejected with an exception
        // instead of being mapped into the wrong slots.
        if (!"layout/fragment_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentShopBinding(bindingComponent, view);
    }
}
