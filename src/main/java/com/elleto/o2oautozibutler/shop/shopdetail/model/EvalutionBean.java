/*
 * One page of evaluations with paging counters; each evaluation carries its text, four score
 * strings, author details and a list of image URLs.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.model;

import java.util.List;

public class EvalutionBean {
    public int totalPages;
    public int curPageNo;
    public List<Evalution> list;

    /**
     * True once the current page number reaches or passes the total, for example page 3 of 3, or
     * any page when totalPages is 0.
     */
    public boolean isLastPage() {
        return curPageNo >= totalPages;
    }

    public static class Evalution {

        public String evaluationId;    //评论id
        public String partyId;
        public String userId;
        public String type;
        public String sourceId;
        public String orderId;
        public String content;
        public String createTime;
        public String score1;
        public String score2;
        public String score3;
        public String score4;
        public String distance;
        public String user_nickName;
        public String user_imageUrl;
        public List<Img> imgList;
    }

    public static class Img {
        public String imgUrl;
    }
}
