/*
 * Shows the goods lines of one order inside a nested list. Each row gets the goods image through
 * Glide with a placeholder, the goods name, a price and the quantity with an "X" prefix. Rows are
 * laid out from the item_order_all_goodsinfo layout. A tap on a row goes to the registered
 * OnItemClickedListener, with the row's position looked up from the RecyclerView that was passed
 * to the constructor.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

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

public class OrderUndeGoodsInfoAdapter extends RecyclerView.Adapter {
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderAllBean.DataBean.ListBean.OrderListBean> mTotalList;

    /**
     * Stays null until setOnItemClickedListener is called, and while it is null, taps on rows do
     * nothing.
     */
    private OnItemClickedListener mListener = null;
    /**
     * Used only at click time to turn the tapped item view back into its adapter position.
     */
    private RecyclerView recyclerView = null;

    public OrderUndeGoodsInfoAdapter(Context context, List<OrderAllBean.DataBean.ListBean.OrderListBean> list,
                                     RecyclerView _recyclerView) {
        this.mContext = context;
        this.mTotalList = list;
        this.recyclerView = _recyclerView;
        // The inflater comes from the context's system service, so the context must be non-null
        // when the adapter is built.
        this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * 设置监听
     *
     * @param _listener
     */
    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        this.mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        View view = mInflater.inflate(R.layout.item_order_all_goodsinfo, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            mTotalList.get(position).getAvailableReturnQuantity();
            mTotalList.get(position).getEvaluationStatus();

            // 加载图片
            Glide.with(mContext).load(mTotalList.get(position)
                    .getGoodsImgUrl()).placeholder(R.mipmap.placeholder_140_140)
                    .into(((MyViewHolder) holder).imageView_orderAll_goodsImgUrl);
            // 设置item商品名称
            ((MyViewHolder) holder).textView_orderAll_goodsName.setText(mTotalList.get(position).getGoodsName());

            // An isPromotion of 0 selects the promotion branch. Both branches set the icon's
            // visibility, so a recycled row never keeps the icon from a previous item. The
            // promotion price is joined to "" to make it text.
            if (mTotalList.get(position).getIsPromotion() == 0){
                // 促销
                ((MyViewHolder) holder).image_promotion.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText("" + mTotalList.get(position).getPromotionPrice());
            } else {
                ((MyViewHolder) holder).image_promotion.setVisibility(View.GONE);
                ((MyViewHolder) holder).textView_orderAll_unitPrice.setText(mTotalList.get(position).getUnitPrice());
            }
            // 设置item商品数量
            ((MyViewHolder) holder).textView_orderAll_orderingQuantity.setText("X" + mTotalList.get(position).
                    getOrderingQuantity());
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    /**
     * Finds every row view once when the holder is created, so binding only sets values.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView tv_partsOrder_completed;// 交易完成
        TextView tv_partsOrder_toComment;// 待评价
        TextView textView_orderAll_goodsName;// item商品名称
        TextView textView_orderAll_unitPrice; // item商品价格
        TextView textView_orderAll_orderingQuantity;// item商品数量
        ImageView imageView_orderAll_goodsImgUrl;// 商品图片
        ImageView image_promotion;// 商品促销图标

        public MyViewHolder(View itemView) {
            super(itemView);
            tv_partsOrder_completed = itemView.findViewById(R.id.tv_partsOrder_completed);
            tv_partsOrder_toComment = itemView.findViewById(R.id.tv_partsOrder_toComment);
            textView_orderAll_goodsName = itemView.findViewById(R.id.textView_orderAll_goodsName);
            textView_orderAll_unitPrice = itemView.findViewById(R.id.textView_orderAll_unitPrice);
            textView_orderAll_orderingQuantity = itemView.findViewById(R.id.textView_orderAll_orderingQuantity);
            imageView_orderAll_goodsImgUrl = itemView.findViewById(R.id.imageView_orderAll_goodsImgUrl);
            image_promotion = itemView.findViewById(R.id.image_promotion);
            // The listener is set once per holder, and the position is resolved when the tap
            // happens. A recycled holder therefore reports the item it currently shows, not the
            // one it was created for.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = recyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * The position it receives is the adapter position within this goods list.
     */
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }
}
