/*
 * Binds a list of service comments to RecyclerView rows inflated from item_comment. Each bind
 * loads the avatar through Glide and turns it into a circle, fills in the nickname, date, text and
 * shop name, and works out a rounded average score that is shown both as text and on the star bar.
 * It also shows or hides a nested grid of the comment's pictures. Tapping the shop name opens
 * ShopDetailActivity for that row. The list passed to the constructor is kept by reference, so
 * every bind and count reads the caller's current list.
 */
package com.elleto.o2oautozibutler.user.comment.service;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.support.v4.graphics.drawable.RoundedBitmapDrawable;
import android.support.v4.graphics.drawable.RoundedBitmapDrawableFactory;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.widget.CustomGridView;
import base.lib.widget.StarBar;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.BitmapImageViewTarget;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;

import java.util.List;

public class ServiceCommentAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    private Context mContext;
    /**
     * Read by position in getItemCount, getItemId and every bind, so its size must match what the
     * RecyclerView was last told.
     */
    private List<ServiceCommentBean.DataBean.ListBean> mTotalList;

    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();

    public ServiceCommentAdapter(Context context, List<ServiceCommentBean.DataBean.ListBean> totalList) {
        this.mContext = context;
        this.mTotalList = totalList;
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passes the parent so the row gets its layout params, with attachToRoot false because
        // RecyclerView attaches the row itself.
        View view = mInflater.inflate(R.layout.item_comment, parent, false);

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever returns MyViewHolder, so this check passes for every row
        // created here.
        if (holder instanceof  MyViewHolder) {

            //加载用户头像
            Glide.with(mContext)
                    .load(mTotalList.get(position).getUser_imageUrl())
                    .asBitmap()
                    .placeholder(R.mipmap.placeholder_140_140)
                    .centerCrop()
                    .into(new BitmapImageViewTarget(((MyViewHolder) holder).image_comment_avatar) {
                        // The bitmap target is overridden so the decoded bitmap is wrapped in a
                        // circular RoundedBitmapDrawable. super.setResource first puts the square
                        // bitmap on the ImageView, and the round drawable then replaces it on the
                        // same view.
                        @Override
                        protected void setResource(Bitmap resource) {
                            super.setResource(resource);
                            RoundedBitmapDrawable circularBitmapDrawable =
                                    RoundedBitmapDrawableFactory.create(mContext.getResources(), resource);
                            circularBitmapDrawable.setCircular(true);
                            ((MyViewHolder) holder).image_comment_avatar.setImageDrawable(circularBitmapDrawable);
                        }
                    });

            //加载用户昵称
            ((MyViewHolder) holder).tv_comment_nickName.setText(mTotalList.get(position).getUser_nickName());

            //加载综合评分
            String star_score = score(mTotalList.get(position).getScore1(),
                    mTotalList.get(position).getScore2(),
                    mTotalList.get(position).getScore3());
            ((MyViewHolder) holder).tv_comment_score.setText(star_score);

            //加载星星图标
                ((MyViewHolder) holder).sb_comment.setStarMark(Float.valueOf(star_score));

            //加载评论时间
            ((MyViewHolder) holder).tv_comment_createTime.setText(mTotalList.get(position).getCreateTime());

            //加载评论内容
            ((MyViewHolder) holder).tv_comment_content.setText(mTotalList.get(position).getContent());

            //加载评论门店名称
            ((MyViewHolder) holder).tv_comment_partyName.setText(mTotalList.get(position).getPartyName());

            ((MyViewHolder) holder).tv_comment_partyName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the index captured when this row was bound, so the click reads
                    // whatever item sits at that index when the tap happens.
                    if (mTotalList.get(position) != null) {
                        // The shop screen gets the location id and the party id as strings under
                        // the "shopId" and "partyId" extras.
                        mContext.startActivity(new Intent().putExtra("shopId", String.valueOf(mTotalList.get(position).getServiceLocationId()))
                                .putExtra("partyId", mTotalList.get(position).getPartyId() + "").setClass(mContext, ShopDetailActivity.class));
                    }
                }
            });

            //加载评论图片，数据为空时，隐藏显示
            List<ServiceCommentBean.DataBean.ListBean.ImgListBean> imgList = mTotalList.get(position).getImgList();
            // A non-empty list makes the grid VISIBLE again, because a recycled row may have been
            // hidden, and gets a fresh ServiceGridViewAdapter so it cannot keep another comment's
            // pictures. An empty list uses GONE so the grid takes no space.
            if (imgList.size() > 0) {
                //只加载数据
                ((MyViewHolder) holder).gv_comment_pic.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).gv_comment_pic.setAdapter(new ServiceGridViewAdapter(mContext, imgList));
            } else {
                //数据为空时，隐藏
                ((MyViewHolder) holder).gv_comment_pic.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // Counts the shared list directly, so an empty list shows no rows.
        return mTotalList.size();
    }

    @Override
    public long getItemId(int position) {
        // Uses the comment's party id as the row id, so two comments with the same party id report
        // the same id.
        return mTotalList.get(position).getPartyId();
    }

    /**
     * Looks up the views of item_comment once per inflated row, so later binds reuse these
     * references instead of searching the layout again.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView image_comment_avatar;    //用户头像
        TextView tv_comment_nickName;      //用户昵称
        TextView tv_comment_score;         //综合评分
        TextView tv_comment_createTime;    //创建日期
        TextView tv_comment_partyName;     //门店名称
        TextView tv_comment_category;      //服务二级目录
        TextView tv_comment_chain;         //门店所属品牌
        TextView tv_comment_content;       //评论内容
        RecyclerView rv_comment_pic;       //图片
        TextView tv_comment_chain_one;      //没有星星图标的文本
        LinearLayout linearLayout_category_two;//服务二级目录父布局
        StarBar sb_comment;                        //服务星级
        CustomGridView gv_comment_pic;

        public MyViewHolder(View itemView) {
            super(itemView);

            //绑定布局控件
            image_comment_avatar = (ImageView) itemView.findViewById(R.id.image_comment_avatar);
            tv_comment_nickName = (TextView) itemView.findViewById(R.id.tv_comment_nickName);
            sb_comment = (StarBar) itemView.findViewById(R.id.sb_comment);
            tv_comment_score = (TextView) itemView.findViewById(R.id.tv_comment_score);
            tv_comment_createTime = (TextView) itemView.findViewById(R.id.tv_comment_createTime);
            tv_comment_content = (TextView) itemView.findViewById(R.id.tv_comment_content);
            tv_comment_partyName = (TextView) itemView.findViewById(R.id.tv_comment_partyName);
            tv_comment_chain_one =(TextView) itemView.findViewById(R.id.tv_service_chain_one);
            linearLayout_category_two=(LinearLayout)itemView.findViewById(R.id.linearLayout_category_two);
            tv_comment_category = (TextView) itemView.findViewById(R.id.tv_comment_category);
            tv_comment_chain = (TextView) itemView.findViewById(R.id.tv_comment_chain);
            rv_comment_pic = (RecyclerView) itemView.findViewById(R.id.rv_comment_pic);
            gv_comment_pic = (CustomGridView) itemView.findViewById(R.id.gv_comment_pic);
        }
    }

    /**
     * Averages the three score strings and rounds the result to one decimal. For "5", "4", "4" the
     * mean is 13/3 ≈ 4.333, times 10 gives 43.33, Math.round gives 43, and dividing by 10 returns
     * "4.3". A whole result keeps its decimal, so "4", "4", "4" gives "4.0". Any string
     * Float.valueOf cannot parse throws NumberFormatException straight into onBindViewHolder. The
     * returned text is parsed again there to feed the star bar.
     */
    public String score(String score1,String score2,String score3){
        //获取服务评分
        float star_score = (Float.valueOf(score1)+Float.valueOf(score2)+Float.valueOf(score3))/3;
        //四舍五入保留一位小数
        float x= (float)(Math.round(star_score*10))/10;
        return String.valueOf(x);
    }
}
