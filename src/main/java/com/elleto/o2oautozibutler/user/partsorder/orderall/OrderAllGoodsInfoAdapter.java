/*
 * Binds the goods lines of one order into rows showing an image loaded with Glide, the name, the
 * price and the ordered quantity. The order's status and header id come from the constructor and
 * apply to every row. For status 300 each row can show return and comment buttons, depending on
 * the line's returnable quantity and evaluation status. The return buttons start
 * ReturnOrderActivity with the header and line ids, and the comment button starts
 * ComPartsOrderActivity with the line id. A click on a whole row goes to an optional
 * OnItemClickedListener with the row's adapter position.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderall;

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

public class OrderAllGoodsInfoAdapter extends RecyclerView.Adapter {

    /**
     * Null until setOnItemClickedListener is called. Row clicks are ignored while it is null.
     */
    private OnItemClickedListener mListener = null;
    /**
     * Used only to turn a clicked row view back into its adapter position.
     */
    private RecyclerView recyclerView = null;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;
    /**
     * The status and header id of this adapter's order.
     */
    private int orderStatus;
    private long orderHeaderId;
    /**
     * The constructor arguments are the context, the lines, the order status, the header id, and
     * the RecyclerView that hosts the rows. The inflater is taken from the given context.
     */
    public OrderAllGoodsInfoAdapter(Context context, List<OrderAllBean.DataBean.ListBean.OrderListBean> totalList, int _orderStatus, long _goodsOrderHeaderId, RecyclerView _recyclerView) {
        orderHeaderId = _goodsOrderHeaderId;
        orderStatus = _orderStatus;
        mContext = context;
        mTotalList = totalList;
        recyclerView = _recyclerView;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    //创建监听
    public void setOnItemClickedListener(OnItemClickedListener _listener){
        mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // For status 300 three checks run in order, and later ones overwrite the visibility that
        // earlier ones set. Returnable 2 with evaluation 10 leaves the first return button and the
        // comment button visible. Returnable 3 with evaluation 20 makes the first return button
        // INVISIBLE (it keeps its space) and shows the second return button. Returnable 0 with
        // evaluation 20 shows no button. For any other status this block leaves the buttons'
        // visibility unchanged.
        if (holder instanceof MyViewHolder) {
            //订单已完成后才有完成订单和去评价功能
            if(orderStatus == 300){
                //完成订单
                if(mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 10){
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The listener captures the position from binding time and reads the
                            // line id only when clicked.
                            long orderId = mTotalList.get(position).getGoodsOrderId();
                            // The header id comes from the constructor and is the same for every
                            // row. Both ids are sent as strings.
                            mContext.startActivity(new Intent().setClass(mContext, ReturnOrderActivity.class)
                                    .putExtra("orderHeaderId",String.valueOf(orderHeaderId))
                                    .putExtra("orderId",String.valueOf(orderId)));
                        }
                    });
                }else {
                    ((MyViewHolder) holder).tv_partsOrder_completed.setVisibility(View.INVISIBLE);
                }
                //去评价
                if(mTotalList.get(position).getEvaluationStatus() == 10){
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Only the line id is sent to the comment screen, not the header id.
                            mContext.startActivity(new Intent()
                                    .putExtra("orderId",String.valueOf(mTotalList.get(position).getGoodsOrderId()))
                                    .setClass(mContext, ComPartsOrderActivity.class));
                        }
                    });
                }else {
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                }
                //已评价后的完成订单
                if(mTotalList.get(position).getAvailableReturnQuantity() != 0 && mTotalList.get(position).getEvaluationStatus() == 20){
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.VISIBLE);
                    ((MyViewHolder) holder).tv_partsOrder_toComment.setVisibility(View.GONE);
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Sends the same extras as the first return button, for lines that
                            // have already been evaluated.
                            long orderId = mTotalList.get(position).getGoodsOrderId();
                            mContext.startActivity(new Intent().setClass(mContext, ReturnOrderActivity.class)
                                    .putExtra("orderHeaderId",String.valueOf(orderHeaderId))
                                    .putExtra("orderId",String.valueOf(orderId)));
                        }
                    });
                }else {
                    ((MyViewHolder) holder).tv_partsOrder_completed2.setVisibility(View.GONE);
                }

            }
            //item中图片、商品名、价格、数量
            Glide.with(mContext)
                    .load(mTotalList.get(position).getGoodsImgUrl())
                    .placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);
            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());
            // An isPromotion value of 0 shows the promotion badge and the promotion price, turned
            // to text by appending an empty string. Any other value hides the badge and shows the
            // unit price.
            if(mTotalList.get(position).getIsPromotion() == 0){
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getPromotionPrice() +"" );
            }else {
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }

            // Both branches produce "X" followed by the quantity. For example, 5 gives "X5" and 0
            // gives "X0".
            if(mTotalList.get(position).getOrderingQuantity()!=0){
                ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X" + mTotalList.get(position).getOrderingQuantity());
            }else {
                ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X0");
            }
        }

    }

    @Override
    public int getItemCount() {
        // The row count is read live from the list passed to the constructor.
        return mTotalList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder{
        TextView textView_orderAll_goodsName,textView_orderAll_unitPrice,textView_orderAll_orderingQuantity,tv_partsOrder_completed,tv_partsOrder_completed2,tv_partsOrder_toComment;
        ImageView imageView_orderAll_goodsImgUrl,image_promotion;
        public MyViewHolder(View itemView) {
            super(itemView);

            // Each view is looked up once per holder and reused when the holder is bound again.
            tv_partsOrder_completed = (TextView)itemView.findViewById(R.id.tv_partsOrder_completed);
            tv_partsOrder_toComment = (TextView)itemView.findViewById(R.id.tv_partsOrder_toComment);
            tv_partsOrder_completed2 = (TextView)itemView.findViewById(R.id.tv_partsOrder_completed2);
            textView_orderAll_goodsName = (TextView)itemView.findViewById(R.id.textView_orderAll_goodsName);
            textView_orderAll_unitPrice = (TextView)itemView.findViewById(R.id.textView_orderAll_unitPrice);
            textView_orderAll_orderingQuantity= (TextView)itemView.findViewById(R.id.textView_orderAll_orderingQuantity);
            imageView_orderAll_goodsImgUrl = (ImageView)itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);
            image_promotion = (ImageView)itemView.findViewById(R.id.image_promotion);
            //item_order_all_goodsinfo布局中的点击监听
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null){
                        // The position is worked out at click time from the clicked view, not from
                        // when the row was bound.
                        int position = recyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
    //RecyclerView点击事件处理
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }
}
