/*
 * Binds a list of collected part suppliers into RecyclerView rows, each showing an image loaded
 * with Glide, a name and a collection count. The owning screen passes the list and its
 * RecyclerView to the constructor, then registers an OnItemClickedListener. Each row click is
 * turned into a position through that RecyclerView and handed to the listener. The list lives in a
 * static field, so every instance reads whichever list the latest constructor stored.
 */
package com.elleto.o2oautozibutler.user.collection.store.parts;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;

import java.util.ArrayList;
import java.util.List;

public class PartsCollectionAdapter extends RecyclerView.Adapter {
    private Context mContext = null;
    /**
     * Static, so any new adapter's constructor replaces the list for all instances. Only the
     * reference is stored, so changes the caller makes to that same list object show here after
     * the next notify.
     */
    public static List<PartsCollectionBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private LayoutInflater mInflater = null;
    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();
    private RecyclerView mRecyclerView = null;

    public PartsCollectionAdapter(Context context, List<PartsCollectionBean.DataBean.ListBean> list, RecyclerView _recyclerView) {
        mRecyclerView = _recyclerView;
        mContext = context;
        mTotalList = list;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public interface OnItemClickedListener {
        public void onItemClick(int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_parts_collection, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        // Null entries are skipped. The count text is the collection number followed by a fixed
        // suffix.
        if (holder instanceof MyViewHolder && mTotalList.get(position) != null) {
            Glide.with(mContext).load(mTotalList.get(position).getImgUrl()).
                    placeholder(R.mipmap.placeholder_140_140).into(((MyViewHolder) holder).image_partsColl_icon);
            ((MyViewHolder) holder).tv_partsColl_partsName.setText(mTotalList.get(position).getPartyName());
            ((MyViewHolder) holder).tv_partsColl_collCount.setText(mTotalList.get(position).getCollectionTime() + "人已收藏");

        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the party id as the row id, so row ids are only as distinct as the party ids in the
        // data.
        return mTotalList.get(position).getPartyId();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_partsColl_partsName;
        TextView tv_partsColl_collCount;
        ImageView image_partsColl_icon;

        public MyViewHolder(final View itemView) {
            super(itemView);
            image_partsColl_icon = (ImageView) itemView.findViewById(R.id.image_partsColl_icon);
            tv_partsColl_partsName = (TextView) itemView.findViewById(R.id.tv_partsColl_partsName);
            tv_partsColl_collCount = (TextView) itemView.findViewById(R.id.tv_partsColl_collCount);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        // Maps the clicked row view back to its position in the RecyclerView given
                        // to the constructor. The listener is read at click time, so it may be set
                        // after rows are created.
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }

    }

    /**
     * Clearing empties the shared static list in place, which is the same object every other
     * holder of that list sees, and then redraws all rows.
     */
    public void reloadRecyclerView(List<PartsCollectionBean.DataBean.ListBean> _list, boolean isClear) {
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();

    }

}
