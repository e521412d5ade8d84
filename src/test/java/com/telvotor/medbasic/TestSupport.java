package com.telvotor.medbasic;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.project.pickerview.core.WheelView;
import com.telvotor.medbasic.server.MedServer;
import com.telvotor.medbasic.ui.guide.CommunityChooseActivity;
import com.telvotor.medbasic.ui.guide.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.time.Duration;
import java.util.Scanner;
import java.util.concurrent.Callable;

/**
 * Shared steps of the job tests: the replacement server (a job test extends this class and gets a
 * fresh one for each test), the way in through the launcher and the login screen, and waiting for
 * replies.
 */
public class TestSupport {

    protected MedServer server;

    @Before
    public void startTestServer() throws IOException {
        server = startServer();
    }

    @After
    public void stopTestServer() {
        server.stop();
    }

    /** Starts the replacement server on a free port and points the app at it. */
    public static MedServer startServer() throws IOException {
        MedServer server = MedServer.start(0);
        MedContants.Urls.setServer(server.base);
        return server;
    }

    /**
     * Runs the main looper until the condition holds, moving its clock on so that the screens'
     * delayed posts (refresh, load more) fall due; fails after ten seconds.
     */
    public static void waitFor(Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (condition.call()) {
                return;
            }
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(20);
        }
    }

    /** The data rows of a list (without its footer). */
    public static int rows(ListView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getCount() - list.getFooterViewsCount();
    }

    /** Waits until a toast with the text shows. */
    public static void waitForToast(String text) throws Exception {
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Waits until the activity starts another one and returns that Intent. */
    public static Intent waitForStarted(Activity activity) throws Exception {
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Picks the row of the wheel picker that is showing and confirms it. */
    public static void pick(int row) {
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ((WheelView) popup.getContentView().findViewById(R.id.wheelView)).setCurrentItem(row);
        popup.getContentView().findViewById(R.id.textView_sure).performClick();
    }

    /** Opens the activity that an Intent names, as the system would. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T open(Intent intent) throws Exception {
        Class<T> type = (Class<T>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Opens the launcher activity from the manifest. */
    public static CommunityChooseActivity launcher() throws Exception {
        return open(RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName()));
    }

    /** The launcher from the manifest: picks the community in the given row and opens the login screen. */
    public static LoginActivity openLogin(int communityRow) throws Exception {
        CommunityChooseActivity choose = launcher();
        View field = choose.findViewById(R.id.textView_change_family);
        waitFor(() -> {
            field.performClick();
            return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow() != null;
        });
        pick(communityRow);
        choose.findViewById(R.id.button).performClick();
        return open(waitForStarted(choose));
    }

    /** Types the mobile and password into the login screen and taps the log-in button. */
    public static void submitLogin(LoginActivity login, String mobile, String password) {
        type(login, R.id.editText_phone, mobile);
        type(login, R.id.editText_password, password);
        login.findViewById(R.id.button).performClick();
    }

    /** Logs in through the login screen and returns the main screen that it opens. */
    public static <T extends Activity> T login(String mobile, String password) throws Exception {
        LoginActivity login = openLogin(0);
        submitLogin(login, mobile, password);
        return open(waitForStarted(login));
    }

    /** Logs in as the seeded householder (张伟). */
    public static <T extends Activity> T loginHouseholder() throws Exception {
        return login("13800000001", "123456");
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    public static String text(Activity activity, int id) {
        return text(activity.getWindow().getDecorView(), id);
    }

    /** Clicks the view (0: none) and opens the screen it starts, leaving its request to {@link #back}. */
    public static <T extends Activity> T child(Activity from, int id) throws Exception {
        if (id != 0) {
            from.findViewById(id).performClick();
        }
        return open(shadowOf(from).peekNextStartedActivity());
    }

    /** Hands the result of a closed screen back to the screen that started it. */
    public static void back(Activity to, Activity closed) {
        assertTrue(closed.isFinishing());
        shadowOf(to).receiveResult(shadowOf(to).getNextStartedActivity(), shadowOf(closed).getResultCode(), shadowOf(closed).getResultIntent());
    }

    /** Fills the address editor (the city wheels' first place, 东华门街道 阳光路88号), saves it and hands it back. */
    public static void enterAddress(Activity to, Activity address) {
        address.findViewById(R.id.layout_area).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.textView_sure).performClick();
        type(address, R.id.editText_town, "东华门街道");
        type(address, R.id.editText_detail_address, "阳光路");
        type(address, R.id.editText_number, "88号");
        address.findViewById(R.id.layout_right).performClick();
        back(to, address);
    }

    public static String str(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    /** The whole text of an asset file. */
    public static String asset(String name) throws IOException {
        try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open(name)) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }
}
