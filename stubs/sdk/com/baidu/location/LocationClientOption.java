package com.baidu.location;

/**
 * Stand-in of the Baidu location SDK's options: GPS on/off, coordinate type (kept, not converted)
 * and the interval of periodic fixes in milliseconds.
 */
public class LocationClientOption {

    boolean openGps;
    String coorType;
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
