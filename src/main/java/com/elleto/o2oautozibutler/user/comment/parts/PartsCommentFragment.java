/*
 * Shows a paged list of parts comments with pull-down refresh and pull-up loading. Requests go
 * through the presenter, which calls back onSuccess or onFail on the main thread. Paging state
 * lives in static fields that are shared by every instance of the fragment. The presenter writes
 * total_pageSize, and pull-up reads it to decide whether another page exists. refresh_status
 * chooses between appending to the list (1) and replacing it (0). flag marks an active pull-down
 * so that the result handlers end it. onDestroy resets the page and status fields for the next
 * instance.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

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
import com.elleto.o2oautozibutler.net.http.HttpGetParams;

import java.util.ArrayList;
import java.util.List;

public class PartsCommentFragment extends Fragment implements PartsCommentContract.View {

    private PullToRefreshNestedScrollView rv_refresh;

    private RecyclerView mRecyclerView;
    private PartsCommentContract.Presenter mPresenter;
    private Context mContext;
    /**
     * Page size 15 and type 50 are sent with every request through HttpGetParams.partsComment.
     */
    private static int pageSize = 15;
    private static int pageNo = 1;
    private static int type = 50;

    //刷新逻辑
    private static boolean flag = false;
    public static int total_pageSize = 0;
    private static int refresh_status = 0;
    private List<PartsCommentBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private RelativeLayout no_comment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The loading indicator shown here is hidden in both onSuccess and onFail.
        Utils.showLoading(getActivity());
        mContext = getContext();
        //配件
        mPresenter = new PartsCommentPresenter(this);
        // The first page is requested in onCreate, before onCreateView builds the views.
        getData(pageSize, pageNo);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_parts_comment, container, false);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.rv_parts_comment);
        no_comment = (RelativeLayout) view.findViewById(R.id.no_comment);

        rv_refresh = (PullToRefreshNestedScrollView) view.findViewById(R.id.rv_refresh);
        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {

            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pulling down reloads page 1 in place of the list. flag tells the result handlers
                // to end this pull's refresh state.
                flag = true;
                refresh_status = 0;
                pageNo = 1;
                getData(pageSize, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {

                // Pull-up means append. It requests pageNo+1 only while pageNo is below
                // total_pageSize. For example, with 3 pages and pageNo 3, it stops and shows a
                // toast instead of sending a request.
                refresh_status = 1;
                if (pageNo < total_pageSize) {
                    getData(pageSize, ++pageNo);
                } else {
                    rv_refresh.onRefreshComplete();
                    Utils.showToast(mContext,"没有更多评论了");
                    flag = false;
                    refresh_status = 0;
                }
            }
        });
        return view;
    }

    public void getData(int _pageSize, int _pageNo) {

        mPresenter.getData(HttpGetParams.partsComment(String.valueOf(type)
                , String.valueOf(_pageSize)
                , String.valueOf(_pageNo)));
    }


    public void onSuccess(List<PartsCommentBean.DataBean.ListBean> list) {

        // An empty page shows the no_comment view and leaves mTotalList unchanged.
        if (list.size() != 0) {
            no_comment.setVisibility(View.GONE);
            if(refresh_status == 1){
                mTotalList.addAll(list);
            }else{
                // On replace, the list reference from the presenter is stored directly, not
                // copied.
                mTotalList = list;
            }
            if(flag){
                rv_refresh.onRefreshComplete();
                flag = false;
                refresh_status = 0;
            }
            showData();
        } else {
            no_comment.setVisibility(View.VISIBLE);
        }
        // The refresh state is ended on every success path, including when flag was not set.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
    }

    public void onFail(String error) {
        Utils.hideLoading();
        // Undoes the pre-increment from a failed pull-up, so the next pull-up asks for the same
        // page again. For example, a failed request for page 3 resets pageNo to 2.
        if(refresh_status == 1 && pageNo > 1){
            pageNo--;
        }
        rv_refresh.onRefreshComplete();
        if(flag){
            flag = false;
            refresh_status = 0;
        }
        no_comment.setVisibility(View.VISIBLE);
        Utils.showToast(App.getAppContext(), error);
    }

    //展示数据
    private void showData() {
        // A new layout manager and a new adapter over mTotalList are set after every successful
        // load.
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mContext));//设置线性显示内容
        mRecyclerView.setHasFixedSize(true);
        mRecyclerView.setAdapter(new PartsCommentAdapter(mContext, mTotalList));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Because the paging fields are static, they are reset here; otherwise a new fragment
        // would start from the old page and total.
        pageNo = 1;
        refresh_status = 0;
        total_pageSize = 0;
        no_comment.setVisibility(View.GONE);
    }
}
