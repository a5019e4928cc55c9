/*
 * Keeps the shop screen's image banner and included title bar in step with a ShopDetailViewModel
 * and a TitleBarViewModel. The view model's banner list is registered as the only observable, so
 * any change to it, like setting either variable, marks a bit and requests a rebind.
 * executeBindings then either re-sets the banner's adapter from that list and item view, or passes
 * the title bar model into the include. The two MagicIndicators and the ViewPager are exposed but
 * never bound here.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import base.lib.widget.viewpager.AutoScrollViewPager;

import com.magicindicator.MagicIndicator;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BannerViewModel;
import com.elleto.o2oautozibutler.base.TitleBarViewModel;
import com.elleto.o2oautozibutler.shop.shopdetail.viewmodel.ShopDetailViewModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

/**
 * Binds activity_shop: the included normal title bar, the shop's image banner (filled from the
 * view model's bannerViewModel list), its circle indicator, and the service/seller tabs with their
 * pager. Bits: 0x1 banner list changed, 0x2 titlebar set, 0x4 viewModel set, 0x8 full refresh.
 */
public class ActivityShopBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final AutoScrollViewPager banner;
    public final MagicIndicator vpIndicator;
    public final MagicIndicator magicIndicator;
    public final ViewPager viewPager;
    private final LinearLayout mboundView0;
    /**
     * Included title bar binding; invalidation, pending checks and each pass are forwarded to it.
     */
    private final LayoutTitleBarNormalBinding mboundView2;
    private TitleBarViewModel mTitlebar;
    private ShopDetailViewModel mViewModel;
    /**
     * Starts with every bit set; the constructor's invalidateAll replaces this with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityShopBinding(DataBindingComponent bindingComponent, View root) {
        // One observable slot, the banner list, and six view slots: the root at 0, the banner at
        // 1, the title bar include at 2, and the two indicators and the pager at 3 to 5, found by
        // id.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.banner = (AutoScrollViewPager) bindings[1];
        // The banner's tag is cleared because it carries the adapter binding; the views found by
        // id are left as they are.
        this.banner.setTag(null);
        this.mboundView2 = (LayoutTitleBarNormalBinding) bindings[2];
        this.vpIndicator = (MagicIndicator) bindings[3];
        this.magicIndicator = (MagicIndicator) bindings[4];
        this.viewPager = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is in both masks of executeBindings, so a full refresh rebuilds the banner
            // adapter and re-sets the title bar.
            mDirtyFlags = 0x8L;
        }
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
        return mboundView2.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 5 is the title bar and 6 is the view model; other ids return false. A value
        // of the wrong type fails with ClassCastException.
        switch (variableId) {
            case 5:
                setTitlebar((TitleBarViewModel) variable);
                return true;
            case 6:
                setViewModel((ShopDetailViewModel) variable);
                return true;
        }
        return false;
    }

    public void setTitlebar(TitleBarViewModel Titlebar) {
        this.mTitlebar = Titlebar;
        synchronized (this) {
            // Bit 0x2 is in mask 0xa only, so a new title bar leaves the banner adapter untouched.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    public TitleBarViewModel getTitlebar() {
        return mTitlebar;
    }

    public void setViewModel(ShopDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is in mask 0xd only. A new view model re-registers its banner list and
            // re-sets the adapter, but leaves the title bar as it is.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public ShopDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner list; any change to it re-sets the banner adapter.
        if (localFieldId == 0) {
            synchronized (this) {
                // The field id is not checked, so every kind of list notice sets this same bit.
                // Example: adding a banner sets 0x1, which matches mask 0xd and rebuilds the
                // adapter but does not match 0xa.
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
            // Taking and clearing the flags under the lock lets a change made during this pass set
            // fresh bits for another pass.
            mDirtyFlags = 0;
        }
        TitleBarViewModel titlebar = mTitlebar;
        ShopDetailViewModel viewModel = mViewModel;
        ObservableList<BannerViewModel> bannerViewModel = null;
        ItemView bannerItemView = null;

        // Example: with only 0x2 set, 0xd & 0x2 is 0, so this block is skipped and the banner
        // keeps its adapter.
        if ((dirtyFlags & 0xdL) != 0) {
            if (viewModel != null) {
                bannerViewModel = viewModel.bannerViewModel;
                bannerItemView = viewModel.bannerItemView;
            }
            // Registers the current list as local field 0, so its changes reach onFieldChange.
            // Without a view model, both the list and the item view stay null.
            updateRegistration(0, bannerViewModel);
            // The whole adapter is set again from the list and item view, with no factory and no
            // page titles passed.
            BindingCollectionAdapters.setAdapter(this.banner, BindingCollectionAdapters.toItemViewArg(bannerItemView), bannerViewModel, (BindingViewPagerAdapterFactory) null, (BindingViewPagerAdapter.PageTitles) null);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            this.mboundView2.setTitlebar(titlebar);
        }
        // Flushes the title bar include within this same pass.
        mboundView2.executePendingBindings();
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityShopBinding>inflate(inflater, R.layout.activity_shop, root, attachToRoot, bindingComponent);
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shop, null, false), bindingComponent);
    }

    public static ActivityShopBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShopBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects with a RuntimeException any view not tagged as this layout's root.
        if (!"layout/activity_shop_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityShopBinding(bindingComponent, view);
    }

    static {
        sIncludes = new IncludedLayouts(6);
        // The include sits under the root (slot 0) and fills slot 2, which matches the
        // constructor's cast.
        sIncludes.setIncludes(0, new String[]{"layout_title_bar_normal"}, new int[]{2}, new int[]{R.layout.layout_title_bar_normal});
        sViewsWithIds = new SparseIntArray();
        // The indicators and the pager are found by id for slots 3 to 5. Slot 1, the banner, is
        // located by its tag instead.
        sViewsWithIds.put(R.id.vp_indicator, 3);
        sViewsWithIds.put(R.id.magic_indicator, 4);
        sViewsWithIds.put(R.id.view_pager, 5);
    }
}
