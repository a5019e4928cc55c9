/*
 * Shows a paged list of service comments with pull-down refresh and pull-up loading. Page one is
 * requested as soon as the fragment is created, and each pull then builds a request from the
 * static page counters and the device location. Results come back through onSuccess, which
 * replaces or appends to mTotalList according to refresh_status and rebuilds the adapter, or
 * through onFail, which rolls back a failed page step. Both methods end the pull and clear the
 * markers. The paging fields are static, so every instance shares them until onDestroy resets
 * them.
 */
package com.elleto.o2oautozibutler.user.comment.service;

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
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;

import java.util.ArrayList;
import java.util.List;

public class ServiceCommentFragment extends Fragment implements ServiceCommentContract.View{

    private Context mContext;
    private RelativeLayout no_comment;
    private List<ServiceCommentBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * pageSize, pageNo and type are static, so every instance of the fragment reads and advances
     * the same page counter.
     */
    private static int pageSize = 15;
    private static int pageNo = 1;
    private static int type = 10;

    //下拉刷新的标记
    private static boolean flag = false;
    //总页数
    public static int total_pageSize = 0;

    private RecyclerView mRecyclerView;

    /**
     * Created in onCreate, before any view exists. Its answers reach onSuccess and onFail on the
     * main thread.
     */
    private ServiceCommentContract.Presenter mPresenter;

    //标记是否需要累加item
    private static int refresh_status = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //显示加载提示框
        Utils.showLoading(getActivity());

        mContext = this.getContext();
        mPresenter = new ServiceCommentPresenter(this);
        // The first request goes out before onCreateView has found no_comment, rv_refresh and
        // mRecyclerView. onSuccess and onFail use those views, so they depend on the response
        // arriving after the view is built.
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_service_comment, container, false);

        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_service_comment);
        no_comment = (RelativeLayout) view.findViewById(R.id.no_comment);
        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {

                //添加标记
                flag = true;
                //下拉刷新替换数据，不累加
                refresh_status = 0;
                //页面复位
                pageNo = 1;
                // Pull-down restarts at page 1 with refresh_status 0, so onSuccess replaces the
                // list instead of appending. flag tells onSuccess and onFail to end the refresh
                // and clear the markers.
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                //标记不为0即是上啦加载
                refresh_status = 1;
                // total_pageSize is written by the presenter from the last response. With 3 pages,
                // pulls fetch pages 2 and 3, and at pageNo 3 the check fails and a toast is shown.
                // Before any response the total is 0, so a pull-up asks for nothing. ++pageNo
                // advances the counter before the request is sent.
                if (pageNo < total_pageSize) {
                    getData(pageSize, ++pageNo);
                } else {
                    // No request is sent here, so the spinner has to be stopped at once.
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多评论了");
                    //刷新完毕恢复值
                    flag = false;
                    //刷新完毕恢复值
                    refresh_status = 0;
                }
            }
        });

        return view;
    }

    public void getData(int _pageSize, int _pageNo) {
        // Builds the query from type, page size, page number and the current longitude and
        // latitude, all as strings, in the order HttpGetParams.serviceComment takes them.
        mPresenter.getData(HttpGetParams.serviceComment(String.valueOf(type), String.valueOf(_pageSize), String.valueOf(_pageNo), String.valueOf(BaseApp.getLocationService().getLontitude()), String.valueOf(BaseApp.getLocationService().getLatitude())));
    }

    @Override
    public void onSuccess(List<ServiceCommentBean.DataBean.ListBean> list) {

        // An empty page only shows the no-comment hint; mTotalList and the adapter stay as they
        // were.
        if (list.size() != 0) {
            //关闭“没有评论”提示控件
            no_comment.setVisibility(View.GONE);

            //上拉加载时累加数据，否则替换数据
            if (refresh_status == 1) {
                mTotalList.addAll(list);
            } else {
                // Takes the presenter's list object itself rather than a copy, so later pull-up
                // pages are appended to that same list.
                mTotalList = list;
            }

            if (flag) {
                rv_refresh.onRefreshComplete();
                //刷新完毕恢复值
                flag = false;
                //刷新完毕恢复值
                refresh_status = 0;
            }
            // showData builds a new adapter every time, so the list is drawn again from its first
            // item.
            showData();
        } else {
            //显示“没有评论”提示控件
            no_comment.setVisibility(View.VISIBLE);
        }
        //结束刷新
        rv_refresh.onRefreshComplete();

        //取消提示框
        Utils.hideLoading();
    }

    @Override
    public void onFail(String message) {
        Utils.hideLoading();
        // A failed pull-up undoes the increment made before the request, so the same page is asked
        // for again. If page 3 failed, pageNo goes back to 2 and the next pull requests 3.
        if (refresh_status == 1) {
            pageNo--;
            rv_refresh.onRefreshComplete();
            refresh_status = 0;
        }
        if (flag) {
            rv_refresh.onRefreshComplete();
            //刷新完毕恢复值
            flag = false;
            //刷新完毕恢复值
            refresh_status = 0;
        }
        //显示“没有评论”提示控件
        no_comment.setVisibility(View.VISIBLE);
        Utils.showToast(App.getAppContext(), message);
    }

    private void showData(){
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView.setHasFixedSize(true);

        final ServiceCommentAdapter serviceCommentAdapter = new ServiceCommentAdapter(mContext, mTotalList);
        mRecyclerView.setAdapter(serviceCommentAdapter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Resets the shared static state, so the next instance starts at page 1 with no pull in
        // progress and no known page total.
        pageNo = 1;
        refresh_status = 0;
        total_pageSize = 0;
        flag = false;
        no_comment.setVisibility(View.GONE);
    }
}
