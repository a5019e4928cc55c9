/*
 * Wrappers that write info and error logs under one fixed tag.
 */
package base.lib.util;

import android.util.Log;

public class BaseLog {

    private static final String TAG = "BaseLog";

    public static void i(String msg) {
        // A null message is logged as the text "null".
        Log.i(TAG, String.valueOf(msg));
    }

    public static void e(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
