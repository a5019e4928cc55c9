/*
 * Shows the user page and switches it between a logged-in and a logged-out layout. Each onResume
 * checks SPUtils.isLogin, toggles the views through loginSuccess or logout, and, when logged in,
 * starts a profile load through UserPresenter. It also rebinds every click and pull-to-refresh
 * handler. The presenter answers through onSuccess or onFail, which fill the avatar, default car
 * and name views, bind a UserViewModel and end any running refresh. Handlers for protected screens
 * set the static EntryPage before opening LoginActivity when the user is logged out.
 */
package com.elleto.o2oautozibutler.user;

import android.content.Intent;
import android.view.View;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.PullToRefreshNestedScrollView;
import com.pulltofresh.extras.CustomNestedScrollView;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentUserBinding;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.about.AboutActivity;
import com.elleto.o2oautozibutler.user.carmanage.CarManageActivity;
import com.elleto.o2oautozibutler.user.collection.CollectionActivity;
import com.elleto.o2oautozibutler.user.comment.CommentActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.user.personal.PersonalActivity;
import com.elleto.o2oautozibutler.user.setting.SettingActivity;
import com.elleto.o2oautozibutler.utils.CircleImageLoaderUtils;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.elleto.o2oautozibutler.utils.jpush.JPushSetUtil;

/**
 * 我的Fragment
 */
public class UserFragment extends BaseFragment<FragmentUserBinding> implements
        UserContract.View {

    /**
     * Holds the last profile received in onSuccess; it is static, so every instance of this
     * fragment shares it.
     */
    private static UserBean.DataBean dataBean = new UserBean.DataBean();
    /**
     * Records which entry sent the user to LoginActivity: login, personal, carManager, myComment
     * or myCollection. logout resets it to login.
     */
    public static String EntryPage = "login";
    private UserContract.Presenter mPresenter;
    private static String headImage;
    private PullToRefreshNestedScrollView rv_refresh;
    /**
     * One Intent is reused by every click handler, and each handler calls setClass before starting
     * it, so only the target class changes between launches.
     */
    private Intent mIntent = new Intent();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_user;
    }

    @Override
    protected void setViewModel() {
        showData();
    }


    /**
     * When logged in, creates a fresh presenter and requests the profile, whose result arrives in
     * onSuccess or onFail. When logged out, binds a UserViewModel built from the context alone and
     * sends no request.
     */
    public void showData() {
        if (SPUtils.isLogin()) {
            mPresenter = new UserPresenter(this);
            mPresenter.getData(HttpGetParams.paramsPersonal());
        } else {
            mBinding.setViewModel(new UserViewModel(getContext()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on each return to the page, so a login or logout done on another screen shows here.
        if (SPUtils.isLogin()) {
            loginSuccess();
            showData();
        } else {
            logout();
        }
        ((FragmentUserBinding) mBinding).rvRefresh.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<CustomNestedScrollView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
                // mPresenter is assigned in showData, which the logged-in branch above has just
                // run. When logged out, the refresh is closed at once so the indicator does not
                // keep spinning.
                if (SPUtils.isLogin()) {
                    mPresenter.getData(HttpGetParams.paramsPersonal());
                } else {
                    ((FragmentUserBinding) mBinding).rvRefresh.onRefreshComplete();
                }
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<CustomNestedScrollView> refreshView) {
            }
        });
        ((FragmentUserBinding) mBinding).tvLogin.setOnClickListener(v -> {
            if (SPUtils.isLogin()) {
                loginSuccess();
            } else {
                EntryPage = "login";
                NavigateUtils.startActivity(getActivity(), LoginActivity.class);
            }
        });
        ((FragmentUserBinding) mBinding).tvUserLogout.setOnClickListener(v -> {
            // Only after the user confirms does logout reset the views and the stored car, and
            // then SPUtils.onLoginOut ends the session; cancelling does nothing.
            Utils.showMsgDialog(getActivity(), "确定退出登录？", new MessageDialog.OnDialogFinishListener() {
                @Override
                public void onFinish() {
                    logout();
                    SPUtils.onLoginOut();
                }

                @Override
                public void onCancel() {
                }
            });

        });
        ((FragmentUserBinding) mBinding).imageButtonUserSettings.setOnClickListener(view -> {
            //设置
            mIntent.setClass(getContext(), SettingActivity.class);
            getContext().startActivity(mIntent);
        });
        ((FragmentUserBinding) mBinding).imageButtonUserMsg.setOnClickListener(view -> {//消息
            Utils.showToast(getActivity(), "功能未开通");
        });
        ((FragmentUserBinding) mBinding).imageViewUserAvatar.setOnClickListener(view -> {//头像
            // When logged in, opens the profile screen; otherwise EntryPage marks the avatar as
            // the entry and LoginActivity opens instead.
            if (SPUtils.isLogin()) {
                mIntent.setClass(getContext(), PersonalActivity.class);
            } else {
                EntryPage = "personal";
                mIntent.setClass(getContext(), LoginActivity.class);
            }
            getContext().startActivity(mIntent);
        });
        ((FragmentUserBinding) mBinding).linearLayoutCarInfo.setOnClickListener(view -> {//添加车辆
            // loginSuccess and logout keep linearLayoutCarInfo visible only while logged out and
            // linearLayoutCarInfoLogin only while logged in. Each of these two handlers therefore
            // acts in just one state.
            if (!SPUtils.isLogin()) {
                EntryPage = "carManager";
                mIntent.setClass(getContext(), LoginActivity.class);
                getContext().startActivity(mIntent);
            }
        });
        ((FragmentUserBinding) mBinding).linearLayoutCarInfoLogin.setOnClickListener(view -> {//车辆管理
            if (SPUtils.isLogin()) {
                mIntent.setClass(getContext(), CarManageActivity.class);
                getContext().startActivity(mIntent);
            }
        });
        ((FragmentUserBinding) mBinding).tvUserTrack.setOnClickListener(view -> {//点击我的足迹
            Utils.showToast(getActivity(), "功能未开通");
        });
        ((FragmentUserBinding) mBinding).tvUserComment.setOnClickListener(view -> {//我的评论
            if (!SPUtils.isLogin()) {
                EntryPage = "myComment";
                mIntent.setClass(getContext(), LoginActivity.class);
                getContext().startActivity(mIntent);
            } else {
                mIntent.setClass(getContext(), CommentActivity.class);
                getContext().startActivity(mIntent);
            }
        });
        ((FragmentUserBinding) mBinding).tvUserCollection.setOnClickListener(view -> {//我的收藏
            if (!SPUtils.isLogin()) {
                EntryPage = "myCollection";
                mIntent.setClass(getContext(), LoginActivity.class);
                getContext().startActivity(mIntent);
            } else {
                mIntent.setClass(getContext(), CollectionActivity.class);
                getContext().startActivity(mIntent);
            }
        });
        ((FragmentUserBinding) mBinding).linearLayoutAbout.setOnClickListener(view -> {
            //关于软件
            mIntent.setClass(getContext(), AboutActivity.class);
            getContext().startActivity(mIntent);
        });
    }

    /**
     * Mirrors logout: the two methods toggle the same five views in opposite directions, so a view
     * added to one must be added to the other.
     */
    private void loginSuccess() {
        ((FragmentUserBinding) mBinding).relativeLayoutUserUserInfo.setVisibility(View.VISIBLE);
        ((FragmentUserBinding) mBinding).tvLogin.setVisibility(View.GONE);
        ((FragmentUserBinding) mBinding).linearLayoutCarInfoLogin.setVisibility(View.VISIBLE);
        ((FragmentUserBinding) mBinding).linearLayoutCarInfo.setVisibility(View.GONE);
        ((FragmentUserBinding) mBinding).tvUserLogout.setVisibility(View.VISIBLE);
    }

    /**
     * Puts the page in the logged-out state and clears what belongs to the session: the push
     * alias, EntryPage, the data held by PersonalActivity, and the stored default car, which is
     * set to three empty strings.
     */
    public void logout() {
        ((FragmentUserBinding) mBinding).relativeLayoutUserUserInfo.setVisibility(View.GONE);
        ((FragmentUserBinding) mBinding).tvLogin.setVisibility(View.VISIBLE);
        ((FragmentUserBinding) mBinding).imageViewUserAvatar.setImageResource(R.drawable.avatar_default);
        ((FragmentUserBinding) mBinding).linearLayoutCarInfoLogin.setVisibility(View.GONE);
        ((FragmentUserBinding) mBinding).linearLayoutCarInfo.setVisibility(View.VISIBLE);
        ((FragmentUserBinding) mBinding).tvUserLogout.setVisibility(View.GONE);
        JPushSetUtil.clearAlias();
        EntryPage = "login";
        // 清除数据
        PersonalActivity.clearData();
        SPUtils.setDefaultCar("", "", "");
    }

    @Override
    public void onSuccess(UserBean.DataBean list) {

        dataBean = list;
        // An empty head image keeps the default avatar. Any other value is kept in the static
        // headImage and loaded with the default avatar as its placeholder.
        if (!"".equals(list.getHeadImage())) {
            headImage = "" + list.getHeadImage();
            CircleImageLoaderUtils.loadImage(getContext(), headImage, R.drawable.avatar_default, ((FragmentUserBinding) mBinding).imageViewUserAvatar);
        } else {
            ((FragmentUserBinding) mBinding).imageViewUserAvatar.setImageResource(R.drawable.avatar_default);
        }

        // With a default car, its model name, model id and logo URL are saved to SPUtils and its
        // logo is loaded. Without one, the add-car prompt shows and the stored car is blanked, so
        // no earlier car remains.
        if (list.getDefaultCar() != null) {
            ((FragmentUserBinding) mBinding).tvUserGoAddCar.setVisibility(View.GONE);
            ((FragmentUserBinding) mBinding).tvUserLicense.setVisibility(View.VISIBLE);
            ((FragmentUserBinding) mBinding).tvUserModelName.setVisibility(View.VISIBLE);
            CircleImageLoaderUtils.loadImage(getContext(), list.getDefaultCar().getLogoUrl(), R.drawable.no_car, ((FragmentUserBinding) mBinding).imageUserCarIcon);
            SPUtils.setDefaultCar("" + list.getDefaultCar().getModelName(), "" + list.getDefaultCar().getCarModelId(), list.getDefaultCar().getLogoUrl());
        } else {
            //没添加车辆
            ((FragmentUserBinding) mBinding).tvUserLicense.setVisibility(View.GONE);
            ((FragmentUserBinding) mBinding).tvUserModelName.setVisibility(View.GONE);
            ((FragmentUserBinding) mBinding).tvUserGoAddCar.setVisibility(View.VISIBLE);
            CircleImageLoaderUtils.loadImage(getContext(), "", R.drawable.no_car, ((FragmentUserBinding) mBinding).imageUserCarIcon);
            SPUtils.setDefaultCar("", "", "");
        }
        // A null nickname shows the plain name view instead of the personal info block.
        if (dataBean.getNickName() == null) {
            ((FragmentUserBinding) mBinding).textViewUserName.setVisibility(View.VISIBLE);
            ((FragmentUserBinding) mBinding).llPersonalInfo.setVisibility(View.GONE);
        } else {
            ((FragmentUserBinding) mBinding).llPersonalInfo.setVisibility(View.VISIBLE);
            ((FragmentUserBinding) mBinding).textViewUserName.setVisibility(View.GONE);
        }
        // Binding a UserViewModel built from the new data refreshes the bound fields, and
        // onRefreshComplete then ends any pull-down that started this load.
        mBinding.setViewModel(new UserViewModel(getContext(), dataBean));
        ((FragmentUserBinding) mBinding).rvRefresh.onRefreshComplete();
    }

    @Override
    public void onFail(String msg) {
        // Shows the toast through the application context and still ends the refresh, so a failed
        // pull-down does not stay open.
        Utils.showToast(App.getAppContext(), msg);
        ((FragmentUserBinding) mBinding).rvRefresh.onRefreshComplete();
    }

}
