/*
 * Lets the user choose whether an invoice is needed and whether its heading is personal or a
 * company, and returns that choice to the caller as an activity result. Changes in the radio
 * groups push boolean flags into the view model. The view model's OK command then hands those
 * flags and the unit name back to backActivity. That method builds the result intent, or stops
 * with a toast when the company name is missing.
 */
package com.elleto.o2oautozibutler.cart.invoice;

import android.content.Intent;
import android.widget.RadioGroup;

import base.lib.util.ToastUitl;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.invoice.viewmodel.InvoiceInformationViewModel;
import com.elleto.o2oautozibutler.databinding.ActivityInvoiceInfomationBinding;

/**
 * description：发票信息
 */

public class InvoiceInfomationActivity extends BaseActivity<ActivityInvoiceInfomationBinding> {

    private InvoiceInformationViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_invoice_infomation;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new InvoiceInformationViewModel(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setAppbar(new AppBarViewModel("发票信息",true));
    }

    @Override
    protected void init() {
        // Gives all five radio buttons the same custom indicator drawable.
        mBinding.rbPersonal.setButtonDrawable(R.drawable.button_radio_ctrl);
        mBinding.rbCompany.setButtonDrawable(R.drawable.button_radio_ctrl);
        mBinding.rbNo.setButtonDrawable(R.drawable.button_radio_ctrl);
        mBinding.rbYes.setButtonDrawable(R.drawable.button_radio_ctrl);
        mBinding.rbDetail.setButtonDrawable(R.drawable.button_radio_ctrl);


        // Any checked id other than rbNo counts as needing an invoice, including -1, which
        // RadioGroup reports when the check is cleared.
        mBinding.rgGroupNeed.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == mBinding.rbNo.getId()){
                    mViewModel.setNeedInvoice(false);
                } else {
                    mViewModel.setNeedInvoice(true);
                }
            }
        });
        // Likewise, any id other than rbPersonal, including -1, marks the heading as a company.
        mBinding.rgGroupInvoiceType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if(checkedId == mBinding.rbPersonal.getId()){
                    mViewModel.setInvoiceType(false);
                } else {
                    mViewModel.setInvoiceType(true);
                }
            }
        });
    }


    /**
     * Extras depend on the flags: need=false sends only kIsNeedInvoice, need=true with personal
     * adds kIsInvoiceType=false, and company also adds kUnitName. A company choice with a null or
     * empty name shows a toast and returns before setResult, so the screen stays open. A name of
     * only spaces passes the length check.
     */
    public void backActivity(Boolean bIsNeed,Boolean bIsType,String unitName){
        Intent intent=new Intent();
        intent.putExtra("kIsNeedInvoice",bIsNeed);
        if(bIsNeed){
            intent.putExtra("kIsInvoiceType",bIsType);
            if(bIsType){
                if(unitName==null || unitName.length()<=0){
                    ToastUitl.showShort("单位名称不能为空");
                    return;
                }
                intent.putExtra("kUnitName",unitName);
            }
        }
        setResult(RESULT_OK, intent);
        finish();
    }
}
