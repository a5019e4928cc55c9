/*
 * Holds the detail response for one insurance order. It has the order, vehicle, owner and
 * recipient fields as strings, two people lists, and two coverage lists whose rows share one type.
 * Any of the four lists may be null, and InsuranceDetailActivity checks each one before giving it
 * an adapter.
 */
package com.elleto.o2oautozibutler.user.insuranceorder;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

public class InsuranceDetailBean extends BaseBean {

    public DataBean data;

    public static class DataBean {

        public String bizBeginTime;
        public String bizEndTime;
        public String bizFlag;
        public String bizProposalNo;
        public String bizTotalMoney;
        public String carMoney;
        public String cityFullName;
        public String engineNo;
        public String forceBeginTime;
        public String forceEndTime;
        public String forceFlag;
        public String forceMoney;
        public String forceProposalNo;
        public String forceTotalMoney;
        public String frameNo;
        public String insureCompany;
        public String insureCompanyLogo;
        public String licenseNo;
        public String orderCreateTime;
        public String orderMoney;
        public String orderNo;
        public String orderStatus;
        public String orderStatusName;
        public String ownerIdNo;
        public String ownerName;
        public String payUrl;
        public String recipient;
        public String recipientAddress;
        public String recipientPhone;
        public String registerTime;
        public String specialCarFlagName;
        public String vehicleName;
        public String checkSuccessTime;
        /**
         * bbPeopleList and tbPeopleList both hold People rows and are shown with the same item
         * layout.
         */
        public List<People> bbPeopleList;
        public List<Isura> bizDetailList;
        public List<Isura> forceDetailList;
        public List<People> tbPeopleList;
    }

    /**
     * One coverage row, used by both bizDetailList and forceDetailList.
     */
    public  static class Isura{

        public String insureMoney;
        public String insureName;
        public String premium;
    }

    /**
     * One person row, used by both tbPeopleList and bbPeopleList.
     */
    public static class People  {

        public String idCode;
        public String name;
        public String phone;
    }
}
