/*
 * Runs show and dismiss requests for a single progress dialog on the main looper, whichever thread
 * sends the message. At most one dialog exists at a time. A show does nothing while pd is set, and
 * a dismiss clears pd, so the next show builds a new dialog on whichever activity is current then.
 * Back can cancel the dialog only when cancelable is true, and only then is the listener told.
 */
package com.elleto.o2oautozibutler.net.progress;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import base.lib.ui.App;

/**
 * Shows (what 1) and dismisses (what 2) a progress dialog on the current activity, on the main
 * thread. Cancelling the dialog tells the listener.
 */
public class ProgressDialogHandler extends Handler {

    public static final int SHOW_PROGRESS_DIALOG = 1;
    public static final int DISMISS_PROGRESS_DIALOG = 2;

    private final ProgressCancelListener mProgressCancelListener;
    private final boolean cancelable;
    private ProgressDialog pd;

    public ProgressDialogHandler(ProgressCancelListener mProgressCancelListener, boolean cancelable) {
        // Binding to the main looper makes handleMessage run on the UI thread, which creating and
        // showing dialogs needs.
        super(Looper.getMainLooper());
        this.mProgressCancelListener = mProgressCancelListener;
        this.cancelable = cancelable;
    }

    private void initProgressDialog() {
        if (pd != null) {
            return;
        }
        Activity activity = App.getAppContext().getCurrentActivity();
        // With no live activity the show request is dropped and pd stays null, so a later dismiss
        // does nothing.
        if (activity == null || activity.isFinishing()) {
            return;
        }
        pd = new ProgressDialog(activity);
        pd.setMessage("加载中...");
        pd.setCancelable(cancelable);
        pd.setCanceledOnTouchOutside(false);
        if (cancelable) {
            pd.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialogInterface) {
                    mProgressCancelListener.onCancelProgress();
                }
            });
        }
        pd.show();
    }

    private void dismissProgressDialog() {
        if (pd != null) {
            try {
                pd.dismiss();
            } catch (IllegalArgumentException e) {
                // its activity's window is already gone
            }
            // Cleared even when dismiss threw, so a later show can build a fresh dialog.
            pd = null;
        }
    }

    @Override
    public void handleMessage(Message msg) {
        // Any other what value is ignored.
        switch (msg.what) {
            case SHOW_PROGRESS_DIALOG:
                initProgressDialog();
                break;
            case DISMISS_PROGRESS_DIALOG:
                dismissProgressDialog();
                break;
        }
    }
}
