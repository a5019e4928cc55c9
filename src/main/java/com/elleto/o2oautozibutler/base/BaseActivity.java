/*
 * Base for data-bound activities. onCreate inflates the subclass layout through DataBindingUtil,
 * records the binding with App as the current one, then calls setViewModel before init, so init
 * can rely on the view model already being in place. The loading and toast helpers hand off to
 * Utils.
 */
package com.elleto.o2oautozibutler.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import base.lib.ui.App;
import base.lib.util.Utils;

/**
 * Data-bound screen: inflates getLayoutId(), registers the binding with App, then runs
 * setViewModel() and init().
 */
public abstract class BaseActivity<B extends ViewDataBinding> extends AppCompatActivity {

    protected B mBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mBinding stays null until this line runs, so subclasses must not touch it before
        // onCreate.
        mBinding = DataBindingUtil.setContentView(this, getLayoutId());
        App.getAppContext().setCurrentBinding(mBinding);
        setViewModel();
        init();
    }

    protected abstract int getLayoutId();

    protected abstract void setViewModel();

    protected void init() {
    }

    protected void showLoading() {
        Utils.showLoading(this);
    }

    protected void hideLoading() {
        Utils.hideLoading();
    }

    protected void showToast(String msg) {
        Utils.showToast(this, msg);
    }
}
