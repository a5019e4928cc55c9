/*
 * Backs the address search screen. The result list starts hidden and the button starts as "取消"
 * (cancel). commitComand closes the current activity. When the button shows any other text, it
 * first returns the suggestion stored in the button's tag as a RESULT_OK extra named "info".
 */
package com.elleto.o2oautozibutler.rescue.viewmodel;

import android.app.Activity;
import android.content.Intent;
import android.databinding.ObservableField;
import android.view.View;
import android.widget.Button;

import base.lib.ui.App;

import com.baidu.mapapi.search.sug.SuggestionResult;

import java.util.List;

public class LocationAddressViewModel {

    public final ObservableField<String> mEvText = new ObservableField<>();

    public final ObservableField<String> mBtnText = new ObservableField<>();

    public final ObservableField<Integer> mRvVisible = new ObservableField<>();

    /**
     * Suggestion results are held here for the screen; this class never reads them.
     */
    public List<SuggestionResult.SuggestionInfo> list;

    public String mCity;

    public LocationAddressViewModel(String city) {
        this.mCity = city;
        mRvVisible.set(View.GONE);
        mBtnText.set("取消");
    }

    public void commitComand(View view) {
        Button btn = (Button) view;
        // The chosen suggestion is taken from the button's tag, so whoever changes the button text
        // must also store the suggestion there.
        SuggestionResult.SuggestionInfo info = (SuggestionResult.SuggestionInfo) view.getTag();
        if ("取消".equals(btn.getText())) {
            // With the cancel label, no result is set, so the calling screen gets no "info".
            App.getAppContext().getCurrentActivity().finish();
        } else {
            App.getAppContext().getCurrentActivity().setResult(Activity.RESULT_OK, new Intent().putExtra("info", info));
            App.getAppContext().getCurrentActivity().finish();
        }
    }
}
