package com.elleto.o2oautozibutler.rescue.model;

import android.databinding.ObservableField;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Form data of the rescue request (toSubmitRescueOrder.api): the rescue types and the user's
 * contact and default car.
 */
public class Rescue extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<RescueTypesBean> rescueTypes;
        private String customerName;
        private String customerPhone;
        private String license;
        private String carModelName;

        public List<RescueTypesBean> getRescueTypes() {
            return rescueTypes;
        }

        public String getCustomerName() {
            return customerName;
        }

        public String getCustomerPhone() {
            return customerPhone;
        }

        public String getLicense() {
            return license;
        }

        public String getCarModelName() {
            return carModelName;
        }

        public static class RescueTypesBean {
            private int typeId;
            @SerializedName(value = "typeName", alternate = {"name"})
            private String typeName;
            // the type id chosen in the form; this item is selected when it equals typeId
            public final ObservableField<Integer> selectedPosition = new ObservableField<>(0);

            public int getTypeId() {
                return typeId;
            }

            public String getTypeName() {
                return typeName;
            }
        }
    }
}
