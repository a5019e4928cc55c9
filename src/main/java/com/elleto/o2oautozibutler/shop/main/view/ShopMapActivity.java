/*
 * Shows the shops passed in the launching intent as markers on a Baidu map centred on the device
 * location, and lets the user reload them by picking a service category from an expandable tab.
 * init reads the "shops" and "serviceData" extras, sets zoom and centre, builds the tab, then
 * draws the markers and installs the click listener. Tapping a shop marker highlights it, greys
 * the others and opens a bottom popup with the shop's services, a detail link and a navigation
 * dialog. Picking a category replaces shops, clears the map and redraws every marker.
 */
package com.elleto.o2oautozibutler.shop.main.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import base.lib.util.SPUtils;
import base.lib.util.Utils;
import base.lib.widget.recycleview.BindingAdapter;
import base.lib.widget.recycleview.BindingTool;

import com.baidu.mapapi.BMapManager;
import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.common.view.ItemBean;
import com.elleto.o2oautozibutler.common.view.ViewSecondItem;
import com.elleto.o2oautozibutler.databinding.ActivityShopMapBinding;
import com.elleto.o2oautozibutler.databinding.LayoutMapChoiceBinding;
import com.elleto.o2oautozibutler.databinding.LayoutShopServiceBinding;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.shop.main.model.ShopBean;
import com.elleto.o2oautozibutler.shop.main.viewmodel.MapViewModel;
import com.elleto.o2oautozibutler.shop.servicedetail.view.ServiceDetailActivity;
import com.elleto.o2oautozibutler.shop.shopdetail.view.ShopDetailActivity;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;

public class ShopMapActivity extends BaseActivity<ActivityShopMapBinding> {
    private BaiduMap mBaiduMap;
    private MapViewModel mViewModel;
    private BitmapDescriptor mCurrentMarker;
    /**
     * Last popup shown, kept so onDestroy can dismiss it if it is still on screen.
     */
    private PopupWindow mPopupWindow;
    private ViewSecondItem viewService;
    private ArrayList<View> mViewArray = new ArrayList<>();
    /**
     * Current shop list; replaced wholesale by each category reload before markers are redrawn.
     */
    private List<ShopBean.Shop> shops;
    private List<ItemBean> serviceData = new ArrayList<>();
    /**
     * Shop markers currently on the map, not including the location marker; the click listener
     * walks this list to grey out unselected markers.
     */
    private List<Marker> mMarkers = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_shop_map;
    }

    @Override
    protected void setViewModel() {
        mBinding.setAppbar(new AppBarViewModel("地图模式", true));
        mViewModel = new MapViewModel();
        mBinding.setViewModel(mViewModel);
    }

    @Override
    protected void init() {
        // Both extras must be present as serializable lists, since getExtras() is dereferenced
        // directly and the casts are unchecked.
        shops = (List<ShopBean.Shop>) getIntent().getExtras().getSerializable("shops");
        serviceData = (List<ItemBean>) getIntent().getExtras().getSerializable("serviceData");
        mBaiduMap = mBinding.bmapView.getMap();
        // Zoom is applied at once, then the camera animates to the device location at the same
        // zoom, so the view ends up centred there at level 16.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(16f).build()));
        mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().target(new LatLng(BaseApp.getLocationService().getLatitude
                (), BaseApp.getLocationService().getLontitude())).zoom(16f).build()));
        initExpandView();
        setMarkers();
        setMarkerListener();
    }

    /**
     * Draws the location marker first, with no extra info, then one grey marker per shop carrying
     * the shop in a Bundle under "shop". init calls this on a fresh map, and the category reload
     * clears the map before calling it again.
     */
    public void setMarkers() {
        mBaiduMap.addOverlay(new
                MarkerOptions()
                .position(new LatLng(BaseApp.getLocationService().getLatitude
                        (), BaseApp.getLocationService().getLontitude()))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_baidu_map_location)));
        // Keeps mMarkers in step with the shop overlays about to be added, so stale markers from a
        // previous load are not recoloured.
        mMarkers.clear();
        Observable.from(shops).subscribe(shop -> {
            OverlayOptions option = new MarkerOptions()
                    .position(new LatLng(shop.latY, shop.lonX))
                    .icon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_gray));
            Marker marker = (Marker) (mBaiduMap.addOverlay(option));
            Bundle bundle = new Bundle();
            bundle.putSerializable("shop", shop);
            marker.setExtraInfo(bundle);
            mMarkers.add(marker);
        });
    }

    private void setMarkerListener() {
        // Returning true consumes every marker tap, including taps on the location marker.
        BaiduMap.OnMarkerClickListener mMarkerlis = marker -> {
            // Only shop markers carry extra info, so taps on the location marker do nothing.
            if (marker.getExtraInfo() != null) {
                marker.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker));
                // The filter compares by reference, so every marker except the tapped one is set
                // back to grey.
                Observable.from(mMarkers).filter(marker1 -> marker1 != marker).subscribe(marker1 -> marker1.setIcon(BitmapDescriptorFactory.fromResource(R.mipmap.map_marker_gray)));
                ShopBean.Shop shop = (ShopBean.Shop) marker.getExtraInfo().get("shop");
                showPop(shop);
            }
            return true;
        };
        mBaiduMap.setOnMarkerClickListener(mMarkerlis);

    }

    /**
     * Builds a single tab whose only panel is viewService; index 0 in setTitle refers to that tab.
     */
    private void initExpandView() {
        viewService = new ViewSecondItem(BMapManager.getContext());
        viewService.setData(serviceData);
        mViewArray.add(viewService);
        ArrayList<String> mTextArray = new ArrayList<>();
        mTextArray.add("服务分类");
        mBinding.expandtabView.setValue(mTextArray, mViewArray);
        viewService.setOnSelectListener(itemBean -> {
            // Collapses the open panel before the request starts.
            mBinding.expandtabView.onPressBack();
            String categoryId, projectId;
            // A match here sends the item id as a category id and uses getType() as the tab title;
            // any other value sends it as a project id and shows the value itself.
            if (itemBean.getValue().equals("全部")) {
                mBinding.expandtabView.setTitle(itemBean.getType(), 0);
                categoryId = itemBean.getId();
                projectId = "";
            } else {
                mBinding.expandtabView.setTitle(itemBean.getValue(), 0);
                categoryId = "";
                projectId = itemBean.getId();
            }
            // Location is passed as strings with longitude before latitude, plus the stored area
            // id; the result only takes effect in onNext.
            HttpRequest.ListQxc(HttpPostParams.paramListQxc
                    ("0", BaseApp.getLocationService().getLontitude() + "", BaseApp.getLocationService().getLatitude() + "", categoryId, projectId, "", "minDistance", "", "", "10", "1", SPUtils.getAreaId(), "")).subscribe(new ProgressSubscriber<ShopBean>() {
                @Override
                public void onNext(ShopBean shopBean) {
                    shops = shopBean.list;
                    // clear() removes all overlays, including the location marker, which
                    // setMarkers adds back.
                    mBaiduMap.clear();
                    setMarkers();
                }
            });

        });
    }

    private void showPop(ShopBean.Shop shop) {
        LayoutShopServiceBinding pop = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_shop_service, null, false);
        pop.setData(shop);
        // A shop without projectViews gets an empty list, so the popup still opens with no service
        // rows.
        BindingAdapter<ShopBean.ShopService> adapter = new BindingAdapter<>(new BindingTool(R.layout.shop_item_service, 2), shop.projectViews == null ? new ArrayList<>() : shop.projectViews);
        adapter.setItemClickLister((view, position) -> {
            Bundle b = new Bundle();
            // position indexes projectViews directly, matching the list the adapter was built
            // from.
            b.putString("serviceId", shop.projectViews.get(position).id);
            NavigateUtils.startActivity(this, ServiceDetailActivity.class, b);
        });
        pop.rvService.setAdapter(adapter);
        pop.rlShop.setOnClickListener(v -> {
            Bundle b = new Bundle();
            b.putString("partyId", shop.partyId);
            b.putString("shopId", shop.id);
            NavigateUtils.startActivity(this, ShopDetailActivity.class, b);
        });
        pop.tvNav.setOnClickListener(v -> {
            showMapChoice(shop);
        });
        // The popup is focusable and spans the full width; each marker tap builds a new one and
        // stores it in mPopupWindow.
        mPopupWindow = new PopupWindow(pop.getRoot(), ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        mPopupWindow.setTouchable(true);
        mPopupWindow.setOutsideTouchable(true);
        // An empty background drawable is set because PopupWindow on older Android versions only
        // closes on outside touches when a background is present.
        mPopupWindow.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        //pop显示
        mPopupWindow.showAtLocation(mBinding.expandtabView, Gravity.BOTTOM, 0, 0);
    }

    private void showMapChoice(ShopBean.Shop shop) {
        LayoutMapChoiceBinding choiceBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.layout_map_choice, null, false);
        choiceBinding.setData(shop);
        choiceBinding.setViewModel(mViewModel);
        // Only cancel is wired here; the other choices in the dialog reach mViewModel through data
        // binding.
        Dialog dialog = Utils.showBottomDialog(this, choiceBinding.getRoot());
        choiceBinding.tvCancel.setOnClickListener(v -> dialog.dismiss());
    }
    @Override
    protected void onDestroy() {
        // A popup still showing when the activity is destroyed would leak its window, so it is
        // dismissed first.
        if (mPopupWindow != null && mPopupWindow.isShowing()) {
            mPopupWindow.dismiss();
        }
        // The Baidu MapView must be told about the destroy itself to release its map resources.
        mBinding.bmapView.onDestroy();
        super.onDestroy();
    }
}
