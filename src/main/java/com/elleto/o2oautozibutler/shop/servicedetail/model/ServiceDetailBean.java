/*
 * Holds one service's detail as the location-details request returns it, with every value kept as
 * a string, plus a command that opens the phone screen for the number passed to it.
 */
package com.elleto.o2oautozibutler.shop.servicedetail.model;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class ServiceDetailBean {

    //服务id
    public String id;
    //商户id
    public String partyId;
    //服务名称
    public String name;
    //logo地址
    public String logoUrl;
    //服务概要
    public String projectNote;
    //服务详情(<html内容)
    public String projectNoteDetail;
    //ServiceCategoryId
    public String serviceCategoryId;
    //销售价格单位独价(xxx一次)
    public String priceTypeName;
    //是否推广项目(0或1)
    public String isPromotion;
    //code
    public String code;
    //nameFirstLetter
    public String nameFirstLetter;
    //市场价
    public String unitPrice;
    //推广价
    public String promotionPrice;
    //系统评分
    public String evaluationScore;
    //商家地址(上海市-上海市-浦东新区)
    public String partyAddress;
    //距离(单位/km)
    public String distance;
    public String categoryName;
    //联系电话
    public String contactsPhone;

    public String shareWxUrl;

    /**
     * The lambda casts its argument to String before calling NavigateUtils.startPhoneActivity, so
     * whatever is bound to this command must supply a String or the cast throws.
     */
    public ReplyCommand phoneCommand = new ReplyCommand<>(
            phone -> NavigateUtils.startPhoneActivity((String) phone)
    );
}
