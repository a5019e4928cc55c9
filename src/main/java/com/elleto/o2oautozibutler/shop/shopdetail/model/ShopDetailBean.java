/*
 * Holds the shop detail response, whose DataBean carries shop info, cart totals, evaluations,
 * service categories with their projects, and images. Label codes map to display text through
 * getLabelName. Commands on DataBean and Evaluation dial a phone number or open EvalutionActivity
 * for a source id. Categories and projects each carry an observable isSelected flag that bound
 * views use to show selection state.
 */
package com.elleto.o2oautozibutler.shop.shopdetail.model;

import android.databinding.ObservableField;
import android.os.Bundle;
import android.text.TextUtils;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.shop.shopdetail.view.EvalutionActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopDetailBean extends BaseBean {
    public DataBean data;

    public static class DataBean implements Serializable {

        public String id;
        public String partyId;
        public String partyName;
        public String partyAddress;
        public String contactsPhone;
        public String distance;
        public String officeTime;
        public String isChain;
        public String chainId;
        public String isRescue;
        public String rescueTime;
        public String evaluationScore;
        public int shoppingCartSize;
        public double shoppingCartMoney;
        /**
         * Starts at 1 until a value is assigned.
         */
        public int userCollection = 1;
        public String evaluationCount;
        public String projectCountSize;
        public String lableName;
        public String chainName;
        public String chainSize;
        public String partyClassName;
        public String description;
        public String shareWxUrl;
        public String label;
        public String projectRemainingSize;
        public ArrayList<Evaluation> evaluationList;
        public ArrayList<ServiceCategory> serviceCategoryList;
        public ArrayList<ShopImage> imageList;

        /**
         * Returns text only when label is non-empty, label contains value as a substring, and
         * value is "10", "20", "30" or "40"; otherwise it returns null. For example, label "10,30"
         * with value "30" gives the rest-area text, and with value "20" gives null. Because the
         * match is by substring, a label such as "130" also counts as containing "30".
         */
        public static String getLabelName(String label, String value) {
            String lableName = null;
            if (!TextUtils.isEmpty(label)) {
                if (label.contains(value)) {
                    switch (value) {
                        case "10":
                            lableName = "免费wifi";
                            break;
                        case "20":
                            lableName = "免费茶水";
                            break;
                        case "30":
                            lableName = "休息区";
                            break;
                        case "40":
                            lableName = "支持刷卡";
                            break;
                    }
                }
            }
            return lableName;
        }

        /**
         * The command takes the phone number string and passes it to
         * NavigateUtils.startPhoneActivity.
         */
        public ReplyCommand phoneCommand = new ReplyCommand<String>(s -> {
            NavigateUtils.startPhoneActivity(s);
        });


    }

    public static class ShopImage {
        public String locationId;
        public String partyImage;
        public String status;
    }

    public static class ServiceCategory {
        public String id;
        public String name;
        /**
         * Observable so bound views update when the selection changes; it holds null, not false,
         * until first set.
         */
        public final ObservableField<Boolean> isSelected = new ObservableField<>();

        public List<ShopProject> projectViews;
    }

    public static class ShopProject {

        public String id;               //服务项目id
        public String name;               //服务项目名称
        public String categoryName;               //服务项目分类名称
        public String code;
        public String serviceCategoryId;               //服务项目分类
        public String nameFirstLetter;               //服务项目名称首字母
        public String priceTypeName;               //价格类型
        public String unitPrice;               //零售价
        public String logoUrl;               //服务项目图片
        public String isPromotion;               //是否促销
        public String promotionPrice;               //促销价
        public String projectNote;               //项目备注
        public String projectNoteDetail;               //项目备注详情
        public String shopCarChecked;               //是否在购物车中
        /**
         * Like the category flag, this starts as null until set.
         */
        public final ObservableField<Boolean> isSelected = new ObservableField<>();
    }

    public static class Evaluation {
        public String partyId;
        public String userName;
        public String content;
        public String createTime;
        public String score4;

        /**
         * The command takes a source id and opens EvalutionActivity with it under the key
         * "sourceId". Evaluation has no sourceId field, so the caller must supply it.
         */
        public ReplyCommand clickCommand = new ReplyCommand<String>(sourceId -> {
            Bundle bundle = new Bundle();
            bundle.putString("sourceId", sourceId);
            NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), EvalutionActivity.class, bundle);
        });
    }
}
