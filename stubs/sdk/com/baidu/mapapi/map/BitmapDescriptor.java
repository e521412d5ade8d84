package com.baidu.mapapi.map;

/**
 * Stand-in of the Baidu map SDK's marker image: the drawable resource that MapView draws.
 */
public class BitmapDescriptor {

    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
