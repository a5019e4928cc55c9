/*
 * Renders the user's collected service providers in a RecyclerView, one row per entry from
 * item_service_collection, with image, name, score and stars, area, an optional first label and an
 * optional distance. The constructor stores the list in a static field, so every instance reads
 * whichever list was passed last; getItemCount, binding and getItemId all index into it. A row
 * click is turned into an adapter position through the RecyclerView given to the constructor and
 * passed to the listener set with setOnItemClickedListener; with no listener, clicks do nothing.
 */
package com.elleto.o2oautozibutler.user.collection.store.service;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.StarBar;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Description :服务商
 */
public class ServiceCollectionAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Static, so it is shared by all instances: the constructor replaces it, and
     * reloadRecyclerView clears it in place, which also empties the caller's list because both
     * hold the same reference.
     */
    public static List<ServiceCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    /**
     * Stays null until setOnItemClickedListener is called; the click handler checks it first.
     */
    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();
    /**
     * Needed to map a clicked row view back to its position in the list.
     */
    private RecyclerView mRecyclerView = null;


    /**
     * Looks up every child view once at creation, so binding only sets values; each id must exist
     * in item_service_collection or binding will dereference null.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image_partIcon;
        TextView tv_service_partyName;
        StarBar sb_service;
        TextView tv_service_score;
        TextView tv_service_address;
        TextView tv_service_chain_one;
        TextView tv_service_category;
        TextView tv_service_chain;
        TextView tv_service_mile;
        LinearLayout linearLayout_category_one;
        LinearLayout linearLayout_category_two;


        public MyViewHolder(View itemView) {
            super(itemView);
            image_partIcon = (ImageView) itemView.findViewById(R.id.image_partIcon);
            tv_service_partyName = (TextView) itemView.findViewById(R.id.tv_service_partyName);
            sb_service = (StarBar) itemView.findViewById(R.id.sb_service);
            tv_service_score = (TextView) itemView.findViewById(R.id.tv_service_score);
            tv_service_address = (TextView) itemView.findViewById(R.id.tv_service_address);
            tv_service_chain_one = (TextView) itemView.findViewById(R.id.tv_service_chain_one);
            tv_service_category = (TextView) itemView.findViewById(R.id.tv_service_category);
            tv_service_chain = (TextView) itemView.findViewById(R.id.tv_service_chain);
            tv_service_mile = (TextView) itemView.findViewById(R.id.tv_service_mile);
            linearLayout_category_one = (LinearLayout) itemView.findViewById(R.id.linearLayout_category_one);
            linearLayout_category_two = (LinearLayout) itemView.findViewById(R.id.linearLayout_category_two);

            //给item加点击事件
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // The result is an adapter position, so it indexes the same list the rows
                        // were bound from.
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    //自定义点击事件的监听
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }


    public ServiceCollectionAdapter(Context context, List<ServiceCollectionBean.DataBean.ListBean> list, RecyclerView _recyclerView) {
        mRecyclerView = _recyclerView;
        mContext = context;
        mTotalList = list;
        // The inflater comes from the context's system services, so the context must be non-null.
        mInflater = (LayoutInflater) (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot false lets RecyclerView add the row itself, while parent still supplies the
        // layout params.
        View view = mInflater.inflate(R.layout.item_service_collection, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    //将数据与布局绑定
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // A null entry skips every setter, so the row keeps whatever its recycled holder last
            // showed.
            if (mTotalList.get(position) != null) {
                // "".endsWith(url) is true only for an empty url, so the image loads only for a
                // non-null, non-empty url; otherwise the ImageView keeps its previous drawable.
                if (mTotalList.get(position).getImgUrl() != null && !"".endsWith(mTotalList.get(position).getImgUrl())) {//图片
                    Glide.with(mContext).
                            load(mTotalList.get(position).getImgUrl()).
                            placeholder(R.mipmap.placeholder_140_140).
                            into(((MyViewHolder) holder).image_partIcon);
                }
            }
            // Appending "" turns a null name, score or area into the text "null" instead of
            // throwing.
            if (mTotalList.get(position) != null) {
                ((MyViewHolder) holder).tv_service_partyName.setText(mTotalList.get(position).getPartyName() + "");
                // A missing or unreadable score shows no stars.
                String score = mTotalList.get(position).getScore();
                ((MyViewHolder) holder).tv_service_score.setText(score + "");//打分
                com.elleto.o2oautozibutler.base.ViewBindingAdapter.setStarMark(((MyViewHolder) holder).sb_service, score);
                ((MyViewHolder) holder).tv_service_address.setText(mTotalList.get(position).getAreaName() + "");//区域
                // Only the first label is used. If it is non-empty, row one shows it and the rest
                // is hidden. If it is empty or there is no label, both label rows are hidden.
                if (!mTotalList.get(position).getLabelName().isEmpty() && !"".endsWith(mTotalList.get(position).getLabelName().get(0))) {//等级
                    ((MyViewHolder) holder).linearLayout_category_one.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_service_chain_one.setText(mTotalList.get(position).getLabelName().get(0));
                    ((MyViewHolder) holder).linearLayout_category_two.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_service_category.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_service_chain.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) holder).linearLayout_category_one.setVisibility(View.GONE);
                    ((MyViewHolder) holder).linearLayout_category_two.setVisibility(View.GONE);
                }
                // A null distance hides the field; otherwise a value such as 3.2 is shown as
                // "3.2KM".
                if (mTotalList.get(position).getMile() == null) {
                    ((MyViewHolder) holder).tv_service_mile.setVisibility(View.GONE);
                } else {
                    ((MyViewHolder) holder).tv_service_mile.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_service_mile.setText(mTotalList.get(position).getMile() + "KM");
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        // The count follows the static list, so it changes whenever any instance's list is
        // replaced or cleared.
        return mTotalList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the entry's party id as the row id, which needs a non-null entry at that position.
        return mTotalList.get(position).getPartyId();
    }

    //刷新列表
    public void reloadRecyclerView(List<ServiceCollectionBean.DataBean.ListBean> _list, boolean isClear) {
        // With isClear true the shared list is emptied before notifying, so getItemCount drops to
        // 0 and every row disappears; with false, the current list is only redrawn.
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();
    }
}
