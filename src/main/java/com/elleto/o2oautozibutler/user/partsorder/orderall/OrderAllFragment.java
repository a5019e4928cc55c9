/*
 * Shows the user's parts orders as a paged list inside a pull-to-refresh view, requesting pages
 * through OrderAllPresenter and receiving them in onSuccess or onFail. Creation, pull-down,
 * becoming visible and returning after a cancel all reset pageNo to 1, so the result replaces the
 * list. Pull-up asks for the next page only while pageNo is below total_pageSize, which the
 * presenter writes, and sets isPullUpToRefresh so that page is appended. The list, page counters,
 * flag and empty-state views are static, so all instances of this fragment share them. Every
 * non-empty result rebuilds the adapter over mTotalList.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class OrderAllFragment extends Fragment implements OrderAllContract.View{
    private Context mContext;
    private RecyclerView mRecyclerView_orderAll;
    private static ImageView mImageView_orderAll_empty;
    private static TextView mTextView_partsOrder_empty;
    /**
     * All loaded orders. A reload replaces this reference with the list object the presenter
     * delivered; a pull-up appends to it.
     */
    private static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private OrderAllContract.Presenter mPresenter;
    private LinearLayoutManager layoutManager;
    private OrderAllAdapter mOrderAllAdapter;
    private Map<String, String> params;
    //每页显示的个数
    private static int pageSize = 3;
    //当前页码，从1开始
    private static int pageNo = 1;
    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * Written by OrderAllPresenter from each response's total page count. It is 0 until the first
     * response arrives, so a pull-up before then takes the "no more orders" branch.
     */
    public static int total_pageSize = 0;
    //用来判断是否有这个刷新的操作
    private static boolean  isPullUpToRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Utils.showLoading(getActivity());
        mContext = this.getContext();
        // The presenter keeps this fragment as its view and calls onSuccess or onFail on the main
        // thread.
        mPresenter = new OrderAllPresenter(this);
        pageNo = 1;
        getData(pageSize,pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_all, container, false);
        mRecyclerView_orderAll = (RecyclerView)view.findViewById(R.id.recyclerView_orderAll);
        mImageView_orderAll_empty = (ImageView)view.findViewById(R.id.imageView_orderAll_empty);
        mTextView_partsOrder_empty = (TextView)view.findViewById(R.id.textView_partsOrder_empty);
        rv_refresh = (PullToRefreshNestedScrollView)view.findViewById(R.id.rv_refresh);
        /**
         * 监听下拉和上拉
         */
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                pageNo = 1;
                getData(pageSize,pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Example: with total_pageSize 4 and pageNo 3, this requests page 4. With pageNo 4
                // it stops the spinner and shows the toast. The pre-increment stores the requested
                // page in pageNo, and onFail takes it back if the request fails.
                if(pageNo < total_pageSize){
                    isPullUpToRefresh = true;
                    getData(pageSize,++pageNo);
                }else {
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext,"没有更多订单了");
                }
            }
        });

        return view;
    }


    @Override
    public void onResume() {
        super.onResume();
        //订单详情中取消订单后返回时刷新列表
        if(OrderDetailsActivity.isCancel){
            // This reloads from page 1. The append flag is off, so the result replaces
            // the whole list.
            pageNo = 1;
            getData(pageSize,pageNo);
            OrderDetailsActivity.isCancel = false;
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if(isVisibleToUser){
            // Fetches page 1 each time the tab becomes visible and resets pageNo to 1.
            pageNo = 1;
            // The literal 1 matches the pageNo just set, so a later pull-up continues from page 2.
            getData(pageSize,1);
        }
    }

    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> data) {
        // An empty pull-up page keeps the loaded list. Any other empty page replaces the list with
        // the empty one, rebuilds the adapter and shows the empty-state image and text.
        if(data.size() != 0){
            hideBackground();
            // Only the pull-up path sets this flag, and clearing it here makes the next reload
            // replace the list again.
            if(isPullUpToRefresh){
                mTotalList.addAll(data);
                isPullUpToRefresh = false;
            }else {
                mTotalList = data;
            }
            showData();
        }else if(isPullUpToRefresh){
            isPullUpToRefresh = false;
        }else {
            mTotalList = data;
            showData();
            showBackground();
        }
        // The refresh animation and the loading dialog stop on each branch above, including the
        // empty ones.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        // A failed pull-up rolls pageNo back so the next pull-up retries the same page. Example:
        // pageNo 2, pull-up requests 3, the request fails, and pageNo returns to 2.
        if(isPullUpToRefresh){
            isPullUpToRefresh = false;
            pageNo--;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     填充页面数据
     */
    private void showData(){
        // Each call builds a new layout manager and a new adapter over the current mTotalList
        // instead of updating the existing adapter.
        layoutManager = new LinearLayoutManager(mContext);
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);
        //初始化适配器
        mOrderAllAdapter = new OrderAllAdapter(PartsOrderActivity.instance,mContext,mTotalList, mRecyclerView_orderAll);
        mRecyclerView_orderAll.setAdapter(mOrderAllAdapter);

    }

    /**
     * 显示没有数据时的背景界面景
     */
    public static void showBackground(){
        // Static, and depends on the empty-state views that the latest onCreateView assigned.
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    /**
     * 隐藏背景
     */
    public static void hideBackground(){
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    public void getData(int pageSize,int pageNo){
        // The first two arguments are fixed at "-1". Page size and page number are sent as
        // strings, for example "3" and "2".
        mPresenter.getData(HttpGetParams.paramsPartsOrder("-1","-1",String.valueOf(pageSize),String.valueOf(pageNo)));
    }

}
