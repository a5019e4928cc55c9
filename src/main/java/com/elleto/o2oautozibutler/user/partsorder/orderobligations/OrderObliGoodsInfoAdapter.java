/*
 * Binds goods items from order-list data into the same row layout as the order-details adapter,
 * showing image, name, "X" plus quantity, and either a promotion badge with its price or the unit
 * price. Unlike that adapter, it takes its RecyclerView in the constructor and never sets the
 * visibility or click handlers of the return and comment buttons, so they stay as the layout
 * defines them. Row taps reach an optional listener with the position looked up through that
 * RecyclerView.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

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

public class OrderObliGoodsInfoAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference; getItemCount and every bind read it directly, so changes show only after
     * the adapter is notified.
     */
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;                 //得到所有的订单商品信息
    private Context mContext;

    private LayoutInflater mInflater;
    /**
     * Null until setOnItemClickedListener is called; row taps are ignored until then.
     */
    private OnItemClickedListener mListener = null;   //监听
    /**
     * Given by the constructor, not on attachment, so it must be the view this adapter is set on
     * for a row click to resolve the right position.
     */
    private RecyclerView recyclerView = null;

    public interface OnItemClickedListener {
        void onItemClick(int _id);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    public OrderObliGoodsInfoAdapter(Context mContext, List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList, RecyclerView _recyclerView) {
        this.mContext = mContext;
        this.mTotalList = mTotalList;
        this.recyclerView = _recyclerView;
        // Obtained once and reused by onCreateViewHolder for every row.
        this.mInflater = (LayoutInflater) mContext.getSystemService
                (Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares the order-details row layout, so the button views looked up in MyViewHolder exist
        // here too.
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {


        if (holder instanceof MyViewHolder) {
            int availableReturnQuantity = mTotalList.get(position).getAvailableReturnQuantity();  //可退货数量
            int evaluationStatus = mTotalList.get(position).getEvaluationStatus();//未评论 10   已评论 20

            // The placeholder fills the image view while Glide loads the item's image URL.
            Glide.with(mContext).load(mTotalList.get(position).getGoodsImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);

            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());

            ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X"+mTotalList.get(position).getOrderingQuantity());

            // isPromotion 0 shows the badge and promotionPrice as text; any other value, for
            // example 1, hides the badge and shows unitPrice.
            if(mTotalList.get(position).getIsPromotion()==0){
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(""+mTotalList.get(position).getPromotionPrice());
            }else{
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }


    /**
     * Inner, not static, so its click handler reaches the owning adapter's mListener and
     * recyclerView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_partsOrder_completed,tv_partsOrder_toComment; //得到已完成
        TextView textView_orderAll_goodsName, textView_orderAll_unitPrice, textView_orderAll_orderingQuantity;
        ImageView imageView_orderAll_goodsImgUrl,image_promotion;  //得到商品图片


        public MyViewHolder(View itemView) {
            super(itemView);
            tv_partsOrder_completed = itemView.findViewById(R.id.tv_partsOrder_completed);  //得到退货按钮
            tv_partsOrder_toComment = itemView.findViewById(R.id.tv_partsOrder_toComment); //得到评论按钮
            textView_orderAll_goodsName = itemView.findViewById(R.id.textView_orderAll_goodsName);  //得到商品名称
            textView_orderAll_unitPrice = itemView.findViewById(R.id.textView_orderAll_unitPrice); //得到单价
            textView_orderAll_orderingQuantity = itemView.findViewById(R.id.textView_orderAll_orderingQuantity);   //得到 X 下单数
            imageView_orderAll_goodsImgUrl = itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);  //得到商品图片
            image_promotion = itemView.findViewById(R.id.image_promotion);  //促销图片
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListener != null) {
                        // The position comes from the RecyclerView passed to the constructor,
                        // mapping the tapped item view back to its adapter position.
                        int position = recyclerView.getChildPosition((View) v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }
}
