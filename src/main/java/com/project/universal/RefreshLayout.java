/*
 * Lays out one content child with a header above it and shifts both down by mOffset pixels. A drag
 * that starts with the content at its top moves them through moveTo. Releasing at or past the
 * header height starts a refresh; otherwise animateTo pulls the offset back to 0. The state runs
 * RESET, PULL, LOADING, COMPLETE and back to RESET, and onBackToTop returns it to RESET when an
 * uncancelled animation to 0 ends outside LOADING. Offset changes from the finger or an animator
 * go through moveTo, which also reports progress to the header.
 */
package com.project.universal;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

/**
 * 下拉刷新布局：包裹 XML 中的一个内容视图（列表或滚动视图），头部在内容上方。
 * <p>
 * autoRefresh() 先投递到主线程再开始刷新，所以在 setRefreshListener() 之前调用也会回调监听；
 * refreshComplete() 结束本次刷新。没有设置头部时使用默认的 URefreshHeader。
 */
public class RefreshLayout extends ViewGroup {

    /** 手指移动距离与头部下移距离之比 */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Length of every offset animation, in milliseconds.
     */
    private static final int ANIMATION_DURATION = 300;
    /** 完成状态停留的时间 */
    private static final int COMPLETE_HOLD = 500;

    public interface OnRefreshListener {
        void onRefresh();
    }

    private View mHeaderView;
    /**
     * Same object as mHeaderView, typed as RefreshHeader for the state callbacks.
     */
    private RefreshHeader mHeader;
    private View mContentView;
    private OnRefreshListener mRefreshListener;

    /**
     * Current phase; autoRefresh, refreshComplete, canPull and the animator end handler all branch
     * on it.
     */
    private State mState = State.RESET;
    /** 内容当前下移的距离 */
    private int mOffset;
    /**
     * Non-null while an offset animation runs; canPull and onLayout treat that as busy.
     */
    private ValueAnimator mAnimator;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Keeps autoRefresh from posting the runnable twice before it runs.
     */
    private boolean mAutoRefreshPosted;
    /** 刷新过程中又要求刷新：本次结束后再刷新一次 */
    private boolean mRefreshAgain;

    private final int mTouchSlop;
    private float mDownX;
    private float mDownY;
    /**
     * Finger Y at which the offset is zero.
     */
    private float mDragStartY;
    private boolean mDragging;

    private final Runnable mAutoRefreshRunnable = new Runnable() {
        @Override
        public void run() {
            // Clears the flag first so a later autoRefresh can post again; starts only if still
            // idle, otherwise defers until the current cycle ends.
            mAutoRefreshPosted = false;
            if (mState == State.RESET) {
                startRefresh();
            } else {
                mRefreshAgain = true;
            }
        }
    };

    private final Runnable mBackRunnable = new Runnable() {
        @Override
        public void run() {
            // Fires COMPLETE_HOLD ms after completion; the end of this return animation calls
            // onBackToTop.
            animateTo(0);
        }
    };

    public RefreshLayout(Context context) {
        this(context, null);
    }

    public RefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The default header is installed here, and a later setRefreshHeader replaces it.
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // 没有调用 setRefreshHeader 的页面用默认头部
        setRefreshHeader(new URefreshHeader(context));
    }

    public <T extends View & RefreshHeader> void setRefreshHeader(T header) {
        if (mHeaderView != null) {
            // Removes the previous header, including the default, so only one header child exists.
            removeView(mHeaderView);
        }
        mHeaderView = header;
        mHeader = header;
        // Index 0 makes the header the first child, so it is drawn before the content.
        addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    /**
     * 开始刷新（不在本次调用中回调监听）。正在刷新时，本次结束后再刷新一次。
     */
    public void autoRefresh() {
        // Pulling, loading or completing all defer the request until the layout is back at RESET.
        if (mState != State.RESET) {
            mRefreshAgain = true;
            return;
        }
        if (!mAutoRefreshPosted) {
            mAutoRefreshPosted = true;
            mHandler.post(mAutoRefreshRunnable);
        }
    }

    /**
     * 结束刷新；不在刷新中时什么也不做。
     */
    public void refreshComplete() {
        // Acts only while LOADING, so a repeated call during COMPLETE does nothing.
        if (mState != State.LOADING) {
            return;
        }
        mState = State.COMPLETE;
        mHeader.complete();
        // Keeps the completed header visible for 500ms before retracting.
        mHandler.postDelayed(mBackRunnable, COMPLETE_HOLD);
    }

    private void startRefresh() {
        // Clears any deferred request, since this refresh satisfies it.
        mRefreshAgain = false;
        mState = State.LOADING;
        mHeader.refreshing();
        // Before the header is measured this target is 0; onLayout then sets the offset once the
        // header has a height.
        animateTo(mHeaderView.getMeasuredHeight());
        if (mRefreshListener != null) {
            // Called after the state is LOADING, so refreshComplete works even when called from
            // inside onRefresh.
            mRefreshListener.onRefresh();
        }
    }

    /** 头部收回后回到初始状态 */
    private void onBackToTop() {
        mState = State.RESET;
        mHeader.reset();
        if (mRefreshAgain) {
            mRefreshAgain = false;
            // Replays a deferred request through autoRefresh, so the new refresh starts on a later
            // main-thread message.
            autoRefresh();
        }
    }

    private void animateTo(final int target) {
        if (mAnimator != null) {
            // Cancelling runs the old animator's cancel and end callbacks, so its end handler
            // clears mAnimator before the new one is assigned and skips onBackToTop.
            mAnimator.cancel();
        }
        // Starts from the current offset, so an interrupted animation continues smoothly.
        mAnimator = ValueAnimator.ofInt(mOffset, target);
        mAnimator.setDuration(ANIMATION_DURATION);
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                moveTo((Integer) animation.getAnimatedValue(), false);
            }
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                mAnimator = null;
                // Only an uncancelled return to 0 outside LOADING resets the cycle.
                if (!mCanceled && target == 0 && mState != State.LOADING) {
                    onBackToTop();
                }
            }
        });
        mAnimator.start();
    }

    private void moveTo(int offset, boolean fingerDown) {
        int delta = offset - mOffset;
        mOffset = offset;
        if (delta != 0) {
            // Shifts the views by the delta without a new layout pass; header and content move
            // together.
            mHeaderView.offsetTopAndBottom(delta);
            if (mContentView != null) {
                mContentView.offsetTopAndBottom(delta);
            }
            invalidate();
        }
        int headerHeight = mHeaderView.getMeasuredHeight();
        // Header 120px and offset 60 give 0.5, capped at 1; an unmeasured header gives 0 instead
        // of dividing by zero.
        float fraction = headerHeight > 0 ? Math.min(1f, (float) offset / headerHeight) : 0;
        mHeader.onPositionChange(fraction, headerHeight, offset, fingerDown, mState);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 内容视图：头部以外的子视图（XML 中的列表或滚动视图）
        for (int i = 0; mContentView == null && i < getChildCount(); i++) {
            // Takes the first non-header child once and keeps it; later children are never
            // measured or laid out.
            if (getChildAt(i) != mHeaderView) {
                mContentView = getChildAt(i);
            }
        }
        int width = 0;
        int height = 0;
        if (mContentView != null) {
            measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
            width = mContentView.getMeasuredWidth();
            height = mContentView.getMeasuredHeight();
        }
        // The size comes from the content plus padding; the header adds nothing because it sits
        // above, off the visible area at rest.
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
        if (mHeaderView != null) {
            // Exact width and unspecified height let the header report its natural height, which
            // is used as the trigger distance.
            measureChild(mHeaderView, MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 布局前就开始的刷新：头部量好高度后再露出
        if (mState == State.LOADING && mAnimator == null) {
            // Skipped while an animation runs, which owns the offset then.
            mOffset = mHeaderView.getMeasuredHeight();
        }
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        if (mContentView != null) {
            mContentView.layout(left, top, left + mContentView.getMeasuredWidth(), top + mContentView.getMeasuredHeight());
        }
        if (mHeaderView != null) {
            // The header spans the full width and ends where the content begins, so at offset 0 it
            // sits just above the content.
            mHeaderView.layout(0, top - mHeaderView.getMeasuredHeight(), getMeasuredWidth(), top);
        }
    }

    /** 内容已在顶部、不能再向上滚动时才可以下拉 */
    private boolean canPull() {
        // Also false while an animation runs or the state is not RESET, so a pull cannot start
        // mid-cycle.
        return isEnabled() && mContentView != null && mState == State.RESET && mAnimator == null
                && !mContentView.canScrollVertically(-1);
    }

    /** 向下、以竖直为主、超过 touch slop 的移动开始下拉 */
    private boolean tryStartDrag(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Slop 8, dy 20 and dx 5 start a drag; an upward or mostly sideways move never does.
        if (!mDragging && dy > mTouchSlop && dy > Math.abs(dx) && canPull()) {
            mDragging = true;
            // Counts from down + slop so the offset starts at 0 instead of jumping by the slop.
            mDragStartY = mDownY + mTouchSlop;
            mState = State.PULL;
            mHeader.pull();
        }
        return mDragging;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag starts, returning true takes the gesture from the child, and later
                // moves come to onTouchEvent.
                return tryStartDrag(ev);
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = false;
                break;
        }
        return mDragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                // Keeps receiving this gesture only when a pull is possible.
                return canPull();
            case MotionEvent.ACTION_MOVE:
                if (tryStartDrag(ev)) {
                    // The offset is half the finger travel past the start, e.g. 200px gives 100px,
                    // and never negative.
                    moveTo((int) Math.max(0, (ev.getY() - mDragStartY) * DRAG_RATE), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mDragging = false;
                    // Only a release at or past the header height refreshes; a cancel always
                    // retracts.
                    if (ev.getActionMasked() == MotionEvent.ACTION_UP && mOffset >= mHeaderView.getMeasuredHeight()) {
                        startRefresh();
                    } else if (mOffset > 0) {
                        animateTo(0);
                    } else {
                        // At offset 0 no animation would run to call onBackToTop, so it is called
                        // directly.
                        onBackToTop();
                    }
                }
                return true;
        }
        // Other actions, such as extra pointers, get the default handling.
        return super.onTouchEvent(ev);
    }
}
