/*
 * Backs the city picker with two lists: a fixed grid of hot cities, and the opened cities loaded
 * from the server. The loaded list is flattened into a letter header row followed by that letter's
 * areas. The selector picks a row layout by whether the row's letter is empty. getPosition turns a
 * letter into a list index for the side bar. clickCommand looks up the area for the located city,
 * saves its id, its name and a changed flag through SPUtils, then finishes the current activity.
 */
package com.elleto.o2oautozibutler.search.viewmodel;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;

import base.lib.ui.App;
import base.lib.util.SPUtils;

import com.solrovan.command.ReplyCommand;
import com.elleto.o2oautozibutler.R;
import com.elleto.o2oautozibutler.base.BaseApp;
import com.elleto.o2oautozibutler.net.http.HttpPostParams;
import com.elleto.o2oautozibutler.net.http.HttpRequest;
import com.elleto.o2oautozibutler.net.subscribers.ProgressSubscriber;
import com.elleto.o2oautozibutler.search.model.CityBean;

import java.util.ArrayList;
import java.util.List;

import me.tatarka.bindingcollectionadapter.BaseItemViewSelector;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewSelector;

public class CityViewModel {

    /**
     * Holds the flattened rows that getPosition scans; cityListViewModel receives the same rows
     * once they load.
     */
    public List<CityBean.Area> mAreas = new ArrayList<>();
    public final ObservableField<String> city = new ObservableField<>();

    public final ObservableList<CityBean.Area> cityHotViewModel = new ObservableArrayList<>();
    public final ItemView cityHotView = ItemView.of(2, R.layout.item_city_hot);

    public final ObservableList<CityBean.Area> cityListViewModel = new ObservableArrayList<>();
    /**
     * A row with an empty letter is drawn as a city; a row with a letter is drawn as a section
     * header.
     */
    public final ItemViewSelector<CityBean.Area> cityListView = new BaseItemViewSelector<CityBean.Area>() {
        @Override
        public void select(ItemView itemView, int position, CityBean.Area item) {
            if (TextUtils.isEmpty(item.letter)) {
                itemView.set(2, R.layout.item_city_list);
            } else {
                itemView.set(2, R.layout.item_city_letter);
            }
        }
    };

    /**
     * 加载热门城市和已开通城市列表
     */
    public CityViewModel() {
        // The city label starts as the location service's current city.
        city.set(BaseApp.getLocationService().getCity());
        setHotCity();

        // The request starts in the constructor, so every new view model fetches the list again
        // and appends to it in onNext.
        HttpRequest.QearchUserCity(HttpPostParams.paramEmpty())
                .subscribe(new ProgressSubscriber<CityBean>() {
                    @Override
                    public void onNext(CityBean cityBean) {
                        // Example: openArea [A: x, y] and [B: z] become mAreas [A header, x, y, B
                        // header, z], and getPosition("B") then returns 3.
                        for (CityBean.OpenArea openArea : cityBean.openArea) {
                            CityBean.Area area = new CityBean.Area();
                            area.letter = openArea.letter;
                            mAreas.add(area);
                            for (CityBean.Area item : openArea.area) {
                                mAreas.add(item);
                            }
                        }
                        cityListViewModel.addAll(mAreas);
                    }
                });
    }

    /**
     * Uses the location service's city, not the city label, as the lookup key. The current
     * activity is finished only after the three values are stored.
     */
    public ReplyCommand clickCommand = new ReplyCommand(() -> HttpRequest.SearchUserCity(HttpPostParams.paramSearchUserCity(BaseApp.getLocationService().getCity()))
            .subscribe(new ProgressSubscriber<CityBean>() {
                @Override
                public void onNext(CityBean cityBean) {
                    SPUtils.setAreaChanged(true);
                    SPUtils.setAreaId(cityBean.areaId);
                    SPUtils.setAreaName(cityBean.areaName);
                    App.getAppContext().getCurrentActivity().finish();
                }
            }));


    /**
     * Adds the ten fixed hot cities once, from the constructor, in this order; the id strings are
     * passed as given.
     */
    private void setHotCity() {
        cityHotViewModel.add(new CityBean.Area("110100", "北京市"));
        cityHotViewModel.add(new CityBean.Area("120100", "天津市"));
        cityHotViewModel.add(new CityBean.Area("190100", "上海市"));
        cityHotViewModel.add(new CityBean.Area("290100", "广州市"));
        cityHotViewModel.add(new CityBean.Area("290300", "深圳市"));
        cityHotViewModel.add(new CityBean.Area("270100", "武汉市"));
        cityHotViewModel.add(new CityBean.Area("210100", "杭州市"));
        cityHotViewModel.add(new CityBean.Area("260100", "郑州市"));
        cityHotViewModel.add(new CityBean.Area("250100", "济南市"));
        cityHotViewModel.add(new CityBean.Area("251400", "德州市"));
    }

    /**
     * 根据字母得到列表位置
     *
     * @param s 字母
     * @return 列表位置
     */
    public int getPosition(String s) {
        // Returns the index of the first row whose letter equals s. With no match, or before the
        // list has loaded, it returns 0, so the list scrolls to the top.
        int index = 0;
        for (int i = 0; i < mAreas.size(); i++) {
            if (mAreas.get(i).letter != null && mAreas.get(i).letter.equals(s)) {
                index = i;
                break;
            }
        }
        return index;
    }
}
