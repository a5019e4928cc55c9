/*
 * Holds one page of knowledge articles plus the paging counters from a list response; isLastPage
 * is true once curPageNo reaches or passes totalPages, e.g. page 3 of 3. Each article carries its
 * own click command, which opens FindDetailActivity with the article's id, title, image and share
 * URL in a Bundle.
 */
package com.elleto.o2oautozibutler.find.model;

import android.os.Bundle;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.find.view.FindDetailActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

public class KnowledgeBean {
    public List<Knowledge> list;
    public int curPageNo;
    public int totalPages;

    public boolean isLastPage() {
        return curPageNo >= totalPages;
    }

    public static class Knowledge {
        public String id;
        public String title;
        public String content;
        public String imgUrl;
        public String updateTime;
        public String praiseNumber;
        public String replayNumber;
        public String shareWxUrl;

        /**
         * Reads the fields of the article passed to the command, and starts from the app's current
         * activity.
         */
        public ReplyCommand clickCommand = new ReplyCommand<Knowledge>(knowledge -> {
            Bundle bundle = new Bundle();
            bundle.putString("knowId", knowledge.id);
            bundle.putString("knowTitle", knowledge.title);
            bundle.putString("knowImgUrl", knowledge.imgUrl);
            bundle.putString("knowShareWxUrl", knowledge.shareWxUrl);
            NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), FindDetailActivity.class, bundle);

        });
    }
}
