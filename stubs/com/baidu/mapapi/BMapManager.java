// Stand-in for BMapManager of the Baidu map SDK: gives the application Context.
package com.baidu.mapapi;

import android.content.Context;

import base.lib.ui.App;

public class BMapManager {

    public static Context getContext() {
        return App.getAppContext();
    }
}
