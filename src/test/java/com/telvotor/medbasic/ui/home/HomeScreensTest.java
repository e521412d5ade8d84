/*
 * Drives each Home entry end to end after a real log-in, following the order a user would tap. A
 * click on Home starts a screen, waitForStarted collects the Intent that was started, and open
 * builds that screen. The seeded server store is used in two ways: it is edited before log-in so
 * the screens load the changed data, or read afterwards to compute the values the screens must
 * show. Dialer prompts are confirmed through confirmCall. For the report download, the Intent the
 * screen starts is handed to a DownloadService that Robolectric builds, because Robolectric
 * records started services without running them.
 */
package com.telvotor.medbasic.ui.home;

import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.service.DownloadService;
import com.telvotor.medbasic.ui.home.communication.CommunicationActivity;
import com.telvotor.medbasic.ui.home.communication.MedicationSuggestionActivity;
import com.telvotor.medbasic.ui.home.report.InspectionReportActivity;
import com.telvotor.medbasic.ui.home.report.elder.DocumentViewActivity;
import com.telvotor.medbasic.ui.home.report.elder.ElderHealthActivity;
import com.telvotor.medbasic.ui.main.MainActivity;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

/**
 * The Home entries after a real log-in: inspection reports, a report file, the family doctor,
 * medication suggestion, the community map.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreensTest extends TestSupport {

    /** Logs in as the householder and opens the screen that a Home entry starts. */
    private <T extends Activity> T openFromHome(int entry) throws Exception {
        // Each call logs in afresh, so every test starts from the householder's main screen with
        // whatever the store holds at that moment.
        MainActivity main = TestSupport.loginHouseholder();
        main.findViewById(entry).performClick();
        return TestSupport.open(TestSupport.waitForStarted(main));
    }

    /** Confirms the "是否拨打N?" dialog and returns the dialer Intent it starts. */
    private static Intent confirmCall(Activity activity, String number) throws Exception {
        // Takes the newest dialog, so the click that raises the confirmation must come right
        // before this call. The title must read the prompt followed by the exact number, and the
        // right button confirms, so the next started Intent is the dialer.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("是否拨打" + number + "?", ((TextView) dialog.findViewById(R.id.textView_title)).getText().toString());
        dialog.findViewById(R.id.button_right).performClick();
        return TestSupport.waitForStarted(activity);
    }

    @Test
    public void elderReportIsListedDownloadedThenOpened() throws Exception {
        InspectionReportActivity reports = openFromHome(R.id.layout_personal_inspection_report);
        NoSlidingViewPager pager = reports.findViewById(R.id.noSlidingViewPager);
        // Switching the pager to page index 1 selects this button, and that page's elder entry is
        // clicked next.
        reports.findViewById(R.id.button_report_physical_examination).performClick();
        assertEquals(1, pager.getCurrentItem());
        assertTrue(reports.findViewById(R.id.button_report_physical_examination).isSelected());
        reports.findViewById(R.id.layout_report_elder).performClick();
        ElderHealthActivity elder = TestSupport.open(TestSupport.waitForStarted(reports));

        ListView list = elder.findViewById(R.id.listView_elder_health);
        // The list fills asynchronously; until its adapter is set, getAdapter returns null and
        // getCount would throw.
        TestSupport.waitFor(() -> list.getAdapter() != null);
        // The stored elder reports give two rows, and row 0 is built fresh through the adapter,
        // with no convertView, to read its name and report number.
        assertEquals(2, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("2025年健康体检报告.pdf", ((TextView) row.findViewById(R.id.textView_name)).getText().toString());
        assertEquals("HC20250518003", ((TextView) row.findViewById(R.id.textView_report_no)).getText().toString());

        // Clicking position 0 opens the document screen for that report; before any download, its
        // status reads the download label.
        list.performItemClick(null, 0, 0);
        DocumentViewActivity document = TestSupport.open(TestSupport.waitForStarted(elder));
        assertEquals("下载", text(document, R.id.textView_progress));

        document.findViewById(R.id.layout_file).performClick();
        Intent start = shadowOf(document).getNextStartedService();
        // The service Intent that the screen started is run here with flags 0 and start id 1. The
        // status turning to the open label marks the download as finished.
        Robolectric.buildService(DownloadService.class, start).create().startCommand(0, 1);
        TestSupport.waitFor(() -> "打开".equals(text(document, R.id.textView_progress)));
        // The saved copy must match, byte for byte, the stub file that the test server serves for
        // this report.
        File file = new File(MedApplication.fileDownloadPath + "1/2025年健康体检报告.pdf");
        assertArrayEquals(Files.readAllBytes(new File("stubs/server/files/reports/aged_hc_1_2025.pdf").toPath()),
                Files.readAllBytes(file.toPath()));

        // With the file now on disk, a second click on the same row starts a viewer Intent of type
        // application/pdf that points at the saved file.
        document.findViewById(R.id.layout_file).performClick();
        Intent open = TestSupport.waitForStarted(document);
        assertEquals("application/pdf", open.getType());
        assertEquals(file.getPath(), open.getData().getPath());
    }

    @Test
    public void contractedDoctorIsShownAndCalled() throws Exception {
        // DoctorId is set on the family before log-in, so the communication screen finds a
        // contracted doctor and hides its no-data layout.
        server.store.find("Families", "FamilyId", 1).put("DoctorId", 1);

        CommunicationActivity communication = openFromHome(R.id.layout_family_doctor_communicate);
        TestSupport.waitFor(() -> "陈明".equals(text(communication, R.id.textView_name)));
        assertEquals("阳光家庭医生一团队", text(communication, R.id.textView_team));
        assertEquals("主治医师", text(communication, R.id.textView_doctor_type_name));
        assertEquals("已签约：36人", text(communication, R.id.textView_sign));
        assertEquals(View.GONE, communication.findViewById(R.id.layout_data_none).getVisibility());

        // The call entry raises the confirmation; confirmCall checks the number in its title and
        // returns the dial Intent, which must carry ACTION_DIAL and the tel URI.
        communication.findViewById(R.id.layout_telephone_doctor).performClick();
        Intent dial = confirmCall(communication, "13900001001");
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900001001", dial.getDataString());
    }

    @Test
    public void medicationSuggestionShowsDrugsOfLatestVisits() throws Exception {
        CommunicationActivity communication = openFromHome(R.id.layout_family_doctor_communicate);
        communication.findViewById(R.id.layout_medication_suggestion).performClick();
        MedicationSuggestionActivity suggestion = TestSupport.open(TestSupport.waitForStarted(communication));

        // The lists array lets the lambda store each page's ListView. page copies i because a
        // lambda can only capture an effectively final local.
        ListView[] lists = new ListView[2];
        String[] tables = {"HTNVisits", "DMVisits"};
        String[] drugs = {"HTNDrugRecordList", "DMDrugRecordList"};
        int[] tabs = {R.id.textView_hypertension, R.id.textView_diabetes};
        for (int i = 0; i < 2; i++) {
            // Each tab shows its page, whose row count must equal the number of drug records in
            // the newest visit of the matching table: hypertension first, diabetes second.
            suggestion.findViewById(tabs[i]).performClick();
            int page = i;
            TestSupport.waitFor(() -> (lists[page] = listOnPage(suggestion, page)) != null && lists[page].getAdapter() != null);
            assertEquals(latest(tables[i]).getJSONArray(drugs[i]).size(), lists[i].getAdapter().getCount());
        }
    }

    /**
     * Page 0 matches the HypertensionFragment, and page 1 matches the first other fragment that
     * has a view. Returning null while no match has a view yet keeps waitFor polling.
     */
    private static ListView listOnPage(MedicationSuggestionActivity suggestion, int page) {
        List<android.support.v4.app.Fragment> fragments = suggestion.getSupportFragmentManager().getFragments();
        for (android.support.v4.app.Fragment f : fragments) {
            boolean hypertension = f instanceof com.telvotor.medbasic.ui.home.communication.fragment.HypertensionFragment;
            if (f.getView() != null && hypertension == (page == 0)) {
                return f.getView().findViewById(R.id.listView_medication_suggestion);
            }
        }
        return null;
    }

    /** The householder's newest follow-up visit as the server holds it. */
    private JSONObject latest(String table) {
        // Keeps the visit with the greatest AttendDate by string comparison, so this follows date
        // order only when every stored date has the same sortable layout. On a tie the first visit
        // stays, and with no visits the result is null.
        JSONObject newest = null;
        for (JSONObject visit : server.store.where(table, "PersonId", 1)) {
            if (newest == null || visit.getString("AttendDate").compareTo(newest.getString("AttendDate")) > 0) {
                newest = visit;
            }
        }
        return newest;
    }

    @Test
    public void mapShowsDistanceAndCallsCommunity() throws Exception {
        CommunityMapActivity map = openFromHome(R.id.layout_community_location);
        // The community info panel is already visible when the map opens, before any location
        // arrives.
        assertEquals(View.VISIBLE, map.findViewById(R.id.layout_communityInfo).getVisibility());

        // the device is about 1.1 km north of the community (39.9087, 116.3975)
        Location here = new Location(LocationManager.GPS_PROVIDER);
        // Worked distance: the latitude is 0.01 degree above the community's, and one degree of
        // latitude is about 111 km, so the gap is about 1.11 km, shown rounded as 1.1 km.
        here.setLatitude(39.9187);
        here.setLongitude(116.3975);
        here.setAccuracy(10);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) map.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        TestSupport.waitFor(() -> "距您1.1公里".equals(text(map, R.id.textView_distance)));

        // The community phone goes through the same confirmation dialog, and its number keeps the
        // hyphen in the tel URI.
        map.findViewById(R.id.layout_community_telephone).performClick();
        Intent dial = confirmCall(map, "010-66001122");
        assertEquals("tel:010-66001122", dial.getDataString());
    }
}
