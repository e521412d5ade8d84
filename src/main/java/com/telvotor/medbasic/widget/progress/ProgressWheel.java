package com.telvotor.medbasic.widget.progress;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import com.telvotor.medbasic.R;

/**
 * 不确定进度的转圈视图：可见时一段圆弧沿圆环一直旋转。
 */
public class ProgressWheel extends View {

    /** 圆弧的角度 */
    private static final float BAR_LENGTH = 90f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mRimPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();
    /** 半径，0 表示充满视图 */
    private int mCircleRadius;
    private boolean mFillRadius;
    /** 每秒旋转的角度 */
    private float mSpinSpeed = 230f;

    public ProgressWheel(Context context) {
        this(context, null);
    }

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        int barColor = 0xAA000000;
        int rimColor = 0x00FFFFFF;
        int barWidth = (int) (4 * density);
        int rimWidth = barWidth;
        mCircleRadius = (int) (28 * density);
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ProgressWheel);
            barColor = a.getColor(R.styleable.ProgressWheel_matProg_barColor, barColor);
            rimColor = a.getColor(R.styleable.ProgressWheel_matProg_rimColor, rimColor);
            barWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_barWidth, barWidth);
            rimWidth = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_rimWidth, rimWidth);
            mCircleRadius = a.getDimensionPixelSize(R.styleable.ProgressWheel_matProg_circleRadius, mCircleRadius);
            mFillRadius = a.getBoolean(R.styleable.ProgressWheel_matProg_fillRadius, false);
            // 属性是每秒的圈数
            mSpinSpeed = a.getFloat(R.styleable.ProgressWheel_matProg_spinSpeed, mSpinSpeed / 360f) * 360f;
            a.recycle();
        }
        setupPaint(mBarPaint, barColor, barWidth);
        setupPaint(mRimPaint, rimColor, rimWidth);
    }

    private static void setupPaint(Paint paint, int color, int width) {
        paint.setColor(color);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(width);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = mCircleRadius * 2 + (int) mBarPaint.getStrokeWidth() * 2;
        setMeasuredDimension(resolveSize(size + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(size + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        float stroke = mBarPaint.getStrokeWidth();
        float width = w - getPaddingLeft() - getPaddingRight();
        float height = h - getPaddingTop() - getPaddingBottom();
        float radius = Math.min(width, height) / 2 - stroke;
        if (!mFillRadius) {
            radius = Math.min(radius, mCircleRadius);
        }
        float cx = getPaddingLeft() + width / 2;
        float cy = getPaddingTop() + height / 2;
        mCircleBounds.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawArc(mCircleBounds, 360, 360, false, mRimPaint);
        float start = (SystemClock.uptimeMillis() * mSpinSpeed / 1000f) % 360f;
        canvas.drawArc(mCircleBounds, start - 90, BAR_LENGTH, false, mBarPaint);
        if (getVisibility() == VISIBLE) {
            // 可见时持续重绘
            postInvalidateDelayed(16);
        }
    }
}
