/*
 * Builds the form screen for creating or editing one delivery address. Any intent extras switch it
 * to edit mode: the "kAddrID" id is read, the addressButton and lineDefault views are hidden and
 * the title changes, while no extras means a new address with id 0. The id goes to
 * AddDeliveryAddressViewModel. The activity also wires a toggle for the model's isDefualt flag and
 * length warnings on the name and detail fields, and backActivity returns RESULT_OK so the address
 * list can reload.
 */
package com.elleto.o2oautozibutler.user.addr;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import base.lib.util.ToastUitl;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityAddDeliveryAddressBinding;
import com.elleto.o2oautozibutler.user.addr.viewmodel.AddDeliveryAddressViewModel;

public class AddDeliveryAddressActivity extends BaseActivity<ActivityAddDeliveryAddressBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.activity_add_delivery_address;
    }

    @Override
    protected void setViewModel() {
        Bundle bundle = getIntent().getExtras();
        AppBarViewModel appBarViewModel;
        // Stays 0 when there are no extras, and getLong also yields 0 when extras exist without a
        // "kAddrID" key.
        long addrID = 0;
        if(bundle != null){
            addrID = bundle.getLong("kAddrID");
            mBinding.addressButton.setVisibility(View.GONE);
            mBinding.lineDefault.setVisibility(View.GONE);
            appBarViewModel = new AppBarViewModel("收货地址", true);
        }else {
            appBarViewModel = new AppBarViewModel("新建收货地址", true);
        }

        AddDeliveryAddressViewModel model = new AddDeliveryAddressViewModel(this,addrID);
        mBinding.setViewModel(model);
        mBinding.setAppbar(appBarViewModel);

        mBinding.textviewRemind.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The model gets the negation of the selection before the click, and the next line
                // flips the view, so both end on the same value: an unselected view becomes
                // selected and isDefualt becomes true.
                model.isDefualt.set(!mBinding.textviewRemind.isSelected());
                mBinding.textviewRemind.setSelected(!mBinding.textviewRemind.isSelected());
            }
        });
        mBinding.etDeliveryName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This only warns and does not trim the text; the toast repeats on each change
                // while the name is over 10 characters, so typing an 11th and then a 12th
                // character shows it twice.
                if(s.length()>10){
                    ToastUitl.showShort("收货人姓名不能超过10字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        mBinding.etDetailAddr.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if(s.length()>50){
                    ToastUitl.showShort("收货地址不能超过50字");
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    public void closeInput() {
        InputMethodManager im = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        View v = this.getCurrentFocus();
        if (v != null) {
            // Nothing is hidden when no view has focus, because there is then no window token to
            // pass.
            im.hideSoftInputFromWindow(v.getApplicationWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public void backActivity(){
        Intent intent = new Intent();
        // An empty intent is enough, since DeliveryAddressActivity.onActivityResult checks only
        // for RESULT_OK before reloading its list.
        setResult(RESULT_OK, intent);
        finish();
    }
}
