/*
 * Response model for the user's own cars. Its data holds one list, and each entry carries a car
 * model id, a model name, a logo image URL and a license.
 */
package com.elleto.o2oautozibutler.car.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * The user's own cars for the car drawer (carList.api).
 */
public class MyCarBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The only id kept for each entry is the model id.
             */
            private String carModelId;
            private String modelName;
            private String logoUrl;
            private String license;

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
        }
    }
}
