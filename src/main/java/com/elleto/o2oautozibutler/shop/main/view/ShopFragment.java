/*
 * Lists shops around the user's location page by page, with every request filter kept in fields.
 * The four expand-tab menus, setFilter and the pull gestures change those filters. Each filter
 * change goes through reload, which asks for page 1 and replaces the list; a pull-up asks for
 * pageNo and then advances it. Each reply is turned by the view model into mixed rows in mList,
 * while mShops keeps the bare shops for the map screen. setServiceData and setFilterData fill two
 * of the menus, so they need init to have built them first.
 */
package com.elleto.o2oautozibutler.shop.main.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;

import base.lib.util.SPUtils;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.MultiBindingAdapter;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.common.view.ViewSecondItem;
import com.elleto.o2oautozibutler.common.view.ViewSingleItem;
import com.elleto.o2oautozibutler.databinding.FragmentShopBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.viewmodel.ShopViewModel;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.elleto.o2oautozibutler.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 门店 tab: shops near me with their first services, filtered by service, distance, order and
 * chain/qualification, paged by pulling. The main screen hands in a preset filter (setFilter).
 */
public class ShopFragment extends BaseFragment<FragmentShopBinding> {

    private ShopViewModel mViewModel;
    private AppBarViewModel mAppBar;
    private ViewSecondItem viewService;
    private ViewSingleItem viewDistance;
    private ViewSingleItem viewOrder;
    private ViewSecondItem viewFilter;
    /**
     * Tab content views in tab order (service, distance, order, filter); the index given to
     * setTitle follows this order.
     */
    private ArrayList<View> mViewArray = new ArrayList<>();

    private MultiBindingAdapter mAdapter;
    // rows: Shop, ShopService, Footer and a plain Object as separator
    private List<Object> mList = new ArrayList<>();
    /**
     * Shops of all loaded pages in load order; cleared together with mList when page 1 arrives.
     */
    private List<ShopBean.Shop> mShops = new ArrayList<>();
    /**
     * Replaced, not copied, by setServiceData; the map screen gets a copy.
     */
    private List<ItemBean> mServiceData = new ArrayList<>();

    /**
     * The next page to request.
     */
    private int pageNo = 1;

    // paramListQxc filters
    private String title = "服务";
    private String keyWords = "";
    /**
     * These values go out on the first load. searchDistance and defaultSort change only through
     * their menus, not through setFilter.
     */
    private String searchDistance = "0";
    private String categoryId = "";
    private String projectId = "";
    private String defaultSort = "minDistance";
    private String chainId = "";
    private String partyClass = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_shop;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new ShopViewModel(this);
        mBinding.setViewModel(mViewModel);
        mAppBar = new AppBarViewModel(title, false);
        mBinding.setAppbar(mAppBar);
    }

    @Override
    protected void init() {
        // Creates viewService and viewFilter, which setServiceData and setFilterData write into;
        // the list and adapter are ready before the first reload.
        initExpandView();
        initList();
        initMapMenu();
        mViewModel.getServiceData();
        mViewModel.getFilterData();
        reload();
    }

    /**
     * Filter handed over by the main screen (NavigateUtils.startMainActivityForShop). Before the
     * view exists the values are kept for the first load.
     */
    public void setFilter(String title, String keyword, String categoryId, String projectId, String chainId,
                          boolean isRefresh) {
        // An empty or null title falls back to "服务"; null strings become "", so no filter is ever
        // sent as null.
        this.title = TextUtils.isEmpty(title) ? "服务" : title;
        this.keyWords = keyword == null ? "" : keyword;
        this.categoryId = categoryId == null ? "" : categoryId;
        this.projectId = projectId == null ? "" : projectId;
        // The fifth value ("chainId") is "1" only from the home "all shops" entry; it names no chain
        // of the server, so it is not sent as a filter. A hand-over starts without chain/class filter.
        this.chainId = "";
        this.partyClass = "";
        // Before the view exists the values wait in the fields: setViewModel reads title,
        // initExpandView reads categoryId and projectId, and the first reload in init sends them
        // all.
        if (mBinding == null) {
            return;
        }
        mAppBar.setTitle(this.title);
        // The first tab shows the generic label when neither a category nor a project was handed
        // in, otherwise the handed-in title.
        mBinding.expandtabView.setTitle(TextUtils.isEmpty(this.categoryId) && TextUtils.isEmpty(this.projectId)
                ? "服务分类" : this.title, 0);
        // Puts the filter tab label back to match the cleared chain and class filters.
        mBinding.expandtabView.setTitle("筛选", 3);
        // Without isRefresh the new values are used only by the next load.
        if (isRefresh) {
            reload();
        }
    }

    public void setServiceData(List<ItemBean> list) {
        mServiceData = list;
        // viewService is built in init, so this must not run before init.
        viewService.setData(list);
    }

    public void setFilterData(List<ItemBean> list) {
        viewFilter.setData(list);
    }

    private void initExpandView() {
        viewService = new ViewSecondItem(getContext());
        viewDistance = new ViewSingleItem(getContext(), mViewModel.getNearByData());
        viewOrder = new ViewSingleItem(getContext(), mViewModel.getOrderData());
        viewFilter = new ViewSecondItem(getContext());
        mViewArray.add(viewService);
        mViewArray.add(viewDistance);
        mViewArray.add(viewOrder);
        mViewArray.add(viewFilter);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add(TextUtils.isEmpty(categoryId) && TextUtils.isEmpty(projectId) ? "服务分类" : title);
        mTextArray.add("全城");
        mTextArray.add("离我最近");
        mTextArray.add("筛选");
        mBinding.expandtabView.setValue(mTextArray, mViewArray);
        for (int i = 0; i < mTextArray.size(); i++) {
            mBinding.expandtabView.setTitle(mTextArray.get(i), i);
        }

        // "全部" of a group filters by the category, any other entry by the project (as the map).
        viewService.setOnSelectListener(itemBean -> {
            mBinding.expandtabView.onPressBack();
            // The two ids exclude each other: one is always cleared, so the request filters by a
            // group or a project, never both.
            if (itemBean.getValue().equals("全部")) {
                mBinding.expandtabView.setTitle(itemBean.getType(), 0);
                categoryId = itemBean.getId();
                projectId = "";
            } else {
                mBinding.expandtabView.setTitle(itemBean.getValue(), 0);
                categoryId = "";
                projectId = itemBean.getId();
            }
            reload();
        });
        viewDistance.setOnSelectListener(itemBean -> {
            mBinding.expandtabView.onPressBack();
            mBinding.expandtabView.setTitle(itemBean.getValue(), 1);
            // The item id is sent unchanged as searchDistance; "0" goes out until the user picks a
            // distance.
            searchDistance = itemBean.getId();
            reload();
        });
        viewOrder.setOnSelectListener(itemBean -> {
            mBinding.expandtabView.onPressBack();
            mBinding.expandtabView.setTitle(itemBean.getValue(), 2);
            defaultSort = itemBean.getId();
            reload();
        });
        // Group "1" holds the chains (chainId), group "2" the qualifications (partyClass); "全部"
        // carries its group's id and clears that filter.
        viewFilter.setOnSelectListener(itemBean -> {
            mBinding.expandtabView.onPressBack();
            if (itemBean.getValue().equals("全部")) {
                // Only group id "1" clears chainId; any other id carried by "全部" clears
                // partyClass.
                if ("1".equals(itemBean.getId())) {
                    chainId = "";
                } else {
                    partyClass = "";
                }
                // The label returns to "筛选" whichever group was cleared.
                mBinding.expandtabView.setTitle("筛选", 3);
            } else {
                // Other entries are sorted by type: "连锁" sets chainId, any other type sets
                // partyClass, so a chain and a class filter can be active together.
                if ("连锁".equals(itemBean.getType())) {
                    chainId = itemBean.getId();
                } else {
                    partyClass = itemBean.getId();
                }
                mBinding.expandtabView.setTitle(itemBean.getValue(), 3);
            }
            reload();
        });
    }

    private void initList() {
        Map<String, BindingTool> tools = new HashMap<>();
        tools.put("Shop", new BindingTool(R.layout.shop_item_shop, 2));
        tools.put("ShopService", new BindingTool(R.layout.shop_item_service, 2));
        tools.put("Footer", new BindingTool(R.layout.shop_item_footer, 2));
        tools.put("Object", new BindingTool(R.layout.shop_item_diver, 2));
        mAdapter = new MultiBindingAdapter(tools, mList);
        mAdapter.setItemClickLister((view, position) -> {
            // position indexes mList directly, so rows inserted or removed by toggleFooter shift
            // the positions of every row below them.
            Object item = mList.get(position);
            if (item instanceof ShopBean.Shop) {
                ShopBean.Shop shop = (ShopBean.Shop) item;
                Bundle bundle = new Bundle();
                bundle.putString("shopId", shop.id);
                bundle.putString("partyId", shop.partyId);
                NavigateUtils.startActivity(getActivity(), ShopDetailActivity.class, bundle);
            } else if (item instanceof ShopBean.ShopService) {
                Bundle bundle = new Bundle();
                bundle.putString("serviceId", ((ShopBean.ShopService) item).id);
                NavigateUtils.startActivity(getActivity(), ServiceDetailActivity.class, bundle);
            } else if (item instanceof ShopBean.Footer) {
                // Clicking the footer expands or collapses that shop's further services in place.
                toggleFooter((ShopBean.Footer) item, position);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.pullView.getRefreshableView().setLayoutManager(layoutManager);
        mBinding.pullView.getRefreshableView().setEmptyView(mBinding.viewEmpty);
        mBinding.pullView.getRefreshableView().setAdapter(mAdapter);
        mBinding.pullView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                reload();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Requests page pageNo, then advances it. For example, after reload leaves pageNo
                // at 2, the first pull-up asks for page 2 and leaves pageNo at 3.
                loadData(pageNo++);
            }
        });
    }

    /**
     * Map mode: the toolbar's right item opens the shops shown here on a map.
     */
    private void initMapMenu() {
        Toolbar toolbar = (Toolbar) mBinding.getRoot().findViewById(R.id.toolbar);
        toolbar.inflateMenu(R.menu.menu);
        toolbar.getMenu().findItem(R.id.action_right).setTitle("地图");
        toolbar.setOnMenuItemClickListener(item -> {
            if (item.getItemId() == R.id.action_right) {
                Bundle bundle = new Bundle();
                // Shallow copies go into the bundle, so later loads do not change the lists the
                // map screen received.
                bundle.putSerializable("shops", new ArrayList<>(mShops));
                bundle.putSerializable("serviceData", new ArrayList<>(mServiceData));
                NavigateUtils.startActivity(getActivity(), ShopMapActivity.class, bundle);
                return true;
            }
            return false;
        });
    }

    /**
     * The footer's list still holds the shop's second service (shown above it); the ones after it
     * are inserted above the footer, or taken out again on "收起".
     */
    private void toggleFooter(ShopBean.Footer footer, int position) {
        // more counts the services after the first in footer.list; for example, a list of 4 gives
        // more 3.
        int more = footer.list.size() - 1;
        if (ShopBean.Footer.isHold(footer.des)) {
            // Collapsing removes the more rows just above the footer. For example, a footer at
            // position 10 with more 3 clears positions 7 to 9, and the footer moves to 7.
            mList.subList(position - more, position).clear();
            footer.des = "还有" + Utils.foematInteger(more) + "种选择";
        } else {
            // Expanding inserts list items from index 1 on at the footer's position, pushing the
            // footer down by more rows.
            mList.addAll(position, footer.list.subList(1, footer.list.size()));
            footer.des = "收起";
        }
        // A full refresh, since rows were inserted or removed in the middle.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Page 1 again; pageNo is then 2 for the next pull-up.
     */
    private void reload() {
        pageNo = 1;
        loadData(pageNo++);
    }

    private void loadData(final int page) {
        // Always 10 shops per page, with longitude passed before latitude. The location is read
        // again on every load, so later pages use the user's current position.
        HttpRequest.ListQxc(HttpPostParams.paramListQxc(searchDistance, BaseApp.getLocationService().getLontitude() + "",
                BaseApp.getLocationService().getLatitude() + "", categoryId, projectId, keyWords, defaultSort, chainId,
                partyClass, "10", page + "", SPUtils.getAreaId(), ""))
                .subscribe(new ProgressSubscriber<ShopBean>() {
                    @Override
                    public void onNext(ShopBean shopBean) {
                        // Ends the pull animation on every reply.
                        mBinding.pullView.onRefreshComplete();
                        // On the last page only pull-down stays on, so no request goes past the
                        // end; otherwise both directions work.
                        mBinding.pullView.setMode(shopBean.isLastPage() ? PullToRefreshBase.Mode.PULL_FROM_START
                                : PullToRefreshBase.Mode.BOTH);
                        // Page 1 replaces everything; later pages append, so mShops and mList stay
                        // in the same order.
                        if (page == 1) {
                            mShops.clear();
                            mList.clear();
                        }
                        mShops.addAll(shopBean.list);
                        // Rows come from mViewModel.getDataList for this page's shops only and are
                        // appended after the earlier pages' rows.
                        mList.addAll(mViewModel.getDataList(shopBean.list));
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // Puts pageNo back so a pull-up asks for the failed page again. For
                        // example, if page 3 fails, pageNo goes from 4 back to 3. If another load
                        // has moved pageNo in the meantime, such as a reload setting it to 2, it
                        // is left alone.
                        if (pageNo == page + 1) {
                            pageNo = page;
                        }
                        mBinding.pullView.onRefreshComplete();
                    }
                });
    }
}
