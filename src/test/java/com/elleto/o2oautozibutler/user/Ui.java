package com.elleto.o2oautozibutler.user;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

/** Finds views by their text and clicks them as a user would (the view or its nearest clickable parent). */
public final class Ui {
    private Ui() {
    }

    public static TextView byText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText()) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Every shown view of a type under root, in layout order. */
    public static <T extends View> List<T> all(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        collect(root, type, out);
        return out;
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> out) {
        if (!v.isShown()) {
            return;
        }
        if (type.isInstance(v)) {
            out.add(type.cast(v));
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, out);
            }
        }
    }

    /** The shown text field whose hint is the given text. */
    public static TextView byHint(View root, String hint) {
        for (TextView v : all(root, TextView.class)) {
            if (v.getHint() != null && hint.contentEquals(v.getHint())) {
                return v;
            }
        }
        throw new AssertionError("no field hints " + hint);
    }

    public static void click(View root, String text) {
        View v = byText(root, text);
        if (v == null) {
            throw new AssertionError("no view shows " + text);
        }
        tap(v);
    }

    /** Clicks the view, or its nearest clickable parent. */
    public static void tap(View v) {
        while (!v.isClickable() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Clicks a button of the dialog shown last. */
    public static void dialog(String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        click(d.getWindow().getDecorView(), button);
        // AlertDialog hands its button clicks on through the main looper
        ShadowLooper.idleMainLooper();
    }
}
