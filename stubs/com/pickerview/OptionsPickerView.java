// Stand-in for OptionsPickerView of the picker-view library: a bottom dialog with 1-3 linked columns; "确定" reports the chosen indexes.
package com.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows up to three linked option columns in a bottom Dialog and reports the chosen indexes when
 * confirmed. Unlike the library, which draws its columns with its own wheel views, this stub
 * builds each column from the platform NumberPicker.
 */
public class OptionsPickerView<T> {

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int option2, int options3);
    }

    /** Called when the first column moves to another item. */
    public interface OnOptionsScrollListener {
        void onOptionsScroll(int options1);
    }

    private final Dialog dialog;
    private final TextView titleView;
    private final NumberPicker[] columns = new NumberPicker[3];
    private final boolean[] cyclic = new boolean[3];

    private ArrayList<T> options1Items;
    private ArrayList<ArrayList<T>> options2Items;
    private ArrayList<ArrayList<ArrayList<T>>> options3Items;
    private boolean linkage;
    private OnOptionsSelectListener selectListener;
    private OnOptionsScrollListener scrollListener;

    public OptionsPickerView(Context context) {
        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(context);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        Button cancel = new Button(context);
        cancel.setText("取消");
        cancel.setOnClickListener(v -> dialog.dismiss());
        titleView = new TextView(context);
        titleView.setGravity(Gravity.CENTER);
        Button confirm = new Button(context);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> {
            dialog.dismiss();
            if (selectListener != null) {
                selectListener.onOptionsSelect(columns[0].getValue(), columns[1].getValue(), columns[2].getValue());
            }
        });
        bar.addView(cancel);
        bar.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        bar.addView(confirm);
        root.addView(bar);

        LinearLayout wheels = new LinearLayout(context);
        for (int i = 0; i < 3; i++) {
            NumberPicker picker = new NumberPicker(context);
            picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
            wheels.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            columns[i] = picker;
        }
        columns[0].setOnValueChangedListener((picker, oldVal, newVal) -> {
            fillColumn(1, 0);
            fillColumn(2, 0);
            if (scrollListener != null) {
                scrollListener.onOptionsScroll(newVal);
            }
        });
        columns[1].setOnValueChangedListener((picker, oldVal, newVal) -> fillColumn(2, 0));
        root.addView(wheels);

        dialog.setContentView(root);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    /** A null or empty list at a level leaves that column out. With linkage the lower columns follow the chosen upper items. */
    public void setPicker(ArrayList<T> options1Items, ArrayList<ArrayList<T>> options2Items,
                          ArrayList<ArrayList<ArrayList<T>>> options3Items, boolean linkage) {
        this.options1Items = options1Items;
        this.options2Items = options2Items;
        this.options3Items = options3Items;
        this.linkage = linkage;
        fillColumn(0, 0);
        fillColumn(1, 0);
        fillColumn(2, 0);
    }

    public void setTitle(String title) {
        titleView.setText(title);
    }

    public void setCyclic(boolean cyclic) {
        setCyclic(cyclic, cyclic, cyclic);
    }

    public void setCyclic(boolean cyclic1, boolean cyclic2, boolean cyclic3) {
        cyclic[0] = cyclic1;
        cyclic[1] = cyclic2;
        cyclic[2] = cyclic3;
        for (int i = 0; i < 3; i++) {
            columns[i].setWrapSelectorWheel(cyclic[i]);
        }
    }

    public void setSelectOptions(int option1, int option2, int option3) {
        fillColumn(0, option1);
        fillColumn(1, option2);
        fillColumn(2, option3);
    }

    public void setOnoptionsSelectListener(OnOptionsSelectListener listener) {
        selectListener = listener;
    }

    public void setOnoptionsScrollListerer(OnOptionsScrollListener listener) {
        scrollListener = listener;
    }

    public void show() {
        dialog.show();
    }

    /** The items of a column: without linkage the lower columns show the lists of the first upper item. */
    private List<T> itemsOf(int column) {
        int first = linkage ? columns[0].getValue() : 0;
        int second = linkage ? columns[1].getValue() : 0;
        if (column == 0) {
            return options1Items;
        }
        if (column == 1) {
            return options2Items == null || first >= options2Items.size() ? null : options2Items.get(first);
        }
        if (options3Items == null || first >= options3Items.size()) {
            return null;
        }
        List<ArrayList<T>> lists = options3Items.get(first);
        return lists == null || second >= lists.size() ? null : lists.get(second);
    }

    private void fillColumn(int column, int selected) {
        NumberPicker picker = columns[column];
        List<T> items = itemsOf(column);
        int count = items == null ? 0 : items.size();
        picker.setVisibility(count == 0 ? android.view.View.GONE : android.view.View.VISIBLE);
        String[] texts = new String[Math.max(count, 1)];
        texts[0] = "";
        for (int i = 0; i < count; i++) {
            texts[i] = textOf(items.get(i));
        }
        // The shown texts must never be fewer than the range, so they are cleared before the range changes.
        picker.setDisplayedValues(null);
        picker.setMinValue(0);
        picker.setMaxValue(texts.length - 1);
        picker.setDisplayedValues(texts);
        picker.setValue(Math.max(0, Math.min(selected, texts.length - 1)));
        picker.setWrapSelectorWheel(cyclic[column]);
    }

    /** getPickerViewText() when the item has it (area items), else toString(). */
    private static String textOf(Object item) {
        if (item == null) {
            return "";
        }
        // Unlike the library, which reads getPickerViewText only from items that implement its
        // IPickerViewData interface, this stub calls any public no-argument getPickerViewText by
        // reflection. It falls back to toString when there is none.
        try {
            Method method = item.getClass().getMethod("getPickerViewText");
            method.setAccessible(true);
            return String.valueOf(method.invoke(item));
        } catch (ReflectiveOperationException e) {
            return item.toString();
        }
    }
}
