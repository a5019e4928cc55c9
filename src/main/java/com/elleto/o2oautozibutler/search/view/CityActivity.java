/*
 * Shows the city picker: it binds a CityViewModel and an app bar titled "城市选择", then links the
 * letter side bar to the city list. Touching a letter scrolls the list to the row that
 * CityViewModel.getPosition reports for that letter.
 */
package com.elleto.o2oautozibutler.search.view;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivityCityBinding;
import com.elleto.o2oautozibutler.search.viewmodel.CityViewModel;

public class CityActivity extends BaseActivity<ActivityCityBinding>{

    private CityViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_city;
    }

    @Override
    protected void setViewModel() {
        mViewModel = new CityViewModel();
        mBinding.setViewModel(mViewModel);
        mBinding.setAppbar(new AppBarViewModel("城市选择",true));
    }

    @Override
    protected void init(){
        // Links the side bar to the dialog view from this layout before the touch listener is
        // attached.
        mBinding.sidrbar.setTextView(mBinding.dialog);

        //设置右侧[A-Z]快速导航栏触摸监听
        mBinding.sidrbar.setOnTouchingLetterChangedListener(
                s -> mBinding.rvCityList.scrollToPosition(mViewModel.getPosition(s)));
    }

}
