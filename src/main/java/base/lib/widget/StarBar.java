/*
 * Draws five star paths in a row, each first in a base colour and then in a fill colour clipped to
 * its share of the mark. Horizontal touch positions become marks. setStarMark clamps the mark and
 * optionally rounds it up; both the public setter and touch handling go through it. Star size
 * comes from the space actually laid out, so drawing and touch mapping use the same geometry.
 * Touches change the mark only while a listener is set and the view is enabled.
 */
package base.lib.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Five stars drawn in code, filled up to the mark (0–5, fractions drawn partly). With an
 * OnStarChangeListener set, touching the bar sets the mark; without one it only shows it.
 */
public class StarBar extends View {

    private static final int STAR_COUNT = 5;

    private float mStarMark;
    /**
     * False by default, so fractional marks are kept.
     */
    private boolean mIntegerMark;
    private OnStarChangeListener mListener;
    private final int mStarSize;
    private final int mSpacing;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mStar = new Path();

    public interface OnStarChangeListener {
        void onStarChange(float mark);
    }

    public StarBar(Context context) {
        this(context, null);
    }

    public StarBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mStarSize = (int) (14 * density);
        mSpacing = (int) (4 * density);
    }

    public void setStarMark(float mark) {
        // Clamped to the range 0–5: 6 becomes 5 and -1 becomes 0. With integer marks on, 3.2
        // becomes 4.
        mark = Math.max(0, Math.min(STAR_COUNT, mark));
        mStarMark = mIntegerMark ? (float) Math.ceil(mark) : mark;
        invalidate();
    }

    public float getStarMark() {
        return mStarMark;
    }

    /**
     * true: marks are rounded up to whole stars.
     */
    public void setIntegerMark(boolean integerMark) {
        // Affects later marks only; the current mark is not rounded again.
        mIntegerMark = integerMark;
    }

    public void setOnStarChangeListener(OnStarChangeListener listener) {
        mListener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Desired size. At density 2, stars are 28 px and gaps 8 px, so the width is 5 × 28 + 4 ×
        // 8 = 172 px plus padding, and the height is 28 px plus padding.
        int width = STAR_COUNT * mStarSize + (STAR_COUNT - 1) * mSpacing + getPaddingLeft() + getPaddingRight();
        int height = mStarSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    private float starSize() {
        // The star fits both the height and a fifth of the width left after the four gaps. For
        // example, width 172 with no padding and 8 px gaps gives (172 − 32) / 5 = 28.
        int w = getWidth() - getPaddingLeft() - getPaddingRight() - (STAR_COUNT - 1) * mSpacing;
        int h = getHeight() - getPaddingTop() - getPaddingBottom();
        // Clamped at 0 so a very small view draws empty stars instead of using a negative size.
        return Math.max(0, Math.min(h, w / (float) STAR_COUNT));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float size = starSize();
        // Centres the row of stars vertically within the padded height.
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (size + mSpacing);
            buildStar(left, top, size);
            mPaint.setColor(0xFFDDDDDD);
            canvas.drawPath(mStar, mPaint);
            // The share of star i to fill. For example, mark 3.4 gives 1 for stars 0–2, 0.4 for
            // star 3 and 0 for star 4.
            float fill = Math.max(0, Math.min(1, mStarMark - i));
            if (fill > 0) {
                canvas.save();
                // The clip keeps only the left fraction of the star, so the fill colour covers
                // part of it.
                canvas.clipRect(left, top, left + size * fill, top + size);
                mPaint.setColor(0xFFFFB400);
                canvas.drawPath(mStar, mPaint);
                canvas.restore();
            }
        }
    }

    // Five-pointed star inside the square (left, top, size).
    private void buildStar(float left, float top, float size) {
        mStar.reset();
        float cx = left + size / 2;
        float cy = top + size / 2;
        float outer = size / 2;
        // The inner corners sit at 40% of the tip radius.
        float inner = outer * 0.4f;
        for (int k = 0; k < 10; k++) {
            // Ten points at 36° steps, starting straight up. Even points are the tips and odd
            // points are the inner corners.
            double angle = Math.PI / 5 * k - Math.PI / 2;
            float r = k % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            // The star spans from −1 to about 0.81 radii around the centre. Moving it down a tenth
            // of the radius roughly centres it in the square.
            float y = cy + (float) (r * Math.sin(angle)) + outer * 0.1f;
            if (k == 0) mStar.moveTo(x, y);
            else mStar.lineTo(x, y);
        }
        mStar.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener, or when disabled, the view uses default handling and only displays the
        // mark.
        if (mListener == null || !isEnabled()) {
            return super.onTouchEvent(event);
        }
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float size = starSize();
            float x = event.getX() - getPaddingLeft();
            // position over the stars, a star and its gap counting as one unit
            float mark = size <= 0 ? 0 : x / (size + mSpacing);
            float old = mStarMark;
            setStarMark(mark);
            // The listener hears only real changes, so moves within the same rounded mark stay
            // silent.
            if (mStarMark != old) {
                mListener.onStarChange(mStarMark);
            }
            // Stops an enclosing scroller from taking over the drag once a touch starts on the
            // stars.
            if (action == MotionEvent.ACTION_DOWN && getParent() != null) {
                getParent().requestDisallowInterceptTouchEvent(true);
            }
        }
        // Consumes the event so the rest of the gesture keeps arriving here.
        return true;
    }
}
