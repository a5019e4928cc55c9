/*
 * Parses one saved address for the edit form: consignee, phone, the area's full name, the street
 * address, a default flag and the area id, each read through a getter. Status fields come from
 * BaseBean.
 */
package com.elleto.o2oautozibutler.user.addr.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

/**
 * One saved delivery address for editing (getReceiveAddressById.api).
 */
public class AddressBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public static class DataEntity {
        private String consignee;
        private String tel;
        private String fullName;
        private String address;
        /**
         * Plain boolean, so a reply that leaves it out reads as false.
         */
        private boolean defaultAddress;
        /**
         * Integer area id; zero when the reply leaves it out.
         */
        private int areaId;

        public String getConsignee() {
            return consignee;
        }

        public String getTel() {
            return tel;
        }

        public String getFullName() {
            return fullName;
        }

        public String getAddress() {
            return address;
        }

        public boolean isDefaultAddress() {
            return defaultAddress;
        }

        public int getAreaId() {
            return areaId;
        }
    }
}
