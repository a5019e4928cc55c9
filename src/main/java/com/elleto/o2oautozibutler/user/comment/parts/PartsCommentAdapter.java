/*
 * Binds parts comments to RecyclerView rows. Each row shows a circular avatar, the nickname, an
 * averaged score shown as text and as stars, the time, the content and the shop name. Tapping the
 * shop name opens the store page for that comment's partyId. A nested grid shows the comment's
 * images, or the grid is hidden when there are none. The adapter reads the caller's list directly
 * on every bind.
 */
package com.elleto.o2oautozibutler.user.comment.parts;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.widget.CustomGridView;
import base.lib.widget.StarBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

public class PartsCommentAdapter extends RecyclerView.Adapter {

    private Context mContext;
    private List<PartsCommentBean.DataBean.ListBean> mTotalList;
    private LayoutInflater mInflater;
    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    /**
     * Keeps the caller's list reference without copying it. getItemCount and onBindViewHolder read
     * this same list.
     */
    public PartsCommentAdapter(Context mContext, List<PartsCommentBean.DataBean.ListBean> mTotalList) {
        this.mContext = mContext;
        this.mTotalList = mTotalList;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 需要显示条目的数量
     */
    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    /**
     * 以商家id作为条目id
     */
    @Override
    public long getItemId(int position) {
        // Row ids are the party id cast to long.
        return (long) mTotalList.get(position).getPartyId();
    }


    /**
     * 创建ItemView,并且new一个ViewHolder封装视图
     *
     * @param parent   RecyclerView
     * @param viewType 如果RecyclerView有多个ViewType就可以用到这个参数
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = mInflater.inflate(R.layout.item_comment, parent, false);
        MyViewHolder myViewHolder = new MyViewHolder(view);
        return myViewHolder;
    }


    /**
     * 将ViewHolder和数据绑定
     *
     * @param holder   ViewHolder
     * @param position 条目在列表中的位置
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            // The avatar is loaded as a centre-cropped Bitmap. The overridden setResource first
            // lets the default target set the bitmap, then replaces it with a
            // RoundedBitmapDrawable marked circular.
            Glide.with(mContext).load(mTotalList.get(position).getUser_imageUrl()).asBitmap().placeholder(R.mipmap.placeholder_140_140).centerCrop()
                    .into(new BitmapImageViewTarget(((MyViewHolder) holder).image_comment_avatar) {
                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ((MyViewHolder) holder).image_comment_avatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });
            ((MyViewHolder) holder).tv_comment_nickName.setText(mTotalList.get(position).getUser_nickName());
            // The three score strings become one rounded average. The same string is shown as text
            // and parsed back to a float for the star bar.
            String score = score(mTotalList.get(position).getScore1(), mTotalList.get(position).getScore2(), mTotalList.get(position).getScore3());
            ((MyViewHolder) holder).tv_comment_score.setText(score);
            ((MyViewHolder) holder).sb_comment.setStarMark(Float.valueOf(score));
            ((MyViewHolder) holder).tv_comment_createTime.setText(mTotalList.get(position).getCreateTime());
            ((MyViewHolder) holder).tv_comment_content.setText(mTotalList.get(position).getContent());
            ((MyViewHolder) holder).tv_comment_partyName.setText(mTotalList.get(position).getPartyName());


            //点击商家名称跳转商家
            ((MyViewHolder) holder).ll_comment_partyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    Bundle bundle = new Bundle();
                    // The shop id is passed as a String under the key "supplierId".
                    bundle.putString("supplierId", mTotalList.get(position).getPartyId() + "");
                    // The store page is started from the activity reported by the App context, not
                    // from mContext.
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);

                }
            });

            //图片集合
            List<PartsCommentBean.DataBean.ListBean.ImgListBean> imgList = mTotalList.get(position).getImgList();
            // getImgList must not be null here. A non-empty list gets a fresh grid adapter on
            // every bind, and an empty list hides the grid with GONE so it takes no space.
            if (imgList.size() > 0) {
                ((MyViewHolder) holder).gv_comment_pic.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).gv_comment_pic.setAdapter(new PartsGridViewAdapter(mContext, imgList));
            } else {
                ((MyViewHolder) holder).gv_comment_pic.setVisibility(View.GONE);
            }
        }
    }


    /**
     * Looks up each child view once per inflated row, so binding does not repeat findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image_comment_avatar;
        TextView tv_comment_nickName;
        StarBar sb_comment;
        TextView tv_comment_score;
        TextView tv_comment_createTime;
        TextView tv_comment_content;
        TextView tv_comment_partyName;
        LinearLayout ll_comment_partyName;
        RecyclerView rv_comment_pic;
        TextView tv_comment_chain_one;
        LinearLayout linearLayout_category_two;
        TextView tv_comment_category;
        TextView tv_comment_chain;
        CustomGridView gv_comment_pic;

        public MyViewHolder(View itemView) {
            super(itemView);
            //获取ItemView中的控件
            image_comment_avatar = (ImageView) itemView.findViewById(R.id.image_comment_avatar);
            tv_comment_nickName = (TextView) itemView.findViewById(R.id.tv_comment_nickName);
            sb_comment = (StarBar) itemView.findViewById(R.id.sb_comment);
            tv_comment_score = (TextView) itemView.findViewById(R.id.tv_comment_score);
            tv_comment_createTime = (TextView) itemView.findViewById(R.id.tv_comment_createTime);
            tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            tv_comment_partyName = (TextView) itemView.findViewById(R.id.tv_comment_partyName);
            ll_comment_partyName = (LinearLayout) itemView.findViewById(R.id.ll_comment_partyName);
            tv_comment_chain_one = (TextView) itemView.findViewById(R.id.tv_service_chain_one);
            linearLayout_category_two = (LinearLayout) itemView.findViewById(R.id.linearLayout_category_two);
            tv_comment_category = (TextView) itemView.findViewById(R.id.tv_comment_category);
            tv_comment_chain = (TextView) itemView.findViewById(R.id.tv_comment_chain);
            rv_comment_pic = (RecyclerView) itemView.findViewById(R.id.rv_comment_pic);
            gv_comment_pic = (CustomGridView) itemView.findViewById(R.id.gv_comment_pic);

        }
    }

    /**
     * Parses the three strings, averages them and rounds the result to one decimal place. For "4",
     * "5", "5": the sum is 14, 14/3 is 4.6667, times 10 gives 46.667, which rounds to 47, and
     * 47/10 gives "4.7". Equal scores such as "5", "5", "5" give "5.0". A non-numeric string
     * throws NumberFormatException, and a null string throws NullPointerException.
     */
    public String score(String score1, String score2, String score3) {
        float x1 = Float.valueOf(score1);
        float x2 = Float.valueOf(score2);
        float x3 = Float.valueOf(score3);
        float score = (x1 + x2 + x3) / 3;
        float f = ((float) (Math.round(score * 10))) / 10;

        String q = String.valueOf(f);
        return q;


    }

    /**
     * item点击接口
     */
    public interface OnItemClickedListener {
        void onItemClick(int postion);
    }

}
