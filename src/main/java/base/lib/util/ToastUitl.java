/*
 * Shows toasts on the application instance, so callers need no context of their own.
 */
package base.lib.util;

import android.widget.Toast;

import base.lib.ui.App;

/**
 * Toasts on the application context.
 */
public class ToastUitl {

    public static void showShort(String msg) {
        Toast.makeText(App.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * duration goes straight to Toast, for example Toast.LENGTH_LONG.
     */
    public static void show(String msg, int duration) {
        Toast.makeText(App.getAppContext(), msg, duration).show();
    }
}
