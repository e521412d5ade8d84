/*
 * Draws adapter items around a float position measured in items, and turns touch into changes of
 * that position. A drag moves the position directly. On release, a tap, a fling or a slow drag
 * each hands off to the OverScroller, which works in pixels (position times item height).
 * computeScroll reads the scroller back into the position on each frame, chains a finished fling
 * into a settle, and snaps and notifies when a settle ends. mState gates computeScroll, so only
 * fling and settle animations write the position.
 */
package com.project.pickerview.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.OverScroller;

import com.project.pickerview.R;
import com.project.pickerview.adapter.WheelAdapter;
import com.project.pickerview.listener.OnItemSelectedListener;
import com.project.pickerview.model.IPickerViewData;

/**
 * 滚轮控件：拖动/惯性滚动后停在某一项上，中间一项在两条分割线之间高亮显示。
 * 选中项变化只在用户滚动停稳后通过OnItemSelectedListener通知，setAdapter/setCurrentItem不通知。
 * 不循环：停在第一项和最后一项（调用者都 setCyclic(false)）。
 */
public class WheelView extends View {

    // 可见项数（奇数，中间一项为选中项）
    private static final int VISIBLE_ITEMS = 7;
    // 行高 = 字号 * 行距系数
    private static final float LINE_SPACING = 2.2f;

    /**
     * computeScroll acts only in FLING and SETTLE; DRAG marks a touch in progress and IDLE means
     * nothing is animating.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_DRAG = 1;
    private static final int STATE_FLING = 2;
    private static final int STATE_SETTLE = 3;

    /**
     * Raw type; null until setAdapter, and getItemsCount treats null as zero items.
     */
    private WheelAdapter mAdapter;
    private OnItemSelectedListener mOnItemSelectedListener;

    // 当前位置，以项为单位（整数时正好停在某一项上）
    private float mPosition = 0;
    private int mState = STATE_IDLE;

    private final Paint mPaintOut = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPaintDivider = new Paint();
    private final float mTextSize;
    /**
     * Fixed at construction, e.g. a 16px text size gives 35.2px rows.
     */
    private final float mItemHeight;

    /**
     * Scroller coordinates are pixels, Y = mPosition * mItemHeight, truncated to int.
     */
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    /**
     * Y at ACTION_DOWN, used only for the touch slop test.
     */
    private float mDownY;
    /**
     * Y of the previous event, so each move applies only its own delta.
     */
    private float mLastY;
    /**
     * Becomes true once the finger passes the slop; until then the gesture counts as a tap.
     */
    private boolean mMoved;

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mPaintOut.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_out));
        mPaintCenter.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_center));
        mPaintDivider.setColor(getResources().getColor(R.color.pickerview_wheelview_textcolor_divider));
        mTextSize = getResources().getDimension(R.dimen.pickerview_textsize);
        mItemHeight = mTextSize * LINE_SPACING;

        mScroller = new OverScroller(context);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
    }

    /** 调用者都传 false：滚轮不循环 */
    public void setCyclic(boolean cyclic) {
    }

    /**
     * 更换数据时保留当前下标（超出新数据范围时取最后一项），并重绘
     */
    public void setAdapter(WheelAdapter adapter) {
        // Read before the adapter changes, because clampPosition uses the item count of whatever
        // adapter is current.
        int current = Math.round(mPosition);
        mAdapter = adapter;
        // Stops any fling or settle so computeScroll does not keep writing positions meant for the
        // old data.
        stopScrolling();
        mPosition = clampPosition(current);
        // Needed because onMeasure derives the width from the item texts.
        requestLayout();
        invalidate();
    }

    public WheelAdapter getAdapter() {
        return mAdapter;
    }

    /**
     * 负数或超出范围的下标取最近的有效项；空数据时为0
     */
    public void setCurrentItem(int currentItem) {
        stopScrolling();
        mPosition = clampPosition(currentItem);
        invalidate();
    }

    /**
     * 始终返回当前数据中的有效下标（空数据时为0）
     */
    public int getCurrentItem() {
        return (int) clampPosition(Math.round(mPosition));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        mOnItemSelectedListener = onItemSelectedListener;
    }

    private int getItemsCount() {
        // A null adapter counts as zero items, which keeps drawing, touch and clamping on their
        // empty paths.
        return mAdapter == null ? 0 : mAdapter.getItemsCount();
    }

    private void stopScrolling() {
        // With the state back to IDLE, computeScroll ignores the scroller and no listener call
        // follows.
        mScroller.forceFinished(true);
        mState = STATE_IDLE;
    }

    private String getItemText(int index) {
        // Items implementing IPickerViewData supply their own text; anything else goes through
        // String.valueOf, so a null item shows "null".
        Object item = mAdapter.getItem(index);
        if (item instanceof IPickerViewData) {
            return ((IPickerViewData) item).getPickerViewText();
        }
        return String.valueOf(item);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int maxWidth = 0;
        int count = getItemsCount();
        // Measures at most the first 100 items to bound the cost; the text size is reset each time
        // because drawItem may have shrunk it on this shared paint.
        for (int i = 0; i < count && i < 100; i++) {
            mPaintCenter.setTextSize(mTextSize);
            maxWidth = Math.max(maxWidth, (int) mPaintCenter.measureText(getItemText(i)));
        }
        int width = resolveSize(maxWidth + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        // Height fits seven rows, e.g. 35.2 * 7 = 246.4, truncated to 246, plus padding.
        int height = resolveSize((int) (mItemHeight * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float centerY = getHeight() / 2f;
        float top = centerY - mItemHeight / 2;
        float bottom = centerY + mItemHeight / 2;
        // The two dividers bound the center row and are drawn even when there are no items.
        canvas.drawLine(0, top, getWidth(), top, mPaintDivider);
        canvas.drawLine(0, bottom, getWidth(), bottom, mPaintDivider);

        int count = getItemsCount();
        if (count == 0) {
            return;
        }
        // One more than the three rows shown on each side, so rows partly scrolled in at the edges
        // are drawn.
        int half = VISIBLE_ITEMS / 2 + 1;
        int base = (int) Math.floor(mPosition);
        // Draws items base-4 to base+4 clipped to [0, count), e.g. position 2.3 gives base 2 and
        // items 0 to 6.
        for (int i = Math.max(0, base - half); i <= base + half && i < count; i++) {
            float distance = i - mPosition;
            float y = centerY + distance * mItemHeight;
            // Item 2 at position 2.3 has distance -0.3, so it is drawn 0.3 rows above center with
            // the center paint.
            Paint paint = Math.abs(distance) < 0.5f ? mPaintCenter : mPaintOut;
            drawItem(canvas, paint, getItemText(i), y, Math.abs(distance));
        }
    }

    private void drawItem(Canvas canvas, Paint paint, String text, float centerY, float distance) {
        float availableWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        paint.setTextSize(mTextSize);
        // 文字过长时缩小字号以完整显示
        float textWidth = paint.measureText(text);
        if (textWidth > availableWidth && availableWidth > 0) {
            // Scales the size by the width ratio, e.g. 300px of text in 200px available shrinks it
            // to two thirds.
            paint.setTextSize(mTextSize * availableWidth / textWidth);
        }
        // 离中间越远越淡
        paint.setAlpha(Math.max(40, (int) (255 * (1 - distance / (VISIBLE_ITEMS / 2 + 1)))));
        paint.setTextAlign(Paint.Align.CENTER);
        float x = getPaddingLeft() + availableWidth / 2;
        Paint.FontMetrics fm = paint.getFontMetrics();
        // ascent is negative, so subtracting half of ascent plus descent centers the glyph box on
        // the row.
        canvas.drawText(text, x, centerY - (fm.ascent + fm.descent) / 2, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no items every touch is consumed and ignored.
        if (getItemsCount() == 0) {
            return true;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stopScrolling();
                mState = STATE_DRAG;
                mDownY = mLastY = event.getY();
                mMoved = false;
                // Keeps an enclosing scrolling parent from taking over the vertical drag.
                getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                float y = event.getY();
                // Moves inside the slop do not scroll, so a tap with slight jitter still counts as
                // a tap.
                if (!mMoved && Math.abs(y - mDownY) > mTouchSlop) {
                    mMoved = true;
                }
                if (mMoved) {
                    // A finger moving down lowers the position and shows earlier items, e.g. 22px
                    // down with 35.2px rows moves back 0.625 items; clamping stops the drag at
                    // both ends.
                    mPosition = clampPosition(mPosition - (y - mLastY) / mItemHeight);
                    invalidate();
                }
                mLastY = y;
                break;
            case MotionEvent.ACTION_UP:
                // Velocity in pixels per second, capped at the system maximum.
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mVelocityTracker.getYVelocity();
                if (!mMoved) {
                    // 点击上下的项时滚到该项
                    int offset = Math.round((event.getY() - getHeight() / 2f) / mItemHeight);
                    settleTo(Math.round(mPosition) + offset);
                } else if (Math.abs(velocity) > mMinFlingVelocity) {
                    fling(velocity);
                } else {
                    settleTo(Math.round(mPosition));
                }
                // Released after every gesture; the next touch obtains a new tracker.
                recycleVelocityTracker();
                break;
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture snaps to the nearest item.
                settleTo(Math.round(mPosition));
                recycleVelocityTracker();
                break;
            default:
                break;
        }
        return true;
    }

    private void recycleVelocityTracker() {
        if (mVelocityTracker != null) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /** 限制在第一项与最后一项之间（空数据时为0） */
    private float clampPosition(float position) {
        // With zero items min(-1, p) is -1 and max lifts it to 0.
        return Math.max(0, Math.min(getItemsCount() - 1, position));
    }

    private void fling(float velocity) {
        mState = STATE_FLING;
        int startY = (int) (mPosition * mItemHeight);
        int maxY = (int) ((getItemsCount() - 1) * mItemHeight);
        // Velocity is negated because a downward finger means a positive velocity but a falling
        // position; the 0 to maxY bounds stop the fling at the first and last item.
        mScroller.fling(0, startY, 0, (int) -velocity, 0, 0, 0, maxY);
        invalidate();
    }

    private void settleTo(int index) {
        float target = clampPosition(index);
        int startY = (int) (mPosition * mItemHeight);
        int dy = (int) (target * mItemHeight) - startY;
        mState = STATE_SETTLE;
        // Duration is 100ms plus 1ms per pixel, capped at 400ms, e.g. dy 70 gives 170ms.
        mScroller.startScroll(0, startY, 0, dy, Math.min(400, 100 + Math.abs(dy)));
        invalidate();
    }

    @Override
    public void computeScroll() {
        // IDLE and DRAG leave the position alone, so a stopped scroller cannot override a drag.
        if (mState != STATE_FLING && mState != STATE_SETTLE) {
            return;
        }
        if (mScroller.computeScrollOffset()) {
            // Converts scroller pixels back to items and clamps them.
            mPosition = clampPosition(mScroller.getCurrY() / mItemHeight);
            invalidate();
            return;
        }
        if (mState == STATE_FLING) {
            // A fling can end between items, so a settle follows to land on a whole item.
            settleTo(Math.round(mPosition));
            return;
        }
        // 停稳：对齐到整数项并通知
        mState = STATE_IDLE;
        // Snaps away the fraction left by int truncation of the scroller pixels before notifying.
        mPosition = clampPosition(Math.round(mPosition));
        invalidate();
        if (mOnItemSelectedListener != null) {
            mOnItemSelectedListener.onItemSelected(getCurrentItem());
        }
    }
}
