/*
 * Binds the circleprogress attribute of a CircularBar: each new value restarts animateProgress
 * from 0 up to that value, always with the fixed third argument 60000.
 */
package com.elleto.o2oautozibutler.common.bindingadapter;

import android.databinding.BindingAdapter;

import com.elleto.o2oautozibutler.common.widget.CircularBar;

public final class CirclebarBindingAdapter {

    @BindingAdapter(value = {"circleprogress"})
    public static void setCircleProgress(CircularBar circularBar, int progress) {
        circularBar.animateProgress(0, progress,60000);
    }


}
