/*
 * Response model for the models of one car series. Besides the model list with an id and a name
 * per model, the data carries the capacity options and the year options as two separate lists of
 * names. Nothing here links a model to a capacity or a year.
 */
package com.elleto.o2oautozibutler.car.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Car models of one series with the capacity and year options (listCarModel.api).
 */
public class CarThreeBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;
        private List<CapacityListBean> capacityList;
        private List<CarYearListBean> carYearList;

        public List<ListBean> getList() {
            return list;
        }

        public List<CapacityListBean> getCapacityList() {
            return capacityList;
        }

        public List<CarYearListBean> getCarYearList() {
            return carYearList;
        }

        public static class ListBean {
            private String modelId;
            private String modelName;

            public String getModelId() {
                return modelId;
            }

            public String getModelName() {
                return modelName;
            }
        }

        /**
         * Capacity and year entries share the same single-name shape but are separate classes, so
         * each list keeps its own type.
         */
        public static class CapacityListBean {
            private String name;

            public String getName() {
                return name;
            }
        }

        public static class CarYearListBean {
            private String name;

            public String getName() {
                return name;
            }
        }
    }
}
