/*
 * Drives the system-settings screens end to end under Robolectric, against the test server that
 * TestSupport provides. Each test logs in as the householder through settings(), which also keeps
 * the main screen in main. It then clicks rows and follows each started screen with open().
 * Results are checked through toasts, started intents, dialog texts and the rows held in
 * server.store.
 */
package com.telvotor.medbasic.ui.mine.system;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static com.telvotor.medbasic.TestSupport.asset;
import static com.telvotor.medbasic.TestSupport.str;
import static com.telvotor.medbasic.TestSupport.text;
import static com.telvotor.medbasic.TestSupport.type;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.ui.guide.LoginActivity;
import com.telvotor.medbasic.ui.main.MainActivity;
import com.telvotor.medbasic.widget.dialog.UpdateDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** System settings: change password, feedback, about us and update, texts, log out. */
@RunWith(RobolectricTestRunner.class)
public class SystemSettingJobsTest extends TestSupport {

    /**
     * Replaced on every settings() call; only the log-out test reads it, to check that the main
     * screen is finishing too.
     */
    private MainActivity main;

    @Test
    public void changedPasswordLogsInAndTheOldOneIsRefused() throws Exception {
        PasswordChangeActivity change = open(settings(), R.id.layout_password_change);
        fill(change, "123456", "654321", "654321");
        change.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.password_change_success));
        // The login screen is started from the change screen, which finishes itself, so the new
        // password has to be proved by a fresh login.
        LoginActivity login = TestSupport.open(TestSupport.waitForStarted(change));
        assertTrue(change.isFinishing());

        // The old password 123456 must now be refused with the server's message, while 654321 has
        // to reach MainActivity.
        TestSupport.submitLogin(login, "13800000001", "123456");
        TestSupport.waitForToast("手机号或密码错误");
        TestSupport.submitLogin(login, "13800000001", "654321");
        assertEquals(MainActivity.class.getName(), TestSupport.waitForStarted(login).getComponent().getClassName());
    }

    @Test
    public void passwordChangeMistakesShowTheirMessages() throws Exception {
        PasswordChangeActivity change = open(settings(), R.id.layout_password_change);
        // Empty new and confirm fields give password_null first; unequal ones give
        // password_unequal; only equal ones with a wrong old password get the literal error text.
        fill(change, "123456", "", "");
        change.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.password_null));
        fill(change, "123456", "654321", "654329");
        change.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.password_unequal));
        fill(change, "111111", "654321", "654321");
        change.findViewById(R.id.button).performClick();
        TestSupport.waitForToast("原密码错误");
        // None of the three failed attempts may alter the stored password of person 1, which stays
        // 123456.
        assertEquals("123456", server.store.find("Persons", "PersonId", 1).getString("Password"));
    }

    @Test
    public void feedbackIsStored() throws Exception {
        FeedBackActivity feedback = open(settings(), R.id.layout_feedback);
        // Submitting with nothing typed is rejected with the empty-feedback message.
        feedback.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.system_setting_feedback_none));
        type(feedback, R.id.editText_feedback, "希望增加夜间门诊");
        type(feedback, R.id.editText_contract_way, "13800000001");
        feedback.findViewById(R.id.button).performClick();
        TestSupport.waitForToast(str(R.string.all_commit_success));

        JSONObject saved = server.store.find("Feedbacks", "Content", "希望增加夜间门诊");
        // PersonId 1 is the householder that settings() logged in, and the contact number lands in
        // the Contract column.
        assertEquals(1, saved.getIntValue("PersonId"));
        assertEquals("13800000001", saved.getString("Contract"));
    }

    @Test
    public void aboutUsShowsTheVersionAndSaysItIsTheLatest() throws Exception {
        AboutUsActivity about = open(settings(), R.id.layout_about_us);
        // With the stored app versions, the installed 1.0.0 counts as the latest, so the check
        // only shows a toast.
        assertEquals("For Android V 1.0.0", text(about, R.id.textView_version));
        about.findViewById(R.id.layout_version_check).performClick();
        TestSupport.waitForToast(str(R.string.version_best));

        // versions are compared part by part as numbers: 1.10.0 is newer than 1.9.0
        shadowOf(about.getPackageManager()).getInternalMutablePackageInfo(about.getPackageName()).versionName = "1.9.0";
        // As plain text "1.10.0" sorts before "1.9.0", so only a numeric, part-by-part comparison
        // makes this row newer and opens the dialog.
        server.store.insert("AppVersions", "Id", JSONObject.parseObject("{\"AppType\":1,\"Version\":\"1.10.0\",\"AppVersionDesc\":\"\",\"ForcibleUpdate\":0}"));
        about.findViewById(R.id.layout_version_check).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
    }

    /** Install from the update dialog: MainJobsTest (the Home screen's check). */
    @Test
    public void newerVersionDownloadsAfterTheDialogWasClosedOnce() throws Exception {
        AboutUsActivity about = open(settings(), R.id.layout_about_us);
        // The APK bytes are served by the test server at the path that AppUrl points to, so the
        // download can complete.
        server.putFile("/files/MedBasic-1.1.0.apk", "1.1.0".getBytes());
        server.store.insert("AppVersions", "Id", JSONObject.parseObject(
                "{\"AppType\":1,\"Version\":\"1.1.0\",\"AppVersionDesc\":\"新增预约提醒\",\"ForcibleUpdate\":0,"
                        + "\"AppUrl\":\"" + server.base + "/files/MedBasic-1.1.0.apk\"}"));
        about.findViewById(R.id.layout_version_check).performClick();
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog);
        assertEquals("新增预约提醒", dialogText(ShadowDialog.getLatestDialog(), R.id.textView_content));
        // Closing with the delete icon must not stop a later check; the second click below has to
        // show the dialog again.
        ShadowDialog.getLatestDialog().findViewById(R.id.imageView_delete).performClick();

        about.findViewById(R.id.layout_version_check).performClick();
        // isShowing makes the wait skip the dismissed dialog, which can still be the latest one,
        // and wait for a visible one.
        TestSupport.waitFor(() -> ShadowDialog.getLatestDialog() instanceof UpdateDialog && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.layout_download).performClick();
        // Completion is read from the progress text, which has to become the download_success
        // string.
        TestSupport.waitFor(() -> str(R.string.download_success).equals(dialogText(dialog, R.id.textView_progress)));
    }

    @Test
    public void historyAndLegalStatementShowTheirTexts() throws Exception {
        AboutUsActivity about = open(settings(), R.id.layout_about_us);
        HistoryVersionActivity history = open(about, R.id.layout_version_history);
        // Both screens must show the asset files word for word, as read through TestSupport.asset.
        assertEquals(asset("history_version.txt"), text(history, R.id.textView_history_version));
        LegalStatementActivity legal = open(about, R.id.layout_law_about);
        assertEquals(asset("legal_statement.txt"), text(legal, R.id.textView_legal_statement));
    }

    @Test
    public void logOutOpensLoginAndClosesTheOtherScreens() throws Exception {
        SystemSettingActivity settings = settings();
        settings.findViewById(R.id.layout_exit).performClick();
        assertEquals(LoginActivity.class.getName(), TestSupport.waitForStarted(settings).getComponent().getClassName());
        assertTrue(settings.isFinishing());
        // Log out must finish the main screen as well, not only the settings screen.
        assertTrue(main.isFinishing());
    }

    /** Logs in as the householder and opens the system settings from the Mine tab. */
    private SystemSettingActivity settings() throws Exception {
        // Each call logs in again and replaces main with the new main screen.
        main = TestSupport.loginHouseholder();
        main.findViewById(R.id.layout_main_mine).performClick();
        // The Mine tab's content may appear only after the click is handled, so the test polls
        // until the system-setting row exists.
        TestSupport.waitFor(() -> main.findViewById(R.id.layout_system_setting) != null);
        return open(main, R.id.layout_system_setting);
    }

    /** Clicks a row and opens the screen it starts. */
    private static <T extends Activity> T open(Activity from, int row) throws Exception {
        from.findViewById(row).performClick();
        // getNextStartedActivity removes the intent that the click queued, and gives null if the
        // click started nothing.
        return TestSupport.open(shadowOf(from).getNextStartedActivity());
    }

    private static void fill(PasswordChangeActivity change, String old, String fresh, String confirm) {
        type(change, R.id.editText_old_password, old);
        type(change, R.id.editText_new_password, fresh);
        type(change, R.id.editText_confirm_password, confirm);
    }

    private static String dialogText(Dialog dialog, int id) {
        // Throws ClassCastException if the view is not a TextView, and NullPointerException if the
        // dialog has no view with that id.
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }
}
