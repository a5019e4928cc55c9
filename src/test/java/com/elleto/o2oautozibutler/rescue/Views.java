package com.elleto.o2oautozibutler.rescue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/** Finds a shown text in a view tree and taps it: the nearest clickable view of its item (itself, a parent or a sibling). */
final class Views {
    private Views() {
    }

    static TextView find(View view, String text) {
        return com.elleto.o2oautozibutler.home.Ui.find(view, text);
    }

    static void click(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("no \"" + text + "\" shown");
        }
        while (listening(view) == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        listening(view).performClick();
    }

    private static View listening(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = listening(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    static <V extends View> V first(View view, Class<V> type) {
        if (type.isInstance(view)) {
            return (V) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The screen below comes back to the front, as when the one above it finishes. */
    static void resume(android.app.Activity below) {
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(below);
        com.elleto.o2oautozibutler.Host.settle();
    }
}
