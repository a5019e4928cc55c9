/*
 * Sets up MagicIndicator views that follow a ViewPager: a tab strip of titles with a line
 * underneath, or a row of dots. Each setup makes a navigator, routes clicks on a title or dot to
 * viewPager.setCurrentItem, and calls ViewPagerHelper.bind so page scrolls move the indicator. The
 * shorter setTabs overload only supplies a default text size.
 */
package com.elleto.o2oautozibutler.utils;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.DimenRes;
import android.support.v4.view.ViewPager;

import base.lib.ui.App;

import com.magicindicator.MagicIndicator;
import com.magicindicator.ViewPagerHelper;
import com.magicindicator.buildins.circlenavigator.ScaleCircleNavigator;
import com.magicindicator.buildins.commonnavigator.CommonNavigator;
import com.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import com.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import com.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import com.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import com.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;
import com.elleto.o2oautozibutler.R;

import java.util.List;

public class NavBarUtils {

    /**
     * The adapter reads tabTitles directly when asked, not a copy taken here. A null list gives a
     * count of 0, so getTitleView is never called and indexing null cannot happen.
     */
    public static void setTabs(MagicIndicator indicator, List<String> tabTitles, ViewPager viewPager, @DimenRes int textSize) {

        CommonNavigator commonNavigator = new CommonNavigator(App.getAppContext());
        // Adjust mode fits all titles into the available width instead of making the strip
        // scrollable.
        commonNavigator.setAdjustMode(true); // 自动调整标题的大小和间距。
        commonNavigator.setSkimOver(true);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return tabTitles == null ? 0 : tabTitles.size();
            }

            @Override
            public IPagerTitleView getTitleView(Context context, final int index) {
                ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
                colorTransitionPagerTitleView.setNormalColor(Color.parseColor("#666666"));
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX; getDimension already returns pixels, so
                // passing the default sp unit would scale the size a second time.
                colorTransitionPagerTitleView.setTextSize(0, App.getAppContext().getResources().getDimension(textSize));
                colorTransitionPagerTitleView.setSelectedColor(Color.parseColor("#ff5e06"));
                colorTransitionPagerTitleView.setText(tabTitles.get(index));
                // index is captured per title, so tapping the third title selects page 2.
                colorTransitionPagerTitleView.setOnClickListener(view -> viewPager.setCurrentItem(index));
                return colorTransitionPagerTitleView;
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(1);
                // The line uses the same color as the selected title text, so the underline and
                // the highlighted title match.
                indicator.setColors(Color.parseColor("#ff5e06"));
                return indicator;
            }
        });
        // The navigator must be set before bind, because bind forwards ViewPager scroll events to
        // the indicator's current navigator.
        indicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }

    public static void setTabs(MagicIndicator indicator, List<String> tabTitles, ViewPager viewPager) {
        // Falls back to the text_size_14 dimension resource.
        setTabs(indicator, tabTitles, viewPager, R.dimen.text_size_14);
    }

    /**
     * count is the number of dots drawn; it should equal the pager's page count, because clicking
     * a dot passes its index straight to setCurrentItem.
     */
    public static void setCircleIndicator(MagicIndicator indicator, int count, ViewPager viewPager){
        ScaleCircleNavigator circleNavigator = new ScaleCircleNavigator(App.getAppContext());
        circleNavigator.setCircleCount(count);
        circleNavigator.setNormalCircleColor(App.getAppContext().getResources().getColor(R.color.white));
        circleNavigator.setSelectedCircleColor(App.getAppContext().getResources().getColor(R.color.text_primary));
        // The selected dot is drawn at the max radius and the others at the min radius.
        circleNavigator.setMaxRadius(10);
        circleNavigator.setMinRadius(8);
        circleNavigator.setCircleClickListener(index -> viewPager.setCurrentItem(index));
        indicator.setNavigator(circleNavigator);
        ViewPagerHelper.bind(indicator, viewPager);
    }
}
