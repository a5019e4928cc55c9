/*
 * Centered vertical layout that holds one grey 15sp text view, which both constructors build in
 * code through init. setType swaps the text between the cart message and a general no-data
 * message.
 */
package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Placeholder shown when a list has nothing; setType chooses the message.
 */
public class EmptyLayout extends LinearLayout {

    /** The cart has no goods. */
    public static final int TYPE_CART = 1;

    private TextView mText;

    public EmptyLayout(Context context) {
        super(context);
        init(context);
    }

    public EmptyLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        mText = new TextView(context);
        mText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        mText.setTextColor(0xFF999999);
        mText.setGravity(Gravity.CENTER);
        addView(mText, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Passing 0 here makes a new view show the general message; any type other than TYPE_CART,
        // 0 included, gets that text.
        setType(0);
    }

    public void setType(int type) {
        mText.setText(type == TYPE_CART ? "购物车还是空的，快去逛逛吧" : "暂无数据");
    }
}
