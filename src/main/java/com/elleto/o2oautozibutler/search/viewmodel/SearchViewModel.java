/*
 * Holds the hot-keyword and result lists bound by the search screen, and builds the search-type
 * picker dialog. addServices and addGoods each replace the hot list with a fixed set of eight
 * entries; SearchActivity calls one or the other whenever the mode is set or switched.
 * showTypeDialog places its dialog just below a given anchor view, shows it, and returns it so the
 * caller can attach click handlers and dismiss it.
 */
package com.elleto.o2oautozibutler.search.viewmodel;

import android.app.Dialog;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.search.model.SearchBean;

import me.tatarka.bindingcollectionadapter.ItemView;

public class SearchViewModel {

    public final ObservableList<SearchBean> searchHotViewModel = new ObservableArrayList<SearchBean>();
    public final ItemView searchHotView = ItemView.of(2, R.layout.item_search_hot);

    public final ObservableList<SearchBean> searchListViewModel = new ObservableArrayList<SearchBean>();
    public final ItemView searchListView = ItemView.of(2, R.layout.item_search_list);

    /**
     * With gravity TOP|LEFT, lp.x and lp.y are offsets from the window's top-left corner. Example:
     * an anchor at x=100, y=40, 200 wide and 60 high gives x=(100+200)/2=150 and y=40+60+20=120.
     * The dialog can be cancelled by touching outside it or by pressing back.
     */
    public Dialog showTypeDialog(Context context, View view, View anchor) {
        DisplayMetrics mDisplayMetrics = new DisplayMetrics();
        WindowManager windowManager = (WindowManager) context
                .getSystemService(Context.WINDOW_SERVICE);
        windowManager.getDefaultDisplay().getMetrics(mDisplayMetrics);
        Dialog dialog = new Dialog(context, R.style.DialogStyleBottom);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(view);
        Window dlgwin = dialog.getWindow();
        WindowManager.LayoutParams lp = dlgwin.getAttributes();
        lp.gravity = Gravity.TOP | Gravity.LEFT;

        lp.x = (int) ((anchor.getX() + anchor.getWidth()) / 2);
        lp.y = (int) anchor.getY() + anchor.getHeight() + (int) 20;
        // Applies the changed layout parameters to the dialog window before it is shown.
        dialog.onWindowAttributesChanged(lp);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setCancelable(true);
        dialog.show();
        return dialog;
    }

    /**
     * Clearing first means that switching modes replaces the hot list instead of adding to it.
     * Each entry pairs a label with an id string.
     */
    public void addServices() {
        searchHotViewModel.clear();
        searchHotViewModel.add(new SearchBean("洗车", "1608170913220007"));
        searchHotViewModel.add(new SearchBean("美容", "1609081715130002"));
        searchHotViewModel.add(new SearchBean("换轮胎", "1610241551280327"));
        searchHotViewModel.add(new SearchBean("换电瓶", "1611031653070051"));
        searchHotViewModel.add(new SearchBean("小保养", "1608170913220011"));
        searchHotViewModel.add(new SearchBean("大保养", "1608170913220012"));
        searchHotViewModel.add(new SearchBean("换刹车片", "1611021724000163"));
        searchHotViewModel.add(new SearchBean("钣喷", "1609081715470004"));
    }

    /**
     * Parts entries use the same text for both fields.
     */
    public void addGoods() {
        searchHotViewModel.clear();
        searchHotViewModel.add(new SearchBean("机油", "机油"));
        searchHotViewModel.add(new SearchBean("机滤", "机滤"));
        searchHotViewModel.add(new SearchBean("火花塞", "火花塞"));
        searchHotViewModel.add(new SearchBean("雨刮片", "雨刮片"));
        searchHotViewModel.add(new SearchBean("防冻液", "防冻液"));
        searchHotViewModel.add(new SearchBean("车灯", "车灯"));
        searchHotViewModel.add(new SearchBean("空调滤清器", "空调滤清器"));
        searchHotViewModel.add(new SearchBean("空气滤清器", "空气滤清器"));
    }
}
