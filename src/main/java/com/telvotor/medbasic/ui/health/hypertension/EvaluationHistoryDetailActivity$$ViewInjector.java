/*
 * Binds the hypertension evaluation detail screen's views to the fields of an
 * EvaluationHistoryDetailActivity and routes its clicks back to that activity. inject looks up
 * each view by id in the source, casts it to the field's widget type and stores it on the target.
 * Two layouts get click listeners that forward to target.onClick, so the activity's switch on the
 * view id decides what happens. reset later drops the stored view references; inject must have run
 * before the activity reads any of these fields.
 */
package com.telvotor.medbasic.ui.health.hypertension;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class EvaluationHistoryDetailActivity$$ViewInjector {
  /**
   * The finder resolves ids against the source object, so the same routine serves whatever the
   * finder looks views up in. Each lookup is immediately followed by a cast, so a layout that uses
   * a different widget type for one of these ids fails here with a ClassCastException rather than
   * later.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.hypertension.EvaluationHistoryDetailActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent, and the quoted description names the field and
    // method that needed it, so the error points at the binding that broke.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // The listener is anonymous and captures the final target, so every click on the left layout
    // calls the activity's own onClick with the clicked view.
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
    view = finder.findRequiredView(source, R.id.textView_height, "field 'mHeightTextView'");
    target.mHeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_weight, "field 'mWeightTextView'");
    target.mWeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_bmi, "field 'mBMITextView'");
    target.mBMITextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
    target.mSystolicPressureTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
    target.mDiastolicPressureTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_risk_factors, "field 'mRiskFactorsTextView'");
    target.mRiskFactorsTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_target_organ_damage, "field 'mTargetOrganDamageTextView'");
    target.mTargetOrganDamageTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_coexistence_situation, "field 'mCoexistenceSituationTextView'");
    target.mCoexistenceSituationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_most_essential_hypertension, "field 'mMostEssentialHypertensionTextView'");
    target.mMostEssentialHypertensionTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_most_layer_hypertension, "field 'mMostLayerHypertensionTextView'");
    target.mMostLayerHypertensionTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_pressure_control_status, "field 'mBloodPressureControlStatusTextView'");
    target.mBloodPressureControlStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_essential_hypertension, "field 'mEssentialHypertensionTextView'");
    target.mEssentialHypertensionTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_risk_stratification, "field 'mRiskStratificationTextView'");
    target.mRiskStratificationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_risk_stratification_change_status, "field 'mRiskStratificationChangeStatusTextView'");
    target.mRiskStratificationChangeStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_evaluate_date, "field 'mEvaluateDateTextView'");
    target.mEvaluateDateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_evaluate_doctor, "field 'mEvaluateDoctorTextView'");
    target.mEvaluateDoctorTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_evaluate_medical_institution, "field 'mEvaluateMedicalInstitutionTextView'");
    target.mEvaluateMedicalInstitutionTextView = (android.widget.TextView) view;
    // This layout is bound to no field; it is looked up only to attach the same forwarding
    // listener, so onClick receives it under its layout id.
    view = finder.findRequiredView(source, R.id.layout_risk_assessment_index_info, "method 'onClick'");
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
   * Sets every field that inject filled back to null so the activity stops holding its views; the
   * listeners attached in inject are not removed here.
   */
  public static void reset(com.telvotor.medbasic.ui.health.hypertension.EvaluationHistoryDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mHeightTextView = null;
    target.mWeightTextView = null;
    target.mBMITextView = null;
    target.mSystolicPressureTextView = null;
    target.mDiastolicPressureTextView = null;
    target.mRiskFactorsTextView = null;
    target.mTargetOrganDamageTextView = null;
    target.mCoexistenceSituationTextView = null;
    target.mMostEssentialHypertensionTextView = null;
    target.mMostLayerHypertensionTextView = null;
    target.mBloodPressureControlStatusTextView = null;
    target.mEssentialHypertensionTextView = null;
    target.mRiskStratificationTextView = null;
    target.mRiskStratificationChangeStatusTextView = null;
    target.mEvaluateDateTextView = null;
    target.mEvaluateDoctorTextView = null;
    target.mEvaluateMedicalInstitutionTextView = null;
  }
}
