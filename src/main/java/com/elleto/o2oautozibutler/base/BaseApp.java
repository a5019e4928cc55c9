package com.elleto.o2oautozibutler.base;

import base.lib.ui.App;

import com.elleto.o2oautozibutler.utils.baidu.LocationService;

/**
 * The application: starts the location service (a stand-in that reports the configured place).
 */
public class BaseApp extends App {

    private static LocationService sLocationService;

    @Override
    public void onCreate() {
        super.onCreate();
        getLocationService();
    }

    public static synchronized LocationService getLocationService() {
        if (sLocationService == null) {
            sLocationService = new LocationService();
            sLocationService.start();
        }
        return sLocationService;
    }
}
