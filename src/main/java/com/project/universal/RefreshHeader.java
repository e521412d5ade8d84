package com.project.universal;

/**
 * Callbacks for a pull-to-refresh header: one per refresh stage, plus onPositionChange, which
 * reports drag progress as a 0–1 fraction.
 */
public interface RefreshHeader {

    /**
     * 松开刷新
     * */
    public void pull();

    /**
     * 正在刷新
     * */
    public void refreshing();

    /**
     * 刷新完成
     * */
    public void complete();

    /**
     * 重置
     * */
    public void reset();

    /***
     * 改变位置的处理逻辑
     * @param fraction           0-1的百分比
     * @param headerHeight       头部视图高度
     * @param contentOffsetY     y轴滑动的距离
     * @param fingerDown         手指是否按压中
     * @param state              当前状态
     */
    public void onPositionChange(float fraction, float headerHeight, float contentOffsetY, boolean fingerDown, State state);
}
