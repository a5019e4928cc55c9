/*
 * Two-page vertical pager. Every child is measured to the container's full size and laid out one
 * height below the previous one, with all of them shifted by mOffset. dispatchTouchEvent sees each
 * move before the children do. It takes over the gesture when page 0 cannot scroll further down,
 * or page 1 further up, and the finger heads for the other page; it then cancels the children's
 * touch stream and drags the offset itself. On release, settle animates to the new page or back to
 * the same one. It updates mPage at once and notifies only when the page actually changes.
 */
package com.elleto.o2oautozibutler.common.viewcontroller;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

/**
 * Two full-height pages stacked vertically (its first two children). Pulling up past the end of
 * page 0 slides to page 1; pulling down at the top of page 1 slides back. The listener hears the
 * page reached.
 */
public class ScrollViewContainer extends ViewGroup {

    public interface ScrollViewInterface {
        void onScrollPaged(int page);
    }

    private ScrollViewInterface mListener;
    /**
     * Holds 0 or 1, and is updated as soon as a settle starts rather than when its animation ends.
     */
    private int mPage;
    // Vertical shift of both pages: 0 shows page 0, -height shows page 1.
    private float mOffset;
    private float mLastY;
    /**
     * True from the first move that starts a pull until the finger lifts.
     */
    private boolean mDragging;
    private ValueAnimator mAnimator;

    public ScrollViewContainer(Context context) {
        super(context);
    }

    public ScrollViewContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollContainerListener(ScrollViewInterface listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        setMeasuredDimension(width, height);
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        int height = b - t;
        if (!mDragging && (mAnimator == null || !mAnimator.isRunning())) {
            // The offset snaps to the page's resting position only when idle. Otherwise the layout
            // passes requested during a drag or an animation would undo the offset.
            mOffset = -mPage * height;
        }
        for (int i = 0; i < getChildCount(); i++) {
            // With a height of 1000 and an offset of -300, page 0 sits at top -300 and page 1 at
            // 700.
            int top = (int) mOffset + i * height;
            getChildAt(i).layout(0, top, width, top + height);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // With fewer than two pages there is nothing to switch to, so touches pass straight
        // through.
        if (getChildCount() < 2) {
            return super.dispatchTouchEvent(ev);
        }
        int height = getHeight();
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - mLastY;
                mLastY = ev.getY();
                View top = getChildAt(0);
                View bottom = getChildAt(1);
                // On page 0 a pull starts when the first page is scrolled to its bottom and the
                // finger moves up (dy below 0). It keeps going in either direction while the pages
                // are already shifted. Page 1 mirrors this at its top.
                boolean pull = mPage == 0
                        ? !top.canScrollVertically(1) && (dy < 0 || mOffset < 0)
                        : !bottom.canScrollVertically(-1) && (dy > 0 || mOffset > -height);
                if (pull) {
                    if (!mDragging) {
                        mDragging = true;
                        // The children already saw the DOWN and the earlier moves, so they get one
                        // synthetic CANCEL that ends their own scroll or press before the
                        // container takes over.
                        MotionEvent cancel = MotionEvent.obtain(ev);
                        cancel.setAction(MotionEvent.ACTION_CANCEL);
                        super.dispatchTouchEvent(cancel);
                        cancel.recycle();
                    }
                    // The offset is clamped to the range -height to 0. At a height of 1000, an
                    // offset of -950 with dy of -100 stops at -1000.
                    mOffset = Math.max(-height, Math.min(0, mOffset + dy));
                    requestLayout();
                    // Consuming the event keeps it away from the children while the drag lasts.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    int target = mPage;
                    // A fifth of the height decides the outcome. At a height of 1000, leaving page
                    // 0 needs an offset below -200 and leaving page 1 needs one above -800;
                    // shorter pulls spring back.
                    if (mPage == 0 && mOffset < -height / 5f) {
                        target = 1;
                    } else if (mPage == 1 && mOffset > -height + height / 5f) {
                        target = 0;
                    }
                    settle(target);
                    return true;
                }
                break;
        }
        return super.dispatchTouchEvent(ev);
    }

    private void settle(final int page) {
        // A running animation is cancelled first so two animators never write mOffset at once. The
        // new one starts from wherever the old one stopped.
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starts from the current offset, wherever the drag left it, and ends at the chosen page's
        // resting offset.
        mAnimator = ValueAnimator.ofFloat(mOffset, -page * getHeight());
        mAnimator.setDuration(200);
        mAnimator.addUpdateListener(animation -> {
            mOffset = (Float) animation.getAnimatedValue();
            requestLayout();
        });
        mAnimator.start();
        // The listener is told as soon as the animation starts; a spring-back to the same page
        // reports nothing.
        boolean changed = page != mPage;
        mPage = page;
        if (changed && mListener != null) {
            mListener.onScrollPaged(page);
        }
    }
}
