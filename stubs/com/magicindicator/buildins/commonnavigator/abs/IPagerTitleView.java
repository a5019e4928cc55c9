// Stand-in for the title interface of the magic-indicator library's common navigator.
package com.magicindicator.buildins.commonnavigator.abs;

public interface IPagerTitleView {
    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);

    /** The pager moves from this title's page (percent 0) to the next one (percent 1). */
    void onLeave(int index, int totalCount, float leavePercent);

    /** The pager moves from the previous page (percent 0) to this title's page (percent 1). */
    void onEnter(int index, int totalCount, float enterPercent);
}
