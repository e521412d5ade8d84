/*
 * Draws a half-circle gauge from 0 to 100: optional coloured bands from HighlightCR, a grey arc
 * with 25 ticks and labels on every fifth, a triangular pointer, and the rounded current value.
 * onSizeChanged fixes the radius and centre, onDraw paints the layers in that order, and
 * setRealTimeValue animates mRealTimeValue so each frame redraws the pointer and the number.
 * Angles follow the Canvas convention, clockwise from three o'clock, so the arc runs from 180 at
 * the left through 270 at the top to 360 at the right.
 */
package com.telvotor.medbasic.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘：半圆刻度（0 到 100，大刻度带数值）、彩色刻度带（HighlightCR，角度为顺时针、0 度在三点钟方向）、
 * 指针和当前值。setRealTimeValue 让指针以动画转到新值。
 */
public class DashboardView extends View {

    private static final int START_ANGLE = 180;
    private static final int SWEEP_ANGLE = 180;
    private static final int BIG_SLICE_COUNT = 5;
    private static final int SLICE_COUNT_IN_ONE_BIG_SLICE = 5;
    private static final int MAX_VALUE = 100;
    private static final int ARC_COLOR = Color.parseColor("#CCCCCC");
    private static final int TEXT_COLOR = Color.parseColor("#666666");

    private final int mMaxRadius = dp(80);
    private final int mStripeWidth = dp(10);
    private final int mCircleRadius = dp(6);
    private final float mMeasureTextSize = sp(10);
    private final float mValueTextSize = sp(21);
    private int mRadius;
    /**
     * The displayed value, changed only by the animator. It is not clamped, so values outside 0 to
     * 100 move the pointer past the ends of the arc.
     */
    private float mRealTimeValue;

    private List<HighlightCR> mStripeHighlight = new ArrayList<>();
    private ValueAnimator mAnimator;

    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    private final RectF mRect = new RectF();
    private float mCenterX;
    private float mCenterY;

    public DashboardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextPaint.setColor(TEXT_COLOR);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setStripeHighlightColorAndRange(List<HighlightCR> stripeHighlight) {
        mStripeHighlight = stripeHighlight;
        invalidate();
    }

    /** 指针以动画转到新值（调用者都要动画） */
    public void setRealTimeValue(float realTimeValue, boolean animate) {
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        // Starting from the displayed value lets a new call continue from wherever a cancelled
        // animation left the pointer.
        mAnimator = ValueAnimator.ofFloat(mRealTimeValue, realTimeValue);
        mAnimator.setDuration(1500);
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                mRealTimeValue = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        mAnimator.start();
    }

    /** 圆心以下需要的高度：中心圆和数值文字 */
    private float belowCenter() {
        return mCircleRadius + mValueTextSize * 1.7f;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 放不下时缩小半径
        mRadius = Math.max(dp(10), Math.min(mMaxRadius, (int) Math.min(w / 2f, h - belowCenter())));
        mCenterX = w / 2f;
        // Centres the radius plus the below-centre height vertically: (200 - 80 - 41.7) / 2 =
        // 39.15, which gives a centre y of 119.15.
        mCenterY = Math.max(0, (h - mRadius - belowCenter()) / 2) + mRadius;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float bigTick = dp(10);
        float smallTick = dp(5);

        // 彩色刻度带
        float stripeRadius = mRadius - mStripeWidth / 2f;
        // Bands are drawn at the radius minus half their stroke, so their outer edge meets the
        // grey arc.
        mRect.set(mCenterX - stripeRadius, mCenterY - stripeRadius, mCenterX + stripeRadius, mCenterY + stripeRadius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStripeWidth);
        for (HighlightCR highlight : mStripeHighlight) {
            mPaint.setColor(highlight.getColor());
            canvas.drawArc(mRect, highlight.getStartAngle(), highlight.getSweepAngle(), false, mPaint);
        }

        // 圆弧
        mPaint.setColor(ARC_COLOR);
        mPaint.setStrokeWidth(dp(2));
        mRect.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
        canvas.drawArc(mRect, START_ANGLE, SWEEP_ANGLE, false, mPaint);

        // 刻度和大刻度数值
        mTextPaint.setTextSize(mMeasureTextSize);
        int sliceCount = BIG_SLICE_COUNT * SLICE_COUNT_IN_ONE_BIG_SLICE;
        for (int i = 0; i <= sliceCount; i++) {
            // Each of the 25 slices spans 7.2 degrees; i = 0 is at the left end and i = 25 at the
            // right.
            double angle = Math.toRadians(START_ANGLE + (float) SWEEP_ANGLE * i / sliceCount);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            boolean big = i % SLICE_COUNT_IN_ONE_BIG_SLICE == 0;
            float inner = mRadius - (big ? bigTick : smallTick);
            mPaint.setStrokeWidth(big ? dp(2) : dp(1));
            canvas.drawLine(mCenterX + mRadius * cos, mCenterY + mRadius * sin,
                    mCenterX + inner * cos, mCenterY + inner * sin, mPaint);
            if (big) {
                float textRadius = mRadius - bigTick - dp(4) - mMeasureTextSize / 2;
                // Labels use integer math, 100*i/25, which gives 0, 20, 40, 60, 80 and 100.
                // textRadius keeps them inside the big ticks, and the size/3 shift roughly centres
                // them vertically on that point.
                canvas.drawText(String.valueOf(MAX_VALUE * i / sliceCount), mCenterX + textRadius * cos,
                        mCenterY + textRadius * sin + mMeasureTextSize / 3, mTextPaint);
            }
        }

        // 指针
        float pointerRadius = mRadius * 2 / 3f;
        // For example, a value of 50 gives 270 degrees, so the pointer points straight up.
        double pointerAngle = Math.toRadians(START_ANGLE + SWEEP_ANGLE * mRealTimeValue / MAX_VALUE);
        float cos = (float) Math.cos(pointerAngle);
        float sin = (float) Math.sin(pointerAngle);
        float half = mCircleRadius / 2f;
        mPath.reset();
        mPath.moveTo(mCenterX + pointerRadius * cos, mCenterY + pointerRadius * sin);
        // (-sin, cos) is perpendicular to the pointer, so these two points form the triangle's
        // base across the centre, one circle radius wide.
        mPath.lineTo(mCenterX - half * sin, mCenterY + half * cos);
        mPath.lineTo(mCenterX + half * sin, mCenterY - half * cos);
        mPath.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(TEXT_COLOR);
        canvas.drawPath(mPath, mPaint);
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint);

        // 当前值
        mTextPaint.setTextSize(mValueTextSize);
        // The baseline sits 1.33 text sizes below the circle, within the 1.7 text sizes that
        // belowCenter reserves.
        canvas.drawText(String.valueOf(Math.round(mRealTimeValue)), mCenterX,
                mCenterY + mCircleRadius + mValueTextSize * 1.33f, mTextPaint);
    }
}
