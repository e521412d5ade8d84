package com.project.universal;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.ListView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Screens call autoRefresh() before setRefreshListener() and set no header; the data load hangs
 * on the listener being called later, once per cycle, and on refreshComplete() ending the cycle.
 */
@RunWith(RobolectricTestRunner.class)
public class RefreshLayoutTest {

    private int mCalls;

    @Test
    public void autoRefreshBeforeListenerRefreshesOncePerCycle() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final RefreshLayout layout = new RefreshLayout(activity);
        layout.addView(new ListView(activity));
        activity.setContentView(layout);

        layout.autoRefresh();
        layout.autoRefresh();
        layout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mCalls++;
            }
        });
        assertEquals(0, mCalls);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mCalls);

        // asked again mid-refresh (filter change): one more cycle after this one completes
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mCalls);
        layout.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertEquals(2, mCalls);

        // completing twice is harmless and the layout refreshes again afterwards
        layout.refreshComplete();
        layout.refreshComplete();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        layout.autoRefresh();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, mCalls);
    }
}
