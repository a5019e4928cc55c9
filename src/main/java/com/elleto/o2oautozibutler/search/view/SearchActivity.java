/*
 * Runs the search screen, which works in one of two modes, services ("1") or parts ("2"), held in
 * currentType. init reads the starting mode from the intent extra named by SEARCHTYPE, sets the
 * app bar hint and label, and loads the matching hot list. The app bar's type command opens a
 * picker dialog that can switch the mode and reload the hot list. Pressing the keyboard's search
 * action sends the typed text to the shop screen in service mode, or to MallListActivity
 * otherwise. The right-hand menu item closes the screen.
 */
package com.elleto.o2oautozibutler.search.view;

import android.app.Dialog;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import base.lib.ui.App;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.AppBarViewModel;
import com.elleto.o2oautozibutler.base.BaseActivity;
import com.elleto.o2oautozibutler.databinding.ActivitySearchBinding;
import com.elleto.o2oautozibutler.databinding.LayoutSearchTypeBinding;
import com.elleto.o2oautozibutler.mall.list.MallListActivity;
import com.elleto.o2oautozibutler.search.viewmodel.SearchViewModel;
import com.elleto.o2oautozibutler.utils.NavigateUtils;

public class SearchActivity extends BaseActivity<ActivitySearchBinding> {

    /**
     * These are the two values that currentType and the SEARCHTYPE extra may hold; the switch in
     * init matches the same literals.
     */
    public static final String SEARCH_SERVICE = "1";
    public static final String SEARCH_GOOD = "2";

    /**
     * Key of the intent extra that init reads to choose the starting mode.
     */
    public static String SEARCHTYPE = "searchType";

    private SearchViewModel mViewModel;
    private AppBarViewModel appBarViewModel;

    /**
     * Every branch compares this against SEARCH_SERVICE only, so any value other than "1" is
     * handled as parts search.
     */
    private String currentType;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    protected void setViewModel() {
        Toolbar toolbar = (Toolbar) mBinding.getRoot().findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        appBarViewModel = new AppBarViewModel();
        mBinding.setAppbar(appBarViewModel);
        mViewModel = new SearchViewModel();
        mBinding.setViewModel(mViewModel);

        EditText editText = (EditText) mBinding.getRoot().findViewById(R.id.et_seach);
        ((EditText) mBinding.getRoot().findViewById(R.id.et_seach)).setVisibility(View.VISIBLE);
        // Only IME_ACTION_SEARCH navigates. Returning false leaves the action unconsumed, so the
        // editor's default handling still runs.
        editText.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                // Service mode passes the keyword to the shop screen. Parts mode puts it under
                // "keyWords" in a bundle for MallListActivity.
                if (currentType.equals(SEARCH_SERVICE)) {
                    NavigateUtils.startMainActivityForShop("服务", v.getText().toString(), "", "", "", true);
                } else {
                    Bundle bundle = new Bundle();
                    bundle.putString("keyWords", v.getText().toString());
                    NavigateUtils.startActivity(App.getAppContext().getCurrentActivity(), MallListActivity.class, bundle);
                }
            }
            return false;
        });

        // Runs each time the app bar's type selector is tapped, and inflates a fresh picker layout
        // on every tap.
        appBarViewModel.searchTypeCommand = new ReplyCommand<>(() -> {
            LayoutSearchTypeBinding layoutSearchTypeBinding = DataBindingUtil.inflate(
                    getLayoutInflater(), R.layout.layout_search_type, null, false);
            // The active mode is drawn in text_primary and the other in text_normal, so the picker
            // shows which mode is current.
            if (currentType.equals(SEARCH_SERVICE)) {
                layoutSearchTypeBinding.tvService.setTextColor(getResources().getColor(R.color.text_primary));
                layoutSearchTypeBinding.tvGood.setTextColor(getResources().getColor(R.color.text_normal));
            } else {
                layoutSearchTypeBinding.tvService.setTextColor(getResources().getColor(R.color.text_normal));
                layoutSearchTypeBinding.tvGood.setTextColor(getResources().getColor(R.color.text_primary));
            }
            // showTypeDialog has already shown the dialog, so the click listeners below are
            // attached to a visible dialog. They use its reference only to dismiss it.
            Dialog dialog = mViewModel.showTypeDialog(
                    SearchActivity.this,
                    layoutSearchTypeBinding.getRoot(),
                    mBinding.getRoot().findViewById(R.id.search_type));
            layoutSearchTypeBinding.tvService.setOnClickListener(view -> {
                // Choosing the mode that is already active only closes the dialog; the label and
                // hot list are changed only on a real switch.
                if (!currentType.equals(SEARCH_SERVICE)) {
                    currentType = SEARCH_SERVICE;
                    appBarViewModel.searchType.set("服务");
                    mViewModel.addServices();
                }
                dialog.dismiss();
            });

            layoutSearchTypeBinding.tvGood.setOnClickListener(view -> {
                if (!currentType.equals(SEARCH_GOOD)) {
                    currentType = SEARCH_GOOD;
                    appBarViewModel.searchType.set("配件");
                    mViewModel.addGoods();
                }
                dialog.dismiss();
            });
        });
    }

    @Override
    protected void init() {
        // Services are loaded before the extra is read, so the hot list is filled even when the
        // extra matches neither case.
        mViewModel.addServices();

        // The extra's value becomes the starting currentType.
        String s = getIntent().getExtras().getString(SEARCHTYPE);
        currentType = s;
        switch (s) {
            case "1":
                appBarViewModel.showSearch("请输入服务项目名称", true);
                appBarViewModel.isShowSearch.set(false);
                appBarViewModel.searchType.set("服务");
                mViewModel.addServices();
                break;
            case "2":
                appBarViewModel.showSearch("请输入商品名称", true);
                appBarViewModel.isShowSearch.set(false);
                appBarViewModel.searchType.set("配件");
                mViewModel.addGoods();
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu, menu);
        // The right-hand action item is relabelled "取消"; selecting it runs finish() in
        // onOptionsItemSelected.
        MenuItem item = menu.findItem(R.id.action_right);
        item.setTitle("取消");
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.action_right:
                finish();
                break;
            default:
                break;
        }
        // Still delegates to super after finishing, so the base class sees every item.
        return super.onOptionsItemSelected(item);
    }

}
