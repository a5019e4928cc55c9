/*
 * Shows every evaluation for one source in a pull-to-refresh list that loads page by page. init
 * reads the sourceId extra, wires the list and the refresh listener, then requests page 1. Each
 * pull calls loadData, whose response appends rows to mList, the list the adapter renders, or
 * replaces them when the page is 1. The field pageNo holds the next page to request, so it is
 * post-incremented at each call and wound back when a request fails.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.view;

import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityShopEvalutionBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.shopdetail.adatper.EvalutionAdapter;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评价
 */
public class EvalutionActivity extends BaseActivity<ActivityShopEvalutionBinding> {

    /**
     * Backing list shared with the adapter; it is only mutated in place, so the adapter always
     * renders this same object.
     */
    private List<EvalutionBean.Evalution> mList = new ArrayList<>();
    private EvalutionAdapter mAdapter;
    /**
     * Next page to request, starting at 1. Example: after init loads page 1 it is 2; a pull-up
     * then loads page 2 and leaves it at 3.
     */
    private int pageNo = 1;
    private String sourceId;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_evalution;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("全部评价", true));
    }

    @Override
    protected void init() {
        // The id is sent unchanged with every page request.
        sourceId = getIntent().getExtras().getString("sourceId");
        initView();
        setListener();
        // Requests page 1 and leaves pageNo at 2.
        loadData(pageNo++);
    }

    private void initView() {
        mAdapter = new EvalutionAdapter(new BindingTool(R.layout.shop_item_evalution, 2), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.pullRv.getRefreshableView().setLayoutManager(layoutManager);
        mBinding.pullRv.getRefreshableView().setHasFixedSize(true);
        mBinding.pullRv.getRefreshableView().setAdapter(mAdapter);
        mBinding.pullRv.getRefreshableView().setEmptyView(mBinding.viewEmpty);
        mBinding.pullRv.getRefreshableView().addItemDecoration(new DividerLinearItemDecoration(this, 0, R.drawable.divider_12));
    }

    private void setListener() {
        mBinding.pullRv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Restarting at 1 makes the response clear mList, so a pull-down replaces the rows
                // instead of appending to them.
                pageNo = 1;
                loadData(pageNo++);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                loadData(pageNo++);
            }
        });
    }

    /**
     * The parameter shadows the field: it is the page this call fetches, captured for the
     * callbacks, while the field has already moved on to the next page.
     */
    private void loadData(final int pageNo) {
        HttpRequest.ListFindEvaluationBySourceId(HttpPostParams.paramListFindEvaluationBySourceId(pageNo + "", "", "", sourceId))
                .subscribe(new ProgressSubscriber<EvalutionBean>() {
                    @Override
                    public void onNext(EvalutionBean evalutionBean) {
                        mBinding.pullRv.onRefreshComplete();
                        // On the last page only pull-down stays enabled, so no request is made
                        // past the end; otherwise both directions are allowed again.
                        if (evalutionBean.isLastPage()) {
                            mBinding.pullRv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                        } else {
                            mBinding.pullRv.setMode(PullToRefreshBase.Mode.BOTH);
                        }
                        // Page 1 means a first load or a refresh, so old rows are dropped before
                        // the new ones are added.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        mList.addAll(evalutionBean.list);
                        mAdapter.notifyDataSetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The failed page is requested again on the next pull.
                        EvalutionActivity.this.pageNo = pageNo;
                        mBinding.pullRv.onRefreshComplete();
                    }
                });
    }
}
