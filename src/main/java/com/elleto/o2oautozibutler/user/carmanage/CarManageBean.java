/*
 * Parses the user's car list into cars, each with an id, model id and name, logo, plate, default
 * flag, VIN, engine number, insurance date and insurer. The default flag is the only value with a
 * setter, so it is the one a caller can change on a parsed car.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import java.io.Serializable;
import java.util.List;

/**
 * The user's cars (carList.api). A ListBean is passed on in intents (car picker result, car
 * editor), so it is Serializable.
 */
public class CarManageBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean implements Serializable {
            /**
             * Long id; AddCarActivity sends it back as a string when editing and sends "0" for a
             * new car.
             */
            private long id;
            private String carModelId;
            private String modelName;
            private String logoUrl;
            private String license;
            /**
             * Integer flag rather than boolean; AddCarActivity echoes it back as a string when
             * editing.
             */
            private int isDefault;
            /**
             * Optional saved values; AddCarActivity replaces a null VIN, engine number or
             * insurance date with an empty string before saving.
             */
            private String vin;
            private String engine;
            private String insuranceDate;
            private String insurer;

            public long getId() {
                return id;
            }

            public String getCarModelId() {
                return carModelId;
            }

            public String getModelName() {
                return modelName;
            }

            public String getLogoUrl() {
                return logoUrl;
            }

            public String getLicense() {
                return license;
            }

            public int getIsDefault() {
                return isDefault;
            }

            public void setIsDefault(int isDefault) {
                this.isDefault = isDefault;
            }

            public String getVin() {
                return vin;
            }

            public String getEngine() {
                return engine;
            }

            public String getInsuranceDate() {
                return insuranceDate;
            }

            public String getInsurer() {
                return insurer;
            }
        }
    }
}
