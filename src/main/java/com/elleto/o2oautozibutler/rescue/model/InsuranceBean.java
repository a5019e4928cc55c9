package com.elleto.o2oautozibutler.rescue.model;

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

        public static class ListBean {
            private String name;
            private String tel;
            private String img;

            /**
             * Calls the insurer.
             */
            public ReplyCommand<ListBean> clickCommand = new ReplyCommand<>(insurer -> {
                NavigateUtils.startPhoneActivity(insurer.getTel());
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
