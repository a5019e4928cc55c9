/*
 * Holds the insurer list of the reply and gives each insurer a click command whose action depends
 * on which activity is on top at click time.
 */
package com.elleto.o2oautozibutler.rescue.model;

import android.app.Activity;
import android.content.Intent;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.insurance.InsuranceCompanyActivity;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.solrovan.command.ReplyCommand;

import java.util.List;

/**
 * Insurers with their phone numbers (listInsurer.api).
 */
public class InsuranceBean extends BaseBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * name, tel and img are only filled from the reply; they have getters but no setters.
         */
        public static class ListBean {
            private String name;
            private String tel;
            private String img;

            /**
             * On 保险公司 (opened for a car's insurer) answers the chosen insurer; elsewhere calls it.
             */
            public ReplyCommand<ListBean> clickCommand = new ReplyCommand<>(insurer -> {
                // The activity is read when clicked, not when the bean is built, so the same item
                // acts differently on different screens.
                Activity current = App.getAppContext().getCurrentActivity();
                if (current instanceof InsuranceCompanyActivity) {
                    // The chosen name goes back to the caller under the key "insurer" with
                    // RESULT_OK, then the screen closes.
                    current.setResult(Activity.RESULT_OK, new Intent().putExtra("insurer", insurer.getName()));
                    current.finish();
                } else {
                    // The tel string is passed on as received, without checking it.
                    NavigateUtils.startPhoneActivity(insurer.getTel());
                }
            });

            public String getName() {
                return name;
            }

            public String getTel() {
                return tel;
            }

            public String getImg() {
                return img;
            }
        }
    }
}
