/*
 * A bottom pop-up window that carries no data. Its content is the cancel-page layout, inflated
 * through data binding and bound to a new CancelDialogModelView.
 */
package com.elleto.o2oautozibutler.rescue;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.View;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.common.BottomPushPopupWindow;
import com.elleto.o2oautozibutler.databinding.LayoutCancelPageBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.CancelDialogModelView;

public class CancelDialog extends BottomPushPopupWindow<Void> {
    private final Context mContext;

    public CancelDialog(Context context) {
        // With the Void type parameter, null is the only data value that can be passed.
        super(context, null);
        mContext = context;
    }

    @Override
    protected View generateCustomView(Void data) {
        // The layout is inflated with the application context and no parent, so the returned root
        // is not attached to any view.
        LayoutCancelPageBinding binding = DataBindingUtil.inflate(LayoutInflater.from(App.getAppContext()), R.layout.layout_cancel_page, null, false);
        binding.setViewModel(new CancelDialogModelView());
        return binding.getRoot();
    }
}
