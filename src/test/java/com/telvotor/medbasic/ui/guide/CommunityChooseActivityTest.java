/*
 * Robolectric tests of the community-choosing screen shown before login: a chosen community is
 * saved and leads to the login screen, the button will not go on with no community picked, and a
 * stopped stub server gives a connection-failure toast.
 */
package com.telvotor.medbasic.ui.guide;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.preferences.GuidePreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CommunityChooseActivityTest extends TestSupport {

    @Test
    public void pickedCommunityIsStoredAndLoginOpens() throws Exception {
        LoginActivity login = TestSupport.openLogin(1);

        assertEquals("绿园社区卫生服务站", GuidePreferences.loadCommunity(login).getCommunityName());
        // The server address for the chosen community becomes the application-wide address, which
        // here is the test server's base.
        assertEquals(server.base, MedApplication.applicationIP);
        assertEquals(View.GONE, login.findViewById(R.id.layout_left).getVisibility());
    }

    @Test
    public void buttonWithoutCommunityAsksForOne() throws Exception {
        Activity choose = TestSupport.launcher();
        choose.findViewById(R.id.button).performClick();

        TestSupport.waitForToast(choose.getString(R.string.guide_choose_community_service));
        assertEquals(null, shadowOf(choose).getNextStartedActivity());
    }

    @Test
    public void serverDownShowsConnectionFailure() throws Exception {
        // The server is stopped before the launcher screen starts, so whatever that screen
        // requests when it starts fails.
        server.stop();
        Activity choose = TestSupport.launcher();

        TestSupport.waitForToast(choose.getString(R.string.net_connect_server_break));
    }
}
