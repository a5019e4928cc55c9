/*
 * Holds one page of collected service shops as the parsed reply: data wraps totalPages and a list
 * of shops. Each shop carries ids, name, image, score, area, distance and a list of labels. Values
 * can only be read through getters and never changed here.
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import java.util.List;

/**
 * One page of collected service shops (listUserPlantCollection.api).
 */
public class ServiceCollectionBean {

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
            /**
             * partyId is a long while serviceLocationInfoId is a string, so the two ids cannot be
             * compared or swapped without conversion.
             */
            private long partyId;
            private String serviceLocationInfoId;
            private String partyName;
            private String imgUrl;
            /**
             * score and mile are strings, not numbers, so sorting or doing arithmetic on them
             * needs parsing and a null check first.
             */
            private String score;
            private String areaName;
            /**
             * labelName reads null when it was never filled, so code iterating over it must check
             * for null before looping.
             */
            private List<String> labelName;
            private String mile;

            public long getPartyId() {
                return partyId;
            }

            public String getServiceLocationInfoId() {
                return serviceLocationInfoId;
            }

            public String getPartyName() {
                return partyName;
            }

            public String getImgUrl() {
                return imgUrl;
            }

            public String getScore() {
                return score;
            }

            public String getAreaName() {
                return areaName;
            }

            public List<String> getLabelName() {
                return labelName;
            }

            public String getMile() {
                return mile;
            }
        }
    }
}
