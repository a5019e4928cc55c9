/*
 * Holds one page of the user's rescue orders as the server returns it: two paging counters and the
 * order rows. Every row field is kept as a string and exposed read-only.
 */
package com.elleto.o2oautozibutler.rescue.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * One page of the user's rescue orders (listRescueOrderForCustomer.api).
 */
public class TaskBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * Both counters come from the reply; isLastPage is the only code here that reads them.
         */
        private int curPageNo;
        private int totalPages;
        private List<ListBean> list;

        /**
         * Last page when the current page number has reached the total. For example, curPageNo 3
         * with totalPages 3 is last, and 2 of 3 is not. A reply with totalPages 0 also counts as
         * last, since any page number of 0 or more is at least 0.
         */
        public boolean isLastPage() {
            return curPageNo >= totalPages;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String id;
            private String orderStatus;
            private String orderStatusName;
            private String rescueType;
            private String rescueTypeName;
            private String customerName;
            private String customerPhone;
            private String createTime;
            private String rescueAddress;

            public String getId() {
                return id;
            }

            public String getOrderStatus() {
                return orderStatus;
            }

            public String getOrderStatusName() {
                return orderStatusName;
            }

            public String getRescueType() {
                return rescueType;
            }

            public String getRescueTypeName() {
                return rescueTypeName;
            }

            public String getCustomerName() {
                return customerName;
            }

            public String getCustomerPhone() {
                return customerPhone;
            }

            public String getCreateTime() {
                return createTime;
            }

            public String getRescueAddress() {
                return rescueAddress;
            }
        }
    }
}
