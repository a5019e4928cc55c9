/*
 * Binds a list of parts orders to rows that show the seller, status caption and total, and each
 * row nests a second RecyclerView of its goods through OrderReturnGoodsInfoAdapter. Tapping the
 * seller opens that seller's store, and tapping a goods line opens the order details. Tapping the
 * row calls the listener set by setOnItemClickedListener. For orders whose status is 210 or 240, a
 * cancel button asks for confirmation and, when the user is logged in, sends a cancel request
 * through CancelRequestPresenter, which reports back to onCancelRequestSuccess or
 * onCancelRequestFail on this adapter.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderreturn;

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
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

public class OrderReturnAdapter extends RecyclerView.Adapter implements CancelRequestContract.View {
    private Activity activity;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderAllBean.DataBean.ListBean> mTotalList;
    /**
     * Static, so the last cancel response's status code and message are shared by every adapter
     * instance; both start as placeholder text and are overwritten in onCancelRequestSuccess.
     */
    private static String code_request = "code";
    private static String msg_request = "msg";

    /**
     * One Intent is reused for every details launch; its extra is overwritten on each tap, so it
     * carries only the latest goodsOrderHeaderId.
     */
    private Intent mIntent = new Intent();
    private OnItemClickedListener mListener = null;
    /**
     * Created with this adapter as its view, so cancel results come back to the two callbacks at
     * the bottom of the class.
     */
    private CancelRequestContract.Presenter mPresenter_request = new CancelRequestPresenter(this);
    /**
     * The outer list, which the holder's click handler uses to turn a tapped row view back into an
     * adapter position.
     */
    private RecyclerView mRecyclerView = null;


    public interface OnItemClickedListener{
        //定义Item的回调接口
        public void onItemClick(int position);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    /**
     * The list is held by reference, so getItemCount follows whatever the caller later does to it;
     * activity hosts the confirm dialog, and context inflates rows and starts the details screen.
     */
    public OrderReturnAdapter(Activity activity,Context context,List<OrderAllBean.DataBean.ListBean> list, RecyclerView _recyclerView){
        this.activity = activity;
        mContext = context;
        mTotalList = list;
        mRecyclerView = _recyclerView;
        mInflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view  = mInflater.inflate(R.layout.item_order_all,parent,false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder only ever creates MyViewHolder, so this check passes for every row
        // bound here.
        if(holder instanceof MyViewHolder) {
            ((MyViewHolder)holder).ll_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seller is read from the list at click time, using the position captured
                    // when the row was bound, and its id is passed as a string under "supplierId".
                    long sellerId = mTotalList.get(position).getSellerId();
                    Bundle bundle = new Bundle();
                    bundle.putString("supplierId", sellerId + "");
                    // The store screen is started from the app's current activity rather than from
                    // mContext.
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
                }
            });

            OrderAllBean.DataBean.ListBean bean = mTotalList.get(position);
            ((MyViewHolder)holder).textView_orderAll_sellerName.setText(bean.getSellerName());
            ((MyViewHolder)holder).textView_orderAll_orderStatusCaption.setText(bean.getOrderStatusCaption());
            ((MyViewHolder)holder).textView_orderAll_orderTotalMoney.setText(bean.getHeaderTotalMoney());

            // Each bind builds a new goods adapter for the nested list; an empty goods list clears
            // the nested adapter so a recycled row does not keep the previous order's goods.
            List<OrderAllBean.DataBean.ListBean.OrderListBean> list = bean.getOrderList();
            if(!(list.size()==0)) {
                OrderReturnGoodsInfoAdapter adapter = new OrderReturnGoodsInfoAdapter(mContext, bean.getOrderList(), ((MyViewHolder)holder).recyclerView_orderAll_GoodsInfo);
                adapter.setOnItemClickedListener(new OrderReturnGoodsInfoAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClick(int _position) {
                        // Any goods line in the row opens the details of the whole order,
                        // whichever line (_position) was tapped.
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
                        mIntent.setClass(mContext, OrderDetailsActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });

                // A fresh LinearLayoutManager on every bind lays the nested goods out as a
                // vertical list.
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                ((MyViewHolder)holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
                ((MyViewHolder)holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
                ((MyViewHolder)holder).recyclerView_orderAll_GoodsInfo.setAdapter(adapter);
            } else {
                ((MyViewHolder)holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
            }

            // Statuses 210 and 240 show the cancel button; every other status hides it and removes
            // its listener, because a recycled row would otherwise keep the previous order's
            // handler.
            if (bean.getOrderStatus() == 210 || bean.getOrderStatus() == 240) {
                // The cancel request targets the goodsOrderId of the first goods line of this
                // order.
                final long goodsOrderId = mTotalList.get(position).getOrderList().get(0).getGoodsOrderId();
                ((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.VISIBLE);
                ((MyViewHolder)holder).tv_partsOrder_return.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Utils.showMsgDialog(activity, "取消申请？", new MessageDialog.OnDialogFinishListener() {
                            @Override
                            public void onFinish() {
                                // When the user is not logged in, confirming sends nothing and the
                                // dialog just closes.
                                if (SPUtils.isLogin()) {
                                    mPresenter_request.getData(HttpGetParams.getInstance().paramsCancelRequest(String.valueOf(goodsOrderId)));
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                });
            } else {
                ((MyViewHolder)holder).tv_partsOrder_return.setVisibility(View.GONE);
                ((MyViewHolder)holder).tv_partsOrder_return.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        // One row per order in the shared list.
        return mTotalList.size();
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_orderAll_sellerName;
        TextView textView_orderAll_orderStatusCaption;
        TextView textView_orderAll_orderTotalMoney;
        RecyclerView recyclerView_orderAll_GoodsInfo;
        TextView tv_partsOrder_return;

        LinearLayout ll_seller;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView_orderAll_sellerName = (TextView)itemView.findViewById(R.id.textView_orderAll_sellerName);
            textView_orderAll_orderStatusCaption = (TextView)itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
            textView_orderAll_orderTotalMoney = (TextView)itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);
            recyclerView_orderAll_GoodsInfo = (RecyclerView)itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);
            tv_partsOrder_return = (TextView)itemView.findViewById(R.id.tv_partsOrder_return);

            ll_seller = (LinearLayout)itemView.findViewById(R.id.ll_seller);

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(mListener!=null) {
                        // Maps the tapped row view to its adapter position through the outer
                        // RecyclerView given to the constructor.
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }
                }
            });
        }
    }

    @Override
    public void onCancelRequestSuccess(CancelRequestBean list) {
        // The success branch runs only for status code "0000"; any other code shows a toast asking
        // the user to refresh or retry.
        code_request = list.getStatus().getCode();
        msg_request = list.getStatus().getMsg();

        if("0000".equals(code_request)) {
            // Sets the static OrderDetailsActivity.isCancel flag and calls notifyDataSetChanged on
            // PartsOrderActivity's static pager adapter; this adapter's own list is not changed
            // here.
            OrderDetailsActivity.isCancel = true;
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "取消成功");
        }else{
            Utils.showToast(App.getAppContext(),"订单状态已改变，请刷新或重试");
        }
    }

    @Override
    public void onCancelRequestFail(String error) {
        // The error text from the presenter is shown unchanged.
        Utils.showToast(App.getAppContext(),error);
    }
}
