/*
 * A plain screen that shows the app's version prefixed with 版本; the back image finishes the
 * activity.
 */
package com.elleto.o2oautozibutler.user.about;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.utils.UpdateUtil;

/**
 * 关于我们: app name and version.
 */
public class AboutActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // Only finishes; nothing is returned to the caller.
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_version)).setText("版本 " + UpdateUtil.getVersionName(this));
    }
}
