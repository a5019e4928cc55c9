// Stand-in for SuggestionSearch of the Baidu map SDK (a map server): suggests places from the small list below that match every typed word, those of the given city first, delivered on the main thread.
package com.baidu.mapapi.search.sug;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/**
 * Answers from the fixed table instead of querying the map service over the network, so no request
 * can fail and only these fifteen places can ever be suggested.
 */
public class SuggestionSearch {

    /** city, district, name, latitude, longitude. */
    private static final String[][] PLACES = {
            {"深圳市", "福田区", "深圳市民中心", "22.543099", "114.057868"},
            {"深圳市", "福田区", "福田汽车站", "22.528446", "114.026018"},
            {"深圳市", "福田区", "车公庙地铁站", "22.535480", "114.025636"},
            {"深圳市", "福田区", "华强北路", "22.546950", "114.085947"},
            {"深圳市", "罗湖区", "深圳火车站", "22.531950", "114.117813"},
            {"深圳市", "罗湖区", "东门步行街", "22.548170", "114.120190"},
            {"深圳市", "南山区", "深圳湾公园", "22.507080", "113.951670"},
            {"深圳市", "南山区", "南山科技园", "22.540503", "113.934528"},
            {"深圳市", "宝安区", "深圳宝安国际机场", "22.639258", "113.810664"},
            {"深圳市", "龙岗区", "龙岗汽车站", "22.720968", "114.246899"},
            {"深圳市", "龙华区", "深圳北站", "22.609725", "114.029113"},
            {"广州市", "天河区", "广州东站", "23.150637", "113.324520"},
            {"广州市", "越秀区", "广州火车站", "23.149150", "113.257090"},
            {"北京市", "东城区", "北京站", "39.902779", "116.427287"},
            {"北京市", "海淀区", "中关村", "39.983424", "116.322987"},
    };

    private final Handler handler = new Handler(Looper.getMainLooper());
    private OnGetSuggestionResultListener listener;

    public static SuggestionSearch newInstance() {
        return new SuggestionSearch();
    }

    public void setOnGetSuggestionResultListener(OnGetSuggestionResultListener listener) {
        this.listener = listener;
    }

    public boolean requestSuggestion(SuggestionSearchOption option) {
        if (option == null || TextUtils.isEmpty(option.keyword)) {
            return false;
        }
        String[] words = option.keyword.trim().split("\\s+");
        String city = option.city == null ? "" : option.city.replace("市", "");
        List<SuggestionResult.SuggestionInfo> inCity = new ArrayList<>();
        List<SuggestionResult.SuggestionInfo> elsewhere = new ArrayList<>();
        for (String[] place : PLACES) {
            String text = place[0] + place[1] + place[2];
            boolean matches = true;
            for (String word : words) {
                matches &= text.contains(word);
            }
            if (matches) {
                SuggestionResult.SuggestionInfo info = new SuggestionResult.SuggestionInfo();
                info.city = place[0];
                info.district = place[1];
                info.key = place[2];
                info.pt = new LatLng(Double.parseDouble(place[3]), Double.parseDouble(place[4]));
                (!city.isEmpty() && place[0].startsWith(city) ? inCity : elsewhere).add(info);
            }
        }
        inCity.addAll(elsewhere);
        final SuggestionResult result = new SuggestionResult(inCity.isEmpty() ? null : inCity);
        handler.post(() -> {
            if (listener != null) {
                listener.onGetSuggestionResult(result);
            }
        });
        return true;
    }

    public void destroy() {
        listener = null;
        handler.removeCallbacksAndMessages(null);
    }
}
