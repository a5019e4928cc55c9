/*
 * Models one page of shop results with nested shop, service and footer types. A page decides
 * whether it is the last by comparing its page number with the total. Each Shop holds its services
 * as ShopService entries, and a Footer keeps a description with a trimmed copy of a service list.
 * The static helpers test or split the value passed in rather than reading an instance.
 */
package com.elleto.o2oautozibutler.shop.main.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ShopBean {
    public int curPageNo;
    public int totalPages;
    public List<Shop> list;


    /**
     * True once the current page reaches or passes the total: page 3 of 3 gives true, page 2 of 3
     * false, and a total of 0 makes any non-negative page the last.
     */
    public boolean isLastPage() {
        return curPageNo >= totalPages;
    }

    public static class Shop implements Serializable {
        public String chainId;// 连锁店id
        public String chainName;// 连锁店名称

        public String id;// 门店id
        public String partyName;// 门店名字
        public String partyId;
        public String partyClassName;// 门店类别
        public String isChain;// 是否连锁 1：是 0：不是
        public String officeTimeBegin;// 营业起始时间
        public String officeTimeEnd;//营业结束时间
        public String partyAddress;// 门店地址
        public String contactsPhone;// 门店联系电话
        public double lonX;// 经度
        public double latY;// 纬度
        public String image;// 门店Logo
        public String description;// 门店介绍
        public String createTime;
        public String updateTime;
        public String updateUserId;
        public String evaluationScore;
        public String evaluationCount;
        public String distance;// 距离
        public String projectCountSize;// 总的活动
        public String projectRemainingSize;// 剩余的活动

        public String lableName;// 门店所带标签 有该属性    (标签1,标签2)
        public List<ShopService> projectViews;// 门店所带服务 有该属性
        public String isRescue;// 是否有紧急救援 有该属性
        public String rescueTimeBegin;
        public String rescueTimeEnd;

        /**
         * Returns the label at a zero-based position in a comma-separated string, or null past the
         * end: for "A,B", index 1 gives "B" and index 2 gives null.
         */
        public static String getShopLabel(int index, String label) {
            // A negative index passes this check but then throws on access, and a null label
            // throws here; split drops trailing empty pieces, so "A,B," still counts two labels.
            if (index + 1 <= label.split(",").length) {
                return label.split(",")[index];
            }
            return null;
        }
    }


    public static class Footer {
        public String des;
        public List<ShopService> list;

        /**
         * Keeps a copy of the list without its first element; the caller's list stays whole. An
         * empty list throws.
         */
        public Footer(String des, List<ShopService> list) {
            this.des = des;
            this.list = new ArrayList<>(list);
            this.list.remove(0);
        }

        /**
         * True only for an exact match with the fixed label; a null des throws.
         */
        public static boolean isHold(String des) {
            return des.equals("收起");
        }
    }

    public static class ShopService implements Serializable {
        public String id;
        public String serviceCategoryId;
        public String name;
        public String code;
        public String projectNote; // 精简描述
        public String projectNoteDetail;    //外业种类描述
        public String nameFirstLetter;
        public String unitPrice;
        public String promotionPrice;
        public String priceTypeName;
        public String isPromotion;
        public String categoryName;

        /**
         * True only when the flag is exactly "0"; a null flag throws NullPointerException.
         */
        public static boolean isPromotion(String isPromotion) {
            return isPromotion.equals("0");
        }
    }
}
