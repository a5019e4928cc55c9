package com.elleto.o2oautozibutler.utils.baidu;

/**
 * <pre>
 *     @desc: 百度定位
 * </pre>
 */
public final class LocationConstant {

    //定位的广播常量
    public static final String LOC_ACTION = "com.elleto.b2bautozibutler.location";

    //定位的广播常量
    public static final String LOC = "location";
}
