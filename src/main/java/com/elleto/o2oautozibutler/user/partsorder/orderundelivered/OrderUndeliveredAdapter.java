/*
 * Lists orders, one row each, with the seller name, the status caption, the total and a nested
 * goods list built from OrderUndeGoodsInfoAdapter. Tapping the seller opens that seller's store.
 * Tapping any goods line opens the order details. Orders whose status is 120 also get a refund
 * button. It asks for confirmation, checks the login and sends the refund request through a
 * DrawbackPresenter. The adapter is itself that presenter's view, so it receives the result, marks
 * it for a reload and refreshes the order pager.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderundelivered;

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
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackContract;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackPresenter;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllBean;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

public class OrderUndeliveredAdapter extends RecyclerView.Adapter implements DrawbackContract.View {
    // 申请退款成功与失败的返回值
    private static String code_drawback = "code";
    private static String msg_drawback = "msg";
    private Activity activity;
    private Context mContext;
    private LayoutInflater mInflater;
    private List<OrderAllBean.DataBean.ListBean> mTotalList;
    /**
     * One Intent is reused for every details launch. Its "goodsOrderHeaderId" extra is overwritten
     * each time, so the most recent tap decides which order opens.
     */
    private Intent mIntent = new Intent();
    private OnItemClickedListener mListener = null;
    private RecyclerView mRecyclerView = null;
    /**
     * Created along with the adapter, with this adapter as the view that receives the refund
     * outcome.
     */
    private DrawbackContract.Presenter mPresenter_drawback = new DrawbackPresenter(this);

    public OrderUndeliveredAdapter(Activity activity, Context context, List<OrderAllBean.DataBean.ListBean> list,
                                   RecyclerView _recyclerView) {
        this.activity = activity;
        this.mContext = context;
        this.mTotalList = list;
        this.mRecyclerView = _recyclerView;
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
        View view = mInflater.inflate(R.layout.item_order_all, parent, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof MyViewHolder) {
            ((MyViewHolder) holder).ll_seller.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The seller id travels as a string: an id of 42 goes into the Bundle as "42"
                    // under "supplierId".
                    long supplierId = mTotalList.get(position).getSellerId();
                    Bundle bundle = new Bundle();
                    bundle.putString("supplierId",supplierId + "");
                    // Starts the store screen from the app's current activity rather than from
                    // mContext.
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
                }
            });
            // 绑定控件
            final OrderAllBean.DataBean.ListBean listBean = mTotalList.get(position);
            // 设置商家名称
            ((MyViewHolder) holder).textView_orderAll_sellerName.setText(listBean.getSellerName());
            // 订单状态
            ((MyViewHolder) holder).textView_orderAll_orderStatusCaption.setText(listBean.getOrderStatusCaption());
            // 总价
            ((MyViewHolder) holder).textView_orderAll_orderTotalMoney.setText(listBean.getHeaderTotalMoney());
            // 商品详情
            List<OrderAllBean.DataBean.ListBean.OrderListBean> orderListBeanList = listBean.getOrderList();
            // An empty goods list clears the nested adapter, so a recycled row does not keep
            // showing the previous order's goods.
            if (orderListBeanList.size() != 0) {
                // Each bind builds a new goods adapter. It is handed this row's nested
                // RecyclerView so that it can resolve tapped positions.
                OrderUndeGoodsInfoAdapter goodsInfoAdapter = new OrderUndeGoodsInfoAdapter(mContext, orderListBeanList,
                        ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo);
                goodsInfoAdapter.setOnItemClickedListener(new OrderUndeGoodsInfoAdapter.OnItemClickedListener() {
                    @Override
                    public void onItemClick(int _position) {
                        // The inner position is ignored. A tap on any goods line opens the details
                        // of the whole order at the outer position captured when the row was
                        // bound.
                        long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        mIntent.putExtra("goodsOrderHeaderId", goodsOrderHeaderId);
                        mIntent.setClass(mContext, OrderDetailsActivity.class);
                        mContext.startActivity(mIntent);
                    }
                });
                // 布局管理器
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setHasFixedSize(true);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setLayoutManager(linearLayoutManager);
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(goodsInfoAdapter);
            } else {
                ((MyViewHolder) holder).recyclerView_orderAll_GoodsInfo.setAdapter(null);
            }
            // “申请退款”显示判断
            if (listBean.getOrderStatus() == 120) {
                ((MyViewHolder) holder).tv_partsOrder_undelivered.setVisibility(View.VISIBLE);
                ((MyViewHolder) holder).tv_partsOrder_undelivered.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The order id is read from the list at tap time, using the position
                        // captured when the row was bound.
                        final long goodsOrderHeaderId = mTotalList.get(position).getGoodsOrderHeaderId();
                        Utils.showMsgDialog(activity, "确定申请退款？", new MessageDialog.OnDialogFinishListener() {

                            @Override
                            public void onFinish() {
                                // If the user is not logged in, confirming does nothing, and
                                // cancelling never sends a request either way.
                                if (SPUtils.isLogin()) {
                                    // The result comes back through onDrawbackSuccess or
                                    // onDrawbackFail below.
                                    mPresenter_drawback.getData(HttpGetParams.getInstance().drawback(String.valueOf(goodsOrderHeaderId)));
                                }
                            }

                            @Override
                            public void onCancel() {
                            }
                        });
                    }
                });
            } else {
                ((MyViewHolder) holder).tv_partsOrder_undelivered.setVisibility(View.GONE);
                ((MyViewHolder) holder).tv_partsOrder_undelivered.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    /**
     * 申请退款成功后
     *
     * @param list
     */
    @Override
    public void onDrawbackSuccess(DrawbacklBean list) {
        // A status code of "0000" counts as success, and any other code is reported as a changed
        // order state. The code and message are kept in the shared static fields.
        code_drawback = list.getStatus().getCode();
        msg_drawback = list.getStatus().getMsg();
        if ("0000".equals(code_drawback)) {
            // 刷新页面
            OrderDetailsActivity.isCancel = true;
            // Goes through the static pager adapter held by PartsOrderActivity, so that static
            // field must be set when a refund succeeds.
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "申请退款成功");
        } else {
            Utils.showToast(App.getAppContext(), "订单状态已改变，请刷新或重试");
        }
    }

    @Override
    public void onDrawbackFail(String error) {
        // Shows the presenter's error text unchanged.
        Utils.showToast(App.getAppContext(), error);
    }

    /**
     * Caches the row views. Like the goods adapter, it resolves the tapped position at click time
     * through mRecyclerView.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView textView_orderAll_sellerName;// 商家名称
        TextView textView_orderAll_orderStatusCaption;// 订单状态
        TextView textView_orderAll_orderTotalMoney;// 总价
        RecyclerView recyclerView_orderAll_GoodsInfo;// 商品详情
        TextView tv_partsOrder_undelivered;
        LinearLayout ll_seller;

        public MyViewHolder(View itemView) {
            super(itemView);
            textView_orderAll_sellerName = (TextView) itemView.findViewById(R.id.textView_orderAll_sellerName);
            textView_orderAll_orderStatusCaption = (TextView) itemView.findViewById(R.id.textView_orderAll_orderStatusCaption);
            textView_orderAll_orderTotalMoney = (TextView) itemView.findViewById(R.id.textView_orderAll_orderTotalMoney);
            recyclerView_orderAll_GoodsInfo = (RecyclerView) itemView.findViewById(R.id.recyclerView_orderAll_GoodsInfo);
            tv_partsOrder_undelivered = itemView.findViewById(R.id.tv_partsOrder_undelivered);
            ll_seller = itemView.findViewById(R.id.ll_seller);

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
     * The position passed is the tapped order row's adapter position.
     */
    public interface OnItemClickedListener {
        void onItemClick(int position);
    }
}
