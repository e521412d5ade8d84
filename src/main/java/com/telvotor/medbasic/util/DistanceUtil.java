/*
 * Computes great-circle distances from longitude and latitude, and formats a distance for display
 * in metres or kilometres.
 */
package com.telvotor.medbasic.util;

/**
 * - 两点间距离
 */
public class DistanceUtil {

    // 地球平均半径（米）
    private static final double EARTH_RADIUS = 6371008.8;

    /**
     * 两个经纬度之间的球面距离（半正矢公式）
     *
     * @return 距离（米）
     */
    public static double getDistance(double lng1, double lat1, double lng2, double lat2) {
        double radLat1 = Math.toRadians(lat1);
        double radLat2 = Math.toRadians(lat2);
        double a = Math.sin((radLat2 - radLat1) / 2);
        double b = Math.sin(Math.toRadians(lng2 - lng1) / 2);
        double h = a * a + Math.cos(radLat1) * Math.cos(radLat2) * b * b;
        // Rounding can push sqrt(h) just past 1 for nearly opposite points; the clamp keeps asin
        // defined there.
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1, Math.sqrt(h)));
    }

    /**
     * 距离的显示文字：不足1000米显示"N米"，否则显示"N.N公里"
     */
    public static String getDistance(double meters) {
        if (meters < 1000) {
            return Math.round(meters) + "米";
        }
        // For example, 1234 m gives "1.2公里".
        return String.format("%.1f公里", meters / 1000);
    }
}
