package com.elleto.o2oautozibutler.utils.jpush;

/**
 * Push stand-in: no push SDK in this build, so setting or clearing the push alias does nothing.
 */
public class JPushSetUtil {

    public static void setAlias(String alias) {
    }

    public static void clearAlias() {
    }
}
