/*
 * Backs the shopping-cart screen. It loads the cart from the server as soon as it is built and
 * hands the supplier list to the adapter. It also exposes bound commands for select-all,
 * save-to-favorites, delete and checkout. The favorite, delete and checkout commands read the
 * selected goods IDs from the adapter, and when that string is empty they only show a toast.
 * Server calls return observables consumed by RetrofitSubscriber callbacks, which show the
 * server's message when the status is not a success.
 */
package com.elleto.o2oautozibutler.cart;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.os.Bundle;

import base.lib.ui.App;
import base.lib.util.ToastUitl;
import base.lib.util.Utils;

import com.solrovan.base.ViewModel;
import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.cart.confirmorder.ConfirmOrderActivity;
import com.elleto.o2oautozibutler.cart.model.CartBean;
import com.elleto.o2oautozibutler.net.entity.BaseBean;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.RetrofitSubscriber;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class CartViewModel implements ViewModel {
    private CartBean mCartData;
    private CartAdapter mCartAdapter=null;
    public final ObservableField<String> mTotlePrice=new ObservableField<>();
    public ObservableBoolean mIsSelected=new ObservableBoolean(false); //全选标志
    //全选按钮点击处理
    public ReplyCommand clickAllSelectedButton = new ReplyCommand(()->{
        // The flag is flipped first and the new value is then pushed to the adapter, so one tap
        // selects every item and the next clears them; swapping the two lines would send the stale
        // value.
        mIsSelected.set(!mIsSelected.get());
        mCartAdapter.setAllSelected(mIsSelected.get());  // 将商品全部选中
    });
    //添加收藏按钮点击处理
    public ReplyCommand clickAddFavoriteButton = new ReplyCommand(()->{
        String sId = mCartAdapter.getSelectedGoodsIds();
        if(sId.length() > 0){  //有选中的商品
            // All selected IDs go out in one request, built from the adapter's ID string together
            // with the fixed second argument.
            HttpRequest.ApiUserCollectionUserCheckedSaveCollection(HttpPostParams.paramApiUserCollectionUserCheckedSaveCollection(sId, "10"))
                    .subscribe(new RetrofitSubscriber<BaseBean>(bean -> {
                                if (bean.status.isSuccess()) {
                                    Utils.showToast(App.getAppContext(),"收藏成功");
                                } else {
                                    Utils.showToast(App.getAppContext(),bean.status.msg);
                                }
                            },
                            throwable -> {
                            }));
        }else{
            ToastUitl.showShort("请选择要收藏的商品");
        }
    });
    //删除按钮点击处理
    public ReplyCommand clickDeleteButton = new ReplyCommand(()->{
        String sId = mCartAdapter.getSelectedGoodsIds();
        if(sId.length() > 0){  //有选中的商品
            HttpRequest.deleteCartGoodsData(HttpPostParams.paramDeleteCartGoodsById(sId))
                    .subscribe(new RetrofitSubscriber<BaseBean>(bean -> {
                                if (bean.status.isSuccess()) {
                                    // The list is reloaded only after the server confirms the
                                    // delete. The rows shown then match the server's cart, and
                                    // handleCartData resets the total and the select-all flag.
                                    loadDataList();
                                    Utils.showToast(App.getAppContext(),"删除成功");
                                } else {
                                    Utils.showToast(App.getAppContext(),bean.status.msg);
                                }
                            },
                            throwable -> {
                            }));
        }else{
            ToastUitl.showShort("请选择要删除的商品");
        }
    });
    //结算选中商品按钮点击处理
    public ReplyCommand clickDeleteSelectedButton = new ReplyCommand(()->{
        String sId = mCartAdapter.getSelectedGoodsIds();
        if(sId.length() > 0){  //有选中的商品
            Bundle bundle = new Bundle();
            // The IDs are passed to the confirm-order screen under the key kGoodsIds, so whatever
            // reads them there must use the same key.
            bundle.putString("kGoodsIds", sId);
            NavigateUtils.startActivity(this.mActivity, ConfirmOrderActivity.class,bundle);
        }else{
            ToastUitl.showShort("请选择商品");
        }
    });

    private CartActivity mActivity;
    /**
     * The activity and adapter are stored before loadDataList runs, because its callback writes to
     * both of them.
     */
    public CartViewModel(CartActivity act,CartAdapter adp) {
        mActivity=act;
        mCartAdapter=adp;
        loadDataList();
    }

    //获取购物车列表
    void loadDataList(){
        HttpRequest.getShopCarListData(HttpPostParams.paramEmpty())
                .subscribe(new RetrofitSubscriber<CartBean>(bean -> {
                            if (bean.status.isSuccess()) {
                                handleCartData(bean.getData());
                            } else {
                                Utils.showToast(App.getAppContext(),bean.status.msg);
                            }
                        },
                        throwable -> {
                        }));
    }

    //处理购物车信息
    private void handleCartData(CartBean.DataEntity data){
        // A null supplier list is treated as an empty cart. In that case the adapter keeps
        // whatever rows it held before, and only the empty state is switched on.
        Boolean bShow = false;
        if(data.getSupplierList() == null) {
            bShow = true;
        }else{
            bShow = data.getSupplierList().isEmpty();
            mCartAdapter.setData(data.getSupplierList());  //购物车有商品
            // The reloaded rows come unticked, so the total and 全选 start again.
            mActivity.setTotlePrice(0);
            mIsSelected.set(false);
            mActivity.groupExpand();
        }
        mActivity.setCartEmpty(bShow);
    }


    public void setGoodsNum(String goods_id, int goods_num) {
        // The quantity goes to the server as a string. On failure only a toast is shown; the list
        // is neither reloaded nor changed here.
        HttpRequest.updateCartGoodsNumData(HttpPostParams.paramUpdateCartGoodsNumById(goods_id,String.valueOf(goods_num)))
                .subscribe(new RetrofitSubscriber<BaseBean>(bean -> {
                            if (!bean.status.isSuccess()) {
                                Utils.showToast(App.getAppContext(),bean.status.msg);
                            }
                        },
                        throwable -> {
                        }));
    }
}
