/*
 * Fills the nested list of goods lines inside one order row; each line shows an image loaded with
 * Glide, the name, a price, and "X" followed by the ordered quantity. The owning
 * OrderReturnAdapter creates one of these on every bind and sets the click listener, which
 * receives the tapped position as worked out through the RecyclerView passed to the constructor.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;

import java.util.List;

public class OrderReturnGoodsInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private OnItemClickedListener mListener = null;
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;
    private LayoutInflater mInflater;
    /**
     * The nested RecyclerView this adapter fills, used only to map a tapped view back to a
     * position.
     */
    private RecyclerView recyclerView = null;

    public interface OnItemClickedListener{
        //定义Item的回调接口
        public void onItemClick(int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    public OrderReturnGoodsInfoAdapter(Context context, List<OrderAllBean.DataBean.ListBean.OrderListBean> list,RecyclerView _recyclerView){
        mContext = context;
        // Held by reference, so binding and getItemCount read the caller's list directly.
        mTotalList = list;
        recyclerView = _recyclerView;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = mInflater.inflate(R.layout.item_order_all_goodsinfo,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Each bind reads the line from the list again at position. When getIsPromotion() is 0,
        // the promotion badge and promotionPrice are shown; any other value hides the badge and
        // shows unitPrice, so a recycled line never keeps a stale badge.
        if(holder instanceof MyViewHolder) {
            mTotalList.get(position).getAvailableReturnQuantity();
            mTotalList.get(position).getEvaluationStatus();

            // The placeholder image is shown while Glide loads the goods image into the line.
            Glide.with(mContext).load(mTotalList.get(position).getGoodsImgUrl())
                    .placeholder(R.mipmap.placeholder_140_140).into(((MyViewHolder)holder).imageView_orderAll_goodsImgUrl);

            //商品名
            ((MyViewHolder)holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());
            //显示单价 如果是特批的显示特批价
            if (mTotalList.get(position).getIsPromotion() == 0) {
                ((MyViewHolder)holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder)holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getPromotionPrice()+"");
            } else {
                ((MyViewHolder)holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder)holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }

            ((MyViewHolder)holder).textView_orderAll_orderingQuantity.setText("X"+mTotalList.get(position).getOrderingQuantity());
        }
    }

    @Override
    public int getItemCount() {
        // One line per goods entry of the order.
        return mTotalList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_orderAll_goodsName;
        TextView textView_orderAll_unitPrice;
        TextView textView_orderAll_orderingQuantity;

        ImageView imageView_orderAll_goodsImgUrl;
        ImageView image_promotion;

        TextView tv_partsOrder_completed;
        TextView tv_partsOrder_toComment;

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_partsOrder_completed = (TextView)itemView.findViewById(R.id.tv_partsOrder_completed);
            tv_partsOrder_toComment = (TextView)itemView.findViewById(R.id.tv_partsOrder_toComment);

            textView_orderAll_goodsName = (TextView)itemView.findViewById(R.id.textView_orderAll_goodsName);
            textView_orderAll_unitPrice= (TextView)itemView.findViewById(R.id.textView_orderAll_unitPrice);
            textView_orderAll_orderingQuantity =(TextView)itemView.findViewById(R.id.textView_orderAll_orderingQuantity);

            imageView_orderAll_goodsImgUrl = (ImageView)itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);
            image_promotion = (ImageView)itemView.findViewById(R.id.image_promotion);

            // The listener is read at click time rather than at bind time, so a listener set after
            // the holder was created still receives taps.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null) {
                        int position = recyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
