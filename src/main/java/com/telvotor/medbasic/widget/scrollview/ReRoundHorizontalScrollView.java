/*
 * Lets the first child of a horizontal scroll view be dragged past either edge at 0.6 of the
 * finger distance, and springs it back when released. The overscroll moves the child's own scroll
 * offset, not this view's, and happens only while this view sits exactly at an edge. On release, a
 * Handler loop shrinks that offset on each tick until it reaches 0. The isResetting flag is shared
 * between the two: release sets it and a new drag clears it.
 */
package com.telvotor.medbasic.widget.scrollview;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.HorizontalScrollView;

/**
 * 带阻尼效果的横向滚动
 */
public class ReRoundHorizontalScrollView extends HorizontalScrollView {

    /**
     * Set only in onFinishInflate, so the effect applies only to a child that is present at
     * inflation. Without one, touches go only to the normal scroll view handling.
     */
    private View mChildView;
    Context mContext;
    //是否获取滚动标准（当子视图复位时无效）
    private boolean isResetting=false;
    //上一次触摸的x坐标
    private float touchX = 0;
    //弹力重置比例
    private float RESET_RADIO = 0.9f;
    //最大滑动距离
    private static final int MAX_SCROLL_OFFSET = 500;
    //滑动距离与手指距离的比例
    private static final float SCROLL_DRAG = 0.6f;
    private float childScrollX = 0f;

    @SuppressLint("HandlerLeak")
    Handler resetChildViewPositionHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            //子视图滚动距离
            childScrollX = mChildView.getScrollX();
            if (childScrollX != 0) {

                if (isResetting) {
                    // Each tick keeps 90 percent of the offset, and getScrollX truncates to an
                    // int, so 100 becomes 90, then 81, then 72. Ticks run every 12 ms until the
                    // offset is within 2 px, where it snaps to 0. The loop then ends because the
                    // offset read back is 0.
                    childScrollX = childScrollX * RESET_RADIO;
                    if (Math.abs(childScrollX) <= 2) {
                        childScrollX = 0;
                    }
                    mChildView.scrollTo((int) childScrollX, 0);
                    //延迟发送消息
                    resetChildViewPositionHandler.sendEmptyMessageDelayed(0, 12);

                }

            }
        }
    };

    public ReRoundHorizontalScrollView(Context context) {
        super(context);
    }

    public ReRoundHorizontalScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ReRoundHorizontalScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }


    @Override
    protected void onFinishInflate() {
        if (getChildCount() > 0) {
            mChildView = getChildAt(0);

        }
    }

    /**
     * 滑动事件
     */

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {

        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The down position is recorded here because the down event may be taken by a child,
            // which would leave onTouchEvent with no starting point for the first move delta.
            touchX = ev.getX();

        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {

        if (null != mChildView) {
            commonOnTouchEvent(ev);

        }
        // Super still runs, so normal scrolling continues alongside the child offset.
        return super.onTouchEvent(ev);
    }

    private void commonOnTouchEvent(MotionEvent ev) {

        switch (ev.getAction()) {

            case MotionEvent.ACTION_UP:
                // Only a displaced child starts the spring-back loop.
                if (mChildView.getScrollX() != 0) {
                    //开始复位
                    isResetting = true;
                    startAnimation();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                //当前的x坐标
                float nowX = ev.getX();

                //向右滑动时deltaX为负
                int deltaX = (int) (touchX - nowX);
                touchX = nowX;
                if (isEdge()) {
                    int offset = mChildView.getScrollX();
                    // Moving the finger 10 px right gives deltaX -10 and scrolls the child by -6,
                    // shifting its content right. The limit is checked before the move, so the
                    // offset can pass 500 by one step before further drags are refused.
                    if (offset < MAX_SCROLL_OFFSET && offset > -MAX_SCROLL_OFFSET) {

                        mChildView.scrollBy((int) (deltaX * SCROLL_DRAG), 0);
                        // Clearing isResetting makes a running spring-back loop stop at its next
                        // message.
                        isResetting = false;
                    }
                }
                break;
        }
    }


    private boolean isEdge() {
        //子视图的宽度
        int childViewWidth = mChildView.getMeasuredWidth();
        //父窗体的宽度
        int srollViewWidth = getWidth();
        // Largest scroll position this view can reach; for example, a 1500 px child in a 1080 px
        // view gives 420.
        int maxScrollX = childViewWidth - srollViewWidth;
        int scrollX = getScrollX();
        // Exact match; a child narrower than this view gives a negative maxScrollX, so only
        // scrollX == 0 counts.
        return scrollX == 0 || scrollX == maxScrollX;
    }


    private void startAnimation() {
        resetChildViewPositionHandler.sendEmptyMessage(0);
    }
}
