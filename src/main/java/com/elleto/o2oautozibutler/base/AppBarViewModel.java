package com.elleto.o2oautozibutler.base;

import android.app.Activity;
import android.databinding.ObservableField;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.R;
import com.solrovan.command.ReplyCommand;

/**
 * Feeds the app bar (layout_tool_bar with its title bar and search bar). The toolbar is GONE
 * while title is null, so the search-bar setups give it an empty title.
 */
public class AppBarViewModel {

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<Integer> navigation = new ObservableField<>();
    public final ObservableField<Boolean> isShowTitle = new ObservableField<>(false);

    public final ObservableField<Boolean> isShow = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowType = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowSearch = new ObservableField<>(false);
    public final ObservableField<Boolean> isShowCart = new ObservableField<>(false);
    public final ObservableField<String> search = new ObservableField<>();
    public final ObservableField<String> searchType = new ObservableField<>();
    public final ObservableField<String> cartNum = new ObservableField<>();

    // Default back: close the current screen.
    public ReplyCommand naviCommon = new ReplyCommand(() -> {
        Activity activity = App.getAppContext().getCurrentActivity();
        if (activity != null) {
            activity.finish();
        }
    });
    public ReplyCommand searchCommand;
    public ReplyCommand searchTypeCommand;
    public ReplyCommand cartCommand;

    public AppBarViewModel() {
    }

    public AppBarViewModel(String title, boolean showBack) {
        setTitle(title);
        if (showBack) {
            showLeft();
        }
    }

    public void setTitle(String title) {
        this.title.set(title);
        isShowTitle.set(true);
    }

    public void setNavigation(int res) {
        navigation.set(res);
    }

    public void showLeft() {
        navigation.set(R.drawable.abc_ic_ab_back_material);
    }

    /**
     * Shows the search bar instead of the title; hint goes to the search field, showType shows the
     * search-type switch.
     */
    public void showSearch(String hint, boolean showType) {
        if (title.get() == null) {
            title.set("");
        }
        isShowTitle.set(false);
        isShow.set(true);
        isShowSearch.set(true);
        isShowType.set(showType);
        search.set(hint);
    }

    public void showCart(int count) {
        isShowCart.set(true);
        cartNum.set(String.valueOf(count));
    }
}
