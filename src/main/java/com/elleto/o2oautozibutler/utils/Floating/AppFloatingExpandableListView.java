/*
 * Expandable list that, after drawing its rows, draws the first visible row's group view again at
 * the top as a pinned header. It must be given the wrapper adapter through setAdapter, because
 * that adapter builds the header. The header view is kept in mHeader and passed back as
 * convertView on every draw. When the next group's row comes within the header's height, the
 * header is shifted up by the overlap.
 */
package com.elleto.o2oautozibutler.utils.Floating;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ExpandableListView;

/**
 * ExpandableListView whose current group header stays pinned at the top while its children
 * scroll under it; the next group's header pushes it up.
 */
public class AppFloatingExpandableListView extends ExpandableListView {

    private AppWrapperExpandableListAdapter mAdapter;
    private View mHeader;

    public AppFloatingExpandableListView(Context context) {
        super(context);
    }

    public AppFloatingExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(AppWrapperExpandableListAdapter adapter) {
        mAdapter = adapter;
        super.setAdapter(adapter);
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mAdapter == null || getChildCount() == 0) {
            return;
        }
        int first = getFirstVisiblePosition();
        long packed = getExpandableListPosition(first);
        int group = getPackedPositionGroup(packed);
        // No header is drawn when the first row is a group row fully in view (top at or below 0),
        // since the real row already shows it. A group below 0 means the position did not resolve
        // to a group.
        if (group < 0 || (getPackedPositionType(packed) == PACKED_POSITION_TYPE_GROUP && getChildAt(0).getTop() >= 0)) {
            return;
        }

        mHeader = mAdapter.getGroupView(group, isGroupExpanded(group), mHeader, this);
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        mHeader.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        int height = mHeader.getMeasuredHeight();
        mHeader.layout(0, 0, width, height);

        int offset = 0;
        if (group + 1 < mAdapter.getGroupCount()) {
            // Gives the next group's row index among the on-screen children; outside 0 to
            // childCount-1 that row is not visible, so offset stays 0.
            int next = getFlatListPosition(getPackedPositionForGroup(group + 1)) - first;
            if (next >= 0 && next < getChildCount()) {
                int top = getChildAt(next).getTop();
                if (top < height) {
                    // For example, a header 120px tall and the next group's top at 80 give offset
                    // -40, so the header's bottom meets that row.
                    offset = top - height;
                }
            }
        }
        canvas.save();
        canvas.translate(getPaddingLeft(), offset);
        mHeader.draw(canvas);
        canvas.restore();
    }
}
