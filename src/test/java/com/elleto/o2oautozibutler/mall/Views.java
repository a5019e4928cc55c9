package com.elleto.o2oautozibutler.mall;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import com.elleto.o2oautozibutler.Host;

/** Finding and tapping views by their visible text, for the mall and car tests. */
public final class Views {
    private Views() {
    }

    /** The visible text of the activity's window. */
    public static String screen(Activity activity) {
        return Host.text(activity.getWindow().getDecorView());
    }

    /** Waits until the window shows the text. */
    public static boolean shows(Activity activity, String text) {
        return Host.waitFor(() -> screen(activity).contains(text), 5000);
    }

    /** The first visible TextView whose text equals or contains {@code text}, or null. */
    public static TextView find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, or its nearest clickable ancestor (a list row). */
    public static void tap(Activity activity, String text) {
        tapIn(activity.getWindow().getDecorView(), text);
    }

    /** As {@link #tap}, within a view tree; a row of an AdapterView is clicked as its item. */
    public static void tapIn(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no view shows " + text + " in:\n" + Host.text(root));
        }
        while (!view.isClickable() && view.getParent() instanceof View) {
            if (view.getParent() instanceof AdapterView) {
                AdapterView<?> list = (AdapterView<?>) view.getParent();
                int position = list.getPositionForView(view);
                list.performItemClick(view, position, list.getItemIdAtPosition(position));
                Host.settle();
                return;
            }
            view = (View) view.getParent();
        }
        view.performClick();
        Host.settle();
    }

    /** Lets the screen run its animations (a drawer sliding) for the given time: moves the clock and draws frames. */
    public static void frames(Activity activity, long ms) {
        View root = activity.getWindow().getDecorView();
        Canvas canvas = new Canvas(Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()), Bitmap.Config.ARGB_8888));
        for (long t = 0; t < ms; t += 16) {
            Host.pass(16);
            root.draw(canvas);
        }
        Host.settle();
    }

    /** The content of the drop-down panel shown last. */
    public static View popup() {
        Host.settle();
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }
}
