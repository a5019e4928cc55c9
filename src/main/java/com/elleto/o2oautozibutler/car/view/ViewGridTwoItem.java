/*
 * Inflates a grid of ItemBean entries and reports the tapped entry's id and value to an optional
 * listener. Every constructor routes into init, which inflates view_grid, binds a TextAdapter over
 * mList and registers the item click handler. showText starts as the first entry's value and
 * follows later taps. hide and show are empty implementations of ViewBaseAction.
 */
package com.elleto.o2oautozibutler.car.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.GridView;
import android.widget.RelativeLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.adapter.TextAdapter;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.utils.expand.ViewBaseAction;

import java.util.ArrayList;
import java.util.List;

public class ViewGridTwoItem extends RelativeLayout implements ViewBaseAction {

    /**
     * Replaced by the list given to the constructor when there is one; otherwise it starts empty
     * and grows through setData.
     */
    private List<ItemBean> mList = new ArrayList<ItemBean>();
    private GridView mGridView;
    private TextAdapter adapter;
    private OnSelectListener mOnSelectListener;

    /**
     * Stays null until the list has an entry at init time, or until a tap happens while a listener
     * is set.
     */
    private String showText;

    public interface OnSelectListener {
        void getValue(String id, String showText);
    }

    /**
     * 菜单消失的时候调用
     */
    @Override
    public void hide() {
    }

    /**
     * 展示到界面的时候调用
     */
    @Override
    public void show() {
    }

    public ViewGridTwoItem(Context context) {
        super(context);
        init(context, null);
    }

    public ViewGridTwoItem(Context context, List<ItemBean> data) {
        super(context);
        init(context, data);
    }

    public ViewGridTwoItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, null);
    }

    public ViewGridTwoItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, null);
    }

    public String getShowText() {
        return showText;
    }

    /**
     * Appends rather than replaces, so calling it twice with [A] gives [A, A]; showText is not
     * reset here.
     */
    public void setData(List<ItemBean> data) {
        mList.addAll(data);
        adapter.notifyDataSetChanged();
    }

    private void init(Context context, List<ItemBean> data) {

        // The given list becomes the backing list itself, so later setData calls append into the
        // caller's list.
        if (data != null) {
            mList = data;
        }

        ((LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.view_grid, this, true);

        mGridView = (GridView) findViewById(R.id.gridview);
        adapter = new TextAdapter(context, mList);
        adapter.setmView(R.layout.choose_item_center);
        if (mList.size() > 0) {
            showText = mList.get(0).getValue();
        }
        mGridView.setAdapter(adapter);

        // showText changes only when a listener is registered; a tap before setOnSelectListener
        // has no effect at all.
        adapter.setOnItemClickListener((view1, position) -> {
            if (null != mOnSelectListener) {
                showText = mList.get(position).getValue();
                mOnSelectListener.getValue(mList.get(position).getId(), mList.get(position).getValue());
            }
        });
    }

    /**
     * 条目点击监听事件
     *
     * @param onSelectListener
     */
    public void setOnSelectListener(OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }


}
