package com.project.pickerview;

import android.app.Activity;
import android.app.Application;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.project.pickerview.core.WheelView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PickViewTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

    /** Dragging the month wheel from January 31 to February clamps the day; the result is yyyy-MM-dd. */
    @Test
    public void dragMonthToFebruaryGivesLastDayOfFebruary() {
        DatePickView picker = new DatePickView(activity);
        Calendar calendar = Calendar.getInstance();
        calendar.set(2024, Calendar.JANUARY, 31);
        picker.setDateData(calendar.getTime());
        final String[] result = new String[1];
        picker.setOnDialogDisMissListener(new DatePickView.OnDateDialogDisMissListener() {
            @Override
            public void onDisMiss(String text) {
                result[0] = text;
            }
        });

        WheelView month = (WheelView) picker.getContentView().findViewById(R.id.wheelView_month);
        float itemHeight = activity.getResources().getDimension(R.dimen.pickerview_textsize) * 2.2f;
        long t = SystemClock.uptimeMillis();
        float y = 200;
        month.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 50, y - itemHeight / 2, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, 50, y - itemHeight, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 50, y - itemHeight, 0));
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            month.computeScroll();
        }

        picker.getContentView().findViewById(R.id.textView_sure).performClick();
        assertEquals("2024-02-29", result[0]);
    }

    /** An index beyond the list (or -1) still yields a valid item on "sure". */
    @Test
    public void outOfRangeIndexPicksValidItem() {
        SimplePickView picker = new SimplePickView(activity);
        picker.setWheelViewData(new ArrayList<>(Arrays.asList("A", "B", "C")));
        picker.setItemIndex(7);
        final String[] result = new String[1];
        picker.setOnDialogDisMissListener(new SimplePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String item) {
                result[0] = item;
            }
        });
        picker.getContentView().findViewById(R.id.textView_sure).performClick();
        assertEquals("C", result[0]);

        picker.setItemIndex(-1);
        picker.getContentView().findViewById(R.id.textView_sure).performClick();
        assertEquals("A", result[0]);
    }
}
