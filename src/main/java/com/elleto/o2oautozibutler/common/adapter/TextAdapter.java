/*
 * List adapter that shows ItemBean values and highlights one chosen row. getView builds a row or
 * reuses one, writes the value into the first TextView found depth-first, and colours it orange
 * when its position equals the chosen index. Tapping any row makes it the chosen one, refreshes
 * the list and then tells the listener. setmView only affects rows that are created after it is
 * called, because reused rows keep the kind they were built as.
 */
package com.elleto.o2oautozibutler.common.adapter;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elleto.o2oautozibutler.common.view.ItemBean;

import java.util.List;

/**
 * Rows showing ItemBean values, one of them marked as chosen. A row is a plain TextView, or the
 * layout given to setmView (its first TextView gets the value).
 */
public class TextAdapter extends BaseAdapter {

    private static final int COLOR_NORMAL = 0xFF333333;
    private static final int COLOR_SELECTED = 0xFFFF6600;

    private final Context mContext;
    private final List<ItemBean> mList;
    /**
     * 0 means no layout was set, so rows are plain TextViews built by newTextRow.
     */
    private int mLayoutRes;
    /**
     * Index of the highlighted row; -1 matches no position, so no row is highlighted.
     */
    private int mSelected = -1;
    private OnItemClickListener mListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }

    public TextAdapter(Context context, List<ItemBean> list) {
        mContext = context;
        mList = list;
    }

    public void setmView(int layoutRes) {
        mLayoutRes = layoutRes;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mListener = listener;
    }

    /**
     * Marks no row as chosen.
     */
    public void resetSelected() {
        setSelectedPosition(-1);
    }

    public void setSelectedPosition(int position) {
        mSelected = position;
        // Every row is redrawn, because both the old chosen row and the new one must change
        // colour.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list shows as an empty list rather than failing.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public ItemBean getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        View row = convertView;
        if (row == null) {
            // A reused convertView keeps the kind it was built as, so later calls to setmView only
            // change new rows.
            row = mLayoutRes != 0 ? LayoutInflater.from(mContext).inflate(mLayoutRes, parent, false) : newTextRow();
        }
        // The TextView is searched for on every bind. It is null when the layout has none, and
        // then only the row's selected state is updated.
        TextView text = findText(row);
        boolean selected = position == mSelected;
        if (text != null) {
            text.setText(getItem(position).getValue());
            text.setTextColor(selected ? COLOR_SELECTED : COLOR_NORMAL);
        }
        row.setSelected(selected);
        // The click listener is reattached on each bind so it captures this row's current
        // position. The highlight moves before the caller's listener runs, so the caller already
        // sees the new choice.
        row.setOnClickListener(v -> {
            setSelectedPosition(position);
            if (mListener != null) {
                mListener.onItemClick(v, position);
            }
        });
        return row;
    }

    private TextView newTextRow() {
        TextView text = new TextView(mContext);
        float density = mContext.getResources().getDisplayMetrics().density;
        // Padding is given in dp and converted to pixels: at density 2.0, 12 dp becomes 24 px and
        // the 16 dp left inset becomes 32 px.
        int pad = (int) (12 * density);
        text.setPadding((int) (16 * density), pad, pad, pad);
        text.setGravity(Gravity.CENTER_VERTICAL);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        text.setBackgroundColor(Color.WHITE);
        return text;
    }

    /**
     * The search is depth-first, and the first match in child order wins. For example, a row
     * holding an image and then a group with a text returns that inner text.
     */
    private static TextView findText(View view) {
        if (view instanceof TextView) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = findText(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
