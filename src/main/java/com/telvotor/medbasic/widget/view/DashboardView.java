package com.telvotor.medbasic.widget.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.telvotor.medbasic.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 仪表盘：圆弧刻度（大刻度带数值）、彩色刻度带（HighlightCR，角度为顺时针、0 度在三点钟方向）、
 * 指针和当前值。setRealTimeValue 可让指针以动画转到新值。
 */
public class DashboardView extends View {

    private static final int STRIPE_MODE_NORMAL = 0;
    private static final int STRIPE_MODE_INNER = 1;
    private static final int STRIPE_MODE_OUTER = 2;

    private int mRadius;
    private final int mAttrRadius;
    private int mStartAngle;
    private int mSweepAngle;
    private int mBigSliceCount;
    private int mSliceCountInOneBigSlice;
    private int mArcColor;
    private float mMeasureTextSize;
    private int mTextColor;
    private String mHeaderTitle;
    private float mHeaderTextSize;
    private int mHeaderRadius;
    private int mPointerRadius;
    private int mCircleRadius;
    private int mMinValue;
    private int mMaxValue;
    private float mRealTimeValue;
    private int mStripeWidth;
    private int mStripeMode;
    private int mBgColor;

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
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.DashboardView);
        mAttrRadius = a.getDimensionPixelSize(R.styleable.DashboardView_radius, dp(80));
        mStartAngle = a.getInt(R.styleable.DashboardView_startAngle, 180);
        mSweepAngle = a.getInt(R.styleable.DashboardView_sweepAngle, 180);
        mBigSliceCount = Math.max(1, a.getInt(R.styleable.DashboardView_bigSliceCount, 5));
        mSliceCountInOneBigSlice = Math.max(1, a.getInt(R.styleable.DashboardView_sliceCountInOneBigSlice, 5));
        mArcColor = a.getColor(R.styleable.DashboardView_arcColor, Color.parseColor("#CCCCCC"));
        mMeasureTextSize = a.getDimension(R.styleable.DashboardView_measureTextSize, sp(10));
        mTextColor = a.getColor(R.styleable.DashboardView_textColor, Color.parseColor("#666666"));
        mHeaderTitle = a.getString(R.styleable.DashboardView_headerTitle);
        mHeaderTextSize = a.getDimension(R.styleable.DashboardView_headerTextSize, sp(14));
        mHeaderRadius = a.getDimensionPixelSize(R.styleable.DashboardView_headerRadius, -1);
        mPointerRadius = a.getDimensionPixelSize(R.styleable.DashboardView_pointerRadius, -1);
        mCircleRadius = a.getDimensionPixelSize(R.styleable.DashboardView_circleRadius, dp(6));
        mMinValue = a.getInt(R.styleable.DashboardView_minValue, 0);
        mMaxValue = a.getInt(R.styleable.DashboardView_maxValue, 100);
        mRealTimeValue = a.getFloat(R.styleable.DashboardView_realTimeValue, mMinValue);
        mStripeWidth = a.getDimensionPixelSize(R.styleable.DashboardView_stripeWidth, dp(10));
        mStripeMode = a.getInt(R.styleable.DashboardView_stripeMode, STRIPE_MODE_NORMAL);
        mBgColor = a.getColor(R.styleable.DashboardView_bgColor, Color.TRANSPARENT);
        a.recycle();
        if (mMaxValue <= mMinValue) {
            mMaxValue = mMinValue + 1;
        }
        mRadius = mAttrRadius;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private float sp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, getResources().getDisplayMetrics());
    }

    public void setStripeHighlightColorAndRange(List<HighlightCR> stripeHighlight) {
        mStripeHighlight = stripeHighlight != null ? stripeHighlight : new ArrayList<HighlightCR>();
        invalidate();
    }

    public void setRealTimeValue(float realTimeValue, boolean animate) {
        float value = Math.max(mMinValue, Math.min(mMaxValue, realTimeValue));
        if (mAnimator != null) {
            mAnimator.cancel();
        }
        if (!animate) {
            mRealTimeValue = value;
            invalidate();
            return;
        }
        mAnimator = ValueAnimator.ofFloat(mRealTimeValue, value);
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

    /** 刻度带在外侧时额外占用的宽度 */
    private int outerExtra() {
        return mStripeMode == STRIPE_MODE_OUTER ? dp(4) + mStripeWidth : 0;
    }

    /** 圆心以下需要的高度：中心圆和数值文字 */
    private float belowCenter() {
        return mCircleRadius + mHeaderTextSize * 2.5f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int extent = mAttrRadius + outerExtra();
        int width = extent * 2 + getPaddingLeft() + getPaddingRight();
        int height = (int) (extent + belowCenter()) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        int availableWidth = w - getPaddingLeft() - getPaddingRight();
        int availableHeight = h - getPaddingTop() - getPaddingBottom();
        // 放不下时缩小半径
        mRadius = Math.max(dp(10), Math.min(mAttrRadius,
                Math.min(availableWidth / 2, (int) (availableHeight - belowCenter())) - outerExtra()));
        float contentHeight = mRadius + outerExtra() + belowCenter();
        mCenterX = getPaddingLeft() + availableWidth / 2f;
        mCenterY = getPaddingTop() + Math.max(0, (availableHeight - contentHeight) / 2) + mRadius + outerExtra();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBgColor != Color.TRANSPARENT) {
            canvas.drawColor(mBgColor);
        }
        float bigTick = dp(10);
        float smallTick = dp(5);

        // 彩色刻度带
        float stripeRadius;
        if (mStripeMode == STRIPE_MODE_OUTER) {
            stripeRadius = mRadius + dp(4) + mStripeWidth / 2f;
        } else if (mStripeMode == STRIPE_MODE_INNER) {
            stripeRadius = mRadius - bigTick - dp(4) - mStripeWidth / 2f;
        } else {
            stripeRadius = mRadius - mStripeWidth / 2f;
        }
        mRect.set(mCenterX - stripeRadius, mCenterY - stripeRadius, mCenterX + stripeRadius, mCenterY + stripeRadius);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(mStripeWidth);
        for (HighlightCR highlight : mStripeHighlight) {
            mPaint.setColor(highlight.getColor());
            canvas.drawArc(mRect, highlight.getStartAngle(), highlight.getSweepAngle(), false, mPaint);
        }

        // 圆弧
        mPaint.setColor(mArcColor);
        mPaint.setStrokeWidth(dp(2));
        mRect.set(mCenterX - mRadius, mCenterY - mRadius, mCenterX + mRadius, mCenterY + mRadius);
        canvas.drawArc(mRect, mStartAngle, mSweepAngle, false, mPaint);

        // 刻度和大刻度数值
        mTextPaint.setColor(mTextColor);
        mTextPaint.setTextSize(mMeasureTextSize);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        int sliceCount = mBigSliceCount * mSliceCountInOneBigSlice;
        for (int i = 0; i <= sliceCount; i++) {
            double angle = Math.toRadians(mStartAngle + (float) mSweepAngle * i / sliceCount);
            float cos = (float) Math.cos(angle);
            float sin = (float) Math.sin(angle);
            boolean big = i % mSliceCountInOneBigSlice == 0;
            float inner = mRadius - (big ? bigTick : smallTick);
            mPaint.setStrokeWidth(big ? dp(2) : dp(1));
            canvas.drawLine(mCenterX + mRadius * cos, mCenterY + mRadius * sin,
                    mCenterX + inner * cos, mCenterY + inner * sin, mPaint);
            if (big) {
                int value = mMinValue + (mMaxValue - mMinValue) * i / sliceCount;
                float textRadius = mRadius - bigTick - dp(4) - mMeasureTextSize / 2
                        - (mStripeMode == STRIPE_MODE_INNER ? mStripeWidth + dp(4) : 0);
                canvas.drawText(String.valueOf(value), mCenterX + textRadius * cos,
                        mCenterY + textRadius * sin + mMeasureTextSize / 3, mTextPaint);
            }
        }

        // 标题
        if (mHeaderTitle != null) {
            mTextPaint.setTextSize(mHeaderTextSize);
            float headerRadius = mHeaderRadius >= 0 ? mHeaderRadius : mRadius / 2f;
            canvas.drawText(mHeaderTitle, mCenterX, mCenterY - headerRadius, mTextPaint);
        }

        // 指针
        float pointerRadius = mPointerRadius > 0 ? mPointerRadius : mRadius * 2 / 3f;
        double pointerAngle = Math.toRadians(mStartAngle
                + mSweepAngle * (mRealTimeValue - mMinValue) / (mMaxValue - mMinValue));
        float cos = (float) Math.cos(pointerAngle);
        float sin = (float) Math.sin(pointerAngle);
        float half = mCircleRadius / 2f;
        mPath.reset();
        mPath.moveTo(mCenterX + pointerRadius * cos, mCenterY + pointerRadius * sin);
        mPath.lineTo(mCenterX - half * sin, mCenterY + half * cos);
        mPath.lineTo(mCenterX + half * sin, mCenterY - half * cos);
        mPath.close();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(mTextColor);
        canvas.drawPath(mPath, mPaint);
        canvas.drawCircle(mCenterX, mCenterY, mCircleRadius, mPaint);

        // 当前值
        mTextPaint.setTextSize(mHeaderTextSize * 1.5f);
        canvas.drawText(String.valueOf(Math.round(mRealTimeValue)), mCenterX,
                mCenterY + mCircleRadius + mHeaderTextSize * 2, mTextPaint);
    }
}
