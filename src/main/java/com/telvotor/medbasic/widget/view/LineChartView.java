/*
 * Draws a line chart by hand in onDraw: five grid lines labeled from the minimum to the maximum
 * value, one x label per entry of the title list, and one polyline with round dots per series. The
 * four setters only swap in the bounds or the lists and call invalidate, so they can come in any
 * order and each takes effect at the next draw. The x positions come from the title list's size,
 * while each series supplies its own y values. Series colors cycle through a two-entry table.
 */
package com.telvotor.medbasic.widget.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 折线图：纵轴从 minNumber 到 maxNumber，每个点一个横轴标签，每组数据一条折线（如血压的高压、低压）。
 */
public class LineChartView extends View {

    /** 纵轴刻度数 */
    private static final int Y_STEPS = 4;
    /**
     * Series s uses entry s % 2, so a third series repeats the first color.
     */
    private static final int[] SERIES_COLORS = {Color.parseColor("#F25A5A"), Color.parseColor("#2A9BE8")};

    private float mMinNumber;
    private float mMaxNumber;
    private List<String> mTitleXList = new ArrayList<>();
    /**
     * One inner list per series, each holding its y values in x order.
     */
    private List<List<Float>> mPointList = new ArrayList<>();

    private final Paint mAxisPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path mPath = new Path();
    /**
     * Screen density, used to turn dp sizes such as the 8 dp label gap or the 3 dp dot radius into
     * pixels.
     */
    private final float mDensity;

    public LineChartView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mAxisPaint.setColor(Color.parseColor("#DDDDDD"));
        mAxisPaint.setStrokeWidth(mDensity);
        mTextPaint.setColor(Color.parseColor("#999999"));
        mTextPaint.setTextSize(10 * getResources().getDisplayMetrics().scaledDensity);
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setStrokeWidth(2 * mDensity);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    public void setMinNumber(float minNumber) {
        mMinNumber = minNumber;
        invalidate();
    }

    public void setMaxNumber(float maxNumber) {
        mMaxNumber = maxNumber;
        invalidate();
    }

    public void setTitleXList(List<String> titleXList) {
        mTitleXList = titleXList;
        invalidate();
    }

    public void setPointList(List<List<Float>> pointList) {
        mPointList = pointList;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Local copies let the widening below leave the stored bounds untouched.
        float min = mMinNumber;
        float max = mMaxNumber;
        // Without the widening, max - min would be zero and the y mapping below would divide by
        // it; with min = max = 120 the axis becomes 119 to 121 and the labels read 119, 119.5,
        // 120, 120.5, 121.
        if (max == min) {
            // 所有读数相同：上下各留 1，点画在中间
            min -= 1;
            max += 1;
        }
        float textHeight = mTextPaint.getTextSize();
        float labelWidth = 0;
        // The widest of the five axis labels sets the left margin, so the right-aligned labels fit
        // left of the grid.
        for (int i = 0; i <= Y_STEPS; i++) {
            labelWidth = Math.max(labelWidth, mTextPaint.measureText(formatNumber(min + (max - min) * i / Y_STEPS)));
        }
        float left = getPaddingLeft() + labelWidth + 8 * mDensity;
        float right = getWidth() - getPaddingRight() - 16 * mDensity;
        float top = getPaddingTop() + textHeight;
        // The bottom keeps two text heights free for the x labels, which are drawn 1.5 text
        // heights below it.
        float bottom = getHeight() - getPaddingBottom() - textHeight * 2;
        // 最大值、最小值的点不压在边框上
        float inset = 6 * mDensity;
        float plotTop = top + inset;
        // Values map into plotTop to plotTop + plotHeight; grid line i = 0 (the minimum) sits at
        // the bottom and i = 4 at plotTop.
        float plotHeight = bottom - inset - plotTop;

        // 纵轴刻度与横线
        mTextPaint.setTextAlign(Paint.Align.RIGHT);
        for (int i = 0; i <= Y_STEPS; i++) {
            float value = min + (max - min) * i / Y_STEPS;
            float y = plotTop + plotHeight * (1 - (float) i / Y_STEPS);
            canvas.drawLine(left, y, right, y, mAxisPaint);
            // drawText places text by its baseline, so adding a third of the text size lowers the
            // label to sit roughly centered on its grid line.
            canvas.drawText(formatNumber(value), left - 4 * mDensity, y + textHeight / 3, mTextPaint);
        }

        // 每个点一个横轴标签
        int count = mTitleXList.size();
        // Example: 300 px between left and right, a 6 px inset and 4 titles give stepX = (300 -
        // 12) / 3 = 96; a single title gets stepX 0 and is centered, and an empty list draws no x
        // labels.
        float stepX = count > 1 ? (right - left - 2 * inset) / (count - 1) : 0;
        float startX = count > 1 ? left + inset : (left + right) / 2;

        // 横轴标签
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        for (int i = 0; i < mTitleXList.size(); i++) {
            canvas.drawText(mTitleXList.get(i), startX + stepX * i, bottom + textHeight * 1.5f, mTextPaint);
        }

        // 折线与点
        for (int s = 0; s < mPointList.size(); s++) {
            List<Float> series = mPointList.get(s);
            int color = SERIES_COLORS[s % SERIES_COLORS.length];
            mLinePaint.setColor(color);
            mPointPaint.setColor(color);
            // The path and both paints are shared by all series, so they are reset and recolored
            // on each pass.
            mPath.reset();
            for (int i = 0; i < series.size(); i++) {
                float x = startX + stepX * i;
                // Example: min 60, max 140 and value 120 give 1 - 60 / 80 = 0.25, so the point
                // lies a quarter of plotHeight below plotTop.
                float y = plotTop + plotHeight * (1 - (series.get(i) - min) / (max - min));
                if (i == 0) {
                    mPath.moveTo(x, y);
                } else {
                    mPath.lineTo(x, y);
                }
            }
            canvas.drawPath(mPath, mLinePaint);
            // Dots are drawn after the whole line so they cover its joints.
            for (int i = 0; i < series.size(); i++) {
                float y = plotTop + plotHeight * (1 - (series.get(i) - min) / (max - min));
                canvas.drawCircle(startX + stepX * i, y, 3 * mDensity, mPointPaint);
            }
        }
    }

    /** 整数不带小数，其它保留一位 */
    private static String formatNumber(float value) {
        // Math.round gives an int here; a value equal to it, such as 120.0, prints as "120", while
        // 119.5 goes through %.1f and prints as "119.5".
        if (value == Math.round(value)) {
            return String.valueOf(Math.round(value));
        }
        return String.format("%.1f", value);
    }
}
