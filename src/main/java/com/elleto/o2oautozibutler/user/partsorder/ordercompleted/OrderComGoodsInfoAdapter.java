/*
 * Renders the goods lines of one order inside a nested list, each row showing the goods image,
 * name, price and quantity. After-sale and review buttons are handled only when the order status
 * passed in is 300. OrderCompletedAdapter builds one instance per order card and hands in that
 * order's status, its header id and the nested RecyclerView. Taps on a whole row go to the
 * optional OnItemClickedListener, which needs that RecyclerView to turn the tapped view into a
 * position. Taps on the buttons start ReturnOrderActivity or ComPartsOrderActivity directly, with
 * ids passed as String extras.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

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
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.ReturnOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.tocomment.ComPartsOrderActivity;

import java.util.List;

/***********
 * 全部订单的商品信息部分的adapter
 * ***********/
public class OrderComGoodsInfoAdapter extends RecyclerView.Adapter {
    //上下文
    private Context mContext;
    /**
     * Taken from the context's system service in the constructor and used for every row in
     * onCreateViewHolder.
     */
    private LayoutInflater mInflater;
    //商品集合列表
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;
    //售后订单状态的标识
    private int orderStatus;
    /**
     * Header id of the whole order; every row shares it and sends it as the "orderHeaderId" String
     * extra when opening the return screen.
     */
    private long orderHeaderId;

    /**
     * The list is held by reference, so it must be non-null and the caller's changes to it show on
     * the next bind. The RecyclerView argument goes into the recyclerView field so the row click
     * listener can map a tapped view to its position.
     */
    public OrderComGoodsInfoAdapter(Context context,
                                    List<OrderAllBean.DataBean.ListBean.OrderListBean> totalList,
                                    int _orderStatus,
                                    long orderHeaderId,
                                    RecyclerView mRecyclerView_orderAll_GoodsInfo) {
        this.orderHeaderId = orderHeaderId;
        this.orderStatus = _orderStatus;
        mContext = context;
        mTotalList = totalList;
        recyclerView = mRecyclerView_orderAll_GoodsInfo;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Looks up all view references once per inflated row; the whole-row click listener reads
     * mListener at tap time, so a listener set after the holder was created still receives taps.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        //售后订单
        TextView tv_partsOrder_completed,tv_partsOrder_toComment,tv_partsOrder_completed2;

        //商品部分
        TextView textView_orderAll_goodsName,//名称
                textView_orderAll_unitPrice,//价格
                textView_orderAll_orderingQuantity;//数量
        ImageView imageView_orderAll_goodsImgUrl,
                image_promotion;

        public MyViewHolder(View itemView) {
            super(itemView);
            //售后订单
            tv_partsOrder_completed = (TextView) itemView.findViewById(R.id.tv_partsOrder_completed);
            tv_partsOrder_toComment = (TextView) itemView.findViewById(R.id.tv_partsOrder_toComment);
            tv_partsOrder_completed2 = (TextView) itemView.findViewById(R.id.tv_partsOrder_completed2);


            //商品部分
            textView_orderAll_goodsName = (TextView) itemView.findViewById(R.id.textView_orderAll_goodsName);
            textView_orderAll_unitPrice = (TextView) itemView.findViewById(R.id.textView_orderAll_unitPrice);
            textView_orderAll_orderingQuantity = (TextView) itemView.findViewById(R.id.textView_orderAll_orderingQuantity);

            imageView_orderAll_goodsImgUrl = (ImageView) itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);
            image_promotion = (ImageView) itemView.findViewById(R.id.image_promotion);

            //监听
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                // getChildPosition asks the nested list, not this adapter, for the
                                // tapped row's position, which is why the constructor needs the
                                // RecyclerView.
                                int position = recyclerView.getChildPosition(v);
                                mListener.onItemClick(position);
                            }
                        }
                    }
            );
        }
    }

    /**
     * Null from its initializer until the constructor body assigns it.
     */
    RecyclerView recyclerView = null;

    //======监听接口
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    /**
     * When null, row taps are ignored.
     */
    private OnItemClickedListener mListener = null;

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mListener = listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view to the parent itself.
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // For status 300 the three buttons are set in order, and later checks can undo earlier
        // ones. Evaluation status 10 shows the review button and hides the second return button;
        // evaluation status 20 with a returnable quantity shows that second return button and
        // hides the review one. For example, quantity 2 with status 10 shows the first return
        // button and the review button, while quantity 0 with status 20 leaves the first return
        // button invisible and the other two gone. For any other order status the buttons keep
        // whatever visibility they already had.
        if (holder instanceof MyViewHolder) {
            //售后订单数据绑定
            if (orderStatus == 300) {
                // INVISIBLE rather than GONE keeps the button's space in the row when no return is
                // offered.
                if (mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 10) {
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // position is the value captured when the row was bound and is read
                            // against mTotalList at tap time; both ids travel as Strings.
                            mContext.startActivity(new Intent()
                                    .setClass(mContext, ReturnOrderActivity.class)
                                    .putExtra("orderHeaderId", String.valueOf(orderHeaderId))
                                    .putExtra("orderId",
                                            String.valueOf(mTotalList.get(position).getGoodsOrderId())));

                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.INVISIBLE);
                }
                //待评价
                if (mTotalList.get(position).getEvaluationStatus() == 10) {
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setOnClickListener(new View.OnClickListener() {
                        // Opens the review screen with only the goods order id; the header id is
                        // not passed here.
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent()
                                    .putExtra("orderId",
                                            String.valueOf(mTotalList.get(position).getGoodsOrderId()))
                                    .setClass(mContext, ComPartsOrderActivity.class));

                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                }
                //已完成
                if (mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 20) {
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setOnClickListener(new View.OnClickListener() {
                        // Same return screen and extras as the first return button, but shown for
                        // evaluation status 20 instead of 10.
                        @Override
                        public void onClick(View v) {
                            mContext.startActivity(new Intent()
                                    .setClass(mContext, ReturnOrderActivity.class)
                                    .putExtra("orderHeaderId", String.valueOf(orderHeaderId))
                                    .putExtra("orderId",
                                            String.valueOf(mTotalList.get(position).getGoodsOrderId())));

                        }
                    });
                } else {
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                }
            }

            //商品部分数据绑定
            Glide.with(mContext)
                    .load(mTotalList.get(position).getGoodsImgUrl())
                    .placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);
            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());
            // isPromotion equal to 0 shows the promotion badge and promotionPrice, turned to text
            // by concatenating with an empty string; any other value hides the badge and shows
            // unitPrice as is. The quantity gets an X prefix, so 3 becomes "X3".
            if(mTotalList.get(position).getIsPromotion()==0){
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText("" + mTotalList.get(position).getPromotionPrice());
            }else{
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }

            ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X" + mTotalList.get(position).getOrderingQuantity());
        }
    }

    @Override
    public int getItemCount() {
        // Row count is the size of the goods list given to the constructor.
        return mTotalList.size();
    }

}
