package com.baidu.mapapi.map;

import android.os.Bundle;

/**
 * Stand-in of the Baidu map SDK's map object, with the caller's extra data.
 */
public abstract class Overlay {

    private Bundle extraInfo;

    public void setExtraInfo(Bundle extraInfo) {
        this.extraInfo = extraInfo;
    }

    public Bundle getExtraInfo() {
        return extraInfo;
    }
}
