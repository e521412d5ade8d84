/*
 * Binds the hypertension follow-up detail screen's views to the fields of a
 * FollowHistoryDetailActivity and routes its clicks back to that activity. inject finds each view
 * by id in the source, casts it to the field's widget type and assigns it to the target. The back
 * layout and the current medication layout receive listeners that call target.onClick, leaving the
 * choice of action to the activity's switch on the view id. reset clears the stored references
 * again once the views are no longer needed.
 */
package com.telvotor.medbasic.ui.health.hypertension;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FollowHistoryDetailActivity$$ViewInjector {
  /**
   * Every field is looked up and assigned before any click can reach the activity, since the
   * listeners only forward to onClick and do nothing themselves.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.hypertension.FollowHistoryDetailActivity target, Object source) {
    View view;
    // A missing id makes findRequiredView fail with this description, and a view of the wrong
    // widget type fails at the cast on the next line.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // The anonymous listener keeps a reference to the final target and hands it the clicked view,
    // so onClick can tell this layout apart by its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_follow_date, "field 'mDateTextView'");
    target.mDateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_way, "field 'mWayTextView'");
    target.mWayTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_doctor, "field 'mDoctorTextView'");
    target.mDoctorTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_manage_status, "field 'mManageStatusTextView'");
    target.mManageStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_next, "field 'mNextTextView'");
    target.mNextTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_height, "field 'mHeightTextView'");
    target.mHeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_weight, "field 'mWeightTextView'");
    target.mWeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_bmi, "field 'mBMITextView'");
    target.mBMITextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_coexistence_situation, "field 'mCoexistenceTextView'");
    target.mCoexistenceTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_is_take_medicine, "field 'mTakeMedicineTextView'");
    target.mTakeMedicineTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_no_medicine_reason, "field 'mNoMedicineReasonTextView'");
    target.mNoMedicineReasonTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_take_medicine_regular, "field 'mTakeMedicineRegularTextView'");
    target.mTakeMedicineRegularTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_no_medicine_regular_reason, "field 'mNoMedicineRegularReasonTextView'");
    target.mNoMedicineRegularReasonTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_no_drug_treatment_measures, "field 'mNoDrugTreatmentMeasuresTextView'");
    target.mNoDrugTreatmentMeasuresTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_follow_health_prescription_recommendations, "field 'mHealthPrescriptionTextView'");
    target.mHealthPrescriptionTextView = (android.widget.TextView) view;
    // No field holds this layout; it is found only to attach a listener that forwards its clicks
    // to onClick.
    view = finder.findRequiredView(source, R.id.layout_current_medicine_status, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Nulls each field assigned in inject so the activity no longer references its views; listeners
   * set on the views stay in place.
   */
  public static void reset(com.telvotor.medbasic.ui.health.hypertension.FollowHistoryDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDateTextView = null;
    target.mWayTextView = null;
    target.mDoctorTextView = null;
    target.mManageStatusTextView = null;
    target.mNextTextView = null;
    target.mHeightTextView = null;
    target.mWeightTextView = null;
    target.mBMITextView = null;
    target.mCoexistenceTextView = null;
    target.mTakeMedicineTextView = null;
    target.mNoMedicineReasonTextView = null;
    target.mTakeMedicineRegularTextView = null;
    target.mNoMedicineRegularReasonTextView = null;
    target.mNoDrugTreatmentMeasuresTextView = null;
    target.mHealthPrescriptionTextView = null;
  }
}
