/*
 * Car-management screen: it asks a presenter for the user's cars and, through the View callbacks,
 * shows them in a RecyclerView inside a pull-to-refresh scroll view. Cars are requested in
 * onCreate, again in onResume, and again on pull-down. Each success replaces the static mTotalList
 * and installs a new adapter. Both callbacks stop the refresh animation and hide the loading
 * dialog that initData opened.
 */
package com.elleto.o2oautozibutler.user.carmanage;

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

import base.lib.ui.App;
import base.lib.util.Utils;
import base.lib.widget.DrawableHorizontalButton;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择车辆管理
 *
 */

public class CarManageActivity extends AppCompatActivity implements CarManageContract.View {

    private Context mContext;

    private ImageButton mImageView_order_back;

    private RecyclerView mRv_carManage;
    private DrawableHorizontalButton mBtn_addCar;

    private CarManageContract.Presenter mPresenter;

    /**
     * Static, so the last loaded list outlives this activity instance; onSuccess replaces the
     * reference rather than copying into it.
     */
    public static List<CarManageBean.DataBean.ListBean> mTotalList = new ArrayList<>();

    private PullToRefreshNestedScrollView rv_refresh;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_car_manager);
        initView();
        // initData must run before the request below, because it creates mPresenter and sets
        // mContext.
        initData();
        mPresenter.getData(HttpGetParams.carManage());
    }

    @Override
    protected void onResume() {
        super.onResume();

        // onResume also runs right after onCreate, so the first launch sends two requests, and
        // returning from AddCarActivity brings in the updated list.
        mPresenter.getData(HttpGetParams.carManage());

    }

    private void initView() {

        rv_refresh = (PullToRefreshNestedScrollView) findViewById(R.id.rv_refresh);


        mImageView_order_back = (ImageButton) findViewById(R.id.image_back);
        mRv_carManage = (RecyclerView) findViewById(R.id.rv_carManage);
        mBtn_addCar = (DrawableHorizontalButton) findViewById(R.id.btn_addCar);
        mImageView_order_back.setOnClickListener(v -> {
            // Runs on a separate thread because sendKeyDownUpSync blocks until the key is handled
            // and cannot be called from the main thread; it injects a BACK press, and any
            // exception is ignored.
            new Thread() {
                public void run() {
                    try {
                        Instrumentation inst = new Instrumentation();
                        inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                    } catch (Exception e) {
                    }
                }
            }.start();

        });
        mBtn_addCar.setOnClickListener(v -> {

            // Uses mContext, which initData sets after these listeners are attached; it is already
            // set by the time a click can happen.
            mContext.startActivity(new Intent().setClass(mContext, AddCarActivity.class));
        });


        rv_refresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // Pull-up has no action, so only pull-down reloads.
                mPresenter.getData(HttpGetParams.carManage());
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {


            }
        });


    }

    private void initData() {

        Utils.showLoading(this);
        mContext = this;
        mPresenter = new CarManagePresenter(this);


    }


    @Override
    public void onSuccess(List<CarManageBean.DataBean.ListBean> data) {

        // The static list now refers to the same list object the adapter gets.
        mTotalList = data;

        mRv_carManage.setHasFixedSize(true);


        mRv_carManage.setLayoutManager(new LinearLayoutManager(mContext));

        // A new adapter is built on every success, so a refresh replaces all rows.
        mRv_carManage.setAdapter(new CarManageAdapter(this, data, mRv_carManage));

        // Only two ranges change the back button: 50 or more cars hides it, fewer than 10 shows
        // it; for 10 to 49, such as 30, it keeps whatever state it had.
        if (data.size() >= 50) {
            mImageView_order_back.setVisibility(View.GONE);

        } else if (data.size() < 10) {

            mImageView_order_back.setVisibility(View.VISIBLE);
        }

        Utils.hideLoading();
        //动画停止
        rv_refresh.onRefreshComplete();


    }

    @Override
    public void onFail(String error) {
        // Mirrors the success path, so neither the refresh animation nor the loading dialog stays
        // up after an error.
        rv_refresh.onRefreshComplete();
        Utils.hideLoading();
        Utils.showToast(App.getAppContext(), error);

    }

}
