package com.elleto.o2oautozibutler.base;

import android.databinding.BindingAdapter;
import android.text.TextUtils;

import base.lib.widget.StarBar;

public final class ViewBindingAdapter {

    /**
     * The score arrives as text; null, empty or unreadable text shows no stars.
     */
    @BindingAdapter(value = {"starMark"})
    public static void setStarMark(StarBar starBar, String score) {
        float mark = 0;
        if (!TextUtils.isEmpty(score)) {
            try {
                mark = Float.parseFloat(score.trim());
            } catch (NumberFormatException e) {
                mark = 0;
            }
        }
        starBar.setStarMark(mark);
    }
}
