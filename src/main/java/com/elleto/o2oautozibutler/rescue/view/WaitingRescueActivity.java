/*
 * Shows the waiting-for-rescue screen for the order id passed in the intent's "id" extra, which is
 * given to WaitingRescueViewModel when it is built. init listens for the end of the circular
 * progress animation. When it ends, the view model's progress drops to 0, the button reads
 * "continue requesting rescue", and the tip says that no rescue agency has taken the order yet.
 * The title bar is made transparent with white text and a white back icon, and the back key is
 * handed entirely to the view model.
 */
package com.elleto.o2oautozibutler.rescue.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import com.nineoldandroids.animation.Animator;
import com.nineoldandroids.animation.AnimatorListenerAdapter;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityWaitingRescueBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.WaitingRescueViewModel;

public class WaitingRescueActivity extends BaseActivity<ActivityWaitingRescueBinding> {

    private WaitingRescueViewModel mWaitingRescueViewModel;
    private AppBarViewModel mAppBarViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_waiting_rescue;
    }

    @Override
    protected void setViewModel() {
        // The id is read here rather than in init because the view model needs it when it is
        // constructed.
        String id = getIntent().getStringExtra("id");
        mAppBarViewModel = new AppBarViewModel("等待救援", true);
        mWaitingRescueViewModel = new WaitingRescueViewModel(id);

        mBinding.setViewModel(mWaitingRescueViewModel);
        mBinding.setAppbar(mAppBarViewModel);
    }

    @Override
    protected void init() {
        super.init();
        // A finished animation means the wait ran out with no agency accepting. The text changes
        // show that, and the progress reset puts the bar back at 0 for another attempt.
        mBinding.circularBar
                .addListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        mWaitingRescueViewModel.mProgress.set(0);
                        mWaitingRescueViewModel.mBtnText.set("继续求援");
                        mWaitingRescueViewModel.mTextTip.set("暂无救援机构接单，请继续求援");
                    }
                });

        // Same transparent title bar setup as the order detail screen; it also expects an
        // AppBarLayout at the root of the included bar.
        View view = mBinding.appbar1.getRoot();
        AppBarLayout appBarLayout = (AppBarLayout) view;
        Toolbar toolbar = (Toolbar) appBarLayout.findViewById(R.id.toolbar);
        TextView title = (TextView) appBarLayout.findViewById(R.id.tv_title);
        toolbar.setBackgroundColor(getResources().getColor(R.color.clear));
        appBarLayout.setBackgroundColor(getResources().getColor(R.color.clear));
        title.setTextColor(getResources().getColor(R.color.white));

        mAppBarViewModel.setNavigation(R.drawable.icon_white_back);
    }


    @Override
    public void onBackPressed() {
        // super.onBackPressed is not called, so the activity does not close here by default.
        // Whether it finishes is left to WaitingRescueViewModel.onBackPressed.
        mWaitingRescueViewModel.onBackPressed();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
