/*
 * Shows the user's collected goods as a paged list with pull-to-refresh. onCreate builds the
 * presenter and requests page 1. Pulling down reloads page 1, and pulling up asks for the next
 * page while pageNo is below the total_pageSize that the presenter writes. Results come back on
 * the main thread through onSuccess or onFail: refresh_status chooses between appending and
 * replacing, and flag marks that a pull-down is pending. The paging fields, the blank-page view
 * and the adapter are static, so they are shared across instances and reachable from the static
 * showBg, hideBg and clearData.
 */
package com.elleto.o2oautozibutler.user.collection.goods;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.goods.MallGoodsInfoActivity;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

public class GoodsCollectionFragment extends Fragment implements GoodsCollectionContract.View {

    private GoodsCollectionContract.Presenter mPresenter;
    private Context mContext;
    private RecyclerView mRecyclerView;
    private GoodsCollectionAdapter mAdapter;
    /**
     * Static so the static showBg and hideBg can reach it. It is null before onCreateView and
     * after onDestroy, which both methods check.
     */
    private static RelativeLayout collection_bg;
    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Number of items asked for on every request.
     */
    private static int pageSize = 5;
    /**
     * One-based page index. Being static, it outlives a single fragment until onDestroy resets it.
     */
    private static int pageNo = 1;
    /**
     * Overwritten by the presenter on each response that has a body and data. It is 0 before the
     * first such response, so a pull-up then loads nothing.
     */
    public static int total_pageSize = 0;      //总页数
    /**
     * Set only by a pull-down, so the next callback knows to end that refresh.
     */
    private static boolean flag = false;
    private static int refresh_status = 0;     //刷新状态：0，默认状态，自动刷新一页内容；1，上拉刷新，加载更多数据

    /**
     * Replaced on every showData and read by the static clearData.
     */
    private static GoodsCollectionAdapter goodsCollectionAdapter; // recycleview的adapter
    /**
     * A page-1 load sets this to the received list object itself, which the presenter also keeps.
     * A later pull-up appends to that same object.
     */
    private List<GoodsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();           // 存放整个recyclerview的content


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hidden again in onSuccess or onFail.
        Utils.showLoading(getActivity());
        mContext = getContext();
        mPresenter = new GoodsCollectionPresenter(this);
        // Asks for the first page before any view exists; the result arrives through onSuccess or
        // onFail.
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_goods_collection, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_goods_collection);
        collection_bg = (RelativeLayout) view.findViewById(R.id.collection_bg);
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);

        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                flag = true;
                refresh_status = 0;
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                refresh_status = 1;
                // With total_pageSize 3: at pageNo 2 it requests page 3, and at pageNo 3 it only
                // ends the refresh and shows a toast.
                if (pageNo < total_pageSize) {
                    pageNo++;
                    getData(pageSize, pageNo);
                } else {
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多收藏了");
                    flag = false;
                    refresh_status = 0;
                }
            }
        });
        return view;
    }

    /**
     * Turns both numbers into strings for the query map and returns at once; the result comes back
     * asynchronously.
     */
    public void getData(int _pageSize, int _pageNo) {
        mPresenter.getData(HttpGetParams.paramsGoodsCollection(String.valueOf(_pageSize), String.valueOf(_pageNo)));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 once after another screen sets isCancel, then clears the flag
        // so it does not repeat.
        if (OrderDetailsActivity.isCancel) {
            pageNo = 1;
            getData(pageSize, pageNo);
            OrderDetailsActivity.isCancel = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // 10 marks the goods tab; the store tab uses 20 and 30.
            CollectionActivity.sourceType = 10;
            // Same one-shot reload as onResume, run when this page becomes visible.
            if (OrderDetailsActivity.isCancel) {
                pageNo = 1;
                getData(pageSize, pageNo);
                OrderDetailsActivity.isCancel = false;
            }
        }
    }

    @Override
    public void onSuccess(List<GoodsCollectionBean.DataBean.ListBean> list) {
        // An empty page after a pull-up keeps the list; any other empty page empties the content
        // and shows the blank background.
        if (list.size() != 0) {
            hideBg();
            // Pull-up: five new items on top of five loaded gives ten. Any other load replaces the
            // content.
            if (refresh_status == 1) {
                mTotalList.addAll(list);
                refresh_status = 0;
            } else {
                mTotalList = list;
            }
            if (flag) {
                rv_refresh.onRefreshComplete();
                flag = false;
                refresh_status = 0;
            }
            showData();
        } else {
            if (refresh_status != 1) {
                showBg();
                mTotalList = list;
                showData();
            }
            flag = false;
            refresh_status = 0;
        }
        // Ends the refresh in every case, including the first automatic load.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        Utils.hideLoading();
        if (refresh_status == 1) {
            // Rolls back the pre-incremented page so the next pull-up asks for the same page
            // again: from 3 back to 2, then 3 once more.
            pageNo--;
            refresh_status = 0;
            rv_refresh.onRefreshComplete();
        } else {
            // A failed first or pull-down load shows the blank page but leaves any earlier items
            // in mTotalList.
            showBg();
        }
        if (flag) {
            rv_refresh.onRefreshComplete();
            flag = false;
            refresh_status = 0;
        }
        Utils.showToast(App.getAppContext(), error);
    }

    private void showData() {
        // Each call builds a fresh layout manager and adapter over mTotalList instead of notifying
        // the old adapter.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        goodsCollectionAdapter = new GoodsCollectionAdapter(getActivity(), mContext, mTotalList, mRecyclerView);
        mRecyclerView.setAdapter(goodsCollectionAdapter);
        goodsCollectionAdapter.setOnItemClickedListener(new GoodsCollectionAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes mTotalList, the list the adapter was built from, so a tap opens
                // that row's source id under "id".
                bundle.putString("id", mTotalList.get(position).getSourceId() + "");
                NavigateUtils.startActivity(getActivity(), MallGoodsInfoActivity.class, bundle);
            }
        });
    }

    /**
     * Acts on the adapter from the most recent showData; does nothing when no adapter is held.
     */
    public static void clearData(List<GoodsCollectionBean.DataBean.ListBean> _mTotalList) {
        if (goodsCollectionAdapter != null) goodsCollectionAdapter.reloadRecyclerView(_mTotalList, true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Only pageNo is reset here; flag, refresh_status and total_pageSize keep their values for
        // the next instance.
        pageNo = 1;
        hideBg();
        // hideBg runs first because it needs the view before the static reference is cleared.
        collection_bg = null;
        goodsCollectionAdapter = null;
    }

    //显示空白页
    public static void showBg() {
        if (collection_bg != null) collection_bg.setVisibility(View.VISIBLE);
    }

    //隐藏空白页
    public static void hideBg() {
        if (collection_bg != null) collection_bg.setVisibility(View.GONE);
    }

}
