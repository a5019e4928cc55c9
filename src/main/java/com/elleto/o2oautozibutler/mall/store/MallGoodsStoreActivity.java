/*
 * Shows one supplier's store in three tabs: a home page of activity, best-selling and recommended
 * goods, a paged and filterable list of all goods, and the newest goods. The filter state is kept
 * in string fields that loadAllData sends together in one request. Each filter change sets pageNo
 * back to 1 and reloads. Each goods response goes through initData, which rebuilds the brand and
 * category dropdowns, the car bar, the attribute bar and the removable selected-condition tags.
 * Car and attribute pickers open as fragments in the right drawer, and the public methods setCar
 * and getAttriSelect feed their choices back into the filter fields.
 */
package com.elleto.o2oautozibutler.mall.store;

import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.RadioGroup;

import base.lib.util.BaseLog;
import base.lib.util.SPUtils;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;
import base.lib.widget.recycleview.MultiBindingAdapter;

import com.bumptech.glide.Glide;
import com.solrovan.command.ReplyCommand;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.car.view.CarOneFragment;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.common.view.ViewSecondItem;
import com.elleto.o2oautozibutler.common.view.ViewSingleItem;
import com.elleto.o2oautozibutler.databinding.LayoutMallStoreCategoryBinding;
import com.elleto.o2oautozibutler.databinding.MallGoodsStorePageBinding;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.mall.list.attri.MallGoodsAttriFragment;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean.DataBean;
import com.elleto.o2oautozibutler.mall.list.popview.MallFilterPopView;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsHotBean;
import com.elleto.o2oautozibutler.mall.store.bean.MallGoodsStoreNewBean;
import com.elleto.o2oautozibutler.mall.store.model.MallGoodsStoreModel;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

/**
 * function: 店铺集合页
 */
public class MallGoodsStoreActivity extends BaseActivity<MallGoodsStorePageBinding> implements View.OnClickListener {

    /**
     * Read from the launching intent in init and sent with every store request: home, all goods,
     * newest, and collect or uncollect.
     */
    private String mSupplierId = "";
    private BindingAdapter<MallGoodsHotBean.DataBean.ListBean.ActivityListBean> mActivityAdapter;
    private BindingAdapter<MallGoodsHotBean.DataBean.ListBean.RecommendListBean> mRecommendAdapter;
    private BindingAdapter<MallGoodsHotBean.DataBean.ListBean.SellingListBean> mSellingAdapter;
    private MultiBindingAdapter mSelAdapter;
    private BindingAdapter<MallGoodsStoreNewBean.DataBean.ListBean> mNewAdapter;
    /**
     * The four lists below are cleared and refilled in place, then notifyDataSetChanged is called,
     * because these same list objects were handed to the adapters in initView.
     */
    private List<MallGoodsHotBean.DataBean.ListBean.ActivityListBean> mActivityList = new ArrayList<>();
    private List<MallGoodsHotBean.DataBean.ListBean.RecommendListBean> mRecommendList = new ArrayList<>();
    private List<MallGoodsHotBean.DataBean.ListBean.SellingListBean> mSellingList = new ArrayList<>();
    private List<MallGoodsStoreNewBean.DataBean.ListBean> mNewList = new ArrayList<>();
    /**
     * Store-defined goods categories. Each loadAllData response replaces this list, and the
     * category popup in showChooseCategory displays it.
     */
    private List<MallGoodsListBean.DataBean.SupplierCategoryListBean> mSCategoryList = new ArrayList<>();
    /**
     * Stays empty until loadHomeData fills it; onClick does not start a call while it is empty.
     */
    private String mContactPhone = "";
    private MallGoodsHotBean.DataBean.SupplierBean mSupplierBean;

    //商品列表
    private MultiBindingAdapter mGoodsAdapter;
    //商品筛选
    private BindingAdapter<MallGoodsListBean.DataBean.AttributeListBean> mAttriAdapter;

    /**
     * One-based page of the all-goods list. Every filter change resets it to 1, a pull-up adds 1,
     * and a failed load takes back the increase.
     */
    private int pageNo = 1;
    /**
     * Every filter below uses an empty string to mean the filter is not applied. All of them are
     * sent as strings in loadAllData.
     */
    private String categoryId = "";//商品分类Id
    private String brandId = "";//品牌id
    /**
     * Comma-joined attribute entries. getAttriSelect replaces or appends entries, and the
     * tag-delete handler in initView strips one entry of the form name:index:value.
     */
    private String goodsAttribute = "";//规格
    private String keyWords = "";//关键字
    private String orderBy = "";//排序
    private String freightSet = "";//是否包邮
    private String carModelId = "";//车型id
    private String minPrice = "";//价格区间
    private String maxPrice = "";
    private String supplierCategoryId = "";//商铺商品分类ID
    /**
     * Display name of the chosen car. initData overwrites it with the name in the response
     * whenever carModelId is set.
     */
    private String carModelName = "";

    /**
     * A new popup is built on each showChooseCategory call; the click lambdas there dismiss
     * whichever one is current.
     */
    private PopupWindow mPopupWindow;

    private AppBarViewModel appBarViewModel;

    private ViewSecondItem viewCategory;
    private ViewSingleItem viewBrand, viewOrderBy;
    private MallFilterPopView viewFilter;

    //put all child in the arraylist for add to parent view
    private ArrayList<View> mViewArray = new ArrayList<>();

    /**
     * Maps an item class's simple name to the layout used for that item type in the
     * MultiBindingAdapter.
     */
    private Map<String, BindingTool> map = new HashMap<>();
    private Map<String, BindingTool> mapSel = new HashMap<>();

    /**
     * Items shown by mSelAdapter. The tag click handler reads listSel by the same position, so
     * initData refills this list from listSel in the same order every time.
     */
    private List<Object> list = new ArrayList<>();
    private List<Object> mGoodsList = new ArrayList<>();

    /**
     * Selected-condition tags, built by initData from the last goods response.
     */
    private List<MallGoodsListBean.SelectBean> listSel = new ArrayList<>();
    private List<MallGoodsListBean.DataBean.AttributeListBean> listAttribute = new ArrayList<>();
    private List<MallGoodsListBean.DataBean.GoodsAttributeBean> goodsAttri = new ArrayList<>();

    //分类和品牌列表
    private List<ItemBean> mBrandlist = new ArrayList<>();
    private List<ItemBean> mCategorylist = new ArrayList<>();

    /**
     * Whether the user has collected this store. loadHomeData sets it, and it flips only after a
     * collect or uncollect call succeeds.
     */
    private boolean isCollectionStatus = false;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_goods_store_page;
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewModel(new MallGoodsStoreModel());

        //购物车，搜索，返回
        appBarViewModel = new AppBarViewModel();
        // The app bar starts with search, a cart badge of 0 and a back button. onResume later
        // replaces the badge count.
        appBarViewModel.showSearch("请输入商品名称", false);
        appBarViewModel.showCart(0);
        appBarViewModel.showLeft();
        //购物车
        appBarViewModel.cartCommand = new ReplyCommand<>(() -> {
            // The cart needs a logged-in user, so a guest is sent to login instead.
            if (SPUtils.isLogin()) {
                NavigateUtils.startActivity(this, CartActivity.class);
            } else {
                NavigateUtils.startActivity(this, LoginActivity.class);
            }
        });
        //搜索
        appBarViewModel.searchCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startSearchActivity("2");
        });

        mBinding.setAppbar(appBarViewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The cart count is refreshed each time the screen resumes, but only for a logged-in user.
        // A non-success status or an error sets the badge to 0. Without login, the badge keeps its
        // last value.
        if (SPUtils.isLogin()) {
            HttpRequest.ApiShopGoodsUserCheckedGetShopCarNum(HttpPostParams.paramApiShopGoodsUserCheckedGetShopCarNum())
                    .subscribe((baseBean) -> {
                        int mCartNum = 0;
                        if (baseBean.status.isSuccess()) {
                            mCartNum = baseBean.getData().getShopCarNum();
                        }
                        appBarViewModel.showCart(mCartNum);
                    }, throwable -> {
                        appBarViewModel.showCart(0);
                    });
        }
    }

    @Override
    protected void init() {
        super.init();
        // init expects the intent to carry extras holding the supplier id. The keyword filter
        // falls back to an empty string when absent.
        mSupplierId = getIntent().getExtras().getString(Extra.INPUT_supplierId);
        keyWords = getIntent().getExtras().getString("keyWords", "");
        initView();
    }

    private void initView() {
        // The header data (logo, name, collection state, phone) comes only from loadHomeData, so
        // it is requested even though the screen opens on the all-goods tab.
        loadHomeData();

        // The default car is read before the first loadAllData so that the first page is already
        // filtered by it.
        carModelId = SPUtils.getDefaultCarId();
        loadAllData();

        initDrawer();

        // Sets the visible sections to match the all-goods tab, which is checked just below.
        mBinding.flStoreHome.setVisibility(View.GONE);
        mBinding.flStoreAll.setVisibility(View.VISIBLE);
        mBinding.llAllGoodsTitle.setVisibility(View.VISIBLE);
        mBinding.flStoreNew.setVisibility(View.GONE);
        mBinding.llBottomButton.setVisibility(View.VISIBLE);

        // The tab is checked before the listener is attached, so this first check does not trigger
        // a second loadAllData.
        mBinding.rgTitle.check(R.id.rb_store_all);
        mBinding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    // Switching to the home tab fetches the store data again each time, which also
                    // resyncs the collection state and phone.
                    case R.id.rb_store_home:
                        loadHomeData();

                        mBinding.flStoreHome.setVisibility(View.VISIBLE);
                        mBinding.flStoreAll.setVisibility(View.GONE);
                        mBinding.flStoreNew.setVisibility(View.GONE);
                        mBinding.llAllGoodsTitle.setVisibility(View.GONE);
                        break;
                    case R.id.rb_store_all:
                        // Returning to all goods starts from page 1, so the page-1 branch of
                        // loadAllData replaces the list instead of appending to it.
                        pageNo = 1;
                        loadAllData();

                        mBinding.flStoreHome.setVisibility(View.GONE);
                        mBinding.flStoreAll.setVisibility(View.VISIBLE);
                        mBinding.flStoreNew.setVisibility(View.GONE);
                        mBinding.llAllGoodsTitle.setVisibility(View.VISIBLE);
                        break;
                    case R.id.rb_store_new:
                        // The newest list is fetched anew each time this tab is chosen.
                        loadNewData();

                        mBinding.flStoreHome.setVisibility(View.GONE);
                        mBinding.flStoreAll.setVisibility(View.GONE);
                        mBinding.flStoreNew.setVisibility(View.VISIBLE);
                        mBinding.llAllGoodsTitle.setVisibility(View.GONE);
                        break;
                    default:
                        break;
                }
            }
        });

        //店铺首页，活动列表
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvActivity.setLayoutManager(layoutManager);
        // Horizontal strip of activity goods. Its section title and list are hidden by
        // loadHomeData when the list is empty.
        mActivityAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_store_activity_item, 2), mActivityList);
        mBinding.rvActivity.setAdapter(mActivityAdapter);
        //店铺首页，热销列表
        mSellingAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_store_selling_item, 2), mSellingList);
        GridLayoutManager gridLayoutManger = new GridLayoutManager(this, 2);
        mBinding.rvSelling.setLayoutManager(gridLayoutManger);
        mBinding.rvSelling.setHasFixedSize(true);
        mBinding.rvSelling.setAdapter(mSellingAdapter);
        //店铺首页，推荐列表
        mRecommendAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_store_recommend_item, 2), mRecommendList);
        GridLayoutManager gridLayoutManger1 = new GridLayoutManager(this, 2);
        mBinding.rvRecommend.setLayoutManager(gridLayoutManger1);
        mBinding.rvRecommend.setHasFixedSize(true);
        mBinding.rvRecommend.setAdapter(mRecommendAdapter);
        //店铺首页，最新
        mNewAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_store_new_item, 2), mNewList);
        GridLayoutManager gridLayoutMangerNew = new GridLayoutManager(this, 2);
        mBinding.rvListNew.setLayoutManager(gridLayoutMangerNew);
        mBinding.rvListNew.setHasFixedSize(true);
        mBinding.rvListNew.setAdapter(mNewAdapter);

        //选择车型default
        mBinding.llHasCar.setVisibility(View.GONE);
        mBinding.llSelectCar.setVisibility(View.VISIBLE);

        // All of these clicks go to onClick below.
        mBinding.tvCarDelete.setOnClickListener(this);
        mBinding.tvCarReplace.setOnClickListener(this);
        mBinding.tvSelectCar.setOnClickListener(this);
        mBinding.tvSupplierCategory.setOnClickListener(this);
        mBinding.tvContactPhone.setOnClickListener(this);
        mBinding.tvStoreEnshrine.setOnClickListener(this);

        //============全部商品============
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvAllGoods.getRefreshableView().setLayoutManager(mLayoutManager);
        mBinding.rvAllGoods.getRefreshableView().setHasFixedSize(true);
        // The goods list registers one item type only, which is why the click handler in
        // initListener can cast every item to GoodsListBean.
        map.put(DataBean.GoodsListBean.class.getSimpleName(), new BindingTool(R.layout.mall_item_goods, 2));

        mGoodsAdapter = new MultiBindingAdapter(map, mGoodsList);
        mBinding.rvAllGoods.getRefreshableView().setAdapter(mGoodsAdapter);
        // The empty view is shown by the recycler while mGoodsList is empty.
        mBinding.rvAllGoods.getRefreshableView().setEmptyView(mBinding.viewEmpty);

        //============属性列表================
        LinearLayoutManager layoutManagerAtt = new LinearLayoutManager(this);
        layoutManagerAtt.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvAttributes.setLayoutManager(layoutManagerAtt);
        mBinding.rvAttributes.setHasFixedSize(true);

        mAttriAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_goods_attri_item, 2), listAttribute);
        mBinding.rvAttributes.setAdapter(mAttriAdapter);
        // Tapping an attribute chip opens that attribute's value picker in the right drawer
        // through setAttriFragment.
        mAttriAdapter.setItemClickLister((view, position) -> {
            setAttriFragment(listAttribute.get(position));
        });

        //============已选条件列表================
        LinearLayoutManager layoutManagerSel = new LinearLayoutManager(this);
        layoutManagerSel.setOrientation(LinearLayoutManager.HORIZONTAL);
        mBinding.rvSelect.setLayoutManager(layoutManagerSel);
        mBinding.rvSelect.setHasFixedSize(true);

        mapSel.put(MallGoodsListBean.SelectBean.class.getSimpleName(), new BindingTool(R.layout.mall_goods_select_list_item, 2));
        mSelAdapter = new MultiBindingAdapter(mapSel, list);
        mSelAdapter.setItemViewClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Removing a tag clears the filter field that matches its type code. The codes 1
                // to 8 are the ones initData assigns when it builds the tags. Type 1 clears both
                // the category and the attribute filter. After the switch, the list reloads from
                // page 1, and initData rebuilds the tags from the response.
                MallGoodsListBean.SelectBean selectBean = listSel.get(position);
                int mType = selectBean.getType();
                switch (mType) {
                    case 1:
                        categoryId = "";
                        goodsAttribute = "";
                        break;
                    case 2:
                        brandId = "";
                        break;
                    case 3:
                        minPrice = "";
                        maxPrice = "";
                        break;
                    case 4:
                        freightSet = "";
                        break;
                    case 5:
                        keyWords = "";
                        break;
                    case 6:
                        orderBy = "";
                        break;
                    case 7:
                        //remove this attribute from the filter string
                        String attribute = selectBean.getName() + ":" + selectBean.getIndex() + ":" + selectBean.getValue();
                        String selAttri = Pattern.quote("," + attribute) + "|" + Pattern.quote(attribute + ",") + "|" + Pattern.quote(attribute);
                        goodsAttribute = goodsAttribute.replaceAll(selAttri, "");
                        BaseLog.i(" ---- " + goodsAttribute);
                        break;
                    case 8:
                        supplierCategoryId = "";
                        break;
                }

                pageNo = 1;
                loadAllData();
            }
        }, R.id.tv_select_del);
        mBinding.rvSelect.setAdapter(mSelAdapter);

        //筛选viewpager
        initExpandTabView();

        setListener();
    }

    private void initExpandTabView() {
        // The sort dropdown gets its fixed options now. Brand and category start empty and are
        // filled by initData.
        viewOrderBy = new ViewSingleItem(this, getOrderData());
        // 品牌
        viewBrand = new ViewSingleItem(this);
        // 筛选
        viewFilter = new MallFilterPopView(this);
        // 分类
        viewCategory = new ViewSecondItem(this);
        // add item views to the arraylist
        mViewArray.add(viewCategory);
        mViewArray.add(viewBrand);
        mViewArray.add(viewOrderBy);
        mViewArray.add(viewFilter);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("分类");
        mTextArray.add("品牌");
        mTextArray.add("排序");
        mTextArray.add("筛选");

        mBinding.expandtabView.setValue(mTextArray, mViewArray);
        mBinding.expandtabView.setTitle(mTextArray.get(0), 0);
        mBinding.expandtabView.setTitle(mTextArray.get(1), 1);
        mBinding.expandtabView.setTitle(mTextArray.get(2), 2);
        mBinding.expandtabView.setTitle(mTextArray.get(3), 3);

        // Runs last because it registers listeners on the four dropdown views created above.
        initListener();
    }

    private void loadHomeData() {
        // On success, the response fills the store header, the collection state and the three home
        // lists. Each section title and its list are hidden when that list is empty.
        HttpRequest.ApiShopGoodsListHotGoods(HttpPostParams.paramApiShopGoodsListHotGoods(mSupplierId))
                .subscribe(new RetrofitSubscriber<>((hotBean) -> {
                    MallGoodsHotBean.DataBean dataBean = hotBean.getData();
                    mSupplierBean = dataBean.getSupplier();
                    isCollectionStatus = mSupplierBean.isCollectionStatus();
                    mContactPhone = mSupplierBean.getContactPhone();

                    Glide.with(this)
                            .load(mSupplierBean.getLogoUrl())
                            .placeholder(R.mipmap.image_default)
                            .into(mBinding.imageViewFlagShipStoreLogo);
                    mBinding.textViewFlagShipStoreName.setText(mSupplierBean.getName());
                    mBinding.textViewFavoriesNum.setText(mSupplierBean.getCountCollection() + "人已收藏");

                    //收藏状态
                    mBinding.tvStoreEnshrine.setText(isCollectionStatus ? "已收藏" : "收藏");

                    mActivityList.clear();
                    mRecommendList.clear();
                    mSellingList.clear();
                    // These addAll calls expect the response to contain all three lists.
                    mActivityList.addAll(dataBean.getList().getActivityList());
                    mRecommendList.addAll(dataBean.getList().getRecommendList());
                    mSellingList.addAll(dataBean.getList().getSellingList());
                    mBinding.tvActivity.setVisibility(mActivityList.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvSelling.setVisibility(mSellingList.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.tvRecommend.setVisibility(mRecommendList.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.rvActivity.setVisibility(mActivityList.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.rvSelling.setVisibility(mSellingList.size() > 0 ? View.VISIBLE : View.GONE);
                    mBinding.rvRecommend.setVisibility(mRecommendList.size() > 0 ? View.VISIBLE : View.GONE);
                    mActivityAdapter.notifyDataSetChanged();
                    mRecommendAdapter.notifyDataSetChanged();
                    mSellingAdapter.notifyDataSetChanged();
                }));
    }

    private void loadAllData() {
        // Sends every filter field with the page number turned into a string. The same request
        // serves first loads, filter changes and pull-up paging.
        HttpRequest.ApiShopStoreGoodsListGoods(HttpPostParams.paramApiShopStoreGoodsListGoods("" + pageNo, categoryId, brandId, goodsAttribute, keyWords, orderBy, freightSet, carModelId, minPrice, maxPrice, mSupplierId, supplierCategoryId))
                .subscribe(new RetrofitSubscriber<>((mallGoodsListBean) -> {
                            //商铺商品分类
                            mSCategoryList.clear();
                            // The store category list is replaced only when the response has a
                            // non-empty one; otherwise it stays cleared.
                            if (null != mallGoodsListBean.getData().getSupplierCategoryList() && mallGoodsListBean.getData().getSupplierCategoryList().size() > 0)
                                mSCategoryList.addAll(mallGoodsListBean.getData().getSupplierCategoryList());

                            // On the last page only pull-down stays enabled, so a pull-up cannot
                            // ask for a page beyond the end.
                            if (mallGoodsListBean.getData().isLastPage()) {
                                mBinding.rvAllGoods.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                mBinding.rvAllGoods.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                            // Page 1 replaces the list and later pages append; for example, pageNo
                            // 3 adds its goods after those of pages 1 and 2.
                            if (pageNo == 1) mGoodsList.clear();

                            mGoodsList.addAll(mallGoodsListBean.getData().getGoodsList());
                            mGoodsAdapter.notifyDataSetChanged();

                            // Stops the refresh indicator whichever pull started the load.
                            mBinding.rvAllGoods.onRefreshComplete();
                            // Rebuilds the dropdowns, car bar, attribute bar and tags from the
                            // filters reported in this response.
                            initData(mallGoodsListBean.getData());

                        }, throwable -> {
                            // On failure, a pull-up's increase is taken back so that the next
                            // pull-up asks for the same page again. For example, pageNo 2 fails
                            // and becomes 1, and the next pull-up requests 2 again. Page 1 stays
                            // at 1.
                            if (pageNo > 1) pageNo--;
                            mBinding.rvAllGoods.onRefreshComplete();
                        })
                );
    }

    private void loadNewData() {
        HttpRequest.ApiShopGoodsListNewestGoods(HttpPostParams.paramApiShopGoodsListNewestGoods(mSupplierId))
                .subscribe(new RetrofitSubscriber<>((mallGoodsStoreNewBean) -> {
                    mNewList.clear();
                    mNewList.addAll(mallGoodsStoreNewBean.getData().getList());
                    mNewAdapter.notifyDataSetChanged();
                }));
    }

    private void setListener() {
        // All four store lists open the goods detail screen in the same way, passing the item's id
        // under the key "id".
        mNewAdapter.setItemClickLister((view, position) -> {
            String id = mNewList.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });

        mActivityAdapter.setItemClickLister((view, position) -> {
            String id = mActivityList.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });

        mSellingAdapter.setItemClickLister((view, position) -> {
            String id = mSellingList.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });

        mRecommendAdapter.setItemClickLister((view, position) -> {
            String id = mRecommendList.get(position).getId();
            Bundle bundle = new Bundle();
            bundle.putString("id", id);
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_supplier_category:
                showChooseCategory();
                break;
            case R.id.tv_contact_phone:
                // Starts the phone screen only once loadHomeData has supplied a number.
                if (!TextUtils.isEmpty(mContactPhone)) NavigateUtils.startPhoneActivity(mContactPhone);
                break;
            case R.id.tv_store_enshrine:
                // Toggles the store's collection state. The supplier id is sent with a fixed type
                // argument. The flag and the button label change only on success. A status that
                // asks for login opens the login screen; any other failure shows the server's
                // message.
                if (isCollectionStatus) {
                    HttpRequest.ApiUserCollectionUserCheckedCancelUserCollection(HttpPostParams.paramApiUserCollectionUserCheckedCancelUserCollection(mSupplierId, "30"))
                            .subscribe((baseBean) -> {
                                if (baseBean.status.isSuccess()) {
                                    isCollectionStatus = false;
                                    showToast("已取消收藏");
                                    mBinding.tvStoreEnshrine.setText(isCollectionStatus ? "已收藏" : "收藏");
                                } else {
                                    if (baseBean.status.goLogin()) NavigateUtils.startActivity(this, LoginActivity.class);
                                    else showToast(baseBean.status.msg);
                                }
                            });
                } else {
                    HttpRequest.ApiUserCollectionUserCheckedSaveCollection(HttpPostParams.paramApiUserCollectionUserCheckedSaveCollection(mSupplierId, "30"))
                            .subscribe((baseBean) -> {
                                if (baseBean.status.isSuccess()) {
                                    isCollectionStatus = true;
                                    showToast("已收藏");
                                    mBinding.tvStoreEnshrine.setText(isCollectionStatus ? "已收藏" : "收藏");
                                } else {
                                    if (baseBean.status.goLogin()) NavigateUtils.startActivity(this, LoginActivity.class);
                                    else showToast(baseBean.status.msg);
                                }
                            });
                }
                break;

            // Both the replace-car and select-car buttons open CarOneFragment in the right drawer,
            // on the back stack.
            case R.id.tv_car_replace:
            case R.id.tv_select_car:
                //show fragment
                CarOneFragment fragment = new CarOneFragment();
                fragment.hideMyCar(0);
                fragment.setAvtivityId(1);
                // Getting the transaction also opens the drawer, so the fragment appears in a
                // visible drawer.
                FragmentTransaction tx = getFragmentTransaction();
                tx.add(R.id.menu_content_right, fragment);
                tx.addToBackStack(null).commit();
                break;

            case R.id.tv_car_delete:
                // Clearing the car and reloading page 1 makes initData show the choose-a-car bar
                // again, because carModelId is now empty.
                carModelId = "";
                carModelName = "";
                pageNo = 1;
                loadAllData();
                break;
        }
    }

    //商铺分类选择
    private void showChooseCategory() {
        // The popup's height is the display height minus the dimen_44 dimension minus the top of
        // the visible frame. For example, 1920 - 132 - 72 = 1716 px.
        WindowManager windowManager = getWindowManager();
        @SuppressWarnings("deprecation")
        Display display = windowManager.getDefaultDisplay();
        Rect rectangle = new Rect();
        Window window = getWindow();
        window.getDecorView().getWindowVisibleDisplayFrame(rectangle);

        LayoutMallStoreCategoryBinding categoryView = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_mall_store_category, null, false);

        LinearLayoutManager layoutManagerHCa = new LinearLayoutManager(this);
        layoutManagerHCa.setOrientation(LinearLayoutManager.VERTICAL);
        categoryView.rvHotCategory.setHasFixedSize(true);
        categoryView.rvHotCategory.setLayoutManager(layoutManagerHCa);

        // The popup lists the store categories from the most recent loadAllData response. It is
        // empty if that response had none.
        BindingAdapter<MallGoodsListBean.DataBean.SupplierCategoryListBean> mCaAdapter = new BindingAdapter<>(new BindingTool(R.layout.mall_goods_store_category_item, 2), mSCategoryList);
        categoryView.rvHotCategory.setAdapter(mCaAdapter);

        // Tapping the popup's background area closes it without choosing anything.
        categoryView.llPopList.setOnClickListener(v -> {
            mPopupWindow.dismiss();
        });

        // Choosing a category applies it as a filter first, then closes the popup.
        mCaAdapter.setItemClickLister((view, position) -> {
            setSCategorydata(mSCategoryList.get(position));
            mPopupWindow.dismiss();
        });

        mPopupWindow = new PopupWindow(categoryView.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, display.getHeight() - (int) getResources().getDimension(R.dimen.dimen_44) - rectangle.top);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // A background drawable is set along with outside touch, because on older Android versions
        // a PopupWindow only dismisses on outside touches when it has a background.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // Shown at the top of the window. The bottom button bar supplies only the window token.
        mPopupWindow.showAtLocation(mBinding.llBottomButton, Gravity.TOP, 0, 0);
    }

    private void initListener() {
        // Each dropdown choice closes the open tab panel, stores the chosen id as its filter, and
        // reloads from page 1.
        viewCategory.setOnSelectListener(bean -> {
            mBinding.expandtabView.onPressBack();
            categoryId = bean.getId();
            pageNo = 1;
            loadAllData();
        });
        viewBrand.setOnSelectListener(bean -> {
            mBinding.expandtabView.onPressBack();
            brandId = bean.getId();
            pageNo = 1;
            loadAllData();
        });
        viewOrderBy.setOnSelectListener(bean -> {
            mBinding.expandtabView.onPressBack();
            orderBy = bean.getId();
            pageNo = 1;
            loadAllData();
        });
        viewFilter.setOnSelectListener(new MallFilterPopView.OnSelectListener() {
            @Override
            public void getValue(View view, String minP, String maxp, String freight) {
                mBinding.expandtabView.onPressBack();
                // Only the confirm button applies the price range and the free-shipping choice.
                // Any other view closes the panel and changes nothing.
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        minPrice = minP;
                        maxPrice = maxp;
                        freightSet = freight;
                        pageNo = 1;
                        loadAllData();
                        break;
                }
            }
        });

        mBinding.rvAllGoods.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {

            @Override
            public void onPullDownToRefresh(final PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Pull-down reloads the first page, which replaces the list.
                pageNo = 1;
                loadAllData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Pull-up asks for the next page. If that request fails, loadAllData takes the
                // increase back.
                pageNo++;
                loadAllData();
            }
        });

        mGoodsAdapter.setItemClickLister((view, position) -> {
            // The cast holds because GoodsListBean is the only item type registered in map.
            Object o = mGoodsList.get(position);
            DataBean.GoodsListBean goods = (DataBean.GoodsListBean) o;
            Bundle bundle = new Bundle();
            bundle.putString("id", goods.getId());
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });
    }

    private void initDrawer() {
        // The right drawer is locked closed, so a swipe cannot open it. It opens only through
        // getFragmentTransaction and closes through closeDrawer.
        mBinding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    public void closeDrawer() {
        mBinding.drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    private FragmentTransaction getFragmentTransaction() {
        mBinding.drawerLayout.openDrawer(Gravity.RIGHT);
        FragmentTransaction tx = getSupportFragmentManager().beginTransaction();
        return tx;
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Back first closes an open drawer and consumes the key; otherwise it finishes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                closeDrawer();
                return true;
            } else {
                finish();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Applies a car chosen outside this class and reloads page 1. initData then shows the car bar
     * with the name from the response.
     */
    public void setCar(String id, String name) {
        carModelId = id;
        carModelName = name;
        pageNo = 1;
        loadAllData();
    }

    //商铺商品分类
    public void setSCategorydata(MallGoodsListBean.DataBean.SupplierCategoryListBean sCategoryBean) {
        // Stores the chosen store category. It reloads right away only while the all-goods button
        // is clickable. Checking that button also fires the tab listener when it changes the
        // checked tab, and that listener resets pageNo and loads as well.
        supplierCategoryId = sCategoryBean.getId();
        if (mBinding.rbStoreAll.isClickable()) {
            pageNo = 1;
            loadAllData();
        }
        mBinding.rbStoreAll.setChecked(true);
    }

    //编辑规格列表
    public void setAttriFragment(MallGoodsListBean.DataBean.AttributeListBean attributeList) {
        // Opens the value picker for one attribute in the right drawer, on the back stack so back
        // can remove it.
        MallGoodsAttriFragment fragment = new MallGoodsAttriFragment();
        fragment.setAttriBean(attributeList, 1);
        FragmentTransaction tx = getFragmentTransaction();
        tx.add(R.id.menu_content_right, fragment);
        tx.addToBackStack(null).commit();
    }

    //商品属性筛选
    public void getAttriSelect(String attri, String attriName) {
        //修改属性变更为接口参数
        if (goodsAttribute.length() > 0) {
            if (goodsAttribute.contains(attriName)) {
                String[] strs = goodsAttribute.split(",");
                goodsAttribute = "";
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].contains(attriName)) {
                        strs[i] = attri;
                    }
                    // Joins the entries back with commas, with no comma before the first one.
                    if (i == 0) {
                        goodsAttribute = strs[i];
                    } else {
                        goodsAttribute = goodsAttribute + "," + strs[i];
                    }
                }
            } else {
                goodsAttribute = goodsAttribute + "," + attri;
            }
        } else {
            goodsAttribute = attri;
        }

        BaseLog.i(" ---- " + goodsAttribute);
        pageNo = 1;
        loadAllData();
    }

    public void initData(DataBean dataBean) {
        // initData expects the response to carry brand and category lists, because both converters
        // call size() on them.
        List<DataBean.BrandListBean> brandList = dataBean.getBrandList();
        List<DataBean.CategoryListBean> categoryList = dataBean.getCategoryList();

        mBrandlist.clear();
        mBrandlist.addAll(setBrandList(brandList));
        mCategorylist.clear();
        mCategorylist.addAll(setCategoryList(categoryList));

        viewBrand.setData(mBrandlist);
        viewCategory.setData(mCategorylist);

        //set default select
        viewCategory.setDefaultSelect();

        //set car model
        if ("".equals(carModelId)) {
            mBinding.llSelectCar.setVisibility(View.VISIBLE);
            mBinding.llHasCar.setVisibility(View.GONE);
        } else {
            mBinding.llSelectCar.setVisibility(View.GONE);
            mBinding.llHasCar.setVisibility(View.VISIBLE);
            carModelName = dataBean.getCarModel().getModelName();
            mBinding.tvCarName.setText(carModelName);
        }

        listAttribute.clear();
        // The attribute chips are replaced; a null list leaves the bar empty, and the bar is then
        // hidden further down.
        if (dataBean.getAttributeList() != null)
            listAttribute.addAll(dataBean.getAttributeList());

        //set tag list of select
        listSel.clear();
        if (dataBean.getGoodsCategory() != null) {
            DataBean.GoodsCategoryBean goodsCategoryBean = dataBean.getGoodsCategory();
            // Tag type codes built here (1 category, 2 brand, 3 price, 4 freight, 5 keyword, 6
            // sort, 7 attribute, 8 store category) must match the switch in the tag-delete handler
            // in initView.
            listSel.add(new MallGoodsListBean.SelectBean(1, "", goodsCategoryBean.getName(), ""));
        }
        DataBean.BrandBean brandBean = dataBean.getBrand();
        String mOrderBy = dataBean.getOrderBy();
        String mMinPrice = dataBean.getMinPrice();
        goodsAttri = dataBean.getGoodsAttribute();
        String mMaxPrice = dataBean.getMaxPrice();
        String mFreightSet = dataBean.getFreightSet();
        String mKeyWords = dataBean.getKeyWords();
        DataBean.SupplierCategoryBean supplierCategory = dataBean.getSupplierCategory();

        if (brandBean != null) listSel.add(new MallGoodsListBean.SelectBean(2, "", brandBean.getName(), ""));
        // A price tag is added when either bound is present, and a missing bound shows blank. For
        // example, a minimum of 100 with no maximum shows "100 - ".
        if (mMinPrice != null || mMaxPrice != null)
            listSel.add(new MallGoodsListBean.SelectBean(3, "", (mMinPrice == null ? "" : mMinPrice) + " - " + (mMaxPrice == null ? "" : mMaxPrice), ""));
        // The free-shipping tag is added only when the response's freight setting is "-1".
        if (mFreightSet != null && "-1".equals(mFreightSet)) listSel.add(new MallGoodsListBean.SelectBean(4, "", "包邮", ""));
        // A keyword tag is added whenever the response has a keyword, even an empty one.
        if (mKeyWords != null) listSel.add(new MallGoodsListBean.SelectBean(5, "", mKeyWords, ""));
        if (mOrderBy != null && !"".equals(mOrderBy)) listSel.add(new MallGoodsListBean.SelectBean(6, "", mOrderBy, ""));
        if (goodsAttri != null && goodsAttri.size() > 0) {
            // Adds one tag for each attribute in the response, carrying the name, index and value
            // that the delete handler needs to rebuild the filter entry.
            for (int i = 0; i < goodsAttri.size(); i++) {
                listSel.add(new MallGoodsListBean.SelectBean(7, goodsAttri.get(i).getValue(), goodsAttri.get(i).getName(), goodsAttri.get(i).getIndex()));
            }
        }
        if (supplierCategory != null)
            listSel.add(new MallGoodsListBean.SelectBean(8, "", supplierCategory.getName(), ""));

        // The tag bar is hidden when there are no tags.
        mBinding.rvSelect.setVisibility(listSel.size() < 1 ? View.GONE : View.VISIBLE);
        // Refilled in the same order as listSel so that adapter positions line up with the delete
        // handler's lookup.
        list.clear();
        list.addAll(listSel);

        mBinding.rvAttributes.setVisibility(listAttribute.size() < 1 ? View.GONE : View.VISIBLE);

        mAttriAdapter.notifyDataSetChanged();
        mSelAdapter.notifyDataSetChanged();

    }

    //设置排序
    public List<ItemBean> getOrderData() {
        // Each option pairs the id sent as orderBy with its label; the sort dropdown gets this
        // list in initExpandTabView.
        List<ItemBean> list = new ArrayList<>();
        list.add(new ItemBean("2", "价格从低到高"));
        list.add(new ItemBean("3", "价格从高到低"));
        list.add(new ItemBean("0", "上架时间"));
        return list;
    }

    //设置品牌列表
    public List<ItemBean> setBrandList(List<DataBean.BrandListBean> brandList) {
        List<ItemBean> list = new ArrayList<>();
        // Turns brands into id and name items for the dropdown; an empty input returns an empty
        // list.
        if (brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                list.add(new ItemBean(brandList.get(i).getId(), brandList.get(i).getName()));
            }
        }
        return list;
    }

    //设置分类列表
    public List<ItemBean> setCategoryList(List<DataBean.CategoryListBean> brandList) {
        // Builds a two-level list. Each top-level category item carries its sub-categories as a
        // child list, and the category dropdown shows that list.
        List<ItemBean> list = new ArrayList<>();
        if (brandList.size() > 0) {
            for (int i = 0; i < brandList.size(); i++) {
                List<ItemBean> listSon = new ArrayList<>();
                List<DataBean.CategoryListBean.SonListBean> mSonListBean = brandList.get(i).getSonList();
                // Each category is expected to have a non-null sub-category list.
                for (int j = 0; j < mSonListBean.size(); j++) {
                    listSon.add(new ItemBean(mSonListBean.get(j).getId(), mSonListBean.get(j).getName()));
                }
                ItemBean itemBean = new ItemBean(brandList.get(i).getId(), brandList.get(i).getName());
                itemBean.setList(listSon);
                list.add(itemBean);
            }
        }
        return list;
    }

    public static class Extra {
        /**
         * Intent extra key for the supplier id read in init.
         */
        public static final String INPUT_supplierId = "supplierId";
    }
}
