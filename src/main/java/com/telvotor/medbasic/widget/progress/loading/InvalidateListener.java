/*
 * Single-method callback asking the implementer to redraw itself.
 */
package com.telvotor.medbasic.widget.progress.loading;

/**
 * 作用描述:刷新界面UI
 */

public interface InvalidateListener {
    void reDraw();
}
