/*
 * Holds the response for one page of articles tied to a goods category. DataBean tells whether
 * this page is the last one. Each ListBean carries a command that opens the article's detail page
 * in WebViewActivity. The command builds the URL from the shop article-detail path and GET
 * parameters made from the article id.
 */
package com.elleto.o2oautozibutler.mall.article.bean;

import android.os.Bundle;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.home.view.WebViewActivity;
import com.elleto.o2oautozibutler.net.consts.HttpPath;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.utils.HttpUtils;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.google.gson.annotations.SerializedName;
import com.solrovan.command.ReplyCommand;

import java.util.List;

/**
 * One page of car-care articles of a goods category (listPushArticle.api).
 */
public class MallGoodsArticleBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int curPageNo;
        private int totalPages;
        private List<ListBean> list;

        /**
         * Paging stops once the current page reaches the total. For example, curPageNo 3 with
         * totalPages 3 is last. A response missing both fields (0 >= 0) also counts as last.
         */
        public boolean isLastPage() {
            return curPageNo >= totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String title;
            /**
             * Gson fills this field from either an imgUrl key or an imgPath key, so both response
             * shapes give the same image.
             */
            @SerializedName(value = "imgUrl", alternate = {"imgPath"})
            private String imgUrl;
            private String summary;
            private String createTime;

            /**
             * Opens the article page (pushArticleDetail.api) in the web view screen.
             */
            public ReplyCommand<ListBean> clickCommand = new ReplyCommand<>(article -> {
                Bundle bundle = new Bundle();
                bundle.putString(WebViewActivity.Extra.kIn_TOITLE, article.getTitle());
                // The title goes in as the screen title. HttpUtils joins the detail path with the
                // parameters built from this article's id to make the page URL.
                bundle.putString(WebViewActivity.Extra.kIn_URL, HttpUtils.getWebViewUrl(HttpPath.ShopUrl.appShopPushArticleDetailUrl,
                        HttpGetParams.paramApiDocPushArticleListPushArticleDetail(article.getId())));
                // The bean holds no context, so the screen is started from the activity that App
                // reports as current.
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), WebViewActivity.class, bundle);
            });

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getSummary() {
                return summary;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
