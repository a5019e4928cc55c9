/*
 * Confirms an order. It reads the goods ids, a shop-cart flag, an address id and a goods count
 * from the launching intent, and passes them to a view model bound to the layout. Swipe-row
 * buttons clear the chosen service shop or reselect it. Results from child screens come back
 * through request codes and are written into the view model's observable fields: an invoice
 * choice, a service shop with its items and cost, or a delivery address. init uses mViewModel, so
 * it depends on setViewModel having run first.
 */
package com.elleto.o2oautozibutler.cart.confirmorder;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import base.lib.util.RMB;
import base.lib.util.ToastUitl;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.baidu.mapapi.BMapManager;
import com.daimajia.swipe.SwipeLayout;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.cart.confirmorder.model.ShopServiceModel;
import com.elleto.o2oautozibutler.databinding.ActivityConfirmOrderBinding;

import java.util.ArrayList;

public class ConfirmOrderActivity extends BaseActivity<ActivityConfirmOrderBinding> {
    private ConfirmOrderViewModel mViewModel;


    /**
     * onActivityResult switches on the literals 0, 1 and 2 rather than these names, so changing a
     * value here breaks the matching case.
     */
    public final static int REQUEST_INVOICE = 0;
    public final static int REQUEST_SHOP = 1;
    public final static int REQUEST_ADDRESS = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_order;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new ConfirmOrderViewModel(this);
        mBinding.setViewModel(mViewModel);
        mBinding.setAppbar(new AppBarViewModel("订单确认",true));
        setSupportActionBar((Toolbar) mBinding.getRoot().findViewById(R.id.toolbar));
    }

    @Override
    protected void init() {
        // getExtras() must be non-null. Missing keys fall back to an empty string, except the
        // shop-cart flag, which defaults to "Y".
        String sIds = getIntent().getExtras().getString(Extra.INPUT_GoodsIds, "");
        String sIsShopCar = getIntent().getExtras().getString(Extra.INPUT_isShopCar, "Y");
        String sAddressId = getIntent().getExtras().getString(Extra.INPUT_addressId, "");
        String sGoodsNum = getIntent().getExtras().getString(Extra.INPUT_goodsNum, "");
        mViewModel.setGoodsId(sIds, sIsShopCar, sAddressId, sGoodsNum);
        // Both lists get a vertical divider drawn from R.drawable.divider.
        mBinding.rvShopGoods.addItemDecoration(new DividerLinearItemDecoration(BMapManager.getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        mBinding.rvShopService.addItemDecoration(new DividerLinearItemDecoration(BMapManager.getContext(), LinearLayoutManager.VERTICAL, R.drawable.divider));
        mBinding.incShopName.findViewById(R.id.tv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToastUitl.showShort("删除");
                // Deleting resets the whole service selection together: it hides the section,
                // empties the items, sets the shop id to "" and sets the cost to "0.00".
                mViewModel.bIsServiceItem.set(false);
                mViewModel.itemServiceViewModel.clear();
                mViewModel.setShopServiceId("");
                mViewModel.totalServiceCost.set("0.00");
                // The button must sit exactly two levels inside a SwipeLayout, or this cast throws
                // a ClassCastException.
                SwipeLayout swipeLayout = (SwipeLayout) v.getParent().getParent();
                swipeLayout.close();
            }
        });
        mBinding.incShopName.findViewById(R.id.tv_update).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mViewModel.selecteServiceShop();
                SwipeLayout swipeLayout = (SwipeLayout) v.getParent().getParent();
                swipeLayout.close();
            }
        });

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed result is ignored, so earlier selections stay as they were.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 0:
                    Bundle buddle = data.getExtras();
                    // The invoice result maps to a value. Not needed gives -1 and the "不需要发票"
                    // label. Needed with the type flag set gives 20 and the unit name. Otherwise
                    // it is personal, giving 10 and "个人".
                    Boolean bIsNeed = buddle.getBoolean("kIsNeedInvoice", false);
                    if (bIsNeed) {
                        Boolean bIsType = buddle.getBoolean("kIsInvoiceType", false);
                        if (bIsType) {
                            String unitName = buddle.getString("kUnitName", "");
                            mViewModel.invoiceName.set(unitName);
                            mViewModel.setInvoiceVal(20);
                        } else {
                            mViewModel.invoiceName.set("个人");
                            mViewModel.setInvoiceVal(10);
                        }
                    } else {
                        mViewModel.invoiceName.set("不需要发票");
                        mViewModel.setInvoiceVal(-1);
                    }
                    break;
                case 1:
                    ArrayList<ShopServiceModel> lst = (ArrayList<ShopServiceModel>) data.getExtras().getSerializable("kServiceDataiiii");
                    String id = (String) data.getExtras().getSerializable("kShopId");
                    // The result must carry kFreight, because a missing value fails when the Float
                    // is unboxed to float.
                    float serviceCost = (Float) data.getExtras().getSerializable("kFreight");
                    String name = (String) data.getExtras().getSerializable("kPartyName");

                    // The shop name label changes only when a name was returned.
                    if (name != null) {
                        TextView txt = (TextView) mBinding.incShopName.findViewById(R.id.tv_shop_name);
                        txt.setText(name);
                    }

                    String strServiceCost = RMB.formateDec(serviceCost);
                    // A null or empty service list leaves the current service selection and cost
                    // untouched, even when a new shop id or name arrived.
                    if (lst != null && !lst.isEmpty()) {
                        mViewModel.setShopServiceId(id);
                        mViewModel.itemServiceViewModel.clear();
                        mViewModel.itemServiceViewModel.addAll(lst);
                        // The formatted cost carries a suffix marking it as paid at the shop.
                        mViewModel.totalServiceCost.set(strServiceCost + "(到店支付)");
                        mViewModel.bIsServiceItem.set(true);
                    }
                    break;
                case 2:
                    // Address results are read as plain string extras rather than through
                    // getExtras().
                    String addressId = data.getStringExtra(Extra.SELECTED_ADDRESS_ID);
                    String consignee = data.getStringExtra(Extra.SELECTED_CONSIGNEE);
                    String address = data.getStringExtra(Extra.SELECTED_ADDRESS);
                    String phoneNum = data.getStringExtra(Extra.SELECTED_PHONE_NUM);
                    mViewModel.setDefAddress(addressId, consignee, address, phoneNum);
                    break;
            }
        }
    }

    /**
     * INPUT_addressId and SELECTED_ADDRESS_ID share the key "addressId", so the same key serves
     * both the launch input and the address result.
     */
    public static class Extra {
        public static final String INPUT_GoodsIds = "kGoodsIds";
        public static final String INPUT_isShopCar = "isShopCar";
        public static final String INPUT_addressId = "addressId";
        public static final String INPUT_goodsNum = "goodsNum";
        public static final String SELECTED_ADDRESS_ID = "addressId";
        public static final String SELECTED_CONSIGNEE = "consignee";
        public static final String SELECTED_ADDRESS = "address";
        public static final String SELECTED_PHONE_NUM = "phoneNum";
    }
}
