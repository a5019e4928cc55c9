/*
 * Feeds the comment screen's grid with the images a user has attached, loading each file into an
 * ImageView with Glide. The adapter keeps the caller's list by reference, so getItemCount follows
 * additions and removals made by the activity. Both disk and memory caching are turned off, so
 * each bind decodes the file again and a name whose file content has changed shows the new
 * picture.
 */
package com.elleto.o2oautozibutler.user.serviceorder.tocomment;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.elleto.o2oautozibutler.R;

import java.io.File;
import java.util.List;

public class CommFileImgAdapter extends RecyclerView.Adapter {

    private OnItemClickedListener mListener = null;
    private Context mContext;
    private List<File> imgList;
    private LayoutInflater mInflater;
    private Intent mIntent = new Intent();
    private RecyclerView recyclerView;

    /**
     * The list is stored as given, not copied, so it must outlive the adapter and stay in step
     * with what the caller displays.
     */
    public CommFileImgAdapter(Context mContext, List<File> imgList) {
        this.mContext = mContext;
        this.imgList = imgList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }


    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_tocomment_pic, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only MyViewHolder is ever created by onCreateViewHolder, so every holder passes this
        // check.
        if (holder instanceof MyViewHolder) {
            Glide.with(mContext)
                    .load(imgList.get(position))
                    .diskCacheStrategy(DiskCacheStrategy.NONE)// 不使用磁盘缓存
                    .skipMemoryCache(true) // 跳过内存缓存
                    .placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).image_comm_pic);
        }

    }

    @Override
    public int getItemCount() {
        return imgList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        ImageView image_comm_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            image_comm_pic = (ImageView) itemView.findViewById(R.id.image_comm_pic);
        }

    }

    public interface OnItemClickedListener {
        void onItemClick(int itemPosition);
    }
}
