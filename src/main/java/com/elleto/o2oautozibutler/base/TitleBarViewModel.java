/*
 * Observable state for a title bar. The constructor fixes the title and whether the back icon
 * shows. setRight and setRight2 fill the first and second right-icon slots, each optionally with
 * its own command.
 */
package com.elleto.o2oautozibutler.base;

import android.app.Activity;
import android.databinding.ObservableField;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;

/**
 * Feeds layout_title_bar_normal: back icon, title and up to two right icons with their commands.
 */
public class TitleBarViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Boolean> showLeft = new ObservableField<>();
    public final ObservableField<Integer> resId1 = new ObservableField<>();
    public final ObservableField<Integer> resId2 = new ObservableField<>();

    // Default back: close the current screen.
    public ReplyCommand backCommand = new ReplyCommand(() -> {
        Activity activity = App.getAppContext().getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    });
    public ReplyCommand rightCommand1;
    public ReplyCommand rightCommand2;

    public TitleBarViewModel(String title, boolean showLeft) {
        this.title.set(title);
        this.showLeft.set(showLeft);
    }

    /**
     * Changes only the icon, so any command set earlier for the first slot stays in place.
     */
    public void setRight(int res) {
        resId1.set(res);
    }

    public void setRight(int res, ReplyCommand command) {
        rightCommand1 = command;
        resId1.set(res);
    }

    public void setRight2(int res, ReplyCommand command) {
        rightCommand2 = command;
        resId2.set(res);
    }
}
