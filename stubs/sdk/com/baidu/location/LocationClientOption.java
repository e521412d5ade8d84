package com.baidu.location;

/**
 * Stand-in of the Baidu location SDK's options: GPS on/off and the interval of periodic fixes in
 * milliseconds; the coordinate type is ignored (fixes are not converted).
 */
public class LocationClientOption {

    boolean openGps;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
