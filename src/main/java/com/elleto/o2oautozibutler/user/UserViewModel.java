/*
 * Backs the user-centre screen through data binding. Observable fields hold the title, nickname,
 * phone, order counts, login flag and the default car's licence and model, and click commands open
 * the destination screens. Each navigation command first checks the login state. When logged out,
 * it stores a page key in UserFragment.EntryPage and opens the login screen instead; otherwise it
 * opens the target screen. The constructor that takes a data bean fills the fields and marks the
 * user as logged in, while getData only forwards a personal-data request to the HTTP helper.
 */
package com.elleto.o2oautozibutler.user;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;

import base.lib.util.SPUtils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.cart.CartActivity;
import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.rescue.view.MyRescueTasksActivity;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.insuranceorder.InsuranceActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.user.partsorder.PartsOrderActivity;
import com.elleto.o2oautozibutler.user.serviceorder.ServiceOrderActivity;
import com.elleto.o2oautozibutler.utils.HttpUtils;

import java.util.Map;

import retrofit2.Callback;

public class UserViewModel implements UserContract.Model{
    public final ObservableField<String> text = new ObservableField<>();
    public final ObservableField<String> nickName = new ObservableField<>();
    public final ObservableField<String> phone = new ObservableField<>();
    public final ObservableField<String> goodsOrderQuantity = new ObservableField<>();
    public final ObservableField<String> serviceOrderQuantity = new ObservableField<>();
    public final ObservableBoolean isLogin = new ObservableBoolean();
    /**
     * These three fields are static, so all instances share them, and building a new instance with
     * a bean replaces the values seen by every view bound to them.
     */
    public static ObservableField<String> license = new ObservableField<>();
    public static ObservableField<String> modelName = new ObservableField<>();

    public static ObservableField<UserBean.DataBean> mDataBean = new ObservableField<>();

    /**
     * The commands need this context, but the no-argument constructor leaves it unset, so commands
     * should only run on instances built with a context.
     */
    private Context mContext;

    /**
     * All commands share this field, and each one assigns it just before starting the activity.
     */
    private Intent intent;

    //进入收货地址管理页面
    public ReplyCommand clickAddressButton = new ReplyCommand<>(() -> {
        // When logged out, the key string records which page was requested before the user is sent
        // to the login screen.
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "address";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, DeliveryAddressActivity.class);
        }
        mContext.startActivity(intent);
    });


    /**
     * Follows the same login-gated pattern as the address command, using the key "cart".
     */
    public ReplyCommand clickCartButton = new ReplyCommand<>(() -> {
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "cart";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, CartActivity.class);
        }
        mContext.startActivity(intent);
    });

    //跳转至服务订单页面。
    public ReplyCommand clickServiceOrder = new ReplyCommand<>(() -> {
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "serviceOrder";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, ServiceOrderActivity.class);
        }
        mContext.startActivity(intent);
    });

    //跳转至配件订单页面。
    public ReplyCommand clickPartsOrder = new ReplyCommand<>(() -> {
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "partsOrder";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, PartsOrderActivity.class);
        }
        mContext.startActivity(intent);
    });

    //跳转至保险订单页面。
    public ReplyCommand clickInsuranceOrder = new ReplyCommand<>(() -> {
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "insurance";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, InsuranceActivity.class);
        }
        mContext.startActivity(intent);
    });

    //跳转至救援订单页面。
    public ReplyCommand clickRescueOrder = new ReplyCommand<>(() -> {
        if (!SPUtils.isLogin()) {
            UserFragment.EntryPage = "rescue";
            intent = new Intent(mContext, LoginActivity.class);
        } else {
            intent = new Intent(mContext, MyRescueTasksActivity.class);
        }
        mContext.startActivity(intent);
    });

    //拨打联系电话。
    public ReplyCommand clickServicePhone = new ReplyCommand<>(() -> {
        // The cancel button has a null listener, so it only closes the dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        builder.setTitle("联系客服").setMessage("客服热线：400-000-0000").setNegativeButton("取消", null);
        builder.setPositiveButton("拨打", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Permission is checked when the button is pressed. If it is missing, the command
                // requests it with request code 0 and does not dial, so the user must press again
                // after granting it. The cast requires mContext to be an Activity.
                if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions((Activity) mContext, new String []{Manifest.permission.CALL_PHONE}, 0);
                } else {
                    // ACTION_CALL places the call directly instead of only opening the dialer.
                    mContext.startActivity(new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + "4000000000")));
                }
            }
        });
        builder.show();
    });

    public UserViewModel(){

    }

    public UserViewModel(Context context) {
        this.mContext = context;
        text.set("我的");//个人中心
    }

    public UserViewModel(Context context, UserBean.DataBean dataBean){
        mContext = context;
        // The bean is stored first, and the lines below read it back through the shared field.
        mDataBean.set(dataBean);
        text.set("我的");//个人中心
        // Phone is set even when the value is null, whereas nickname keeps its earlier value if
        // the bean's is null.
        phone.set(mDataBean.get().getUserPhone());
        if (mDataBean.get().getNickName() != null){
            nickName.set(mDataBean.get().getNickName());
        }

        // Without a default car, licence and model keep whatever static values an earlier instance
        // set.
        if (dataBean.getDefaultCar() != null){
            license.set(mDataBean.get().getDefaultCar().getLicense());
            modelName.set(mDataBean.get().getDefaultCar().getModelName());
        }


        isLogin.set(true);
    }

    //执行网络请求。
    @Override
    public void getData(Map<String, String> map, Callback<UserBean> callback) {
        // The server address comes from HttpConsts, and results arrive asynchronously in the
        // callback. This method updates none of the fields itself.
        HttpUtils.getSingleton().getPersonalData(HttpConsts.getServer(), map, callback);
    }
}
