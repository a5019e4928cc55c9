/*
 * Shows a user's parts orders as six tabbed fragment pages and starts WeChat payment for an order.
 * onCreate builds the WeChat API handle, the fragment list and the pager adapter in initData, then
 * binds them to the ViewPager and TabLayout in initView. loadPay asks the server for payment
 * parameters and hands them to setWXPay, which either sends a PayReq or opens the pay result
 * screen. The static backFlag is shared across instances and decides whether onKeyDown swallows
 * the back key. The payment paths set it back to true.
 */
package com.elleto.o2oautozibutler.user.partsorder;

import android.app.Instrumentation;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.Toast;

import base.lib.util.BaseLog;
import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.cart.pay.PayResultActivity;
import com.elleto.o2oautozibutler.cart.pay.bean.PayBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.user.partsorder.orderall.OrderAllFragment;
import com.elleto.o2oautozibutler.user.partsorder.ordercompleted.OrderCompletedFragment;
import com.elleto.o2oautozibutler.user.partsorder.orderobligations.OrderObligationsFragment;
import com.elleto.o2oautozibutler.user.partsorder.orderreturn.OrderReturnFragment;
import com.elleto.o2oautozibutler.user.partsorder.orderundelivered.OrderUndeliveredFragment;
import com.elleto.o2oautozibutler.user.partsorder.orderwaitingfordelivery.OrderWaitingforDeliveryFragment;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class PartsOrderActivity extends AppCompatActivity {
    private List<Fragment> mFragments = new ArrayList<>();
    private String arrTabTitles[];
    private FragmentManager mFragmentManager;
    private OrderAllFragment mOrderAllFragment;
    private OrderObligationsFragment mOrderObligationsFragment;
    private OrderUndeliveredFragment mOrderUndeliveredFragment;
    private OrderWaitingforDeliveryFragment mOrderWaitingForDeliveryFragment;
    private OrderCompletedFragment mOrderCompletedFragment;
    private OrderReturnFragment mOrderReturnFragment;
    /**
     * Static so other code can reach the adapter. onDestroy clears it only when it is still the
     * one bound to this activity's pager.
     */
    public static OrderFragmentPagerAdapter mOrderFragmentPagerAdapter;
    private TabLayout mTab_parts;
    private ViewPager mViewPager_parts;
    private ImageButton mImageView_order_back;
    /**
     * Points at the most recently created activity. It is set in onCreate and cleared in onDestroy
     * only if no newer instance has replaced it.
     */
    public static PartsOrderActivity instance = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_parts_order);
        instance = this;
        // initData must run first because it creates mOrderFragmentPagerAdapter, which initView
        // then sets on the pager. Reversed, the pager would receive null.
        initData();
        initView();
    }

    @Override
    protected void onDestroy() {
        if (instance == this) {
            instance = null;
        }
        // Comparing against the pager's own adapter means a newer activity that already replaced
        // the static adapter keeps its own.
        if (mViewPager_parts != null && mOrderFragmentPagerAdapter == mViewPager_parts.getAdapter()) {
            mOrderFragmentPagerAdapter = null;
        }
        super.onDestroy();
    }

    private void initData() {
        //支付
        WXapi = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID", true);
        // Needs WXapi from the line above; on first launch the static field would otherwise still
        // be null.
        registerAppToWeixin();
        arrTabTitles = getResources().getStringArray(R.array.orderArrTabTitles);
        mFragmentManager = getSupportFragmentManager();
        createFragment();
        // createFragment has already filled mFragments, so the adapter receives all six pages
        // together with the titles read from resources.
        mOrderFragmentPagerAdapter = new OrderFragmentPagerAdapter(mFragmentManager, mFragments, arrTabTitles);
    }

    private void initView() {
        mTab_parts = (TabLayout) findViewById(R.id.tab_parts);
        mViewPager_parts = (ViewPager) findViewById(R.id.viewPager_parts);
        mImageView_order_back = (ImageButton) findViewById(R.id.image_back);
        mViewPager_parts.setAdapter(mOrderFragmentPagerAdapter);
        // setupWithViewPager builds the tabs from the pager's adapter, so the adapter has to be
        // set before this call.
        mTab_parts.setupWithViewPager(mViewPager_parts);
        // A limit of 6 keeps up to six pages on each side of the current one. With six pages in
        // total, every fragment stays alive when tabs change.
        mViewPager_parts.setOffscreenPageLimit(6);
        mImageView_order_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 模拟按下返回键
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


    /**
     * Adds the six fragments in a fixed order. Each one's index in mFragments is its position in
     * the list handed to the adapter.
     */
    private void createFragment() {
        mOrderAllFragment = new OrderAllFragment();
        mFragments.add(mOrderAllFragment);

        mOrderObligationsFragment = new OrderObligationsFragment();
        mFragments.add(mOrderObligationsFragment);

        mOrderUndeliveredFragment = new OrderUndeliveredFragment();
        mFragments.add(mOrderUndeliveredFragment);

        mOrderWaitingForDeliveryFragment = new OrderWaitingforDeliveryFragment();
        mFragments.add(mOrderWaitingForDeliveryFragment);

        mOrderCompletedFragment = new OrderCompletedFragment();
        mFragments.add(mOrderCompletedFragment);

        mOrderReturnFragment = new OrderReturnFragment();
        mFragments.add(mOrderReturnFragment);

    }
    /**
     * Shared by all instances. It is created in initData with this activity as context and used by
     * setWXPay to send the request.
     */
    private static IWXAPI WXapi;

    private void registerAppToWeixin() {
        // 将该app注册到微信
        WXapi.registerApp("YOUR_WX_APP_ID");
    }

    /**
     * 微信支付
     */
    public void setWXPay(PayBean.DataBean dataBean) {
        // Only a result of "success" builds and sends a PayReq. "successed" opens
        // PayResultActivity with payResult true, and any other result does nothing.
        if ("success".equals(dataBean.getResult())) {
            // Every PayReq field, including the signature, is copied unchanged from the server's
            // data bean.
            PayReq request = new PayReq();
            request.appId = dataBean.getAppId();
            request.nonceStr = dataBean.getNonceStr();
            request.packageValue = dataBean.getPackageX();
            request.partnerId = dataBean.getPartnerid();
            request.prepayId = dataBean.getPrepayid();
            request.timeStamp = dataBean.getTimeStamp();
            request.sign = dataBean.getSign();
            BaseLog.i(" ------- "+request.toString());
            Toast.makeText(this, "正常调起支付", Toast.LENGTH_SHORT).show();
            // Back is allowed again before the request leaves for WeChat.
            setBackFlag(true);
            // 在支付之前，如果应用没有注册到微信，应该先调用IWXMsg.registerApp将应用注册到微信
            WXapi.sendReq(request);
        } else if ("successed".equals(dataBean.getResult())) {
            // FLAG_ACTIVITY_CLEAR_TOP brings an existing PayResultActivity in the task to the top
            // and removes the activities above it.
            Bundle bundle = new Bundle();
            bundle.putBoolean("payResult", true);
            NavigateUtils.startActivity(PartsOrderActivity.this, PayResultActivity.class, bundle,
                    Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
    }
    /**
     * Static, so the value outlives this instance and is seen by any new one. It starts true,
     * which lets back work normally.
     */
    private static boolean backFlag = true;

    public void setBackFlag(boolean backFlag) {
        PartsOrderActivity.backFlag = backFlag;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 拦截返回按键
        if (keyCode == KeyEvent.KEYCODE_BACK && !backFlag) {
            // Returning true consumes the key, so the activity is not finished while backFlag is
            // false.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }


    /**
     * Requests payment parameters for the given amount and order id. A success status forwards the
     * data to setWXPay. A failed status or a request error resets backFlag to true and shows a
     * toast, so back is not left blocked after those outcomes.
     */
    public void loadPay(String orderAmount, String orderId) {
        HttpRequest.ApiSettlerPayUserCheckedKeyPay(
                HttpPostParams.paramApiSettlerPayUserCheckedKeyPay(orderAmount, orderId))
                .subscribe(new Action1<PayBean>() {
                    @Override
                    public void call(PayBean baseBean) {
                        if (baseBean.status.isSuccess()) {
                            PayBean.DataBean dataBean = baseBean.getData();
                            setWXPay(dataBean);
                        } else {
                            setBackFlag(true);
                            // The server's status message is shown as it arrives.
                            Utils.showToast(PartsOrderActivity.this, baseBean.status.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setBackFlag(true);
                        Utils.showToast(PartsOrderActivity.this, "请检查网络是否连接");
                    }
                });
    }

}
