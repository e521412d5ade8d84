package com.baidu.mapapi.map;

/**
 * Stand-in of the Baidu map SDK's settings of the my-location layer.
 */
public class MyLocationConfiguration {

    public enum LocationMode {
        NORMAL
    }

    public MyLocationConfiguration(LocationMode locationMode, boolean enableDirection, BitmapDescriptor customMarker) {
    }
}
