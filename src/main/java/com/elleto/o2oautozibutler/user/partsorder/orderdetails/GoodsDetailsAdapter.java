/*
 * Binds each ordered goods item of an order-details response into a row: the image is loaded by
 * Glide with a placeholder, then the name, "X" plus quantity, and either a promotion badge with
 * the promotion price or the unit price. When the order status given to the constructor is 300,
 * each row also shows return and comment buttons chosen by the item's returnable quantity and
 * evaluation status. Tapping them starts ReturnOrderActivity or ComPartsOrderActivity with the
 * goods order id as a string extra, and the return screen also gets the header id from a static
 * field on OrderDetailsActivity. Row taps reach an optional listener, which gets the position
 * through the RecyclerView captured when the adapter is attached.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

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
import com.elleto.o2oautozibutler.user.partsorder.returnorder.ReturnOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.tocomment.ComPartsOrderActivity;

import java.util.List;

public class GoodsDetailsAdapter extends RecyclerView.Adapter {


    /**
     * Held per instance, so each adapter binds with the status it was built with.
     */
    private int orderStatus;                              //得到交易状态

    /**
     * Held by reference, not copied: getItemCount and every bind read this list directly, so the
     * caller's edits show only once the adapter is notified.
     */
    private List<OrderDetailsBean.DataBean.OrderListBean> mTotalList;                 //得到所有的订单商品信息
    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * Stays null until setOnItemClickedListener is called, and row taps are ignored while it is
     * null.
     */
    private OnItemClickedListener mListener = null;   //监听
    /**
     * Filled by onAttachedToRecyclerView; the row click handler needs it to turn the tapped view
     * back into a position.
     */
    private RecyclerView recyclerView = null;

    public interface OnItemClickedListener {
        void onItemClick(int _id);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    public GoodsDetailsAdapter(Context mContext, List<OrderDetailsBean.DataBean.OrderListBean> mTotalList, int _orderStatus) {

        // Fixed for the adapter's life, so every row takes the same branch at the status check in
        // onBindViewHolder.
        this.orderStatus = _orderStatus;
        this.mContext = mContext;
        this.mTotalList = mTotalList;
        // Looked up once here and reused by onCreateViewHolder for every row.
        this.mInflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row its layout params but leaves adding
        // the view to RecyclerView.
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof MyViewHolder) {
            // The placeholder fills the image view while Glide loads the item's image URL.
            Glide.with(mContext).load(mTotalList.get(position).getGoodsImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);

            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());

            ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X" + mTotalList.get(position).getOrderingQuantity());

            // An isPromotion of 0 shows the badge and turns promotionPrice into text by
            // concatenation; any other value, for example 1, hides the badge and shows unitPrice.
            if (mTotalList.get(position).getIsPromotion() == 0) {
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText("" + mTotalList.get(position).getPromotionPrice());
            } else {
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }
            // Only status 300 manages the three buttons; for any other status this method leaves
            // their visibility and click handlers as the layout sets them.
            if (orderStatus == 300) {

//如果可以退货  并且未评论  显示退货按钮
                if (mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 10) {
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures this bind's position and reads the item's id
                            // only when tapped; the header id is read from a static field on
                            // OrderDetailsActivity, so it carries whatever that field holds at
                            // click time.
                            mContext.startActivity(new Intent().setClass(mContext, ReturnOrderActivity.class).putExtra("orderHeaderId", String.valueOf(OrderDetailsActivity.goodsOrderHeaderId)).putExtra("orderId", String.valueOf(mTotalList.get(position).getGoodsOrderId())));
                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.INVISIBLE);
                }


                // The three checks run in this order, and each can hide a button set by an earlier
                // one; evaluationStatus 10 and 20 exclude each other. Traces: return quantity 2
                // with status 10 shows the return and comment buttons and hides completed2;
                // quantity 2 with status 20 shows only completed2; quantity 0 with status 10 shows
                // only the comment button, with the first button invisible so it still holds its
                // space.
                if (mTotalList.get(position).getEvaluationStatus() == 10) {//未评论
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The comment screen gets only the goods order id, as a string extra.
                            mContext.startActivity(new Intent().putExtra("orderId", String.valueOf(mTotalList.get(position).getGoodsOrderId())).setClass(mContext, ComPartsOrderActivity.class));
                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                }

//可以退货  并且已评论  显示退货按钮
                if (mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 20) {
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent().setClass(mContext, ReturnOrderActivity.class).putExtra("orderHeaderId", String.valueOf(OrderDetailsActivity.goodsOrderHeaderId)).putExtra("orderId", String.valueOf(mTotalList.get(position).getGoodsOrderId())));
                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                }
            }

        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView _recyclerView) {
        super.onAttachedToRecyclerView(_recyclerView);
        // Stores the view this adapter is attached to, for the click handler in MyViewHolder.
        recyclerView = _recyclerView;
    }


    /**
     * Inner, not static, so its click handler can read the owning adapter's mListener and
     * recyclerView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_partsOrder_completed, tv_partsOrder_toComment, tv_partsOrder_completed2; //得到已完成


        TextView textView_orderAll_goodsName, textView_orderAll_unitPrice, textView_orderAll_orderingQuantity;
        ImageView imageView_orderAll_goodsImgUrl, image_promotion;  //得到商品图片

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_partsOrder_completed = itemView.findViewById(R.id.tv_partsOrder_completed);  //得到编辑(退货)按钮
            tv_partsOrder_toComment = itemView.findViewById(R.id.tv_partsOrder_toComment); //得到评论按钮
            tv_partsOrder_completed2 = itemView.findViewById(R.id.tv_partsOrder_completed2);//得到退货按钮

            textView_orderAll_goodsName = itemView.findViewById(R.id.textView_orderAll_goodsName);  //得到商品名称
            textView_orderAll_unitPrice = itemView.findViewById(R.id.textView_orderAll_unitPrice); //得到单价
            textView_orderAll_orderingQuantity = itemView.findViewById(R.id.textView_orderAll_orderingQuantity);   //得到 X 下单数

            imageView_orderAll_goodsImgUrl = itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);  //得到商品图片
            image_promotion = itemView.findViewById(R.id.image_promotion);  //得到促销图片
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListener != null) {
                        // getChildPosition maps the tapped item view back to its adapter position,
                        // and that position is what the listener receives.
                        int position = recyclerView.getChildPosition((View) v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
