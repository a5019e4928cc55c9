package com.elleto.o2oautozibutler.user.track;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elleto.o2oautozibutler.R;

/**
 * 我的足迹. The app has no track endpoint, so the list is always empty.
 */
public class TrackActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_track);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }
}
