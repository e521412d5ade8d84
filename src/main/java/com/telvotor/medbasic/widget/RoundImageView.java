/*
 * Draws any ImageView content as a circle. Measuring forces a square, onSizeChanged builds a path
 * covering everything outside the inscribed circle, and onDraw erases that area.
 */
package com.telvotor.medbasic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形的 ImageView。先按 ImageView 画出图片（任何 Drawable，如 Glide 的占位图和渐变图），
 * 再把圆形以外的部分擦掉。
 */
public class RoundImageView extends ImageView {

    private final Paint mMaskPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mMaskPath = new Path();
    private final RectF mRect = new RectF();

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mMaskPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 取宽高中较小的一边，保持正方形
        int size = Math.min(getMeasuredWidth(), getMeasuredHeight());
        // For example, a 120x80 measurement becomes 80x80.
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mMaskPath.reset();
        mRect.set(0, 0, w, h);
        mMaskPath.addCircle(w / 2f, h / 2f, Math.min(w, h) / 2f, Path.Direction.CW);
        // 反向填充：擦掉圆形以外的部分
        mMaskPath.setFillType(Path.FillType.INVERSE_EVEN_ODD);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Drawing into an offscreen layer makes the DST_OUT erase clear only this view's pixels,
        // not what lies beneath it.
        int saveCount = canvas.saveLayer(mRect, null, Canvas.ALL_SAVE_FLAG);
        super.onDraw(canvas);
        // DST_OUT removes destination pixels wherever the opaque mask paint covers them, leaving
        // transparency outside the circle.
        canvas.drawPath(mMaskPath, mMaskPaint);
        canvas.restoreToCount(saveCount);
    }
}
