/*
 * Holds the list response: one page of insurance orders plus its page counters. Each order carries
 * the display fields, and also the insureOrderId and payUrl that the list screen passes on.
 */
package com.elleto.o2oautozibutler.user.insuranceorder;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

public class InsuranceBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public int curPageNo;
        public int totalPages;
        public List<Insurance> insureOrderList;

        /**
         * Example: curPageNo 3 with totalPages 3 gives true. totalPages 0 also gives true for any
         * page from 0 up, so an empty result disables pull-up.
         */
        public boolean isLastPage(){
            return curPageNo>=totalPages;
        }
    }

    public static class Insurance {

        public String insureCompany;
        public String insureCompanyLogo;
        public String insureOrderId;
        public String licenseNo;
        public String orderCreateTime;
        public String orderMoney;
        public String orderNo;
        public String orderStatus;
        public String orderStatusName;
        public String ownerMobile;
        public String ownerName;
        public String payUrl;
        public String vehicleName;
    }
}
