/*
 * Drives the date and text wheel pickers under Robolectric by feeding touch events and clicking
 * the confirm view, capturing each listener's result in a one-slot array that the anonymous
 * listener can write. The date test scrolls the month wheel by one row, then advances the looper
 * and the wheel's scroll in turns before confirming.
 */
package com.project.pickerview;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.project.pickerview.core.WheelView;
import com.telvotor.medbasic.util.DialogWheelUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class PickViewTest {

    /**
     * JUnit creates a new instance for each test method, so each test gets its own freshly set up
     * activity.
     */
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
        // Text size times 2.2 is the distance the test treats as one wheel row, so the drag below
        // covers one row.
        float itemHeight = activity.getResources().getDimension(R.dimen.pickerview_textsize) * 2.2f;
        long t = SystemClock.uptimeMillis();
        float y = 200;
        // The finger moves up one row in two half steps and lifts at the same spot 600 ms later;
        // the assertion expects this to move the month from January to February.
        month.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 50, y, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 300, MotionEvent.ACTION_MOVE, 50, y - itemHeight / 2, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 600, MotionEvent.ACTION_MOVE, 50, y - itemHeight, 0));
        month.onTouchEvent(MotionEvent.obtain(t, t + 1200, MotionEvent.ACTION_UP, 50, y - itemHeight, 0));
        // Five rounds of 500 ms on the main looper, each followed by a direct computeScroll call,
        // let the wheel's scroll settle before the value is read.
        for (int i = 0; i < 5; i++) {
            ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
            month.computeScroll();
        }

        picker.getContentView().findViewById(R.id.textView_sure).performClick();
        // The day was 31 and February of that leap year has 29 days, so the picker clamps the day
        // to the month's last.
        assertEquals("2024-02-29", result[0]);
    }

    /** A text pick through DialogWheelUtils opens at the given text and returns the wheel's text; -1 (not found) still yields a valid item. */
    @Test
    public void stringDialogReturnsChosenText() {
        final String[] result = new String[1];
        SimplePickView.OnDialogDisMissListener listener = new SimplePickView.OnDialogDisMissListener() {
            @Override
            public void onDisMiss(String item) {
                result[0] = item;
            }
        };
        ArrayList<String> list = new ArrayList<>(Arrays.asList("A", "B", "C"));
        View root = activity.getWindow().getDecorView();
        new DialogWheelUtils(activity).showStringDialog("B", list, root, listener);
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.textView_sure).performClick();
        assertEquals("B", result[0]);

        // "X" is not in the list, and confirming returns the first entry, so the wheel starts at
        // row 0.
        new DialogWheelUtils(activity).showStringDialog("X", list, root, listener);
        Shadows.shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView()
                .findViewById(R.id.textView_sure).performClick();
        assertEquals("A", result[0]);
    }
}
