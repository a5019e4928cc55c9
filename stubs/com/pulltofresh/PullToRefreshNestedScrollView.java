// Stand-in for the pull-to-refresh library's nested scroll view container.
package com.pulltofresh;

import android.content.Context;
import android.util.AttributeSet;

import com.pulltofresh.extras.CustomNestedScrollView;

public class PullToRefreshNestedScrollView extends PullToRefreshBase<CustomNestedScrollView> {

    /** y is negative while pulled down, positive while pulled up. */
    public interface ScrollViewListener {
        void onScrollChanged(PullToRefreshNestedScrollView scrollView, int x, int y, int oldx, int oldy);
    }

    private ScrollViewListener scrollViewListener;

    public PullToRefreshNestedScrollView(Context context) {
        super(context);
    }

    public PullToRefreshNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected CustomNestedScrollView createRefreshableView(Context context, AttributeSet attrs) {
        return new CustomNestedScrollView(context);
    }

    public void setScrollViewListener(ScrollViewListener listener) {
        scrollViewListener = listener;
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }
}
