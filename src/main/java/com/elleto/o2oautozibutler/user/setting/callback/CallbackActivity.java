/*
 * Feedback screen: the submit button checks the text field, shows a toast asking for input when
 * the field is blank, and otherwise shows a thank-you toast and closes. The back image also closes
 * the screen.
 */
package com.elleto.o2oautozibutler.user.setting.callback;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.widget.EditText;

import base.lib.util.Utils;

import com.elleto.o2oautozibutler.R;

/**
 * 意见反馈. The app has no feedback endpoint: the text is checked, acknowledged and not sent.
 */
public class CallbackActivity extends AppCompatActivity {

    private EditText mEtCallback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_callback);
        mEtCallback = (EditText) findViewById(R.id.et_callback);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // trim() makes a message of only spaces count as empty, so it is refused like a blank
            // field.
            if (TextUtils.isEmpty(mEtCallback.getText().toString().trim())) {
                Utils.showToast(this, "请输入您的意见或建议");
            } else {
                Utils.showToast(this, "感谢您的反馈");
                finish();
            }
        });
    }
}
