/*
 * Binds every view field of ManageCardFragment to the widget with the matching id in its layout,
 * and clears those fields again. inject looks up each id under source through finder and stores
 * the widget on target: the card ScrollView and 27 TextViews, 28 fields in all. reset sets the
 * same 28 fields back to null. inject needs source to already hold the inflated card layout. After
 * reset, any fragment code that touches these fields throws a NullPointerException until inject
 * runs again.
 */
package com.telvotor.medbasic.ui.health.hypertension.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

/**
 * Stateless holder of two static methods that act only on the target passed in, so one copy serves
 * every ManageCardFragment instance.
 */
public class ManageCardFragment$$ViewInjector {
    /**
     * findRequiredView in ButterKnife throws when an id is not found under source, and the quoted
     * field text is used only in that error message. Each cast throws ClassCastException if the
     * layout puts a different widget type under that id, so layout ids and field types must change
     * together.
     */
    public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.hypertension.fragment.ManageCardFragment target, Object source) {
        // One local is reused for each lookup, since every result is stored on target straight
        // away.
        View view;
        view = finder.findRequiredView(source, R.id.textView_no_card, "field 'mNoCardTextView'");
        target.mNoCardTextView = (TextView) view;
        // The only non-TextView binding: the fragment toggles this scroll view against the no-card
        // text, so the layout must keep a ScrollView under this id.
        view = finder.findRequiredView(source, R.id.scrollView_manage_card, "field 'mCardScrollView'");
        target.mCardScrollView = (ScrollView) view;
        view = finder.findRequiredView(source, R.id.textView_manage_card_no, "field 'mCardNoTextView'");
        target.mCardNoTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_object_type, "field 'mObjectTypeTextView'");
        target.mObjectTypeTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_manage_mechanism, "field 'mManageMechanismTextView'");
        target.mManageMechanismTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_card_date, "field 'mCardDateTextView'");
        target.mCardDateTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_first_visit_doctor, "field 'mFirstVisitDoctorTextView'");
        target.mFirstVisitDoctorTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_manage_status, "field 'mManageStatusTextView'");
        target.mManageStatusTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_responsible_team, "field 'mResponsibleTeamTextView'");
        target.mResponsibleTeamTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_responsible_doctor, "field 'mResponsibleDoctorTextView'");
        target.mResponsibleDoctorTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_followup_doctor, "field 'mFollowUpDoctorTextView'");
        target.mFollowUpDoctorTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_family_history, "field 'mFamilyHistoryTextView'");
        target.mFamilyHistoryTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_smoking_status, "field 'mSmokingStatusTextView'");
        target.mSmokingStatusTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_smoking_start, "field 'mSmokingStartTextView'");
        target.mSmokingStartTextView = (TextView) view;
        // The widget under the smoking_quit_date id is stored in mSmokingQuitCodeTextView, so keep
        // this pairing if either name changes.
        view = finder.findRequiredView(source, R.id.textView_smoking_quit_date, "field 'mSmokingQuitCodeTextView'");
        target.mSmokingQuitCodeTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_drink_wine_status, "field 'mDrinkWineStatusTextView'");
        target.mDrinkWineStatusTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_drink_wine_overdose, "field 'mDrinkWineOverdoseTextView'");
        target.mDrinkWineOverdoseTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_exercise, "field 'mExerciseTextView'");
        target.mExerciseTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_first_visit_height, "field 'mFirstVisitHeightTextView'");
        target.mFirstVisitHeightTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_first_visit_weight, "field 'mFirstVisitWeightTextView'");
        target.mFirstVisitWeightTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_first_visit_bmi, "field 'mFirstVisitBmiTextView'");
        target.mFirstVisitBmiTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_systolic_pressure_no_medicine, "field 'mSystolicPressureNoMedicineTextView'");
        target.mSystolicPressureNoMedicineTextView = (TextView) view;
        // The field name is spelled mDiatolicPressureNoMedicineTextView in both the fragment and
        // this binder; both spellings must match or neither compiles.
        view = finder.findRequiredView(source, R.id.textView_diastolic_pressure_no_medicine, "field 'mDiatolicPressureNoMedicineTextView'");
        target.mDiatolicPressureNoMedicineTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_coexistence_situation, "field 'mCoexistenceSituationTextView'");
        target.mCoexistenceSituationTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_information_from, "field 'mInformationFromTextView'");
        target.mInformationFromTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_life_care_ability, "field 'mLifeCareAbilityTextView'");
        target.mLifeCareAbilityTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
        target.mSystolicPressureTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
        target.mDiastolicPressureTextView = (TextView) view;
    }

    /**
     * Nulls the same fields that inject sets, so the target holds no references to the old view
     * tree. A presenter callback that reaches the fragment after this call, such as
     * getHypertensionManageCardSuccess, would dereference a null field.
     */
    public static void reset(com.telvotor.medbasic.ui.health.hypertension.fragment.ManageCardFragment target) {
        target.mNoCardTextView = null;
        // The scroll view is cleared along with the text views, so the null-info branch in the
        // fragment also needs inject to have run first.
        target.mCardScrollView = null;
        target.mCardNoTextView = null;
        target.mObjectTypeTextView = null;
        target.mManageMechanismTextView = null;
        target.mCardDateTextView = null;
        target.mFirstVisitDoctorTextView = null;
        target.mManageStatusTextView = null;
        target.mResponsibleTeamTextView = null;
        target.mResponsibleDoctorTextView = null;
        target.mFollowUpDoctorTextView = null;
        target.mFamilyHistoryTextView = null;
        target.mSmokingStatusTextView = null;
        target.mSmokingStartTextView = null;
        target.mSmokingQuitCodeTextView = null;
        target.mDrinkWineStatusTextView = null;
        target.mDrinkWineOverdoseTextView = null;
        target.mExerciseTextView = null;
        target.mFirstVisitHeightTextView = null;
        target.mFirstVisitWeightTextView = null;
        target.mFirstVisitBmiTextView = null;
        target.mSystolicPressureNoMedicineTextView = null;
        target.mDiatolicPressureNoMedicineTextView = null;
        target.mCoexistenceSituationTextView = null;
        target.mInformationFromTextView = null;
        target.mLifeCareAbilityTextView = null;
        target.mSystolicPressureTextView = null;
        target.mDiastolicPressureTextView = null;
    }
}
