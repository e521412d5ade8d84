/*
 * Logs in through the test server, opens the Appointment tab and checks the department and doctor
 * lists against the seed data, including paging through the list footer and retrying a failed page
 * load. Each test starts from the state set up before it: the first department selected and its
 * first page of ten doctors shown. The detail test follows an item click into the doctor's screen
 * and checks its schedule list.
 */
package com.telvotor.medbasic.services;

import static com.telvotor.medbasic.TestSupport.rows;
import static com.telvotor.medbasic.TestSupport.waitFor;
import static com.telvotor.medbasic.ui.health.Screens.row;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.ui.appoint.ExpertDetailActivity;
import com.telvotor.medbasic.ui.appoint.IntroductionActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * The Appointment tab of the seeded householder: departments, their outpatient doctors, a
 * department's introduction, and a doctor's clinic schedules (stubs/server/seed/appoint.json).
 */
@RunWith(RobolectricTestRunner.class)
public class AppointTest extends TestSupport {

    private Activity main;
    private ListView doctors;

    @Before
    public void setUp() throws Exception {
        main = TestSupport.loginHouseholder();
        main.findViewById(R.id.layout_main_appoint_doctor).performClick();
        // The lookup is repeated inside the condition until it returns a list; ten rows means the
        // first page has arrived.
        waitFor(() -> (doctors = main.findViewById(R.id.loadMoreListView_expert)) != null && rows(doctors) == 10);
    }

    @Test
    public void theTabListsDepartmentsAndTheChosenOnesDoctors() throws Exception {
        assertEquals("内科", text(main, R.id.textView_choose_department));
        // The footer brings the next page of the department: 12 doctors in all.
        row(doctors, rows(doctors)).performClick();
        waitFor(() -> rows(doctors) == 12);

        main.findViewById(R.id.textView_choose_department).performClick();
        // Row 1 of the department wheel is the second department, whose list holds two doctors.
        TestSupport.pick(1);
        waitFor(() -> rows(doctors) == 2);
        assertEquals("外科", text(main, R.id.textView_choose_department));
        assertEquals("姓名：郑国强", text(row(doctors, 0), R.id.textView_name));
        assertEquals("专家门诊", text(row(doctors, 0), R.id.textView_doctor_type));
        assertEquals("姓名：何丽华", text(row(doctors, 1), R.id.textView_name));
    }

    @Test
    public void aFailedLoadMoreGivesItsPageBack() throws Exception {
        server.store.table("OPDoctors").add("not a doctor"); // the server fails the next request
        // Clearing earlier toasts lets the wait below see only the one caused by the failed
        // request.
        ShadowToast.reset();
        View footer = row(doctors, rows(doctors));
        footer.performClick();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        server.store.table("OPDoctors").remove("not a doctor");
        // Reaching 12 rows after the retry shows the failed page was requested again rather than
        // skipped.
        footer.performClick();
        waitFor(() -> rows(doctors) == 12);
    }

    @Test
    public void aDepartmentsIntroduction() throws Exception {
        main.findViewById(R.id.layout_department_introduction).performClick();
        Intent intent = TestSupport.waitForStarted(main);
        assertEquals(IntroductionActivity.class.getName(), intent.getComponent().getClassName());
        Activity introduction = TestSupport.open(intent);
        assertEquals("内科设心血管、呼吸、消化、内分泌等专业，诊治成人常见病、多发病和慢性病。",
                text(introduction, R.id.textView_introduction));
    }

    @Test
    public void aDoctorsDetailShowsTheClinicSchedules() throws Exception {
        doctors.performItemClick(row(doctors, 0), 0, 0);
        Intent intent = TestSupport.waitForStarted(main);
        assertEquals(ExpertDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = TestSupport.open(intent);
        assertEquals("姓名：王建国", text(detail, R.id.textView_name));
        assertEquals("职称：副主任医师", text(detail, R.id.textView_positional_title));
        assertEquals("内科", text(detail, R.id.textView_department_name));

        ListView slots = detail.findViewById(R.id.fullHeightListView);
        waitFor(() -> rows(slots) == 5);
        // The first slot is tomorrow morning.
        Calendar tomorrow = Calendar.getInstance();
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        String first = text(row(slots, 0), R.id.textView_date);
        assertTrue(first, first.startsWith(new SimpleDateFormat("yyyy-MM-dd").format(tomorrow.getTime()) + " 星期"));
        assertTrue(first, first.endsWith(" 上午"));
        detail.findViewById(R.id.layout_more_signal_source).performClick();
        // There is no wait here: the sixth row appears within the click itself.
        assertEquals(6, rows(slots));
        row(slots, 0).findViewById(R.id.button).performClick();
        // Tapping a slot's button only shows the all_develop string as a toast.
        assertEquals(detail.getString(R.string.all_develop), ShadowToast.getTextOfLatestToast());
    }
}
