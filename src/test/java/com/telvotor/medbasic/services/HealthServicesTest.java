/*
 * Walks the Health tab's service screens as the seeded householder against the test server: each
 * test logs in through @Before, opens a tile with Screens.click and follows the screens it starts,
 * checking what they show against seed data and, for signing, what the server's store and the
 * local preferences hold afterwards. Private helpers cover the common paths: opening a tile,
 * reaching the first team's doctor list and tapping sign, and finding a menu row by its text.
 * Lists are waited on by row count, since their data arrives asynchronously.
 */
package com.telvotor.medbasic.services;

import static com.telvotor.medbasic.TestSupport.rows;
import static com.telvotor.medbasic.TestSupport.waitFor;
import static com.telvotor.medbasic.ui.health.Screens.row;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupWindow;

import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.health.HealthWebActivity;
import com.telvotor.medbasic.ui.health.Screens;
import com.telvotor.medbasic.ui.health.diseases.DiseasesDetailActivity;
import com.telvotor.medbasic.ui.health.doctor.ContractDetailActivity;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorsActivity;
import com.telvotor.medbasic.ui.mine.family.FamilyInformationActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

/**
 * The service screens of the Health tab, as the seeded householder (张伟) opens them from the hub:
 * family-doctor teams and doctors, contracting, common diseases, health education and sharing.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthServicesTest extends TestSupport {

    /**
     * The main screen after login; replaced when a test logs in again.
     */
    private Activity main;

    @Before
    public void logIn() throws Exception {
        logInAndShowHealthTab();
    }

    /** Logs in as the householder and shows the Health tab. */
    private void logInAndShowHealthTab() throws Exception {
        // Login opens a fresh main screen, so a test that changes the server's records first can
        // call this again to see them.
        main = TestSupport.loginHouseholder();
        Screens.healthTab(main);
    }

    @Test
    public void teamsAndTheirDoctorsShowTheServersData() throws Exception {
        Activity teams = tile(R.id.layout_team_introduction);
        ListView teamList = teams.findViewById(R.id.listView_family_doctor_team);
        // The seed has two teams; the first row's name, phone and address are checked as shown on
        // screen.
        waitFor(() -> rows(teamList) == 2);
        View team = row(teamList, 0);
        assertEquals("阳光家庭医生一团队", text(team, R.id.textView_team_name));
        assertEquals("010-66001201", text(team, R.id.textView_telephone));
        assertEquals("北京市北京市和平区阳光路88号一楼全科诊室", text(team, R.id.textView_address));

        // Clicking a team starts the doctor list, which takes the team name as its title.
        teamList.performItemClick(team, 0, 0);
        Intent intent = TestSupport.waitForStarted(teams);
        assertEquals(FamilyDoctorsActivity.class.getName(), intent.getComponent().getClassName());
        Activity doctors = TestSupport.open(intent);
        assertEquals("阳光家庭医生一团队", text(doctors, R.id.textView_title));
        ListView doctorList = doctors.findViewById(R.id.loadMoreListView_family_doctor);
        waitFor(() -> rows(doctorList) == 2);
        View doctor = row(doctorList, 0);
        assertEquals("陈明", text(doctor, R.id.textView_name));
        assertEquals("男", text(doctor, R.id.textView_sex));
        assertEquals("全科医师", text(doctor, R.id.textView_possess_qualification));
        assertEquals("98分", text(doctor, R.id.textView_score));
        // The sign button is visible on the first row, which the signing tests below tap.
        assertEquals(View.VISIBLE, doctor.findViewById(R.id.button_sign).getVisibility());
    }

    @Test
    public void signingRecordsTheContractAndEndsTheHomePrompt() throws Exception {
        // Before signing, the Home prompt to sign a doctor is visible; the last step checks it is
        // gone.
        assertEquals(View.VISIBLE, main.findViewById(R.id.layout_appoint_doctor).getVisibility());
        Activity doctors = signFirstDoctorOfFirstTeam();
        Intent intent = TestSupport.waitForStarted(doctors);
        assertEquals(ContractDetailActivity.class.getName(), intent.getComponent().getClassName());

        Activity contract = TestSupport.open(intent);
        assertEquals("甲方：陈明", text(contract, R.id.textView_first_party));
        assertEquals("乙方：张伟，李娜", text(contract, R.id.textView_second_party));
        // Without the agreement ticked the button asks nothing of the server.
        Dialog before = ShadowDialog.getLatestDialog();
        contract.findViewById(R.id.layout_service_protocol).performClick();
        contract.findViewById(R.id.button).performClick();
        assertSame(before, ShadowDialog.getLatestDialog());
        // The second click ticks it again, and the button now sends the request, which ends with
        // the sign-apply toast.
        contract.findViewById(R.id.layout_service_protocol).performClick();
        contract.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(contract.getString(R.string.contract_service_sign_apply));

        // The contract lands in the server's store: family 1 gets doctor 1 and contract status 1,
        // and person 2 is marked contracted.
        JSONObject family = server.store.find("Families", "FamilyId", 1);
        assertEquals(1, family.getIntValue("DoctorId"));
        assertEquals(1, family.getIntValue("ContractStatus"));
        assertTrue(server.store.find("Persons", "PersonId", 2).getBooleanValue("DoctorContracted"));
        // The app's saved family and personal info are updated as well, and the contract screen
        // closes itself.
        assertEquals(1, (int) GuidePreferences.loadFamilyInfo(contract).getDoctorId());
        assertTrue(GuidePreferences.loadPersonalInfo(contract).isDoctorContracted());
        assertTrue(contract.isFinishing());

        // Back on the Home tab the prompt to sign a doctor is gone.
        main.findViewById(R.id.layout_main_home).performClick();
        // Pausing and resuming the main screen gives it a resume to react to; idling the looper
        // runs whatever that posts before the prompt's visibility is read.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.GONE, main.findViewById(R.id.layout_appoint_doctor).getVisibility());
    }

    @Test
    public void aHouseholderWithoutAFamilyRecordIsSentToTheFamilyScreen() throws Exception {
        // A family id of 0 leaves the householder without a family record; logging in again picks
        // up the change.
        server.store.find("Persons", "PersonId", 1).put("FamilyId", 0);
        logInAndShowHealthTab();
        Activity doctors = signFirstDoctorOfFirstTeam();
        // Instead of the contract screen, signing now shows a prompt dialog, whose right button
        // leads to the family information screen.
        Dialog prompt = ShadowDialog.getLatestDialog();
        assertEquals("您还没有完善家庭信息", text(prompt.getWindow().getDecorView(), R.id.textView_title));
        prompt.findViewById(R.id.button_right).performClick();
        assertEquals(FamilyInformationActivity.class.getName(),
                TestSupport.waitForStarted(doctors).getComponent().getClassName());
    }

    @Test
    public void diseasesOfOneDepartmentAndADiseasesSections() throws Exception {
        Activity diseases = tile(R.id.layout_common_diseases);
        ListView list = diseases.findViewById(R.id.loadMoreListView_diseases);
        // The first page holds five diseases and the total label reports two pages.
        waitFor(() -> rows(list) == 5);
        assertEquals("共2页", text(diseases, R.id.textView_page_total));

        diseases.findViewById(R.id.layout_diseases_type).performClick();
        // The department chooser is a popup with departments on the left and their subjects on the
        // right, the first subject standing for the whole department.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ListView departments = menu.getContentView().findViewById(R.id.listView_left);
        // The position is looked up by text, so the test does not depend on the order the
        // departments come in.
        int surgery = position(departments, "外科");
        departments.performItemClick(row(departments, surgery), surgery, surgery);
        ListView subjects = menu.getContentView().findViewById(R.id.listView_right);
        assertEquals("全部", text(row(subjects, 0), R.id.textView_right));
        subjects.performItemClick(row(subjects, 0), 0, 0);

        // With the whole surgery department chosen, the list reloads to three diseases, each from
        // one of its two subjects.
        waitFor(() -> rows(list) == 3);
        assertEquals("外科", text(diseases, R.id.textView_diseases_type));
        for (int i = 0; i < 3; i++) {
            String subject = text(row(list, i), R.id.textView_department);
            assertTrue(subject, subject.equals("普外科") || subject.equals("骨科"));
        }

        list.performItemClick(row(list, 0), 0, 0);
        Intent intent = TestSupport.waitForStarted(diseases);
        assertEquals(DiseasesDetailActivity.class.getName(), intent.getComponent().getClassName());
        Activity detail = TestSupport.open(intent);
        ListView sections = detail.findViewById(R.id.fullHeightListView_diseases_detail);
        waitFor(() -> rows(sections) == 2);
        assertEquals("急性阑尾炎", text(detail, R.id.textView_name));
        assertEquals("症状", text(row(sections, 0), R.id.textView_name));
        // trim() drops whitespace around the section text so only the content is compared.
        assertEquals("转移性右下腹痛。", text(row(sections, 0), R.id.textView_content).trim());
    }

    @Test
    public void educationListsTheCommunitysArticlesAndOpensOne() throws Exception {
        Activity education = tile(R.id.layout_health_education);
        ListView list = education.findViewById(R.id.listView);
        waitFor(() -> rows(list) == 3);
        assertEquals("高血压患者的日常饮食", text(row(list, 0), R.id.textView_name));

        list.performItemClick(row(list, 0), 0, 0);
        Intent intent = TestSupport.waitForStarted(education);
        assertEquals(HealthWebActivity.class.getName(), intent.getComponent().getClassName());
        Activity web = TestSupport.open(intent);
        assertEquals("高血压患者的日常饮食", text(web, R.id.textView_title));
        // The article's address is built on the test server's base, so the web view loads the
        // seeded HTML file from it.
        assertEquals(server.base + "/files/education/1.html",
                shadowOf((android.webkit.WebView) web.findViewById(R.id.webView)).getLastLoadedUrl());
    }

    @Test
    public void sharingAnArticleReachesTheWeChatSdk() throws Exception {
        // The web screen is opened directly with the title and url extras, without going through
        // the education list.
        Activity web = TestSupport.open(new Intent(main, HealthWebActivity.class)
                .putExtra("title", "高血压患者的日常饮食").putExtra("url", server.base + "/files/education/1.html"));
        // Clearing the log keeps only the entries written during this share.
        ShadowLog.clear();
        web.findViewById(R.id.layout_right).performClick();
        PopupWindow share = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(share.isShowing());
        share.getContentView().findViewById(R.id.layout_wechat).performClick();
        // Tapping the WeChat entry closes the share popup.
        assertTrue(!share.isShowing());
        // No WeChat on this device: the SDK itself answers the request it was handed.
        boolean sent = false;
        // Any entry under the SDK's tag that starts with "sendReq failed" counts as proof the
        // request was handed to the SDK.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")) {
            sent |= item.msg.startsWith("sendReq failed");
        }
        assertTrue(sent);
    }

    /** Opens the first team's doctors from the Health tab and taps the first doctor's sign button. */
    private Activity signFirstDoctorOfFirstTeam() throws Exception {
        // Returns the doctor list screen, so callers can wait for whatever the sign button starts
        // from it.
        Activity teams = tile(R.id.layout_team_introduction);
        ListView teamList = teams.findViewById(R.id.listView_family_doctor_team);
        waitFor(() -> rows(teamList) == 2);
        teamList.performItemClick(row(teamList, 0), 0, 0);
        Activity doctors = TestSupport.open(TestSupport.waitForStarted(teams));
        ListView doctorList = doctors.findViewById(R.id.loadMoreListView_family_doctor);
        waitFor(() -> rows(doctorList) == 2);
        // Depending on the householder's record, this tap either starts the contract screen or
        // shows the missing-family prompt.
        row(doctorList, 0).findViewById(R.id.button_sign).performClick();
        return doctors;
    }

    /** Clicks a tile of the Health tab and opens the screen it starts. */
    private Activity tile(int id) throws Exception {
        // The tile is found on the main screen by id and handed to Screens.click with that screen.
        return Screens.click(main, main.findViewById(id));
    }

    /**
     * Linear search over the data rows, comparing each row's left text; a missing entry throws
     * AssertionError so the test fails naming the text it looked for.
     */
    private static int position(ListView list, String text) {
        for (int i = 0; i < rows(list); i++) {
            if (text.equals(text(row(list, i), R.id.textView_left))) {
                return i;
            }
        }
        throw new AssertionError("no row " + text);
    }
}
