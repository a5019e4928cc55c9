/*
 * Shows the paged find list with pull-to-refresh, asking FindViewModel for page numbers and
 * adjusting its paging from messages posted under fixed keys. pageNo holds the next page to
 * request: each request passes its value and then increments it, and a pull down resets it to 1.
 * The messages end the refresh animation, roll the page back after a failure, and turn pull-up
 * loading off or on.
 */
package com.elleto.o2oautozibutler.find.view;

import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.solrovan.messenger.Messenger;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.base.TitleBarViewModel;
import com.elleto.o2oautozibutler.databinding.FragmentFindBinding;
import com.elleto.o2oautozibutler.find.viewmodel.FindViewModel;

import rx.functions.Action0;
import rx.functions.Action1;

public class FindFragment extends BaseFragment<FragmentFindBinding> {


    private FindViewModel mFindViewModel;
    /**
     * Next page to request; the first request uses 1 and leaves it at 2.
     */
    private int pageNo = 1;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    protected void setViewModel() {
        mFindViewModel = new FindViewModel();
        mBinding.setViewModel(mFindViewModel);
        mBinding.setTitlebar(new TitleBarViewModel("发现", false));
    }

    @Override
    protected void init() {
        // Handlers are registered before the first load so its completion and paging messages are
        // not missed.
        registerMessenger();

        //加载数据
        mFindViewModel.loadData(pageNo++);

        mBinding.rvKnow.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull down restarts at page 1: after pages 1 to 3 were loaded (pageNo 4), it
                // requests page 1 and leaves pageNo at 2.
                pageNo = 1;
                mFindViewModel.loadData(pageNo++);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull up requests the current pageNo and advances it by one.
                mFindViewModel.loadData(pageNo++);
            }
        });

        // The divider decoration goes on rvFind, while rvKnow is the pull-to-refresh container.
        mBinding.rvFind.addItemDecoration(new DividerLinearItemDecoration(getContext(), 0, R.drawable.divider));
    }

    private void registerMessenger() {
        //接受消息，刷新完成
        Messenger.getDefault().register(this, "flag_complete", new Action0() {
            @Override
            public void call() {
                mBinding.rvKnow.onRefreshComplete();
            }
        });

        // A failed page is requested again on the next pull.
        Messenger.getDefault().register(this, "flag_failed", Integer.class, new Action1<Integer>() {
            @Override
            public void call(Integer page) {
                // Rolls back only when the failed page was the last one requested: page 3 failing
                // with pageNo 4 sets pageNo to 3, while a failure for page 2 after pageNo reached
                // 4 is ignored.
                if (pageNo == page + 1) {
                    pageNo = page;
                }
            }
        });

        //接受消息，没有更多
        Messenger.getDefault().register(this, "flag_no_more", new Action0() {
            @Override
            public void call() {
                // Pull from start only, so pull-up loading is off once no more pages exist.
                mBinding.rvKnow.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            }
        });

        //接受消息，有更多
        Messenger.getDefault().register(this, "flag_has_more", new Action0() {
            @Override
            public void call() {
                // BOTH turns pull-up loading back on.
                mBinding.rvKnow.setMode(PullToRefreshBase.Mode.BOTH);
            }
        });
    }
}
