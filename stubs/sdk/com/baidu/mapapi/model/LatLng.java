package com.baidu.mapapi.model;

/**
 * Stand-in of the Baidu map SDK's coordinate (the real SDK needs a Baidu key bound to the signed
 * app): latitude and longitude in degrees.
 */
public class LatLng {

    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
