/*
 * Response model for the brands under one logo. Its data lists brands by name, and each brand
 * holds its car series. Every series has an id and a name. Only getters are exposed.
 */
package com.elleto.o2oautozibutler.car.bean;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

import java.util.List;

/**
 * Brands of one logo, each with its car series (listCarBrand.api).
 */
public class CarTwoBean extends BaseBean {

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
            private String brandName;
            /**
             * Series are nested under each brand, so collecting every series means walking both
             * levels.
             */
            private List<CarSeriesListBean> carSeriesList;

            public String getBrandName() {
                return brandName;
            }

            public List<CarSeriesListBean> getCarSeriesList() {
                return carSeriesList;
            }

            public static class CarSeriesListBean {
                private String seriesId;
                private String seriesName;

                public String getSeriesId() {
                    return seriesId;
                }

                public String getSeriesName() {
                    return seriesName;
                }
            }
        }
    }
}
