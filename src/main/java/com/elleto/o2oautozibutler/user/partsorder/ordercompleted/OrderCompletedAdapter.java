/*
 * Renders one card per order header with seller name, status caption and total money. Each bind
 * fills the card's nested RecyclerView with that order's goods through a new
 * OrderComGoodsInfoAdapter. Tapping the seller strip opens that seller's store, and tapping any
 * goods row opens OrderDetailsActivity for the card's header id. Taps on a whole card go to an
 * optional OnItemClickedListener, with the position looked up through the outer RecyclerView
 * passed to the constructor.
 */
package com.elleto.o2oautozibutler.user.partsorder.ordercompleted;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

/***********
 * 全部订单列表adapter
 * ***********/
public class OrderCompletedAdapter extends RecyclerView.Adapter {
    private Context mContext;
    //总的商品信息
    private List<OrderAllBean.DataBean.ListBean> mTotalList;

    private LayoutInflater mInflater;
    //详情页用
    private Intent mIntent = new Intent();
    private RecyclerView mRecyclerView = null;
    public static int flag = 1;

    /**
     * The list is held by reference; the fragment builds a new adapter whenever it replaces its
     * list.
     */
    public OrderCompletedAdapter(Context context, List<OrderAllBean.DataBean.ListBean> totalList,
                                 RecyclerView recyclerView) {
        mContext = context;
        mTotalList = totalList;
        mRecyclerView = recyclerView;

        mInflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_orderAll_sellerName,//名称
                textView_orderAll_orderStatusCaption,//状态
                textView_orderAll_orderTotalMoney;//总金额

        RecyclerView recyclerView_orderAll_GoodsInfo;
        LinearLayout ll_seller;


        public MyViewHolder(View itemView) {
            super(itemView);
            textView_orderAll_sellerName = (TextView) itemView.findViewById(R.id.textView_orderAll_sellerName);
            textView_orderAll_orderStatusCaption = (TextView) itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
            textView_orderAll_orderTotalMoney = (TextView) itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);

            recyclerView_orderAll_GoodsInfo = (RecyclerView) itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);
            ll_seller = (LinearLayout) itemView.findViewById(R.id.ll_seller);

            //监听
            itemView.setOnClickListener(
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (mListener != null) {
                                // Maps the tapped card back to its position in the outer list.
                                int position = mRecyclerView.getChildPosition(v);
                                mListener.onItemClick(position);
                            }
                        }
                    }
            );


        }
    }

    //======监听接口
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    private OnItemClickedListener mListener = null;

    public void setOnItemClickedListener(OnItemClickedListener listener) {
        mListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_all, parent, false);
        MyViewHolder holder = new MyViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // The seller id is read from mTotalList when the strip is tapped, using the position
        // captured at bind time, and sent as the String "supplierId" in a Bundle. The store screen
        // is started from App's current activity rather than mContext.
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).ll_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    long sellerId = mTotalList.get(position).getSellerId();
                    Bundle bundle = new Bundle();
                    bundle.putString("supplierId", "" + sellerId);
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
                }
            });
            //订单部分数据绑定
            OrderAllBean.DataBean.ListBean listBean = mTotalList.get(position);
            ((MyViewHolder) holder).textView_orderAll_sellerName.setText(listBean.getSellerName());
            ((MyViewHolder) holder).textView_orderAll_orderStatusCaption.setText(listBean.getOrderStatusCaption());
            ((MyViewHolder) holder).textView_orderAll_orderTotalMoney.setText(listBean.getHeaderTotalMoney());

            // getOrderList() is used without a null check, so each header must carry a list,
            // possibly empty.
            List<OrderAllBean.DataBean.ListBean.OrderListBean> orderList = listBean.getOrderList();
            // An empty goods list sets the nested adapter to null, so a recycled card does not
            // keep showing the goods of the order it showed before.
            if (orderList.size() != 0) {
                // A new child adapter is made per bind because each card carries a different
                // order. It receives the header's order status, which decides whether the
                // after-sale and review buttons are handled, and the header's id.
                OrderComGoodsInfoAdapter goodsInfoAdapter = new OrderComGoodsInfoAdapter(mContext, orderList,
                        mTotalList.get(position).getOrderStatus(),
                        mTotalList.get(position).getGoodsOrderHeaderId(),
                        ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo);

                // _position is ignored: every goods row of a card opens the same details screen,
                // keyed by this card's header id.
                goodsInfoAdapter.setOnItemClickedListener(new OrderComGoodsInfoAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClick(int _position) {
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
                        mIntent.setClass(mContext, OrderDetailsActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });

                // setLayoutManager replaces any manager set on an earlier bind of this recycled
                // card.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);

                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(goodsInfoAdapter);
            } else {
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

}
