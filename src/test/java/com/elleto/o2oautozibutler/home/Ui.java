package com.elleto.o2oautozibutler.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.support.v7.widget.RecyclerView;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.main.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.robolectric.Shadows.shadowOf;

/** Test helpers of this area: finding a shown text, tapping it as a user would, keeping MainActivity's controller. */
public final class Ui {
    private Ui() {
    }

    /** The first shown TextView whose text is exactly {@code text}, or null. */
    public static TextView find(View root, String text) {
        if (root.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                TextView found = find(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first view of the type under root, or null. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root)) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                T found = find(((ViewGroup) root).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Taps the shown text: clicks the nearest view that listens for clicks in it or around it (an item's
     * icon may carry the click of its label).
     */
    public static void tap(View root, String text) {
        View view = find(root, text);
        if (view == null) {
            throw new AssertionError("not shown: " + text + "\n" + Host.text(root));
        }
        View target = clickable(view);
        while (target == null && view.getParent() instanceof View) {
            view = (View) view.getParent();
            target = clickable(view);
        }
        target.performClick();
        Host.settle();
    }

    private static View clickable(View view) {
        if (view.hasOnClickListeners()) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = clickable(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static String text(Activity activity) {
        return Host.text(activity.getWindow().getDecorView());
    }

    /** The text of every row of every list under root, the rows off the screen too (each bound into a new holder). */
    @SuppressWarnings({"unchecked", "rawtypes"})
    public static String rows(View root) {
        StringBuilder out = new StringBuilder();
        if (root.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (root instanceof RecyclerView && ((RecyclerView) root).getAdapter() != null) {
            RecyclerView.Adapter adapter = ((RecyclerView) root).getAdapter();
            for (int i = 0; i < adapter.getItemCount(); i++) {
                RecyclerView.ViewHolder holder = adapter.createViewHolder((RecyclerView) root, adapter.getItemViewType(i));
                adapter.bindViewHolder(holder, i);
                out.append(Host.text(holder.itemView));
            }
        } else if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.append(rows(((ViewGroup) root).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** Waits until a list under the activity's window has a row showing the text. */
    public static boolean listed(Activity activity, String text, long ms) {
        return Host.waitFor(() -> rows(activity.getWindow().getDecorView()).contains(text), ms);
    }

    public static boolean shows(Activity activity, String text, long ms) {
        return Host.waitFor(() -> text(activity).contains(text), ms);
    }

    /** The main screen on a tab, kept with its controller so that later intents reach it as onNewIntent. */
    public static ActivityController<MainActivity> main(int index) throws Exception {
        Host.server();
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", index)).setup();
        Host.settle();
        return main;
    }

    /** Hands the main screen the intent that {@code from} started last (CLEAR_TOP brings the running one to the front). */
    public static MainActivity toMain(ActivityController<MainActivity> main, Activity from) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !MainActivity.class.getName().equals(intent.getComponent().getClassName())) {
            throw new AssertionError("main screen not started: " + intent);
        }
        if (from == main.get()) {
            main.newIntent(intent);
        } else {
            main.newIntent(intent).restart().resume();
        }
        Host.settle();
        return main.get();
    }
}
