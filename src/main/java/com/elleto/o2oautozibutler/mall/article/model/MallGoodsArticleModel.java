/*
 * Loads one page of articles for a category and keeps the bound list in step: page 1 replaces the
 * list and later pages are appended to it. Each response is also announced through Messenger keys
 * that the article activity listens for. These tell it to stop the refresh indicator, whether more
 * pages exist, and which page failed.
 */
package com.elleto.o2oautozibutler.mall.article.model;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.article.MallGoodsArticleActivity;
import com.elleto.o2oautozibutler.mall.article.bean.MallGoodsArticleBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;

import me.tatarka.bindingcollectionadapter.ItemView;

public class MallGoodsArticleModel {

    public final ObservableList<MallGoodsArticleBean.DataBean.ListBean> articleModel = new ObservableArrayList<>();
    public final ItemView articleView = ItemView.of(2, R.layout.mall_goods_article_item);

    MallGoodsArticleActivity mMallGoodsArticleActivity;

    public MallGoodsArticleModel(MallGoodsArticleActivity mallGoodsArticleActivity){
        mMallGoodsArticleActivity = mallGoodsArticleActivity;
    }

    public void loadData(String categoryId, int pageNo){
        HttpRequest.ApiDocPushArticleListPushArticle(HttpPostParams.paramApiDocPushArticleListPushArticle(categoryId, ""+pageNo))
                .subscribe(new RetrofitSubscriber(
                        o->{
                            MallGoodsArticleBean articleBean = (MallGoodsArticleBean)o;
                            // The complete key is sent on both success and failure, so the pull
                            // indicator ends whatever the outcome.
                            Messenger.getDefault().sendNoMsg("article_flag_complete");
                            if(articleBean.getData().isLastPage()){
                                Messenger.getDefault().sendNoMsg("article_flag_no_more");
                            }else {
                                Messenger.getDefault().sendNoMsg("article_flag_has_more");
                            }
                            // Clearing only on page 1 means a pull-down refresh replaces old
                            // items, while page 2's items are placed after page 1's.
                            if(pageNo == 1){
                                articleModel.clear();
                            }
                            articleModel.addAll(articleBean.getData().getList());
                        },
                        throwable -> {
                            Messenger.getDefault().sendNoMsg("article_flag_complete");
                            // The failed page number is sent back so the activity can check
                            // whether it still points at that page before rolling back.
                            Messenger.getDefault().send(pageNo, "article_flag_failed");
                        }
                ));
    }
}
