/*
 * Robolectric tests that walk the chronic-disease screens reached from tiles on the Health tab,
 * checking that seeded server data reaches each list row, detail screen and card. Each test logs
 * in, opens a tile through openTile, and finds a pager page with Screens.page. It then polls with
 * waitFor until the list or card has loaded the expected data, and only then asserts. Detail and
 * medication screens are opened with Screens.click on a view inside a row, so navigation follows
 * the same taps a user makes. The diabetes screens have the same class names as the hypertension
 * ones in another package, so they are written with full names.
 */
package com.telvotor.medbasic.ui.health;

import static com.telvotor.medbasic.TestSupport.rows;
import static com.telvotor.medbasic.TestSupport.waitFor;
import static com.telvotor.medbasic.ui.health.Screens.click;
import static com.telvotor.medbasic.ui.health.Screens.page;
import static com.telvotor.medbasic.ui.health.Screens.row;
import static com.telvotor.medbasic.TestSupport.text;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.TestSupport;
import com.telvotor.medbasic.ui.health.diabetes.DiabetesActivity;
import com.telvotor.medbasic.ui.health.evaluation.HealthEvaluationActivity;
import com.telvotor.medbasic.ui.health.evaluation.fragment.HypertensionEvaluationFragment;
import com.telvotor.medbasic.ui.health.hypertension.ClinicalIndexActivity;
import com.telvotor.medbasic.ui.health.hypertension.EvaluationHistoryDetailActivity;
import com.telvotor.medbasic.ui.health.hypertension.FollowHistoryDetailActivity;
import com.telvotor.medbasic.ui.health.hypertension.HypertensionActivity;
import com.telvotor.medbasic.ui.health.hypertension.fragment.FollowHistoryFragment;
import com.telvotor.medbasic.ui.health.hypertension.fragment.ManageCardFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Hypertension, health assessment and diabetes screens of the seeded householder (张伟,
 * stubs/server/seed/health.json), opened from the Health tab; and a person without cards (王芳).
 */
@RunWith(RobolectricTestRunner.class)
public class ChronicDiseaseTest extends TestSupport {

    @Test
    public void hypertensionVisitDetailMedicationAndCard() throws Exception {
        HypertensionActivity screen = openTile(TestSupport.loginHouseholder(), R.id.layout_hypertension);
        ListView visits = (ListView) page(screen, FollowHistoryFragment.class).findViewById(R.id.loadMoreListView_follow_history);
        // The list fills from the server after the page appears, so the test waits for both seeded
        // visits before reading any row.
        waitFor(() -> rows(visits) == 2);
        View latest = row(visits, 0);
        assertEquals("2026-03-10", text(latest, R.id.textView_follow_date));
        assertEquals("低盐饮食、适量运动", text(latest, R.id.textView_prescription_recommendations));

        // click taps the detail area of the row and hands back the screen that the tap started.
        FollowHistoryDetailActivity detail = click(screen, latest.findViewById(R.id.layout_follow_history_detail));
        assertEquals("门诊", text(detail, R.id.textView_follow_way));
        assertEquals("是", text(detail, R.id.textView_follow_is_take_medicine));
        assertEquals("低盐饮食、适量运动", text(detail, R.id.textView_follow_health_prescription_recommendations));

        // The current-medication area of the detail screen opens a list holding two drugs.
        Activity medication = click(detail, detail.findViewById(R.id.layout_current_medicine_status));
        ListView drugs = (ListView) medication.findViewById(R.id.listView_medication_situation);
        assertEquals(2, rows(drugs));
        assertEquals("钙通道阻滞剂", text(row(drugs, 0), R.id.textView_medication_situation_type));
        assertEquals("氨氯地平", text(row(drugs, 0), R.id.textView_medication_situation_name));
        // The dose shows as the bare number 5, with no unit.
        assertEquals("5", text(row(drugs, 0), R.id.textView_medication_situation_dose));

        // The manage-card button switches the pager to the card page, whose number appears only
        // once loaded, so the test waits for it.
        screen.findViewById(R.id.button_manage_card).performClick();
        View card = page(screen, ManageCardFragment.class);
        waitFor(() -> text(card, R.id.textView_manage_card_no).equals("GXY-2016-0001"));
        assertEquals("确诊患者", text(card, R.id.textView_object_type));
        // The smoking-start field shows an age followed by 岁.
        assertEquals("22岁", text(card, R.id.textView_smoking_start));
    }

    @Test
    public void evaluationDetailAndClinicalIndex() throws Exception {
        HealthEvaluationActivity screen = openTile(TestSupport.loginHouseholder(), R.id.layout_health_assessment);
        // The hypertension button selects that page of the assessment screen before its history
        // list is read.
        screen.findViewById(R.id.button_health_assessment_hypertension).performClick();
        ListView list = (ListView) page(screen, HypertensionEvaluationFragment.class).findViewById(R.id.loadMoreListView_evaluate_history);
        waitFor(() -> rows(list) == 2);
        View latest = row(list, 0);
        assertEquals("2026-02-25", text(latest, R.id.textView_evaluate_date));

        EvaluationHistoryDetailActivity detail = click(screen, latest.findViewById(R.id.layout_evaluate_history_detail));
        assertEquals("吸烟、血脂异常", text(detail, R.id.textView_risk_factors));
        assertEquals("1级高血压", text(detail, R.id.textView_essential_hypertension));
        assertEquals("中危", text(detail, R.id.textView_risk_stratification));

        ClinicalIndexActivity index = click(detail, detail.findViewById(R.id.layout_risk_assessment_index_info));
        assertEquals("356", text(index, R.id.textView_SUA));
        assertEquals("5.2 mmol/L", text(index, R.id.textView_blood_urea_nitrogen));
        // Urine protein is shown as the symbol ± rather than as a number.
        assertEquals("±", text(index, R.id.textView_urine_protein));
        assertEquals("市第一医院", text(index, R.id.textView_urine_protein_test_mechanism));
    }

    @Test
    public void diabetesVisitComplicationsMedicationAndCard() throws Exception {
        DiabetesActivity screen = openTile(TestSupport.loginHouseholder(), R.id.layout_diabetes);
        ListView visits = (ListView) page(screen, com.telvotor.medbasic.ui.health.diabetes.fragment.FollowHistoryFragment.class)
                .findViewById(R.id.loadMoreListView_follow_history_diabates);
        waitFor(() -> rows(visits) == 2);
        View latest = row(visits, 0);
        assertEquals("低盐饮食、控制体重", text(latest, R.id.textView_followup_recommendations));

        com.telvotor.medbasic.ui.health.diabetes.FollowHistoryDetailActivity detail =
                click(screen, latest.findViewById(R.id.layout_follow_history_detail));
        assertEquals("多饮、视力模糊", text(detail, R.id.textView_diabetes_clinlcal_symptom));
        assertEquals("有", text(detail, R.id.textView_newly_diagnosed_complication));
        ListView complications = (ListView) detail.findViewById(R.id.fullHeightListView_complication);
        // The newly-diagnosed row is visible but the complication list starts hidden; each tap on
        // layout_complication toggles it, shown and then hidden again.
        assertEquals(View.VISIBLE, detail.findViewById(R.id.layout_newly_diagnosed_complication).getVisibility());
        assertEquals(View.GONE, complications.getVisibility());
        detail.findViewById(R.id.layout_complication).performClick();
        assertEquals(View.VISIBLE, complications.getVisibility());
        assertEquals("糖尿病视网膜病变", text(row(complications, 0), R.id.textView_complication_name));
        detail.findViewById(R.id.layout_complication).performClick();
        assertEquals(View.GONE, complications.getVisibility());

        Activity medication = click(detail, detail.findViewById(R.id.layout_current_medicine_status));
        ListView drugs = (ListView) medication.findViewById(R.id.listView_medication_situation);
        assertEquals(2, rows(drugs));
        // The insulin entry sits in row 1, after the first drug.
        assertEquals("胰岛素", text(row(drugs, 1), R.id.textView_medication_situation_type));
        assertEquals("甘精胰岛素", text(row(drugs, 1), R.id.textView_medication_situation_name));

        screen.findViewById(R.id.button_manage_card).performClick();
        View card = page(screen, com.telvotor.medbasic.ui.health.diabetes.fragment.ManageCardFragment.class);
        waitFor(() -> text(card, R.id.textView_manage_card_no).equals("TNB-2019-0007"));
        assertEquals("2型糖尿病", text(card, R.id.textView_diabetes_type));
    }

    @Test
    public void personWithoutCardsSeesTheNoCardText() throws Exception {
        // Person 13800000003 has no management cards in the seed, so each card page should show
        // only its no-card text.
        Activity main = TestSupport.login("13800000003", "123456");
        HypertensionActivity hypertension = openTile(main, R.id.layout_hypertension);
        hypertension.findViewById(R.id.button_manage_card).performClick();
        View card = page(hypertension, ManageCardFragment.class);
        waitFor(() -> card.findViewById(R.id.textView_no_card).getVisibility() == View.VISIBLE);
        // The scroll view that holds card details stays hidden while the no-card text shows.
        assertEquals(View.GONE, card.findViewById(R.id.scrollView_manage_card).getVisibility());

        // The same main screen is reused, and openTile selects the Health tab again before tapping
        // the diabetes tile.
        DiabetesActivity diabetes = openTile(main, R.id.layout_diabetes);
        diabetes.findViewById(R.id.button_manage_card).performClick();
        View dmCard = page(diabetes, com.telvotor.medbasic.ui.health.diabetes.fragment.ManageCardFragment.class);
        waitFor(() -> dmCard.findViewById(R.id.textView_no_card).getVisibility() == View.VISIBLE);
    }

    /** Opens the screen of a tile on the Health tab of the main screen. */
    private static <T extends Activity> T openTile(Activity main, int tile) throws Exception {
        // The Health tab is selected first so that the tile is on screen before it is tapped.
        Screens.healthTab(main);
        return click(main, main.findViewById(tile));
    }
}
