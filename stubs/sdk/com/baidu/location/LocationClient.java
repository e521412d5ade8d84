package com.baidu.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in of the Baidu location SDK's client (the real SDK needs a Baidu key bound to the signed
 * app). It reports the device's own location from Android's LocationManager (GPS or network
 * provider) to its listeners, on start, on each update and on requestLocation. Coordinates are
 * passed on as the device gives them (no bd09ll conversion).
 */
public class LocationClient {

    private final LocationManager mLocationManager;
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption;
    private boolean mStarted;

    private final LocationListener mUpdates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            report(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public LocationClient(Context context) {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        mStarted = true;
        for (String provider : providers()) {
            mLocationManager.requestLocationUpdates(provider, mOption.scanSpan, 0, mUpdates, Looper.getMainLooper());
        }
        requestLocation();
    }

    public void stop() {
        mStarted = false;
        mLocationManager.removeUpdates(mUpdates);
    }

    public boolean isStarted() {
        return mStarted;
    }

    /** Reports the newest known fix of the device, if it has one. */
    public void requestLocation() {
        Location newest = null;
        for (String provider : providers()) {
            Location location = mLocationManager.getLastKnownLocation(provider);
            if (location != null && (newest == null || location.getTime() > newest.getTime())) {
                newest = location;
            }
        }
        if (newest != null) {
            report(newest);
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        for (String provider : mLocationManager.getProviders(true)) {
            if (LocationManager.NETWORK_PROVIDER.equals(provider)
                    || (mOption.openGps && LocationManager.GPS_PROVIDER.equals(provider))) {
                providers.add(provider);
            }
        }
        return providers;
    }

    private void report(Location location) {
        BDLocation fix = new BDLocation(location.getLatitude(), location.getLongitude(), location.getAccuracy());
        for (BDLocationListener listener : mListeners) {
            listener.onReceiveLocation(fix);
        }
    }
}
