package com.elleto.o2oautozibutler.shop.submit.model;

import java.util.List;

/**
 * data of serviceOrderDetail.api as shown on the booking success screen.
 */
public class ServiceOrderBean {
    public String code;
    public String partyName;
    public String partyAddress;
    public String partyPhone;
    public String bookTime;
    public String totalMoney;
    public List<ServiceProject> projectJSONList;

    public static class ServiceProject {
        public String projectDetailName;
    }
}
