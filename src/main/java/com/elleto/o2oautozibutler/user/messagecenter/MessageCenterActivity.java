package com.elleto.o2oautozibutler.user.messagecenter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.elleto.o2oautozibutler.R;

/**
 * 消息中心. The app has no message endpoint, so the list is always empty.
 */
public class MessageCenterActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_center);
        findViewById(R.id.image_back).setOnClickListener(v -> finish());
    }
}
