// Stand-in for the pull-to-refresh library's container of a RecyclerView with an empty view.
package com.pulltofresh;

import android.content.Context;
import android.util.AttributeSet;

import com.pulltofresh.extras.RecyclerViewEmptySupport;

public class PullToRefreshRecyclerViewEmptySupport extends PullToRefreshBase<RecyclerViewEmptySupport> {

    public PullToRefreshRecyclerViewEmptySupport(Context context) {
        super(context);
    }

    public PullToRefreshRecyclerViewEmptySupport(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected RecyclerViewEmptySupport createRefreshableView(Context context, AttributeSet attrs) {
        return new RecyclerViewEmptySupport(context);
    }
}
