package com.elleto.o2oautozibutler.utils.baidu.listener;

import com.baidu.location.BDLocation;

/**
 * Location stand-in listener: LocationService calls it with each location it reports.
 */
public class MyLocationListenner {

    public void onReceiveLocation(BDLocation location) {
    }
}
