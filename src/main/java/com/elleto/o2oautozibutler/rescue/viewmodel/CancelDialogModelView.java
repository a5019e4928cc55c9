/*
 * Backs the cancel-order dialog. checkCommand stores the label of whichever radio button was
 * checked, and confirmComand sends that label through the default Messenger under CancelMV.
 * GenerateRescueOrderDetailViewModel listens for that token.
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.widget.RadioButton;

import com.solrovan.command.ReplyCommand;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.common.bindingadapter.CommonBindingAdapter;

public class CancelDialogModelView {
    public static final String CancelMV = "CancelMV";
    /**
     * Stays null until a radio button is checked, so confirming before any choice sends null.
     */
    private String mCancelReason;

    public ReplyCommand<CommonBindingAdapter.RadioDataWrapper> checkCommand = new ReplyCommand<>(radioDataWrapper -> {
        // The reason is the visible text of the checked button, looked up by its id inside its
        // group.
        RadioButton radioButton = (RadioButton) radioDataWrapper.mRadioGroup.findViewById(radioDataWrapper.mCheckId);
        mCancelReason = radioButton.getText().toString();
    });

    public ReplyCommand confirmComand = new ReplyCommand(() -> {
        Messenger.getDefault().send(mCancelReason, CancelMV);
    });
}
