/*
 * Holds the response for one page of evaluations of a goods item. DataBean tells whether more
 * pages follow. Each entry carries the reviewer, text, images and a score kept as a string.
 * getFScore4 turns that string into a float for the star bar and falls back to 0.
 */
package com.elleto.o2oautozibutler.mall.goods.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * One page of goods evaluations (listFindEvaluationBySourceId.api).
 */
public class MallGoodsEvalBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private int curPageNo;
        private int totalPages;
        private List<ListBean> list;

        /**
         * For example, page 2 of 5 returns false. When totalPages is 0, any page counts as last.
         */
        public boolean isLastPage() {
            return curPageNo >= totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String user_nickName;
            private String user_imageUrl;
            private String createTime;
            private String content;
            /**
             * Kept exactly as received; the only numeric view of it is getFScore4.
             */
            private String score4;
            private List<ImgListBean> imgList;

            public String getUser_nickName() {
                return user_nickName;
            }

            public String getUser_imageUrl() {
                return user_imageUrl;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getContent() {
                return content;
            }

            public String getScore4() {
                return score4;
            }

            /** score4 as a number for the star bar; 0 when missing or not numeric. */
            public float getFScore4() {
                // Float.parseFloat throws NullPointerException for null and NumberFormatException
                // for text such as "" or "abc", and both cases return 0. For example, "4.5" gives
                // 4.5f.
                try {
                    return Float.parseFloat(score4);
                } catch (NullPointerException | NumberFormatException e) {
                    return 0f;
                }
            }

            public List<ImgListBean> getImgList() {
                return imgList;
            }

            public static class ImgListBean {
                private String imgUrl;

                public String getImgUrl() {
                    return imgUrl;
                }
            }
        }
    }
}
