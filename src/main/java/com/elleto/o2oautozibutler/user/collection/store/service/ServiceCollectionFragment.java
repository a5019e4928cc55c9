/*
 * Shows the user's collected service providers as a paged list inside a pull-to-refresh scroll
 * view. Pages are fetched through ServiceCollectionPresenter, and results come back through
 * onSuccess and onFail. Pull-down resets to page 1 and replaces the list; pull-up asks for the
 * next page while pageNo is below total_pageSize, which the presenter writes from each response.
 * Paging and refresh state live in static fields, so they outlive an instance and are shared with
 * the static helpers clearData, showBg and hideBg. Each successful load rebuilds the adapter
 * through showData.
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import android.content.Context;
import android.content.Intent;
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
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :服务商
 */
public class ServiceCollectionFragment extends Fragment implements ServiceCollectionContract.View {

    private Context mContext;
    private ServiceCollectionContract.Presenter mPresenter;
    private static ServiceCollectionAdapter serviceCollectionAdapter;
    private RecyclerView mRecyclerView;
    private ServiceCollectionAdapter mAdapter;
    private List<ServiceCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Entries requested per page; with total_pageSize 3, pull-up stops after page 3.
     */
    private static int pageSize = 5;
    private static int pageNo = 1;
    /**
     * Set by pull-down so that the success and failure paths know a refresh spinner is running and
     * reset it.
     */
    private static boolean flag = false;
    /**
     * Written by the presenter before onSuccess runs; it stays 0 until the first response, so a
     * pull-up before then only shows the no-more toast, because 1 < 0 is false.
     */
    public static int total_pageSize = 0;
    private static int refresh_status = 0;//1：表示上拉
    private static RelativeLayout collection_bg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator opened here is closed by hideLoading in onSuccess or onFail.
        Utils.showLoading(getActivity());
        mContext = getContext();
        mPresenter = new ServiceCollectionPresenter(this);
        // The first page is requested as soon as the presenter exists, using the static pageNo,
        // which onDestroy resets to 1.
        getData(pageSize, pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Writes 20 into the activity-wide sourceType while this tab is visible;
            // onHiddenChanged switches it between 20 and 30.
            CollectionActivity.sourceType = 20;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            CollectionActivity.sourceType = 30;
        } else {
            CollectionActivity.sourceType = 20;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_collection, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_service_collection);
        collection_bg = (RelativeLayout) view.findViewById(R.id.collection_bg);
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull-down always restarts at page 1 in replace mode.
                flag = true;
                pageNo = 1;
                refresh_status = 0;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                refresh_status = 1;//表示上拉
                // With pageNo 2 and total 3, this fetches page 3; with pageNo 3 and total 3, it
                // shows the toast and ends the spinner without a request.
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

    public void getData(int _pageSize, int _pageNo) {
        // The params carry the current longitude and latitude, the page size and the page number,
        // all as strings; the reply reaches onSuccess or onFail on the main thread.
        mPresenter.getData(HttpGetParams.paramsServiceCollection(mContext,
                String.valueOf(BaseApp.getLocationService().getLontitude()),
                String.valueOf(BaseApp.getLocationService().getLatitude()),
                String.valueOf(_pageSize),
                String.valueOf(_pageNo)));
    }

    @Override
    public void onSuccess(List<ServiceCollectionBean.DataBean.ListBean> list) {
        // An empty page after a pull-up keeps the current list; after any other load it clears
        // the list and shows the empty background.
        if (list.size() != 0) {
            collection_bg.setVisibility(View.GONE);
            // A pull-up appends the new page; any other load replaces the list with the received
            // list object.
            if (refresh_status == 1) {
                mTotalList.addAll(list);
            } else {
                mTotalList = list;
            }
            if (flag == true) {
                rv_refresh.onRefreshComplete();
                flag = false;
                refresh_status = 0;
            }
            showData();
        } else {
            if (refresh_status == 1) {
                // Undoes the increment made in onPullUpToRefresh, so the next pull-up asks for the
                // same page again.
                pageNo--;
            } else {
                mTotalList = list;
                showData();
                collection_bg.setVisibility(View.VISIBLE);
            }
        }
        // These resets and the spinner stop run on every path, so the next load defaults to
        // replace mode.
        refresh_status = 0;
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        Utils.hideLoading();
        // Captured before the resets below, which set refresh_status to 0.
        boolean pullUp = refresh_status == 1;
        if (pullUp) {
            // A failed pull-up rolls back pageNo so that page is retried, and the current list
            // stays on screen.
            pageNo--;
        }
        if (flag == true) {
            rv_refresh.onRefreshComplete();
            flag = false;
            refresh_status = 0;
        }
        rv_refresh.onRefreshComplete();
        refresh_status = 0;
        if (!pullUp) {
            // A failed first load or pull-down shows the empty background without clearing the
            // existing list.
            collection_bg.setVisibility(View.VISIBLE);
        }
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     * Builds a fresh layout manager and adapter on each call, and points the static adapter
     * reference at the newest one.
     */
    private void showData() {
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        serviceCollectionAdapter = new ServiceCollectionAdapter(mContext, mTotalList, mRecyclerView);
        mRecyclerView.setAdapter(serviceCollectionAdapter);
        serviceCollectionAdapter.setOnItemClickedListener(new ServiceCollectionAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int _position) {
                // Opens ShopDetailActivity with the entry's service location id as shopId and its
                // party id as partyId, both as strings.
                if (mTotalList.get(_position) != null) {
                    mContext.startActivity(new Intent().putExtra("shopId", String.valueOf(mTotalList.get(_position).getServiceLocationInfoId()))
                            .putExtra("partyId", mTotalList.get(_position).getPartyId() + "")
                            .setClass(mContext, ShopDetailActivity.class));
                }
            }
        });
    }

    /**
     * showData must have run at least once, because this calls the static adapter; it empties the
     * list that adapter was built with, which is the fragment's mTotalList from the last showData.
     */
    public static void clearData(List<ServiceCollectionBean.DataBean.ListBean> _mTotalList) {
        serviceCollectionAdapter.reloadRecyclerView(_mTotalList, true);
    }

    /**
     * onCreateView must have set the static background view first; the same holds for hideBg.
     */
    public static void showBg() {
        collection_bg.setVisibility(View.VISIBLE);
    }

    public static void hideBg() {
        collection_bg.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the static page so that the next instance starts again from page 1.
        pageNo = 1;
        collection_bg.setVisibility(View.GONE);
    }
}
