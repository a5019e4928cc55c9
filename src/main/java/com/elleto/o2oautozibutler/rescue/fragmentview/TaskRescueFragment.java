/*
 * Shows a pull-to-refresh list of rescue orders for one status tab, chosen by the constructor
 * argument. setUserVisibleHint creates the view model and requests page 1 each time the tab
 * becomes visible. Results come back as Messenger messages: the in-progress, done and cancelled
 * tabs each listen for their own data message, fill their own list and refresh the adapter, while
 * "Complete" and "Refresh" stop the spinner or reload. The pull handlers and the data listeners
 * share pageNo, which decides whether a reply replaces the list or is appended to it.
 * onDestroyView removes the registrations.
 */
package com.elleto.o2oautozibutler.rescue.fragmentview;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import base.lib.ui.App;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.solrovan.messenger.Messenger;
import com.pulltofresh.PullToRefreshBase;
import com.pulltofresh.extras.RecyclerViewEmptySupport;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentRescueBaseBinding;
import com.elleto.o2oautozibutler.rescue.model.TaskBean;
import com.elleto.o2oautozibutler.rescue.view.GenerateRescueOrderDetailActivity;
import com.elleto.o2oautozibutler.rescue.view.RescueOrderDetailActivity;
import com.elleto.o2oautozibutler.rescue.viewmodel.TaskRescueFragmentViewModel;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 救援单列表 页面
 */
public class TaskRescueFragment extends BaseFragment<FragmentRescueBaseBinding> {

    /**
     * “全部”
     */
    public final static int TASK_RESCUE_ALL = 10;
    /**
     * “进行中”
     */
    public final static int TASK_RESCUE_DOING = 20;
    /**
     * “已完成”
     */
    public final static int TASK_RESCUE_DONE = 30;
    /**
     * “取消”
     */
    public final static int TASK_RESCUE_CANCEL = 40;


    private TaskRescueFragmentViewModel mTaskRescueFragmentViewModel;
    /**
     * This value is sent as a string with every data request. With the no-argument constructor it
     * stays 0, which matches none of the data listeners.
     */
    private int mCurrentTask;   // 当前救援单的状态
    /**
     * This is the page last requested: 1 makes the next reply replace the list, and any higher
     * page is appended.
     */
    private int pageNo;
    /**
     * Filled by the MyTaskVM1, MyTaskVM2 and MyTaskVM3 messages respectively; a fragment listens
     * only to the message of its own status.
     */
    private List<TaskBean.DataBean.ListBean> mList1 = new ArrayList<>();
    private List<TaskBean.DataBean.ListBean> mList2 = new ArrayList<>();
    private List<TaskBean.DataBean.ListBean> mList3 = new ArrayList<>();
    /**
     * The adapter is built in initData, and each data listener swaps its own list into it.
     */
    public BindingAdapter adapter;

    public TaskRescueFragment() {

    }

    /**
     * The annotation silences lint's check on fragments with non-default constructors.
     */
    @SuppressLint("ValidFragment")
    public TaskRescueFragment(int taskStatus) {
        this.mCurrentTask = taskStatus;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rescue_base;
    }

    @Override
    protected void setViewModel() {
        // This binds whatever view model setUserVisibleHint has created, and the field is null
        // until that method first runs.
        mBinding.setViewModel(mTaskRescueFragmentViewModel);
    }

    @Override
    protected void init() {
        super.init();

        //设置没有数据时显示的视图
        mBinding.rvTaks.getRefreshableView().setEmptyView(mBinding.textViewPartsOrderEmpty);

        // This only stops the pull-to-refresh spinner and leaves the list as it is.
        Messenger.getDefault().register(this, "Complete", () -> mBinding.rvTaks.onRefreshComplete());

        // The status int is turned into the string that getData takes, and page 1 is reloaded for
        // this tab.
        Messenger.getDefault().register(this, "Refresh", () -> mTaskRescueFragmentViewModel.getData("" + mCurrentTask, 1));

        // Only the in-progress tab registers this message, so each fragment reacts to at most one
        // of the three data messages.
        if (mCurrentTask == TASK_RESCUE_DOING) Messenger.getDefault().register(this, "MyTaskVM1", TaskBean.DataBean.class, dataBean -> {
            // On the last page, pull-up is turned off and only pull-down refresh remains;
            // otherwise BOTH lets onPullUpToRefresh fetch the next page.
            if (dataBean.isLastPage()) {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.BOTH);
            }
            // For example, after page 1 with 10 rows, a page-2 reply of 10 rows leaves 20, while a
            // new page-1 reply first empties the list.
            if (pageNo == 1) mList1.clear();
            mList1.addAll(dataBean.getList());

            adapter.setData(mList1);
            mBinding.rvTaks.onRefreshComplete();
            adapter.notifyDataSetChanged();
        });

        // The done tab uses the same flow with its own message and mList2.
        if (mCurrentTask == TASK_RESCUE_DONE) Messenger.getDefault().register(this, "MyTaskVM2", TaskBean.DataBean.class, dataBean -> {
            if (dataBean.isLastPage()) {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.BOTH);
            }
            if (pageNo == 1) mList2.clear();
            mList2.addAll(dataBean.getList());

            // This replaces mList1, which initData gave the adapter, with this tab's list.
            adapter.setData(mList2);
            mBinding.rvTaks.onRefreshComplete();
            adapter.notifyDataSetChanged();
        });

        // The cancelled tab follows the same flow with its own message and mList3.
        if (mCurrentTask == TASK_RESCUE_CANCEL) Messenger.getDefault().register(this, "MyTaskVM3", TaskBean.DataBean.class, dataBean -> {
            if (dataBean.isLastPage()) {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
            } else {
                mBinding.rvTaks.setMode(PullToRefreshBase.Mode.BOTH);
            }
            if (pageNo == 1) mList3.clear();
            mList3.addAll(dataBean.getList());

            adapter.setData(mList3);
            mBinding.rvTaks.onRefreshComplete();
            adapter.notifyDataSetChanged();
        });


        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvTaks.getRefreshableView().setLayoutManager(layoutManager);
        // A fixed size lets RecyclerView skip measuring itself again when the adapter content
        // changes.
        mBinding.rvTaks.getRefreshableView().setHasFixedSize(true);
        mBinding.rvTaks.getRefreshableView().addItemDecoration(new DividerLinearItemDecoration(getContext(), LinearLayoutManager.HORIZONTAL, R.drawable.divider_12));
        mBinding.rvTaks.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<RecyclerViewEmptySupport>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // Pull-down resets to page 1 so that the listener clears the list when the reply
                // arrives.
                pageNo = 1;
                mTaskRescueFragmentViewModel.getData("" + mCurrentTask, pageNo);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<RecyclerViewEmptySupport> refreshView) {
                // The pre-increment both records and requests the next page, so after page 1 this
                // asks for page 2 and the reply is appended.
                mTaskRescueFragmentViewModel.getData("" + mCurrentTask, ++pageNo);
            }
        });
        // Every tab starts with the adapter on mList1 until its own listener swaps in its own
        // list.
        initData(mList1);
    }

    public void initData(List list) {
        BindingTool mBindingTool = new BindingTool(R.layout.layout_task_item, 2);
        adapter = new BindingAdapter(mBindingTool, list);
        // A tapped row opens a detail screen and passes the order id, as a string, under the key
        // "id".
        adapter.setItemClickLister((view, position) -> {
            TaskBean.DataBean.ListBean bean = (TaskBean.DataBean.ListBean) adapter.getItem(position);

            String rescueOrderStatus = bean.getOrderStatus();
            // Only a row on the in-progress tab whose order status is "10" opens
            // GenerateRescueOrderDetailActivity; every other row, including status "10" on other
            // tabs, opens RescueOrderDetailActivity.
            if (mCurrentTask == TASK_RESCUE_DOING && "10".equals(rescueOrderStatus)) {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), GenerateRescueOrderDetailActivity.class, bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putString("id", bean.getId() + "");
                NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), RescueOrderDetailActivity.class, bundle);
            }


        });
        // The row's status button ends the order; the "Refresh" message then reloads the tab.
        adapter.setOnViewClickListener((view, position) -> mTaskRescueFragmentViewModel.endRescueTask(
                ((TaskBean.DataBean.ListBean) adapter.getItem(position)).getId() + ""), R.id.btn_submit);
        mBinding.rvTaks.getRefreshableView().setAdapter(adapter);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The view model is created on the first call and reused afterwards, and init's listeners
        // and setViewModel read this same field.
        if (mTaskRescueFragmentViewModel == null) {
            mTaskRescueFragmentViewModel = new TaskRescueFragmentViewModel();
        }
        // pageNo is reset on every visibility change, so the next reply replaces the list instead
        // of being appended.
        pageNo = 1;
        if (isVisibleToUser) {
            // Only a tab that is becoming visible fetches data, so hidden tabs send no request.
            mTaskRescueFragmentViewModel.getData(mCurrentTask + "", 1);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This removes the Messenger listeners that init registered for this fragment, so no
        // message reaches the binding after the view is gone.
        Messenger.getDefault().unregister(this);
    }


}
