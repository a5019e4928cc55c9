/*
 * Shows the returned parts orders in a paged, pull-to-refresh list. Requests go through
 * OrderReturnPresenter, which calls onSuccess or onFail on the main thread and also writes
 * total_pageSize, which onPullUpToRefresh compares with pageNo before asking for the next page.
 * Page 1 loads in onCreate, again each time the tab becomes visible, and on every pull-down;
 * pulling up appends the next page. The order list, page counters and pull-up flag are static, so
 * every instance of this fragment shares them.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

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
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.ArrayList;
import java.util.List;

public class OrderReturnFragment extends Fragment implements OrderReturnContract.View {
    private Context mContext;
    /**
     * Reassigned on a reload and appended to on a pull-up; showData hands this reference to a new
     * adapter each time.
     */
    private static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private OrderReturnContract.Presenter mPresenter;
    private RecyclerView mRecyclerView_orderAll;
    private ImageView mImageView_orderAll_empty;
    private TextView mTextView_partsOrder_empty;
    private OrderReturnAdapter mOrderReturnAdapter;

    /**
     * Orders requested per page, sent with pageNo on every request.
     */
    private static int pageSize = 3;
    /**
     * The last page requested, starting at 1; it is raised before a pull-up request and lowered
     * again in onFail.
     */
    private static int pageNo = 1;
    public static int total_pageSize = 0;
    /**
     * Set just before a next-page request so that onSuccess appends instead of replacing; cleared
     * when that request finishes, whether it succeeds or fails.
     */
    private static boolean isPullUpToRefresh = false;

    private PullToRefreshNestedScrollView rv_refresh;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getContext();
        // This loading indicator is hidden in onSuccess or onFail.
        Utils.showLoading(getActivity());

        mPresenter = new OrderReturnPresenter(this);

        pageNo = 1;
        getData(pageSize,pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_order_return,container,false);

        mRecyclerView_orderAll = (RecyclerView) view.findViewById(R.id.recyclerView_orderAll);
        mImageView_orderAll_empty = (ImageView)view.findViewById(R.id.imageView_orderAll_empty);
        mTextView_partsOrder_empty = (TextView)view.findViewById(R.id.textView_partsOrder_empty);

        rv_refresh = (PullToRefreshNestedScrollView)view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Example: with total_pageSize 4 and pageNo 2, page 3 is requested and pageNo
                // becomes 3; at pageNo 4 no request is sent, the spinner stops and a
                // no-more-orders toast appears.
                if(pageNo < total_pageSize) {
                    isPullUpToRefresh = true;
                    getData(pageSize, ++pageNo);
                }else{
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext,"没有更多订单了");
                }
            }
        });
        return view;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter stays null until onCreate has run, so a visibility change before that sends
        // no request.
        if(isVisibleToUser && mPresenter != null) {
            Utils.showLoading(getActivity());
            // Each time the tab becomes visible, page 1 is reloaded and pageNo is reset.
            pageNo = 1;
            getData(pageSize, pageNo);
        }
    }

    private void showData(){
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        // showData rebuilds the layout manager and the adapter from scratch, so each successful
        // load redraws the whole list instead of notifying changes.
        mRecyclerView_orderAll.setLayoutManager(layoutManager);
        mRecyclerView_orderAll.setHasFixedSize(true);

        mOrderReturnAdapter = new OrderReturnAdapter(getActivity(), mContext, mTotalList, mRecyclerView_orderAll);
        mRecyclerView_orderAll.setAdapter(mOrderReturnAdapter);
    }

    private void showBackground() {
        mImageView_orderAll_empty.setVisibility(View.VISIBLE);
        mTextView_partsOrder_empty.setVisibility(View.VISIBLE);
    }

    private void hideBackground() {
        mImageView_orderAll_empty.setVisibility(View.GONE);
        mTextView_partsOrder_empty.setVisibility(View.GONE);
    }

    @Override
    public void onSuccess(List<OrderAllBean.DataBean.ListBean> list) {
        // A non-empty page is appended after a pull-up and replaces the list otherwise. An empty
        // page after a pull-up keeps the list; otherwise it replaces the list and shows the empty
        // background.
        if(!(list.size()==0)){
            hideBackground();
            if(isPullUpToRefresh){
                mTotalList.addAll(list);
                isPullUpToRefresh = false;
            }else{
                // The page list replaces the shared list reference, and the adapter built next by
                // showData is bound to this new list.
                mTotalList = list;
            }
            showData();
        } else if(isPullUpToRefresh){
            isPullUpToRefresh = false;
        } else {
            mTotalList = list;
            showData();
            showBackground();
        }

        // Stops the pull indicator on every outcome, including the first load, when no pull was in
        // progress.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    @Override
    public void onFail(String error) {
        if(isPullUpToRefresh){
            isPullUpToRefresh = false;
            // Undoes the increment made in onPullUpToRefresh, so the next pull-up asks for the
            // same page again.
            pageNo--;
        }
        Utils.hideLoading();
        rv_refresh.onRefreshComplete();
        Utils.showToast(App.getAppContext(),error);
    }

    public void getData(int pageSize,int pageNo) {
        // The first two arguments are fixed strings; only the page size and page number change
        // between calls.
        mPresenter.getData(HttpGetParams.paramsPartsOrder("-1","20",String.valueOf(pageSize),String.valueOf(pageNo)));
    }
}
