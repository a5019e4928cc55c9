package com.elleto.o2oautozibutler.shop.submit.model;

import java.util.List;

/**
 * data of checkSaveServiceOrder.api: the shop, the preselected car and the projects to book.
 */
public class SeviceSubmitBean {
    public String partyName;
    public String partyAddress;
    public String partyPhone;
    public String carId;
    public String carModelName;
    public String totalMoney;
    public List<ServiceProject> projectArray;

    public static class ServiceProject {
        public String projectName;
        public String projectNote;
        public String projectPrice;
        public String priceType;
    }
}
