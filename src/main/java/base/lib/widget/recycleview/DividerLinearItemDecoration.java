package base.lib.widget.recycleview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Divider after each item. In a plain list it follows the list's direction: a line under each row
 * of a vertical list (whatever orientation is passed), a line right of each item of a horizontal
 * one. In a grid, HORIZONTAL (0) draws lines under the rows and VERTICAL (1) lines between the
 * columns, so a grid given both gets both.
 */
public class DividerLinearItemDecoration extends RecyclerView.ItemDecoration {

    private final int mOrientation;
    private final Drawable mDivider;
    private final int mSize;

    public DividerLinearItemDecoration(Context context, int orientation, int drawableRes) {
        mOrientation = orientation;
        mDivider = ContextCompat.getDrawable(context, drawableRes);
        int size = orientation == LinearLayoutManager.VERTICAL ? mDivider.getIntrinsicWidth() : mDivider.getIntrinsicHeight();
        if (size <= 0) {
            size = Math.max(mDivider.getIntrinsicWidth(), mDivider.getIntrinsicHeight());
        }
        mSize = size > 0 ? size : 1;
    }

    public DividerLinearItemDecoration(Context context, int orientation, int heightPx, int color) {
        mOrientation = orientation;
        mDivider = new ColorDrawable(color);
        mSize = heightPx;
    }

    // true: lines under the items; false: lines right of them.
    private boolean linesUnder(RecyclerView parent) {
        RecyclerView.LayoutManager lm = parent.getLayoutManager();
        if (lm instanceof GridLayoutManager) {
            return mOrientation != LinearLayoutManager.VERTICAL;
        }
        if (lm instanceof LinearLayoutManager) {
            return ((LinearLayoutManager) lm).getOrientation() == LinearLayoutManager.VERTICAL;
        }
        return mOrientation != LinearLayoutManager.VERTICAL;
    }

    // Thickness across the line: drawable height for lines under items, width for lines beside them.
    private int sizeFor(boolean under) {
        int size = under ? mDivider.getIntrinsicHeight() : mDivider.getIntrinsicWidth();
        return size > 0 ? size : mSize;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (linesUnder(parent)) {
            outRect.set(0, 0, 0, sizeFor(true));
        } else {
            outRect.set(0, 0, sizeFor(false), 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        boolean under = linesUnder(parent);
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
            int tx = Math.round(child.getTranslationX());
            int ty = Math.round(child.getTranslationY());
            if (under) {
                int top = child.getBottom() + params.bottomMargin + ty;
                mDivider.setBounds(child.getLeft() - params.leftMargin + tx, top,
                        child.getRight() + params.rightMargin + tx, top + sizeFor(true));
            } else {
                int left = child.getRight() + params.rightMargin + tx;
                mDivider.setBounds(left, child.getTop() - params.topMargin + ty,
                        left + sizeFor(false), child.getBottom() + params.bottomMargin + ty);
            }
            mDivider.draw(c);
        }
    }
}
