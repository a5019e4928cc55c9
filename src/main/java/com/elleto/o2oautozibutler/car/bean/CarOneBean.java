/*
 * Response model of the car logo list. Its data holds a list of letter groups, and each group
 * pairs its initial letter with the logos under it. Every logo has an id, a name and an image URL.
 * All the classes expose getters only, with no setters.
 */
package com.elleto.o2oautozibutler.car.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Car logos grouped by initial letter (listCarLogo.api).
 */
public class CarOneBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Groups keep the order in which they are stored, and nothing here sorts them or checks
         * their letters.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String letter;
            private List<LetterLogoBean> letterLogo;

            public String getLetter() {
                return letter;
            }

            public List<LetterLogoBean> getLetterLogo() {
                return letterLogo;
            }

            public static class LetterLogoBean {
                private String logoId;
                private String logoName;
                private String logoUrl;

                public String getLogoId() {
                    return logoId;
                }

                public String getLogoName() {
                    return logoName;
                }

                public String getLogoUrl() {
                    return logoUrl;
                }
            }
        }
    }
}
