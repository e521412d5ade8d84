/*
 * Base for picker popups that keeps the construction context and runs the subclass setup from the
 * superclass constructor.
 */
package com.project.pickerview.view;

import android.content.Context;
import android.widget.PopupWindow;

/**
 * 选择器弹窗的基类：构造时即调用initView()，子类在其中加载布局并取得控件，
 * 因此构造后可立刻设置数据。
 */
public abstract class BaseView extends PopupWindow {

    private Context mContext;

    public BaseView(Context context) {
        super(context);
        mContext = context;
        // Runs before subclass field initializers and constructor bodies, so initView must not
        // rely on subclass fields set there.
        initView();
    }

    public Context getContext() {
        return mContext;
    }

    public abstract void initView();
}
