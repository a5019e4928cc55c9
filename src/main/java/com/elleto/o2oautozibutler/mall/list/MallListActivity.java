/*
 * Shows a paged list of shop goods that the user narrows with filter tabs, removable selection
 * chips, an attribute row and a car model chosen in a right-hand drawer. Every filter is held as a
 * string field, with "" meaning unset. Each change resets pageNo to 1 and calls loadList, which
 * sends all fields to the server. The response refills the goods list and rebuilds the filter
 * options and chips through initData, and also writes the category, brand and keywords back into
 * the fields. Fragments opened in the drawer report their choices through the public setCar and
 * getAttriSelect.
 */
package com.elleto.o2oautozibutler.mall.list;

import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Toast;

import base.lib.util.BaseLog;
import base.lib.util.SPUtils;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;
import base.lib.widget.recycleview.MultiBindingAdapter;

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
import com.elleto.o2oautozibutler.databinding.MallListPageBinding;
import com.elleto.o2oautozibutler.mall.MallCartNumBean;
import com.elleto.o2oautozibutler.mall.article.MallGoodsArticleActivity;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.mall.list.attri.MallGoodsAttriFragment;
import com.elleto.o2oautozibutler.mall.list.bean.MallGoodsListBean;
import com.elleto.o2oautozibutler.mall.list.popview.MallFilterPopView;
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

public class MallListActivity extends BaseActivity<MallListPageBinding> implements View.OnClickListener {
    /**
     * Adapter for the goods list, backed by mList; it picks the item layout through map, keyed by
     * the goods item class's simple name.
     */
    private MultiBindingAdapter mAdapter;

    /**
     * Adapter for the horizontal attribute row, backed by listAttribute, which initData refills
     * after each response.
     */
    BindingAdapter<MallGoodsListBean.DataBean.AttributeListBean> mAttriAdapter;

    /**
     * Adapter for the selection chips, backed by list rather than listSel; initData copies listSel
     * into list so that chip positions match listSel indexes.
     */
    private MultiBindingAdapter mSelAdapter;
    private AppBarViewModel appBarViewModel;
    private MallListViewModel mallListViewModel;
    /**
     * Tab content views, in the same order as the tab titles; getPositon relies on this order to
     * map a view to its tab index.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();

    private LinearLayoutManager mLayoutManager;
    private ViewSingleItem viewBrand;
    private ViewSecondItem viewCategory;
    private ViewSingleItem viewOrderBy;
    private MallFilterPopView viewFilter;

    private List<ItemBean> mBrandlist = new ArrayList<>();
    private List<ItemBean> mCategorylist = new ArrayList<>();
    private Map<String, BindingTool> map = new HashMap();
    private Map<String, BindingTool> mapSel = new HashMap();
    private List<Object> list = new ArrayList<>();
    private List<Object> mList = new ArrayList<>();
    /**
     * Page to request, starting at 1; pull-up adds one, every filter change resets it to 1, and a
     * failed request steps it back.
     */
    private int pageNo = 1;
    /**
     * Filter fields from here to maxPrice are sent in this order by loadList; an empty string
     * means no filter of that kind.
     */
    private String categoryId = "";
    private String brandId = "";
    /**
     * Comma-separated attribute entries; the chip delete handler removes entries shaped
     * name:index:value, and getAttriSelect adds or replaces them.
     */
    private String goodsAttribute = "";
    private String keyWords = "";
    private String orderBy = "";
    private String freightSet = "";
    private String carModelId = "";
    private String carModelName = "";
    private String minPrice = "";
    private String maxPrice = "";

    /**
     * Active selections built by initData, each tagged with a type code 1 to 7 that the chip
     * delete handler switches on.
     */
    List<MallGoodsListBean.SelectBean> listSel = new ArrayList<>();
    List<MallGoodsListBean.DataBean.AttributeListBean> listAttribute = new ArrayList<>();
    List<MallGoodsListBean.DataBean.GoodsAttributeBean> goodsAttri = new ArrayList<>();

    /**
     * Intent keys and result codes; init reads the two INPUT keys from the launching intent's
     * extras.
     */
    public static class Extra {
        public static final String INPUT_sonCategoryId = "sonCategoryId";
        public static final String INPUT_keyWords = "keyWords";

        public static final int  OUTPUT_mallListId = 0;
        public static final int  OUTPUT_StoreListId = 1;
        public static final int  OUTPUT_AddMyCar = 2;
    }

    /**
     * Layout inflated into mBinding by the base activity.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.mall_list_page;
    }

    /**
     * Builds the view model and the app bar; the cart button opens the cart when logged in and the
     * login screen otherwise.
     */
    @Override
    protected void setViewModel() {
        mallListViewModel = new MallListViewModel(this);
        mBinding.setViewModel(mallListViewModel);

        // init top_bar visible
        appBarViewModel = new AppBarViewModel();
        appBarViewModel.showSearch("请输入商品名称", false);
        appBarViewModel.showCart(0);
        appBarViewModel.showLeft();
        appBarViewModel.cartCommand = new ReplyCommand<>(() -> {
            if (SPUtils.isLogin()) {
                NavigateUtils.startActivity(this, CartActivity.class);
            } else {
                NavigateUtils.startActivity(this, LoginActivity.class);
            }
        });
        // 搜索栏点击事件
        appBarViewModel.searchCommand = new ReplyCommand<>(() -> {
            NavigateUtils.startSearchActivity("2");
        });
        mBinding.setAppbar(appBarViewModel);
    }

    /**
     * Refreshes the cart badge on each resume while logged in; a failed request or a non-success
     * status shows 0.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (SPUtils.isLogin()) {
            HttpRequest.ApiShopGoodsUserCheckedGetShopCarNum(HttpPostParams.paramApiShopGoodsUserCheckedGetShopCarNum())
                    .subscribe((o) -> {
                                MallCartNumBean baseBean = (MallCartNumBean) o;
                                int mCartNum = 0;
                                if (baseBean.status.isSuccess()) {
                                    mCartNum = baseBean.getData().getShopCarNum();
                                }
                                appBarViewModel.showCart(mCartNum);
                            },
                            throwable -> appBarViewModel.showCart(0));
        }
    }

    /**
     * Order matters: the tab views and adapters must exist before loadList, because its response
     * handler fills them, and the default car id is read first so the very first request is
     * already filtered by it.
     */
    @Override
    protected void init() {
        super.init();
        // Without extras, categoryId and keyWords keep their "" defaults and the first request is
        // unfiltered by them.
        if (getIntent().getExtras() != null) {
            this.categoryId = getIntent().getExtras().getString(Extra.INPUT_sonCategoryId, "");
            this.keyWords = getIntent().getExtras().getString(Extra.INPUT_keyWords, "");
        }

        ((MallListPageBinding) mBinding).llPush.setVisibility(View.GONE);
        ((MallListPageBinding) mBinding).llHasCar.setVisibility(View.GONE);
        ((MallListPageBinding) mBinding).llSelectCar.setVisibility(View.VISIBLE);
        ((MallListPageBinding) mBinding).tvCarDelete.setOnClickListener(this);
        ((MallListPageBinding) mBinding).tvCarReplace.setOnClickListener(this);
        ((MallListPageBinding) mBinding).tvSelectCar.setOnClickListener(this);

        // Creates viewCategory, viewBrand, viewOrderBy and viewFilter and hooks their listeners;
        // initView and initData both use these views.
        initExpandTabView();
        initView();

        carModelId = SPUtils.getDefaultCarId();
        loadList();
        initDrawer();
    }

    /**
     * Sets up the three recycler views: the pull-to-refresh goods list with its empty view, the
     * attribute row and the selection chip row.
     */
    private void initView() {
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        ((MallListPageBinding) mBinding).rvList.getRefreshableView().setLayoutManager(mLayoutManager);
        ((MallListPageBinding) mBinding).rvList.getRefreshableView().setHasFixedSize(true);
        ((MallListPageBinding) mBinding).rvList.getRefreshableView().setItemAnimator(new DefaultItemAnimator());

        map.put(MallGoodsListBean.DataBean.GoodsListBean.class.getSimpleName(), new BindingTool(R.layout.mall_item_goods, 2));
        mAdapter = new MultiBindingAdapter(map, mList);
        ((MallListPageBinding) mBinding).rvList.getRefreshableView().setAdapter(mAdapter);
        ((MallListPageBinding) mBinding).rvList.getRefreshableView().setEmptyView(((MallListPageBinding) mBinding).viewEmpty);

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((MallListPageBinding) mBinding).rvAttributes.setLayoutManager(layoutManager);
        ((MallListPageBinding) mBinding).rvAttributes.setHasFixedSize(true);
        mAttriAdapter = new BindingAdapter(new BindingTool(R.layout.mall_goods_attri_item, 2), listAttribute);
        ((MallListPageBinding) mBinding).rvAttributes.setAdapter(mAttriAdapter);
        // Tapping an attribute opens its options in the right drawer through setAttriFragment.
        mAttriAdapter.setItemClickLister((view, position) -> {
            setAttriFragment(listAttribute.get(position));
        });

        LinearLayoutManager layoutManagerSel = new LinearLayoutManager(this);
        layoutManagerSel.setOrientation(LinearLayoutManager.HORIZONTAL);
        ((MallListPageBinding) mBinding).rvSelect.setLayoutManager(layoutManagerSel);
        ((MallListPageBinding) mBinding).rvSelect.setHasFixedSize(true);

        mapSel.put(MallGoodsListBean.SelectBean.class.getSimpleName(), new BindingTool(R.layout.mall_goods_select_list_item, 2));
        mSelAdapter = new MultiBindingAdapter(mapSel, list);
        // Only a tap on tv_select_del inside a chip removes it: the field matching the chip's type
        // is cleared, then page 1 is reloaded, and the response rebuilds the chips.
        mSelAdapter.setItemViewClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Reads listSel by position, which matches the adapter's list because initData
                // copies listSel into list in the same order.
                MallGoodsListBean.SelectBean selectBean = listSel.get(position);
                int mType = selectBean.getType();

                switch (mType) {
                    // Removing the category chip also clears every attribute, not only the
                    // category.
                    case 1:
                        categoryId = "";
                        goodsAttribute = "";
                        break;
                    case 2:
                        brandId = "";
                        break;
                    // The price chip clears both bounds together, since initData shows them as one
                    // range chip.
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
                        // regex alternation: the attribute with a leading comma, with a trailing comma, or alone
                        String attribute = selectBean.getName() + ":" + selectBean.getIndex() + ":" + selectBean.getValue();
                        String selAttri = Pattern.quote("," + attribute) + "|" + Pattern.quote(attribute + ",") + "|" + Pattern.quote(attribute);
                        BaseLog.i(" ---- " + goodsAttribute);
                        BaseLog.i(" ---- " + selAttri);
                        // replaceAll reads selAttri as a regular expression; each form is quoted,
                        // so the name, index and value are matched literally.
                        // The leading-comma form is tried first, so removing a later entry also
                        // removes its separator. For example, "a:1:x,b:2:y" minus b:2:y gives
                        // "a:1:x". Minus a:1:x, it falls to the trailing-comma form and gives
                        // "b:2:y". Every match is removed, not only the first.
                        goodsAttribute = goodsAttribute.replaceAll(selAttri, "");
                        BaseLog.i(" ---- " + goodsAttribute);
                        break;
                }
                // The reload happens for every chip type, including a type with no case, which
                // leaves all fields unchanged.
                pageNo = 1;
                loadList();
            }
        }, R.id.tv_select_del);

        ((MallListPageBinding) mBinding).rvSelect.setAdapter(mSelAdapter);

        setListener();
    }

    /* 筛选条件布局 */
    private void initExpandTabView() {
        // Builds the four tabs in the order category, brand, sort and filter; only the sort view
        // gets its options here, while brand and category are filled from each response in
        // initData.
        viewOrderBy = new ViewSingleItem(this, mallListViewModel.getOrderData());
        viewBrand = new ViewSingleItem(this);
        viewFilter = new MallFilterPopView(this);
        viewCategory = new ViewSecondItem(this);


        // Adding to mViewArray in the same order as the titles keeps index i pointing at tab i.
        mViewArray.add(viewCategory);
        mViewArray.add(viewBrand);
        mViewArray.add(viewOrderBy);
        mViewArray.add(viewFilter);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("分类");
        mTextArray.add("品牌");
        mTextArray.add("排序");
        mTextArray.add("筛选");

        ((MallListPageBinding) mBinding).expandtabView.setValue(mTextArray, mViewArray);
        ((MallListPageBinding) mBinding).expandtabView.setTitle(mTextArray.get(0), 0);
        ((MallListPageBinding) mBinding).expandtabView.setTitle(mTextArray.get(1), 1);
        ((MallListPageBinding) mBinding).expandtabView.setTitle(mTextArray.get(2), 2);
        ((MallListPageBinding) mBinding).expandtabView.setTitle(mTextArray.get(3), 3);

        initListener();
    }

    /**
     * Every selector first closes the open tab panel, then stores its choice and reloads page 1.
     */
    private void initListener() {
        ((MallListPageBinding) mBinding).llPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pushed article screen gets the current categoryId, which initData may have
                // replaced with the server's value.
                Bundle bundle = new Bundle();
                bundle.putString("categoryId", categoryId);
                NavigateUtils.startActivity(MallListActivity.this, MallGoodsArticleActivity.class, bundle);
            }
        });

        viewCategory.setOnSelectListener((itemBean) -> {
            ((MallListPageBinding) mBinding).expandtabView.onPressBack();
            categoryId = itemBean.getId();

            pageNo = 1;
            loadList();
        });

        viewBrand.setOnSelectListener((itemBean) -> {
            ((MallListPageBinding) mBinding).expandtabView.onPressBack();
            brandId = itemBean.getId();

            pageNo = 1;
            loadList();
        });

        viewOrderBy.setOnSelectListener((itemBean) -> {
            ((MallListPageBinding) mBinding).expandtabView.onPressBack();
            orderBy = itemBean.getId();

            pageNo = 1;
            loadList();
        });

        viewFilter.setOnSelectListener(new MallFilterPopView.OnSelectListener() {
            @Override
            public void getValue(View view, String minP, String maxp, String freight) {
                ((MallListPageBinding) mBinding).expandtabView.onPressBack();
                // Only the confirm button applies the price range and free-shipping setting; other
                // views just close the panel.
                switch (view.getId()) {
                    case R.id.tv_confirm:
                        minPrice = minP;
                        maxPrice = maxp;
                        freightSet = freight;

                        pageNo = 1;
                        loadList();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Closes the open panel and shows a toast of distance and showText; the tab position is looked
     * up but nothing else is done with it.
     */
    private void onRefresh(View view, String distance, String showText) {
        ((MallListPageBinding) mBinding).expandtabView.onPressBack();
        int position = getPositon(view);
        if (position >= 0 && !((MallListPageBinding) mBinding).expandtabView.getTitle(position).equals(showText)) {
        }
        Toast.makeText(this, distance + " - " + showText, Toast.LENGTH_SHORT).show();
    }

    /**
     * Finds a view's tab index by reference equality in mViewArray, returning -1 when the view is
     * not one of the tabs.
     */
    private int getPositon(View tView) {
        for (int i = 0; i < mViewArray.size(); i++) {
            if (mViewArray.get(i) == tView) {
                return i;
            }
        }
        return -1;
    }

    /* 商品列表获取 */
    private void loadList() {
        // Sends the page number as a string along with every filter field; the server's answer
        // drives the whole screen.
        HttpRequest
                .ApiShopGoodsListGoods(HttpPostParams
                        .paramApiShopGoodsListGoods("" + pageNo, categoryId, brandId, goodsAttribute, keyWords, orderBy, freightSet,
                                carModelId, minPrice, maxPrice))
                .subscribe(new RetrofitSubscriber((o) -> {
                            MallGoodsListBean mallGoodsListBean = (MallGoodsListBean) o;

                            // initData runs for every page, so filter options and chips are
                            // rebuilt on pull-up loads too, before the goods are added.
                            initData(mallGoodsListBean.getData());

                            // On the last page only pull-down stays enabled, so no further pages
                            // can be requested.
                            if (mallGoodsListBean.getData().isLastPage()) {
                                ((MallListPageBinding) mBinding).rvList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                            } else {
                                ((MallListPageBinding) mBinding).rvList.setMode(PullToRefreshBase.Mode.BOTH);
                            }
                            // Page 1 replaces the list; later pages append. For example, pages 1
                            // and 2 of 10 goods each leave 20 rows.
                            if (pageNo == 1) {
                                mList.clear();
                            }
                            mList.addAll(mallGoodsListBean.getData().getGoodsList());
                            mAdapter.notifyDataSetChanged();

                            ((MallListPageBinding) mBinding).rvList.onRefreshComplete();
                        },
                        throwable -> {
                            // A failed pull-up rolls pageNo back so the next pull-up asks for the
                            // same page again; for example, a failed page 3 leaves pageNo at 2.
                            // Page 1 never drops below 1.
                            if (pageNo > 1) {
                                pageNo -= 1;
                            }
                            ((MallListPageBinding) mBinding).rvList.onRefreshComplete();
                        }));
    }

    /**
     * 初始化数据源
     */
    public void initData(MallGoodsListBean.DataBean dataBean) {
        // Rebuilds filter options, the pushed article bar, the car row, the attribute row and the
        // selection chips from one response.
        List<MallGoodsListBean.DataBean.BrandListBean> brandList = dataBean.getBrandList();
        List<MallGoodsListBean.DataBean.CategoryListBean> categoryList = dataBean.getCategoryList();

        mBrandlist = mallListViewModel.setBrandList(brandList);
        mCategorylist = mallListViewModel.setCategoryList(categoryList);
        viewBrand.setData(mBrandlist);
        viewCategory.setData(mCategorylist);
        // Runs after setData so the default selection applies to the new category list.
        viewCategory.setDefaultSelect();

        if (dataBean.getPushArticle() != null) {
            ((MallListPageBinding) mBinding).llPush.setVisibility(View.VISIBLE);
            ((MallListPageBinding) mBinding).tvPushTitle.setText(dataBean.getPushArticle().getTitle());
        } else {
            ((MallListPageBinding) mBinding).llPush.setVisibility(View.GONE);
        }

        // With no car id the select-car row shows; otherwise the model name comes from the
        // response, which must then carry a car model.
        if ("".equals(carModelId)) {
            ((MallListPageBinding) mBinding).llSelectCar.setVisibility(View.VISIBLE);
            ((MallListPageBinding) mBinding).llHasCar.setVisibility(View.GONE);
        } else {
            ((MallListPageBinding) mBinding).llSelectCar.setVisibility(View.GONE);
            ((MallListPageBinding) mBinding).llHasCar.setVisibility(View.VISIBLE);
            carModelName = dataBean.getCarModel().getModelName();
            ((MallListPageBinding) mBinding).tvCarName.setText(carModelName);
        }

        // Cleared before refilling so earlier results leave nothing behind; a null attribute list
        // leaves the row empty and hidden.
        listAttribute.clear();
        if (dataBean.getAttributeList() != null) {
            listAttribute.addAll(dataBean.getAttributeList());
        }

        MallGoodsListBean.DataBean.GoodsCategoryBean goodsCategoryBean = dataBean.getGoodsCategory();
        MallGoodsListBean.DataBean.BrandBean brandBean = dataBean.getBrand();
        String mOrderBy = dataBean.getOrderBy();
        String mMinPrice = dataBean.getMinPrice();
        goodsAttri = dataBean.getGoodsAttribute();
        String mMaxPrice = dataBean.getMaxPrice();
        String mFreightSet = dataBean.getFreightSet();
        String mKeyWords = dataBean.getKeyWords();

        // Chip type codes: 1 category, 2 brand, 3 price range, 4 free shipping, 5 keywords, 6 sort
        // order, 7 one per goods attribute.
        listSel.clear();
        if (goodsCategoryBean != null) {
            listSel.add(new MallGoodsListBean.SelectBean(1, "", goodsCategoryBean.getName(), ""));

            // categoryId and brandId take the server's values when present; when absent they keep
            // whatever the client sent.
            categoryId = goodsCategoryBean.getId();
        }
        if (brandBean != null) {
            listSel.add(new MallGoodsListBean.SelectBean(2, "", brandBean.getName(), ""));
            brandId = brandBean.getId();
        }
        // Either bound alone is enough for a chip, with the missing side left blank; a minimum of
        // 10 and no maximum gives "10 - ".
        if (mMinPrice != null || mMaxPrice != null) {
            listSel.add(new MallGoodsListBean.SelectBean(3, "", (mMinPrice == null ? "" : mMinPrice) + " - " + (mMaxPrice == null ? "" : mMaxPrice), ""));
        }
        // Only the "-1" free-shipping setting makes a chip; any other value shows none.
        if (mFreightSet != null && "-1".equals(mFreightSet)) {
            listSel.add(new MallGoodsListBean.SelectBean(4, "", "包邮", ""));
        }
        // keyWords is reset to "" whenever the response has none, so a keyword search lasts only
        // as long as the server echoes it.
        if (mKeyWords != null) {
            listSel.add(new MallGoodsListBean.SelectBean(5, "", mKeyWords, ""));
            keyWords = mKeyWords;
        } else {
            keyWords = "";
        }
        if (mOrderBy != null && !"".equals(mOrderBy)) {
            listSel.add(new MallGoodsListBean.SelectBean(6, "", mOrderBy, ""));
        }
        if (goodsAttri != null && goodsAttri.size() > 0) {
            for (int i = 0; i < goodsAttri.size(); i++) {
                // Each attribute chip carries the attribute's value, name and index, which the
                // chip delete handler joins as name:index:value to find the entry in
                // goodsAttribute.
                listSel.add(new MallGoodsListBean.SelectBean(7, goodsAttri.get(i).getValue(), goodsAttri.get(i).getName(), goodsAttri.get(i).getIndex()));
            }
        }
        ((MallListPageBinding) mBinding).llSelect.setVisibility(listSel.size() < 1 ? View.GONE : View.VISIBLE);
        mAttriAdapter.notifyDataSetChanged();

        // Copies the chips into the adapter's list in the same order as listSel.
        list.clear();
        list.addAll(listSel);
        ((MallListPageBinding) mBinding).rvAttributes.setVisibility(listAttribute.size() < 1 ? View.GONE : View.VISIBLE);
        mSelAdapter.notifyDataSetChanged();
    }

    /**
     * Pull-down reloads from page 1; pull-up asks for the next page; tapping a goods row opens its
     * detail screen with the goods id.
     */
    private void setListener() {

        ((MallListPageBinding) mBinding).rvList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                pageNo = 1;
                loadList();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                pageNo += 1;
                loadList();
            }
        });

        mAdapter.setItemClickLister((view, position) -> {
            // Reads mList by position, whose items are all goods beans because loadList only adds
            // the response's goods list.
            Object o = mList.get(position);
            MallGoodsListBean.DataBean.GoodsListBean goods = (MallGoodsListBean.DataBean.GoodsListBean) o;
            Bundle bundle = new Bundle();
            bundle.putString("id", goods.getId());
            NavigateUtils.startActivity(this, MallGoodsInfoActivity.class, bundle);
        });
    }


    /**
     * Back first closes an open tab panel; the activity finishes only when onPressBack returns
     * false.
     */
    @Override
    public void onBackPressed() {
        if (!((MallListPageBinding) mBinding).expandtabView.onPressBack()) {
            finish();
        }
    }

    /**
     * Both the select and replace buttons open the car picker in the right drawer; delete clears
     * the car and reloads page 1, after which initData shows the select-car row again.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_car:
            case R.id.tv_car_replace:
                CarOneFragment fragment = new CarOneFragment();
                fragment.hideMyCar(0);
                FragmentTransaction tx = getFragmentTransaction();
                tx.add(R.id.menu_content_right, fragment);
                tx.addToBackStack(null).commit();
                break;
            case R.id.tv_car_delete:
                carModelId = "";
                carModelName = "";
                pageNo = 1;
                loadList();
                break;
        }
    }

    /**
     * Locked closed, so the right drawer cannot be opened by swiping; getFragmentTransaction opens
     * it from code.
     */
    private void initDrawer() {
        ((MallListPageBinding) mBinding).drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
    }

    /**
     * Public so the fragments shown in the drawer can close it.
     */
    public void closeDrawer() {
        ((MallListPageBinding) mBinding).drawerLayout.closeDrawer(Gravity.RIGHT);
    }

    /**
     * Opens the right drawer as a side effect before starting the transaction; callers add a
     * fragment to menu_content_right and commit it onto the back stack.
     */
    private FragmentTransaction getFragmentTransaction() {
        ((MallListPageBinding) mBinding).drawerLayout.openDrawer(Gravity.RIGHT);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        return tx;
    }

    /**
     * Consumes every back key release, so the base class never handles back here.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // An open drawer is closed and the key is consumed; otherwise onBackPressed handles it.
            if (((MallListPageBinding) mBinding).drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
                closeDrawer();
                return true;
            }
            onBackPressed();
            return true;
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * Stores the chosen car and reloads page 1; initData then replaces the name with the model
     * name from the response.
     */
    public void setCar(String id, String name) {
        this.carModelId = id;
        this.carModelName = name;

        pageNo = 1;
        loadList();
    }

    /**
     * Shows the chosen attribute's options in a new fragment in the right drawer, on the back
     * stack.
     */
    public void setAttriFragment(MallGoodsListBean.DataBean.AttributeListBean attributeList) {
        MallGoodsAttriFragment fragment = new MallGoodsAttriFragment();
        fragment.setAttriBean(attributeList);
        FragmentTransaction tx = getFragmentTransaction();
        tx.add(R.id.menu_content_right, fragment);
        tx.addToBackStack(null).commit();
    }

    /**
     * Adds or replaces one attribute entry in goodsAttribute, then reloads page 1. For example,
     * with "Color:1:Red,Size:2:L", attriName "Size" and attri "Size:2:XL", the result is
     * "Color:1:Red,Size:2:XL".
     */
    public void getAttriSelect(String attri, String attriName) {
        if (goodsAttribute.length() > 0) {
            // The match is by substring, so every entry whose text contains attriName anywhere is
            // replaced by attri.
            if (goodsAttribute.contains(attriName)) {
                String[] strs = goodsAttribute.split(",");
                goodsAttribute = "";
                for (int i = 0; i < strs.length; i++) {
                    if (strs[i].contains(attriName)) {
                        strs[i] = attri;
                    }
                    // Rejoins the pieces with commas, with no comma before the first entry.
                    if (i == 0) {
                        goodsAttribute = strs[i];
                    } else {
                        goodsAttribute += "," + strs[i];
                    }
                }
            } else {
                // A new attribute name is appended after a comma; with an empty string attri
                // becomes the whole value.
                goodsAttribute += "," + attri;
            }
        } else {
            goodsAttribute = attri;
        }
        BaseLog.i(" ---- " + goodsAttribute);
        pageNo = 1;
        loadList();
    }
}
