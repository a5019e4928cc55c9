/*
 * Runtime exception for failed API results whose constructor also acts on the code: "0002" opens
 * LoginActivity from the current activity, and any other code logs the message.
 */
package com.elleto.o2oautozibutler.net.http;

import base.lib.ui.App;
import base.lib.util.BaseLog;

import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class ApiException extends RuntimeException{

    public static final String USER_NOT_LOGIN = "0002";

    public ApiException(String resultCode,String msg){
        super(msg);
        // resultCode must be non-null, since equals is called on it.
        if(resultCode.equals(USER_NOT_LOGIN)){
            NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
        }else {
            BaseLog.e(msg);
        }
    }

}
