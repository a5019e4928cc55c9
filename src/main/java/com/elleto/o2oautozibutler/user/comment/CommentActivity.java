/*
 * Shows a two-tab screen of comments, with one tab for service comments and one for parts
 * comments. The tabs are built from a fixed fragment list and a string-array resource of titles.
 * The first fragment is shown directly, and later tab selections switch the container to the
 * fragment at the same index. The back button does not finish the activity itself; it injects a
 * system back key event from a background thread.
 */
package com.elleto.o2oautozibutler.user.comment;

import android.app.Instrumentation;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.user.comment.parts.PartsCommentFragment;
import com.elleto.o2oautozibutler.user.comment.service.ServiceCommentFragment;
import com.elleto.o2oautozibutler.utils.FragmentUtils;

import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends AppCompatActivity {

    private FragmentManager mFragmentManager;


    private TabLayout mTab;
    private String[] mArrTabTitles = null;
    //Fragment
    private ServiceCommentFragment mServiceFragment;
    private PartsCommentFragment mPartsFragment;
    //集合
    private List<Fragment> mFragments = new ArrayList<>();
    private ImageButton mImage_comment_back;

    /**
     * initView must run before initData, because initData adds tabs to mTab and needs it to be
     * found first.
     */
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        initView();
        initData();
    }

    private void initView() {
        //TabLayout
        mTab = (TabLayout) findViewById(R.id.tb_comment);
        mImage_comment_back = (ImageButton) findViewById(R.id.image_back);

        //点击返回：模拟按下返回键
        mImage_comment_back.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Instrumentation.sendKeyDownUpSync cannot be called from the main thread, so the
                // key event is sent from a new thread. Any exception it throws is swallowed, and
                // the click then does nothing.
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

    private void initData() {
        mFragmentManager = getSupportFragmentManager();
        createFragment();
        mArrTabTitles = getResources().getStringArray(R.array.comment);
        // The number of tabs follows mFragments, which holds two fragments. The comment string
        // array must therefore have at least two entries, or indexing it throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < mFragments.size(); i++) {
            mTab.addTab(mTab.newTab().setText(mArrTabTitles[i]), i);
        }
        // Tab 0 is selected before the listener is attached, so this selection does not call
        // switchFragment. The first fragment is placed by replaceFragment below, with 0 passed for
        // both animations.
        mTab.getTabAt(0).select();

        //初始化第一个Fragment
        FragmentUtils.replaceFragment(mFragmentManager, mFragments, 0, R.id.layout_container, 0, 0);

        mTab.setOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The tab position indexes straight into mFragments, so the tab order has to match
                // the add order in createFragment.
                FragmentUtils.switchFragment(mFragmentManager, mFragments, tab.getPosition(), R.id.layout_container,
                        R.anim.left_enter, R.anim.right_exit);
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }


    /**
     * The add order fixes the index mapping: index 0 is the service fragment and index 1 is the
     * parts fragment.
     */
    private void createFragment() {
        mServiceFragment = new ServiceCommentFragment();
        mFragments.add(mServiceFragment);
        mPartsFragment = new PartsCommentFragment();
        mFragments.add(mPartsFragment);
    }
}
