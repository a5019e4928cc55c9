// Stand-in for UiSettings of the Baidu map SDK.
package com.baidu.mapapi.map;

public final class UiSettings {

    /** The placeholder map has no pan or zoom gestures, so there is nothing to switch. */
    public void setAllGesturesEnabled(boolean enabled) {
    }
}
