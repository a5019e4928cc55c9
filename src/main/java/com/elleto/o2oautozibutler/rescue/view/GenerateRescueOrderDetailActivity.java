/*
 * Shows the details of one rescue order over a fixed, non-interactive Baidu map behind a
 * transparent app bar. setViewModel builds the app-bar and detail view models and binds them; init
 * then styles the toolbar, configures the map, asks the detail view model to load the order whose
 * id came in the intent extra "id", and subscribes to "location" messages carrying a LatLng. Each
 * such message moves the location marker and animates the map to that point. onDestroy drops both
 * subscriptions and the map view.
 */
package com.elleto.o2oautozibutler.rescue.view;

import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.solrovan.messenger.Messenger;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityGenerateRescueOrderDetailBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.GenerateRescueOrderDetailViewModel;
import com.elleto.o2oautozibutler.utils.baidu.LocationService;
import com.elleto.o2oautozibutler.utils.baidu.listener.MyLocationListenner;

import rx.functions.Action1;

/**
 * 订单详情页
 */
public class GenerateRescueOrderDetailActivity extends BaseActivity<ActivityGenerateRescueOrderDetailBinding> {
    private AppBarViewModel mAppBarViewModel;
    private BaiduMap mBaiduMap;
    private LocationService locationService;
    // 定位图层显示方式
    private BitmapDescriptor mCurrentMarker;
    private boolean isFirstLoc = true;// 是否首次定位
    private TextView mTvView;
    private MyLocationListenner mListener;
    private GenerateRescueOrderDetailViewModel mGenerateRescueOrderDetailViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_generate_rescue_order_detail;
    }

    @Override
    protected void setViewModel() {
        // init reads mAppBarViewModel and the detail view model, so both must exist before init
        // runs.
        mAppBarViewModel = new AppBarViewModel("订单详情", true);
        mGenerateRescueOrderDetailViewModel = new GenerateRescueOrderDetailViewModel();
        mBinding.setViewModel(mGenerateRescueOrderDetailViewModel);
        mBinding.setAppbar(mAppBarViewModel);

    }

    @Override
    protected void init() {
        super.init();
        // The app bar comes from an included layout, so its toolbar and title are looked up by id;
        // clearing both backgrounds and whitening the title lets the map show behind it.
        AppBarLayout appBarView = (AppBarLayout) mBinding.appbar1.getRoot();
        Toolbar toolbar = appBarView.findViewById(R.id.toolbar);
        TextView tvTitle = appBarView.findViewById(R.id.tv_title);
        toolbar.setBackgroundColor(getResources().getColor(R.color.clear));
        appBarView.setBackgroundColor(getResources().getColor(R.color.clear));
        tvTitle.setTextColor(getResources().getColor(R.color.white));
        mAppBarViewModel.setNavigation(R.drawable.icon_white_back);

        mBinding.baidumap.showZoomControls(false);
        mBaiduMap = mBinding.baidumap.getMap();
        mTvView = (TextView) mBinding.cellLocation.getInfoView();

        initBaiduMap();
        // A missing extra gives a null id, which is passed on to getData unchanged.
        String id = getIntent().getStringExtra("id");
        mGenerateRescueOrderDetailViewModel.getData(id);
        // The handler is a raw Action1, hence the cast; only LatLng messages are registered under
        // this token, so the cast to LatLng holds.
        Messenger.getDefault().register(this, "location", LatLng.class, (Action1) o -> {
            LatLng latLng = (LatLng) o;
            locationPosition(mBaiduMap, latLng.latitude, latLng.longitude);
        });
    }


    /**
     * 初始化百度地图
     */
    public void initBaiduMap() {
        // Gestures are off so the view stays where locationPosition puts it.
        mBaiduMap.getUiSettings().setAllGesturesEnabled(false);
        mBaiduMap.setMyLocationEnabled(true);
        mCurrentMarker = BitmapDescriptorFactory
                .fromResource(R.drawable.icon_baidu_map_location);
        MyLocationConfiguration config = new MyLocationConfiguration(MyLocationConfiguration.LocationMode.NORMAL
                , true, mCurrentMarker);
        mBaiduMap.setMyLocationConfigeration(config);
    }


    /**
     * 在地图上定位到指定坐标
     */
    public void locationPosition(BaiduMap mBaiduMap, double lat, double lon) {

        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(0)
                .direction(0).latitude(lat)
                .longitude(lon).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(lat,
                lon);

        // The camera is centred on the same point as the marker, at zoom 16, and animated there
        // rather than jumped.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }


    @Override
    protected void onDestroy() {
        // Both this activity and the detail view model are unregistered; the map view is destroyed
        // before super.onDestroy.
        Messenger.getDefault().unregister(mGenerateRescueOrderDetailViewModel);
        Messenger.getDefault().unregister(this);
        mBinding.baidumap.onDestroy();
        super.onDestroy();
    }
}
