/*
 * Robolectric tests of the Health tab and of the health record screen for the seeded householder.
 * Each test starts from a logged-in main screen on which setUp has already selected the Health
 * tab. A record tab is reached by tapping the child at a given position in layout_child, and the
 * test then polls with waitFor until that fragment shows server data. One test clears a server
 * table and forces a refresh, to check that an empty reply empties the list on screen.
 */
package com.telvotor.medbasic.ui.health;

import static com.telvotor.medbasic.TestSupport.rows;
import static com.telvotor.medbasic.TestSupport.waitFor;
import static com.telvotor.medbasic.ui.health.Screens.page;
import static com.telvotor.medbasic.ui.health.Screens.row;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.project.universal.RefreshLayout;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.model.WeMartSign;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.health.records.HealthRecordActivity;
import com.telvotor.medbasic.ui.health.records.fragment.AllergyHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.BasicInfoFragment;
import com.telvotor.medbasic.ui.health.records.fragment.FamilyHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.MoreInfoFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import cn.wemart.sdk.activity.MallActivity;

/**
 * The Health tab of the seeded householder (张伟, stubs/server/seed/health.json; the additional
 * record from mine.json): a tile not yet built, the shop, and the tabs of the health record.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthRecordTest extends TestSupport {

    /**
     * The main screen that every test uses, rebuilt before each one by setUp.
     */
    private Activity main;

    @Before
    public void setUp() throws Exception {
        main = TestSupport.loginHouseholder();
        Screens.healthTab(main);
    }

    @Test
    public void childCareTileIsInDevelopment() throws Exception {
        main.findViewById(R.id.layout_child_care).performClick();
        // The tile that is not yet built only toasts the all_develop string, and no screen starts.
        assertEquals(main.getString(R.string.all_develop), ShadowToast.getTextOfLatestToast());
        assertTrue(shadowOf(main).getNextStartedActivity() == null);
    }

    @Test
    public void shopOpensWithTheSignedUrl() throws Exception {
        main.findViewById(R.id.layout_device_shopping_mall).performClick();
        Intent mall = TestSupport.waitForStarted(main);
        // The shop URL must end with the app id, user id 1 and the signature kept in
        // GuidePreferences.
        WeMartSign sign = GuidePreferences.loadWeMartSign(main);
        assertEquals(MallActivity.class.getName(), mall.getComponent().getClassName());
        assertEquals("健康商城", mall.getStringExtra("title"));
        assertTrue(mall.getStringExtra("url").endsWith("&appId=medbasic&userId=1&sign=" + sign.getSign()));
    }

    @Test
    public void basicInfoShowsTheStoredPersonAsTexts() throws Exception {
        HealthRecordActivity record = openRecord();
        View basic = page(record, BasicInfoFragment.class);
        // waitFor polls until the name arrives; the other fields are then read directly, with no
        // further waiting.
        waitFor(() -> text(basic, R.id.textView_name).equals("张伟"));
        assertEquals("男", text(basic, R.id.textView_sex));
        assertEquals("1980-01-01", text(basic, R.id.textView_birthday));
        assertEquals("居民身份证", text(basic, R.id.textView_certificate_type));
        assertEquals("户主", text(basic, R.id.textView_relationship));
    }

    @Test
    public void moreInfoShowsTheServersRecord() throws Exception {
        HealthRecordActivity record = openTab(1);
        View more = page(record, MoreInfoFragment.class);
        // Height is shown with one decimal place and a cm unit.
        waitFor(() -> text(more, R.id.textView_body_height).equals("175.0 cm"));
        assertEquals("已戒烟", text(more, R.id.textView_smoke_status));
        // Several activities are joined by a comma with no space.
        assertEquals("散步,太极拳", text(more, R.id.textView_body_activity));
        assertEquals("轻度", text(more, R.id.textView_feel_pressure));
    }

    @Test
    public void allergyHistoryShowsRowsAndLogAndLoadsMore() throws Exception {
        HealthRecordActivity record = openTab(2);
        View allergy = page(record, AllergyHistoryFragment.class);
        ListView list = (ListView) allergy.findViewById(R.id.loadMoreListView);
        // The first page of the list holds 10 allergy rows.
        waitFor(() -> rows(list) == 10);
        // newest first: the allergy of 2015 (food; self-reported and skin test)
        View first = row(list, 0);
        assertEquals("食物", text(first, R.id.textView_allergy_source));
        assertEquals("2015-03-01", text(first, R.id.textView_allergy_start_date));
        assertEquals("自述,皮试或化验", text(first, R.id.textView_allergy_observation_method));

        ListView logs = (ListView) allergy.findViewById(R.id.listView);
        // The change log below the list is visible and holds 2 entries, each with a description
        // and a time.
        assertEquals(View.VISIBLE, allergy.findViewById(R.id.layout_logs).getVisibility());
        assertEquals(2, rows(logs));
        assertEquals("修改过敏史：食物（刘医生）", text(row(logs, 0), R.id.textView_desc));
        assertEquals("2021-03-02 14:10:00", text(row(logs, 0), R.id.textView_datetime));

        // Position 10, just past the ten rows, is the load-more footer; tapping it fetches the
        // next page, bringing the list to 12 rows with the oldest, 2004-03-01, last.
        row(list, 10).performClick(); // the footer: tap for more
        waitFor(() -> rows(list) == 12);
        assertEquals("2004-03-01", text(row(list, 11), R.id.textView_allergy_start_date));
    }

    @Test
    public void familyHistoryRowShowsTheRelationship() throws Exception {
        // Position 5 is the family-history tab.
        HealthRecordActivity record = openTab(5);
        ListView list = (ListView) page(record, FamilyHistoryFragment.class).findViewById(R.id.loadMoreListView);
        waitFor(() -> rows(list) == 2);
        View first = row(list, 0);
        assertEquals("冠心病", text(first, R.id.textView_family_disease_name));
        assertEquals("母亲", text(first, R.id.textView_family_personal_relationship));
        assertEquals("2005-10-01", text(first, R.id.textView_family_disease_start_date));
        assertEquals("2012-03-01", text(first, R.id.textView_family_disease_end_date));

        // A refresh that finds nothing any more empties the list.
        server.store.table("PHRFamHists").clear();
        ((RefreshLayout) page(record, FamilyHistoryFragment.class).findViewById(R.id.refreshLayout)).autoRefresh();
        // Waits until the refreshed, empty result has replaced both rows.
        waitFor(() -> rows(list) == 0);
        // A new layout of the now empty list at a different size must complete without error.
        list.layout(0, 0, list.getWidth() + 1, list.getHeight() + 1);
    }

    @Test
    public void tabLabelsShowWholeInTheirStrip() throws Exception {
        HealthRecordActivity record = openRecord();
        // The horizontally scrolling strip that holds the tab labels.
        View strip = record.findViewById(R.id.reRoundHorizontalScrollView);
        // MenuTextView pads itself as it draws, which Robolectric does not do by itself
        strip.draw(new Canvas(Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888)));
        // Waits until the padding change made while drawing has been laid out.
        waitFor(() -> !strip.isLayoutRequested());
        TextView tab = (TextView) ((ViewGroup) record.findViewById(R.id.layout_child)).getChildAt(0);
        // Each label must be tall enough for its padding plus one line of text, and its bottom
        // must fit inside the strip, so that no label is clipped.
        assertTrue(tab.getHeight() >= tab.getPaddingTop() + tab.getLineHeight() + tab.getPaddingBottom());
        assertTrue(tab.getBottom() <= strip.getHeight());
    }

    private HealthRecordActivity openRecord() throws Exception {
        // The health-record tile opens HealthRecordActivity, which Screens.click returns.
        return Screens.click(main, main.findViewById(R.id.layout_health_record));
    }

    /** Opens the record and taps the tab in that position. */
    private HealthRecordActivity openTab(int tab) throws Exception {
        HealthRecordActivity record = openRecord();
        ((ViewGroup) record.findViewById(R.id.layout_child)).getChildAt(tab).performClick();
        return record;
    }
}
