// Stand-in for the navigator interface of the magic-indicator library: what a MagicIndicator shows and feeds with pager events.
package com.magicindicator.abs;

public interface IPagerNavigator {
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
