/*
 * Shows a paged article list for one category. Pull-down reloads page 1 and pull-up asks for the
 * next page. The model reports each result back through the Messenger keys registered here. Those
 * messages end the refresh animation, switch pull-up on or off, and roll the page number back
 * after a failed load. init needs mallGoodsArticleModel to have been set by setViewModel first.
 */
package com.elleto.o2oautozibutler.mall.article;

import com.solrovan.messenger.Messenger;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.MallGoodsArticlePageBinding;
import com.elleto.o2oautozibutler.mall.article.model.MallGoodsArticleModel;

public class MallGoodsArticleActivity extends BaseActivity<MallGoodsArticlePageBinding> {

    private String mCategoryId;
    /**
     * The page requested most recently. It is the only page state, shared by both refresh
     * callbacks and the failure handler.
     */
    private int pageNo = 1;
    MallGoodsArticleModel mallGoodsArticleModel;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_goods_article_page;
    }

    @Override
    protected void setViewModel() {
        mallGoodsArticleModel = new MallGoodsArticleModel(this);
        mBinding.setViewModel(mallGoodsArticleModel);
        mBinding.setAppbar(new AppBarViewModel("文章列表", true));
    }

    @Override
    protected void init() {
        super.init();
        // The category id comes from the launching intent and is reused for every later page
        // request.
        mCategoryId = getIntent().getExtras().getString("categoryId");
        mallGoodsArticleModel.loadData(mCategoryId, pageNo);
        registerMessenger();
        mBinding.rvArticleList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                pageNo = 1;
                mallGoodsArticleModel.loadData(mCategoryId, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // The counter goes up before the request is made, so after a failed page 3 it
                // stays at 3 until the failure message rolls it back.
                pageNo++;
                mallGoodsArticleModel.loadData(mCategoryId, pageNo);
            }
        });
    }

    /**
     * The model drives the list widget through these keys. "article_flag_no_more" limits the widget to
     * pull-from-start, which turns off pull-up after the last page.
     */
    private void registerMessenger(){

        Messenger.getDefault().register(this, "article_flag_complete", () -> {
            mBinding.rvArticleList.onRefreshComplete();
        });
        Messenger.getDefault().register(this, "article_flag_no_more", () -> {
            mBinding.rvArticleList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        });
        Messenger.getDefault().register(this, "article_flag_has_more", () -> {
            mBinding.rvArticleList.setMode(PullToRefreshBase.Mode.BOTH);
        });
        // A failed page is requested again on the next pull-up.
        Messenger.getDefault().register(this, "article_flag_failed", Integer.class, page -> {
            // Only a page that is still current is rolled back, and page 1 never drops to 0. For
            // example, a failed page 3 sets pageNo to 2, so the next pull-up asks for 3 again. A
            // failure that arrives after a pull-down has reset pageNo to 1 is ignored.
            if (pageNo == page && page > 1) {
                pageNo--;
            }
        });
    }
}
