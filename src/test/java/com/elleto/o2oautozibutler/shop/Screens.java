package com.elleto.o2oautozibutler.shop;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elleto.o2oautozibutler.Host;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.pulltofresh.PullToRefreshBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

/** What these tests do on the shop screens as a user: open the shop tab, read and tap list rows, pick filter entries. */
final class Screens {
    private Screens() {
    }

    /** The main screen switched to its shop tab, with the first page of shops shown. */
    static Activity shopTab() throws Exception {
        Host.server();
        Activity main = Host.start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("index", 0));
        main.findViewById(R.id.tab_shop).performClick();
        assertTrue(Host.waitFor(() -> allText(list(main)).contains("车享家福田中心店"), 5000));
        return main;
    }

    static RecyclerView list(Activity activity) {
        return (RecyclerView) ((PullToRefreshBase<?>) activity.findViewById(R.id.pull_view)).getRefreshableView();
    }

    /** The row view at an adapter position, laid out. */
    static View row(RecyclerView rv, int pos) {
        rv.scrollToPosition(pos);
        int w = rv.getWidth() > 0 ? rv.getWidth() : 1080;
        rv.measure(View.MeasureSpec.makeMeasureSpec(w, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, w, 1920);
        RecyclerView.ViewHolder holder = rv.findViewHolderForAdapterPosition(pos);
        return holder == null ? null : holder.itemView;
    }

    /** The text of every row of the list, one row per line. */
    static String allText(RecyclerView rv) {
        StringBuilder out = new StringBuilder();
        int n = rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
        for (int i = 0; i < n; i++) {
            View v = row(rv, i);
            out.append(v == null ? "" : Host.text(v).replace('\n', ' ')).append('\n');
        }
        return out.toString();
    }

    /** Taps the first row whose text contains the words. */
    static void tapRow(RecyclerView rv, String words) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && Host.text(v).contains(words)) {
                v.performClick();
                Host.settle();
                return;
            }
        }
        fail("no row " + words);
    }

    /** Taps the view with the id inside the first row whose text contains the words. */
    static void tapInRow(RecyclerView rv, String words, int id) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && Host.text(v).contains(words)) {
                v.findViewById(id).performClick();
                return;
            }
        }
        fail("no row " + words);
    }

    /** Taps the entry with the value in a column (ListView) of a drop-down panel. */
    static void choose(ListView column, String value) {
        Host.waitFor(() -> {
            for (int i = 0; i < column.getAdapter().getCount(); i++) {
                if (value.equals(((ItemBean) column.getAdapter().getItem(i)).getValue())) {
                    return true;
                }
            }
            return false;
        }, 3000);
        for (int i = 0; i < column.getAdapter().getCount(); i++) {
            if (value.equals(((ItemBean) column.getAdapter().getItem(i)).getValue())) {
                column.getAdapter().getView(i, null, column).performClick();
                return;
            }
        }
        fail("no entry " + value);
    }

    /** Opens tab i of a drop-down tab strip and returns ListView i of the panel shown (0 groups, 1 children). */
    static ListView openTab(ViewGroup strip, int tab, int column) {
        strip.getChildAt(tab).performClick();
        View panel = Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        List<ListView> found = new ArrayList<>();
        lists(panel, found);
        return found.get(column);
    }

    private static void lists(View v, List<ListView> out) {
        if (v instanceof ListView) {
            out.add((ListView) v);
        } else if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                lists(((ViewGroup) v).getChildAt(k), out);
            }
        }
    }

    /** The shown popup window's content. */
    static View popup() {
        return Shadows.shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The first binding of the type found in a view tree. */
    static <T extends ViewDataBinding> T binding(View v, Class<T> type) {
        ViewDataBinding b = DataBindingUtil.getBinding(v);
        if (type.isInstance(b)) {
            return type.cast(b);
        }
        if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                T found = binding(((ViewGroup) v).getChildAt(k), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the view showing the text, or the nearest parent that takes clicks. */
    static void tapText(View root, String text) {
        View v = exact(root, text);
        if (v == null) {
            v = find(root, text);
        }
        if (v == null) {
            fail("no view " + text);
        }
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    private static TextView exact(View v, String text) {
        if (v instanceof TextView && ((TextView) v).getText().toString().equals(text)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = exact(((ViewGroup) v).getChildAt(i), text);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** The first TextView whose text contains the words. */
    static TextView find(View v, String words) {
        if (v instanceof TextView && ((TextView) v).getText().toString().contains(words)) {
            return (TextView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                TextView t = find(((ViewGroup) v).getChildAt(i), words);
                if (t != null) {
                    return t;
                }
            }
        }
        return null;
    }

    /** A private view field of a binding class (its unnamed bound views). */
    static View field(ViewDataBinding binding, String name) throws Exception {
        java.lang.reflect.Field f = binding.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (View) f.get(binding);
    }

    /** A car of the logged-in user made through the app's own request (what the car screens would save). */
    static void addCar(String license) {
        final boolean[] done = {false};
        HttpRequest.ApiMyCarUserCheckedSaveMyCar(HttpPostParams.paramApiMyCarUserCheckedSaveMyCar("0", license, "1", "8301", "", "", "", ""))
                .subscribe(bean -> done[0] = bean.status.isSuccess(), e -> fail(e.toString()));
        assertTrue(Host.waitFor(() -> done[0], 3000));
    }

    /** Scrolls a picker column to an item, as a finger would (the change listener hears of it). */
    static void scroll(NumberPicker picker, int value) {
        int old = picker.getValue();
        picker.setValue(value);
        NumberPicker.OnValueChangeListener l = Shadows.shadowOf(picker).getOnValueChangeListener();
        if (l != null) {
            l.onValueChange(picker, old, value);
        }
    }

    static List<NumberPicker> pickers(View root) {
        List<NumberPicker> out = new ArrayList<>();
        pickers(root, out);
        return out;
    }

    private static void pickers(View v, List<NumberPicker> out) {
        if (v instanceof NumberPicker) {
            out.add((NumberPicker) v);
        } else if (v instanceof ViewGroup) {
            for (int k = 0; k < ((ViewGroup) v).getChildCount(); k++) {
                pickers(((ViewGroup) v).getChildAt(k), out);
            }
        }
    }

    /** Taps the text inside the first row whose text contains it. */
    static void tapTextInRow(RecyclerView rv, String words) {
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            View v = row(rv, i);
            if (v != null && Host.text(v).contains(words)) {
                tapText(v, words);
                return;
            }
        }
        fail("no row " + words);
    }

    /** Waits for the activity to start another (after a server answer) and starts that one. */
    static Activity awaitNext(Activity from) throws Exception {
        assertTrue(Host.waitFor(() -> Shadows.shadowOf(from).peekNextStartedActivity() != null, 5000));
        return Host.next(from);
    }

    /** Logs in through the login screen (the server started first). */
    static void login(String phone) throws Exception {
        Host.server();
        Host.login(phone);
    }
}
