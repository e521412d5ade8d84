/*
 * Draws a 90-degree arc that spins around a ring. The start angle comes from uptime rather than a
 * frame counter, so the arc turns at SPIN_SPEED degrees per second however often frames are drawn.
 * Each draw schedules the next one while the view is visible.
 */
package com.telvotor.medbasic.widget.progress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * 不确定进度的转圈视图：可见时一段圆弧沿圆环一直旋转。
 */
public class ProgressWheel extends View {

    /** 圆弧的角度 */
    private static final float BAR_LENGTH = 90f;
    /** 每秒旋转的角度 */
    private static final float SPIN_SPEED = 230f;

    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mCircleBounds = new RectF();

    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBarPaint.setColor(0xAA000000);
        mBarPaint.setStyle(Paint.Style.STROKE);
        mBarPaint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Insetting by the whole stroke width leaves half a stroke of margin. For example, a
        // 100x100 view with an 8px stroke gets bounds from 8 to 92.
        float radius = Math.min(w, h) / 2f - mBarPaint.getStrokeWidth();
        mCircleBounds.set(w / 2f - radius, h / 2f - radius, w / 2f + radius, h / 2f + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // For example, an uptime of 1000 ms gives 230 degrees; the -90 below moves zero from three
        // o'clock to twelve.
        float start = (SystemClock.uptimeMillis() * SPIN_SPEED / 1000f) % 360f;
        canvas.drawArc(mCircleBounds, start - 90, BAR_LENGTH, false, mBarPaint);
        // Redraws about every 16 ms while visible; once hidden, the loop stops requesting frames.
        if (getVisibility() == VISIBLE) {
            // 可见时持续重绘
            postInvalidateDelayed(16);
        }
    }
}
