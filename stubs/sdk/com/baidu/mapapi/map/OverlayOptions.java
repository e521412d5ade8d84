package com.baidu.mapapi.map;

/**
 * Stand-in of the Baidu map SDK's description of something to add to the map.
 */
public abstract class OverlayOptions {

    abstract Overlay create();
}
