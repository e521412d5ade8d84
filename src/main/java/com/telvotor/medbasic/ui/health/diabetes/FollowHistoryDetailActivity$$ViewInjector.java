/*
 * Binds the views of FollowHistoryDetailActivity's layout to that activity's fields and attaches
 * its click handlers. inject looks up each view by resource id in source through the ButterKnife
 * Finder, casts it to the field's declared type and stores it on the target. Three of the
 * looked-up views also get a listener that forwards the click to target.onClick. reset sets every
 * field that inject assigned back to null, so it only has an effect after inject has run. The
 * layout holding these ids must already be in place in source when inject is called, because each
 * lookup needs the view to exist there.
 */
package com.telvotor.medbasic.ui.health.diabetes;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

/**
 * Holds no state: both members are static and take the activity as an argument, so the same code
 * serves any instance of FollowHistoryDetailActivity.
 */
public class FollowHistoryDetailActivity$$ViewInjector {
  /**
   * source is the object the Finder searches, such as the activity itself or a root view, and is
   * untyped so one method fits either, while target receives the fields. The quoted description in
   * each lookup names the field or method that needs the view, and findRequiredView puts it into
   * the exception it throws when the id is absent. A missing view therefore fails here, not later
   * as a NullPointerException inside the activity.
   */
  public static void inject(ButterKnife.Finder finder, final FollowHistoryDetailActivity target, Object source) {
    View view;
    // The left layout is both stored in a field and made clickable, so its description names the
    // field and onClick; the listener below reaches target through the final parameter.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The anonymous listener passes the clicked view through unchanged, so the single onClick in
    // the activity can tell its three sources apart by view id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Each following pair repeats one pattern: find the view by id, then cast it to the field's
    // type. If the layout element with that id has a different type, the cast throws
    // ClassCastException at this point.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_followup_way, "field 'mWayTextView'");
    target.mWayTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_status, "field 'mStatusTextView'");
    target.mStatusTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_doctor, "field 'mDoctorTextView'");
    target.mDoctorTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_date, "field 'mDateTextView'");
    target.mDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_next, "field 'mNextTextView'");
    target.mNextTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diabetes_clinlcal_symptom, "field 'mDaibetesClincalSymptomTextView'");
    target.mDaibetesClincalSymptomTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_newly_diagnosed_complication, "field 'mNewlyDiagnosedComplicationTextView'");
    target.mNewlyDiagnosedComplicationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
    target.mSystolicPressureTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
    target.mDiastolicPressureTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_height, "field 'mHeightTextView'");
    target.mHeightTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_weight, "field 'mWeightTextView'");
    target.mWeightTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_bmi, "field 'mBMITextView'");
    target.mBMITextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_waist, "field 'mWaistTextView'");
    target.mWaistTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_hipline, "field 'mHiplineTextView'");
    target.mHiplineTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_whr, "field 'mWhrTextView'");
    target.mWhrTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_dorsal_arterial_pulse, "field 'mDorsalArterialPulseTextView'");
    target.mDorsalArterialPulseTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_hypoglycemic_reaction, "field 'mHypoglycemicReactionTextView'");
    target.mHypoglycemicReactionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diabetes_family_history, "field 'mDiabetesFamilyHistoryTextView'");
    target.mDiabetesFamilyHistoryTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_whether_regular_activities, "field 'mWhetherRegularActivitiesTextView'");
    target.mWhetherRegularActivitiesTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_activity_type, "field 'mActivityTypeTextView'");
    target.mActivityTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_regular_activities_count, "field 'mRegularActivityCountTextView'");
    target.mRegularActivityCountTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_duration_time, "field 'mDurationTimeTextView'");
    target.mDurationTimeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diet_condition, "field 'mDietConditionTextView'");
    target.mDietConditionTextView = (TextView) view;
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
    view = finder.findRequiredView(source, R.id.textView_glycosylated_hemoglobin, "field 'mGlycosylatedHemoglobinTextView'");
    target.mGlycosylatedHemoglobinTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_tc, "field 'mTCTextView'");
    target.mTCTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_tg, "field 'mTGTextView'");
    target.mTGTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_hdlc, "field 'mHDLCTextView'");
    target.mHDLCTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ldlc, "field 'mLDLCTextView'");
    target.mLDLCTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_acr, "field 'mACRTextView'");
    target.mACRTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_24_hour, "field 'mHourTextView'");
    target.mHourTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_medication_situation, "field 'mMedicationSituationTextView'");
    target.mMedicationSituationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_adverse_drug_reactions, "field 'mAdverseDrugReactionsTextView'");
    target.mAdverseDrugReactionsTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_followup_recommendations, "field 'mFollowRecommendationsTextView'");
    target.mFollowRecommendationsTextView = (TextView) view;
    // The complication list is a FullHeightListView, so the layout element for this id must be
    // that widget or a subclass of it, or the cast fails.
    view = finder.findRequiredView(source, R.id.fullHeightListView_complication, "field 'mComplicationFullHeightListView'");
    target.mComplicationFullHeightListView = (FullHeightListView) view;
    // mComplicationLayout is declared as a plain View, so no cast is made and a view of any type
    // with this id is accepted.
    view = finder.findRequiredView(source, R.id.layout_newly_diagnosed_complication, "field 'mComplicationLayout'");
    target.mComplicationLayout = view;
    // This arrow image is swapped between up and down drawables whenever the complication list is
    // toggled in the activity.
    view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'mComplicationArrowImageView'");
    target.mComplicationArrowImageView = (ImageView) view;
    // This view and the one below are found only to attach listeners; they are not stored in
    // fields, so reset has nothing of theirs to clear. The local variable view is reused for each
    // lookup and no longer refers to the left layout here.
    view = finder.findRequiredView(source, R.id.layout_current_medicine_status, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Clicks on this view reach the same onClick as the other two; for this id the activity
    // expands or collapses the complication list.
    view = finder.findRequiredView(source, R.id.layout_complication, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls every field that inject assigned, in the same order, dropping the activity's references
   * to the views. The click listeners set by inject are not touched, so they stay attached to the
   * views themselves.
   */
  public static void reset(FollowHistoryDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mWayTextView = null;
    target.mStatusTextView = null;
    target.mDoctorTextView = null;
    target.mDateTextView = null;
    target.mNextTextView = null;
    target.mDaibetesClincalSymptomTextView = null;
    target.mNewlyDiagnosedComplicationTextView = null;
    target.mSystolicPressureTextView = null;
    target.mDiastolicPressureTextView = null;
    target.mHeightTextView = null;
    target.mWeightTextView = null;
    target.mBMITextView = null;
    target.mWaistTextView = null;
    target.mHiplineTextView = null;
    target.mWhrTextView = null;
    target.mDorsalArterialPulseTextView = null;
    target.mHypoglycemicReactionTextView = null;
    target.mDiabetesFamilyHistoryTextView = null;
    target.mWhetherRegularActivitiesTextView = null;
    target.mActivityTypeTextView = null;
    target.mRegularActivityCountTextView = null;
    target.mDurationTimeTextView = null;
    target.mDietConditionTextView = null;
    target.mFastBloodGlucosePbTextView = null;
    target.mFastBloodGlucosePlasmaTextView = null;
    target.mFastBloodGlucoseOgttPbTextView = null;
    target.mFastBloodGlucoseOgttPlasmaTextView = null;
    target.mRandomBloodGlucosePbTextView = null;
    target.mRandomBloodGlucosePlasmaTextView = null;
    target.mAfterMealBloodGlucoseOgttPbTextView = null;
    target.mAfterMealBloodGlucoseOgttPlasmaTextView = null;
    target.mGlycosylatedHemoglobinTextView = null;
    target.mTCTextView = null;
    target.mTGTextView = null;
    target.mHDLCTextView = null;
    target.mLDLCTextView = null;
    target.mACRTextView = null;
    target.mHourTextView = null;
    target.mMedicationSituationTextView = null;
    target.mAdverseDrugReactionsTextView = null;
    target.mFollowRecommendationsTextView = null;
    target.mComplicationFullHeightListView = null;
    target.mComplicationLayout = null;
    target.mComplicationArrowImageView = null;
  }
}
