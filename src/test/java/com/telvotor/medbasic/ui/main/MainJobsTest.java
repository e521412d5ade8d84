/*
 * Each test logs in as the householder, then drives the main screen: clicking tabs, pressing back,
 * reading the Home fragment, switching the family member, and taking an update offered by a
 * version row added to the server store before log-in. fragment finds a tab's fragment in the
 * support fragment manager. The main looper is idled after clicks and during animations, so that
 * queued UI work has run before the asserts.
 */
package com.telvotor.medbasic.ui.main;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity;
import com.telvotor.medbasic.ui.main.fragment.AppointDoctorFragment;
import com.telvotor.medbasic.ui.main.fragment.HealthManageFragment;
import com.telvotor.medbasic.ui.main.fragment.HomeFragment;
import com.telvotor.medbasic.ui.main.fragment.MineFragment;
import com.telvotor.medbasic.widget.dialog.UpdateDialog;
import com.telvotor.medbasic.widget.view.DashboardView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

/**
 * Main screen and Home tab after a real log-in: tabs and leaving, the overview, switching the
 * family member, the update check.
 */
@RunWith(RobolectricTestRunner.class)
public class MainJobsTest extends TestSupport {

    /**
     * Returns the first attached fragment of the given type, or null while that tab's fragment has
     * not been added.
     */
    private static <T extends Fragment> T fragment(MainActivity main, Class<T> type) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        return null;
    }

    @Test
    public void tabsShowTheirScreenAndBackTwiceLeaves() throws Exception {
        MainActivity main = TestSupport.loginHouseholder();
        int[] tabs = {R.id.layout_main_health_manage, R.id.layout_main_appoint_doctor, R.id.layout_main_mine, R.id.layout_main_home};
        int[] labels = {R.id.textView_main_health_manage, R.id.textView_main_appoint_doctor, R.id.textView_main_mine, R.id.textView_main_home};
        Class<?>[] screens = {HealthManageFragment.class, AppointDoctorFragment.class, MineFragment.class, HomeFragment.class};
        // Each tab is clicked in turn, Home last. After each click, only that tab's fragment is
        // visible and only its label is selected; the other three are hidden or absent, and their
        // labels are unselected.
        for (int i = 0; i < tabs.length; i++) {
            main.findViewById(tabs[i]).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            for (int j = 0; j < tabs.length; j++) {
                Fragment f = fragment(main, screens[j].asSubclass(Fragment.class));
                assertEquals(i == j, f != null && f.isVisible());
                assertEquals(i == j, main.findViewById(labels[j]).isSelected());
            }
        }

        // The first back press only shows the exit toast; the second, 300 ms later, finishes the
        // activity.
        main.onBackPressed();
        assertEquals(main.getString(R.string.app_exit), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());
        Thread.sleep(300); // a second press well within the two seconds
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void homeShowsCommunityMemberScoreAndPrompts() throws Exception {
        MainActivity main = TestSupport.loginHouseholder();
        View home = fragment(main, HomeFragment.class).getView();

        assertEquals("阳光社区卫生服务中心", ((TextView) home.findViewById(R.id.textView_title)).getText().toString());
        assertEquals("和平区阳光路88号", ((TextView) home.findViewById(R.id.textView_community_address)).getText().toString());
        assertEquals("张伟", ((TextView) home.findViewById(R.id.textView_change_family)).getText().toString());
        // The gauge animates toward its value. Five seconds of looper time let it settle, and its
        // current value is then read from a private field by reflection.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        Field gauge = DashboardView.class.getDeclaredField("mRealTimeValue");
        gauge.setAccessible(true);
        // The tolerance of 0.01 absorbs float rounding around the expected score of 86.
        assertEquals(86f, gauge.getFloat(home.findViewById(R.id.dashboardView_home)), 0.01f);

        // 张伟 has a family and a personal record but no doctor contract
        assertEquals(View.GONE, home.findViewById(R.id.layout_family_manage).getVisibility());
        assertEquals(View.GONE, home.findViewById(R.id.layout_person_information).getVisibility());
        // The appoint-doctor prompt is the visible one, and its button starts the family doctor
        // team list.
        assertEquals(View.VISIBLE, home.findViewById(R.id.layout_appoint_doctor).getVisibility());
        home.findViewById(R.id.textView_appoint_doctor_appoint).performClick();
        assertEquals(FamilyDoctorTeamsActivity.class.getName(), TestSupport.waitForStarted(main).getComponent().getClassName());
    }

    @Test
    public void switchingMemberMakesThemCurrent() throws Exception {
        MainActivity main = TestSupport.loginHouseholder();
        TextView name = main.findViewById(R.id.textView_change_family);

        // Tapping the name opens the member picker, and index 1 picks the second member. After the
        // success toast, that member is shown and saved as the current person, with id 2.
        name.performClick();
        TestSupport.pick(1);

        TestSupport.waitForToast(main.getString(R.string.home_family_change_success));
        assertEquals("李娜", name.getText().toString());
        assertEquals(2, GuidePreferences.loadCurrentPersonId(main));
    }

    @Test
    public void newerVersionIsDownloadedAndInstalled() throws Exception {
        // The package bytes are served by the test server, and FileSize is set to their length.
        byte[] apk = "MedBasic 1.1.0 package".getBytes(StandardCharsets.UTF_8);
        server.putFile("/files/MedBasic-1.1.0.apk", apk);
        JSONObject version = new JSONObject();
        version.put("Id", 2);
        version.put("AppType", 1);
        version.put("Version", "1.1.0");
        version.put("AppVersionDesc", "新增用药建议");
        version.put("AppUrl", server.base + "/files/MedBasic-1.1.0.apk");
        version.put("FileSize", apk.length);
        version.put("ForcibleUpdate", 0);
        // The row is stored before log-in, so the update check that runs from the main screen
        // finds it and shows an UpdateDialog with its description.
        server.store.table("AppVersions").add(version);

        MainActivity main = TestSupport.loginHouseholder();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("新增用药建议", ((TextView) dialog.findViewById(R.id.textView_content)).getText().toString());

        // The progress text turning to the success string marks the end of the download; the saved
        // MedBasic.apk must then equal the served bytes.
        dialog.findViewById(R.id.layout_download).performClick();
        TextView progress = dialog.findViewById(R.id.textView_progress);
        TestSupport.waitFor(() -> main.getString(R.string.download_success).equals(progress.getText().toString()));
        File file = new File(MedApplication.sdCardPath + "MedBasic.apk");
        assertArrayEquals(apk, Files.readAllBytes(file.toPath()));

        Intent[] install = new Intent[1];
        // Each poll idles the looper for 500 ms so that a delayed install step can run. It keeps
        // the first started activity, which must be a VIEW Intent of the package-archive type
        // pointing at the saved file.
        TestSupport.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
            return (install[0] = shadowOf(main).getNextStartedActivity()) != null;
        });
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        assertEquals(file.getPath(), install[0].getData().getPath());
    }
}
