package com.baidu.location;

/**
 * Stand-in of the Baidu location SDK's listener: receives each fix of a LocationClient.
 */
public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
