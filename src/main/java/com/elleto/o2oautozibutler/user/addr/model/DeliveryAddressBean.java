/*
 * Models the server response for the address list as a data object holding ListEntity rows, and
 * gives each row four ReplyCommand handlers that the bound list fires with the row as argument.
 * The handlers reach the screen through App.getAppContext().getCurrentActivity(). Edit opens
 * AddDeliveryAddressActivity for a result. Delete and set-default call the server through
 * HttpRequest and reload the list on success. Choose hands the row back to the caller when the
 * list was opened for picking. A failed server status shows its message, and a transport error
 * shows a fixed toast.
 */
package com.elleto.o2oautozibutler.user.addr.model;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.ToastUitl;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.addr.AddDeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.List;

public class DeliveryAddressBean extends BaseBean {

    private DataEntity data;

    public DataEntity getData() {
        return data;
    }

    public void setData(DataEntity data) {
        this.data = data;
    }

    public static class DataEntity {
        private List<ListEntity> list;

        public List<ListEntity> getList() {
            return list;
        }

        public void setList(List<ListEntity> list) {
            this.list = list;
        }

        public static class ListEntity {
            private String consignee;
            private String address;
            private String tel;
            /**
             * Server key of the address, used by the edit, delete and set-default commands and
             * returned as addressId by the choose command.
             */
            private long id;
            private boolean defaultAddress;
            private int areaId;
            private String fullName;
            /**
             * Passing the row id as "kAddrID" puts AddDeliveryAddressActivity in edit mode, and
             * request code 1 brings its RESULT_OK back to the current activity's onActivityResult,
             * which reloads the list screen.
             */
            public ReplyCommand clickEditAddressButton = new ReplyCommand((o) -> {
                DeliveryAddressBean.DataEntity.ListEntity bean = (DataEntity.ListEntity) o;
                Bundle bundle = new Bundle();
                bundle.putLong("kAddrID",bean.getId());
                NavigateUtils.startActivityForResult(App.getAppContext().getCurrentActivity(), AddDeliveryAddressActivity.class, 1, bundle);
            });
            public ReplyCommand clickDeleteAddressButton = new ReplyCommand((o) -> {
                DeliveryAddressBean.DataEntity.ListEntity bean = (DataEntity.ListEntity) o;
                // Looked up and cast at click time, so this command expects the address list to be
                // the front activity; the same reference is reused later in the response callback.
                DeliveryAddressActivity act = (DeliveryAddressActivity) App.getAppContext().getCurrentActivity();
                Utils.showMsgDialog(act, "确定删除地址吗？", new MessageDialog.OnDialogFinishListener() {
                    @Override
                    public void onFinish() {
                        // Runs only after the user confirms; the id is sent as a decimal string,
                        // so 42 becomes "42".
                        HttpRequest.deleteDeliveryAddressByIdData(HttpPostParams.paramDeliveryAddressById(String.valueOf(bean.getId()))).subscribe(new RetrofitSubscriber((result) -> {
                            BaseBean beanResult = (BaseBean) result;
                            if (beanResult.status.isSuccess()) {
                                ToastUitl.showShort("删除地址成功");
                                act.reloadData();
                            } else {
                                ToastUitl.showShort(beanResult.status.msg);
                            }
                        }, (throwable) -> {
                            ToastUitl.showShort("删除地址失败");
                        }));
                    }

                    // Cancelling sends no request and leaves the list unchanged.
                    @Override
                    public void onCancel() {

                    }
                });
            });
            public ReplyCommand clickDefAddressButton = new ReplyCommand((o) -> {
                DeliveryAddressBean.DataEntity.ListEntity bean = (DataEntity.ListEntity) o;
                // Unlike delete, no confirmation dialog is shown, so the request goes out on the
                // first click.
                HttpRequest.setDefualtDeliveryAddressData(HttpPostParams.paramDeliveryAddressById(String.valueOf(bean.getId()))).subscribe(new RetrofitSubscriber((result) -> {
                    BaseBean beanResult = (BaseBean) result;
                    if (beanResult.status.isSuccess()) {
                        ToastUitl.showShort("设置默认地址成功");
                        // Looked up when the response arrives, not at click time, so the list is
                        // reloaded only if it is still in front then.
                        Object current = App.getAppContext().getCurrentActivity();
                        if (current instanceof DeliveryAddressActivity) {
                            ((DeliveryAddressActivity) current).reloadData();
                        }
                    } else {
                        ToastUitl.showShort(beanResult.status.msg);
                    }
                }, (throwable) -> {
                    ToastUitl.showShort("设置默认地址失败");
                }));
            });
            public ReplyCommand clickChooseOrderDeliveryAddress = new ReplyCommand((object) -> {
                DeliveryAddressBean.DataEntity.ListEntity bean = (DataEntity.ListEntity) object;
                DeliveryAddressActivity act = (DeliveryAddressActivity) App.getAppContext().getCurrentActivity();
                // Defaults to 0 when the caller passed no "from" extra, and in that case tapping a
                // row does nothing.
                int from = act.getIntent().getIntExtra("from", 0);
                if (from == 1) {
                    // The returned address joins fullName and address with no separator, so "City
                    // District" and "No. 5 Road" give "City DistrictNo. 5 Road"; addressId carries
                    // the id as a string.
                    act.setResult(Activity.RESULT_OK, new Intent()
                            .putExtra("addressId", String.valueOf(bean.getId()))
                            .putExtra("consignee", bean.getConsignee())
                            .putExtra("address", bean.getFullName()+bean.getAddress())
                            .putExtra("phoneNum", bean.getTel()));
                    act.finish();
                }
            });

            public String getConsignee() {
                return consignee;
            }

            public void setConsignee(String consignee) {
                this.consignee = consignee;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getTel() {
                return tel;
            }

            public void setTel(String tel) {
                this.tel = tel;
            }

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public boolean isDefaultAddress() {
                return defaultAddress;
            }

            public void setDefaultAddress(boolean defaultAddress) {
                this.defaultAddress = defaultAddress;
            }

            public int getAreaId() {
                return areaId;
            }

            public void setAreaId(int areaId) {
                this.areaId = areaId;
            }

            public String getFullName() {
                return fullName;
            }

            public void setFullName(String fullName) {
                this.fullName = fullName;
            }
        }
    }
}
