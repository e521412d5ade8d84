package com.telvotor.medbasic.ui.health;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.ListView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;


/**
 * Steps of the health-area and service tests: the Health tab, opening a screen by a click, pager
 * pages, list rows and texts.
 */
public class Screens {

    /** Shows the Health tab of the main screen. */
    public static void healthTab(Activity main) {
        main.findViewById(R.id.layout_main_health_manage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the view and opens the screen that it starts. */
    public static <T extends Activity> T click(Activity from, View view) throws Exception {
        view.performClick();
        return TestSupport.open(TestSupport.waitForStarted(from));
    }

    /** The root view of the pager page of that class. */
    public static View page(FragmentActivity activity, Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return fragment.getView();
            }
        }
        throw new AssertionError("no page " + type.getSimpleName());
    }

    /** The view of one row, as the list draws it. */
    public static View row(ListView list, int position) {
        return list.getAdapter().getView(position, null, list);
    }
}
