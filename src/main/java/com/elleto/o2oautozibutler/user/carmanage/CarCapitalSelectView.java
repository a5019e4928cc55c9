/*
 * A bottom popup that shows the short-name grid. It passes null to the base class as its data,
 * then builds its view by inflating the bound layout and attaching a new CarCapitalModelView, so
 * each generated view starts with a freshly filled list.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.BottomPushPopupWindow;
import com.elleto.o2oautozibutler.databinding.LayoutCarCaptialBinding;

public class CarCapitalSelectView extends BottomPushPopupWindow<Void> {
    private Context mContext;
    public CarCapitalSelectView(Context context) {
        super(context, null);
        this.mContext=context;
    }

    @Override
    protected View generateCustomView(Void obj) {

        // Inflates with the application context rather than the context given to the constructor.
        LayoutCarCaptialBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.getAppContext()), R.layout.layout_car_captial, null, false);
        binding.setViewModel(new CarCapitalModelView());
        View view=binding.getRoot();
        return view;

    }
}
