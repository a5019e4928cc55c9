/*
 * Keeps the signed-in user's session, chosen area and default car as key-value entries in the
 * store returned by App.getAppContext().getUserPreference(). Each setter opens an editor, writes
 * one key and commits synchronously, and each getter reads its key with a fallback, usually an
 * empty string. onLogin writes the session values and then the login flag, while onLoginOut clears
 * the whole store, so area and default-car entries are wiped on logout as well.
 */
package base.lib.util;

import base.lib.ui.App;

public class SPUtils {
    /**
     * 登陆状态
     */
    public static final String kUser_login = "login_flag";
    public static final String kUser_token = "token";
    public static final String kUser_username = "username";
    public static final String kUser_loginname = "loginname";
    public static final String kUser_imageUrl = "imageUrl";
    public static final String kUser_id = "id";

    public static final String kUser_AreaId = "areaId";
    public static final String kUser_AreaName = "areaName";
    public static final String kUser_AreaChanged = "areaChanged"; // 地区给改变

    public static final String kUser_defaultCarName = "defaultCarName";
    public static final String kUser_defaultCarId = "defaultCarId";
    public static final String kUser_defaultCarLogo = "defaultCarLogo";


    /**
     * Returns false until setLoginStatus(true) has been committed, and again right after
     * onLoginOut clears the store.
     */
    public static boolean isLogin() {
        return App.getAppContext().
                getUserPreference().getBoolean(kUser_login, false);
    }

    /**
     * commit() writes to storage synchronously on the calling thread, and its boolean result is
     * discarded here.
     */
    public static void setLoginStatus(boolean isLogin) {
        App.getAppContext().
                getUserPreference().edit().putBoolean(kUser_login, isLogin).commit();
    }

    /**
     * Returns an empty string, not null, when no token has been stored, so callers test for
     * emptiness rather than null.
     */
    public static String getUserToken() {
        return App.getAppContext().getUserPreference().getString(kUser_token, "");
    }

    public static void setUserToken(String userToken) {
        App.getAppContext().getUserPreference().edit().putString(kUser_token, userToken).commit();
    }


    public static void setUserName(String userName) {
        App.getAppContext().getUserPreference().edit().putString(kUser_username, userName).commit();
    }

    public static String getUserName() {
        return App.getAppContext().getUserPreference().getString(kUser_username, "");
    }

    public static void setLoginName(String userName) {
        App.getAppContext().getUserPreference().edit().putString(kUser_loginname, userName).commit();
    }

    public static String getLoginName() {
        return App.getAppContext().getUserPreference().getString(kUser_loginname, "");
    }

    public static void setUserImageUrl(String imageUrl) {
        App.getAppContext().getUserPreference().edit().putString(kUser_imageUrl, imageUrl).commit();
    }

    public static String getUserImageUrl() {
        return App.getAppContext().getUserPreference().getString(kUser_imageUrl, "");
    }


    public static void setUserId(String id) {
        App.getAppContext().getUserPreference().edit().putString(kUser_id, id).commit();
    }

    public static String getUserId() {
        return App.getAppContext().getUserPreference().getString(kUser_id, "");
    }

    public static void setAreaId(String areaId) {
        App.getAppContext().getUserPreference().edit().putString(kUser_AreaId, areaId).commit();
    }

    public static String getAreaId() {
        return App.getAppContext().getUserPreference().getString(kUser_AreaId, "");
    }

    public static void setAreaName(String areaName) {
        App.getAppContext().getUserPreference().edit().putString(kUser_AreaName, areaName).commit();
    }

    public static String getAreaName() {
        return App.getAppContext().getUserPreference().getString(kUser_AreaName, "");
    }

    /**
     * Defaults to false when the flag was never written or the store was cleared by onLoginOut.
     */
    public static boolean isAreaChanged() {
        return App.getAppContext().getUserPreference().getBoolean(kUser_AreaChanged, false);
    }

    public static void setAreaChanged(boolean isChanged) {
        App.getAppContext().getUserPreference().edit().putBoolean(kUser_AreaChanged, isChanged).commit();
    }



    /**
     * Each of the three values is written and committed separately, so this makes three
     * synchronous writes. Passing null for one of them removes that key, because putString with a
     * null value behaves like remove.
     */
    public static void setDefaultCar(String carName, String carId, String carLogo){
        App.getAppContext().getUserPreference().edit().putString(kUser_defaultCarName, carName).commit();
        App.getAppContext().getUserPreference().edit().putString(kUser_defaultCarId, carId).commit();
        App.getAppContext().getUserPreference().edit().putString(kUser_defaultCarLogo, carLogo).commit();
    }

    /**
     * When no car name is stored, this returns a fixed Chinese message saying no car model has
     * been added, not an empty string like the other getters.
     */
    public static String getDefaultCarName() {
        return App.getAppContext().getUserPreference().getString(kUser_defaultCarName, "您还未添加任何车型");
    }

    public static String getDefaultCarId() {
        return App.getAppContext().getUserPreference().getString(kUser_defaultCarId, "");
    }

    public static String getDefaultCarLogo() {
        return App.getAppContext().getUserPreference().getString(kUser_defaultCarLogo, "");
    }


    /**
     * Stores the five session values first and sets the login flag last, so isLogin() becomes true
     * only after the others are written. Each setter commits on its own.
     */
    public static void onLogin(String token, String username, String loginName, String imageUrl, String id) {
        setUserToken(token);
        setUserName(username);
        setLoginName(loginName);
        setUserImageUrl(imageUrl);
        setUserId(id);
        setLoginStatus(true);
    }

    /**
     * Clears every key in the store, not only the session keys, so the area, area-changed and
     * default-car values also fall back to their defaults.
     */
    public static void onLoginOut() {
        App.getAppContext().getUserPreference().edit().clear().commit();
    }
}
