/*
 * Fills an expandable list with one group per brand entry, whose header shows the brand name, and
 * one child row per series under that brand, showing only the series name. It reuses the same
 * group and child layouts as the logo adapter, and hides the child image instead of loading it.
 * setListData replaces the list and asks for a redraw; counts and lookups then index that list by
 * position. Ids are positions, so hasStableIds stays false.
 */
package com.elleto.o2oautozibutler.car.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;

import java.util.ArrayList;
import java.util.List;

public class FloatingTwoAdapter extends BaseExpandableListAdapter {

    /**
     * Empty until setListData runs, so the list view first sees zero groups.
     */
    private List<com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean> listCar=new ArrayList<>();
    private final Context mContext;
    private final LayoutInflater mInflater;

    public FloatingTwoAdapter(Context context){
        mContext=context;
        mInflater = (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Stores the given reference as is; a caller that later edits that list changes what this
     * adapter returns.
     */
    public void setListData(List<com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean> listBean) {
        listCar=listBean;
        notifyDataSetChanged();
    }

    @Override
    public int getGroupCount() {
        return listCar.size();
    }

    @Override
    public com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean getGroup(int groupPosition) {
        return listCar.get(groupPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        TextView textView;
        // The group's TextView is found once per inflated row and kept in the tag, so a recycled
        // row reads it from the tag instead of searching again.
        if (null == convertView) {
            convertView = mInflater.inflate(R.layout.my_car_addbrand_item, null);
            textView = (TextView) convertView.findViewById(R.id.textView_car_addbrand);
            convertView.setTag(textView);
        } else {
            textView = (TextView) convertView.getTag();
        }
        String title = getGroup(groupPosition).getBrandName();
        textView.setText(title);
        return convertView;
    }
    /**
     * A brand's children are its series list; both getChildrenCount and getChild read it here, so
     * count and lookup always agree.
     */
    private List<com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean.CarSeriesListBean> getChildrenArray(int groupPosition) {
        return listCar.get(groupPosition).getCarSeriesList();
    }
    @Override
    public int getChildrenCount(int groupPosition) {
        int length = getChildrenArray(groupPosition).size();
        return length;
    }

    @Override
    public com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean.CarSeriesListBean getChild(int groupPosition, int childPosition) {
        com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean.CarSeriesListBean letterLogoBean = getChildrenArray(groupPosition).get(childPosition);
        return  letterLogoBean;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Ids are only positions within the group, so they change whenever the list is replaced.
        return childPosition;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // A row is inflated only when no recycled one is given, and its inner views are looked up
        // on every bind.
        if (convertView==null){
            convertView = mInflater.inflate(R.layout.mall_car_one_child_item, null);
        }
        com.elleto.o2oautozibutler.car.bean.CarTwoBean.DataBean.ListBean.CarSeriesListBean letterLogoBean=getChild(groupPosition,childPosition);
        // The row is tagged with the series bean it now shows, overwriting whatever a recycled row
        // held.
        convertView.setTag(letterLogoBean);

        ImageView imageView= (ImageView) convertView.findViewById(R.id.imageview_select);
        TextView textView= (TextView) convertView.findViewById(R.id.textview_label);

        textView.setText(letterLogoBean.getSeriesName());

        // GONE rather than INVISIBLE, so the image takes no space and the label gets the row; it
        // is set on every bind, so a recycled row stays hidden too.
        imageView.setVisibility(View.GONE);

        return convertView;
    }

    @Override
    public boolean hasStableIds() {
        // False because the ids are positions, not keys tied to the data.
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }
}
