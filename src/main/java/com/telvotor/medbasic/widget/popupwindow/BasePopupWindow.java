/*
 * Base class for popups built on the picker library's BaseView, adding nothing beyond its
 * constructor.
 */
package com.telvotor.medbasic.widget.popupwindow;

import android.content.Context;

import com.project.pickerview.view.BaseView;

/**
 * 弹出窗口基类：与选择器弹窗相同（BaseView），构造时即调用initView()，
 * 因此构造后可立刻设置数据。
 */
public abstract class BasePopupWindow extends BaseView {

    public BasePopupWindow(Context context) {
        super(context);
    }
}
