/*
 * A vertical index bar that draws each entry's letter in an equal slice of its height and reports
 * touches to a listener. dispatchTouchEvent maps the touch y to an entry, updates choose and
 * showBg, calls the listener and invalidates. onDraw then paints the chosen entry in the highlight
 * color over a translucent background while a touch lasts. setLetters swaps the list and redraws.
 */
package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.elleto.o2oautozibutler.car.bean.CarOneBean;

import java.util.ArrayList;
import java.util.List;

public class YYIndexBarView extends View {
    private int colorDefault;
    /**
     * Index of the highlighted entry, or -1 when no touch is active; touch handling calls the
     * listener only when this changes.
     */
    private int choose;
    private int colorhighlighted;
    /**
     * True from ACTION_DOWN until ACTION_UP; drawn as the hover color and passed to the listener
     * as isTouched.
     */
    private boolean showBg = false;
    private List<CarOneBean.DataBean.ListBean> listLetters;
    private int colorHoverColor;
    private float floatTextSize;

    public YYIndexBarView(Context context) {
        super(context);
        _init();
    }

    public YYIndexBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        _init();
    }

    /**
     * Keeps the given list itself without copying; a null or empty list makes both drawing and
     * touch handling return early.
     */
    public void setLetters(List<CarOneBean.DataBean.ListBean> listBean) {
        listLetters = listBean;
        invalidate();
    }

    void _init() {
        listLetters = new ArrayList<>();
        choose = -1;
        colorDefault = Color.parseColor("#666666");
        colorhighlighted = Color.parseColor("#FFFFFF");
        colorHoverColor = Color.parseColor("#55000000");
        floatTextSize = 25;
    }

    public int getHoverColor() {
        return colorHoverColor;
    }

    public void setHoverColor(int hoverColor) {
        this.colorHoverColor = hoverColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (listLetters == null || listLetters.size() == 0) return;
        int width = getWidth();
        int height = getHeight();
        // Integer division: a height of 1000 with 27 entries gives 37px slots, leaving 1px unused
        // at the bottom.
        int singleHeight = height / listLetters.size();

        // 如果在单击index bar的话，显示半透明背景
        if (showBg) {
            canvas.drawColor(getHoverColor());
        }

        // 画字母表
        Paint letterPaint = new Paint();
        letterPaint.setTypeface(Typeface.DEFAULT);
        letterPaint.setAntiAlias(true);
        letterPaint.setTextSize(floatTextSize);
        letterPaint.setColor(colorDefault);

        Paint letterPaintHighLight = null;

        // 字母表逐个写入
        String title;
        float paddingLeft;
        float paddingTop;
        for (int i = 0; i < listLetters.size(); i++) {
            title = listLetters.get(i).getLetter();
            paddingLeft = width / 2 - letterPaint.measureText(title) / 2;
            // The baseline is the slot top plus (singleHeight + text width) / 2, using the
            // measured width to centre the glyph vertically; a 37px slot and 15px-wide text put it
            // 26px below the slot top.
            paddingTop = singleHeight * i + (singleHeight - (singleHeight - letterPaint.measureText(title)) / 2);
            if (i == choose) {   // 选中状态给一个对应的颜色
                // Created only when an entry is chosen, so frames without a touch use a single
                // Paint.
                if (letterPaintHighLight == null) {
                    letterPaintHighLight = new Paint();
                    letterPaintHighLight.setTypeface(Typeface.DEFAULT);
                    letterPaintHighLight.setAntiAlias(true);
                    letterPaintHighLight.setTextSize(floatTextSize);
                    letterPaintHighLight.setColor(colorhighlighted);
                }
                canvas.drawText(title, paddingLeft, paddingTop, letterPaintHighLight);
            } else { // 默认状态颜色
                canvas.drawText(title, paddingLeft, paddingTop, letterPaint);
            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Returning true without calling super consumes every gesture, so onTouchEvent and touch
        // listeners never run, and with no listener the bar ignores touches.
        if (listLetters == null || listLetters.size() == 0 || listenner == null)
            return true;

        final float y = event.getY(); // 触摸点坐标
        // The cast truncates toward zero, so a point just above the top maps to 0. Points further
        // outside give an out-of-range index and the event is ignored unless it is a lift.
        final int index = (int) (y / getHeight() * listLetters.size());
        if ((index >= 0 && index < listLetters.size()) || event.getAction() == MotionEvent.ACTION_UP) {
            int oldChoose = choose;
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    showBg = true;
                    // DOWN and MOVE notify only on a change of index, so dragging within one slot
                    // fires once; UP resets choose to -1, so the next DOWN always fires.
                    if (oldChoose != index) {
                        choose = index;
                        listenner.onTouchLetterChange(showBg, listLetters.get(index).getLetter(), index);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (oldChoose != index) {
                        choose = index;
                        listenner.onTouchLetterChange(showBg, listLetters.get(index).getLetter(), index);
                        invalidate();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    showBg = false;
                    choose = -1;
                    // UP always notifies, clamping the index into range: with 20 entries, a lift
                    // below the bar that maps to 23 reports entry 19, and one far above reports
                    // entry 0.
                    int upIndex = Math.max(0, Math.min(index, listLetters.size() - 1));
                    listenner.onTouchLetterChange(showBg, listLetters.get(upIndex).getLetter(), upIndex);
                    invalidate();
                    break;
                default:
                    break;
            }
        }

        return true;
    }

    /**
     * Null until set; while null every touch is swallowed with no effect.
     */
    private OnTouchLetterChangeListenner listenner;

    public void setOnTouchLetterChangeListenner(OnTouchLetterChangeListenner listenner) {
        this.listenner = listenner;
    }

    //触摸字母表改变时回调
    public interface OnTouchLetterChangeListenner {
        /**
         * isTouched is true for DOWN and MOVE and false for UP; key is the entry's letter and
         * position its index.
         */
        void onTouchLetterChange(boolean isTouched, String key, int position);
    }

}
