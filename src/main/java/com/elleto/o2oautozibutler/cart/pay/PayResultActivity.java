/*
 * Shows the outcome of a payment and routes the user onward. The payResult boolean comes from the
 * launching intent's extras, and the amount, order id and order kind come from user preferences.
 * These values set the icon, the message and the title. The title's back action and the six
 * buttons then send the user home, to the shop, to an order list or to the comment screen, or
 * simply close. The launching intent must carry extras, since getExtras is read without a null
 * check.
 */
package com.elleto.o2oautozibutler.cart.pay;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.pay.viewmodel.PayResultViewModel;
import com.elleto.o2oautozibutler.databinding.ActivityPayResultBinding;
import com.elleto.o2oautozibutler.main.MainActivity;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderActivity;
import com.elleto.o2oautozibutler.user.serviceorder.tocomment.ComServiceOrderActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class PayResultActivity extends BaseActivity<ActivityPayResultBinding> implements View.OnClickListener {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    protected void setViewModel() {
        PayResultViewModel payResultViewModel = new PayResultViewModel(this);
        mBinding.setViewModel(payResultViewModel);
        // A missing payResult key reads as false and shows the failure screen.
        boolean bPay = getIntent().getExtras().getBoolean("payResult");
        payResultViewModel.payResult.set(bPay);
        // Absent preference keys fall back to "0.00" for the amount, "" for the order id and "1"
        // for the flag.
        payResultViewModel.amount.set(App.getAppContext().getUserPreference().getString("amount","0.00"));
        payResultViewModel.orderId.set(App.getAppContext().getUserPreference().getString("orderId",""));
        // In onClick, flag "1" opens the parts order list and any other value opens the service
        // order list.
        payResultViewModel.flag.set(App.getAppContext().getUserPreference().getString("flag","1"));
        // A String argument resolves to the overload below rather than
        // Activity.setTitle(CharSequence), so the app bar gets a custom back action.
        setTitle(payResultViewModel.payResult.get() ? "支付成功":"支付失败");
        if (payResultViewModel.payResult.get()){
            mBinding.ivResultFlag.setImageResource(R.mipmap.ic_pay_success);
            payResultViewModel.disc.set("恭喜您！订单支付成功！");
        }else{
            mBinding.ivResultFlag.setImageResource(R.mipmap.ic_pay_failed);
            payResultViewModel.disc.set("很抱歉订单支付失败！");
        }
    }

    public void setTitle(String title){
        AppBarViewModel appBarViewModel = new AppBarViewModel(title,true);
        // Reads payResult again, defaulting to false. On success it clears back to MainActivity,
        // and on failure it only finishes, returning to the previous screen in the stack.
        appBarViewModel.naviCommon = new ReplyCommand<>(() -> {
            boolean bPay = getIntent().getExtras().getBoolean("payResult",false);
            //支付成功
            if (bPay){
                NavigateUtils.startActivity(this,MainActivity.class,new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
            }else{
                finish();
            }
        });
        mBinding.setAppbar(appBarViewModel);
    }

    @Override
    protected void init() {
        super.init();
        mBinding.btnGoEvaluation.setOnClickListener(this);
        mBinding.btnGoHome.setOnClickListener(this);
        mBinding.btnGoOrder.setOnClickListener(this);
        mBinding.btnGoPay.setOnClickListener(this);
        mBinding.btnServiceGoPay.setOnClickListener(this);
        mBinding.btnGoShop.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch(v.getId()){
            // Both pay buttons only close this screen.
            case R.id.btn_go_pay:   //继续支付按钮
            case R.id.btn_service_go_pay://服务支付结果，返回
                finish();
                break;
            case R.id.btn_go_shop://继续购物按钮
                // CLEAR_TOP reuses an existing MallListActivity lower in the task and drops the
                // screens above it.
                NavigateUtils.startActivity(this,MallListActivity.class,new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_go_home://返回首页按钮
                NavigateUtils.startActivity(this,MainActivity.class,new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                finish();
                break;
            case R.id.btn_go_order://查看订单，（用户自营订单列表或者服务列表）
                // Reads the flag fresh from preferences at click time instead of from the view
                // model.
                String flag = App.getAppContext().getUserPreference().getString("flag","1");
                if ("1".equals(flag)){
                    NavigateUtils.startActivity(this,PartsOrderActivity.class,new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }else{
                    NavigateUtils.startActivity(this,ServiceOrderActivity.class,new Bundle(), Intent.FLAG_ACTIVITY_CLEAR_TOP);
                    finish();
                }
                break;
            case R.id.btn_go_evaluation://点击评价
                // Passes the stored order id, "" if absent; unlike the other routes, this start
                // sets no CLEAR_TOP flag.
                Bundle bundle = new Bundle();
                bundle.putString("orderId", App.getAppContext().getUserPreference().getString("orderId",""));
                NavigateUtils.startActivity(this, ComServiceOrderActivity.class,bundle);
                finish();
                break;
            default:
                break;
        }
    }
}
