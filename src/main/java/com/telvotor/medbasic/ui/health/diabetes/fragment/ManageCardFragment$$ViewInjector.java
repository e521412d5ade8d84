/*
 * Copies the manage-card fragment's widgets out of an inflated layout into its fields, and clears
 * those fields again. inject looks up 22 resource ids on the given source, casts each result to
 * the declared widget type and assigns it to the matching field of the target. reset sets the same
 * 22 fields to null. The two methods must stay in step: any field added to inject needs a matching
 * line in reset. Otherwise a stale widget reference outlives the layout it came from.
 */
package com.telvotor.medbasic.ui.health.diabetes.fragment;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

/**
 * Has only static methods and no state, so one copy serves every fragment instance, and the
 * fragment object itself carries all the results.
 */
public class ManageCardFragment$$ViewInjector {
  /**
   * The finder decides how the source is searched, so the same code works whichever kind of source
   * it receives. Every lookup is required: an id absent from the layout makes the ButterKnife
   * finder throw. When that happens, the fields assigned before that lookup stay set and the later
   * ones stay unset. A widget of the wrong class for its field fails at the cast with a
   * ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.diabetes.fragment.ManageCardFragment target, Object source) {
    View view;
    // The quoted text only labels the field in the finder's error message, so it should match the
    // field name to keep failures easy to trace.
    view = finder.findRequiredView(source, R.id.textView_no_card, "field 'mNoCardTextView'");
    target.mNoCardTextView = (TextView) view;
    // This is the one field that is not a TextView, so the layout element with this id must be a
    // ScrollView or the cast below fails.
    view = finder.findRequiredView(source, R.id.scrollView_manage_card, "field 'mCardScrollView'");
    target.mCardScrollView = (ScrollView) view;
    view = finder.findRequiredView(source, R.id.textView_manage_card_no, "field 'mManageCardNoTextView'");
    target.mManageCardNoTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_manage_mechanism, "field 'mManageMechanismTextView'");
    target.mManageMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_card_date, "field 'mCardDateTextView'");
    target.mCardDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_create_mechanism, "field 'mCreateMechanismTextView'");
    target.mCreateMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_responsible_team, "field 'mResponsibleTeamTextView'");
    target.mResponsibleTeamTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_responsible_doctor, "field 'mResponsibleDoctorTextView'");
    target.mResponsibleDoctorTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_doctor, "field 'mFollowUpDoctorTextView'");
    target.mFollowUpDoctorTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_object_type, "field 'mObjectTypeTextView'");
    target.mObjectTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diabetes_mellitus_type, "field 'mDiabetesMellitusTypeTextView'");
    target.mDiabetesMellitusTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diabetes_type, "field 'mDiabetesTypeTextView'");
    target.mDiabetesTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fasting_blood_glucose_pb, "field 'mFastBloodGlucosePbTextView'");
    target.mFastBloodGlucosePbTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fasting_blood_glucose_plasma, "field 'mFastBloodGlucosePlasmaTextView'");
    target.mFastBloodGlucosePlasmaTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fasting_blood_glucose_ogtt_pb, "field 'mFastBloodGlucoseOgttPbTextView'");
    target.mFastBloodGlucoseOgttPbTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fasting_blood_glucose_ogtt_plasma, "field 'mFastBloodGlucoseOgttPlasmaTextView'");
    target.mFastBloodGlucoseOgttPlasmaTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_random_blood_glucose_pb, "field 'mRandomBloodGlucosePbTextView'");
    target.mRandomBloodGlucosePbTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_random_blood_glucose_plasma, "field 'mRandomBloodGlucosePlasmaTextView'");
    target.mRandomBloodGlucosePlasmaTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_after_meal_blood_glucose_ogtt_pb, "field 'mAfterMealBloodGlucoseOgttPbTextView'");
    target.mAfterMealBloodGlucoseOgttPbTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_after_meal_blood_glucose_ogtt_plasma, "field 'mAfterMealBloodGlucoseOgttPlasmaTextView'");
    target.mAfterMealBloodGlucoseOgttPlasmaTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diagnosis_date, "field 'mDiagnosisDateTextView'");
    target.mDiagnosisDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_first_visit_doctor, "field 'mFirstVisitDoctorTextView'");
    target.mFirstVisitDoctorTextView = (TextView) view;
  }

  /**
   * Takes no source because it only drops references and never looks anything up. After it runs,
   * any code in the fragment that touches one of these widgets before the next inject gets a
   * NullPointerException. The order of the assignments does not matter.
   */
  public static void reset(com.telvotor.medbasic.ui.health.diabetes.fragment.ManageCardFragment target) {
    target.mNoCardTextView = null;
    target.mCardScrollView = null;
    target.mManageCardNoTextView = null;
    target.mManageMechanismTextView = null;
    target.mCardDateTextView = null;
    target.mCreateMechanismTextView = null;
    target.mResponsibleTeamTextView = null;
    target.mResponsibleDoctorTextView = null;
    target.mFollowUpDoctorTextView = null;
    target.mObjectTypeTextView = null;
    target.mDiabetesMellitusTypeTextView = null;
    target.mDiabetesTypeTextView = null;
    target.mFastBloodGlucosePbTextView = null;
    target.mFastBloodGlucosePlasmaTextView = null;
    target.mFastBloodGlucoseOgttPbTextView = null;
    target.mFastBloodGlucoseOgttPlasmaTextView = null;
    target.mRandomBloodGlucosePbTextView = null;
    target.mRandomBloodGlucosePlasmaTextView = null;
    target.mAfterMealBloodGlucoseOgttPbTextView = null;
    target.mAfterMealBloodGlucoseOgttPlasmaTextView = null;
    target.mDiagnosisDateTextView = null;
    target.mFirstVisitDoctorTextView = null;
  }
}
