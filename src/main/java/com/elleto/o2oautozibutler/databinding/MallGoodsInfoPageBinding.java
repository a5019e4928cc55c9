/*
 * Binds the goods detail page layout to a MallGoodsInfoModel and a MallGoodsInfoBean.DataBean. The
 * constructor maps the inflated view tree into typed fields. Each setter stores its variable, sets
 * a dirty bit and requests a rebind. executeBindings later reads only the sources whose bits are
 * set and pushes text, visibility, an image, the banner adapter and click commands onto the views.
 * mDirtyFlags is the state shared by these paths, read and changed under a lock on this object,
 * and the view model's banner list is observed so that edits to it rebind only the banner.
 */
package com.elleto.o2oautozibutler.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import base.lib.widget.viewpager.AutoScrollViewPager;

import com.solrovan.bindingadapter.image.ViewBindingAdapter;
import com.solrovan.command.ReplyCommand;
import com.magicindicator.MagicIndicator;
import com.pulltofresh.PullToRefreshRecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BannerViewModel;
import com.elleto.o2oautozibutler.common.viewcontroller.ScrollViewContainer;
import com.elleto.o2oautozibutler.common.widget.HPicker;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsInfoBean;
import com.elleto.o2oautozibutler.mall.goods.model.MallGoodsInfoModel;

import me.tatarka.bindingcollectionadapter.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingViewPagerAdapterFactory;

/**
 * Keeps one reference per mapped view. The public fields let callers wire their own behaviour,
 * while the private mboundView fields exist only so executeBindings can write to views that have
 * no id.
 */
public class MallGoodsInfoPageBinding extends ViewDataBinding  {

    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to create.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps layout ids to slots 15 to 49 of the bindings array. These are views with ids that this
     * class never writes to but exposes as fields.
     */
    private static final SparseIntArray sViewsWithIds;
    public final AutoScrollViewPager banner;
    public final CheckBox cbEnshrineGoods;
    public final LinearLayout cellCount;
    public final ScrollViewContainer container;
    public final FrameLayout flGoodsEval;
    public final FrameLayout flGoodsInfo;
    public final HPicker hpicker;
    public final ImageView imageViewFlagShipStoreLogo;
    public final LinearLayout layoputAll;
    public final LinearLayout layoutFlagShipStore;
    public final LinearLayout layoutGoodsOperate;
    public final View lineGoodsSetNum;
    public final LinearLayout llArea;
    public final LinearLayout llEval2;
    public final LinearLayout llEvalAll;
    /**
     * Views at slots 12, 2 and 6 have no id, so they are reachable only through these private
     * fields that executeBindings writes to.
     */
    private final TextView mboundView12;
    private final TextView mboundView2;
    private final TextView mboundView6;
    public final RatingBar ratingBarEval;
    public final RatingBar ratingBarEval1;
    public final RatingBar ratingBarMyserviceAllEvaluation;
    public final RadioButton rbEval;
    public final RadioButton rbGoods;
    public final RadioGroup rgTitle;
    public final PullToRefreshRecyclerViewEmptySupport rvEvalList;
    public final TextView textViewFavoriesNum;
    public final TextView textViewFlagShipStore;
    public final FrameLayout textviewAddToCart;
    public final FrameLayout textviewCart;
    public final FrameLayout textviewExpressBuy;
    public final TextView textviewGoodsName;
    public final TextView textviewMemberPrice;
    public final TextView textviewStockNum;
    public final ImageView tvBack;
    public final TextView tvCartNumber;
    public final TextView tvEvalCont;
    public final TextView tvEvalCont1;
    public final TextView tvPsArea;
    public final TextView tvPsFreight;
    public final TextView tvRatinBarEvalNum;
    public final TextView tvRatinBarEvalNum1;
    public final TextView tvRatinBarNum;
    public final TextView tvSelectEvalAll;
    public final TextView tvUserEvalTada;
    public final TextView tvUserEvalTada1;
    public final TextView tvUserName;
    public final TextView tvUserName1;
    public final TextView viewEmpty;
    public final MagicIndicator vpIndicator;
    public final WebView webViewDetail;
    // variables
    private MallGoodsInfoModel mViewModel;
    /**
     * The goods record shown on the page. Its changes are not observed, so views only refresh when
     * setData is called again or everything is invalidated.
     */
    private MallGoodsInfoBean.DataBean mData;
    /**
     * Bit meanings used throughout: 0x1 the banner list changed, 0x2 a new view model, 0x4 new
     * data, 0x10 rebind everything. Any nonzero value means a bind is pending.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Slots 0 to 14 are absent here because they are found through binding tags in the layout
        // rather than by id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_title, 15);
        sViewsWithIds.put(R.id.rb_goods, 16);
        sViewsWithIds.put(R.id.rb_eval, 17);
        sViewsWithIds.put(R.id.fl_goods_info, 18);
        sViewsWithIds.put(R.id.container, 19);
        sViewsWithIds.put(R.id.vp_indicator, 20);
        sViewsWithIds.put(R.id.cb_enshrine_goods, 21);
        sViewsWithIds.put(R.id.cell_count, 22);
        sViewsWithIds.put(R.id.textview_stock_num, 23);
        sViewsWithIds.put(R.id.hpicker, 24);
        sViewsWithIds.put(R.id.line_goods_set_num, 25);
        sViewsWithIds.put(R.id.ll_area, 26);
        sViewsWithIds.put(R.id.layout_flagShipStore, 27);
        sViewsWithIds.put(R.id.ll_eval_all, 28);
        sViewsWithIds.put(R.id.ratingBar_myservice_all_evaluation, 29);
        sViewsWithIds.put(R.id.tv_user_name, 30);
        sViewsWithIds.put(R.id.tv_user_eval_tada, 31);
        sViewsWithIds.put(R.id.ratingBar_eval, 32);
        sViewsWithIds.put(R.id.tv_ratinBar_eval_num, 33);
        sViewsWithIds.put(R.id.tv_eval_cont, 34);
        sViewsWithIds.put(R.id.ll_eval2, 35);
        sViewsWithIds.put(R.id.tv_user_name1, 36);
        sViewsWithIds.put(R.id.tv_user_eval_tada1, 37);
        sViewsWithIds.put(R.id.ratingBar_eval1, 38);
        sViewsWithIds.put(R.id.tv_ratinBar_eval_num1, 39);
        sViewsWithIds.put(R.id.tv_eval_cont1, 40);
        sViewsWithIds.put(R.id.webView_detail, 41);
        sViewsWithIds.put(R.id.layout_goods_operate, 42);
        sViewsWithIds.put(R.id.textview_cart, 43);
        sViewsWithIds.put(R.id.tv_cart_number, 44);
        sViewsWithIds.put(R.id.textview_add_to_cart, 45);
        sViewsWithIds.put(R.id.textview_express_buy, 46);
        sViewsWithIds.put(R.id.fl_goods_eval, 47);
        sViewsWithIds.put(R.id.view_empty, 48);
        sViewsWithIds.put(R.id.rv_evalList, 49);
    }

    public MallGoodsInfoPageBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 is the number of observed local fields, matching the single id 0 registered for
        // the banner list and handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Builds an array of 50 slots, one per mapped view. Each cast below must match the view
        // type in the layout, or construction fails with a ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds);
        this.banner = (AutoScrollViewPager) bindings[3];
        // Clears the binding tag once the view is mapped. Only slots 0 to 14 carry one, which is
        // why only those views get this call.
        this.banner.setTag(null);
        this.cbEnshrineGoods = (CheckBox) bindings[21];
        this.cellCount = (LinearLayout) bindings[22];
        this.container = (ScrollViewContainer) bindings[19];
        this.flGoodsEval = (FrameLayout) bindings[47];
        this.flGoodsInfo = (FrameLayout) bindings[18];
        this.hpicker = (HPicker) bindings[24];
        this.imageViewFlagShipStoreLogo = (ImageView) bindings[9];
        this.imageViewFlagShipStoreLogo.setTag(null);
        // Slot 0 is the layout's root view.
        this.layoputAll = (LinearLayout) bindings[0];
        this.layoputAll.setTag(null);
        this.layoutFlagShipStore = (LinearLayout) bindings[27];
        this.layoutGoodsOperate = (LinearLayout) bindings[42];
        this.lineGoodsSetNum = (View) bindings[25];
        this.llArea = (LinearLayout) bindings[26];
        this.llEval2 = (LinearLayout) bindings[35];
        this.llEvalAll = (LinearLayout) bindings[28];
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.ratingBarEval = (RatingBar) bindings[32];
        this.ratingBarEval1 = (RatingBar) bindings[38];
        this.ratingBarMyserviceAllEvaluation = (RatingBar) bindings[29];
        this.rbEval = (RadioButton) bindings[17];
        this.rbGoods = (RadioButton) bindings[16];
        this.rgTitle = (RadioGroup) bindings[15];
        this.rvEvalList = (PullToRefreshRecyclerViewEmptySupport) bindings[49];
        this.textViewFavoriesNum = (TextView) bindings[11];
        this.textViewFavoriesNum.setTag(null);
        this.textViewFlagShipStore = (TextView) bindings[10];
        this.textViewFlagShipStore.setTag(null);
        this.textviewAddToCart = (FrameLayout) bindings[45];
        this.textviewCart = (FrameLayout) bindings[43];
        this.textviewExpressBuy = (FrameLayout) bindings[46];
        this.textviewGoodsName = (TextView) bindings[4];
        this.textviewGoodsName.setTag(null);
        this.textviewMemberPrice = (TextView) bindings[5];
        this.textviewMemberPrice.setTag(null);
        this.textviewStockNum = (TextView) bindings[23];
        this.tvBack = (ImageView) bindings[1];
        this.tvBack.setTag(null);
        this.tvCartNumber = (TextView) bindings[44];
        this.tvEvalCont = (TextView) bindings[34];
        this.tvEvalCont1 = (TextView) bindings[40];
        this.tvPsArea = (TextView) bindings[7];
        this.tvPsArea.setTag(null);
        this.tvPsFreight = (TextView) bindings[8];
        this.tvPsFreight.setTag(null);
        this.tvRatinBarEvalNum = (TextView) bindings[33];
        this.tvRatinBarEvalNum1 = (TextView) bindings[39];
        this.tvRatinBarNum = (TextView) bindings[13];
        this.tvRatinBarNum.setTag(null);
        this.tvSelectEvalAll = (TextView) bindings[14];
        this.tvSelectEvalAll.setTag(null);
        this.tvUserEvalTada = (TextView) bindings[31];
        this.tvUserEvalTada1 = (TextView) bindings[37];
        this.tvUserName = (TextView) bindings[30];
        this.tvUserName1 = (TextView) bindings[36];
        this.viewEmpty = (TextView) bindings[48];
        this.vpIndicator = (MagicIndicator) bindings[20];
        this.webViewDetail = (WebView) bindings[41];
        // Marks the root as belonging to this binding. The following invalidateAll then schedules
        // the first full bind, so the views are filled even if no variable is ever set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. That loses nothing, because
                // 0x10 is part of every mask in executeBindings and so makes every block run.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including a lone 0x1 from a change to the banner
            // list.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Ids 1, 6 and 2 are the only ones recognised. Any other id returns false, telling the
        // caller the variable does not belong to this layout.
        boolean variableSet = true;
        if (1 == variableId) {
            // appbar is accepted but not bound
        }
        else if (6 == variableId) {
            setViewModel((MallGoodsInfoModel) variable);
        }
        else if (2 == variableId) {
            setData((MallGoodsInfoBean.DataBean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The argument is discarded, so an app bar model has no effect on these views.
     */
    public void setAppbar(AppBarViewModel Appbar) {
    }

    public AppBarViewModel getAppbar() {
        // Returns null whatever was passed to setAppbar, since nothing is stored.
        return null;
    }

    public void setViewModel(MallGoodsInfoModel ViewModel) {
        // The reference is stored before the bit is set, so a bind that sees 0x2 always reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners on this binding with the same id that setVariable uses for the view
        // model.
        notifyPropertyChanged(6);
        // Schedules executeBindings instead of running it now, so several setters called in a row
        // collapse into one pass.
        super.requestRebind();
    }

    public MallGoodsInfoModel getViewModel() {
        return mViewModel;
    }

    public void setData(MallGoodsInfoBean.DataBean Data) {
        // After this, with only bit 0x4 set, the pass runs the 0x14 and 0x16 blocks. Text, image,
        // visibility and the three data-bearing click commands refresh, while the banner and back
        // button keep their earlier bindings.
        this.mData = Data;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    public MallGoodsInfoBean.DataBean getData() {
        return mData;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the banner list registered in executeBindings. Any other id reports
        // that nothing needs rebinding.
        switch (localFieldId) {
            case 0 :
                return onChangeBannerViewMo((ObservableList<BannerViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeBannerViewMo(ObservableList<BannerViewModel> BannerViewMo, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 0x1 and returns true. Because of that, a later pass with
            // just 0x1 set passes only the 0x13 mask and rebuilds only the banner adapter.
            case 0: {
                synchronized(this) {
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
        // Takes a snapshot of the flags and clears them under the lock. A setter that runs during
        // this pass sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MallGoodsInfoModel viewModel = mViewModel;
        MallGoodsInfoBean.DataBean data = mData;
        ReplyCommand viewModelBackCommon = null;
        ObservableList<BannerViewModel> bannerViewModel = null;
        ItemView viewModelBannerItemView = null;
        ReplyCommand viewModelSelectEvalCommon = null;
        ReplyCommand viewModelShoreCommon = null;
        String dataIsPromotion = null;
        String dataShoppingPrice = null;
        String dataPromotionPrice = null;
        String dataGetName = null;
        String dataGoodsEvaCount = null;
        MallGoodsInfoBean.DataBean.SupplierBean supplierData = null;
        MallGoodsInfoBean.DataBean.ReceiveAddressBean receiveAddressData = null;
        boolean dataGetIsPromotionDataGetPromotion = false;
        String dataGetPrice = null;
        String viewModelSupplierDataCountCollection = null;
        String viewModelSupplierDataLogoUrl = null;
        String viewModelSupplierDataName = null;
        ReplyCommand viewModelSupplierCommon = null;
        String viewModelSupplierDataSupplierEvaCount = null;
        String viewModelReceiveAddressDataFreight = null;
        String viewModelReceiveAddressDataAreaFullName = null;
        String dataGoodsEvaCountText = null;
        int promotionVisibility = 0;
        String priceText = null;
        String supplierEvaCountText = null;

        // 0x17 is the union of every source bit, so this block is skipped only when nothing at all
        // is dirty.
        if ((dirtyFlags & 0x17L) != 0) {
            // Mask 0x12 means a new view model or a full rebind. If the model is null, the back
            // command stays null and is bound as null.
            if ((dirtyFlags & 0x12L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.backCommon
                        viewModelBackCommon = viewModel.backCommon;
                    }
            }
            // Mask 0x13 adds the list-change bit. When the banner list alone changes, the view
            // model's fields are read again so the adapter gets the current list and item view.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.bannerViewModel
                        bannerViewModel = viewModel.bannerViewModel;
                        // read viewModel.bannerItemView
                        viewModelBannerItemView = viewModel.bannerItemView;
                    }

                    // Moves the listener from any previously observed list to this one. A null
                    // list, from a null view model, leaves nothing observed.
                    updateRegistration(0, bannerViewModel);
            }
            // Runs on mask 0x16, which includes new data. Those two commands are rebound with the
            // current data as their argument below.
            if ((dirtyFlags & 0x16L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.selectEvalCommon
                        viewModelSelectEvalCommon = viewModel.selectEvalCommon;
                        // read viewModel.shoreCommon
                        viewModelShoreCommon = viewModel.shoreCommon;
                    }
            }
        }
        // Mask 0x14 means new data or a full rebind. When data is null, every value read here
        // keeps its null, false or 0 default.
        if ((dirtyFlags & 0x14L) != 0) {
                if (data != null) {
                    // read data.isPromotion
                    dataIsPromotion = data.getIsPromotion();
                    // read data.shoppingPrice
                    dataShoppingPrice = data.getShoppingPrice();
                    // read data.name
                    dataGetName = data.getName();
                    // read data.supplier
                    supplierData = data.getSupplier();
                    // read data.receiveAddress
                    receiveAddressData = data.getReceiveAddress();
                    // read data.promotionPrice
                    dataPromotionPrice = data.getPromotionPrice();
                    // read data.goodsEvaCount
                    dataGoodsEvaCount = data.getGoodsEvaCount();
                }

                // Both derived values come from the data object itself, given the three promotion
                // fields that were just read.
                if (data != null) {
                    // read data.getPromotion(dataIsPromotion)
                    dataGetIsPromotionDataGetPromotion = data.getPromotion(dataIsPromotion);
                    // read data.getPrice(dataIsPromotion, dataShoppingPrice, dataPromotionPrice)
                    dataGetPrice = data.getPrice(dataIsPromotion, dataShoppingPrice, dataPromotionPrice);
                }
            if((dirtyFlags & 0x14L) != 0) {
                // These extra bits only mark which promotion branch was taken. No later mask
                // checks 0x20 or 0x40.
                if(dataGetIsPromotionDataGetPromotion) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // A goods record without a supplier leaves the logo, name, counts and supplier
                // command null, and these are still written to their views below.
                if (supplierData != null) {
                    // read supplierData.getCountCollection()
                    viewModelSupplierDataCountCollection = supplierData.getCountCollection();
                    // read supplierData.getLogoUrl()
                    viewModelSupplierDataLogoUrl = supplierData.getLogoUrl();
                    // read supplierData.getName()
                    viewModelSupplierDataName = supplierData.getName();
                    // read supplierData.supplierCommon
                    viewModelSupplierCommon = supplierData.supplierCommon;
                    // read supplierData.getSupplierEvaCount()
                    viewModelSupplierDataSupplierEvaCount = supplierData.getSupplierEvaCount();
                }
                // After the address fields are read, the unnumbered lines that follow turn the raw
                // values into display values. The evaluation count gets a fixed suffix, the price
                // gets a fixed prefix, the promotion flag becomes VISIBLE or GONE, and the
                // supplier's evaluation text comes from the static SupplierBean.getEvaCount.
                if (receiveAddressData != null) {
                    // read receiveAddressData.getFreight()
                    viewModelReceiveAddressDataFreight = receiveAddressData.getFreight();
                    // read receiveAddressData.getAreaFullName()
                    viewModelReceiveAddressDataAreaFullName = receiveAddressData.getAreaFullName();
                }
                // read ((dataGoodsEvaCount) + ("分"))
                dataGoodsEvaCountText = ((dataGoodsEvaCount) + ("\u5206"));
                // read dataGetPromotion ? View.VISIBLE : View.GONE
                promotionVisibility = ((dataGetIsPromotionDataGetPromotion) ? (View.VISIBLE) : (View.GONE));
                // read (("¥") + (dataGetPrice))
                priceText = (("\u00a5") + (dataGetPrice));
                // read SupplierBean.getEvaCount(supplierEvaCount, countCollection)
                supplierEvaCountText = MallGoodsInfoBean.DataBean.SupplierBean.getEvaCount(viewModelSupplierDataSupplierEvaCount, viewModelSupplierDataCountCollection);
        }
        // batch finished
        if ((dirtyFlags & 0x13L) != 0) {
            // Gives the banner pager a fresh adapter built from the item view and list. No page
            // titles or adapter factory are supplied.
            BindingCollectionAdapters.setAdapter(this.banner, BindingCollectionAdapters.toItemViewArg(viewModelBannerItemView), bannerViewModel, (BindingViewPagerAdapterFactory)null, (BindingViewPagerAdapter.PageTitles)null);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            // Both zeros are passed as the last two arguments of this image loader, whatever the
            // logo URL is.
            ViewBindingAdapter.loadImage(this.imageViewFlagShipStoreLogo, viewModelSupplierDataLogoUrl, 0, 0);
            // The supplier command receives the supplier object as its argument, so the two are
            // always taken from the same data record.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView12, viewModelSupplierCommon, supplierData);
            // Example: getPromotion returning true sets VISIBLE, and false sets GONE, which
            // removes the view from the layout instead of only hiding it.
            this.mboundView6.setVisibility(promotionVisibility);
            TextViewBindingAdapter.setText(this.textViewFavoriesNum, supplierEvaCountText);
            TextViewBindingAdapter.setText(this.textViewFlagShipStore, viewModelSupplierDataName);
            TextViewBindingAdapter.setText(this.textviewGoodsName, dataGetName);
            TextViewBindingAdapter.setText(this.textviewMemberPrice, priceText);
            // The delivery area and freight are set directly on the views, unlike the other texts
            // here, which go through TextViewBindingAdapter.
            this.tvPsArea.setText(viewModelReceiveAddressDataAreaFullName);
            this.tvPsFreight.setText(viewModelReceiveAddressDataFreight);
            TextViewBindingAdapter.setText(this.tvRatinBarNum, dataGoodsEvaCountText);
        }
        if ((dirtyFlags & 0x16L) != 0) {
            // Runs when either the view model or the data changes, so these commands always carry
            // the latest data record.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.mboundView2, viewModelShoreCommon, data);
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvSelectEvalAll, viewModelSelectEvalCommon, data);
        }
        if ((dirtyFlags & 0x12L) != 0) {
            // The back command takes no argument, so it is rebound only when the view model
            // changes.
            com.solrovan.bindingadapter.view.ViewBindingAdapter.clickCommand(this.tvBack, viewModelBackCommon);
        }
    }

    public static MallGoodsInfoPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsInfoPageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Inflates the layout through DataBindingUtil, which constructs this class for it,
        // optionally attaching the result to the given parent.
        return (MallGoodsInfoPageBinding)DataBindingUtil.<MallGoodsInfoPageBinding>inflate(inflater, R.layout.mall_goods_info_page, root, attachToRoot, bindingComponent);
    }

    public static MallGoodsInfoPageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsInfoPageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and then calls bind, so the root view must carry the layout tag
        // that bind checks.
        return bind(inflater.inflate(R.layout.mall_goods_info_page, null, false), bindingComponent);
    }

    public static MallGoodsInfoPageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static MallGoodsInfoPageBinding bind(View view, DataBindingComponent bindingComponent) {
        // Refuses any view whose tag does not name this layout, including a view with a null tag,
        // rather than building wrong casts from a different tree.
        if (!"layout/mall_goods_info_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Every bind call creates a new binding. Binding the same view twice gives two objects
        // that both write to it.
        return new MallGoodsInfoPageBinding(bindingComponent, view);
    }
}
