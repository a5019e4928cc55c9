/*
 * Hosts the shopping cart screen. It builds a CartAdapter and a CartViewModel around it, binds the
 * expandable cart list, and exposes callbacks that the adapter uses to push the total price, the
 * select-all state and item quantities into the view model. The toolbar's right menu item toggles
 * between an edit mode, which shows collect-all and delete, and a finished mode, which shows
 * checkout and the total. setCartEmpty swaps between the empty layout and the list with its bottom
 * bar, and each onRestart calls loadDataList again.
 */
package com.elleto.o2oautozibutler.cart;

import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import base.lib.util.RMB;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityCartBinding;

/*购物车*/
public class CartActivity extends BaseActivity<ActivityCartBinding> {
    private  CartAdapter mCartAdapter = null;
    private  CartViewModel   mCartModel;
    /**
     * Holds one of the two values below. setViewModel starts it at kFinishedStatus, which matches
     * the 编辑 title that onCreateOptionsMenu sets.
     */
    public int mCartStatus = 1;//0：编辑中 /  1：完成
    public int kEditStatus = 0; //0：编辑中(点击为完成)
    public int kFinishedStatus = 1;//1：完成（点击为编辑）

    @Override
    protected int getLayoutId() {
        return R.layout.activity_cart;
    }

    @Override
    protected void setViewModel() {
        mCartStatus = kFinishedStatus;
        // The adapter is created first because the view model takes it as a constructor argument.
        mCartAdapter =new CartAdapter(this);//购物车对象
        mCartModel = new CartViewModel(this,mCartAdapter);
        mBinding.setViewModel(mCartModel);
        //状态栏的设置
        mBinding.setAppbar(new AppBarViewModel("购物车", true));
        setSupportActionBar((Toolbar) mBinding.getRoot().findViewById(R.id.toolbar));

        //空布局显示
        mBinding.emptyLayout.setType(1);
        // The empty view starts hidden; only setCartEmpty(true) shows it.
        mBinding.emptyLayout.setVisibility(View.GONE);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        super.onCreateOptionsMenu(menu);
        getMenuInflater().inflate(R.menu.menu, menu);
        menu.findItem(R.id.action_right).setTitle("编辑");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_right: {      //编辑按钮
                // Each tap flips the mode. From finished mode the title becomes 完成 and checkout
                // and the total hide; from edit mode the title and controls are restored.
                if (mCartStatus == kFinishedStatus) { //点击后变成编辑
                    mCartStatus = kEditStatus;//点击后状态
                    item.setTitle("完成");//设置title
                    mBinding.tvCartPay.setVisibility(View.GONE); //结算不显示
                    mBinding.tvCollectionAll.setVisibility(View.VISIBLE); //全选收藏显示
                    mBinding.tvDelete.setVisibility(View.VISIBLE); //删除显示

                    //总计金额隐藏
                    mBinding.tvCartPayMoney.setVisibility(View.GONE);
                }
                else { //点击后变成完成
                    mCartStatus = kFinishedStatus;
                    item.setTitle("编辑");
                    mBinding.tvCartPay.setVisibility(View.VISIBLE); //结算显示
                    mBinding.tvCollectionAll.setVisibility(View.GONE); //全选收藏不显示
                    mBinding.tvDelete.setVisibility(View.GONE); //删除不显示

                    //总计金额显示
                    mBinding.tvCartPayMoney.setVisibility(View.VISIBLE);
                }
                break;
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void init() {
        // Relies on setViewModel having already run, because mCartAdapter is created there.
        mBinding.elvCartData.setAdapter(mCartAdapter);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from checkout or another screen: the server's cart may have changed.
        mCartModel.loadDataList();
    }

    /***
     * 默认展开所有Group
     */
    public void groupExpand(){
        // Call this after the adapter's data is set; with zero groups the loop does nothing.
        for (int i = 0, count = mCartAdapter.getGroupCount(); i < count; i++){
            mBinding.elvCartData.expandGroup(i);
        }
    }

    /*设置总计价格*/
    public void setTotlePrice(float price) {
        //格式化价格，并增加前缀￥
        String sPrice = "￥ " + RMB.formateDec(price);
        // The formatted amount gets the currency prefix and a space before it is stored in the
        // view model's observable field.
        mCartModel.mTotlePrice.set(String.valueOf(sPrice));
    }

    /*设置全选按钮状态*/
    public void setSelectedAll(Boolean isSelected){
        mCartModel.mIsSelected.set(isSelected);
    }

    /* 设置商品数量信息*/
    public void setGoodsNum(String sId,int goodsNum){
        // Only forwards to the view model; the adapter has already updated its own item before
        // calling this.
        mCartModel.setGoodsNum(sId,goodsNum);
    }

    /* 设置显示状态（空界面还是购物车界面）*/
    public void setCartEmpty(Boolean bIsShow){
        // true shows only the empty layout; false shows the pull-to-refresh list and the bottom
        // bar and hides the empty layout.
        if(bIsShow) { //显示空界面
            mBinding.emptyLayout.setVisibility(View.VISIBLE);
            mBinding.llCartBottomLayout.setVisibility(View.GONE);
            mBinding.ptrView.setVisibility(View.GONE);

        }
        else { //显示购物车界面
            mBinding.emptyLayout.setVisibility(View.GONE);
            mBinding.llCartBottomLayout.setVisibility(View.VISIBLE);
            mBinding.ptrView.setVisibility(View.VISIBLE);
        }
    }

}
