/*
 * Shows one mall goods item, identified by the "id" extra of the launching intent, as two
 * switchable panes: goods details with a web-rendered image/text section, and a paged review list.
 * The radio group picks the pane: the goods button asks MallGoodsInfoModel to load data, which
 * comes back through setGoodsData, and the review button restarts paging through loadEvalList. The
 * collection checkbox splits its work between a click listener that cancels and a checked-change
 * listener that saves, kept apart by the mCheckBoxLoad guard inside setCheckButton. Cart count,
 * add-to-cart and instant purchase each check login first and send logged-out users to the login
 * screen.
 */
package com.elleto.o2oautozibutler.mall.goods;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RadioGroup;

import base.lib.util.BaseLog;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.recycleview.BindingTool;

import com.baidu.mapapi.BMapManager;
import com.solrovan.messenger.Messenger;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderActivity;
import com.elleto.o2oautozibutler.common.viewcontroller.ScrollViewContainer;
import com.elleto.o2oautozibutler.databinding.MallGoodsInfoPageBinding;
import com.elleto.o2oautozibutler.mall.MallCartNumBean;
import com.elleto.o2oautozibutler.mall.goods.adapter.MallGoodsEvalAdapter;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsEvalBean;
import com.elleto.o2oautozibutler.mall.goods.bean.MallGoodsInfoBean;
import com.elleto.o2oautozibutler.mall.goods.model.MallGoodsInfoModel;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.HttpUtils;
import com.elleto.o2oautozibutler.utils.NavBarUtils;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.List;

public class MallGoodsInfoActivity extends BaseActivity<MallGoodsInfoPageBinding> implements
        ScrollViewContainer.ScrollViewInterface, View.OnClickListener {

    /**
     * Created in setViewModel and bound to the layout; init uses it to load goods data, so
     * setViewModel must have run before init.
     */
    MallGoodsInfoModel mMallGoodsInfoModel;
    /**
     * One-based page number of the review list, shared by the refresh listeners, the radio
     * listener and loadEvalList's rollback.
     */
    private int mEPageNo = 1;
    private MallGoodsEvalAdapter mAdapter;
    /**
     * Backing list handed to the review adapter; loadEvalList clears it on page 1 and appends
     * later pages to it.
     */
    public List<MallGoodsEvalBean.DataBean.ListBean> evalViewModel = new ArrayList<>();

    /**
     * Whether the goods is currently collected, as last confirmed by the server or by
     * setGoodsData.
     */
    private boolean mCollectionStatus = false;
    /**
     * Guard that is false only while setCheckButton changes the checkbox from code, so the
     * listeners skip their network requests during that change.
     */
    private boolean mCheckBoxLoad = true;

    private String mGoodsId;
    /**
     * Default area used when no area id is stored, or the stored one is empty.
     */
    private String mAreaId = "110100";
    private WebSettings webSettings;

    /**
     * Screen width in pixels, later used as the banner height so the banner is square.
     */
    private int width = 0;
    private int height = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.mall_goods_info_page;
    }

    @Override
    protected void setViewModel() {
        mMallGoodsInfoModel = new MallGoodsInfoModel(this);
        mBinding.setViewModel(mMallGoodsInfoModel);
    }

    @Override
    protected void init() {
        super.init();
        // Reads the real screen size; height is then replaced by 285dp converted to pixels.
        DisplayMetrics metric = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metric);
        width = metric.widthPixels;     // 屏幕宽度（像素）
        height = metric.heightPixels;   // 屏幕高度（像素）
        height = MallGoodsInfoActivity.dip2px(BMapManager.getContext(),285);
        BaseLog.e(" --- widthPixels = " + width + "px --- heightPixels = " + height + "px");
        // Throws if the intent has no extras; callers must always pass the goods id under "id".
        mGoodsId = getIntent().getExtras().getString("id");
        // Keeps the default area unless a non-empty area id is stored.
        if (SPUtils.getAreaId() == null || "".equals(SPUtils.getAreaId())) {

        } else {
            mAreaId = SPUtils.getAreaId();
        }
        //选择器切换商品和评论View
        mBinding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every id other than the review button falls through to the goods pane, the same
                // as rb_goods.
                switch (checkedId) {
                    case R.id.rb_goods:
                        mMallGoodsInfoModel.loadList(mAreaId, mGoodsId);
                        showEval(false);
                        break;
                    case R.id.rb_eval:
                        // Switching to reviews always restarts at page 1 so the list is cleared
                        // before the new results are added.
                        mEPageNo = 1;
                        loadEvalList("" + mEPageNo, mGoodsId);
                        showEval(true);
                        break;
                    default:
                        mMallGoodsInfoModel.loadList(mAreaId, mGoodsId);
                        showEval(false);
                        break;
                }
            }
        });
        // Selecting the goods button fires the listener above when it changes the selection, which
        // starts the first goods load.
        mBinding.rbGoods.setChecked(true);
        //自定义的滚动条监听
        mBinding.container.setScrollContainerListener(this);
        //初始化webView
        initWebView();
        //评论刷新
        mBinding.rvEvalList.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                //下拉刷新
                mEPageNo = 1;
                loadEvalList("" + mEPageNo, mGoodsId);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                //上拉加载
                mEPageNo++;
                loadEvalList("" + mEPageNo, mGoodsId);
            }
        });
        //评论列表
        mAdapter = new MallGoodsEvalAdapter(new BindingTool(R.layout.mall_goods_eval_item, 2), evalViewModel);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvEvalList.getRefreshableView().setLayoutManager(layoutManager);
        mBinding.rvEvalList.getRefreshableView().setHasFixedSize(true);
        mBinding.rvEvalList.getRefreshableView().setAdapter(mAdapter);
        // Shows viewEmpty instead of the list while the adapter has no items.
        mBinding.rvEvalList.getRefreshableView().setEmptyView(mBinding.viewEmpty);

        mBinding.textviewAddToCart.setOnClickListener(this);
        mBinding.textviewCart.setOnClickListener(this);
        mBinding.textviewExpressBuy.setOnClickListener(this);

        //收藏商品点击事件
        mBinding.cbEnshrineGoods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The cancel request is sent only when the box is now unchecked, the change came
                // from the user rather than setCheckButton, and the goods was collected.
                CheckBox checkBox = (CheckBox) view;
                // onClick runs after the CheckBox has already toggled, so an unchecked box of a
                // collected goods means the user just removed the collection. Checking is handled
                // by the checked-change listener below.
                if (!checkBox.isChecked() && mCheckBoxLoad && mCollectionStatus) {
                    HttpRequest.ApiUserCollectionUserCheckedCancelUserCollection(
                            HttpPostParams.paramApiUserCollectionUserCheckedCancelUserCollection(
                                    mGoodsId, "10"))
                            .subscribe(new RetrofitSubscriber<>(baseBean -> {
                                if (baseBean.status.isSuccess()) {
                                    showToast("已取消收藏");
                                    setCheckButton(false);
                                } else {
                                    setCheckButton(true);
                                }
                            }, throwable -> {
                                setCheckButton(true);
                            }));
                }
            }
        });
        //收藏商品切换
        mBinding.cbEnshrineGoods.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                // Only a change to checked sends a save request; unchecking is left to the click
                // listener.
                if (SPUtils.isLogin()) {
                    if (isChecked && mCheckBoxLoad) {
                        HttpRequest.ApiUserCollectionUserCheckedSaveCollection(
                                HttpPostParams.paramApiUserCollectionUserCheckedSaveCollection(
                                        mGoodsId, "10"))
                                .subscribe(new RetrofitSubscriber<>(baseBean -> {
                                    if (baseBean.status.isSuccess()) {
                                        showToast("已收藏");
                                        setCheckButton(true);
                                    } else {
                                        setCheckButton(false);
                                    }
                                }, throwable -> {
                                    setCheckButton(false);
                                }));
                    }
                } else if (mCheckBoxLoad) {
                    setCheckButton(mCollectionStatus);
                    Utils.showToast(BMapManager.getContext(), "请登录");
                    NavigateUtils.startActivity(MallGoodsInfoActivity.this, LoginActivity.class);
                }
                // Runs on every checked change, including those made by setCheckButton.
                loadCartNum();
            }
        });
    }

    //dp 转像素
    public static int dip2px( Context context, float dipValue){
        DisplayMetrics dm = context.getResources().getDisplayMetrics();

        return (int) (dm.densityDpi/160f * dipValue +0.5f);
    }
    /**
     * Sets the collected state and label from code; the guard is cleared around setChecked so the
     * two listeners send no request for this change, then restored. If the box is already in that
     * state, setChecked fires no listener.
     */
    private void setCheckButton(boolean bool) {
        mCollectionStatus = bool;
        mCheckBoxLoad = false;
        if (bool) {
            mBinding.cbEnshrineGoods.setText("已收藏");
        } else {
            mBinding.cbEnshrineGoods.setText("收藏");
        }
        mBinding.cbEnshrineGoods.setChecked(bool);
        mCheckBoxLoad = true;
    }


    @SuppressLint("SetJavaScriptEnabled")
    private void initWebView() {
        mBinding.webViewDetail.setFocusable(true);
        webSettings = mBinding.webViewDetail.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDefaultTextEncodingName("utf-8");
        mBinding.webViewDetail.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                //界面加载结束
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
            }
        });
        mBinding.webViewDetail.loadUrl(HttpUtils.getWebViewUrl("api/shop/goods/imageTextDetail.api", HttpGetParams.paramApiShopGoodsImageTextDetail(mAreaId, mGoodsId)));
    }

    /**
     * Fills the goods pane from server data: binding fields, banner, indicator, collection state
     * and up to two review previews.
     */
    public void setGoodsData(MallGoodsInfoBean.DataBean data) {
        //基本信息
        mBinding.setData(data);

        //轮播图
        if (data.getImgList().size() > 1) {
            mBinding.banner.startAutoScroll();
            mBinding.banner.setStopScrollWhenTouch(true);
            mBinding.banner.setInterval(3000);
        }
        //设置轮播图的高度...

        ViewGroup.LayoutParams linearParams =  mBinding.banner.getLayoutParams(); //取控件当前的布局参数
        // Uses the screen width as the height, giving a square banner on any device.
        linearParams.height = width;// 控件的高设成屏幕宽度

        mBinding.banner.setLayoutParams(linearParams); //使设置好的布局参数应用到控件

        //圆点圆点
        NavBarUtils.setCircleIndicator(mBinding.vpIndicator, data.getImgList().size(), mBinding.banner);
        //收藏
        mCollectionStatus = data.isCollectionStatus();
        BaseLog.i(" --- " + mCollectionStatus);
        // Sets the checkbox from server state without sending a save or cancel request.
        setCheckButton(mCollectionStatus);

        //评论
        List<MallGoodsInfoBean.DataBean.EvaluationListBean> mEvaluationList = data.getEvaluationList();
        // The overall rating arrives as a string and is parsed as a float; a non-numeric value
        // would throw NumberFormatException.
        float mGoodsEvaCount = Float.parseFloat(data.getGoodsEvaCount());
        mBinding.ratingBarMyserviceAllEvaluation.setRating(mGoodsEvaCount);
        // With no reviews the whole preview block is hidden; otherwise the first review is always
        // shown.
        if (mEvaluationList.size() > 0) {
            mBinding.llEvalAll.setVisibility(View.VISIBLE);
            MallGoodsInfoBean.DataBean.EvaluationListBean mEvaluationListBean1 = mEvaluationList.get(0);
            // The review score is parsed from getScore4 and shown both as stars and as text, e.g.
            // "4.5" becomes "4.5分".
            float mScore = Float.parseFloat(mEvaluationListBean1.getScore4());
            mBinding.ratingBarEval.setRating(mScore);
            mBinding.tvRatinBarEvalNum.setText(mScore + "分");
            mBinding.tvUserName.setText(mEvaluationListBean1.getUser_nickName());
            mBinding.tvUserEvalTada.setText(mEvaluationListBean1.getCreateTime());
            mBinding.tvEvalCont.setText(mEvaluationListBean1.getContent());
            mBinding.tvSelectEvalAll.setVisibility(View.VISIBLE);
            // The "all reviews" link ends up visible only with two or more reviews: with exactly
            // one it is set visible above and then hidden in the else branch.
            if (mEvaluationList.size() > 1) {
                mBinding.llEval2.setVisibility(View.VISIBLE);
                MallGoodsInfoBean.DataBean.EvaluationListBean mEvaluationListBean2 = mEvaluationList.get(1);
                float mScore1 = Float.parseFloat(mEvaluationListBean2.getScore4());
                mBinding.ratingBarEval1.setRating(mScore1);
                mBinding.tvRatinBarEvalNum1.setText(mScore1 + "分");
                mBinding.tvUserName1.setText(mEvaluationListBean2.getUser_nickName());
                mBinding.tvUserEvalTada1.setText(mEvaluationListBean2.getCreateTime());
                mBinding.tvEvalCont1.setText(mEvaluationListBean2.getContent());
                mBinding.tvSelectEvalAll.setVisibility(View.VISIBLE);
            } else {
                mBinding.llEval2.setVisibility(View.GONE);
                mBinding.tvSelectEvalAll.setVisibility(View.GONE);
            }
        } else {
            mBinding.llEvalAll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onScrollPaged(int page) {
    }

    /**
     * Shows exactly one of the two panes: true shows reviews and hides goods info, false does the
     * reverse.
     */
    public void showEval(boolean bool) {
        mBinding.flGoodsInfo.setVisibility(bool ? View.GONE : View.VISIBLE);
        mBinding.flGoodsEval.setVisibility(bool ? View.VISIBLE : View.GONE);
    }

    public void selectEval() {
        // Checking the review button runs the radio listener, which resets paging, loads page 1
        // and shows the review pane.
        mBinding.rbEval.setChecked(true);
    }

    /**
     * Fetches one page of reviews, with page a decimal string matching mEPageNo when sent.
     */
    public void loadEvalList(String page, String goodsId) {
        HttpRequest
                .ApiEvaluationListFindEvaluation(HttpPostParams.paramApiEvaluationListFindEvaluation(goodsId, page))
                .subscribe(new RetrofitSubscriber<>(goodsEvalBean -> {
                    mBinding.rvEvalList.onRefreshComplete();
                    // On the last page only pull-down stays enabled, which stops further pull-up
                    // loads; otherwise both directions are allowed.
                    if (goodsEvalBean.getData().isLastPage()) {
                        mBinding.rvEvalList.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
                    } else {
                        mBinding.rvEvalList.setMode(PullToRefreshBase.Mode.BOTH);
                    }
                    // Checks the field rather than the requested page, so the list is cleared
                    // whenever paging currently stands at 1.
                    if (mEPageNo == 1) {
                        evalViewModel.clear();
                    }
                    evalViewModel.addAll(goodsEvalBean.getData().getList());
                    mAdapter.notifyDataSetChanged();
                }, throwable -> {
                    mBinding.rvEvalList.onRefreshComplete();
                    // Rolls back a failed page-up only if no later request has changed the page
                    // since; e.g. a failed page 3 request sets mEPageNo back to 2, so the next
                    // pull-up asks for 3 again.
                    if (mEPageNo > 1 && ("" + mEPageNo).equals(page)) {
                        mEPageNo--;
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textview_cart:
                if (SPUtils.isLogin()) {
                    NavigateUtils.startActivity(this, CartActivity.class);
                } else {
                    NavigateUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.textview_add_to_cart:
                if (SPUtils.isLogin()) {
                    // The quantity comes from the number picker.
                    int mNum = mBinding.hpicker.getValue();
                    loadAddCart(mGoodsId, "" + mNum);
                } else {
                    NavigateUtils.startActivity(this, LoginActivity.class);
                }
                break;
            case R.id.textview_express_buy:
                if (SPUtils.isLogin()) {
                    int mNum = mBinding.hpicker.getValue();
                    // Instant purchase skips the cart: the order page gets this goods id and
                    // quantity, "N" for isShopCar and an empty addressId.
                    Bundle bundle = new Bundle();
                    bundle.putString("kGoodsIds", mGoodsId);
                    bundle.putString("isShopCar", "N");
                    bundle.putString("addressId", "");
                    bundle.putString("goodsNum", "" + mNum);
                    NavigateUtils.startActivity(this, ConfirmOrderActivity.class, bundle);
                } else {
                    NavigateUtils.startActivity(this, LoginActivity.class);
                }
                break;
        }
    }

    /**
     * Adds the goods to the server cart; success shows a toast and refreshes the cart count, and a
     * failed status changes nothing on screen.
     */
    public void loadAddCart(String goodsId, String goodsNum) {
        HttpRequest
                .ApiShopGoodsUserCheckedAddShopCar(HttpPostParams.paramApiShopGoodsUserCheckedAddShopCar(goodsId, goodsNum))
                .subscribe(new RetrofitSubscriber<>(baseBean -> {
                    if (baseBean.status.isSuccess()) {
                        showToast("添加购物车成功!");
                        loadCartNum();
                    }
                }, throwable -> {
                    // On a request error, sends a message with no payload under the "token_home"
                    // key through the Messenger bus.
                    Messenger.getDefault().sendNoMsg("token_home");
                }));
    }

    public void activityFinish() {
        this.finish();
    }

    /**
     * Shows the server cart count; it shows 0 when logged out, when the status is not success and
     * on error.
     */
    public void loadCartNum() {
        if (SPUtils.isLogin()) {
            HttpRequest.ApiShopGoodsUserCheckedGetShopCarNum(HttpPostParams.paramApiShopGoodsUserCheckedGetShopCarNum())
                    .subscribe(baseBean -> {
                        int mCartNum = 0;
                        if (baseBean.status.isSuccess()) {
                            mCartNum = baseBean.getData().getShopCarNum();
                        }
                        mBinding.tvCartNumber.setText("" + mCartNum);
                    }, throwable -> {
                        mBinding.tvCartNumber.setText("0");
                    });
        } else {
            mBinding.tvCartNumber.setText("0");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the count every time the screen comes back, such as after leaving the cart or
        // login screens.
        loadCartNum();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes results on to the UMeng share SDK, which needs them to finish share and
        // authorization flows started from this screen.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {

        // Both the down and up events of Enter are consumed here: the keyboard is hidden if a view
        // has focus, and returning true keeps Enter from ever reaching any view.
        if (event.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            View focusView = getCurrentFocus();
            if (inputMethodManager.isActive() && focusView != null) {
                inputMethodManager.hideSoftInputFromWindow(focusView.getWindowToken(), 0);
            }
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

}
