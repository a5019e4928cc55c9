/*
 * Hosts the favourites screen: two tabs (goods and store) in a ViewPager, a back button, and a
 * clear-all action that asks the batch-cancel presenter to remove every favourite of the current
 * source type. The public static sourceType, which this class only ever resets to 0, picks which
 * list is cleared. mCancelType remembers the type of the request in flight, so the result is
 * applied to that list. Results arrive through the BatchCancelContract.View methods, which funnel
 * into applyBatchCancelResult to clear the matching static adapter list and toggle that fragment's
 * background.
 */
package com.elleto.o2oautozibutler.user.collection;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import base.lib.ui.App;
import base.lib.util.Utils;
import base.lib.widget.MessageDialog;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelBean;
import com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelContract;
import com.elleto.o2oautozibutler.user.collection.batchcancel.BatchCancelPresenter;
import com.elleto.o2oautozibutler.user.collection.goods.GoodsCollectionAdapter;
import com.elleto.o2oautozibutler.user.collection.goods.GoodsCollectionBean;
import com.elleto.o2oautozibutler.user.collection.goods.GoodsCollectionFragment;
import com.elleto.o2oautozibutler.user.collection.store.StoreCollectionFragment;
import com.elleto.o2oautozibutler.user.collection.store.parts.PartsCollectionAdapter;
import com.elleto.o2oautozibutler.user.collection.store.parts.PartsCollectionFragment;
import com.elleto.o2oautozibutler.user.collection.store.service.ServiceCollectionAdapter;
import com.elleto.o2oautozibutler.user.collection.store.service.ServiceCollectionFragment;
import com.elleto.o2oautozibutler.user.partsorder.OrderFragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的收藏
 * 商品收藏、门店收藏
 */

public class CollectionActivity extends AppCompatActivity implements BatchCancelContract.View{
    private FragmentManager mFragmentManager;
    /**
     * Public and static, so it is shared across instances and reassigned each time initData runs.
     */
    public static OrderFragmentPagerAdapter mPagerAdapter;
    private TabLayout mTab;
    private ViewPager mViewPager;
    private List<Fragment> mFragments = new ArrayList<>();
    private String[] arrTabTitles;
    private GoodsCollectionFragment mGoodsFragment;
    private StoreCollectionFragment mStoreFragment;
    private TextView tv_collection_clear;
    private Context mContext = this;
    private ImageButton mImage_collection_back;
    /**
     * Created at construction with this activity as its view, so batch-cancel results come back to
     * onBatchCancelSuccess or onBatchCancelFail.
     */
    private BatchCancelContract.Presenter mPresenter = new BatchCancelPresenter(this);
    private String code = "";
    private String msg = "";
    /**
     * Source type of the clear request last sent; it stays 0 until a request is made, and while it
     * is 0 applyBatchCancelResult does nothing.
     */
    private int mCancelType = 0;
    List<GoodsCollectionBean.DataBean.ListBean> _list = new ArrayList<>();

    /**
     * 0：全部（商品和服务）、10：商品、20：服务、30：配件
     */

    public static int sourceType = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_collection);
        // initData must run first: it builds mPagerAdapter, which initView sets on the ViewPager;
        // reversing the calls would attach a null adapter.
        initData();
        initView();
    }

    private void initData() {
        // Titles and fragments are handed to the adapter together; createFragment adds goods
        // first, then store.
        arrTabTitles = getResources().getStringArray(R.array.collectionArrTabTitles);
        mFragmentManager = getSupportFragmentManager();
        createFragment();
        mPagerAdapter = new OrderFragmentPagerAdapter(mFragmentManager, mFragments, arrTabTitles);
    }

    private void initView() {
        tv_collection_clear = (TextView)findViewById(R.id.tv_collection_clear);
        mTab = (TabLayout) findViewById(R.id.tb_collection);
        mViewPager = (ViewPager) findViewById(R.id.vp_collection);
        mImage_collection_back = (ImageButton)findViewById(R.id.image_back);
        mImage_collection_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Simulates a hardware back press; Instrumentation.sendKeyDownUpSync may not be
                // called from the main thread, so it runs on a new thread, and any exception is
                // ignored.
                new Thread() {
                    public void run() {
                        try {
                            Instrumentation inst = new Instrumentation();
                            inst.sendKeyDownUpSync(KeyEvent.KEYCODE_BACK);
                        } catch (Exception e) {
                        }
                    }
                }.start();
            }
        });

        tv_collection_clear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With sourceType 0 the button does nothing; otherwise a confirmation dialog
                // appears first.
                if(sourceType != 0){
                    Utils.showMsgDialog(CollectionActivity.this, "确定清空收藏？", new MessageDialog.OnDialogFinishListener() {
                        @Override
                        public void onFinish() {
                            // Each type checks its own static adapter list and sends a request
                            // only when that list is non-empty; e.g. sourceType 20 with three
                            // service items records mCancelType 20 and requests cancellation with
                            // "20", while an empty list only shows a toast.
                            if(sourceType == 10){
                                if(GoodsCollectionAdapter.mTotalList.size() != 0 ){
                                    mCancelType = sourceType;
                                    mPresenter.getData(HttpGetParams.paramsBatchCancelUserCollection(String.valueOf(sourceType)));
                                }else {
                                    Utils.showToast(mContext, "您还没有任何收藏");
                                }
                            } else if (sourceType == 20) {
                                if(ServiceCollectionAdapter.mTotalList.size() != 0 ){
                                    mCancelType = sourceType;
                                    mPresenter.getData(HttpGetParams.paramsBatchCancelUserCollection(String.valueOf(sourceType)));
                                }else {
                                    Utils.showToast(mContext, "您还没有任何收藏");
                                }

                            } else if (sourceType == 30) {

                                if(PartsCollectionAdapter.mTotalList.size() != 0 ){
                                    mCancelType = sourceType;
                                    mPresenter.getData(HttpGetParams.paramsBatchCancelUserCollection(String.valueOf(sourceType)));
                                }else {
                                    Utils.showToast(mContext, "您还没有任何收藏");
                                }

                            }else{
                                // Any value other than 10, 20 or 30 is reset to 0, which disables
                                // the clear button until it is set again.
                                sourceType = 0;
                            }
                        }
                        @Override
                        public void onCancel() {
                        }
                    });
                }
            }
        });
        mViewPager.setAdapter(mPagerAdapter);
        //TabLayout 的标签与 ViewPager 的页面联动
        mTab.setupWithViewPager(mViewPager);
        mViewPager.setOffscreenPageLimit(1);

    }

    private void createFragment() {
        mGoodsFragment = new GoodsCollectionFragment();
        mFragments.add(mGoodsFragment);
        mStoreFragment = new StoreCollectionFragment();
        mFragments.add(mStoreFragment);
    }

    @Override
    public void onBatchCancelSuccess(BatchCancelBean list) {
        // A null body is handled as a network failure, which also runs applyBatchCancelResult with
        // false.
        if (list == null) {
            onBatchCancelFail("请检查网络是否连接");
            return;
        }
        code = list.getStatus().getCode();
        msg = list.getStatus().getMsg();
        // A response counts as success only when the status code is "0000" and the message is
        // "OK"; e.g. code "0000" with message "ok" is treated as failure.
        applyBatchCancelResult("0000".equals(code) && "OK".equals(msg));
    }

    @Override
    public void onBatchCancelFail(String error) {
        Utils.showToast(mContext, error);
        // Failure still runs applyBatchCancelResult, so the fragment for mCancelType calls hideBg.
        applyBatchCancelResult(false);
    }

    /**
     * Uses mCancelType, not sourceType, so the list that was requested is the one updated. On
     * success the matching static list is cleared, a toast confirms it and showBg is called;
     * otherwise hideBg is called.
     */
    private void applyBatchCancelResult(boolean ok) {
        if (mCancelType == 10) {
            if (ok) {
                GoodsCollectionFragment.clearData(GoodsCollectionAdapter.mTotalList);
                Utils.showToast(App.getAppContext(), "清空收藏成功");
                GoodsCollectionFragment.showBg();
            } else {
                GoodsCollectionFragment.hideBg();
            }
        } else if (mCancelType == 20) {
            if (ok) {
                ServiceCollectionFragment.clearData(ServiceCollectionAdapter.mTotalList);
                Utils.showToast(App.getAppContext(), "清空收藏成功");
                ServiceCollectionFragment.showBg();
            } else {
                ServiceCollectionFragment.hideBg();
            }
        } else if (mCancelType == 30) {
            if (ok) {
                PartsCollectionFragment.clearData(PartsCollectionAdapter.mTotalList);
                Utils.showToast(App.getAppContext(), "清空收藏成功");
                PartsCollectionFragment.showBg();
            } else {
                PartsCollectionFragment.hideBg();
            }
        }
    }

}
