/*
 * Holds one page of the user's goods evaluations as the parsed reply: data wraps totalPages and a
 * list of evaluations. Each evaluation has the reviewer's nickname and image, three scores, a
 * time, text, the party it concerns and a list of picture wrappers. Getters only, so nothing here
 * changes after the object is built.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

import java.util.List;

/**
 * One page of my goods evaluations (listMyEvaluation.api, type 50).
 */
public class PartsCommentBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int totalPages;
        private List<ListBean> list;

        public int getTotalPages() {
            return totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String user_nickName;
            private String user_imageUrl;
            /**
             * The three scores and createTime are strings, so showing a score as stars or sorting
             * by time means parsing them, and a missing one reads null.
             */
            private String score1;
            private String score2;
            private String score3;
            private String createTime;
            private String content;
            private String partyName;
            private long partyId;
            /**
             * imgList reads null when unset, so a null check is needed before taking its size or
             * looping.
             */
            private List<ImgListBean> imgList;

            public String getUser_nickName() {
                return user_nickName;
            }

            public String getUser_imageUrl() {
                return user_imageUrl;
            }

            public String getScore1() {
                return score1;
            }

            public String getScore2() {
                return score2;
            }

            public String getScore3() {
                return score3;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getPartyName() {
                return partyName;
            }

            public long getPartyId() {
                return partyId;
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            /**
             * Each entry wraps a single URL. ShowpicActivity reads plain strings from its mImages
             * extra, so these must be copied into a string list before being passed to it.
             */
            public static class ImgListBean {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
