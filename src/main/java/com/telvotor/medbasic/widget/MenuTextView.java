/*
 * A TextView that, when selected, paints a LINE_WIDTH-pixel bar in its current text colour along
 * its bottom edge before drawing its text, and asks for a redraw whenever its selection changes.
 */
package com.telvotor.medbasic.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.TextView;

public class MenuTextView extends TextView {

    private static int LINE_WIDTH = 4;

    public MenuTextView(Context context) {
        super(context);
    }

    public MenuTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MenuTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        this.setPadding(20, 35, 20, 35);
        Paint paint = new Paint();
        paint.setColor(getCurrentTextColor());
        if (this.isSelected()) {
            // With LINE_WIDTH 4 and a view height of 100, the bar covers y 96 to 100 across the
            // full width.
            canvas.drawRect(0, this.getHeight() - LINE_WIDTH, getWidth(), getHeight(), paint);
        }
        super.onDraw(canvas);
    }

    @Override
    public void setSelected(boolean selected) {
        invalidate();
        super.setSelected(selected);
    }
}
