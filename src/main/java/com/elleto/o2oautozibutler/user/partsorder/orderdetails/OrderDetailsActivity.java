/*
 * Shows one parts order, fetched by the header id that comes in the launching intent, and offers
 * the actions that fit the order's status. onCreate sets up the WeChat API, binds the views, reads
 * the id and starts the first detail request, and onResume asks for the details again each time
 * the screen returns to the front. The detail presenter calls onSuccess, which stores the DataBean
 * in mTotalList; showData then fills the text views and picks the action buttons. Each action asks
 * for confirmation and goes through its own presenter, whose success callback updates the shared
 * order lists and pager adapter. The static fields goodsOrderHeaderId, isCancel and backFlag hold
 * state shared across instances.
 */
package com.elleto.o2oautozibutler.user.partsorder.orderdetails;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import base.lib.ui.App;
import base.lib.util.BaseLog;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;
import com.elleto.o2oautozibutler.cart.pay.bean.PayBean;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelorder.PartsOrderCancelPresenter;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestBean;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestContract;
import com.elleto.o2oautozibutler.user.partsorder.cancelrequest.CancelRequestPresenter;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackContract;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbackPresenter;
import com.elleto.o2oautozibutler.user.partsorder.drawback.DrawbacklBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptBean;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptContract;
import com.elleto.o2oautozibutler.user.partsorder.goodsreceipt.GoodsReceiptPresenter;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllAdapter;
import com.elleto.o2oautozibutler.user.partsorder.orderobligations.OrderObligationAdapter;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import rx.functions.Action1;

public class OrderDetailsActivity extends AppCompatActivity implements OrderDetailsContract.View,PartsOrderCancelContract.View,DrawbackContract.View,GoodsReceiptContract.View,CancelRequestContract.View {

    /**
     * Id of the order on screen. It is static, so every instance shares one value. initData sets
     * it from the intent extra, which defaults to 0 when absent, and showData overwrites it with
     * the id in the server response.
     */
    public static long goodsOrderHeaderId;
    private static long orderId;
    private ImageButton mBack;
    private TextView mOrderId;
    private TextView mCreateTime;
    private TextView mOrderStatus;
    private TextView mCustomer;
    private TextView mPhone;
    private TextView mAddress;
    private TextView mSellerName;
    private RecyclerView mGoodsInfo;
    private TextView mPayType;
    private TextView mTotalGoodsMoney;
    private TextView mTotalServiceCost;
    private TextView mDeliveryFee;
    private TextView mHeaderTotalMoney;

    private TextView mRealPayment;

    private RecyclerView mRecyclerView_orderAll;

    private Context mContext;
    private OrderDetailsContract.Presenter mPresenter;
    /**
     * Each action presenter is built with this activity as its view and reports back through the
     * matching onXxxSuccess or onXxxFail callback below.
     */
    private DrawbackContract.Presenter mPresenter_drawback = new DrawbackPresenter(this);
    private PartsOrderCancelContract.Presenter mPresenter_cancelOrder = new PartsOrderCancelPresenter(this);
    private GoodsReceiptContract.Presenter mPresenter_receipt = new GoodsReceiptPresenter(this);
    private CancelRequestContract.Presenter mPresenter_request = new CancelRequestPresenter(this);

    /**
     * Starts as an empty bean rather than null, so the seller-row click reads from this empty bean
     * until the first detail response replaces it.
     */
    private OrderDetailsBean.DataBean mTotalList = new OrderDetailsBean.DataBean();

    /**
     * Action buttons. For the status values it handles, showData shows the buttons that apply and
     * hides the others.
     */
    TextView tv_partsOrder_completed,tv_partsOrder_cancelOrder,tv_partsOrder_toComment,tv_partsOrder_toPay,tv_partsOrder_undelivered,tv_partsOrder_confirmation,tv_partsOrder_return;
    private LinearLayout mPartName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_details);
        // WXapi is static and must exist before registerAppToWeixin, which uses it.
        WXapi = WXAPIFactory.createWXAPI(getApplicationContext(), "YOUR_WECHAT_APP_ID", true);
        registerAppToWeixin();
        initView();
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the details whenever the activity comes back, for example after leaving for
        // payment. On first start this runs after initData, so two detail requests go out.
        // mPresenter is only assigned in initData, and onCreate always runs before onResume.
        mPresenter.getData(HttpGetParams.paramsOrderDetails(String.valueOf(goodsOrderHeaderId)));
    }

    private void initView() {
        mBack = (ImageButton) findViewById(R.id.image_back);
        mOrderId = (TextView) findViewById(R.id.tv_orderDetails_orderId);
        mCreateTime = (TextView) findViewById(R.id.tv_orderDetails_createTime);
        mOrderStatus = (TextView) findViewById(R.id.tv_orderDetails_orderStatus);
        mCustomer = (TextView) findViewById(R.id.tv_orderDetails_customer);
        mPhone = (TextView) findViewById(R.id.tv_orderDetails_phone);
        mAddress = (TextView) findViewById(R.id.tv_orderDetails_address);
        mSellerName = (TextView) findViewById(R.id.textView_orderAll_sellerName);
        mGoodsInfo = (RecyclerView) findViewById(R.id.recyclerView_orderAll_GoodsInfo);
        mPayType = (TextView) findViewById(R.id.tv_orderDetails_payType);
        mTotalGoodsMoney = (TextView) findViewById(R.id.tv_orderDetails_totalGoodsMoney);
        mTotalServiceCost = (TextView) findViewById(R.id.tv_orderDetails_totalServiceCost);
        mDeliveryFee = (TextView) findViewById(R.id.tv_orderDetails_deliveryFee);
        mHeaderTotalMoney = (TextView) findViewById(R.id.tv_orderDetails_headerTotalMoney);
        mRealPayment =(TextView)findViewById(R.id.tv_orderDetails_realPayment);
        mPartName =(LinearLayout)findViewById(R.id.ll_partName);

        tv_partsOrder_completed=(TextView)findViewById(R.id.tv_partsOrder_completed);
        tv_partsOrder_cancelOrder=(TextView)findViewById(R.id.tv_partsOrder_cancelOrder);
        tv_partsOrder_toComment=(TextView)findViewById(R.id.tv_partsOrder_toComment);
        tv_partsOrder_toPay=(TextView)findViewById(R.id.tv_partsOrder_toPay);
        tv_partsOrder_undelivered=(TextView)findViewById(R.id.tv_partsOrder_undelivered);
        tv_partsOrder_confirmation=(TextView)findViewById(R.id.tv_partsOrder_confirmation);
        tv_partsOrder_return=(TextView)findViewById(R.id.tv_partsOrder_return);

        // Opens the seller's store, passing the seller id as a string under "supplierId". The
        // app's current activity is used as the starting context.
        mPartName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("supplierId", mTotalList.getSellerId()+"");
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallGoodsStoreActivity.class, bundle);
            }
        });

        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simulate a hardware back key press off the UI thread
                new Thread() {
                    public void run() {
                        try {
                            // Instrumentation.sendKeyDownUpSync may not be called from the main
                            // thread. The injected key goes through onKeyDown, so backFlag applies
                            // to this button too. Any exception is swallowed, and then the tap has
                            // no effect.
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });
    }

    private void initData() {
        // Must be set before the request below, which builds its parameters from this value.
        goodsOrderHeaderId= getIntent().getLongExtra("goodsOrderHeaderId",0);
        mContext = this;
        // The indicator is hidden by onSuccess when it gets a non-null bean, or by onFail.
        Utils.showLoading(this);
        mPresenter = new OrderDetailsPresenter(this);
        mPresenter.getData(HttpGetParams.paramsOrderDetails(String.valueOf(goodsOrderHeaderId)));
    }

    @Override
    public void onSuccess(OrderDetailsBean.DataBean list) {
        // A null bean is ignored, so the screen and the loading indicator stay as they were.
        if (list != null) {
            mTotalList=list;
            Utils.hideLoading();
            showData();
        }
    }

    @Override
    public void onFail(String error) {
        Utils.hideLoading();
        Utils.showToast(App.getAppContext(),error);
    }

    public void showData() {
        // Later actions and the cancel-list matching use the id the server returned, not the
        // intent extra.
        goodsOrderHeaderId = mTotalList.getGoodsOrderHeaderId();
        mOrderId.setText("订单号："+goodsOrderHeaderId);
        mCreateTime.setText("下单时间："+mTotalList.getCreateTime());
        mOrderStatus.setText(mTotalList.getOrderStatusCaption());
        mCustomer.setText(mTotalList.getCustomer());
        mPhone.setText(mTotalList.getCustomerTel());
        mAddress.setText(mTotalList.getOrderAddress());
        mSellerName.setText(mTotalList.getSellerName());
        mPayType.setText(mTotalList.getPayType());
        mTotalGoodsMoney.setText(mTotalList.getTotalGoodsMoney());
        mTotalServiceCost.setText(mTotalList.getTotalServiceCost());
        mDeliveryFee.setText(mTotalList.getDeliveryFee());
        mHeaderTotalMoney.setText(mTotalList.getHeaderTotalMoney());
        mRealPayment.setText(mTotalList.getHeaderTotalMoney());
        // The status picks one branch. Each branch shows its own buttons, attaches their listeners
        // and hides the rest, so a status change between refreshes leaves no stale button. A
        // status other than 105, 120, 150, 210 or 240 leaves every button's visibility unchanged.
        int orderStatus=mTotalList.getOrderStatus();
        // Awaiting payment: cancel and pay are offered.
        if(orderStatus==105){//待付款
            tv_partsOrder_cancelOrder.setVisibility(View.VISIBLE);
            tv_partsOrder_toPay.setVisibility(View.VISIBLE);

            tv_partsOrder_cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showMsgDialog(OrderDetailsActivity.this, "确定取消该订单？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            // The request goes out only for a logged-in user. Otherwise confirming
                            // does nothing.
                            if (SPUtils.isLogin()) {
                                // Reads the static id when the dialog is confirmed, not when the
                                // listener was attached.
                                mPresenter_cancelOrder.getData(HttpGetParams.getInstance().paramsPartsOrderCancel(String.valueOf(goodsOrderHeaderId)));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });

            tv_partsOrder_toPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Amount and id are read from mTotalList at click time, so they reflect the
                    // latest refresh.
                    String headerTotalMoney=mTotalList.getHeaderTotalMoney();
                    long goodsOrderHeaderId=mTotalList.getGoodsOrderHeaderId();
                    loadPay(headerTotalMoney, String.valueOf(goodsOrderHeaderId));

                    // Each line does its own edit and commit, and SharedPreferences.commit writes
                    // to disk synchronously. This records the order id, the amount and the flag
                    // "1" for the payment in progress.
                    App.getAppContext().getUserPreference().edit().putString("orderId", String.valueOf(goodsOrderHeaderId)).commit();
                    App.getAppContext().getUserPreference().edit().putString("amount", headerTotalMoney).commit();
                    App.getAppContext().getUserPreference().edit().putString("flag","1").commit();


                }
            });

            tv_partsOrder_completed.setVisibility(View.GONE);
            tv_partsOrder_toComment.setVisibility(View.GONE);
            tv_partsOrder_undelivered.setVisibility(View.GONE);
            tv_partsOrder_confirmation.setVisibility(View.GONE);
            tv_partsOrder_return.setVisibility(View.GONE);
        }else if (orderStatus==120){ //已支付
            tv_partsOrder_undelivered.setVisibility(View.VISIBLE);

            tv_partsOrder_undelivered.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showMsgDialog(OrderDetailsActivity.this, "确定申请退款？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            if (SPUtils.isLogin()) {
                                mPresenter_drawback.getData(HttpGetParams.getInstance().drawback(String.valueOf(goodsOrderHeaderId)));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            tv_partsOrder_cancelOrder.setVisibility(View.GONE);
            tv_partsOrder_toPay.setVisibility(View.GONE);
            tv_partsOrder_completed.setVisibility(View.GONE);
            tv_partsOrder_toComment.setVisibility(View.GONE);
            tv_partsOrder_confirmation.setVisibility(View.GONE);
            tv_partsOrder_return.setVisibility(View.GONE);
        }else if (orderStatus==150){//已发货
            tv_partsOrder_confirmation.setVisibility(View.VISIBLE);

            tv_partsOrder_confirmation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showMsgDialog(OrderDetailsActivity.this, "确定收货？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            if (SPUtils.isLogin()) {
                                mPresenter_receipt.getData(HttpGetParams.getInstance().goodsReceipt(String.valueOf(goodsOrderHeaderId)));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
            tv_partsOrder_undelivered.setVisibility(View.GONE);
            tv_partsOrder_cancelOrder.setVisibility(View.GONE);
            tv_partsOrder_toPay.setVisibility(View.GONE);
            tv_partsOrder_completed.setVisibility(View.GONE);
            tv_partsOrder_toComment.setVisibility(View.GONE);
            tv_partsOrder_return.setVisibility(View.GONE);
        }else if (orderStatus==210||orderStatus==240){//售后取消中
            tv_partsOrder_return.setVisibility(View.VISIBLE);

            tv_partsOrder_return.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Uses the first item's goodsOrderId rather than the header id. The order list
                    // must hold at least one item, because get(0) on an empty list throws.
                    final long goodsOrderId =mTotalList.getOrderList().get(0).getGoodsOrderId();

                    Utils.showMsgDialog(OrderDetailsActivity.this, "取消申请？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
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

            tv_partsOrder_confirmation.setVisibility(View.GONE);
            tv_partsOrder_undelivered.setVisibility(View.GONE);
            tv_partsOrder_cancelOrder.setVisibility(View.GONE);
            tv_partsOrder_toPay.setVisibility(View.GONE);
            tv_partsOrder_completed.setVisibility(View.GONE);
            tv_partsOrder_toComment.setVisibility(View.GONE);
        }
        // A new adapter is built on every showData, so each refresh replaces the item rows.
        // orderStatus is passed along so the adapter can vary its rows by status.
        mGoodsInfo.setHasFixedSize(true);
        mGoodsInfo.setLayoutManager(new LinearLayoutManager(mContext));
        mGoodsInfo.setAdapter(new GoodsDetailsAdapter(mContext,mTotalList.getOrderList(),orderStatus));
    }

    private static String code = "code";
    private static String msg = "msg";
    /**
     * Public and static so code outside this activity can see it. It is set true by every
     * successful action below and reset to false only by onCancelFail.
     */
    public static boolean isCancel = false;
    @Override
    public void onCancelSuccess(PartsOrderCancelBean list) {
        // The status code and message are kept in static fields, overwriting the last cancel
        // response.
        code = list.getStatus().getCode();
        msg = list.getStatus().getMsg();
        // Only "0000" counts as success. Any other code, including null, shows the retry toast
        // because "0000".equals(null) is false.
        if ("0000".equals(code)) {
            isCancel=true;
            // Removes this order from the static "all orders" list. The loop stops after the first
            // match because removal shifts later indices. A new adapter instance is used to call
            // reloadRecyclerView on the shared list.
            for (int i = 0; i < OrderAllAdapter.mTotalList.size(); i++) {
                if (OrderAllAdapter.mTotalList.get(i).getGoodsOrderHeaderId() == goodsOrderHeaderId) {
                    OrderAllAdapter.mTotalList.remove(i);
                    new OrderAllAdapter().reloadRecyclerView(OrderAllAdapter.mTotalList, false);
                    break;
                }
            }
            // Same removal for the static awaiting-payment list. If the id is in neither list,
            // only the pager refresh below runs.
            for (int i = 0; i < OrderObligationAdapter.mTotalList.size(); i++) {
                if (OrderObligationAdapter.mTotalList.get(i).getGoodsOrderHeaderId() == goodsOrderHeaderId) {
                    OrderObligationAdapter.mTotalList.remove(i);
                    new OrderObligationAdapter().reloadRecyclerView(OrderObligationAdapter.mTotalList,false);
                    break;
                }
            }

            // Refreshes the order tabs held statically by PartsOrderActivity, then closes this
            // screen.
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "订单取消成功");
            finish();
        }else {
            Utils.showToast(App.getAppContext(), "取消失败，请重试");
        }
    }

    @Override
    public void onCancelFail(String error) {
        isCancel=false;
        Utils.showToast(App.getAppContext(), error);
    }

    private static String code_drawback = "code";
    private static String msg_drawback = "msg";


    @Override
    public void onDrawbackSuccess(DrawbacklBean list) {
        // Same "0000" rule as cancel. On success the lists are not edited here; only the pager
        // adapter is notified before finishing.
        code_drawback = list.getStatus().getCode();
        msg_drawback = list.getStatus().getMsg();
        if ("0000".equals(code_drawback)) {
            isCancel=true;
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "申请退款成功");
            finish();
        }else {
            Utils.showToast(App.getAppContext(), "订单状态已改变，请刷新或重试");
        }
    }

    @Override
    public void onDrawbackFail(String error) {
        Utils.showToast(App.getAppContext(), error);
    }


    private static String code_receipt = "code";
    private static String msg_receipt = "msg";


    @Override
    public void onReceiptSuccess(GoodsReceiptBean list) {
        // Receipt success follows the refund pattern: notify the pager, show a toast and finish.
        code_receipt = list.getStatus().getCode();
        msg_receipt = list.getStatus().getMsg();
        if ("0000".equals(code_receipt)) {
            isCancel=true;
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "收货成功");
            finish();
        }else {
            Utils.showToast(App.getAppContext(), "请求失败,请重试");
        }
    }

    @Override
    public void onReceiptFail(String error) {
        Utils.showToast(App.getAppContext(), error);
    }

    private static String code_request = "code";
    private static String msg_request = "msg";


    @Override
    public void onCancelRequestSuccess(CancelRequestBean list) {
        // Unlike the other actions, success does not finish the activity or re-fetch. It hides the
        // return button with INVISIBLE, which keeps its layout space.
        code_request = list.getStatus().getCode();
        msg_request = list.getStatus().getMsg();
        if ("0000".equals(code_request)) {
            isCancel=true;
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            Utils.showToast(App.getAppContext(), "取消成功");
            tv_partsOrder_return.setVisibility(View.INVISIBLE);
        }else {
            Utils.showToast(App.getAppContext(), "取消失败，请重试");
        }
    }

    @Override
    public void onCancelRequestFail(String error) {
        Utils.showToast(App.getAppContext(), error);
    }


    //支付

    private static  IWXAPI WXapi;

    /**
     * Static gate for the back key: when false, onKeyDown consumes it. Inside this class it is
     * only ever set to true, by setWXPay before sending a request and by loadPay's failure paths.
     * setBackFlag is public, so outside code can change it.
     */
    private static boolean backFlag = true;

    /**
     * Registers with WeChat using the same id string passed to createWXAPI.
     */
    private void registerAppToWeixin() {
        WXapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    /**
     * Result "success": builds a PayReq from the server-signed fields and hands it to WeChat.
     * "successed": skips WeChat and opens PayResultActivity with payResult true, clearing
     * activities above it. Any other result does nothing.
     */
    public void setWXPay(PayBean.DataBean dataBean) {
        if ("success".equals(dataBean.getResult())) {

            PayReq req = new PayReq();
            req.appId = dataBean.getAppId();
            req.nonceStr = dataBean.getNonceStr();
            req.packageValue = dataBean.getPackageX();
            req.partnerId = dataBean.getPartnerid();
            req.prepayId = dataBean.getPrepayid();
            req.timeStamp = dataBean.getTimeStamp();
            req.sign = dataBean.getSign();
            // Logs the whole request, including the signature.
            BaseLog.i(" ------- " + req.toString());
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            backFlag = true;
            WXapi.sendReq(req);
        } else if ("successed".equals(dataBean.getResult())) {

            Bundle bundle = new Bundle();
            bundle.putBoolean("payResult", true);
            NavigateUtils.startActivity(this, PayResultActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    /**
     * Writes the shared static field, so it affects every instance.
     */
    public void setBackFlag(boolean backFlag) {
        OrderDetailsActivity.backFlag = backFlag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (backFlag) {
                return super.onKeyDown(keyCode, event);
            } else {
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Posts the amount and order id. On a successful status the returned data goes to setWXPay. A
     * failed status or a network error resets backFlag to true and shows a toast, the server
     * message in the first case and a connection hint in the second. The subscription is not
     * stored, so nothing cancels it if the activity finishes first.
     */
    public void loadPay(String headerTotalMoney, String orderId) {
        HttpRequest.ApiSettlerPayUserCheckedKeyPay(HttpPostParams.paramApiSettlerPayUserCheckedKeyPay(headerTotalMoney, orderId)).subscribe(new Action1<PayBean>() {
                    @Override
                    public void call(PayBean baseBean) {
                        if (baseBean.status.isSuccess()) {
                            PayBean.DataBean dataBean = baseBean.getData();
                            setWXPay(dataBean);
                        } else {
                            setBackFlag(true);
                            Utils.showToast(OrderDetailsActivity.this, baseBean.status.msg);
                        }
                    }
                },
                new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setBackFlag(true);
                        Utils.showToast(OrderDetailsActivity.this, "请检查网络是否连接");
                    }
                });
    }



}
