package com.elleto.o2oautozibutler.shop.servicedetail.view;

import android.support.v7.widget.LinearLayoutManager;

import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentServiceEvalutionBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.shopdetail.adatper.EvalutionAdapter;
import com.elleto.o2oautozibutler.shop.shopdetail.model.EvalutionBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists evaluations for one source id with pull-to-refresh paging. The activity sets sourceId
 * before the pager is attached, and init then loads page 1. Pull-down reloads from page 1 and
 * pull-up loads the next page. The pageNo field always holds the next page to request, and one
 * shared list backs the adapter.
 */
public class ServiceEvalutionFragment extends BaseFragment<FragmentServiceEvalutionBinding> {

    private EvalutionAdapter mAdapter;
    /**
     * Owned by this fragment and shared by reference with the adapter, so it is changed in place
     * and followed by notifyDataSetChanged.
     */
    private List<EvalutionBean.Evalution> mList = new ArrayList<>();
    private String sourceId;
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_evalution;
    }

    @Override
    protected void setViewModel() {

    }

    @Override
    protected void init() {
        initView();
        setListener();
        // Post-increment sends page 1 and leaves pageNo at 2 for the first pull-up.
        loadData(pageNo++);
    }

    private void initView() {
        // 2 为条目布局中的绑定变量 id
        mAdapter = new EvalutionAdapter(new BindingTool(R.layout.shop_item_evalution, 2), mList);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.pullRv.getRefreshableView().setLayoutManager(layoutManager);
        mBinding.pullRv.getRefreshableView().setHasFixedSize(true);
        mBinding.pullRv.getRefreshableView().setAdapter(mAdapter);
        mBinding.pullRv.getRefreshableView().addItemDecoration(new DividerLinearItemDecoration(getContext(), 0, R.drawable.divider_12));
        mBinding.pullRv.getRefreshableView().setEmptyView(mBinding.viewEmpty);
    }

    private void setListener() {
        mBinding.pullRv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Resets to page 1, whose reply clears the list, and leaves pageNo at 2.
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
     * The parameter shadows the field, so inside the callback pageNo is the page this request
     * asked for and ServiceEvalutionFragment.this.pageNo is the next page to ask for.
     */
    private void loadData(final int pageNo) {
        HttpRequest.ListFindEvaluationBySourceId(HttpPostParams.paramListFindEvaluationBySourceId(pageNo + "", "", "", sourceId)).subscribe(new ProgressSubscriber<EvalutionBean>() {
            @Override
            public void onNext(EvalutionBean evalutionBean) {
                mBinding.pullRv.onRefreshComplete();
                // On the last page only pull-down stays enabled, so no request is made past the
                // end.
                if (evalutionBean.isLastPage()) {
                    mBinding.pullRv.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                } else {
                    mBinding.pullRv.setMode(PullToRefreshBase.Mode.BOTH);
                }
                // Page 1 replaces the list and any later page appends to it.
                if (pageNo == 1) mList.clear();
                mList.addAll(evalutionBean.list);
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void onError(Throwable e) {
                super.onError(e);
                mBinding.pullRv.onRefreshComplete();
                // Step back so the failed page is requested again on the next pull.
                if (ServiceEvalutionFragment.this.pageNo == pageNo + 1) {
                    ServiceEvalutionFragment.this.pageNo = pageNo;
                }
            }
        });
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }
}
