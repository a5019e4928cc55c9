/*
 * Screen for returning a parts order: it loads the order named by the intent extras orderHeaderId
 * and orderId, shows seller, goods, price and quantity, and lets the user pick a reason and type
 * up to 100 characters. Two presenters drive it: the lookup reply arrives in onSuccess, which
 * stores the goods order ids that the submit click sends through CreateReturnOrderPresenter, whose
 * reply arrives in onCreateSuccess. Most form state lives in static fields, so initData clears the
 * remark and ids each time the screen is created. A successful submit sets
 * OrderDetailsActivity.isCancel, refreshes the parts-order pager and finishes.
 */
package com.elleto.o2oautozibutler.user.partsorder.returnorder;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.bumptech.glide.Glide;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.partsorder.orderdetails.OrderDetailsActivity;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder.CreateReturnContract;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder.CreateReturnOrderBean;
import com.elleto.o2oautozibutler.user.partsorder.returnorder.createreturnorder.CreateReturnOrderPresenter;

/**
 * 订单取消页面
 */

public class ReturnOrderActivity extends AppCompatActivity implements ReturnOrderContract.View,CreateReturnContract.View{


    private ImageButton mBack; //返回
    private TextView tv_orderId;
    private ImageView image_order_goodsImgUrl;
    private TextView tv_order_goodsName;
    private TextView tv_order_unitPrice;
    private TextView tv_order_orderingQuantity;
    private TextView tv_order_sellerName;
    private LinearLayout ll_seller;
    private RadioGroup radioGroup;
    private Button btn_submit;
    private EditText edt_callback;
    /**
     * Static, so it outlives this instance; it is overwritten on every submit click rather than
     * reset in initData.
     */
    private static String reason;
    private static String cancelRemark="";
    private Context mContext = this;
    /**
     * Filled from the loaded order by onSuccess and sent with the submit request; the intent ids
     * below are used only for the lookup.
     */
    private static String goodsOrderHeaderId;
    private static String goodsOrderId;
    /**
     * Both presenters are built during field initialization with this activity as their view, so
     * they exist before onCreate runs.
     */
    private ReturnOrderContract.Presenter mPresenter = new ReturnOrderPresenter(this);
    private ReturnOrderBean.DataBean dataBean;
    private static String orderHeaderId;
    private static String orderId;
    /**
     * The status of the last create-return reply.
     */
    private static String code = "code";
    /**
     * Starts as a placeholder; only onCreateSuccess overwrites it and compares it with OK.
     */
    private static String msg = "msg";
    private TextView config_hidden;
    private CreateReturnContract.Presenter mPresenter_createOrder = new CreateReturnOrderPresenter(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_return_order);
        initView();
        initData();
        // Must follow initData, which reads the intent ids passed here; the reply comes back
        // through onSuccess or onFail.
        mPresenter.getData(HttpGetParams.paramsReturnOrder(orderHeaderId, orderId)); //传参
    }

    /**
     * 动态修改checkbox图片大小
     */
    public void setCompoundDrawablesWithIntrinsicBounds(RadioButton rb, Drawable drawable) {
        // setCompoundDrawables draws a drawable only within bounds already set, so they are set to
        // its intrinsic size first; a null drawable clears the right-hand icon.
        if (drawable != null) {
            /** 设置checkbox的图标大小 */
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        }
        /** 设置checkbox的方向 */
        rb.setCompoundDrawables(null, null, drawable, null); //设置checkbox在右边

    }

    private void initView() {
        //隐藏光标
        config_hidden = (TextView) findViewById(R.id.config_hidden);
        // Focus goes to this view instead of the feedback field when the screen opens.
        config_hidden.requestFocus();

        radioGroup = (RadioGroup) findViewById(R.id.radioGroup);
        ll_seller = (LinearLayout) findViewById(R.id.ll_seller);
        //提交
        btn_submit = (Button) findViewById(R.id.btn_submit);
        //商家名称
        tv_order_sellerName = (TextView) findViewById(R.id.tv_order_sellerName);
        //订单编号
        tv_orderId = (TextView) findViewById(R.id.tv_orderId);
        //商品名称
        tv_order_goodsName = (TextView) findViewById(R.id.tv_order_goodsName);
        //商品价格
        tv_order_unitPrice = (TextView) findViewById(R.id.tv_order_unitPrice);
        //数量
        tv_order_orderingQuantity = (TextView) findViewById(R.id.tv_order_orderingQuantity);
        //商品图片
        image_order_goodsImgUrl = (ImageView) findViewById(R.id.image_order_goodsImgUrl);
        //反馈内容
        edt_callback = (EditText) findViewById(R.id.edt_callback);

        ll_seller.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Each radio id maps to a fixed remark text; any other id, including -1 when the
                // group is cleared, empties it, which blocks submission.
                switch (checkedId) {
                    case R.id.rb1:
                        cancelRemark="与商家描述不符";
                        break;
                    case R.id.rb2:
                        cancelRemark="不想要了";
                        break;
                    case R.id.rb3:
                        cancelRemark="订单错误";
                        break;
                    case R.id.rb4:
                        cancelRemark="物流问题";
                        break;
                    case R.id.rb5:
                        cancelRemark="质量问题";
                        break;
                    case R.id.rb6:
                        cancelRemark="其他";
                        break;
                    default:
                        cancelRemark="";

                }
            }
        });
        //提交
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Appending an empty string turns the Editable into a String; an empty field gives
                // an empty reason, which is allowed.
                reason = edt_callback.getText() + "";
                // The length check comes first: 101 characters shows the limit toast and sends
                // nothing even when a reason is picked.
                if(reason.length()>100){
                    Utils.showToast(mContext, "最多为100个字");
                }else if("".equals(cancelRemark)){
                    Utils.showToast(mContext,"请选择退货原因");
                }else {
                    // The remark and free text are sent with the ids stored by onSuccess. These
                    // ids are null if the order data has not arrived.
                    // The reply is judged in onCreateSuccess.
                    mPresenter_createOrder.getData(HttpGetParams.paramsCreateReturnOrder(goodsOrderHeaderId, goodsOrderId, reason, cancelRemark));
                }
            }
        });
        //返回按钮
        mBack = (ImageButton) findViewById(R.id.image_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Back is done by injecting a BACK key event from a worker thread, since
                // sendKeyDownUpSync cannot be called on the main thread; any exception is dropped,
                // so a failed injection does nothing.
                new Thread() {
                    @Override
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
        Intent intent = getIntent();

        // A missing extra gives null, which goes straight into the lookup params.
        orderHeaderId = intent.getStringExtra("orderHeaderId");
        orderId = intent.getStringExtra("orderId");
        // Reset here because these fields are static and would otherwise carry a previous screen's
        // reason and order ids.
        cancelRemark = "";
        goodsOrderHeaderId = null;
        goodsOrderId = null;


    }

    @Override
    public void onSuccess(ReturnOrderBean.DataBean list) {
        dataBean = list;
        // String.valueOf turns the ids into text for the submit request map.
        goodsOrderHeaderId = String.valueOf(dataBean.getGoodsOrderHeaderId());
        goodsOrderId = String.valueOf(dataBean.getGoodsOrder().getGoodsOrderId());
        showData();
    }

    @Override
    public void onFail(String error) {
        Utils.showToast(App.getAppContext(), error);
    }

    private void showData() {
        //商家名称
        tv_order_sellerName.setText(dataBean.getSellerName() + "");
        //订单编号
        tv_orderId.setText("订单号：" + dataBean.getGoodsOrder().getGoodsOrderId());
        //图片
        Glide.with(mContext).load(dataBean.getGoodsOrder().getGoodsImgUrl()).placeholder(R.mipmap.placeholder_140_140).into(image_order_goodsImgUrl);
        //商品名称
        tv_order_goodsName.setText(dataBean.getGoodsOrder().getGoodsName() + "");
        //商品价格
        if (dataBean.getGoodsOrder().getIsPromotion() == 1) {  //是否是促销品 1 不是 0 是
            // Flag 1 shows the unit price; any other value shows the promotion price.
            tv_order_unitPrice.setText(dataBean.getGoodsOrder().getUnitPrice() + "");
        } else {
            tv_order_unitPrice.setText(dataBean.getGoodsOrder().getPromotionPrice() + "");
        }
        //数量
        tv_order_orderingQuantity.setText("X" + dataBean.getGoodsOrder().getOrderingQuantity() + "");

    }

    @Override
    public void onCreateSuccess(CreateReturnOrderBean list) {
        // Stores the server status and acts on it.
        code = list.getStatus().getCode();
        msg = list.getStatus().getMsg();
        // Success needs both code 0000 and message OK; any other pair, such as 0000 with another
        // message, shows the retry toast and keeps the screen open.
        if ("0000".equals(code) && "OK".equals(msg)) {
            // The static flag and the pager adapter's notifyDataSetChanged are set before finish
            // so the order screens can reflect the return.
            OrderDetailsActivity.isCancel = true;
            Utils.showToast(mContext, "提交成功");
            cancelRemark="";
            PartsOrderActivity.mOrderFragmentPagerAdapter.notifyDataSetChanged();
            finish();
        } else {
            Utils.showToast(mContext, "提交失败，请重试");
        }
    }

    @Override
    public void onCreateFail(String error) {
        // The error text comes from the create-return presenter and is shown unchanged.
        Utils.showToast(mContext,error);
    }
}
