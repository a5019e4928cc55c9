package base.lib.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import base.lib.widget.MessageDialog;

public class Utils {

    // The one loading dialog; hideLoading() takes no context, so it is held here.
    private static Dialog sLoading;
    private static Context sLoadingOwner;

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a non-cancelable loading dialog on the given activity. A second call while one is
     * showing on the same activity keeps it.
     */
    public static void showLoading(Context context) {
        if (sLoading != null) {
            if (sLoading.isShowing() && sLoadingOwner == context) {
                return;
            }
            hideLoading();
        }
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackgroundDrawable(bg);
        box.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, (int) (10 * density), 0, 0);
        box.addView(text);

        Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(box);
        dialog.setCancelable(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        sLoading = dialog;
        sLoadingOwner = context;
        dialog.show();
    }

    public static void hideLoading() {
        Dialog dialog = sLoading;
        sLoading = null;
        sLoadingOwner = null;
        if (dialog != null && dialog.isShowing()) {
            try {
                dialog.dismiss();
            } catch (IllegalArgumentException e) {
                // its activity's window is already gone
            }
        }
    }

    /**
     * Lowercase hex MD5 of the UTF-8 bytes, as the request signatures need.
     */
    public static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(Charset.forName("UTF-8")));
            StringBuilder sb = new StringBuilder(32);
            for (byte b : digest) {
                sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void showMsgDialog(Context context, String msg, MessageDialog.OnDialogFinishListener listener) {
        showMsgDialog(context, msg, true, listener);
    }

    /**
     * cancelable false: back key and outside touches do not close the dialog, only its buttons.
     */
    public static void showMsgDialog(Context context, String msg, boolean cancelable, MessageDialog.OnDialogFinishListener listener) {
        MessageDialog dialog = new MessageDialog(context, msg);
        dialog.setCancelable(cancelable);
        dialog.setDialogFinishListener(listener);
        dialog.show();
    }

    /**
     * Shows the view in a full-width dialog at the bottom of the screen.
     */
    public static Dialog showBottomDialog(Activity activity, View view) {
        if (view.getParent() != null) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        return dialog;
    }

    /**
     * Share stand-in (no share service in this build): shows the share layout as a bottom dialog,
     * where any tap says that sharing is not available and closes it; without a layout only the
     * toast is shown. url, thumb, text and title are not sent anywhere.
     */
    public static void showCustomShare(Activity activity, View shareLayout, String url, Bitmap thumb, String text, String title) {
        if (shareLayout == null) {
            showToast(activity, "暂不支持分享");
            return;
        }
        final Dialog dialog = showBottomDialog(activity, shareLayout);
        View.OnClickListener unavailable = v -> {
            showToast(activity, "暂不支持分享");
            dialog.dismiss();
        };
        setClickOnLeaves(shareLayout, unavailable);
    }

    private static void setClickOnLeaves(View view, View.OnClickListener listener) {
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                setClickOnLeaves(group.getChildAt(i), listener);
            }
        }
        view.setOnClickListener(listener);
    }
}
