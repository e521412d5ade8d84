package com.telvotor.medbasic.contant;

/**
 * 刷新按键状态常量定义
 */

public class RefreshContant {

    /**
     * 刷新
     */
    public static final int REFRESH = 0;
    /**
     * 加载更多
     */
    public static final int LOADMORE = 1;
}
