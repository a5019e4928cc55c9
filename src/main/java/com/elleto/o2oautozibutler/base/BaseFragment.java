/*
 * Fragment version of the data-bound screen base. onCreateView inflates the subclass layout
 * without attaching it and records the binding with App. It then runs setViewModel and init and
 * returns the binding's root as the fragment view.
 */
package com.elleto.o2oautozibutler.base;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import base.lib.ui.App;
import base.lib.util.Utils;

/**
 * Data-bound fragment: inflates getLayoutId(), registers the binding with App, then runs
 * setViewModel() and init().
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends Fragment {

    protected B mBinding;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Passing false for attach leaves adding the view to the container to the fragment
        // manager.
        mBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        App.getAppContext().setCurrentBinding(mBinding);
        setViewModel();
        // This sequence repeats every time the view is created, so setViewModel and init run again
        // whenever the fragment's view is rebuilt.
        init();
        return mBinding.getRoot();
    }

    protected abstract int getLayoutId();

    protected abstract void setViewModel();

    protected void init() {
    }

    protected void showLoading() {
        Utils.showLoading(getActivity());
    }

    protected void hideLoading() {
        Utils.hideLoading();
    }

    protected void showToast(String msg) {
        Utils.showToast(getContext(), msg);
    }
}
