/*
 * Progress ring view. onDraw draws a grey full circle and then an orange arc over it, whose sweep
 * is the progress share of 360 degrees starting from the top. animateProgress drives mProgress
 * with a linear animator that redraws the view on each frame. Every listener given to addListener
 * is attached to each new animator, so callers can learn when a run ends.
 */
package com.elleto.o2oautozibutler.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.ValueAnimator;

import java.util.ArrayList;
import java.util.List;

/**
 * Ring that fills clockwise from the top with the progress (0..100), animated over time.
 */
public class CircularBar extends View {

    /**
     * The progress value that fills the whole ring; larger values are capped when drawing.
     */
    private static final int MAX = 100;

    private final Paint mRingPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mRect = new RectF();
    /**
     * Kept so the listeners can be attached again, because each run creates a fresh animator.
     */
    private final List<Animator.AnimatorListener> mListeners = new ArrayList<>();
    private ValueAnimator mAnimator;
    private float mProgress;

    public CircularBar(Context context) {
        super(context);
        init();
    }

    public CircularBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        // The stroke is 6 dp, which is 12 px at density 2.0. Both paints share it, so the arc
        // covers the grey track exactly.
        float stroke = 6 * getResources().getDisplayMetrics().density;
        mRingPaint.setStyle(Paint.Style.STROKE);
        mRingPaint.setStrokeWidth(stroke);
        mRingPaint.setColor(0xFFE5E5E5);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(0xFFFF6600);
    }

    /**
     * Listeners hear every later animation (the one running included).
     */
    public void addListener(Animator.AnimatorListener listener) {
        mListeners.add(listener);
        if (mAnimator != null) {
            mAnimator.addListener(listener);
        }
    }

    /**
     * Runs the progress from one value to another over durationMs, replacing a running animation
     * (which then reports no end). Equal values just show that progress, with no animation.
     */
    public void animateProgress(int from, int to, int durationMs) {
        if (mAnimator != null) {
            // Removing the listeners before cancel is what keeps the cancelled run from calling
            // them. They are added again to the next animator.
            mAnimator.removeAllListeners();
            mAnimator.cancel();
            mAnimator = null;
        }
        if (from == to) {
            // With equal bounds the ring jumps straight to the value, and listeners get no
            // callbacks from this call.
            mProgress = to;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(from, to);
        mAnimator.setDuration(durationMs);
        mAnimator.setInterpolator(new LinearInterpolator());
        mAnimator.addUpdateListener(animation -> {
            mProgress = (Float) animation.getAnimatedValue();
            invalidate();
        });
        for (Animator.AnimatorListener listener : mListeners) {
            mAnimator.addListener(listener);
        }
        mAnimator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The rectangle is inset by half the stroke, because the stroke is centred on the arc
        // path; this keeps the whole ring inside the view.
        float half = mRingPaint.getStrokeWidth() / 2;
        // The ring fits the smaller padded side and is centred along the other. For example, a 200
        // by 100 view with no padding gets size 100 and left 50.
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        mRect.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(mRect, 0, 360, false, mRingPaint);
        // -90 starts the arc at 12 o'clock, since drawArc's 0 degrees is at 3 o'clock. Progress 25
        // sweeps 90 degrees, and a value of 150 is drawn as a full ring.
        canvas.drawArc(mRect, -90, 360 * Math.min(mProgress, MAX) / MAX, false, mProgressPaint);
    }
}
