/*
 * Keeps the last location and a list of listeners. start builds a BDLocation from system
 * properties, stores it and calls each listener with it on the calling thread. The getters read
 * the stored location under the lock and return 0 or null until start has run.
 */
package com.elleto.o2oautozibutler.utils.baidu;

import com.baidu.location.BDLocation;
import com.elleto.o2oautozibutler.utils.baidu.listener.MyLocationListenner;

import java.util.ArrayList;
import java.util.List;

/**
 * Location stand-in: there is no location SDK or device fix here. start() reports the place the
 * system properties name: app.location.city, app.location.address, app.location.lat,
 * app.location.lng (defaults: 深圳市, 广东省深圳市福田区深南大道1000号, 22.543099,
 * 114.057868).
 */
public class LocationService {

    private final List<MyLocationListenner> mListeners = new ArrayList<>();
    private BDLocation mLocation;

    /**
     * contains() keeps duplicates out, so one unregister removes a listener however often it was
     * registered.
     */
    public synchronized void registerListener(MyLocationListenner listener) {
        if (!mListeners.contains(listener)) {
            mListeners.add(listener);
        }
    }

    public synchronized void unregisterListener(MyLocationListenner listener) {
        mListeners.remove(listener);
    }

    /**
     * Takes the location from the settings and tells the registered listeners.
     */
    public void start() {
        BDLocation location = new BDLocation();
        location.setCity(System.getProperty("app.location.city", "深圳市"));
        location.setAddrStr(System.getProperty("app.location.address", "广东省深圳市福田区深南大道1000号"));
        // parseDouble throws NumberFormatException if a property holds text that is not a number,
        // so start fails before anything is stored or reported.
        location.setLatitude(Double.parseDouble(System.getProperty("app.location.lat", "22.543099")));
        location.setLongitude(Double.parseDouble(System.getProperty("app.location.lng", "114.057868")));
        List<MyLocationListenner> listeners;
        synchronized (this) {
            mLocation = location;
            // The copy is taken under the lock and the listeners are called outside it. A listener
            // may then register or unregister during its callback without a
            // ConcurrentModificationException, and no callback runs while the lock is held.
            listeners = new ArrayList<>(mListeners);
        }
        for (MyLocationListenner listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }

    public void stop() {
    }

    /**
     * The last location, null before start().
     */
    public synchronized BDLocation getLocation() {
        return mLocation;
    }

    public synchronized double getLatitude() {
        return mLocation == null ? 0 : mLocation.getLatitude();
    }

    public synchronized double getLontitude() {
        return mLocation == null ? 0 : mLocation.getLongitude();
    }

    public synchronized String getCity() {
        return mLocation == null ? null : mLocation.getCity();
    }

    public synchronized String getAddress() {
        return mLocation == null ? null : mLocation.getAddrStr();
    }
}
