/*
 * Turns a ViewPager's pages on a main-thread timer. startAutoScroll sets a flag and posts one
 * delayed task, and each run of that task moves one page and posts itself again, so at most one
 * task is pending at a time. A touch or a window detach removes the pending task. Lifting the
 * finger, a cancelled gesture or re-attaching posts it again while the flag is set.
 */
package base.lib.widget.viewpager;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * ViewPager that turns to the next page every interval once started, wrapping from the last page
 * to the first. It pauses while detached from the window and, if asked, while touched.
 */
public class AutoScrollViewPager extends ViewPager {

    /**
     * Delay between page turns in milliseconds, which Handler.postDelayed expects.
     */
    private long mInterval = 3000;
    private boolean mStopScrollWhenTouch = true;
    private boolean mAutoScroll;
    private boolean mPausedByTouch;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mScrollTask = new Runnable() {
        @Override
        public void run() {
            PagerAdapter adapter = getAdapter();
            int count = adapter == null ? 0 : adapter.getCount();
            // With 4 pages at index 3, (3 + 1) % 4 = 0 wraps back to the first page. With 0 or 1
            // page nothing moves, but the task still reschedules itself.
            if (count > 1) {
                setCurrentItem((getCurrentItem() + 1) % count, true);
            }
            schedule();
        }
    };

    public AutoScrollViewPager(Context context) {
        super(context);
    }

    public AutoScrollViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void startAutoScroll() {
        mAutoScroll = true;
        schedule();
    }

    public void setInterval(long interval) {
        mInterval = interval;
        if (mAutoScroll) schedule();
    }

    public void setStopScrollWhenTouch(boolean stopScrollWhenTouch) {
        mStopScrollWhenTouch = stopScrollWhenTouch;
    }

    /**
     * Removing before posting keeps at most one task queued, so repeated calls restart the
     * countdown instead of stacking extra, faster turns.
     */
    private void schedule() {
        mHandler.removeCallbacks(mScrollTask);
        mHandler.postDelayed(mScrollTask, mInterval);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (mStopScrollWhenTouch && mAutoScroll) {
            int action = ev.getActionMasked();
            if (action == MotionEvent.ACTION_DOWN) {
                mPausedByTouch = true;
                mHandler.removeCallbacks(mScrollTask);
            } else if (mPausedByTouch && (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)) {
                mPausedByTouch = false;
                schedule();
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAutoScroll) schedule();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The pending task is dropped before the view leaves the window, so no page turn fires
        // while it is detached.
        mHandler.removeCallbacks(mScrollTask);
        super.onDetachedFromWindow();
    }
}
