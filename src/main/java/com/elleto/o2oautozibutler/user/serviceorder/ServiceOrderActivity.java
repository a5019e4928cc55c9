/*
 * Shows the user's service orders in a paged list with pull-to-refresh. Pages of five are
 * requested through ServiceOrderPresenter, and results come back to onSuccess or onFail. Those
 * handlers read the static fields flag, refresh_status and pageNo to decide whether to replace or
 * extend the list and whether to end the refresh indicator. Pull-down reloads page 1, and pull-up
 * asks for the next page only while pageNo is below total_pageSize. The empty-state views are
 * static so that ServiceOrderAdapter can toggle them after a cancel.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.serviceorder.orderdetails.ServiceOrderDetailsActivity;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.ComServiceOrderActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务订单
 */

public class ServiceOrderActivity extends AppCompatActivity implements ServiceOrderContract.View {

    private RecyclerView mRecyclerView_serviceOrder;
    private ImageButton mBack;

    private Context mContext;
    private Intent mIntent = new Intent();

    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Static, so loaded rows outlive the activity instance; onSuccess either appends to it or
     * swaps the reference, and showData hands the current list to a new adapter.
     */
    private static List<ServiceOrderBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    private ServiceOrderAdapter mServiceOrderAdapter;
    private ServiceOrderContract.Presenter mPresenter;
    /**
     * flag is true while a pull gesture's request is outstanding, which tells the result handlers
     * to end the refresh indicator; refresh_status is 1 only for a pull-up, meaning the page is
     * appended instead of replacing the list.
     */
    private static boolean flag = false;
    private static int refresh_status = 0;
    private static int pageSize = 5;
    /**
     * Pull-up compares pageNo against this value; this class itself only resets it to 0 in
     * onDestroy.
     */
    public static int total_pageSize = 0;
    private static int pageNo = 1;

    private static Map<String, String> params;

    /**
     * Static so the adapter can reach them through showBackground and hideBackground; those
     * methods check for null because onDestroy may clear them.
     */
    private static ImageView mImageView_orderAll_empty;
    private static TextView mTextView_partsOrder_empty;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order);

        // 初始化所有组件
        initData();
        initView();

        // initData must run first because it creates mPresenter, which getData uses; initView
        // binds the views that the result handlers touch.
        getData(pageSize, pageNo);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads only when the details or comment screen raised a flag, then clears the flags so
        // one change gives one reload. It restarts at page 1 with refresh_status 0, so that page
        // replaces the list.
        if (ServiceOrderDetailsActivity.isCancel || ComServiceOrderActivity.isComment) {
            pageNo = 1;
            getData(pageSize, pageNo);
            ServiceOrderDetailsActivity.isCancel = false;
            ComServiceOrderActivity.isComment = false;
            ComServiceOrderActivity.isAddImg = false;
        }
    }

    private void initData() {
        mContext = this;
        // The loading indicator started here is hidden by onSuccess, onFail or onDestroy.
        Utils.showLoading(this);
        mPresenter = new ServiceOrderPresenter(ServiceOrderActivity.this);
    }

    private void initView() {
        mRecyclerView_serviceOrder = (RecyclerView) findViewById(R.id.recyclerView_serviceOrder);
        rv_refresh = (PullToRefreshNestedScrollView) findViewById(R.id.rv_refresh);
        mImageView_orderAll_empty = (ImageView) findViewById(R.id.imageView_orderAll_empty);
        mTextView_partsOrder_empty = (TextView) findViewById(R.id.textView_partsOrder_empty);
        mBack = (ImageButton) findViewById(R.id.image_back);

        // RecyclerView的下拉刷新和上拉加载
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // refresh_status is left as it is, normally 0, so the page-1 result replaces the
                // list.
                flag = true;
                hideBackground();
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                flag = true;
                refresh_status = 1;
                // Example: with total_pageSize 3 and pageNo 2, pageNo becomes 3 and page 3 is
                // requested; at pageNo 3 no request is sent, so the flags are reset here because
                // no result will arrive to do it.
                if (pageNo < total_pageSize) {
                    // 当页数小于总页数时，继续执行
                    getData(pageSize, ++pageNo);
                } else {
                    // 否则就停止请求
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext, "没有更多订单了");
                    flag = false;
                    refresh_status = 0;
                }
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back key is sent from a new thread because Instrumentation's synchronous key
                // methods refuse to run on the main thread; any exception is ignored.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    /**
     * 获取服务订单列表数据
     */
    public void getData(int pageSize, int pageNo) {

        // Both paging values go to HttpGetParams as strings, for example "5" and "2" for the
        // second page.
        mPresenter.getData(HttpGetParams.paramsServiceOrder(String.valueOf(pageSize), String.valueOf(pageNo)));
    }

    private void showData() {
        // Runs after every load: it sets a new layout manager and a new adapter over mTotalList,
        // so the list is rebuilt instead of updated in place.
        mRecyclerView_serviceOrder.setLayoutManager(new LinearLayoutManager(mContext));
        mRecyclerView_serviceOrder.setHasFixedSize(true);
        mServiceOrderAdapter = new ServiceOrderAdapter(ServiceOrderActivity.this,mContext, mTotalList, mRecyclerView_serviceOrder);
        mRecyclerView_serviceOrder.setAdapter(mServiceOrderAdapter);

        // RecyclerView的点击事件
        mServiceOrderAdapter.setOnItemClickedListener(new ServiceOrderAdapter.OnItemClickedListener() {
            @Override
            public void onItemClick(int position) {
                // 跳转页面
                mIntent.setClass(mContext, ServiceOrderDetailsActivity.class);

                Log.i("------>>>", "" + mServiceOrderAdapter.getItemId(position));
                // The adapter's getItemId returns the order id, so the details screen receives the
                // order id as a string, not the row position.
                mIntent.putExtra("serviceOrderId", String.valueOf(mServiceOrderAdapter.getItemId(position)));
                mContext.startActivity(mIntent);
            }
        });
    }

    /**
     * 没的数据时，背景图显示
     */
    public static void showBackground() {
        // Returns early when the views are unbound, for example after onDestroy, since the adapter
        // can call this after a cancel reply.
        if (mImageView_orderAll_empty == null) return;
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    /**
     * 显示数据时，隐藏背景图
     */
    public static void hideBackground() {
        if (mImageView_orderAll_empty == null) return;
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<ServiceOrderBean.DataBean.ListBean> list) {
        // An empty page completes the refresh indicator and, unless it came from a pull-up,
        // replaces the list with the empty one and shows the empty-state views.
        if (list.size() != 0) {
            hideBackground();
            if (refresh_status == 1) {
                mTotalList.addAll(list);
            } else {
                // A first page or a pull-down result replaces the reference, so the old list
                // object is dropped, not cleared.
                mTotalList = list;
            }

            if (flag) {
                rv_refresh.onRefreshComplete();
                flag = false;
                refresh_status = 0;
            }

            showData();
        } else {
            rv_refresh.onRefreshComplete();
            if (refresh_status != 1) {
                mTotalList = list;
                showBackground();
                showData();
            }
            flag = false;
            refresh_status = 0;
        }
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        Utils.hideLoading();
        // Only a pull gesture has a refresh indicator to end; a failed pull-up steps pageNo back
        // so that the same page is requested next time, for example from 3 back to 2.
        if (flag) {
            rv_refresh.onRefreshComplete();
            if (refresh_status == 1 && pageNo > 1) {
                pageNo--;
            }
            flag = false;
            refresh_status = 0;
        }
        Utils.showToast(App.getAppContext(), error);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The paging state is static and would otherwise carry over to the next instance, so it is
        // reset to page 1 and zero pages.
        pageNo = 1;
        total_pageSize = 0;
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        // The static views are cleared only if they still belong to this instance, so a newer
        // instance that has already bound its own views keeps them.
        if (mImageView_orderAll_empty == findViewById(R.id.imageView_orderAll_empty)) {
            mImageView_orderAll_empty = null;
            mTextView_partsOrder_empty = null;
        }
    }
}
