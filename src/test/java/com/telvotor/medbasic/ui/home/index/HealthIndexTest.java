/*
 * Checks each health index of the seeded householder in the same loop: open the trend screen from
 * the overview, record a value through the input screen, then read the trend and the paged
 * history. setUp opens the overview and waits for the latest blood pressure before any test runs.
 * record does the input part and then hands the input screen's result back to the trend screen by
 * hand, since Robolectric does not pass activity results from one screen to another on its own.
 * next and click pair a tap with the Intent it starts or with the screen that Intent opens.
 */
package com.telvotor.medbasic.ui.home.index;

import static com.telvotor.medbasic.TestSupport.text;
import static com.telvotor.medbasic.TestSupport.waitFor;
import static com.telvotor.medbasic.TestSupport.open;
import static com.telvotor.medbasic.TestSupport.pick;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Health indexes of the seeded householder (张伟, stubs/server/seed/index.json: 12 blood pressures,
 * latest 128/82; heart rates, latest 74; blood sugars, latest 6.4; BMI records, latest 77.2 kg at
 * 1.78 m): each index is recorded through its input screen and then seen on its trend and history.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthIndexTest extends TestSupport {

    /**
     * The overview screen, opened anew for each test by setUp.
     */
    private HealthIndexActivity index;

    @Before
    public void setUp() throws Exception {
        index = click(TestSupport.loginHouseholder(), R.id.layout_personal_health_index);
        // The overview loads over the network, and the tests read its other fields without
        // waiting, so this wait for 128 stands for the whole load.
        waitFor(() -> text(index, R.id.textView_blood_pressure_high).equals("128"));
    }

    @Test
    public void overviewShowsTheLatestRecords() {
        assertEquals("张伟", text(index, R.id.textView_name));
        assertEquals("82", text(index, R.id.textView_blood_pressure_low));
        assertEquals("74", text(index, R.id.textView_heart_rate));
        assertEquals("6.4", text(index, R.id.textView_blood_suger));
        assertEquals("77.2 kg", text(index, R.id.textView_weight));
        // Worked BMI: 77.2 kg divided by 1.78 squared (3.1684) gives 24.365, shown to two places
        // as 24.37.
        assertEquals("24.37", text(index, R.id.textView_bodymass_index));
    }

    @Test
    public void bloodPressureIsRecordedAndListed() throws Exception {
        BloodPressureActivity trend = click(index, R.id.layout_blood_pressure);
        // The chart takes the newest ten readings: the two oldest (160/100, 150/95) stay out.
        waitFor(() -> text(trend, R.id.textView_high_pressure).equals("118-135"));
        assertEquals("76-88", text(trend, R.id.textView_low_pressure));

        // The picker index is the value minus the lowest choice, 50 for the high value and 35 for
        // the low, so indexes 130 and 60 select 180 and 95.
        record(trend, () -> {
            BloodPressureInputActivity screen = open(next(trend, R.id.textView_input_value));
            screen.findViewById(R.id.layout_high_pressure).performClick();
            pick(180 - 50);
            screen.findViewById(R.id.layout_low_pressure).performClick();
            pick(95 - 35);
            return screen;
        });
        // With the new reading among the newest ten, the high range widens from 118-135 to 118-180
        // and the low from 76-88 to 76-95.
        assertEquals("118-180", text(trend, R.id.textView_high_pressure));
        assertEquals("76-95", text(trend, R.id.textView_low_pressure));

        BloodPressureDataActivity data = click(trend, R.id.textView_look_data);
        ListView list = data.findViewById(R.id.loadMoreListView_blood_pressure);
        // Thirteen readings are now stored. The first page holds the newest ten plus the footer,
        // 11 items, and the new 180/95 reading is row 0, marked as entered by hand.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 11);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("180", text(row, R.id.textView_blood_pressure_high));
        assertEquals("95", text(row, R.id.textView_blood_pressure_low));
        assertEquals("手动录入", text(row, R.id.textView_device_type));

        // Tapping the footer loads page 2 (the three oldest), then an empty page ends the list.
        View footer = list.getAdapter().getView(list.getAdapter().getCount() - 1, null, list);
        footer.performClick();
        // After page 2 the list holds 13 readings plus the footer, 14 items, and row 12 is the
        // oldest reading, 160.
        waitFor(() -> list.getAdapter().getCount() == 14);
        assertEquals("160", text(list.getAdapter().getView(12, null, list), R.id.textView_blood_pressure_high));
        // The same footer view is tapped again; the empty page leaves the count at 14 and turns
        // the footer hint to the load-complete text.
        footer.performClick();
        waitFor(() -> text(footer, R.id.footer_hint_textview).equals(data.getString(R.string.refresh_load_data_complete)));
        assertEquals(14, list.getAdapter().getCount());
    }

    @Test
    public void bloodPressureWithoutHighValueIsRefused() throws Exception {
        BloodPressureActivity trend = click(index, R.id.layout_blood_pressure);
        BloodPressureInputActivity input = open(next(trend, R.id.textView_input));
        input.findViewById(R.id.layout_low_pressure).performClick();
        // Only the low value is picked, so saving must show the high-value hint and post nothing,
        // leaving the store with its 12 seeded readings.
        pick(40);
        input.findViewById(R.id.button).performClick();

        TestSupport.waitForToast(input.getString(R.string.blood_pressure_high_hint));
        assertEquals(12, server.store.where("RecordHTN", "PersonId", 1).size());
    }

    @Test
    public void heartRateIsRecordedAndListed() throws Exception {
        HeartRateActivity trend = click(index, R.id.layout_heart_rate);
        // The trend holds five records before the input. getLast is the newest, so after saving it
        // is the 96 just entered.
        waitFor(() -> trend.recordHeartRateList.size() == 5);

        record(trend, () -> {
            HeartRateInputActivity screen = open(next(trend, R.id.textView_input_value));
            screen.findViewById(R.id.layout_heart_rate).performClick();
            // Index 66 selects 96 because the heart-rate choices start at 30.
            pick(96 - 30);
            return screen;
        });
        assertEquals(6, trend.recordHeartRateList.size());
        assertEquals(96, (int) trend.recordHeartRateList.getLast().getHeartRate());

        HeartRateDataActivity data = click(trend, R.id.textView_look_data);
        ListView list = data.findViewById(R.id.loadMoreListView_heart_rate);
        // Six records plus the footer make 7 items; the history lists newest first, so 96 comes
        // before the former latest, 74.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 7);
        assertEquals("96", text(list.getAdapter().getView(0, null, list), R.id.textView_heart_rate));
        assertEquals("74", text(list.getAdapter().getView(1, null, list), R.id.textView_heart_rate));
    }

    @Test
    public void bloodSugarIsRecordedAndListed() throws Exception {
        BloodSugarActivity trend = click(index, R.id.layout_blood_sugar);
        // Three seeded blood sugars exist before input. Only the fasting and after-meal values are
        // filled, which leaves random glucose blank.
        waitFor(() -> trend.recordBldGluLinkedList.size() == 3);

        record(trend, () -> {
            BloodSugarInputActivity screen = open(next(trend, R.id.textView_input_value));
            assertEquals(screen.getString(R.string.blood_sugar_input), text(screen, R.id.textView_title));
            ((EditText) screen.findViewById(R.id.editText_fasting_blood_glucose_pb)).setText("7.4");
            ((EditText) screen.findViewById(R.id.editText_after_meal_blood_glucose_ogtt_pb)).setText("9.1");
            return screen;
        });
        assertEquals(7.4, trend.recordBldGluLinkedList.getLast().getFasBGPeri(), 0);

        BloodSugarDataActivity data = click(trend, R.id.textView_look_data);
        ListView list = data.findViewById(R.id.loadMoreListView_blood_sugar);
        // Four records plus the footer make 5 items, and the unfilled random field shows as an
        // empty string rather than a unit.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("7.4 mmol/L", text(row, R.id.textView_fasting_blood_glucose_pb));
        assertEquals("9.1 mmol/L", text(row, R.id.textView_after_meal_blood_glucose_ogtt_pb));
        assertEquals("", text(row, R.id.textView_random_blood_glucose_pb));
    }

    @Test
    public void bodyWeightIsRecordedWithServerBmi() throws Exception {
        BMIActivity trend = click(index, R.id.layout_bmi);
        // The input screen opens with the stored height of 1.78 already filled in, so only the
        // weight is typed.
        waitFor(() -> trend.recordBMIList.size() == 3);

        record(trend, () -> {
            BMIInputActivity screen = open(next(trend, R.id.textView_input_value));
            assertEquals(screen.getString(R.string.bmi_input), text(screen, R.id.textView_title));
            assertEquals("1.78", text(screen, R.id.editText_body_height));
            ((EditText) screen.findViewById(R.id.editText_body_weight)).setText("80");
            return screen;
        });
        assertEquals(80.0, trend.recordBMIList.getLast().getBodyWeight(), 0);

        BMIDataActivity data = click(trend, R.id.textView_look_data);
        ListView list = data.findViewById(R.id.loadMoreListView_bmi);
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getCount() == 5);
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("80.0", text(row, R.id.textView_weight));
        // The row shows the BMI kept with the record: 80 divided by 3.1684 is 25.249, shown as
        // 25.25.
        assertEquals("25.25", text(row, R.id.textView_bmi));
    }

    @Test
    public void aLoneDotInANumberFieldIsAskedForAgain() throws Exception {
        BMIInputActivity bmi = click(click(index, R.id.layout_bmi), R.id.textView_input_value);
        ((EditText) bmi.findViewById(R.id.editText_body_weight)).setText(".");
        // A lone dot counts as no weight, so saving shows the weight hint toast.
        bmi.findViewById(R.id.button).performClick();
        assertEquals(bmi.getString(R.string.bmi_weight_hint), ShadowToast.getTextOfLatestToast());

        BloodSugarInputActivity sugar = click(click(index, R.id.layout_blood_sugar), R.id.textView_input_value);
        ((EditText) sugar.findViewById(R.id.editText_fasting_blood_glucose_pb)).setText("6.1");
        ((EditText) sugar.findViewById(R.id.editText_input_value_hemoglobin)).setText(".");
        // Even with a valid fasting value, a lone dot in the hemoglobin field makes saving show
        // the required-input hint, and neither input screen finishes.
        sugar.findViewById(R.id.button).performClick();
        assertEquals(sugar.getString(R.string.blood_sugar_input_necessary), ShadowToast.getTextOfLatestToast());
        assertFalse(bmi.isFinishing() || sugar.isFinishing());
    }

    @Test
    public void plainInputEntriesOpenTheirOwnScreens() throws Exception {
        BloodSugarActivity sugar = click(index, R.id.layout_blood_sugar);
        // The plain input entries are only checked for the screen they start. The body-weight
        // entry opens BMIActivity too, whose input Intent carries the stored height as the
        // BodyHeight extra.
        assertEquals(BloodSugarInputActivity.class.getName(), next(sugar, R.id.textView_input).getComponent().getClassName());
        BMIActivity bmi = click(index, R.id.layout_body_weight);
        Intent input = next(bmi, R.id.textView_input);
        assertEquals(BMIInputActivity.class.getName(), input.getComponent().getClassName());
        assertEquals("1.78", input.getStringExtra("BodyHeight"));
    }

    /** Fills the input screen that the step opens, saves it and hands its result to the trend screen. */
    private void record(Activity trend, Callable<? extends Activity> fill) throws Exception {
        // The request Intent is kept so that receiveResult can match it to the request the trend
        // screen made.
        Activity input = fill.call();
        Intent request = input.getIntent();
        input.findViewById(R.id.button).performClick();
        // The wait covers the save's round trip, and the result code and data are read only after
        // the input screen finishes.
        waitFor(input::isFinishing);
        // receiveResult delivers the input screen's result to the trend screen as onActivityResult
        // would, and the trend then updates its list.
        shadowOf(trend).receiveResult(request, shadowOf(input).getResultCode(), shadowOf(input).getResultIntent());
    }

    /** Clicks the view and returns the Intent of the screen that it starts. */
    private static Intent next(Activity from, int id) throws Exception {
        // waitForStarted returns the Intent that the click started, which callers either inspect
        // or pass to open.
        from.findViewById(id).performClick();
        return TestSupport.waitForStarted(from);
    }

    /**
     * Chained calls walk from the overview to a trend screen and on to its input screen.
     */
    private static <T extends Activity> T click(Activity from, int id) throws Exception {
        return open(next(from, id));
    }
}
