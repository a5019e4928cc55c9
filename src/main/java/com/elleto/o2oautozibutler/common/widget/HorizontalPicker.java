/*
 * Three-cell stepper built in code: a bordered row of minus, number and plus TextViews. Both
 * buttons call setValue with the current value minus or plus one. setValue is the single place
 * that checks the bounds, updates the text and notifies the listener. As a result, taps at a bound
 * and calls that repeat the current value change nothing and report nothing.
 */
package com.elleto.o2oautozibutler.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Integer stepper: minus, value, plus. Values stay in [1, 999]; the listener hears each real
 * change (the API of HPicker).
 */
public class HorizontalPicker extends LinearLayout {

    private static final int MIN_VALUE = 1;
    private static final int MAX_VALUE = 999;

    private TextView mMinus;
    private TextView mText;
    private TextView mPlus;
    /**
     * Starts at 1, and the number cell's text is built from this value so the two match.
     */
    private int mValue = MIN_VALUE;
    private OnValueChangedListener mListener;

    public interface OnValueChangedListener {
        void onValueChanged(View view, int old_value, int current_value);
    }

    public HorizontalPicker(Context context) {
        super(context);
        init(context);
    }

    public HorizontalPicker(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        float density = context.getResources().getDisplayMetrics().density;
        GradientDrawable border = new GradientDrawable();
        border.setColor(Color.WHITE);
        // The border is at least 1 px, even on screens whose density is below 1.
        border.setStroke((int) Math.max(1, density), 0xFFDDDDDD);
        setBackgroundDrawable(border);

        mMinus = cell(context, "－", (int) (30 * density));
        // The number cell is 40 dp wide and the buttons 30 dp, which is 80 and 60 px at density
        // 2.0.
        mText = cell(context, String.valueOf(mValue), (int) (40 * density));
        mPlus = cell(context, "＋", (int) (30 * density));
        mMinus.setOnClickListener(v -> setValue(mValue - 1));
        mPlus.setOnClickListener(v -> setValue(mValue + 1));
    }

    private TextView cell(Context context, String text, int width) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        view.setTextColor(0xFF333333);
        addView(view, new LayoutParams(width, LayoutParams.MATCH_PARENT));
        return view;
    }

    /**
     * Out-of-range values are ignored.
     */
    public void setValue(int value) {
        // A call that repeats the current value also returns early. For example, at 999 the plus
        // button asks for 1000 and nothing happens, so the listener never fires for a call that
        // changes nothing.
        if (value < MIN_VALUE || value > MAX_VALUE || value == mValue) {
            return;
        }
        int last = mValue;
        mValue = value;
        mText.setText(String.valueOf(value));
        // The listener is called after the text is updated, with the old value and the new one.
        if (mListener != null) {
            mListener.onValueChanged(this, last, value);
        }
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }
}
