/*
 * Shows the paged replies for one knowledge item in a pull-to-refresh RecyclerView and lets a
 * logged-in user like a reply. init builds the list, reads "knowId" from the launching intent and
 * loads page 1. Pulling down reloads from page 1 and pulling up loads the next page. The field
 * pageNo holds the next page to request: each request passes pageNo++, and a failed load writes
 * its own page number back. mList is shared by the adapter, by loadData (which replaces its
 * contents on page 1 and appends otherwise) and by the like handler.
 */
package com.elleto.o2oautozibutler.find.view;

import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;

import com.pulltofresh.PullToRefreshBase;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityKnowReplyBinding;
import com.elleto.o2oautozibutler.find.model.ReplyBean;
import com.elleto.o2oautozibutler.net.entity.HttpResult;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

public class ReplayActivity extends BaseActivity<ActivityKnowReplyBinding> {
    private BindingAdapter<ReplyBean.Reply> mAdapter;
    /**
     * Starts at 1 and is post-incremented on each request, so after the first load it is 2.
     */
    private int pageNo = 1;
    /**
     * The adapter renders this exact instance, so it is changed in place and never reassigned.
     */
    private List<ReplyBean.Reply> mList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_know_reply;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("全部评论", true));
    }

    @Override
    protected void init() {
        initView();
        Bundle bundle = getIntent().getExtras();
        final String knowId = bundle.getString("knowId");
        // The post-increment sends page 1 now and leaves pageNo at 2 for the first pull-up.
        loadData(pageNo++, knowId);
        mBinding.pullRv.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                // Resetting before the post-increment requests page 1 again, which makes onNext
                // clear the list instead of appending to it.
                pageNo = 1;
                loadData(pageNo++, knowId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerView> refreshView) {
                loadData(pageNo++, knowId);
            }
        });
    }

    private void initView() {
        mBinding.pullRv.getRefreshableView().setLayoutManager(new LinearLayoutManager(this));
        mBinding.pullRv.getRefreshableView().setHasFixedSize(true);
        mBinding.pullRv.getRefreshableView().setItemAnimator(new DefaultItemAnimator());
        // 2 is the binding variable id of the item
        mAdapter = new BindingAdapter<>(new BindingTool(R.layout.find_item_reply, 2), mList);
        mBinding.pullRv.getRefreshableView().setAdapter(mAdapter);
        // Clicks are bound only to the R.id.tv_praise view in each row.
        mAdapter.setOnViewClickListener(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, final int position) {
                if (SPUtils.isLogin()) {
                    final ReplyBean.Reply reply = mList.get(position);
                    // A like is sent only when the row says "no" for the current user; any other
                    // value makes the click do nothing.
                    if (reply.currentUserHadZan.equals("no")){
                        HttpRequest.GiveZanForReplay(HttpPostParams.paramGiveZanForReplay(reply.replayId)).subscribe(new ProgressSubscriber<HttpResult>() {
                            @Override
                            public void onError(Throwable e) {
                                super.onError(e);
                                Utils.showToast(App.getAppContext(),"点赞失败");
                            }

                            @Override
                            public void onNext(HttpResult httpResult) {
                                reply.currentUserHadZan = "yes";
                                // praiseNumber is kept as a string, so it is parsed, incremented
                                // and turned back into text; "7" becomes "8".
                                reply.praiseNumber=(Integer.valueOf(reply.praiseNumber)+1)+"";
                                // Only this row is redrawn, using the position captured when the
                                // click happened.
                                mAdapter.notifyItemChanged(position);
                            }
                        });

                    }
                } else {
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                }
            }
        }, R.id.tv_praise);
    }

    private void loadData(final int pageNo, String knowId) {
        // Asks for pages of 10 replies, with the page number sent as a string.
        HttpRequest.ListKnowledgeReplay(HttpPostParams.paramListKnowledgeReplay("10", pageNo + "",knowId))
                .subscribe(new ProgressSubscriber<ReplyBean>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The refresh indicator is stopped on failure as well as on success.
                        mBinding.pullRv.onRefreshComplete();
                        // The failed page becomes the next page to request again.
                        ReplayActivity.this.pageNo = pageNo;
                    }

                    @Override
                    public void onNext(ReplyBean replyBean) {
                        mBinding.pullRv.onRefreshComplete();
                        // Page 1 is a fresh load, so old replies are dropped first; later pages
                        // append to the list.
                        if (pageNo == 1) {
                            mList.clear();
                        }
                        mList.addAll(replyBean.list);
                        mAdapter.notifyDataSetChanged();
                    }
                });
    }
}
