/*
 * Lets layouts bind a string to a CellView through the contentText attribute, which hands it to
 * setInfoText.
 */
package com.elleto.o2oautozibutler.common.bindingadapter;

import android.databinding.BindingAdapter;

import base.lib.widget.CellView;

public final class CellViewBindingAdapter {

    @BindingAdapter(value = {"contentText"})
    public static void setContentText(CellView cellView, String textContent) {
        cellView.setInfoText(textContent);
    }

}
