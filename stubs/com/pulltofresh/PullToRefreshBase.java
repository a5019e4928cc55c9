// Stand-in for PullToRefreshBase of the pull-to-refresh library: a container holding its refreshable view; a pull at an end calls the listener.
package com.pulltofresh;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public abstract class PullToRefreshBase<V extends View> extends LinearLayout {

    public enum Mode {
        DISABLED, PULL_FROM_START, PULL_FROM_END, BOTH;

        boolean canPullFrom(boolean start) {
            return start ? (this == PULL_FROM_START || this == BOTH) : (this == PULL_FROM_END || this == BOTH);
        }
    }

    public interface OnRefreshListener<V extends View> {
        void onPullDownToRefresh(PullToRefreshBase<V> refreshView);

        void onPullUpToRefresh(PullToRefreshBase<V> refreshView);
    }

    /** The content moves half the finger's distance. */
    private static final float FRICTION = 2f;

    private final V refreshableView;
    private final int touchSlop;
    /** A pull this far starts a refresh; the header keeps this height while refreshing. */
    private final int refreshHeight;
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private Mode mode = Mode.PULL_FROM_START;
    private OnRefreshListener<V> onRefreshListener;
    private boolean refreshing;
    private boolean dragging;
    private boolean pullFromStart;
    private float downY;

    public PullToRefreshBase(Context context) {
        this(context, null);
    }

    public PullToRefreshBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        // the layout's ptrMode attribute (disabled, pullFromStart, pullFromEnd, both) picks the ends that may be pulled
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("ptrMode".equals(attrs.getAttributeName(i))) {
                mode = Mode.values()[attrs.getAttributeIntValue(i, 1)];
            }
        }
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        float density = getResources().getDisplayMetrics().density;
        refreshHeight = (int) (56 * density);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(14 * density);
        textPaint.setTextAlign(Paint.Align.CENTER);
        refreshableView = createRefreshableView(context, attrs);
        super.addView(refreshableView, -1, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
    }

    protected abstract V createRefreshableView(Context context, AttributeSet attrs);

    public V getRefreshableView() {
        return refreshableView;
    }

    /** Children given in XML go into the refreshable view. */
    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        if (refreshableView instanceof ViewGroup) {
            ((ViewGroup) refreshableView).addView(child, index, params);
        } else {
            super.addView(child, index, params);
        }
    }

    public void setMode(Mode mode) {
        this.mode = mode;
    }

    public void setOnRefreshListener(OnRefreshListener<V> listener) {
        onRefreshListener = listener;
    }

    /**
     * What a pull released past the threshold does: keeps the header (fromStart) or footer shown and calls
     * the listener for that end. Nothing happens while refreshing or when the mode does not allow that end.
     */
    public boolean pullToRefresh(boolean fromStart) {
        if (refreshing || !mode.canPullFrom(fromStart)) {
            scrollTo(0, 0);
            return false;
        }
        refreshing = true;
        pullFromStart = fromStart;
        scrollTo(0, fromStart ? -refreshHeight : refreshHeight);
        if (onRefreshListener != null) {
            if (fromStart) {
                onRefreshListener.onPullDownToRefresh(this);
            } else {
                onRefreshListener.onPullUpToRefresh(this);
            }
        }
        return true;
    }

    public void onRefreshComplete() {
        refreshing = false;
        scrollTo(0, 0);
    }

    /** Starts a drag once the finger moved past the slop towards an end the content is at and the mode allows. */
    private boolean startDrag(float y) {
        float dy = y - downY;
        if (dy > touchSlop && mode.canPullFrom(true) && !refreshableView.canScrollVertically(-1)) {
            pullFromStart = true;
        } else if (dy < -touchSlop && mode.canPullFrom(false) && !refreshableView.canScrollVertically(1)) {
            pullFromStart = false;
        } else {
            return false;
        }
        dragging = true;
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging) {
                    startDrag(ev.getY());
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (refreshing || mode == Mode.DISABLED) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = ev.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging || startDrag(ev.getY())) {
                    float offset = (ev.getY() - downY) / FRICTION;
                    scrollTo(0, pullFromStart ? -(int) Math.max(0, offset) : (int) Math.max(0, -offset));
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    dragging = false;
                    if (Math.abs(getScrollY()) >= refreshHeight) {
                        pullToRefresh(pullFromStart);
                    } else {
                        scrollTo(0, 0);
                    }
                }
                return true;
            default:
                return true;
        }
    }

    /** Writes the state into the strip uncovered above (pull down) or below (pull up) the content. */
    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        int scrollY = getScrollY();
        if (scrollY == 0) {
            return;
        }
        String text = refreshing ? "正在加载..."
                : Math.abs(scrollY) >= refreshHeight ? "松开刷新" : (scrollY < 0 ? "下拉刷新" : "上拉加载更多");
        float middle = scrollY < 0 ? scrollY / 2f : getHeight() + scrollY / 2f;
        canvas.drawText(text, getWidth() / 2f, middle - (textPaint.ascent() + textPaint.descent()) / 2, textPaint);
    }
}
