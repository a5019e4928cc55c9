/*
 * Shows a service's detail page inside a WebView. The activity must call setData before the
 * fragment's setViewModel and init run: setViewModel binds the bean with a new
 * ServiceDetailViewModel, and init configures the WebView and loads a server page built from the
 * bean's id. If setData has not been called by then, init throws on mData.id.
 */
package com.elleto.o2oautozibutler.shop.servicedetail.view;

import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseFragment;
import com.elleto.o2oautozibutler.databinding.FragmentServiceDetailBinding;
import com.elleto.o2oautozibutler.net.consts.HttpConsts;
import com.elleto.o2oautozibutler.net.http.HttpGetParams;
import com.elleto.o2oautozibutler.shop.servicedetail.model.ServiceDetailBean;
import com.elleto.o2oautozibutler.shop.servicedetail.viewmodel.ServiceDetailViewModel;

public class ServiceDetailFragment extends BaseFragment<FragmentServiceDetailBinding> {

    private ServiceDetailBean mData;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_service_detail;
    }

    @Override
    protected void setViewModel() {
        mBinding.setViewModel(new ServiceDetailViewModel());
        mBinding.setData(mData);
    }

    @Override
    protected void init() {
        //禁止跳转系统浏览器
        mBinding.wvService.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String urls) {
                // Returning true means the WebView loads no link at all, so taps on links inside
                // the page go nowhere instead of opening an external browser.
                return true;
            }
        });
        LinearLayout.LayoutParams mWebViewLP = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT);
        mBinding.wvService.setLayoutParams(mWebViewLP);
        mBinding.wvService.setInitialScale(25);// 为25%，最小缩放等级
        mBinding.wvService.setHorizontalScrollBarEnabled(false);// 水平不显示
        mBinding.wvService.setVerticalScrollBarEnabled(false); // 垂直不显示
        // 可以加载js
        mBinding.wvService.getSettings().setJavaScriptEnabled(true);
        // With the wide viewport, the 25% initial scale shows the page zoomed out to fit, and zoom
        // support lets the user enlarge it.
        mBinding.wvService.getSettings().setUseWideViewPort(true);
        // 设置可以支持缩放
        mBinding.wvService.getSettings().setSupportZoom(true);

        // The URL is the server base plus the fixed detail path plus the query HttpGetParams
        // builds for the service id.
        mBinding.wvService.loadUrl(HttpConsts.getServer() + "api/ser/serviceLocation/showServiceProjectNoteDetail.do?" + HttpGetParams.paramShowServiceProjectNoteDetail(mData.id));
    }

    public void setData(ServiceDetailBean data) {
        this.mData = data;
    }
}
