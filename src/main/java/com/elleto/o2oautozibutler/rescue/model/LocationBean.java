/*
 * Wraps one Baidu suggestion-search result so it can be bound as a list item; its click handler
 * does nothing.
 */
package com.elleto.o2oautozibutler.rescue.model;

import android.view.View;

import com.baidu.mapapi.search.sug.SuggestionResult;

public class LocationBean {
    public SuggestionResult.SuggestionInfo mSuggestionInfo;

    public LocationBean(SuggestionResult.SuggestionInfo info) {
        mSuggestionInfo = info;
    }

    public void onSearchItemClick(View view) {

    }
}
