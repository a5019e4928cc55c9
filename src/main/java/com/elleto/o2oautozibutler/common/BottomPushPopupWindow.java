/*
 * Base class for bottom sheets. The constructor asks the subclass for its content view, then makes
 * it full width and as tall as its content, focusable, and closed by touches outside it.
 * show(activity) remembers the activity, dims its window to half alpha and anchors the popup at
 * the bottom. Dismissing the popup brings the window back to full alpha.
 */
package com.elleto.o2oautozibutler.common;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

/**
 * Popup that rises from the bottom of a screen, dimming the screen while open. Subclasses build
 * its content from the data given to the constructor.
 */
public abstract class BottomPushPopupWindow<T> extends PopupWindow {

    protected Context context;
    private Activity mActivity;

    public BottomPushPopupWindow(Context context, T t) {
        super(context);
        this.context = context;
        // This runs before the subclass's own field initializers and constructor body, so
        // generateCustomView can rely only on t and context.
        setContentView(generateCustomView(t));
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setAnimationStyle(android.R.style.Animation_InputMethod);
        // Full brightness comes back on any dismissal; if show was never called, mActivity is null
        // and setDim does nothing.
        setOnDismissListener(() -> setDim(1f));
    }

    protected abstract View generateCustomView(T t);

    public void show(Activity activity) {
        mActivity = activity;
        setDim(0.5f);
        showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void setDim(float alpha) {
        // This guard covers a popup that is dismissed without ever having been shown through
        // show(activity).
        if (mActivity == null) {
            return;
        }
        WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
        params.alpha = alpha;
        mActivity.getWindow().setAttributes(params);
    }
}
