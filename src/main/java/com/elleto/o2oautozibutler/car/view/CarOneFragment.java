/*
 * Shows a car-brand picker in two modes chosen by a radio group: an alphabetical expandable list
 * of brands with a letter index bar, or the logged-in user's saved cars loaded from the server.
 * initData fills the brand list, and the letter bar scrolls it; tapping a brand opens a
 * CarTwoFragment in the right-hand menu container. Picking a saved car closes the drawer and hands
 * the car to the host activity chosen by mActivityId (1, 2 or any other value), so the host must
 * be the activity type that value expects. The id must be set before setViewModel runs, and
 * hideMyCar before init.
 */
package com.elleto.o2oautozibutler.car.view;

import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ExpandableListView;
import android.widget.RadioGroup;

import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.BindingViewHolder;

import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.car.adapter.FloatingOneAdapter;
import com.elleto.o2oautozibutler.car.bean.CarOneBean;
import com.elleto.o2oautozibutler.car.bean.MyCarBean;
import com.elleto.o2oautozibutler.car.model.CarOneViewModel;
import com.elleto.o2oautozibutler.databinding.FragmentMallCarOnePageBinding;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.mall.store.MallGoodsStoreActivity;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;
import com.elleto.o2oautozibutler.user.login.view.LoginActivity;
import com.elleto.o2oautozibutler.utils.Floating.AppWrapperExpandableListAdapter;
import com.elleto.o2oautozibutler.utils.NavigateUtils;
import com.elleto.o2oautozibutler.utils.YYIndexBarView;

import java.util.ArrayList;
import java.util.List;

import rx.functions.Action1;

public class CarOneFragment extends BaseFragment<FragmentMallCarOnePageBinding> implements ExpandableListView.OnChildClickListener {
    CarOneViewModel carOneViewModel;
    BindingAdapter myCarAdapter;
    private Handler handler;
    private OverlayThread overlayThread;
    private FloatingOneAdapter adapter;
    /**
     * Replaced wholesale by initData; onChildClick indexes it with the same group and child
     * positions the brand adapter was given.
     */
    private List<CarOneBean.DataBean.ListBean> listCarBean = new ArrayList<>();
    /**
     * Handed to myCarAdapter at construction, so loadMyCar refills it in place rather than
     * reassigning the field.
     */
    private List<MyCarBean.DataBean.ListBean> listMyCar = new ArrayList<>();
    private int mActivityId = 0;
    /**
     * Static, so a value set through hideMyCar applies to every instance created afterwards until
     * it is changed again.
     */
    private static int mVisible = View.VISIBLE;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall_car_one_page;
    }

    @Override
    protected void setViewModel() {
        // The view model receives whatever mActivityId holds at this moment, so setAvtivityId must
        // be called before this runs.
        carOneViewModel = new CarOneViewModel(this, mActivityId);
        mBinding.setViewModel(carOneViewModel);
    }
    public void hideMyCar(int i){
        CarOneFragment.mVisible = i;
    }

    @Override
    protected void init() {
        super.init();
        initView();
    }

    public void setAvtivityId(int id) {
        mActivityId = id;
    }


    private void initView() {
        // With the "my car" tab hidden, the select-car button is also unchecked and disabled;
        // either way the brand list is loaded and shown first.
        mBinding.rbMyCar.setVisibility(mVisible);
        if (mVisible == View.GONE) {
            mBinding.rbSelectCar.setChecked(false);
            mBinding.rbSelectCar.setEnabled(false);
            carOneViewModel.loadList();
            showMyCar(false);
        } else {
            mBinding.rbSelectCar.setChecked(true);
            carOneViewModel.loadList();
            showMyCar(false);
        }
        mBinding.rgTitle.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_select_car:
                        carOneViewModel.loadList();
                        showMyCar(false);
                        break;
                    case R.id.rb_my_car:
                        // When not logged in, re-checking the select-car button fires this
                        // listener again for rb_select_car, which reloads the brand list and hides
                        // the saved-car panel before the login screen opens.
                        if (SPUtils.isLogin()) {
                            loadMyCar();
                            showMyCar(true);
                        } else {
                            Utils.showToast(getContext(), "请登录");
                            mBinding.rbSelectCar.setChecked(true);
                            NavigateUtils.startActivity(getActivity(), LoginActivity.class);
                        }
                        break;
                    default:
                        carOneViewModel.loadList();
                        showMyCar(false);
                        break;
                }
            }
        });
        handler = new Handler();
        overlayThread = new OverlayThread();
        mBinding.indexBarView.setOnTouchLetterChangeListenner(new YYIndexBarView.OnTouchLetterChangeListenner() {
            @Override
            public void onTouchLetterChange(boolean isTouched, String s, int index) {

                // Converts a group index to a flat list position by counting each earlier group's
                // header plus its children. For example, with groups of 3 and 2 children, index 2
                // gives (3+1)+(2+1)=7. This assumes every earlier group is expanded.
                int position = 0;
                for (int i = 0; i < index; i++) {
                    position += adapter.getChildrenCount(i) + 1;
                }

                mBinding.listviewAllCate.setSelection(position);
                mBinding.textviewChar.setText(s);
                mBinding.textviewChar.setVisibility(View.VISIBLE);
                // Removing any pending hide before posting restarts the 1.5-second timer, so the
                // letter overlay stays visible while the user keeps dragging.
                handler.removeCallbacks(overlayThread);
                handler.postDelayed(overlayThread, 1500);

            }
        });
        adapter = new FloatingOneAdapter(getActivity());
        AppWrapperExpandableListAdapter wrapperAdapter = new AppWrapperExpandableListAdapter(adapter);
        mBinding.listviewAllCate.setAdapter(wrapperAdapter);
        mBinding.listviewAllCate.setOnChildClickListener(this);
        for (int i = 0; i < wrapperAdapter.getGroupCount(); i++) {
            mBinding.listviewAllCate.expandGroup(i);
        }
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvMyCar.setLayoutManager(layoutManager);
        myCarAdapter = new BindingAdapter<>(new BindingTool(R.layout.fragment_my_car_item, 2), listMyCar);
        myCarAdapter.setItemClickLister(new BindingViewHolder.ItemClickLister() {
            @Override
            public void onItemClick(View view, int position) {
                // 1 means the host is MallGoodsStoreActivity and 2 means AddCarActivity, the only
                // one that also receives the logo URL; any other value casts to MallListActivity.
                switch (mActivityId) {
                    case 1:
                        ((MallGoodsStoreActivity) getActivity()).closeDrawer();
                        ((MallGoodsStoreActivity) getActivity()).setCar(listMyCar.get(position).getCarModelId(), listMyCar.get(position).getModelName());
                        break;
                    case 2:
                        ((AddCarActivity) getActivity()).closeDrawer();
                        ((AddCarActivity) getActivity()).setCar(listMyCar.get(position).getCarModelId(), listMyCar.get(position).getModelName(), listMyCar.get(position).getLogoUrl());
                        break;
                    default:
                        ((MallListActivity) getActivity()).closeDrawer();
                        ((MallListActivity) getActivity()).setCar(listMyCar.get(position).getCarModelId(), listMyCar.get(position).getModelName());
                        break;
                }


            }
        });
        mBinding.rvMyCar.setAdapter(myCarAdapter);

    }

    public void showMyCar(boolean bool) {
        mBinding.flSelAll.setVisibility(bool ? View.GONE : View.VISIBLE);
        mBinding.flMyCar.setVisibility(bool ? View.VISIBLE : View.GONE);
    }


    @Override
    public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
        boolean b = false;
        // Only children with a logo id are handled. For those, the click is consumed and a
        // CarTwoFragment is added on top in menu_content_right, carrying the logo id and the same
        // activity id.
        if (listCarBean.get(groupPosition).getLetterLogo().get(childPosition).getLogoId() != null) {
            b = true;
            CarTwoFragment twoFragment = new CarTwoFragment();
            twoFragment.setData(listCarBean.get(groupPosition).getLetterLogo().get(childPosition).getLogoId(), mActivityId);
            getActivity().getSupportFragmentManager().beginTransaction().add(R.id.menu_content_right, twoFragment).commit();
        }
        return b;
    }

    public void initData(List<CarOneBean.DataBean.ListBean> listBean) {
        this.listCarBean = listBean;
        mBinding.indexBarView.setLetters(listBean);
        adapter.setListData(listBean);
        // Groups of an ExpandableListView start collapsed, so each group of the new data is
        // expanded to keep the flat-position arithmetic of the index bar valid.
        for (int i = 0; i < adapter.getGroupCount(); i++) {
            mBinding.listviewAllCate.expandGroup(i);
        }
    }

    public void loadMyCar() {
        HttpRequest.ApiMyCarUserCheckedCarList(HttpPostParams.paramApiMyCarUserCheckedCarList())
                .subscribe(new RetrofitSubscriber(new Action1() {
                    @Override
                    public void call(Object o) {
                        MyCarBean carBean = (MyCarBean) o;
                        listMyCar.clear();
                        listMyCar.addAll(carBean.getData().getList());
                        myCarAdapter.notifyDataSetChanged();
                    }
                }, new Action1() {
                    @Override
                    public void call(Object throwable) {
                        Messenger.getDefault().sendNoMsg("token_home");
                    }
                }));
    }

    /**
     * A Runnable rather than a thread: it runs on the handler's thread and hides the letter
     * overlay.
     */
    private class OverlayThread implements Runnable {
        @Override
        public void run() {
            mBinding.textviewChar.setVisibility(View.GONE);
        }
    }

}
