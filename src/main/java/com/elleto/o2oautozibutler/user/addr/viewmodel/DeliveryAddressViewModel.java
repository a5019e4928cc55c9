/*
 * Backs a delivery-address list screen: it fetches the user's addresses over HTTP and places them
 * in an observable list that the bound list view renders, each row with the same item layout. The
 * constructor starts the first fetch, and reloadData repeats it. Both success and failure call the
 * owning activity's refreshComplete, so its refresh indicator stops either way. The add button
 * opens the add-address screen for a result, which comes back to the activity.
 */
package com.elleto.o2oautozibutler.user.addr.viewmodel;

import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import base.lib.ui.App;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.user.addr.AddDeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.addr.DeliveryAddressActivity;
import com.elleto.o2oautozibutler.user.addr.model.DeliveryAddressBean;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class DeliveryAddressViewModel implements ViewModel {

    public final ObservableList<DeliveryAddressBean.DataEntity.ListEntity> deliveryAddressViewModel = new ObservableArrayList<>();
    /**
     * Ignores position and item, so every row uses the same delivery address item layout.
     */
    public final ItemViewSelector<DeliveryAddressBean.DataEntity.ListEntity> deliveryAddressView = new BaseItemViewSelector<DeliveryAddressBean.DataEntity.ListEntity>() {

        @Override
        public void select(ItemView itemView, int position, DeliveryAddressBean.DataEntity.ListEntity item) {
            itemView.set(2, R.layout.delivery_address_item);
        }
    };
    private DeliveryAddressActivity mActivity;
    /**
     * Reads mActivity when clicked, not when built, so it relies on the constructor having stored
     * a non-null activity; the result returns to that activity's onActivityResult under request
     * code 1.
     */
    public ReplyCommand clickNewAddressButton = new ReplyCommand(() -> {
        Intent intent = new Intent(mActivity.getBaseContext(), AddDeliveryAddressActivity.class);
        mActivity.startActivityForResult(intent,1);
    });


    public DeliveryAddressViewModel(DeliveryAddressActivity act) {
        mActivity = act;
        // Loading starts during construction, so the activity must be ready to receive
        // refreshComplete once the request finishes.
        loadData();
    }


    private void loadData() {
        HttpRequest.getDeliveryAddress(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber<>(
                        deliveryAddressBean -> {
                            // Runs before the status check so the refresh animation ends even when
                            // the server reports a failure.
                            mActivity.refreshComplete();

                            if (deliveryAddressBean.status.isSuccess()) {
                                List<DeliveryAddressBean.DataEntity.ListEntity> list = deliveryAddressBean.getData().getList();
                                // Clearing before addAll makes each load replace the rows rather
                                // than append, so a reload does not duplicate addresses.
                                deliveryAddressViewModel.clear();

                                deliveryAddressViewModel.addAll(list);
                            } else {
                                // A response that arrives but is marked unsuccessful shows the
                                // server's own message, unlike a transport error, which shows a
                                // fixed text.
                                Utils.showToast(App.getAppContext(), deliveryAddressBean.status.msg);
                            }
                        },
                        throwable -> {
                            mActivity.refreshComplete();
                            Utils.showToast(App.getAppContext(), "获取数据失败");
                        }));
    }


    /**
     * Public entry point for a fresh fetch, reusing the same clear-and-refill path.
     */
    public void reloadData() {
        loadData();
    }


}
