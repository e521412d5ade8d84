/*
 * Gates the ViewPager's own touch handling on one flag: when it is false, both overrides return
 * false without calling the superclass, so the pager neither intercepts nor drags, and touches
 * still reach its children.
 */
package com.telvotor.medbasic.widget.viewpager;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可关闭左右滑动的ViewPager，关闭后只能通过setCurrentItem切换页面
 */
public class NoSlidingViewPager extends ViewPager {

    private boolean isCanScroll = true;

    public NoSlidingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }
}
