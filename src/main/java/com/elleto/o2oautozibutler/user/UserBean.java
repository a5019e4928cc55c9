/*
 * Parses the current user's profile reply: phone, nickname, head image and the default car as a
 * nested object with model id, model name, logo address and plate. Every value is read through a
 * getter. The head image is the one field with a setter, so it is the only value a caller can
 * change after parsing.
 */
package com.elleto.o2oautozibutler.user;

/**
 * The user's own summary for the "我的" tab (myInfo.api).
 */
public class UserBean {

    /**
     * Stays null if the reply has no data object, so callers check it before reading.
     */
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String userPhone;
        private String nickName;
        private String headImage;
        private DefaultCarBean defaultCar;

        public String getUserPhone() {
            return userPhone;
        }

        public String getNickName() {
            return nickName;
        }

        public String getHeadImage() {
            return headImage;
        }

        /**
         * The only setter in the class; it replaces the head image on the parsed object itself.
         */
        public void setHeadImage(String headImage) {
            this.headImage = headImage;
        }

        public DefaultCarBean getDefaultCar() {
            return defaultCar;
        }

        public static class DefaultCarBean {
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
