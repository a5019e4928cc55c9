package com.elleto.o2oautozibutler.rescue.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

/**
 * Reply of submitRescueOrder.api: the id of the new rescue order.
 */
public class PublicResponseBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String id;

        public String getId() {
            return id;
        }
    }
}
