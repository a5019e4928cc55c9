/*
 * Binds service order rows and the action buttons that each order's status allows, and cancels
 * orders itself by acting as the view of a CancelOrderPresenter. Status 10 or 20 shows a cancel
 * button, status 40 with pay status 20 a comment button, and status 40 with pay status 10 a pay
 * button that opens the details screen; any other combination shows none. Pending cancels are
 * tracked by id, so each reply can remove the matching row from the list that is shared with
 * ServiceOrderActivity.
 */
package com.elleto.o2oautozibutler.user.serviceorder;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.CancelOrderContract;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.CancelOrderPresenter;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.ServiceOrderCancelBean;
import com.elleto.o2oautozibutler.user.serviceorder.orderdetails.ServiceOrderDetailsActivity;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.ComServiceOrderActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 服务订单RecyclerView适配器
 */

public class ServiceOrderAdapter extends RecyclerView.Adapter implements CancelOrderContract.View {

    /**
     * Static, so every adapter instance shares the status code and message of the last cancel
     * reply; onCancelSuccess overwrites both each time.
     */
    private static String code = "code";
    private static String msg = "msg";

    // Order ids of the cancel requests sent and not yet answered, oldest first.
    private final List<Long> mCancelOrderIds = new ArrayList<Long>();
    private Context mContext;
    private Activity activity;
    private LayoutInflater mInflater;
    private List<ServiceOrderBean.DataBean.ListBean> mTotalList;
    private OnItemClickedListener mListener = null;
    private Intent mIntent = new Intent();
    private RecyclerView mRecyclerView = null;

    /**
     * One presenter per adapter; its results come back to onCancelSuccess or onCancelFail.
     */
    private CancelOrderContract.Presenter mPresenter = new CancelOrderPresenter(this);


    /**
     * The list is kept by reference, so removals here change the caller's list too; the
     * RecyclerView is used to map a tapped item view back to its position.
     */
    public ServiceOrderAdapter(Activity activity, Context context, List<ServiceOrderBean.DataBean.ListBean> list, RecyclerView _recyclerView) {
        this.activity = activity;
        mContext = context;
        mTotalList = list;
        mRecyclerView = _recyclerView;
        mInflater = (LayoutInflater) mContext.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE);
    }

    public void setOnItemClickedListener(OnItemClickedListener _listener) {
        mListener = _listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_service_order, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).tv_serviceOrder_code.setText("订单号：" + mTotalList.get(position).getCode());
            ((MyViewHolder) holder).textView_orderAll_bookTime.setText("" + mTotalList.get(position).getBookTime());
            ((MyViewHolder) holder).tv_serviceOrder_projectName.setText(mTotalList.get(position).getProjectName());

            // The car line shows the licence followed by the car name in brackets only when both
            // are present; otherwise it is cleared, because a reused holder may still show an
            // earlier row's text.
            if (null != mTotalList.get(position).getCarLicense() && null != mTotalList.get(position).getCarName()) {
                ((MyViewHolder) holder).tv_serviceOrder_carInfo.setText(mTotalList.get(position).getCarLicense() + "(" + mTotalList.get(position).getCarName() + ")");
            } else {
                ((MyViewHolder) holder).tv_serviceOrder_carInfo.setText("");
            }

            ((MyViewHolder) holder).tv_serviceOrder_totalMoney.setText(mTotalList.get(position).getTotalMoney());
            ((MyViewHolder) holder).tv_serviceOrder_orderStatusCaption.setText(mTotalList.get(position).getOrderStatusCaption());

            // Each branch sets the visibility of all three action buttons because holders are
            // reused, and a button left unset would keep an earlier row's state.
            if ((mTotalList.get(position).getOrderStatus() == 10) || (mTotalList.get(position).getOrderStatus() == 20)) {
                ((MyViewHolder) holder).tv_serviceOrder_cancelOrder.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_serviceOrder_toComment.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_serviceOrder_topay.setVisibility(View.GONE);

                ((MyViewHolder) holder).tv_serviceOrder_cancelOrder.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The id is read when the cancel button is tapped, before the dialog
                        // opens, and is kept for the confirm step.
                        final long orderId = mTotalList.get(position).getId();

                        // 确定取消该服务？
                        Utils.showMsgDialog(activity, "确定取消该服务？", new MessageDialog.OnDialogFinishListener() {
                            @Override
                            public void onFinish() {
                                // Nothing is sent unless the user is logged in; the id is queued
                                // before the request so that either reply handler can pair the
                                // reply with it.
                                if (SPUtils.isLogin()) {
                                    mCancelOrderIds.add(orderId);
                                    mPresenter.getData(HttpGetParams.getInstance().cancelServiceOrder(String.valueOf(orderId)));
                                }
                            }

                            @Override
                            public void onCancel() {

                            }
                        });
                    }
                });
            } else if ((mTotalList.get(position).getOrderStatus() == 40) && (mTotalList.get(position).getPayStatus() == 20)) { // 待评价
                ((MyViewHolder) holder).tv_serviceOrder_toComment.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_serviceOrder_cancelOrder.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_serviceOrder_topay.setVisibility(View.GONE);

                ((MyViewHolder) holder).tv_serviceOrder_toComment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The comment screen gets the order id as a string under the key orderId.
                        long orderId = mTotalList.get(position).getId();
                        mContext.startActivity(new Intent().setClass(mContext, ComServiceOrderActivity.class)
                                .putExtra("orderId", String.valueOf(orderId)));
                    }
                });

            } else if ((mTotalList.get(position).getOrderStatus() == 40) && (mTotalList.get(position).getPayStatus() == 10)){
                ((MyViewHolder) holder).tv_serviceOrder_topay.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_serviceOrder_toComment.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_serviceOrder_cancelOrder.setVisibility(View.GONE);

                ((MyViewHolder) holder).tv_serviceOrder_topay.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Paying goes through the details screen, which is opened with the same
                        // serviceOrderId extra that a row click uses.
                        mIntent.setClass(mContext, ServiceOrderDetailsActivity.class);

                        mIntent.putExtra("serviceOrderId", String.valueOf(mTotalList.get(position).getId() ));
                        mContext.startActivity(mIntent);
                    }
                });


            } else {
                ((MyViewHolder) holder).tv_serviceOrder_cancelOrder.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_serviceOrder_toComment.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_serviceOrder_topay.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    /**
     * 通过position获取对应这条数据的id
     *
     * @param position
     */
    @Override
    public long getItemId(int position) {
        // Returns the order id, not the position; ServiceOrderActivity relies on this when it
        // opens the details screen.
        return mTotalList.get(position).getId();
    }

    /**
     * 当加载数据的时候，要调用此方法
     *
     * @param _list
     * @param isClear true清空原有数据
     */
    public void reloadRecyclerView(List<ServiceOrderBean.DataBean.ListBean> _list, boolean isClear) {

        // _list is not read: the adapter always redraws its own mTotalList, which the caller may
        // already have edited, and isClear true empties that shared list.
        if (isClear) {
            mTotalList.clear();
        }

        notifyDataSetChanged();
    }

    @Override
    public void onCancelSuccess(ServiceOrderCancelBean bean) {
        // Pairs this reply with the oldest queued id, so pairing follows request order; with an
        // empty queue hasPending is false and no row can match.
        boolean hasPending = !mCancelOrderIds.isEmpty();
        long cancelOrderId = hasPending ? mCancelOrderIds.remove(0) : 0L;
        code = bean.getStatus().getCode();
        msg = bean.getStatus().getMsg();

        // Only the status code "0000" counts as a successful cancel; any other code leaves the
        // list as it is and shows a retry message.
        if ("0000".equals(code)) {
            // Removes the row whose id matches the oldest pending cancel, then shows or hides the
            // empty-state views based on the remaining size.
            for (int i = 0; i < mTotalList.size(); i++) {
                ServiceOrderBean.DataBean.ListBean listBean1 = mTotalList.get(i);
                if (hasPending && listBean1.getId() == cancelOrderId) {
                    // Because the list is shared with ServiceOrderActivity, the cancelled order
                    // also leaves that screen's loaded data.
                    mTotalList.remove(i);
                    if (mTotalList.size() == 0) {
                        ServiceOrderActivity.showBackground();
                    } else {
                        ServiceOrderActivity.hideBackground();
                    }
                }
            }

            // Redraws everything with isClear false, so the remaining rows stay.
            reloadRecyclerView(mTotalList, false);
            Utils.showToast(App.getAppContext(), "服务取消成功");
        } else {
            Utils.showToast(App.getAppContext(), "取消失败，请重试");
        }
    }

    @Override
    public void onCancelFail(String error) {
        // A failed request still uses up its queued id, so later replies stay paired with the
        // right orders.
        if (!mCancelOrderIds.isEmpty()) {
            mCancelOrderIds.remove(0);
        }
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     * ServiceOrderActivity sets this listener and opens the details screen for the tapped row.
     */
    public interface OnItemClickedListener {
        abstract void onItemClick(int position);
    }

    class MyViewHolder extends RecyclerView.ViewHolder {

        TextView tv_serviceOrder_code;
        TextView textView_orderAll_bookTime;
        TextView tv_serviceOrder_projectName;
        TextView tv_serviceOrder_carInfo;
        TextView tv_serviceOrder_totalMoney;
        TextView tv_serviceOrder_orderStatusCaption;

        TextView tv_serviceOrder_topay;
        TextView tv_serviceOrder_cancelOrder;
        TextView tv_serviceOrder_toComment;

        public MyViewHolder(View itemView) {
            super(itemView);

            tv_serviceOrder_code = (TextView) itemView.findViewById(R.id.tv_serviceOrder_code);
            textView_orderAll_bookTime = (TextView) itemView.findViewById(R.id.textView_orderAll_bookTime);
            tv_serviceOrder_projectName = (TextView) itemView.findViewById(R.id.tv_serviceOrder_projectName);
            tv_serviceOrder_carInfo = (TextView) itemView.findViewById(R.id.tv_serviceOrder_carInfo);
            tv_serviceOrder_totalMoney = (TextView) itemView.findViewById(R.id.tv_serviceOrder_totalMoney);
            tv_serviceOrder_cancelOrder = (TextView) itemView.findViewById(R.id.tv_serviceOrder_cancelOrder);
            tv_serviceOrder_toComment = (TextView) itemView.findViewById(R.id.tv_serviceOrder_toComment);
            tv_serviceOrder_topay = (TextView) itemView.findViewById(R.id.tv_serviceOrder_topay);
            tv_serviceOrder_orderStatusCaption = (TextView) itemView.findViewById(R.id.tv_serviceOrder_orderStatusCaption);

            // The listener is read at click time, so a listener set after binding still works;
            // getChildPosition turns the tapped item view into its adapter position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mListener) {
                        int position = mRecyclerView.getChildPosition(v);
                        mListener.onItemClick(position);
                    }

                }
            });
        }
    }

}
