/*
 * A numeric stepper made of minus and plus buttons around an EditText. The value stays within
 * mMinValue and mMaxValue. Every change, whether from a button or from typing, goes through
 * setValue. setValue rejects out-of-range numbers by writing the last accepted value back into the
 * field. Accepted changes update mValue, rewrite the text and report the old and new value to an
 * optional listener. Because setValue writes the text, the TextWatcher runs again, and that nested
 * call ends at once because the value is unchanged.
 */
package com.elleto.o2oautozibutler.common.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elleto.o2oautozibutler.R;

public class HPicker extends FrameLayout implements View.OnFocusChangeListener {

    /**
     * Default used for both the starting value and the minimum.
     */
    private static final int DEFAULT_VALUE = 1;
    private static final int MAX_VALUE = 999;

    private ImageView mPickerMinkus;
    private ImageView mPickerPlus;
    private EditText mPickerText;

    private OnValueChangedListener mListener;

    private int mValue;

    // 控件能达到的最大值
    private int mMaxValue;

    // 控件能达到的最小值
    private int mMinValue;

    private TextWatcher watcher;

    public HPicker(Context context) {
        this(context, null);
    }

    public HPicker(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public HPicker(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        readStyleParameters(context, attrs);
        init();
    }


    private void readStyleParameters(Context context, AttributeSet attributeSet) {
        TypedArray a = context.obtainStyledAttributes(attributeSet, R.styleable.HPicker);
        try {
            // The indices are positions in R.styleable.HPicker: 0 is the value, 2 is the minimum
            // and 1 is the maximum. The defaults are 1, 1 and 999.
            mValue = a.getDimensionPixelSize(0, DEFAULT_VALUE);
            mMinValue = a.getDimensionPixelSize(2, DEFAULT_VALUE);
            mMaxValue = a.getDimensionPixelSize(1, MAX_VALUE);

        } finally {
            // In finally, so the TypedArray is recycled even if a read throws.
            a.recycle();
        }
    }

    private void init() {
        View.inflate(getContext(), R.layout.horizontal_picker_layout, this);
        mPickerMinkus = (ImageView) findViewById(R.id.picker_minus);
        mPickerPlus = (ImageView) findViewById(R.id.picker_plus);
        mPickerText = (EditText) findViewById(R.id.picker_text);

        mPickerMinkus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // At the minimum this is rejected; for example, with min 1 and value 1,
                // setValue(0) just restores "1".
                int tempValue = mValue - 1;
                setValue(tempValue);

            }
        });

        mPickerPlus.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                int tempValue = mValue + 1;
                setValue(tempValue);

            }
        });

        // Set before the watcher is added, so this initial text does not go through setValue.
        mPickerText.setText(String.valueOf(mValue));

        watcher = new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                Log.e(" --- HPicker --- ", "onTextChanged:" + s);
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                Log.e(" --- HPicker --- ", "beforeTextChanged:" + s);
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Starting from the current value means empty, negative or non-digit text keeps
                // mValue.
                int tempValue = mValue;
                // A decimal point empties the field; the empty text then falls through to the
                // current value.
                if (s.toString().contains(".")) {
                    s.clear();

                }

                if (!TextUtils.isEmpty(s)
                        && TextUtils.isDigitsOnly(s)) {
                    try {
                        tempValue = Integer.parseInt(s.toString());
                    } catch (NumberFormatException e) {
                        // Too long for an int: above any maximum, so setValue puts the last valid value back.
                        tempValue = Integer.MAX_VALUE;
                    }

                }
                Log.e(" --- HPicker --- ", "afterTextChanged:" + s);
                Log.e(" --- HPicker --- ", "setValue:" + tempValue);
                // Typing "1000" with max 999 restores the old value's text; the nested watcher
                // call then sees an equal value and stops.
                setValue(tempValue);
            }
        };
        mPickerText.addTextChangedListener(watcher);

        mPickerText.setOnFocusChangeListener(this);


    }

    /**
     * The current value is not clamped to the new maximum.
     */
    public void setMaxValue(int max) {
        mMaxValue = max;
    }

    public int getValue() {
        Log.e(" --- HPicker --- ", "getValue" + mValue + " Text " + mPickerText.getText());
        // Parses any pending text into mValue before returning; this may fire the listener.
        watcher.afterTextChanged(mPickerText.getText());
        return mValue;
    }
    public String getCurrentText(){
       return mPickerText!=null?mPickerText.getText().toString():null;
    }

    public void setValue(int value) {

        // Out of range: the field shows the last accepted value again, with the cursor at the end.
        if (value > mMaxValue || value < mMinValue) {
            mPickerText.setText(String.valueOf(mValue));
            mPickerText.setSelection(mPickerText.getText().length());
            return;
        }
        if (value != mValue) {
            int tempValue = value;
            if (!String.valueOf(value).contains(".")) {
                tempValue = Integer.parseInt(String.valueOf(value).replace(".", ""));
            }
            int last = mValue;
            // mValue is updated before setText, so the watcher that setText triggers finds no
            // change and does not recurse.
            mValue = tempValue;
            mPickerText.setText(String.valueOf(mValue));
            mPickerText.setSelection(mPickerText.getText().length());
            if (mListener != null) {
                // Called only for a real change, after the text already shows the new value.
                mListener.onValueChanged(this, last, mValue);
            }
        }

    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        // The children are enabled or disabled too, so the buttons and the field stop responding
        // when the picker is disabled.
        mPickerText.setEnabled(enabled);
        mPickerMinkus.setEnabled(enabled);
        mPickerPlus.setEnabled(enabled);
    }

    public void setOnValueChangedListener(OnValueChangedListener listener) {
        mListener = listener;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // On focus the cursor moves to the end of the number.
            mPickerText.setSelection(mPickerText.getText().length());
        }

    }

    public interface OnValueChangedListener {
        void onValueChanged(View view, int old_value, int current_value);
    }

}
