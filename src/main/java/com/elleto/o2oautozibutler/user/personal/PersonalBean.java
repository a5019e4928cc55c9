/*
 * Holds the user's editable profile as the parsed reply: data carries the user id, image URL,
 * nickname, name and sex. All are read through getters only.
 */
package com.elleto.o2oautozibutler.user.personal;

/**
 * The user's profile for editing (editUser.api).
 */
public class PersonalBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private long userId;
        private String imageUrl;
        private String nickName;
        private String name;
        /**
         * sex is a free string. Nothing here restricts its values.
         */
        private String sex;

        public long getUserId() {
            return userId;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getNickName() {
            return nickName;
        }

        public String getName() {
            return name;
        }

        public String getSex() {
            return sex;
        }
    }
}
