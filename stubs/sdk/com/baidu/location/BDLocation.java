package com.baidu.location;

/**
 * Stand-in of the Baidu location SDK's fix (the real SDK needs a Baidu key bound to the signed
 * app): latitude, longitude and accuracy radius of one device location.
 */
public class BDLocation {

    private final double latitude;
    private final double longitude;
    private final float radius;

    public BDLocation(double latitude, double longitude, float radius) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.radius = radius;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }
}
