/*
 * Turns app requests into HTTP refusals by pointing the API address at a missing file on the test
 * server, then checks which toast the screen shows.
 */
package com.telvotor.medbasic.base;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.telvotor.medbasic.MedContants;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A reply other than HTTP 200 (the server refused the request) reaches the screen once. */
@RunWith(RobolectricTestRunner.class)
public class BasePresenterTest extends TestSupport {

    /** Points the app at an address of the server that answers 404. */
    private void refuseRequests() {
        // The API base is a public field, so the change applies to requests sent after this point.
        MedContants.Urls.url_api = server.base + "/files/none?json=";
    }

    @Test
    public void refusalWithoutOwnHandlerFailsAsConnectionFailure() throws Exception {
        Activity main = loginHouseholder();
        refuseRequests();

        main.findViewById(R.id.layout_main_appoint_doctor).performClick();
        waitForToast(str(R.string.net_connect_server_break));
    }

    @Test
    public void refusalWithOwnHandlerShowsOnlyItsMessage() throws Exception {
        refuseRequests();
        launcher();

        waitForToast(str(R.string.net_connect_service_refused));
        // An always-true condition still advances the looper by 100 ms, giving any second toast
        // time to appear before the count is checked.
        waitFor(() -> true);
        assertEquals(str(R.string.net_connect_service_refused), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());
    }
}
