package com.baidu.mapapi.map;

/**
 * Stand-in of the Baidu map SDK's camera change: the parts of a MapStatus to apply.
 */
public class MapStatusUpdate {

    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
