/*
 * Shows a knowledge article in a WebView and, below it, a list of its replies with praise,
 * reply-posting and share actions. init reads the article id, title, image and share link from the
 * intent extras, starts the page load, builds the reply adapter and then wires the listeners,
 * which need that adapter to exist. Every finished page load and every successful reply post fetch
 * the replies again into mList, the one list the adapter draws from. Praising and replying check
 * login first and open the login screen otherwise.
 */
package com.elleto.o2oautozibutler.find.view;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.SslErrorHandler;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.BaseLog;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;
import base.lib.widget.recycleview.MultiBindingAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityKnowDetailBinding;
import com.elleto.o2oautozibutler.find.model.ReplyBean;
import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.net.entity.HttpResult;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import rx.functions.Action1;

public class FindDetailActivity extends BaseActivity<ActivityKnowDetailBinding> {

    /**
     * Article id used in the detail URL, the reply query, reply posts and the full-reply screen;
     * it is read without a default, so it is null if the extra is missing.
     */
    private String knowId = "";
    private String knowTitle = "";
    private String knowImgUrl = "";
    private String knowShareWxUrl = "";
    /**
     * The reply dialog shown last; each tap on the reply bar replaces it, and a successful post
     * dismisses whichever dialog is stored here.
     */
    private Dialog dialog;
    /**
     * Layouts keyed by the simple class name of list items, so Reply entries and the plain Object
     * marker row get different layouts.
     */
    private Map<String, BindingTool> maps = new HashMap<>();
    /**
     * Backing list shared with the adapter: Reply entries, optionally followed by one plain Object
     * as the "more" row; only loadData replaces its contents.
     */
    private List<Object> mList = new ArrayList<>();
    private MultiBindingAdapter mAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_know_detail;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("文章详情", true));
    }

    @Override
    protected void init() {
        // getExtras() returns null when the intent carries no extras, so opening this screen
        // without them throws here.
        knowId = getIntent().getExtras().getString("knowId");
        knowTitle = getIntent().getExtras().getString("knowTitle", "");
        knowImgUrl = getIntent().getExtras().getString("knowImgUrl", "");
        knowShareWxUrl = getIntent().getExtras().getString("knowShareWxUrl", "");

        // initRvView must run before setListener, which attaches click handlers to mAdapter.
        initWebView();
        initRvView();
        setListener();
    }

    private void initWebView() {
        mBinding.wvKnow.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if ("elleto://give36Zan".equals(url)) {
                }
                // Returning true stops the WebView from following any link tapped inside the page,
                // including the custom scheme compared above.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Replies are fetched only once the page has finished, so they come after the
                // article, and any reload of the page fetches them again.
                loadData();
                mBinding.line.setVisibility(View.VISIBLE);
                hideLoading();
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                // Cancelling stops the load on any certificate error instead of going on with the
                // page.
                handler.cancel();
            }
        });

        mBinding.wvKnow.setHorizontalScrollBarEnabled(false);
        mBinding.wvKnow.setVerticalScrollBarEnabled(false);
        mBinding.wvKnow.getSettings().setJavaScriptEnabled(true);
        // Mixed-content mode exists from API 21; compatibility mode lets an HTTPS page load some
        // HTTP resources such as images.
        if (Build.VERSION.SDK_INT >= 21) {
            mBinding.wvKnow.getSettings().setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }

        // The detail URL is the server base plus a fixed path plus the query from
        // paramKnowledgeDetail; it is built once for the log and again for loadUrl.
        String strUrl = HttpConsts.getServer() + "api/doc/knowledge/knowledgeDetail.api?" + HttpGetParams.paramKnowledgeDetail(knowId);
        BaseLog.i(" --- 文章详情 url --- " + strUrl);
        mBinding.wvKnow.loadUrl(HttpConsts.getServer() + "api/doc/knowledge/knowledgeDetail.api?" + HttpGetParams.paramKnowledgeDetail(knowId));
    }

    private void initRvView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvReply.setLayoutManager(layoutManager);
        mBinding.rvReply.setHasFixedSize(true);

        maps.put(ReplyBean.Reply.class.getSimpleName(), new BindingTool(R.layout.find_item_reply, 2));
        maps.put(Object.class.getSimpleName(), new BindingTool(R.layout.find_item_reply_more, 2));
        mAdapter = new MultiBindingAdapter(maps, mList);
        mBinding.rvReply.setAdapter(mAdapter);
    }

    private void loadData() {
        // Each result replaces the contents of mList.
        HttpRequest.Find2Replay(HttpPostParams.paramFind2Replay(knowId))
                .subscribe(new RetrofitSubscriber(new Action1() {
                    @Override
                    public void call(Object object) {
                        ReplyBean replyBean = (ReplyBean) object;
                        mList.clear();
                        mList.addAll(replyBean.list);
                        // With exactly two replies, mList becomes [reply, reply, Object] and the
                        // trailing Object shows the "more" row; any other count shows the replies
                        // alone.
                        if (replyBean.list.size() == 2) {
                            Object o = new Object();
                            mList.add(o);
                        }
                        // A full refresh is used because the list may have changed length.
                        mAdapter.notifyDataSetChanged();
                    }
                }, new Action1() {
                    // Failures are ignored, so the replies already shown stay on screen.
                    @Override
                    public void call(Object o) {
                    }
                }));
    }

    private void setListener() {
        mBinding.tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initReplyView();
            }
        });

        mAdapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // Only the "more" row (the plain Object after the replies) opens the full reply page.
                if (!(mList.get(position) instanceof ReplyBean.Reply)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("knowId", knowId);
                    NavigateUtils.startActivity(FindDetailActivity.this, ReplayActivity.class, bundle);
                }
            }
        });

        // Handles taps on the praise view (R.id.tv_praise) inside a row; a praise is sent only for
        // a Reply the user has not yet praised ("no"), and other taps do nothing.
        mAdapter.setItemViewClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, final int position) {
                if (SPUtils.isLogin()) {
                    if (mList.get(position) instanceof ReplyBean.Reply) {
                        final ReplyBean.Reply reply = (ReplyBean.Reply) mList.get(position);
                        if (reply.currentUserHadZan.equals("no")) {
                            HttpRequest.GiveZanForReplay(HttpPostParams.paramGiveZanForReplay(reply.replayId))
                                    .subscribe(new ProgressSubscriber<HttpResult>() {
                                        @Override
                                        public void onNext(HttpResult httpResult) {
                                            reply.currentUserHadZan = "yes";
                                            // The count is updated locally instead of refetched:
                                            // the string is parsed, incremented and stored back,
                                            // so "7" becomes "8"; a non-numeric count throws
                                            // NumberFormatException here.
                                            reply.praiseNumber = "" + (Integer.valueOf(reply.praiseNumber) + 1);
                                            // Only the tapped row is redrawn, using the position
                                            // captured when it was tapped.
                                            mAdapter.notifyItemChanged(position);
                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            super.onError(e);
                                            Utils.showToast(App.getAppContext(), "点赞失败");
                                        }
                                    });
                        }
                    }
                } else {
                    // The login screen is started from the app's current activity rather than from
                    // this one.
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                }

            }
        }, R.id.tv_praise);

        mBinding.ivShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final String mText = "车福管家-为您提供养车用车一站式服务!";
                // Sharing happens only when a share link was passed in. The cover image is fetched
                // at 200x200 with no disk or memory caching, and the share sheet opens once the
                // bitmap arrives, or with the default image if loading fails.
                if (knowShareWxUrl != null && !"".equals(knowShareWxUrl)) {
                    Glide.with(FindDetailActivity.this).load(knowImgUrl).asBitmap().placeholder(R.mipmap.image_default).diskCacheStrategy(DiskCacheStrategy.NONE).skipMemoryCache(true).into(new SimpleTarget<Bitmap>(200, 200) {
                        @Override
                        public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                            Utils.showCustomShare(FindDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), knowShareWxUrl, resource, mText, knowTitle);
                        }

                        @Override
                        public void onLoadFailed(Exception e, Drawable errorDrawable) {
                            Utils.showCustomShare(FindDetailActivity.this, View.inflate(App.getAppContext().getBaseContext(), R.layout.umeng_share_layout, null), knowShareWxUrl,
                                    BitmapFactory.decodeResource(getResources(), R.mipmap.image_default), mText, knowTitle);
                        }
                    });
                }
            }
        });
    }

    /**
     * Inflates a new input view on every call and shows it in a bottom dialog, storing the dialog
     * in the field so a successful post can close it.
     */
    private void initReplyView() {
        View view = LayoutInflater.from(this).inflate(R.layout.layout_reply, null);
        final TextView tvReply = (TextView) view.findViewById(R.id.tv_reply);
        final EditText etReply = (EditText) view.findViewById(R.id.et_reply);
        etReply.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The send button turns grey and unclickable for empty text and orange and
                // clickable otherwise; whitespace-only text still counts as non-empty here.
                if (TextUtils.isEmpty(s.toString())) {
                    tvReply.setBackgroundResource(R.drawable.rect_radius_gray_dark);
                    tvReply.setClickable(false);
                } else {
                    tvReply.setBackgroundResource(R.drawable.rect_radius_orange);
                    tvReply.setClickable(true);
                }
            }
        });

        // setOnClickListener makes the view clickable, so the button can be tapped before any
        // typing; the trimmed check below rejects both that case and whitespace-only input.
        tvReply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUtils.isLogin()) {
                    if (TextUtils.isEmpty(etReply.getText().toString().trim())) {
                        Utils.showToast(FindDetailActivity.this, "评论内容不能为空");
                    } else {
                        // The text is sent untrimmed; only the emptiness check trims it.
                        HttpRequest.AddKnowledgeReplay(HttpPostParams.paramAddKnowledgeReplay(knowId, etReply.getText().toString()))
                                .subscribe(new RetrofitSubscriber(new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        // On success the reply list is reloaded so the new reply
                                        // appears and the dialog closes; on failure the dialog
                                        // stays open with the text kept.
                                        loadData();
                                        Utils.showToast(FindDetailActivity.this, "评论成功");
                                        dialog.dismiss();
                                    }
                                }, new Action1() {
                                    @Override
                                    public void call(Object o) {
                                        Utils.showToast(FindDetailActivity.this, "评论失败");
                                    }
                                }));
                    }
                } else {
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
                }

            }
        });
        dialog = Utils.showBottomDialog(this, view);
    }
}
