/*
 * Adds or edits one car and saves it in one request. In edit mode the car from the intent fills
 * the model, the plate prefix and number, and the insurer. In add mode these start empty, and the
 * request sends "0" for both id and default flag. The model comes from a picker fragment in a
 * locked right drawer that calls back setCar and closeDrawer. The prefix comes through a Messenger
 * handler tied to this activity, and the insurer returns as an activity result. save checks the
 * model, the number and the plate format in that order, and finishes only on a successful status.
 */
package com.elleto.o2oautozibutler.user.carmanage.addcar;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.TextView;

import base.lib.util.Utils;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.car.view.CarOneFragment;
import com.elleto.o2oautozibutler.insurance.InsuranceCompanyActivity;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalBean;
import com.elleto.o2oautozibutler.user.carmanage.CarCapitalSelectView;
import com.elleto.o2oautozibutler.user.carmanage.CarManageBean;

/**
 * 添加/编辑车辆: the model from the car picker (right drawer, host id 2), the plate prefix from the
 * prefix popup and the plate number, saved with saveMyCar.api. Extra "data" (a car of the list)
 * means edit; its other saved values are sent back unchanged.
 */
public class AddCarActivity extends AppCompatActivity {

    /**
     * Request code for the insurer screen, matched in onActivityResult.
     */
    private static final int REQUEST_INSURER = 1;

    private DrawerLayout mDrawerLayout;
    private TextView mTvCarModel;
    private TextView mTvCapital;
    private EditText mEtCarNumber;
    private CarCapitalSelectView mCarCapital;

    /**
     * Car being edited, or null when adding; it decides the title, the id sent and which saved
     * values are echoed back.
     */
    private CarManageBean.DataBean.ListBean mCar;
    /**
     * Empty until a model is known; save refuses while it stays empty.
     */
    private String mCarModelId = "";
    /**
     * Sent as it stands on save, so a car without an insurer sends an empty string.
     */
    private String mInsurer = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_car);
        // Null when there is no "data" extra, which selects add mode.
        mCar = (CarManageBean.DataBean.ListBean) getIntent().getSerializableExtra("data");

        mDrawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Locked closed so a swipe cannot open the picker; openCarPicker opens it in code, which
        // the lock does not block.
        mDrawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, Gravity.RIGHT);
        mTvCarModel = (TextView) findViewById(R.id.tv_car_model);
        mTvCapital = (TextView) findViewById(R.id.tv_capital);
        mEtCarNumber = (EditText) findViewById(R.id.et_car_number);

        if (mCar != null) {
            ((TextView) findViewById(R.id.tv_title)).setText("编辑车辆");
            // Keeps the saved model id, so saving without picking again still passes the model
            // check.
            mCarModelId = mCar.getCarModelId();
            mTvCarModel.setText(mCar.getModelName());
            // The first character of the license is the prefix, the rest the number.
            String license = mCar.getLicense();
            // A null or empty license leaves both fields as laid out. A seven-character plate, for
            // example, gives a one-character prefix and a six-character number.
            if (!TextUtils.isEmpty(license)) {
                mTvCapital.setText(license.substring(0, 1));
                mEtCarNumber.setText(license.substring(1));
            }
            // A null insurer keeps mInsurer empty and leaves the insurer label unchanged.
            if (mCar.getInsurer() != null) {
                mInsurer = mCar.getInsurer();
                ((TextView) findViewById(R.id.tv_insurer)).setText(mInsurer);
            }
        }

        // The prefix popup sends the chosen prefix on "CarCapitalBean".
        mCarCapital = new CarCapitalSelectView(this);
        // Registered with this activity as the token, and onDestroy unregisters it. Each message
        // closes the popup and overwrites the shown prefix.
        Messenger.getDefault().register(this, CarCapitalBean.Message_Carcapital, String.class, capital -> {
            mCarCapital.dismiss();
            mTvCapital.setText(capital);
        });
        // The same popup instance is reused for every tap.
        mTvCapital.setOnClickListener(v -> mCarCapital.show(this));
        findViewById(R.id.ll_car_model).setOnClickListener(v -> openCarPicker());
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_save).setOnClickListener(v -> save());
        // 保险公司 answers the chosen insurer's name
        findViewById(R.id.ll_insurer).setOnClickListener(v ->
                startActivityForResult(new Intent(this, InsuranceCompanyActivity.class), REQUEST_INSURER));
    }

    private void openCarPicker() {
        // A new picker fragment is added on every open; closeDrawer removes every fragment in the
        // drawer container, so repeated opens do not pile up.
        CarOneFragment fragment = new CarOneFragment();
        fragment.setAvtivityId(2);
        mDrawerLayout.openDrawer(Gravity.RIGHT);
        // Added after the drawer starts opening, using a plain commit, while closing uses
        // commitAllowingStateLoss.
        getSupportFragmentManager().beginTransaction().add(R.id.menu_content_right, fragment).commit();
    }

    /**
     * Closes the picker drawer and drops its pages (brand, series, model).
     */
    public void closeDrawer() {
        mDrawerLayout.closeDrawer(Gravity.RIGHT);
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tx = fm.beginTransaction();
        // getFragments can hold null entries, hence the null check. Fragments are matched by the
        // container id they were added to.
        for (Fragment fragment : fm.getFragments()) {
            if (fragment != null && fragment.getId() == R.id.menu_content_right) {
                tx.remove(fragment);
            }
        }
        // Allowing state loss lets the close go through even after the activity has saved its
        // state.
        tx.commitAllowingStateLoss();
    }

    /**
     * The model picked in the drawer.
     */
    public void setCar(String carModelId, String modelName, String logoUrl) {
        // Replaces the model id that save checks first; the drawer is not closed here.
        mCarModelId = carModelId;
        mTvCarModel.setText(modelName);
    }

    private void save() {
        // Trimmed and upper-cased before joining, so " a12345 " becomes "A12345".
        String number = mEtCarNumber.getText().toString().trim().toUpperCase();
        // Whatever text the prefix label holds at this moment starts the plate.
        String license = mTvCapital.getText().toString() + number;
        // Checks run in order and stop at the first failure: the model, then the number, then the
        // format of the full plate.
        if (TextUtils.isEmpty(mCarModelId)) {
            Utils.showToast(this, "请选择车型");
        } else if (TextUtils.isEmpty(number)) {
            Utils.showToast(this, "请填写车牌号");
        } else if (!com.elleto.o2oautozibutler.utils.Utils.isCar(license)) {
            Utils.showToast(this, "请输入正确的车牌号码");
        } else {
            // id "0" adds a car
            HttpRequest.ApiMyCarUserCheckedSaveMyCar(HttpPostParams.paramApiMyCarUserCheckedSaveMyCar(
                    mCar == null ? "0" : String.valueOf(mCar.getId()),
                    license,
                    mCar == null ? "0" : String.valueOf(mCar.getIsDefault()),
                    mCarModelId,
                    mCar == null || mCar.getVin() == null ? "" : mCar.getVin(),
                    mCar == null || mCar.getEngine() == null ? "" : mCar.getEngine(),
                    mCar == null || mCar.getInsuranceDate() == null ? "" : mCar.getInsuranceDate(),
                    mInsurer))
                    .subscribe(new ProgressSubscriber<BaseBean>() {
                        @Override
                        public void onNext(BaseBean baseBean) {
                            // Finishes only when a status is present and successful. A missing
                            // status shows a generic failure text; otherwise the server's msg is
                            // shown.
                            if (baseBean.status != null && baseBean.status.isSuccess()) {
                                Utils.showToast(AddCarActivity.this, "保存成功");
                                finish();
                            } else {
                                Utils.showToast(AddCarActivity.this, baseBean.status == null ? "保存失败" : baseBean.status.msg);
                            }
                        }
                    });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or a missing intent keeps the previous insurer.
        if (requestCode == REQUEST_INSURER && resultCode == RESULT_OK && data != null) {
            // Replaces the insurer that save will send.
            mInsurer = data.getStringExtra("insurer");
            ((TextView) findViewById(R.id.tv_insurer)).setText(mInsurer);
        }
    }

    @Override
    public void onBackPressed() {
        // While the picker is open, back closes it and removes its fragments instead of leaving
        // the screen.
        if (mDrawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Drops the prefix handler registered in onCreate.
        Messenger.getDefault().unregister(this);
        super.onDestroy();
    }
}
