/*
 * Shows the user's collected suppliers as a paged list with pull-down refresh and pull-up loading.
 * Requests go through the presenter, which sets total_pageSize and then calls onSuccess or onFail
 * on the main thread. Pull-down resets to page 1 and replaces the rows; pull-up asks for the next
 * page and appends it. The paging fields, the adapter and the empty background are static, so the
 * static methods act on the views of the latest instance.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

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
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

public class PartsCollectionFragment extends Fragment implements PartsCollectionContract.View {

    private RecyclerView mRecyclerView;
    private PullToRefreshNestedScrollView rv_refresh;
    private Context mContext;
    private PartsCollectionContract.Presenter mPresenter;
    private List<PartsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private static PartsCollectionAdapter partsCollectionAdapter;
    /**
     * Static paging state: pages of five rows, starting at page 1. It outlives a single fragment
     * instance, and onDestroy resets only pageNo.
     */
    private static int pageSize = 5, pageNo = 1;
    private static boolean flag = false;//是否下拉刷新
    private static RelativeLayout collection_bg;
    /**
     * Written by the presenter from each response before onSuccess runs. Pull-up stops requesting
     * once pageNo reaches this value.
     */
    public static int total_pageSize = 0;
    private static int refresh_status = 0;//0代表下拉，1代表上滑

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showLoading(getActivity());
        mContext = getContext();
        mPresenter = new PartsCollectionPresenter(this);
        getData(pageSize, pageNo);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {  //这里传入的参数值指示当前的Fragment是否可见
            // Sets the shared source type to 30 when this page becomes visible; onHiddenChanged
            // switches it between 20 and 30.
            CollectionActivity.sourceType = 30;
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            CollectionActivity.sourceType = 20;
        } else {
            CollectionActivity.sourceType = 30;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parts, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_parts_collection);
        collection_bg = (RelativeLayout) view.findViewById(R.id.collection_bg);
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull-down always restarts at page 1 and marks the next result to replace the
                // list rather than append to it.
                flag = true;
                pageNo = 1;
                refresh_status = 0;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                refresh_status = 1;
                // Example: with total_pageSize 3, pageNo 2 moves pageNo to 3 first and then
                // requests page 3. At pageNo 3 no request is sent, and the spinner is closed with
                // a toast.
                if (pageNo < total_pageSize) {
                    getData(pageSize, ++pageNo);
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
        mPresenter.getData(HttpGetParams.paramsPartsCollection(String.valueOf(_pageSize), String.valueOf(_pageNo)));
    }

    @Override
    public void onSuccess(List<PartsCollectionBean.DataBean.ListBean> list) {
        if (list.size() != 0) {
            collection_bg.setVisibility(View.GONE);
            // After a pull-up the page is appended to the current rows. After any other load the
            // received list becomes the row list itself, so later appends change that same object.
            if (refresh_status == 1) {
                mTotalList.addAll(list);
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
            // An empty page shows the empty background. After a pull-up it keeps the current
            // list; after any other load it clears the list.
            if (refresh_status != 1) {
                mTotalList = list;
                showData();
            }
            collection_bg.setVisibility(View.VISIBLE);
        }
        // The refresh view is completed on every path, not only when flag is set.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String msg) {
        Utils.hideLoading();
        if (flag) {
            rv_refresh.onRefreshComplete();
            flag = false;
            refresh_status = 0;
        }
        boolean pullUp = refresh_status == 1;
        // A failed pull-up steps pageNo back so that the next pull-up asks for the same page
        // again. For example, a failed request for page 3 leaves pageNo at 2.
        if (pullUp && pageNo > 1) {
            pageNo--;
            refresh_status = 0;
        }
        rv_refresh.onRefreshComplete();
        // Only a failed pull-down or first load shows the empty background; a failed pull-up keeps
        // the rows already shown.
        if (!pullUp) {
            collection_bg.setVisibility(View.VISIBLE);
        }
        Utils.showToast(App.getAppContext(), msg);

    }

    private void showData() {
        // Each call rebuilds the layout manager and creates a new adapter over mTotalList, so all
        // rows are redrawn from scratch.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);
        partsCollectionAdapter = new PartsCollectionAdapter(mContext, mTotalList, mRecyclerView);
        mRecyclerView.setAdapter(partsCollectionAdapter);
        partsCollectionAdapter.setOnItemClickedListener(new PartsCollectionAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // Reads mTotalList at click time and passes the row's party id, as a string, as
                // the supplier id for the store screen.
                bundle.putString("supplierId", mTotalList.get(position).getPartyId() + "");
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
            }
        });
    }

    public static void clearData(List<PartsCollectionBean.DataBean.ListBean> _mTotalList) {
        // Works on the adapter created by the latest showData call, so showData must have run at
        // least once before this is called.
        partsCollectionAdapter.reloadRecyclerView(_mTotalList, true);
    }

    public static void showBg() {
        collection_bg.setVisibility(View.VISIBLE);
    }

    public static void hideBg() {
        collection_bg.setVisibility(View.GONE);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets only the page number; the other static fields keep their values for the next
        // instance.
        pageNo = 1;
        collection_bg.setVisibility(View.GONE);
    }
}
