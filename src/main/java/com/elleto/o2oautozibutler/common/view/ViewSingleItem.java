/*
 * A RelativeLayout that inflates view_distance and shows a list of ItemBean in its ListView
 * through a TextAdapter. It tracks showText, the value of the chosen item, which defaults to the
 * first item whenever the data is set. Item clicks update showText and then notify an optional
 * OnSelectListener. The list given to the adapter is the one kept in mList, so setData refills
 * that list in place before asking the adapter to redraw.
 */
package com.elleto.o2oautozibutler.common.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.adapter.TextAdapter;
import com.elleto.o2oautozibutler.utils.expand.ViewBaseAction;

import java.util.ArrayList;
import java.util.List;

public class ViewSingleItem extends RelativeLayout implements ViewBaseAction{

    private List<ItemBean> mList = new ArrayList<>();
    private TextAdapter adapter;
    private OnSelectListener mOnSelectListener;
    private ListView mListView;
    private String showText;

    public ViewSingleItem(Context context) {
        super(context);
        init(context,null);
    }

    /**
     * The attrs go only to the superclass; the list starts empty until setData is called.
     */
    public ViewSingleItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context,null);
    }

    public ViewSingleItem(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context,null);
    }

    /**
     * The caller's list becomes mList itself, so the caller and this view share one list object.
     */
    public ViewSingleItem(Context context, List<ItemBean> list) {
        super(context);
        init(context, list);
    }

    public String getShowText() {
        return showText;
    }

    public void setData(List<ItemBean> list){
        // If the caller passes mList back, clearing first would empty it before addAll, so the
        // copy is skipped.
        if (list != mList) {
            mList.clear();
            mList.addAll(list);
        }
        // Setting data resets the choice to the first item; an empty list gives a null showText.
        showText = mList.size() > 0 ? mList.get(0).getValue() : null;
        adapter.notifyDataSetChanged();
    }

    private void init(Context context, List<ItemBean> list) {
        if (list != null) {
            mList = list;
        }
        LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_distance, this, true);
        mListView = (ListView) findViewById(R.id.listView);
        adapter = new TextAdapter(context, mList);
        // With an empty list, showText stays null until data arrives or an item is clicked.
        if(mList.size()>0) {
            showText=mList.get(0).getValue();
        }
        mListView.setAdapter(adapter);
        adapter.setOnItemClickListener((v, pos) -> {
            // showText is always updated; the listener is told only when set.
            showText= mList.get(pos).getValue();
            if (mOnSelectListener != null) {
                mOnSelectListener.getValue(mList.get(pos));
            }
        });

    }

    public void setOnSelectListener(ViewSingleItem.OnSelectListener onSelectListener) {
        mOnSelectListener = onSelectListener;
    }

    public interface OnSelectListener {
        void getValue(ItemBean item);
    }

    @Override
    public void show() {

    }

    @Override
    public void hide() {

    }

    /**
     * Only the adapter's selection is reset; showText keeps its last value.
     */
    public void resetSelect() {
        adapter.resetSelected();
    }
}
