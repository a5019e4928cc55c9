/*
 * Fills a grid with the images of one comment, loading each URL with Glide and a placeholder. Row
 * views are reused through a tag-held ViewHolder. Tapping an image collects every image URL of the
 * comment and opens ShowpicActivity with that list and the tapped index.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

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

public class PartsGridViewAdapter extends BaseAdapter {

    private Context mContext;
    private List<PartsCommentBean.DataBean.ListBean.ImgListBean> imgList;
    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();
    private LayoutInflater mInflater;
    private ArrayList<String> urls = new ArrayList<>();

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    public PartsGridViewAdapter(Context mContext, List<PartsCommentBean.DataBean.ListBean.ImgListBean> imgList) {
        this.mContext = mContext;
        this.imgList = imgList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 需要显示条目的数量
     */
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
        // The item id is just the position.
        return position;
    }


    /**
     * 创建或复用ItemView,并用ViewHolder封装视图
     *
     * @param position    图片位置
     * @param convertView 可复用的视图
     * @param parent      GridView
     */
    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // A new view is inflated only when there is none to reuse; a reused view gives back its
        // ViewHolder from the tag.
        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.item_comment_pic, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.image_comment_pic = (ImageView) convertView.findViewById(R.id.image_comment_pic);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        Glide.with(mContext).load(imgList.get(position).getImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(viewHolder.image_comment_pic);
        // The listener is set again on every getView so that it captures the current position, not
        // the one from the view's earlier use.
        viewHolder.image_comment_pic.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // urls is a field, so it is cleared before being rebuilt; otherwise repeated taps
                // would add the URLs again.
                urls.clear();
                Intent intent = new Intent();
                for (int i = 0; i < imgList.size(); i++) {
                    urls.add(imgList.get(i).getImgUrl());
                }
                // "position" tells ShowpicActivity which entry of "mImages" to show first. For
                // example, tapping the second of three images sends position 1.
                intent.putExtra("position", position);
                intent.putStringArrayListExtra("mImages", urls);
                intent.setClass(mContext, ShowpicActivity.class);
                mContext.startActivity(intent);

            }
        });
        return convertView;
    }

    class ViewHolder {
        ImageView image_comment_pic;
    }

    /**
     * item点击接口
     */
    public interface OnItemClickedListener {
        void onItemClick(int postion);
    }

}
