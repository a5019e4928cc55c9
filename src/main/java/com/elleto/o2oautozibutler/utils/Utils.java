/*
 * Static UI helpers: a Chinese-numeral formatter, lists for a three-level day/hour/minute picker,
 * keyboard hiding, app-state and lock-screen checks, dp/px conversion and plate-number validation.
 * setOptionsItem builds its lists through getAfterDays and getAfterHours; the other helpers stand
 * alone. dip2px, px2dip and closeKeyBoard take their context from App.getAppContext().
 */
package com.elleto.o2oautozibutler.utils;

import android.app.ActivityManager;
import android.app.KeyguardManager;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import base.lib.ui.App;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class Utils {
    public static final int APP_ForeGround = 1;//前台
    public static final int APP_BackGround = 2;//后台
    public static final int APP_NotAlive = 3; //已关闭
    /**
     * 功能：将int型转化为中文数字表示
     **/
    static String[] units = { "", "十", "百", "千", "万", "十万", "百万", "千万", "亿", "十亿", "百亿", "千亿", "万亿" };
    static char[] numArray = { '零', '一', '二', '三', '四', '五', '六', '七', '八', '九' };

    /**
     * Trace for 1005: 1 gives 一千; the first 0 is skipped because the next digit is 0; the second 0
     * gives 零; 5 gives 五; the result is 一千零五. A negative num fails, because Integer.valueOf cannot
     * parse the minus sign.
     */
    public static String foematInteger(int num) {
        char[] val = String.valueOf(num).toCharArray();
        int len = val.length;
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < len; i++) {
            String m = val[i] + "";
            int n = Integer.valueOf(m);
            boolean isZero = n == 0;
            String unit = units[(len - 1) - i];
            if (isZero) {
                // The i > 0 test keeps the single digit of 0, so 0 gives 零. Testing i == len - 1
                // first keeps val[i + 1] from reading past the array.
                if (i > 0 && (i == len - 1 || '0' == val[i + 1])) {
                    // not need process if this 0 is last or the next digit is 0
                    continue;
                } else {
                    // no unit for 0
                    sb.append(numArray[n]);
                }
            } else {
                sb.append(numArray[n]);
                sb.append(unit);
            }
        }
        return sb.toString();
    }

    //一个月内的天份
    public static ArrayList<String> getAfterDays(Calendar calendar, int prefectDay) {
        ArrayList<String> listHour = new ArrayList<>();
        for (int i = 0; i < prefectDay; i++) {
            listHour.add((calendar.get(Calendar.MONTH) + 1) + "-" + calendar.get(Calendar.DAY_OF_MONTH));
            calendar.add(Calendar.DATE, 1);
        }
        return listHour;
    }

    //计算小时到之间
    public static ArrayList<String> getAfterHours(int hour1, int hour2) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        // Moves today's date to hour hour1 and keeps the minutes. The loop yields hour2 - hour1 +
        // 1 labels, none if hour2 < hour1, and hours wrap past 23: 22 to 25 gives 22时, 23时, 0时,
        // 1时.
        calendar.add(Calendar.HOUR_OF_DAY, -calendar.get(Calendar.HOUR_OF_DAY) + hour1);
        ArrayList<String> listHour = new ArrayList<>();
        for (int i = hour1; i <= hour2; i++) {
            listHour.add(calendar.get(Calendar.HOUR_OF_DAY) + "时");
            calendar.add(Calendar.HOUR_OF_DAY, 1);
        }
        return listHour;
    }

    //options1Items:天  options2Items:小时  options3Items:分
    public static void setOptionsItem(Calendar calendar, ArrayList<String> options1Items, ArrayList<ArrayList<String>> options2Items, ArrayList<ArrayList<ArrayList<String>>> options3Items, int hour1, int hour2) {
        Calendar today = Calendar.getInstance();
        //当前时
        int HOUR = today.get(Calendar.HOUR_OF_DAY);
        //当前月日
        String days = (today.get(Calendar.MONTH) + 1) + "-" + today.get(Calendar.DAY_OF_MONTH);
        //计算之后30天的天份
        ArrayList<String> option1s = Utils.getAfterDays(calendar, 30);
        // HOUR and days are the real today's, so only today is cut short; a calendar that starts
        // on a later day offers its whole window from the first entry on. The three output lists
        // stay parallel: entry i of each describes the same day.
        for (String day : option1s) {
            ArrayList<String> hours = new ArrayList<>();
            ArrayList<ArrayList<String>> minutes = new ArrayList<>();
            //当前月日=得到的月日
            if (day.equals(days)) {
                //计算当前时到结束时间
                ArrayList<String> afterHours;
                // If the window has already begun, today's hours start at the current hour; with
                // hour1 8, hour2 20 and the time 14:40, the list runs from 14时 to 20时. Past hour2
                // the list is empty, but the day is still added.
                if (HOUR <= hour1) {
                    afterHours = Utils.getAfterHours(hour1, hour2);
                } else {
                    afterHours = Utils.getAfterHours(HOUR, hour2);
                }
                //小时循环
                for (int j = 0; j < afterHours.size(); j++) {
                    // The current hour is offered with 30分 only, and only up to minute 30; at
                    // 14:20 today starts with 14时 offering 30分, while at 14:40 it starts at 15时
                    // with both halves.
                    if (afterHours.get(j).equals(HOUR + "时")) {
                        //当前分
                        int MINUTE = today.get(Calendar.MINUTE);
                        if (MINUTE <= 30) {
                            hours.add(afterHours.get(j));
                            ArrayList<String> minute = new ArrayList<>();
                            minute.add("30分");
                            minutes.add(minute);
                        }
                        // Skipping the generic add below keeps the current hour from ever being
                        // offered with 00分.
                        continue;
                    }
                    hours.add(afterHours.get(j));
                    ArrayList<String> minute = new ArrayList<>();
                    minute.add("00分");
                    minute.add("30分");
                    minutes.add(minute);
                }
            } else {
                ArrayList<String> afterHours = Utils.getAfterHours(hour1, hour2);
                for (int j = 0; j < afterHours.size(); j++) {
                    hours.add(afterHours.get(j));
                    ArrayList<String> minute = new ArrayList<>();
                    minute.add("00分");
                    minute.add("30分");
                    minutes.add(minute);
                }
            }
            options1Items.add(day);
            options2Items.add(hours);
            options3Items.add(minutes);
        }
    }

    public static void closeKeyBoard(EditText edit) {
        InputMethodManager imm = (InputMethodManager) App.getAppContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(edit.getWindowToken(), 0);//强制隐藏
    }


    /**
     * Foreground when the first returned task's top activity is in package pageName, background
     * when any other of up to 20 listed tasks matches, otherwise not alive.
     */
    public static int getAppSatus(Context context, String pageName) {
        ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        List<ActivityManager.RunningTaskInfo> list = am.getRunningTasks(20);
        if (!list.get(0).topActivity.getPackageName().equals(pageName)) {
            for (ActivityManager.RunningTaskInfo info : list) {
                if (info.topActivity.getPackageName().equals(pageName)) {
                    return APP_BackGround;
                }
            }
            return APP_NotAlive;
        } else {
            return APP_ForeGround;
        }
    }

    //判断屏幕是否锁屏
    public static boolean isScreenLock(Context context) {
        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        return km.inKeyguardRestrictedInputMode();
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px(像素)
     */
    public static int dip2px(float dpValue) {
        final float scale = App.getAppContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before the int cast rounds non-negative values to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 根据手机的分辨率从 px(像素) 的单位 转成为 dp
     */
    public static int px2dip(float pxValue) {
        final float scale = App.getAppContext().getResources().getDisplayMetrics().density;
        // Same rounding in reverse: 28px at density 2.75 is about 10.18, which becomes 10.
        return (int) (pxValue / scale + 0.5f);
    }

    //判断车牌号
    public static boolean isCar(String car) {
        //车牌号码判断
        Pattern pattern = Pattern
                .compile("^[京津渝沪冀晋辽吉黑苏浙皖闽赣鲁豫鄂湘粤琼川贵云陕秦甘陇青台内蒙古桂宁新藏澳军海航警][A-Z][0-9A-Z]{5}$");
        // matches() needs the whole string: one character from the class, an uppercase letter,
        // then exactly five digits or uppercase letters, seven characters in all; lowercase
        // letters fail.
        Matcher matcher = pattern.matcher(car);
        return matcher.matches();
    }

}
