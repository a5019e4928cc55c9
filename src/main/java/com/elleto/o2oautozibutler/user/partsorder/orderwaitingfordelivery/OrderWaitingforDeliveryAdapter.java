/*
 * Shows each order awaiting delivery as a card with seller name, status, total and a nested list
 * of its goods, and lets the user confirm receipt. Every bind builds a fresh
 * OrderWaitGoodsInfoAdapter for the card's goods. Tapping a goods row opens the order details, and
 * tapping the seller area opens that seller's store. Confirming receipt asks first in a dialog,
 * then sends the request through GoodsReceiptPresenter with this adapter as its view, so the
 * result comes back in onReceiptSuccess or onReceiptFail. On success the order is removed from the
 * list, the fragment's empty placeholder is updated, OrderDetailsActivity.isCancel is set and the
 * parts-order pager is notified.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery;

import android.app.Activity;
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
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptContract;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

/**
 * 待配送订单列表适配器
 */
public class OrderWaitingforDeliveryAdapter extends RecyclerView.Adapter implements GoodsReceiptContract.View {

    /**
     * This is the list the fragment passes in, held by reference, so removing a row here also
     * changes the fragment's list.
     */
    private List<OrderAllBean.DataBean.ListBean> mTotalList;
    private LayoutInflater mInflater;
    private Context mContext;
    private OnItemClickedListener mListener = null;
    private RecyclerView mRecyclerView = null;

    /**
     * Created in the constructor with this adapter as its view, so receipt results call back into
     * this class.
     */
    private GoodsReceiptContract.Presenter mPresenter_receipt;      //确认收货
    /**
     * Overwritten with the status code and message of each receipt response; because the field is
     * static, every instance of this adapter shares it.
     */
    private static String code_receipt = "code";
    private static String msg_receipt = "msg";
    /**
     * Holds the id of the most recent confirmation. Because it is static, it is shared by all
     * instances, and a second confirmation sent before the first reply replaces it.
     */
    private static long goodsOrderHeaderId;
    /**
     * One Intent is reused for every details launch; each click overwrites its goodsOrderHeaderId
     * extra and its target class before starting it.
     */
    private Intent mIntent = new Intent();

    /**
     * Hosts the confirmation dialog, while mContext is used for inflation, the nested adapters and
     * launching the details screen.
     */
    private Activity activity;


    public OrderWaitingforDeliveryAdapter(Activity activity, Context ctx, List<OrderAllBean.DataBean.ListBean> pStrings, RecyclerView _recyclerView) {
        this.activity = activity;
        mContext = ctx;
        mTotalList = pStrings;
        mRecyclerView = _recyclerView;
        mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mPresenter_receipt = new GoodsReceiptPresenter(this);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {

            ((MyViewHolder) holder).ll_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(final View v) {
                    long sellerId = mTotalList.get(position).getSellerId();
                    Bundle bundle = new Bundle();
                    bundle.putString("supplierId", sellerId+"");
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
                }
            });

            OrderAllBean.DataBean.ListBean listBean = mTotalList.get(position);
            //门店名称
            ((MyViewHolder) holder).textView_orderAll_sellerName.setText(listBean.getSellerName());
            //订单状态
            ((MyViewHolder) holder).textView_orderAll_orderStatusCaption.setText(listBean.getOrderStatusCaption());
            //订单价格
            ((MyViewHolder) holder).textView_orderAll_orderTotalMoney.setText(listBean.getHeaderTotalMoney());
            //获取子商品信息
            List<OrderAllBean.DataBean.ListBean.OrderListBean> orderList = listBean.getOrderList();
            // Only a non-empty goods list gets a nested adapter. With an empty list, the nested
            // list's adapter is cleared.
            if (orderList.size() != 0) {
                //子商品适配器
                OrderWaitGoodsInfoAdapter goodsInfoAdapter = new OrderWaitGoodsInfoAdapter(mContext, orderList, ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo);
                // The nested row position is not used: every goods row of this card opens the
                // details of the card's order, looked up by the outer position captured at bind
                // time.
                goodsInfoAdapter.setOnItemClickedListener(new OrderWaitGoodsInfoAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClick(int _position) {
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
                        mIntent.setClass(mContext, OrderDetailsActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });
                // A new layout manager goes with each new nested adapter, because this code runs
                // on every bind, including rebinds of recycled holders.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(goodsInfoAdapter);
            } else {
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
            }

            // Only orders with status 150 show the confirm-receipt button; 150 is also the status
            // the fragment requests.
            if (listBean.getOrderStatus() == 150) {
                ((MyViewHolder) holder).tv_partsOrder_confirmation.setVisibility(View.VISIBLE);

                ((MyViewHolder) holder).tv_partsOrder_confirmation.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read when the button is tapped, and the dialog callback
                        // captures it as a final copy.
                        final long _goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        Utils.showMsgDialog(activity, "确定收货？", new MessageDialog.OnDialogFinishListener() {
                            @Override
                            public void onFinish() {
                                // If the user is not logged in, confirming sends no request.
                                if (SPUtils.isLogin()) {
                                    // The id is stored when the receipt is sent so the success
                                    // callback can find the matching row later.
                                    goodsOrderHeaderId = _goodsOrderHeaderId;
                                    // The request runs asynchronously, and the row is removed only
                                    // once onReceiptSuccess reports success.
                                    mPresenter_receipt.getData(HttpGetParams.getInstance().goodsReceipt(String.valueOf(_goodsOrderHeaderId)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });

                    }
                });

            }

        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }


    public interface OnItemClickedListener {
        void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        //门店名称
        TextView textView_orderAll_sellerName;
        //订单状态
        TextView textView_orderAll_orderStatusCaption;
        //订单价格
        TextView textView_orderAll_orderTotalMoney;
        //RecyclerView--->商品信息
        RecyclerView recyclerView_orderAll_GoodsInfo;

        //确认收货----
        TextView tv_partsOrder_confirmation;

        /**
         * The seller header area; clicking it opens the seller's store.
         */
        LinearLayout ll_seller;

        public MyViewHolder(View itemView) {
            super(itemView);

            textView_orderAll_sellerName = (TextView) itemView.findViewById(R.id.textView_orderAll_sellerName);
            textView_orderAll_orderStatusCaption = (TextView) itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
            textView_orderAll_orderTotalMoney = (TextView) itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);
            recyclerView_orderAll_GoodsInfo = (RecyclerView) itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);

            tv_partsOrder_confirmation = (TextView) itemView.findViewById(R.id.tv_partsOrder_confirmation);

            ll_seller = (LinearLayout) itemView.findViewById(R.id.ll_seller);

            // Row-level clicks resolve their position from mRecyclerView at click time and go to
            // the listener set with setOnItemClickedListener, if there is one.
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
     * Clears the adapter's list when isClear is true, then redraws every row from the current
     * list.
     */
    public void reloadRecyclerView(List<OrderAllBean.DataBean.ListBean> list, boolean isClear) {
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();
    }

    //确认收货结果
    @Override
    public void onReceiptSuccess(GoodsReceiptBean list) {

        code_receipt = list.getStatus().getCode();
        msg_receipt = list.getStatus().getMsg();
        // Only status code "0000" counts as success; any other code shows a retry toast and leaves
        // the list unchanged.
        if ("0000".equals(code_receipt)) {
            // Setting this flag makes the fragment reload page 1 the next time it resumes.
            OrderDetailsActivity.isCancel = true;
            // Removes the first row whose id equals the stored goodsOrderHeaderId, then stops. For
            // example, ids [11, 12, 13] with 12 stored leave [11, 13] and hide the placeholder,
            // while removing the only remaining row shows it. With no match, nothing is removed,
            // but the flag, the pager notification and the toast still happen.
            for (int i = 0; i < mTotalList.size(); i++) {
                if (mTotalList.get(i).getGoodsOrderHeaderId() == goodsOrderHeaderId) {
                    mTotalList.remove(i);

                    reloadRecyclerView(mTotalList, false);

                    if (mTotalList.size() == 0) {
                        OrderWaitingforDeliveryFragment.showBackground();
                    } else {
                        OrderWaitingforDeliveryFragment.hideBackground();
                    }

                    break;
                }
            }

            // Notifies the pager adapter held statically by PartsOrderActivity.
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "收货成功");
        } else {
            Utils.showToast(App.getAppContext(), "请求失败,请重试");
        }
    }

    @Override
    public void onReceiptFail(String error) {
        // Shows the error text as a toast; the list and the stored id stay unchanged.
        Utils.showToast(App.getAppContext(), error);
    }
}
