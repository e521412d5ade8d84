/*
 * Immutable value holder for one colored band of the dashboard scale; the constructor stores the
 * three ints as given, with no range checks on the angles.
 */
package com.telvotor.medbasic.widget.view;

/**
 * DashboardView 的一段彩色刻度带：起始角度、扫过角度（度，顺时针，0 为三点钟方向）和颜色。
 */
public class HighlightCR {

    private int startAngle;
    private int sweepAngle;
    private int color;

    public HighlightCR(int startAngle, int sweepAngle, int color) {
        this.startAngle = startAngle;
        this.sweepAngle = sweepAngle;
        this.color = color;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getSweepAngle() {
        return sweepAngle;
    }

    public int getColor() {
        return color;
    }
}
