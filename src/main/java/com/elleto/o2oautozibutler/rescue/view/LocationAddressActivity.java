/*
 * Lets the user pick an address. The map is centred on the BDLocation passed as the "location"
 * extra, and text typed into the search field is sent to Baidu's suggestion search for the current
 * city. Results fill a list. Picking one centres the map on it, sets the view model's text to its
 * key, hides the list and stores the choice as the search button's tag. The hasOnClick flag links
 * the item click to the text watcher so that this write-back does not start a new search.
 */
package com.elleto.o2oautozibutler.rescue.view;

import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import base.lib.util.SPUtils;
import base.lib.util.ToastUitl;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;
import base.lib.widget.recycleview.DividerLinearItemDecoration;

import com.baidu.location.BDLocation;
import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MyLocationConfiguration;
import com.baidu.mapapi.map.MyLocationData;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityLocationAddressBinding;
import com.elleto.o2oautozibutler.rescue.viewmodel.LocationAddressViewModel;
import com.elleto.o2oautozibutler.utils.Utils;

import java.util.List;

/**
 * 选择地址的页面
 * 进去需要传位置信息
 */

public class LocationAddressActivity extends BaseActivity<ActivityLocationAddressBinding> {
    private BaiduMap mBaiduMap;
    /**
     * Read in setViewModel; init centres the map on it only when it is non-null.
     */
    private BDLocation mLocation;
    private LocationAddressViewModel mLocationViewModel;
    private TextView mPopView;
    public SuggestionSearch mSuggestionSearch;
    /**
     * Starts as the passed location's city and is refilled from SPUtils.getAreaName whenever it is
     * empty at query time.
     */
    private String mCity;
    private LinearLayoutManager layoutManager;
    private BitmapDescriptor mCurrentMarker;
    /**
     * Set by an item click and cleared by the next non-empty text change, which then skips one
     * suggestion request.
     */
    private boolean hasOnClick = false;
    private BindingTool mBindingTool;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location_address;
    }

    @Override
    protected void init() {
        super.init();
        mPopView = new TextView(getApplicationContext());
        mBaiduMap = mBinding.baidumap1.getMap();
        layoutManager = new LinearLayoutManager(BMapManager.getContext());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mBinding.rvResult.setLayoutManager(layoutManager);
        mBinding.rvResult.setHasFixedSize(true);
        mBinding.rvResult.addItemDecoration(new DividerLinearItemDecoration(BMapManager.getContext(), 0, R.drawable.divider));
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(listener);
        mBinding.searchEv.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // No view model exists when the location extra was missing, so typing then does
                // nothing.
                if (mLocationViewModel == null) {
                    return;
                }
                if (TextUtils.isEmpty(s)) {
                    // Empty text sets the button label to 取消, while sending a search request sets
                    // it to 确定.
                    mLocationViewModel.mBtnText.set("取消");
                } else {
                    // This change follows a chosen suggestion, so the flag is consumed and no
                    // query is sent; the next typed change searches again.
                    if (hasOnClick) {
                        hasOnClick = false;
                    } else {

                        if (TextUtils.isEmpty(mCity))
                            mCity = SPUtils.getAreaName();
                        // Each non-empty change sends one request, and its results arrive later in
                        // listener.
                        mSuggestionSearch.requestSuggestion((new SuggestionSearchOption())
                                .keyword(s.toString())
                                .city(mCity));
                        mLocationViewModel.mBtnText.set("确定");
                    }

                }
            }
        });
        if (mLocation != null) {
            locationPosition(mLocation.getLatitude(), mLocation.getLongitude());
        }
    }

    @Override
    protected void setViewModel() {
        // With no location, the toast is shown and neither the view model nor the binding variable
        // is set.
        mLocation = getIntent().getParcelableExtra("location");
        if (mLocation == null) {
            ToastUitl.showShort("定位出现问题，请检查您的手机是否开启定位权限");
        } else {
            mCity = mLocation.getCity();
            mLocationViewModel = new LocationAddressViewModel(mCity);
            mBinding.setViewModel(mLocationViewModel);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mBinding.baidumap1.onDestroy();
        mSuggestionSearch.destroy();
    }

    public OnGetSuggestionResultListener listener = new OnGetSuggestionResultListener() {
        @Override
        public void onGetSuggestionResult(SuggestionResult res) {
            // A null result or a null list leaves the previous list and its visibility untouched.
            if (res == null || res.getAllSuggestions() == null) {
                return;
            }
            mLocationViewModel.mRvVisible.set(View.VISIBLE);
            List<SuggestionResult.SuggestionInfo> list = res.getAllSuggestions();
            // A new tool and adapter are built for every result, so the list is replaced rather
            // than merged.
            mBindingTool = new BindingTool(R.layout.layout_search_item, 2);
            BindingAdapter adapter = new BindingAdapter(mBindingTool, list);
            adapter.setItemClickLister((View view, int position) -> {
                // Set before mEvText changes, so the next non-empty text change skips its
                // suggestion request instead of searching again.
                hasOnClick = true;
                SuggestionResult.SuggestionInfo suggestionInfo = list.get(position);
                // The tag carries the chosen SuggestionInfo to whatever handles the search button.
                mBinding.btnSearch.setTag(suggestionInfo);
                // Some suggestions carry no point; then the map stays where it is, but the text is
                // still filled in.
                if (suggestionInfo.pt != null) {
                    locationPosition(suggestionInfo.pt.latitude, suggestionInfo.pt.longitude);
                }
                mLocationViewModel.mEvText.set(suggestionInfo.key);
                mLocationViewModel.mRvVisible.set(View.GONE);
                Utils.closeKeyBoard(mBinding.searchEv);
            });
            mBinding.rvResult.setAdapter(adapter);
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on each resume, so the marker icon and location layer are set again every time the
        // page returns to the front.
        initBaiduMap();
    }

    /**
     * 初始化百度地图
     */
    public void initBaiduMap() {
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
    public void locationPosition(double lat, double lon) {

        // 构造定位数据
        MyLocationData locData = new MyLocationData.Builder().accuracy(0)
                .direction(0).latitude(lat)
                .longitude(lon).build();
        // 设置定位数据
        mBaiduMap.setMyLocationData(locData);

        LatLng ll = new LatLng(lat,
                lon);

        // As on the order detail page, the marker sits at the point with accuracy and direction 0,
        // and the camera is animated there at zoom 16.
        MapStatus.Builder builder = new MapStatus.Builder();
        builder.target(ll).zoom(16.0f);
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()));
    }
}
