/*
 * Binds pending-payment orders into item_order_all rows. Each row shows seller name, status
 * caption and total, a tappable seller area, and a nested goods list whose taps open the order
 * detail screen. Rows with order status 105 also get cancel and pay buttons. Cancel asks for
 * confirmation, stores the order id in a static field and sends the request through
 * PartsOrderCancelPresenter. The reply arrives in onCancelSuccess or onCancelFail; on success the
 * order is removed from this adapter's static list and from OrderAllAdapter's, then the activity's
 * pager adapter is refreshed. Pay hands the amount and id to PartsOrderActivity.loadPay and saves
 * them in user preferences.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderobligations;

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
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllAdapter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderObligationAdapter extends RecyclerView.Adapter implements PartsOrderCancelContract.View {

    /**
     * Static, and replaced rather than copied by the four-argument constructor, so every instance
     * of this adapter reads the list last passed in. OrderObligationsFragment passes its own list
     * object, so removals here also change that fragment's list.
     */
    public static List<OrderAllBean.DataBean.ListBean> mTotalList = new ArrayList<>();
    private PartsOrderActivity activity;
    private Context mContext;
    private LayoutInflater mInflater;
    /**
     * Static holder of the order id chosen in the cancel dialog. onCancelSuccess matches rows
     * against it. A second confirmed cancel before the reply overwrites it.
     */
    private static long goodsOrderHeaderId;
    /**
     * Overwritten with the status code of each cancel reply before it is compared against "0000".
     */
    private static String code = "code";
    private static String msg = "msg";


    /**
     * One Intent is reused for every detail launch; putExtra overwrites the same key, so each
     * launch carries only the order last tapped.
     */
    private Intent mIntent = new Intent();
    /**
     * Uses OrderAllAdapter's listener type; while it is null, taps on a whole row do nothing.
     */
    private OrderAllAdapter.OnItemClickedListener mListener = null;
    private RecyclerView mRecyclerView = null;
    /**
     * Each instance builds its own cancel presenter with itself as the view.
     */
    private PartsOrderCancelContract.Presenter mPresenter = new PartsOrderCancelPresenter(this);

    /**
     * Leaves activity, context, inflater and recycler view unset; such an instance still sees the
     * shared static list, but onCreateViewHolder needs the inflater that only the other
     * constructor sets.
     */
    public OrderObligationAdapter(){
    }

    /**
     * The inflater comes from the given context's layout inflater service; the recycler view is
     * kept so row taps can turn a view back into a position.
     */
    public OrderObligationAdapter(PartsOrderActivity activity, Context context, List<OrderAllBean.DataBean.ListBean> list, RecyclerView _recyclerView) {
        this.activity = activity;
        mContext = context;
        mTotalList = list;
        mRecyclerView = _recyclerView;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    /**
     * Only the status code "0000" counts as success. Each list drops at most the first row whose
     * header id equals goodsOrderHeaderId; for example, ids [11, 12, 13] with a stored 12 remove
     * index 1 and leave [11, 13]. If neither list holds the id, nothing is removed, but the pager
     * is still refreshed and the success toast is shown.
     */
    @Override
    public void onCancelSuccess(PartsOrderCancelBean list) {
        code = list.getStatus().getCode();
        if ("0000".equals(code)) {

            for (int i = 0; i < mTotalList.size(); i++) {
                if (mTotalList.get(i).getGoodsOrderHeaderId() == goodsOrderHeaderId) {
                    mTotalList.remove(i);
                    reloadRecyclerView(mTotalList, false);
                    break;
                }
            }


            // The same order is removed from the all-orders tab's static list, so both tabs agree
            // without a new request.
            for (int i = 0; i < OrderAllAdapter.mTotalList.size(); i++) {
                if (OrderAllAdapter.mTotalList.get(i).getGoodsOrderHeaderId() == goodsOrderHeaderId) {
                    OrderAllAdapter.mTotalList.remove(i);
                    new OrderAllAdapter().reloadRecyclerView(OrderAllAdapter.mTotalList, false);
                    break;
                }
            }
            // Notifies the activity's static pager adapter after both lists have changed.
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "订单取消成功");
        } else {
            Utils.showToast(App.getAppContext(), "取消失败,请重试");
        }
    }

    @Override
    public void onCancelFail(String error) {
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     * 条目点击监听接口
     */
    public interface OnItemClickedListener{
        void onItemClick(int position);
    }

    /**
     * The listener registered here is called from MyViewHolder's row click with the row's
     * position.
     */
    public void setOnItemClickedListener(OrderAllAdapter.OnItemClickedListener _listener){
        mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_all, parent, false);
        return new MyViewHolder(view);
    }

    /**
     * Every click handler made here keeps the position given at bind time and reads mTotalList at
     * that position when clicked.
     */
    @Override
    public void onBindViewHolder (RecyclerView.ViewHolder holder, final int position){

        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).ll_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    long sellerId = mTotalList.get(position).getSellerId();
                    Bundle bundle = new Bundle();
                    // The seller id is sent as a string under supplierId (for example, 42 becomes
                    // "42") to open that store page from the current activity.
                    bundle.putString("supplierId", "" + sellerId);
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
                }
            });

            OrderAllBean.DataBean.ListBean listBean = mTotalList.get(position);
            ((MyViewHolder) holder).textView_orderAll_sellerName.setText(listBean.getSellerName());
            ((MyViewHolder) holder).textView_orderAll_orderStatusCaption.setText(listBean.getOrderStatusCaption());
            ((MyViewHolder) holder).textView_orderAll_orderTotalMoney.setText(listBean.getHeaderTotalMoney());

            List<OrderAllBean.DataBean.ListBean.OrderListBean> orderList = listBean.getOrderList();
            // The goods adapter is only set when the order has goods. With an empty list, the
            // nested view's adapter is cleared.
            if (orderList.size() != 0) {
                // 设置子item的适配器
                OrderObliGoodsInfoAdapter goodsInfoAdapter = new OrderObliGoodsInfoAdapter(mContext, orderList, ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo);

                goodsInfoAdapter.setOnItemClickedListener(new OrderObliGoodsInfoAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClick(int _position) {
                        // Whichever goods line is tapped, the detail screen receives the header id
                        // of the whole order, not of that line.
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
                        mIntent.setClass(mContext, OrderDetailsActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });

                // A new layout manager and goods adapter are attached on every bind, so a recycled
                // holder does not keep the previous order's goods.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(goodsInfoAdapter);
            } else {
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
            }

            // Only orders with status 105 have the two buttons made visible and their handlers
            // set; for other statuses these views are left as they are.
            if (listBean.getOrderStatus() == 105) {

                ((MyViewHolder) holder).tv_partsOrder_cancelOrder.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_partsOrder_toPay.setVisibility(View.VISIBLE);


                ((MyViewHolder) holder).tv_partsOrder_cancelOrder.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The id is read when the button is pressed, before the dialog opens, and
                        // carried into the confirm callback.
                        final long _goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        Utils.showMsgDialog(activity, "确定取消该订单", new MessageDialog.OnDialogFinishListener() {
                            @Override
                            public void onFinish() {
                                // When the user is not logged in, confirming sends nothing and
                                // stores no id.
                                if (SPUtils.isLogin()) {
                                    // 记录被取消订单的ID，供onCancelSuccess从列表中移除
                                    goodsOrderHeaderId = _goodsOrderHeaderId;
                                    mPresenter.getData(HttpGetParams.getInstance().paramsPartsOrderCancel(String.valueOf(_goodsOrderHeaderId)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });

                ((MyViewHolder) holder).tv_partsOrder_toPay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String headerTotalMoney = mTotalList.get(position).getHeaderTotalMoney();
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();

                        // loadPay runs first; the order id, amount and flag "1" are then written
                        // to user preferences, each with its own synchronous commit.
                        activity.loadPay(headerTotalMoney, String.valueOf(goodsOrderHeaderId));
                        App.getAppContext().getUserPreference().edit().putString("orderId", String.valueOf(goodsOrderHeaderId)).commit();
                        App.getAppContext().getUserPreference().edit().putString("amount", headerTotalMoney).commit();
                        App.getAppContext().getUserPreference().edit().putString("flag", "1").commit();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount () {
        return mTotalList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView textView_orderAll_sellerName, textView_orderAll_orderStatusCaption, textView_orderAll_orderTotalMoney;
        RecyclerView recyclerView_orderAll_GoodsInfo;
        TextView tv_partsOrder_cancelOrder, tv_partsOrder_toPay;
        LinearLayout ll_seller;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView_orderAll_sellerName = (TextView) itemView.findViewById(R.id.textView_orderAll_sellerName);
            textView_orderAll_orderStatusCaption = (TextView) itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
            textView_orderAll_orderTotalMoney = (TextView) itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);
            recyclerView_orderAll_GoodsInfo = (RecyclerView) itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);

            tv_partsOrder_cancelOrder = (TextView) itemView.findViewById(R.id.tv_partsOrder_cancelOrder);
            tv_partsOrder_toPay = (TextView) itemView.findViewById(R.id.tv_partsOrder_toPay);

            ll_seller = (LinearLayout) itemView.findViewById(R.id.ll_seller);

            // The listener is attached once per holder, not per bind, so the position is looked up
            // at click time from the view through mRecyclerView.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mListener != null) {
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    /**
     * Rows always come from the static mTotalList; isClear true empties that shared list first,
     * then every row is rebound.
     */
    public void reloadRecyclerView(List<OrderAllBean.DataBean.ListBean> _list, boolean isClear) {
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();
    }
}
