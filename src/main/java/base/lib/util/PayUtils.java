/*
 * Holds one public static string constant, an application identifier, for other code to read.
 */
package base.lib.util;

public class PayUtils {


    /**
     * 微信信息
     */
    public static final String APP_ID="YOUR_WECHAT_APP_ID";

}
