/*
 * Binds the home screen layout to a HomeViewModel, a HomeBean and a HomeBean.HotService, and
 * pushes their lists, commands and image URL into four RecyclerViews, a pager, two clickable
 * views, an image and two nested bindings. Setters and list listeners only record what changed as
 * bits in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits
 * under the lock and updates only the views whose mask matches. Bit 0x400 marks a full refresh and
 * is part of every mask, so the constructor's invalidateAll makes the first pass set everything,
 * layout managers included, and the nested weather and title bindings are flushed at the end of
 * each pass.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.home.model.HomeBean;
import com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel;

public class FragmentHomeBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Declares 13 binding slots and which views host included layouts: view 0 gets
        // layout_home_title in slot 11 and view 1 gets layout_weather in slot 10, which is how
        // titlebar and weather become nested bindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"layout_home_title"},
            new int[] {11},
            new int[] {com.elleto.o2oautozibutler.R.layout.layout_home_title});
        sIncludes.setIncludes(1, 
            new String[] {"layout_weather"},
            new int[] {10},
            new int[] {com.elleto.o2oautozibutler.R.layout.layout_weather});
        // ptfView has an id but no expressions, so it is found by id into slot 12, and the
        // constructor never clears its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.elleto.o2oautozibutler.R.id.ptfView, 12);
    }
    // views
    public final com.pulltofresh.PullToRefreshNestedScrollView ptfView;
    /**
     * rvGood, rvService and rvShop get their layout managers only on a full refresh, and their
     * adapters whenever their list bit or the view model bit is dirty.
     */
    public final android.support.v7.widget.RecyclerView rvGood;
    public final android.support.v7.widget.RecyclerView rvService;
    public final android.support.v7.widget.RecyclerView rvShop;
    public final LayoutHomeTitleBinding titlebar;
    public final base.lib.widget.viewpager.AutoScrollViewPager viewpager;
    public final LayoutWeatherBinding weather;
    /**
     * Views with expressions but no id; the digit is the slot they came from in the array returned
     * by mapBindings.
     */
    private final RelativeLayout mboundView0;
    private final LinearLayout mboundView1;
    private final RecyclerView mboundView2;
    private final LinearLayout mboundView4;
    private final ImageView mboundView5;
    private final TextView mboundView8;
    // variables
    private HomeBean mData;
    /**
     * Variables set through setVariable or the typed setters; none is null-checked on set, and
     * executeBindings copes with null for each.
     */
    private HomeBean.HotService mHotService;
    private HomeViewModel mViewModel;

    public FragmentHomeBinding(DataBindingComponent bindingComponent, View root) {
        // The 7 is the number of observable slots, matching localFieldId 0 to 6 in onFieldChange
        // and the slots used with updateRegistration.
        super(bindingComponent, root, 7);
        // Walks the inflated tree once and returns the 13 slots by fixed position, for example
        // slot 7 is rvGood, slot 6 rvService, slot 9 rvShop and slot 3 the pager.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the binding tag left on each view that carries expressions once it has been
        // mapped to its field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.ptfView = (com.pulltofresh.PullToRefreshNestedScrollView) bindings[12];
        this.rvGood = (android.support.v7.widget.RecyclerView) bindings[7];
        this.rvGood.setTag(null);
        this.rvService = (android.support.v7.widget.RecyclerView) bindings[6];
        this.rvService.setTag(null);
        this.rvShop = (android.support.v7.widget.RecyclerView) bindings[9];
        this.rvShop.setTag(null);
        this.titlebar = (LayoutHomeTitleBinding) bindings[11];
        this.viewpager = (base.lib.widget.viewpager.AutoScrollViewPager) bindings[3];
        this.viewpager.setTag(null);
        this.weather = (LayoutWeatherBinding) bindings[10];
        // Tags the root with this binding so it can be found again from the view.
        setRootTag(root);
        // Replaces the all-ones initial mDirtyFlags with 0x400 alone and schedules the first
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x400 by itself already matches every mask in
                // executeBindings.
                mDirtyFlags = 0x400L;
        }
        // The nested bindings keep their own dirty bits, so they are invalidated separately here.
        weather.invalidateAll();
        titlebar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding or either nested binding still has bits set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (weather.hasPendingBindings()) {
            return true;
        }
        if (titlebar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Variable ids: 2 is data, 6 is viewModel and 3 is hotService; any other id returns
            // false and changes nothing, and a value of the wrong type for a known id throws
            // ClassCastException at the cast.
            switch(variableId) {
                case 2 :
                    setData((HomeBean) variable);
                    break;
                case 6 :
                    setViewModel((HomeViewModel) variable);
                    break;
                case 3 :
                    setHotService((HomeBean.HotService) variable);
                    break;
                default :
                    variableSet = false;
                    break;
            }
        return variableSet;
    }

    /**
     * Bit 0x80 is in every mask that reads from viewModel, so one call rebinds all four lists, the
     * pager, both click commands and the nested bindings' view model.
     */
    public void setViewModel(HomeViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x80L;
        }
        // requestRebind only schedules executeBindings, so the actual view updates happen later,
        // not inside this setter.
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    public HomeViewModel getViewModel() {
        return mViewModel;
    }
    /**
     * Bit 0x100 drives the image URL under mask 0x500 and the service click under mask 0x580,
     * where this object is passed along with the command.
     */
    public void setHotService(HomeBean.HotService hotService) {
        this.mHotService = hotService;
        synchronized(this) {
            mDirtyFlags |= 0x100L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public HomeBean.HotService getHotService() {
        return mHotService;
    }
    /**
     * Bit 0x200 reaches the views only through weather.setData under mask 0x600.
     */
    public void setData(HomeBean Data) {
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x200L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    public HomeBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a listener was registered under: 0 banner, 1 good, 2 service, 5
        // option and 6 shop lists, with 3 and 4 for the weather and title bindings. A true result
        // means the change needs a rebind; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerViewMo((android.databinding.ObservableList<com.elleto.o2oautozibutler.base.BannerViewModel>) object, fieldId);
            case 1 :
                return onChangeGoodViewMode((android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods>) object, fieldId);
            case 2 :
                return onChangeServiceViewM((android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotService>) object, fieldId);
            case 3 :
                return onChangeWeather((LayoutWeatherBinding) object, fieldId);
            case 4 :
                return onChangeTitlebar((LayoutHomeTitleBinding) object, fieldId);
            case 5 :
                return onChangeOptionViewMo((android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.OptionBean>) object, fieldId);
            case 6 :
                return onChangeShopViewMode((android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList>) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets this slot's bit, here 0x1; any other field id is ignored and returns
     * false. Each handler below follows the same pattern with its own bit from the flag mapping.
     */
    private boolean onChangeBannerViewMo(android.databinding.ObservableList<com.elleto.o2oautozibutler.base.BannerViewModel> BannerViewMo, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeGoodViewMode(android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods> GoodViewMode, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeServiceViewM(android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotService> ServiceViewM, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
        }
        return false;
    }
    /**
     * Bits 0x8 and 0x10, set by the two nested-binding handlers, appear in no mask in
     * executeBindings, so a pass only clears them, while the nested bindings are flushed at the
     * end of every pass anyway.
     */
    private boolean onChangeWeather(LayoutWeatherBinding Weather, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeTitlebar(LayoutHomeTitleBinding Titlebar, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeOptionViewMo(android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.OptionBean> OptionViewMo, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
        }
        return false;
    }
    private boolean onChangeShopViewMode(android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList> ShopViewMode, int fieldId) {
        switch (fieldId) {
            case 0 :
                {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing under the lock means a change that arrives during this pass sets
        // fresh bits and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String hsUrlHotService = null;
        me.tatarka.bindingcollectionadapter.ItemView viewGoodItemView = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.NearPartyList> viewModelShopViewModel = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.OptionBean> viewModelOptionViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelServiceView = null;
        ReplyCommand viewModelAllShopCommand = null;
        // Each variable is read once into a local, so one pass works with one value even if a
        // setter runs meanwhile.
        com.elleto.o2oautozibutler.home.viewmodel.HomeViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter.ItemView viewModelBannerItemView = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.base.BannerViewModel> viewModelBannerViewModel = null;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotGoods> viewModelGoodViewModel = null;
        com.elleto.o2oautozibutler.home.model.HomeBean.HotService hotService = mHotService;
        android.databinding.ObservableList<com.elleto.o2oautozibutler.home.model.HomeBean.HotService> viewModelServiceViewModel = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelOptionView = null;
        me.tatarka.bindingcollectionadapter.ItemView viewModelShopView = null;
        ReplyCommand viewModelServiceCommond = null;
        com.elleto.o2oautozibutler.home.model.HomeBean data = mData;

        // 0x5e7 is the union of the read masks below: banner, good, service, option and shop lists
        // plus viewModel, hotService and the full-refresh bit.
        if ((dirtyFlags & 0x5e7L) != 0) {
            // Example: a shop list change sets 0x40, and 0x40 & 0x4c0 is nonzero, so only this
            // read block and the rvShop adapter run, while a new viewModel (0x80) matches every
            // read block here.
            if ((dirtyFlags & 0x4c0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.shopViewModel
                    viewModelShopViewModel = viewModel.shopViewModel;
                    // read viewModel.shopView
                    viewModelShopView = viewModel.shopView;
                }
                // Moves slot 6's listener onto the list just read, which is null when viewModel is
                // null, so later changes to that list reach onChangeShopViewMode.
                updateRegistration(6, viewModelShopViewModel);
            }
            if ((dirtyFlags & 0x481L) != 0) {
                if (viewModel != null) {
                    // read viewModel.bannerViewModel
                    viewModelBannerViewModel = viewModel.bannerViewModel;
                    // read viewModel.bannerItemView
                    viewModelBannerItemView = viewModel.bannerItemView;
                }
                updateRegistration(0, viewModelBannerViewModel);
            }
            if ((dirtyFlags & 0x482L) != 0) {
                if (viewModel != null) {
                    // read viewModel.goodViewModel
                    viewModelGoodViewModel = viewModel.goodViewModel;
                    // read viewModel.goodView
                    viewGoodItemView = viewModel.goodView;
                }
                updateRegistration(1, viewModelGoodViewModel);
            }
            // The service command is reread on a hotService change too, since 0x100 is in 0x580
            // and clickCommand below takes both together.
            if ((dirtyFlags & 0x580L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceCommond
                    viewModelServiceCommond = viewModel.serviceCommond;
                }
            }
            if ((dirtyFlags & 0x484L) != 0) {
                if (viewModel != null) {
                    // read viewModel.serviceViewModel
                    viewModelServiceViewModel = viewModel.serviceViewModel;
                    // read viewModel.serviceView
                    viewModelServiceView = viewModel.serviceView;
                }
                updateRegistration(2, viewModelServiceViewModel);
            }
            if ((dirtyFlags & 0x4a0L) != 0) {
                if (viewModel != null) {
                    // read viewModel.optionViewModel
                    viewModelOptionViewModel = viewModel.optionViewModel;
                    // read viewModel.optionView
                    viewModelOptionView = viewModel.optionView;
                }
                updateRegistration(5, viewModelOptionViewModel);
            }
            if ((dirtyFlags & 0x480L) != 0) {
                if (viewModel != null) {
                    // read viewModel.allShopCommand
                    viewModelAllShopCommand = viewModel.allShopCommand;
                }
            }
        }
        // With a null hotService the URL stays null and loadImage receives null.
        if ((dirtyFlags & 0x580L) != 0) {
                if ((dirtyFlags & 0x500L) != 0) {
                    if (hotService != null) {
                        // read hotService.hsUrl
                        hsUrlHotService = hotService.hsUrl;
                    }
                }
        }
        // Layout managers are set only on a full refresh: a four-column grid for mboundView2 and
        // rvGood, a two-column grid for rvService and a linear one for rvShop.
        if ((dirtyFlags & 0x400L) != 0) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvGood, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(4));
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvService, me.tatarka.bindingcollectionadapter.LayoutManagers.grid(2));
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setLayoutManager(this.rvShop, me.tatarka.bindingcollectionadapter.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x4a0L) != 0) {
            // Passes null factory and null item ids, and with a null viewModel both the item view
            // and the list passed are null.
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelOptionView), viewModelOptionViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x580L) != 0) {
            // A click on mboundView4 runs the service command with hotService as its argument.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView4, viewModelServiceCommond, hotService);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            // Shows hotService's hsUrl in mboundView5; this runs on a hotService change or full
            // refresh, not on a view model change.
            com.solrovan.bindingadapter.image.ViewBindingAdapter.loadImage(this.mboundView5, hsUrlHotService, 0, 0);
        }
        if ((dirtyFlags & 0x480L) != 0) {
            // mboundView8's click runs allShopCommand, which takes no argument here.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView8, viewModelAllShopCommand);
            // The view model reaches both nested bindings here, and they apply it when flushed at
            // the end of this method.
            this.titlebar.setViewModel(viewModel);
            this.weather.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvGood, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewGoodItemView), viewModelGoodViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x484L) != 0) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvService, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelServiceView), viewModelServiceViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x4c0L) != 0) {
            me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapters.setAdapter(this.rvShop, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelShopView), viewModelShopViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingRecyclerViewAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingRecyclerViewAdapter.ItemIds) null);
        }
        if ((dirtyFlags & 0x481L) != 0) {
            // The banner list feeds the auto-scrolling pager through a pager adapter with no
            // factory and no page titles.
            me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.setAdapter(this.viewpager, me.tatarka.bindingcollectionadapter.BindingCollectionAdapters.toItemViewArg(viewModelBannerItemView), viewModelBannerViewModel, (me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory) null, (me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // data goes only to the weather binding.
            this.weather.setData(data);
        }
        // Flushed on every pass and after their variables were set above, so the nested views are
        // current when this method returns.
        weather.executePendingBindings();
        titlebar.executePendingBindings();
    }

    /**
     * Uses the default binding component; the overloads with a root go through DataBindingUtil,
     * which creates this binding for the fragment_home layout.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHomeBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_home, root, attachToRoot, bindingComponent);
    }
    public static FragmentHomeBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent and then checks the root tag through bind.
     */
    public static FragmentHomeBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_home, null, false), bindingComponent);
    }
    public static FragmentHomeBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHomeBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a view whose tag is the fragment_home layout tag is accepted; any other tag, null
        // included, throws RuntimeException with the tag in the message.
        if (!"layout/fragment_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHomeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): bannerViewModel
        flag 1 (0x2L): goodViewModel
        flag 2 (0x4L): serviceViewModel
        flag 3 (0x8L): weather
        flag 4 (0x10L): titlebar
        flag 5 (0x20L): optionViewModel
        flag 6 (0x40L): shopViewModel
        flag 7 (0x80L): viewModel
        flag 8 (0x100L): hotService
        flag 9 (0x200L): data
        flag 10 (0x400L): all
    flag mapping end*/
}
