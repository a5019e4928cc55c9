/*
 * Holds the parsed login response: the inherited status plus a DataBean with the user's id, names,
 * avatar URL and token.
 */
package com.elleto.o2oautozibutler.user.login.model;

import com.elleto.o2oautozibutler.net.entity.BaseBean;

public class LoginBean extends BaseBean {

    public DataBean data;


    public static class DataBean {
        public String id;
        public String loginName;
        public String username;
        public String imageUrl;
        public String token;

    }
}
