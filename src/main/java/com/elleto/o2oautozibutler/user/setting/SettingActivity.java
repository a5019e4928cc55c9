/*
 * Builds the settings screen: it shows the cache size, clears the cache after a confirmation,
 * opens the feedback screen and, when the user is logged in, offers logout. Each row's behaviour
 * is wired in initView, which runs once from onCreate after the layout is set, so every
 * findViewById happens after setContentView. Logout clears login data through SPUtils, resets
 * static state held by UserFragment and PersonalActivity, then closes the activity. The back
 * button does not call finish; it injects a BACK key event.
 */
package com.elleto.o2oautozibutler.user.setting;

import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.UserFragment;
import com.elleto.o2oautozibutler.user.personal.PersonalActivity;
import com.elleto.o2oautozibutler.user.setting.callback.CallbackActivity;

public class SettingActivity extends AppCompatActivity {
    private LinearLayout mSetting_checkUpdate;
    private LinearLayout mSetting_feedback;
    private LinearLayout mSetting_clearCache;
    private TextView mTv_setting_quit;
    private ImageButton mBack;
    /**
     * Used by the click listeners as the Context for toasts and for starting the feedback
     * activity.
     */
    private Context mContext=this;
    private TextView tv_cache;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_setting);
        initView();
    }


    private void initView() {
        // The size is read once when the screen is built. If DataCleanManager throws, the error is
        // only printed and the label keeps whatever text the layout gave it.
        tv_cache = (TextView) findViewById(R.id.tv_cache);
        try {
            String totalCacheSize = DataCleanManager.getTotalCacheSize(this);
            tv_cache.setText(totalCacheSize);
        } catch (Exception e) {
            e.printStackTrace();
        }
        mSetting_checkUpdate = (LinearLayout) findViewById(R.id.setting_checkUpdate);
        mSetting_feedback = (LinearLayout) findViewById(R.id.setting_feedback);
        mSetting_clearCache = (LinearLayout) findViewById(R.id.setting_clearCache);
        mSetting_checkUpdate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Utils.showToast(mContext,"111");
            }
        });
        mSetting_feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts CallbackActivity on top of this screen; this activity stays in the back
                // stack.
                mContext.startActivity(new Intent().setClass(mContext, CallbackActivity.class));
            }
        });
        //清理缓存
        mSetting_clearCache.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Nothing is deleted until the user confirms. After clearing, the size is measured
                // again so the label shows the new total, and the toast appears only if that
                // second measurement does not throw.
                Utils.showMsgDialog(SettingActivity.this, "确定清除缓存吗？", new MessageDialog.OnDialogFinishListener() {
                    @Override
                    public void onFinish() {
                        DataCleanManager.clearAllCache(SettingActivity.this);
                        try {
                            String totalCacheSize = DataCleanManager.getTotalCacheSize(SettingActivity.this);
                            tv_cache.setText(totalCacheSize);
                            Utils.showToast(mContext,"缓存清理成功");
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onCancel() {

                    }
                });
            }
        });
        mTv_setting_quit = (TextView) findViewById(R.id.tv_setting_quit);
        // Login state is checked only here, at creation. If the user is not logged in, the quit
        // view gets no listener and keeps the visibility set in the layout.
        if(SPUtils.isLogin())
        {
            mTv_setting_quit.setVisibility(View.VISIBLE);

            mTv_setting_quit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Utils.showMsgDialog(SettingActivity.this, "确定退出登录？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            SPUtils.isLogin();
                            //退出清数据
                            SPUtils.onLoginOut();
                            UserFragment.EntryPage = "login";
                            mTv_setting_quit.setVisibility(View.INVISIBLE);
                            PersonalActivity.clearData();
                            // Closes settings after logout, so the user goes back to the previous
                            // screen, which now sees the cleared state.
                            SettingActivity.this.finish();
                        }

                        @Override
                        public void onCancel() {

                        }
                    });
                }
            });
        }
        mBack = (ImageButton) findViewById(R.id.image_back);
        mBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Instrumentation's synchronous key methods may not be called from the main
                // thread, so the BACK press is sent from a new thread. The injected key event then
                // reaches this activity as a normal back press. Any exception is dropped silently.
                new Thread() {
                    @Override
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();

            }
        });
    }

}
