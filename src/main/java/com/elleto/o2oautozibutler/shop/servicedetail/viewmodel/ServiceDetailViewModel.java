/*
 * Holds two commands for the service detail screen: one asks the current activity to show its
 * evaluations, and the other opens the service submit screen for a logged-in user or the login
 * screen otherwise.
 */
package com.elleto.o2oautozibutler.shop.servicedetail.viewmodel;

import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.SPUtils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.submit.view.ServiceSubmitActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class ServiceDetailViewModel {
    public ReplyCommand allEvalutionCommand;
    public ReplyCommand submitCommand;

    public ServiceDetailViewModel() {
        // The current activity must be a ServiceDetailActivity when this runs, because the cast is
        // unchecked.
        allEvalutionCommand = new ReplyCommand(() -> ((ServiceDetailActivity) App.getAppContext().getCurrentActivity()).showEvalution());

        submitCommand = new ReplyCommand<ServiceDetailBean>(data -> {
            // Only the logged-in path passes a bundle, holding the bean's partyId under "partyId"
            // and its id under "serviceProjectId".
            if (SPUtils.isLogin()) {
                Bundle bundle = new Bundle();
                bundle.putString("partyId", data.partyId);
                bundle.putString("serviceProjectId", data.id);

                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), ServiceSubmitActivity.class, bundle);
            } else {
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), LoginActivity.class);
            }
        });
    }
}
