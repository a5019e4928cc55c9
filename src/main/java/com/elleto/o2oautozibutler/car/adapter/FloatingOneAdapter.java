/*
 * Fills an expandable list with one group per entry of the list given to setListData, each headed
 * by that entry's letter text. Each group's children are its logo entries, drawn as a name plus an
 * image that Glide loads with a default picture. setListData swaps in the new list and tells the
 * view to redraw, and every count and lookup then reads that list by position. Group and child ids
 * are plain positions, which is why hasStableIds reports false.
 */
package com.elleto.o2oautozibutler.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.car.bean.CarOneBean.DataBean.ListBean;
import com.elleto.o2oautozibutler.car.bean.CarOneBean.DataBean.ListBean.LetterLogoBean;

import java.util.ArrayList;
import java.util.List;

public class FloatingOneAdapter extends BaseExpandableListAdapter {

    /**
     * Starts empty so both counts return zero before setListData is first called.
     */
    private List<ListBean> listCar=new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mInflater;

    public FloatingOneAdapter(Context context){
        mContext=context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Keeps the caller's list reference rather than a copy, so later changes the caller makes to
     * it affect what the adapter reports; notifyDataSetChanged makes the list view ask again for
     * counts and views.
     */
    public void setListData(List<ListBean> listBean) {
        listCar=listBean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return listCar.size();
    }

    @Override
    public ListBean getGroup(int groupPosition) {
        return listCar.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView;
        // On first inflation the TextView is cached as the row's tag, so recycled group rows skip
        // findViewById and just read the tag back.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.my_car_addbrand_item, null);
            textView = (TextView) convertView.findViewById(R.id.textView_car_addbrand);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        String title = getGroup(groupPosition).getLetter();
        textView.setText(title);
        return convertView;
    }
    /**
     * A group's children are its logo list, shared by getChildrenCount and getChild so both index
     * the same list.
     */
    private List<LetterLogoBean> getChildrenArray(int groupPosition) {
        return listCar.get(groupPosition).getLetterLogo();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        int length = getChildrenArray(groupPosition).size();
        return length;
    }

    @Override
    public LetterLogoBean getChild(int groupPosition, int childPosition) {
        LetterLogoBean letterLogoBean = getChildrenArray(groupPosition).get(childPosition);
        return  letterLogoBean;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A new row is inflated only when there is none to recycle, but the image and label views
        // are looked up again on every bind.
        if (convertView==null){
            convertView = mInflater.inflate(R.layout.mall_car_one_child_item, null);
        }
        LetterLogoBean letterLogoBean=getChild(groupPosition,childPosition);
        // The tag is reset to the bean now shown, so a recycled row never keeps the tag of its
        // previous child.
        convertView.setTag(letterLogoBean);

        ImageView imageView= (ImageView) convertView.findViewById(R.id.imageview_select);
        TextView textView= (TextView) convertView.findViewById(R.id.textview_label);

        textView.setText(letterLogoBean.getLogoName());

        // Glide loads asynchronously into this ImageView, showing the default image while loading
        // and again if the load fails.
        Glide.with(mContext)
                .load(letterLogoBean.getLogoUrl())
                .placeholder(R.mipmap.image_default)
                .error(R.mipmap.image_default)
                .into(imageView);


        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        // Every child row can be selected.
        return true;
    }
}
