/*
 * Shows the user's cars in a RecyclerView and lets each row be picked, edited, deleted or made the
 * default. Tapping a row returns the car to the calling screen when the launching intent carries
 * chooseCar=1; otherwise it opens AddCarActivity with that car. Delete and set-default requests go
 * through two presenters, which call back onDeleteSuccess and onSuccess. Before each request the
 * adapter records the pending car id or row, and the callback uses it to change mTotalList and
 * post a full refresh. The static location field is updated while binding and marks the old
 * default row that onSuccess clears.
 */
package com.elleto.o2oautozibutler.user.carmanage;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.UserViewModel;
import com.elleto.o2oautozibutler.user.carmanage.addcar.AddCarActivity;
import com.elleto.o2oautozibutler.user.carmanage.deletecar.DeleteCarBean;
import com.elleto.o2oautozibutler.user.carmanage.deletecar.DeleteCarContract;
import com.elleto.o2oautozibutler.user.carmanage.deletecar.DeleteCarPresenter;
import com.elleto.o2oautozibutler.user.carmanage.setdefault.SetDefaultCarBean;
import com.elleto.o2oautozibutler.user.carmanage.setdefault.SetDefaultCarContract;
import com.elleto.o2oautozibutler.user.carmanage.setdefault.SetDefaultCarPresenter;
import com.elleto.o2oautozibutler.utils.CircleImageLoaderUtils;

import java.util.List;

/**
 * Binds the car list and also serves as the view for the set-default and delete presenters, whose
 * results update the list.
 */
public class CarManageAdapter extends RecyclerView.Adapter implements SetDefaultCarContract.View, DeleteCarContract.View {

    /**
     * Hosting Activity, used for dialogs, toasts and intents, and for setResult and finish when a
     * car is being picked.
     */
    private Activity mContext;
    private LayoutInflater mInflater;
    /**
     * The constructor stores the caller's list itself, not a copy, so removals and isDefault
     * changes made here also show in that list.
     */
    public static List<CarManageBean.DataBean.ListBean> mTotalList;
    private static long id;
    /**
     * Row of the most recently bound car whose isDefault is 1; onSuccess clears that row's flag
     * before marking the new default.
     */
    private static int location;

    /**
     * Status of the latest set-default and delete responses; written by onSuccess and
     * onDeleteSuccess, which act on them.
     */
    private String code = "";
    private String msg = "";
    private String code_delete = "";
    private String msg_delete = "";
    /**
     * Car id of the delete and row of the set-default last sent; the results act on them.
     */
    private long pendingDeleteId;
    private int pendingDefaultPosition;
    private RecyclerView recyclerView;

    //设为默认车型的P层
    private SetDefaultCarContract.Presenter mPresenter = new SetDefaultCarPresenter(this);
    //删除车型的P层
    private DeleteCarContract.Presenter mPresenter_deleteCar = new DeleteCarPresenter(this);

    /**
     * Keeps the RecyclerView and Activity references and takes the LayoutInflater from the
     * Activity's system services.
     */
    public CarManageAdapter(Activity context, List<CarManageBean.DataBean.ListBean> totalList, RecyclerView _recyclerView) {
        this.recyclerView = _recyclerView;
        this.mContext = context;
        this.mTotalList = totalList;
        mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //子项对应的布局
        View view = mInflater.inflate(R.layout.item_car_manage, parent, false);
        MyViewHolder viewHolder = new MyViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MyViewHolder) {
            // listBean and position are captured by the row's listeners at bind time, so they stay
            // correct because each removal or default change is followed by notifyDataSetChanged,
            // which rebinds every row.
            final CarManageBean.DataBean.ListBean listBean = mTotalList.get(position);
            //车牌号
            ((MyViewHolder) holder).tv_carManage_license.setText(listBean.getLicense());
            //车型名
            ((MyViewHolder) holder).tv_carManage_modelName.setText(listBean.getModelName());
            //车牌号
            ((MyViewHolder) holder).tv_carManage_license.setText(listBean.getLicense());
            //是否默认选择
            CheckBox cb_carManage_default = ((MyViewHolder) holder).cb_carManage_default;
            //点击整项：选择车辆或编辑车辆
            ((MyViewHolder) holder).rlayout_carmanage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //选择车辆模式下返回所选车辆
                    if (mContext.getIntent().getIntExtra("chooseCar", 0) == 1) {
                        mContext.setResult(Activity.RESULT_OK, new Intent().putExtra("carBean", listBean));
                        mContext.finish();
                    } else {
                        // Outside pick mode, a row tap behaves like the edit button and passes the
                        // car under the "data" key.
                        mContext.startActivity(new Intent().setClass(mContext, AddCarActivity.class).putExtra("data", mTotalList.get(position)));
                    }
                }
            });
            //车辆logo
            CircleImageLoaderUtils.loadImage(mContext, mTotalList.get(position).getLogoUrl(), R.mipmap.placeholder_140_140, ((MyViewHolder) holder).image_carManager_icon);
            //编辑按钮
            ((MyViewHolder) holder).tv_carManage_edit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mContext.startActivity(new Intent().setClass(mContext, AddCarActivity.class).putExtra("data", mTotalList.get(position)));
                }
            });
            //删除按钮
            ((MyViewHolder) holder).tv_carManage_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The id is read when the button is tapped, before the confirm dialog opens,
                    // and onFinish uses this captured value.
                    final long id = mTotalList.get(position).getId();
                    Utils.showMsgDialog(mContext, "确定删除该车辆？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            // When the user is not logged in, confirming does nothing: no request
                            // is sent and no message is shown.
                            if (SPUtils.isLogin()) {
                                // Stored before the request so onDeleteSuccess knows which car to
                                // remove. A second delete confirmed before the first response
                                // arrives overwrites it.
                                pendingDeleteId = id;
                                //删除车辆的网络请求
                                mPresenter_deleteCar.getData(HttpGetParams.paramsDeleteCar(String.valueOf(id)));
                            }
                        }

                        @Override
                        public void onCancel() {
                        }
                    });
                }
            });

            //是否默认车型的状态处理，0:不是
            // A recycled holder still has the listener of the car it showed before.
            ((MyViewHolder) holder).cb_carManage_default.setOnCheckedChangeListener(null);
            // Example: if cars A and B have isDefault 0 and 1, binding B at row 1 sets location to
            // 1, checks its box and shows "默认车型".
            if (listBean.getIsDefault() == 1) {
                id = listBean.getId();
                location = position;
                //默认车型处理
                ((MyViewHolder) holder).cb_carManage_default.setChecked(true);
                ((MyViewHolder) holder).tv_carManage_default.setText("默认车型");
            } else {
                ((MyViewHolder) holder).cb_carManage_default.setChecked(false);
                ((MyViewHolder) holder).tv_carManage_default.setText("设为默认");
            }

            //设为默认的事件处理
            ((MyViewHolder) holder).cb_carManage_default.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            ((MyViewHolder) holder).cb_carManage_default.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                // Registered after the setChecked calls above, so no binding's state update
                // triggers it.
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Checking the box sends a request; unchecking it only resets the label and
                    // sends nothing.
                    if (isChecked) {
                        ((MyViewHolder) holder).tv_carManage_default.setText("默认地址");

                        //网络请求设置车型为默认车辆
                        pendingDefaultPosition = position;
                        // The label changes at once, but isDefault in the list is not changed
                        // until onSuccess reports a successful response.
                        mPresenter.getData(HttpGetParams.setDefaultCar(String.valueOf(listBean.getId())));
                    } else {
                        ((MyViewHolder) holder).tv_carManage_default.setText("设为默认");
                    }
                }
            });
        }
    }

    /**
     * Caches the row's views, looked up once when the item layout is inflated.
     */
    class MyViewHolder extends RecyclerView.ViewHolder {
        RelativeLayout rlayout_carmanage;//根控件
        ImageView image_carManager_icon;//车辆标识
        TextView tv_carManage_license;//牌照号码
        TextView tv_carManage_modelName;//车型名
        CheckBox cb_carManage_default;//默认车辆CheckBox
        TextView tv_carManage_default;//默认车辆文字
        TextView tv_carManage_edit;//编辑车辆
        TextView tv_carManage_delete;//删除车辆

        public MyViewHolder(View itemView) {
            super(itemView);
            rlayout_carmanage = itemView.findViewById(R.id.rlayout_carmanage);
            image_carManager_icon = itemView.findViewById(R.id.image_carManager_icon);
            tv_carManage_license = itemView.findViewById(R.id.tv_carManage_license);
            tv_carManage_modelName = itemView.findViewById(R.id.tv_carManage_modelName);
            cb_carManage_default = itemView.findViewById(R.id.cb_carManage_default);
            tv_carManage_default = itemView.findViewById(R.id.tv_carManage_default);
            tv_carManage_edit = itemView.findViewById(R.id.tv_carManage_edit);
            tv_carManage_delete = itemView.findViewById(R.id.tv_carManage_delete);
        }
    }

    @Override
    public int getItemCount() {
        return mTotalList.size();
    }

    /**
     * Uses the car's server id; RecyclerView relies on this only when stable ids are enabled.
     */
    @Override
    public long getItemId(int position) {
        return mTotalList.get(position).getId();
    }

    /**
     * 在主线程消息队列中更新适配器中的数据
     *
     * @param _list
     * @param isClear
     */
    private void specialUpdate(final List<CarManageBean.DataBean.ListBean> _list, final boolean isClear) {
        // new Handler() attaches to the calling thread's Looper, so the reload runs on that thread
        // after the current message finishes rather than in the middle of the callback.
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                reloadRecyclerView(_list, isClear);
            }
        };
        handler.post(r);
    }

    /**
     * 设置默认刷新
     */
    private void specialUpdate() {
        Handler handler = new Handler();
        Runnable r = new Runnable() {
            public void run() {
                reloadRecyclerView();
            }
        };
        handler.post(r);
    }

    /**
     * 刷新适配器数据
     */
    public void reloadRecyclerView() {
        notifyDataSetChanged();
    }

    /**
     * 重载刷新适配器数据
     *
     * @param _list   未使用
     * @param isClear 是否清空原适配器的数据
     */
    public void reloadRecyclerView(List<CarManageBean.DataBean.ListBean> _list, boolean isClear) {
        // With isClear the shared list is emptied before the refresh, so every row disappears.
        if (isClear) {
            mTotalList.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public void onSuccess(SetDefaultCarBean list) {
        code = list.getStatus().getCode();
        msg = list.getStatus().getMsg();
        // The car whose box was checked when the request was sent becomes the default.
        final int position = pendingDefaultPosition;
        // Both strings must match exactly; any other pair leaves the list and the saved default
        // unchanged. Example: B at row 1 is the default (location 1) and the user checks row 3. On
        // "0000"/"OK", row 1 gets isDefault 0 and row 3 gets 1. The refresh then rebinds the rows
        // and sets location to 3.
        if ("0000".equals(code) && "OK".equals(msg)) {
            //将原默认车型状态设置为0，不默认
            mTotalList.get(location).setIsDefault(0);
            //将点击的车型默认设置为1，默认
            mTotalList.get(position).setIsDefault(1);
            //设置为默认车型后在SP中保存该车型
            SPUtils.setDefaultCar("" + mTotalList.get(position).getModelName(), mTotalList.get(position).getCarModelId() + "", mTotalList.get(position).getLogoUrl());
            //修改UserViewModel里默认车辆的信息 (none yet when the 我的 tab has not loaded a profile)
            if (UserViewModel.mDataBean.get() != null) {
                UserViewModel.mDataBean.get().setHeadImage(mTotalList.get(position).getLogoUrl());
            }
            new UserViewModel();
            // Copies the new default's license and model name into UserViewModel's static fields.
            UserViewModel.license.set(mTotalList.get(position).getLicense());
            UserViewModel.modelName.set(mTotalList.get(position).getModelName());
            // The posted refresh rebinds all rows, so the checkboxes and labels follow the updated
            // isDefault values.
            specialUpdate();

        }
    }

    @Override
    public void onFail(String error) {
        // Shows the presenter's error text as a toast; the list is not changed.
        Utils.showToast(mContext, error);
    }

    @Override
    public void onDeleteSuccess(DeleteCarBean list) {
        // A null result means there is nothing to remove and no toast is shown.
        if (list == null) {
            return;
        }
        code_delete = list.getStatus().getCode();
        msg_delete = list.getStatus().getMsg();
        // The car whose delete was confirmed is removed once the server has deleted it.
        if ("0000".equals(code_delete) && "OK".equals(msg_delete)) {
            // Matching by the stored id, not by the row that was tapped, removes the right car
            // even if rows moved before the response arrived. Only the first match is removed.
            for (int i = 0; i < mTotalList.size(); i++) {
                if (mTotalList.get(i).getId() == pendingDeleteId) {
                    mTotalList.remove(i);
                    specialUpdate(mTotalList, false);
                    break;
                }
            }
            // Uses the application context. The toast appears after any successful status, even
            // when no row matched the id.
            Utils.showToast(App.getAppContext(), "删除成功");
        }
    }

    @Override
    public void onDeleteFail(String error) {
        Utils.showToast(mContext, error);
    }
}
