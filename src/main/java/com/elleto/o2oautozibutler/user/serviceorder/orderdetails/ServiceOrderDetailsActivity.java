/*
 * Shows one service order, loaded by the id in the launching intent, and offers cancel, comment or
 * payment controls depending on the order's status. onCreate wires the views, reads the id and
 * builds two presenters. The details result arrives in onSuccess or onFail, and showData fills the
 * views and picks which controls to show. Cancelling goes through CancelOrderPresenter to
 * onCancelSuccess or onCancelFail; paying goes through loadPay to setWXPay, which either hands a
 * PayReq to the WeChat SDK or opens the pay result screen. The static fields backFlag, isCancel,
 * code, msg and WXapi are shared by every instance of this screen.
 */
package com.elleto.o2oautozibutler.user.serviceorder.orderdetails;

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
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.CancelOrderContract;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.CancelOrderPresenter;
import com.elleto.o2oautozibutler.user.serviceorder.cancelorder.ServiceOrderCancelBean;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.ComServiceOrderActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.List;

public class ServiceOrderDetailsActivity extends AppCompatActivity implements ServiceOrderDetailsContract.View, CancelOrderContract.View {

    private ImageButton mBack;
    private TextView mTv_serviceOrder_partyName;
    private TextView mTv_serviceOrder_partyAddress;
    private TextView mTv_serviceOrderDetails_orderStatus;
    private TextView mTv_serviceOrder_code;
    private TextView mTv_serviceOrder_bookTime;
    private TextView mTv_serviceOrder_customerName;
    private TextView mTv_serviceOrder_partyPhone;
    private TextView mTv_serviceOrder_carLicense;
    private TextView mTv_serviceOrder_totalMoney;
    private RecyclerView mTv_serviceOrder_projectDetailName;
    private TextView mTv_serviceOrderDetails_cancelOrder;
    private TextView mTv_serviceOrderDetails_toComment;
    private Intent mIntent;
    /**
     * Held as a field so the anonymous listeners in showData can pass the activity as a Context
     * without writing ServiceOrderDetailsActivity.this.
     */
    private Context mContext = this;
    private ServiceOrderDetailsContract.Presenter mPresenter;
    private CancelOrderContract.Presenter mPresenter_cancelOrder;
    /**
     * Each instance keeps the id from its own intent, and the comment screen and detail
     * refreshes read that value.
     */
    private String serviceOrderId;
    /**
     * Static, so it is shared by every instance and survives this activity being finished. It
     * starts true; while it is false, onKeyDown swallows the back key.
     */
    private static boolean backFlag = true;
    private LinearLayout ll_payByOffline, ll_payByWeixin;
    private TextView mTotalMoneyTitle;
    private ProjectJSONListAdapter mrojectJSONListAdapter;
    private List<ServiceOrderDetailsBean.DataBean.ProjectJSONListBean> projectJSONList;
    public static PartsOrderActivity instance = null;
    /**
     * Overwritten with the status code and message of each cancel reply in onCancelSuccess, so
     * they hold the latest reply rather than these initial texts.
     */
    private static String code = "code";
    private static String msg = "msg";
    /**
     * Set true only after a cancel reply with code "0000" and false when the cancel request fails.
     * Because it is static, the value outlives this screen until another cancel attempt changes
     * it.
     */
    public static boolean isCancel = false;
    /**
     * Rebuilt and re-registered in initData on every onCreate, so the latest instance of the
     * screen replaces the shared API object.
     */
    private static IWXAPI WXapi;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_service_order_details);

        // The loading indicator is hidden only in onSuccess or onFail, so it stays up until the
        // first details reply comes back.
        Utils.showLoading(this);
        // initData must run before the request below, because it sets mPresenter and
        // serviceOrderId; reversing the order would dereference a null presenter.
        initView();
        initData();
        mPresenter.getData(HttpGetParams.getInstance().paramServiceOrderDetails(serviceOrderId));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onResume also runs right after onCreate, so a first launch sends the details request
        // twice. Each reply redraws the screen, so returning from the comment or payment screens
        // shows the order's current state.
        mPresenter.getData(HttpGetParams.getInstance().paramServiceOrderDetails(serviceOrderId));
    }

    private void initView() {
        mBack = (ImageButton) findViewById(R.id.image_back);
        mTv_serviceOrder_partyName = (TextView) findViewById(R.id.tv_serviceOrder_partyName);
        mTv_serviceOrder_partyAddress = (TextView) findViewById(R.id.tv_serviceOrder_partyAddress);
        mTv_serviceOrderDetails_orderStatus = (TextView) findViewById(R.id.tv_serviceOrderDetails_orderStatus);
        mTv_serviceOrder_code = (TextView) findViewById(R.id.tv_serviceOrder_code);
        mTv_serviceOrder_bookTime = (TextView) findViewById(R.id.tv_serviceOrder_bookTime);
        mTv_serviceOrder_customerName = (TextView) findViewById(R.id.tv_serviceOrder_customerName);
        mTv_serviceOrder_partyPhone = (TextView) findViewById(R.id.tv_serviceOrder_partyPhone);
        mTv_serviceOrder_carLicense = (TextView) findViewById(R.id.tv_serviceOrder_carLicense);
        mTv_serviceOrder_totalMoney = (TextView) findViewById(R.id.tv_serviceOrder_totalMoney);
        mTv_serviceOrderDetails_cancelOrder = (TextView) findViewById(R.id.tv_serviceOrderDetails_cancelOrder);
        mTv_serviceOrderDetails_toComment = (TextView) findViewById(R.id.tv_serviceOrderDetails_toComment);
        mTv_serviceOrder_projectDetailName = (RecyclerView) findViewById(R.id.rv_serviceOrder_projectDetailName);
        mTotalMoneyTitle = (TextView) findViewById(R.id.tv_serviceOrderDetails_totalMoney);
        ll_payByWeixin = (LinearLayout) findViewById(R.id.ll_payByWeixin);
        ll_payByOffline = (LinearLayout) findViewById(R.id.ll_payByOffline);


        // Back is simulated by injecting a key event, so it goes through onKeyDown and obeys
        // backFlag like the hardware key.
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // sendKeyDownUpSync waits for the event to be handled and must not run on the main
                // thread, so it runs on a new thread. Any exception is swallowed, so a failed
                // injection does nothing.
                new Thread() {
                    public void run() {
                        try {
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
        // The same app id string is passed here and to registerApp below.
        WXapi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        registerAppToWeixin();//注册App到微信
        mIntent = getIntent();
        // If the extra is missing, this is null and is still passed to the details request and to
        // the comment screen.
        serviceOrderId = mIntent.getStringExtra("serviceOrderId");
        mPresenter = new ServiceOrderDetailsPresenter(this);
        mPresenter_cancelOrder = new CancelOrderPresenter(this);
    }

    @Override
    public void onSuccess(ServiceOrderDetailsBean list) {
        Utils.hideLoading();
        // A null bean leaves the previous content on screen; the loading indicator is already
        // hidden.
        if (list != null) {
            showData(list.getData());
        }
    }

    private void showData(final ServiceOrderDetailsBean.DataBean data) {
        mTv_serviceOrder_partyName.setText(data.getPartyName());
        mTv_serviceOrder_partyAddress.setText(data.getPartyAddress());
        mTv_serviceOrderDetails_orderStatus.setText(data.getOrderStatusCaption());
        mTv_serviceOrder_code.setText(data.getCode());
        mTv_serviceOrder_bookTime.setText(data.getBookTime());
        mTv_serviceOrder_customerName.setText(data.getCustomerName());
        mTv_serviceOrder_partyPhone.setText(data.getCustomerPhone());
        // Both parts are required; for example, license "ABC123" and car name "Sedan" display as
        // "ABC123(Sedan)". If either is null, the field is cleared rather than showing "null".
        if (data.getCarLicense() != null && data.getCarName() != null) {
            mTv_serviceOrder_carLicense.setText(data.getCarLicense() + "(" + data.getCarName() + ")");
        } else {
            mTv_serviceOrder_carLicense.setText("");
        }
        mTv_serviceOrder_totalMoney.setText(data.getTotalMoney());
        // A new layout manager and adapter are installed on every refresh, so the list always
        // matches the latest reply.
        mTv_serviceOrder_projectDetailName.setHasFixedSize(true);
        mTv_serviceOrder_projectDetailName.setLayoutManager(new LinearLayoutManager(mContext));
        mTv_serviceOrder_projectDetailName.setAdapter(new ProjectJSONListAdapter(mContext, data.getProjectJSONList()));

        // Exactly one branch applies per reply. Each branch sets the visibility of all four action
        // views, because a refresh can move the order from one state to another.
        if (data.getOrderStatus() == 10 || data.getOrderStatus() == 20) {
            mTv_serviceOrderDetails_cancelOrder.setVisibility(View.VISIBLE);
            mTv_serviceOrderDetails_toComment.setVisibility(View.GONE);
            ll_payByWeixin.setVisibility(View.GONE);
            ll_payByOffline.setVisibility(View.GONE);
            mTotalMoneyTitle.setText("合计金额：");
            // Listeners are reattached on every refresh and capture this reply's data, so a click
            // uses the id from the most recent reply.
            mTv_serviceOrderDetails_cancelOrder.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Utils.showMsgDialog(ServiceOrderDetailsActivity.this, "确定取消该服务？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            // If the user is not logged in, confirming the dialog sends nothing
                            // and gives no feedback.
                            if (SPUtils.isLogin()) {
                                // The cancel request uses the numeric id from the reply, not the
                                // string id from the intent.
                                mPresenter_cancelOrder.getData(HttpGetParams.getInstance().cancelServiceOrder(String.valueOf(data.getId())));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });
        } else if (data.getOrderStatus() == 40 && data.getPayStatus() == 20) {
            mTv_serviceOrderDetails_toComment.setVisibility(View.VISIBLE);
            mTv_serviceOrderDetails_cancelOrder.setVisibility(View.GONE);
            ll_payByWeixin.setVisibility(View.GONE);
            ll_payByOffline.setVisibility(View.GONE);
            mTotalMoneyTitle.setText("合计金额：");
            mTv_serviceOrderDetails_toComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The comment screen receives the intent's id under the key "orderId".
                    mContext.startActivity(new Intent()
                            .putExtra("orderId", serviceOrderId)
                            .setClass(mContext, ComServiceOrderActivity.class));
                }
            });
        } else if (data.getOrderStatus() == 40 && data.getPayStatus() == 10) {
            ll_payByWeixin.setVisibility(View.VISIBLE);
            ll_payByOffline.setVisibility(View.VISIBLE);
            mTv_serviceOrderDetails_toComment.setVisibility(View.GONE);
            mTv_serviceOrderDetails_cancelOrder.setVisibility(View.GONE);
            // Only this branch uses the amount-to-pay label; the other action branches restore the
            // total label, so a later refresh undoes it.
            mTotalMoneyTitle.setText("实付金额：");
            ll_payByWeixin.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The Weixin layout sends settle type "2" and the offline layout sends "5".
                    // Both then store the same three preference values.
                    loadPay("2", String.valueOf(data.getId()));
                    // Each value is written with its own edit and synchronous commit. The flag is
                    // "2" for both payment layouts, whichever settle type was sent.
                    App.getAppContext().getUserPreference().edit().putString("orderId", String.valueOf(data.getId())).commit();
                    App.getAppContext().getUserPreference().edit().putString("amount", data.getTotalMoney()).commit();
                    App.getAppContext().getUserPreference().edit().putString("flag", "2").commit();

                }
            });
            ll_payByOffline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    loadPay("5", String.valueOf(data.getId()));
                    App.getAppContext().getUserPreference().edit().putString("orderId", String.valueOf(data.getId())).commit();
                    App.getAppContext().getUserPreference().edit().putString("amount", data.getTotalMoney()).commit();
                    App.getAppContext().getUserPreference().edit().putString("flag", "2").commit();

                }
            });
        } else {
            // The total label is not touched here, so it keeps whatever text the layout or an
            // earlier refresh gave it.
            mTv_serviceOrderDetails_cancelOrder.setVisibility(View.GONE);
            mTv_serviceOrderDetails_toComment.setVisibility(View.GONE);
            ll_payByWeixin.setVisibility(View.GONE);
            ll_payByOffline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFail(String error) {
        Utils.hideLoading();
        Utils.showToast(App.getAppContext(), error);
    }

    @Override
    public void onCancelSuccess(ServiceOrderCancelBean list) {
        // code and msg are read unguarded, so a reply without a status object throws here. msg is
        // stored but not shown.
        code = list.getStatus().getCode();
        msg = list.getStatus().getMsg();
        // Only "0000" counts as success. Putting the constant first means a null code simply falls
        // into the failure toast, and isCancel keeps its previous value in that case.
        if ("0000".equals(code)) {
            isCancel = true;
            Utils.showToast(App.getAppContext(), "服务取消成功");
            // Finishes after a successful cancel instead of refreshing, so the caller is shown
            // again.
            finish();
        } else {
            Utils.showToast(App.getAppContext(), "取消失败，请重试");
        }
    }

    @Override
    public void onCancelFail(String error) {
        // Only a failed request clears isCancel; a reply with a non-"0000" code leaves it as it
        // was.
        isCancel = false;
        Utils.showToast(App.getAppContext(), error);
    }

    private void registerAppToWeixin() {
        WXapi.registerApp("YOUR_WECHAT_APP_ID");
    }

    public void setWXPay(PayBean.DataBean dataBean) {
        // The server's result string decides the route: "success" fills a PayReq from the reply's
        // fields and hands it to the WeChat SDK, and "successed" skips the SDK and opens the
        // result screen as paid. Any other value does nothing, and backFlag is left unchanged.
        if ("success".equals(dataBean.getResult())) {
            PayReq req = new PayReq();
            req.appId = dataBean.getAppId();//应用ID
            req.nonceStr = dataBean.getNonceStr();
            req.packageValue = dataBean.getPackageX();
            req.partnerId = dataBean.getPartnerid();
            req.prepayId = dataBean.getPrepayid();
            req.timeStamp = dataBean.getTimeStamp();
            req.sign = dataBean.getSign();
            BaseLog.i(" ------- " + req.toString());
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            // backFlag is set true before the SDK call, so the back key works while the payment
            // app is in front.
            backFlag = true;
            WXapi.sendReq(req);
        } else if ("successed".equals(dataBean.getResult())) {
            //直接返回成功
            Bundle bundle = new Bundle();
            // PayResultActivity is opened with payResult true and FLAG_ACTIVITY_CLEAR_TOP, so an
            // existing instance of that screen in the task is brought forward and the activities
            // above it are closed.
            bundle.putBoolean("payResult", true);
            NavigateUtils.startActivity(ServiceOrderDetailsActivity.this, PayResultActivity.class, bundle, Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }

    public void setBackFlag(boolean backFlag) {
        ServiceOrderDetailsActivity.backFlag = backFlag;
    }

    //强制限制不能按返回键
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes the event, so neither the hardware back key nor the
        // thread-injected one reaches the default handling that would finish the screen.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && !backFlag) {
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The parameter hides the serviceOrderId field. Both failure paths set backFlag to true
     * so the back key works again.
     */
    public void loadPay(String settleType, String serviceOrderId) {
        // The reply goes to the first lambda and any error to the second. Inside both lambdas,
        // this is the activity, so the toasts use it as their Context.
        HttpRequest.ApisettlerserviceOrderPayuserChecked(
                HttpPostParams.paramsApisettlerserviceOrderPayuserChecked(settleType, serviceOrderId))
                .subscribe(o -> {
                    // The emitted value is cast to PayBean without a check, so any other reply
                    // type throws a ClassCastException.
                    PayBean baseBean = (PayBean) o;
                    if (baseBean.status.isSuccess()) {
                        PayBean.DataBean dataBean = baseBean.getData();
                        setWXPay(dataBean);
                    } else {
                        // A rejected pay request shows the server's own message and re-enables
                        // back.
                        setBackFlag(true);
                        Utils.showToast(this, baseBean.status.msg);
                    }
                }, throwable -> {
                    // Any error shows a fixed network message, whatever the throwable was.
                    setBackFlag(true);
                    Utils.showToast(this, "请检查网络是否连接");
                });
    }


}
