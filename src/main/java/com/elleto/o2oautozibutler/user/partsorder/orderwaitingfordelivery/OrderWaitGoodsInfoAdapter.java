/*
 * Binds each goods line of one order (image, name, price, quantity) into the rows of a nested
 * list, and reports row taps by position. The outer adapter creates one instance per order,
 * passing in that order's goods list and the nested RecyclerView it is attached to. That view is
 * kept only to turn a tapped row view back into its position. Taps go to the single listener set
 * with setOnItemClickedListener, and nothing is reported while none is set.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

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

/**
 * 待配送订单可滑动适配器 --> 子商品信息
 */
public class OrderWaitGoodsInfoAdapter extends RecyclerView.Adapter {

    /**
     * The goods list is held by reference, so getItemCount and binding read whatever list the
     * caller passed; a null list fails on the first size call.
     */
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickedListener mListener = null;
    /**
     * Must be the RecyclerView this adapter is set on, because clicks look up their position among
     * its children.
     */
    private RecyclerView recyclerView = null;


    public OrderWaitGoodsInfoAdapter(Context ctx, List<OrderAllBean.DataBean.ListBean.OrderListBean> pStrings, RecyclerView _recyclerView) {
        mContext = ctx;
        mTotalList = pStrings;
        recyclerView = _recyclerView;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false because RecyclerView adds the row view itself.
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            mTotalList.get(position).getAvailableReturnQuantity();
            mTotalList.get(position).getEvaluationStatus();
            // The placeholder drawable is shown in the image view while Glide loads the goods
            // image URL.
            Glide.with(mContext)
                    .load(mTotalList.get(position).getGoodsImgUrl())
                    .placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);

            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());
            // When getIsPromotion returns 0, the promotion badge and the promotion price are
            // shown; any other value hides the badge and shows the unit price. The "" + prefix
            // turns the promotion price into a String, so setText shows it as text whatever its
            // type.
            if (mTotalList.get(position).getIsPromotion() == 0){
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(""+mTotalList.get(position).getPromotionPrice());
            }else {
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }

            ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X" + mTotalList.get(position).getOrderingQuantity());

        }
    }

    @Override
    public int getItemCount() {
        // One row per goods line, so an order with three goods lines gives three rows.
        return mTotalList.size();
    }


    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    /**
     * Finds its views once per inflated row, so rebinding a recycled row does not repeat
     * findViewById.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {

        ImageView imageView_orderAll_goodsImgUrl;
        TextView textView_orderAll_goodsName;
        TextView textView_orderAll_unitPrice;
        TextView textView_orderAll_orderingQuantity;
        ImageView image_promotion;

        TextView tv_partsOrder_completed;
        TextView tv_partsOrder_toComment;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_partsOrder_completed = (TextView) itemView.findViewById(R.id.tv_partsOrder_completed);
            tv_partsOrder_toComment = (TextView) itemView.findViewById(R.id.tv_partsOrder_toComment);

            textView_orderAll_goodsName = (TextView) itemView.findViewById(R.id.textView_orderAll_goodsName);
            textView_orderAll_unitPrice = (TextView) itemView.findViewById(R.id.textView_orderAll_unitPrice);
            textView_orderAll_orderingQuantity = (TextView) itemView.findViewById(R.id.textView_orderAll_orderingQuantity);
            imageView_orderAll_goodsImgUrl = (ImageView) itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);
            image_promotion = (ImageView) itemView.findViewById(R.id.image_promotion);

            // The listener is attached once per holder, not on each bind, so the position has to
            // be resolved when the click happens.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        // Maps the clicked row view to its adapter position within the nested
                        // RecyclerView, which stays correct after the holder has been recycled to
                        // another row.
                        int position = recyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }

    }

}
