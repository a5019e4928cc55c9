/*
 * Fills a grid with one comment's pictures, one ImageView per image URL, each loaded through Glide
 * with a placeholder. Tapping any picture gathers every URL of the comment into a list and opens
 * ShowpicActivity at the tapped index.
 */
package com.elleto.o2oautozibutler.user.comment.service;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.comment.photoscan.ShowpicActivity;

import java.util.ArrayList;
import java.util.List;

public class ServiceGridViewAdapter extends BaseAdapter{

    private LayoutInflater mInflater;
    private Context mContext;
    private List<ServiceCommentBean.DataBean.ListBean.ImgListBean> imgList;
    /**
     * Shared by all clicks; it is cleared and refilled on each tap, so repeated taps never pile up
     * duplicate URLs.
     */
    private ArrayList<String> urls = new ArrayList<String>();

    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();

    public ServiceGridViewAdapter(Context context, List<ServiceCommentBean.DataBean.ListBean.ImgListBean> imgList) {
        this.mContext = context;
        this.imgList = imgList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    @Override
    public int getCount() {
        return imgList.size();
    }

    @Override
    public Object getItem(int position) {
        return imgList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new cell inflates item_comment_pic and keeps its holder in the view tag. A recycled
        // convertView gets its holder back from the tag, so findViewById is skipped.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_comment_pic, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image_comment_pic = (ImageView) convertView.findViewById(R.id.image_comment_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        //加载相应的图片
        Glide.with(mContext).load(imgList.get(position).getImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(viewHolder.image_comment_pic);
        // Set again on every getView, so a recycled cell opens the gallery at its current position
        // and not at the one it was first made for.
        viewHolder.image_comment_pic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                urls.clear();
                Intent intent=new Intent();
                for (int i=0;i<imgList.size();i++){
                    urls.add(imgList.get(i).getImgUrl());
                }
                // "position" carries the tapped index and "mImages" the URLs in grid order.
                // Tapping the second of three pictures sends 1 along with all three URLs.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("mImages", urls);
                intent.setClass(mContext,ShowpicActivity.class);
                mContext.startActivity(intent);
            }
        });

        return convertView;
    }

    class ViewHolder {
        ImageView image_comment_pic;    //评论图片
    }
}
