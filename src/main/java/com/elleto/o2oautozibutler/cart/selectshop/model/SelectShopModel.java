/*
 * Holds the shop list reply as read by Gson. data.list has one ListEntity per shop, and each shop
 * nests serviceCostList with one entry per service. Every field is a getter over a value that was
 * parsed straight from the reply. A field or list that is missing from the JSON stays null, so
 * callers must null-check both list and serviceCostList before they iterate over them.
 */
package com.elleto.o2oautozibutler.cart.selectshop.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Service shops that can fit the ordered goods (listServiceParty.api), each with its service
 * costs.
 */
public class SelectShopModel extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        /**
         * Null when the reply carries no list, and empty when the reply sends an empty array.
         */
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public static class ListEntity {
            private String partyId;
            private String partyName;
            private String image;
            private String partyAddress;
            private String isChain;
            private String chainName;
            private String evaluationScore;
            private String distance;
            /**
             * One element per service of this shop; it may be null if the reply leaves the key
             * out.
             */
            private List<ServiceCostListEntity> serviceCostList;

            public String getPartyId() {
                return partyId;
            }

            public String getPartyName() {
                return partyName;
            }

            public String getImage() {
                return image;
            }

            public String getPartyAddress() {
                return partyAddress;
            }

            public String getIsChain() {
                return isChain;
            }

            public String getChainName() {
                return chainName;
            }

            public String getEvaluationScore() {
                return evaluationScore;
            }

            public String getDistance() {
                return distance;
            }

            public List<ServiceCostListEntity> getServiceCostList() {
                return serviceCostList;
            }

            public static class ServiceCostListEntity {
                /**
                 * Kept as the raw string from the reply; nothing here splits or parses it.
                 */
                private String categoryIds;
                private String name;
                /**
                 * Kept as text exactly as sent, so formatting it or reading it as a number is left
                 * to the caller.
                 */
                private String serviceCost;

                public String getCategoryIds() {
                    return categoryIds;
                }

                public String getName() {
                    return name;
                }

                public String getServiceCost() {
                    return serviceCost;
                }
            }
        }
    }
}
