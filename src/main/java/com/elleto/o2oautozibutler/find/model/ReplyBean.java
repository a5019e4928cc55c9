/*
 * Holds one page of replies with its paging counters; every reply field, including the praise
 * count and the current user's praise state, is kept as a String.
 */
package com.elleto.o2oautozibutler.find.model;

import java.util.List;

public class ReplyBean {
    public int curPageNo;
    public int totalPages;
    public List<Reply> list;

    public static class Reply {
        public String replayId;
        public String nickName;
        public String info;
        public String createTime;
        public String praiseNumber;
        public String knowledgeId; //知识ID
        public String imgUrl;
        public String currentUserHadZan;//已经点了赞的情况。
    }
}
