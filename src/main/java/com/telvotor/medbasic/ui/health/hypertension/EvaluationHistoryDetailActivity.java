/*
 * Shows one saved hypertension evaluation record read from the launching intent. initView sets the
 * title, builds the option lists and reads the record, then fills the text views from it.
 * Free-text fields such as date, doctor and institution are shown as stored, while coded fields
 * are turned into display text through ListUtils with the matching list from HTNEvaluationData.
 * The back layout closes the screen, and the risk assessment index layout opens
 * ClinicalIndexActivity with the same record. initView relies on the @InjectView fields already
 * being bound.
 */
package com.telvotor.medbasic.ui.health.hypertension;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluation;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluationData;
import com.telvotor.medbasic.util.ListUtils;

/**
 * 高血压患者评估历史详情界面
 */
public class EvaluationHistoryDetailActivity extends BaseActivity {

	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.layout_right)
	LinearLayout mRightLayout;

	@InjectView(R.id.textView_height)
	TextView mHeightTextView;
	@InjectView(R.id.textView_weight)
	TextView mWeightTextView;
	@InjectView(R.id.textView_bmi)
	TextView mBMITextView;
	@InjectView(R.id.textView_systolic_pressure)
	TextView mSystolicPressureTextView;
	@InjectView(R.id.textView_diastolic_pressure)
	TextView mDiastolicPressureTextView;
	@InjectView(R.id.textView_risk_factors)
	TextView mRiskFactorsTextView;
	@InjectView(R.id.textView_target_organ_damage)
	TextView mTargetOrganDamageTextView;
	@InjectView(R.id.textView_coexistence_situation)
	TextView mCoexistenceSituationTextView;
	@InjectView(R.id.textView_most_essential_hypertension)
	TextView mMostEssentialHypertensionTextView;
	@InjectView(R.id.textView_most_layer_hypertension)
	TextView mMostLayerHypertensionTextView;
	@InjectView(R.id.textView_blood_pressure_control_status)
	TextView mBloodPressureControlStatusTextView;
	@InjectView(R.id.textView_essential_hypertension)
	TextView mEssentialHypertensionTextView;
	@InjectView(R.id.textView_risk_stratification)
	TextView mRiskStratificationTextView;
	@InjectView(R.id.textView_risk_stratification_change_status)
	TextView mRiskStratificationChangeStatusTextView;
	@InjectView(R.id.textView_evaluate_date)
	TextView mEvaluateDateTextView;
	@InjectView(R.id.textView_evaluate_doctor)
	TextView mEvaluateDoctorTextView;
	@InjectView(R.id.textView_evaluate_medical_institution)
	TextView mEvaluateMedicalInstitutionTextView;

	/**
	 * htnEvaluationData supplies the option lists for the lookups; htnEvaluation is the record on
	 * display and is also passed on to ClinicalIndexActivity.
	 */
	HTNEvaluationData htnEvaluationData;
	HTNEvaluation htnEvaluation;

	@Override
	public void setView() {
		setContentView(R.layout.activity_hypertension_evaluate_history_detail);
	}

	@Override
	public void initView() {
		mLeftLayout.setVisibility(View.VISIBLE);
		mTitleTextView.setText(getString(R.string.hypertension_evaluate_history));

		// The option lists must exist before initEvaluationHistory runs, because each coded field
		// is looked up in one of them.
		htnEvaluationData = new HTNEvaluationData(this);
		// The caller must put an HTNEvaluation under the key "HTNEvaluation"; without it this
		// field is null and initEvaluationHistory throws on its first getter call.
		htnEvaluation = (HTNEvaluation)getIntent().getSerializableExtra("HTNEvaluation");
		initEvaluationHistory();
	}

	@Override
	public void setListener() {}

	/**
	 * Both ids listed here also get forwarding listeners in the view injector, so this switch is
	 * the single place where their clicks are handled; any other id falls to the empty default.
	 */
	@OnClick({R.id.layout_left,R.id.layout_risk_assessment_index_info})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.layout_left:
				onBackPressed();
				break;
			case R.id.layout_risk_assessment_index_info:
				// The record goes on under the same key "HTNEvaluation", so the next screen reads
				// it the same way this one does.
				startActivity(new Intent(mContext,ClinicalIndexActivity.class)
						.putExtra("HTNEvaluation",htnEvaluation));
				break;
			default:
				break;
		}
	}

	private void initEvaluationHistory() {
		mEvaluateDateTextView.setText(htnEvaluation.getEvaluationDate());
		mEvaluateDoctorTextView.setText(htnEvaluation.getEvaluationDoct());
		mEvaluateMedicalInstitutionTextView.setText(htnEvaluation.getEvaluationOrg());
		mSystolicPressureTextView.setText(htnEvaluation.getSystolicPre());
		mDiastolicPressureTextView.setText(htnEvaluation.getDiastolicPre());
		// Risk factors, target organ damage and coexisting conditions go through getTextsByValues;
		// every later coded field uses getTextByValue, each with the list for that field from
		// htnEvaluationData.
		mRiskFactorsTextView.setText(ListUtils.getTextsByValues(htnEvaluationData.getRiskEvaList(), htnEvaluation.getRiskEva()));
		mTargetOrganDamageTextView.setText(ListUtils.getTextsByValues(htnEvaluationData.getTolList(), htnEvaluation.getTOL()));
		mCoexistenceSituationTextView.setText(ListUtils.getTextsByValues(htnEvaluationData.getConcClinicStateList(), htnEvaluation.getConcClinicState()));
		mMostEssentialHypertensionTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getHchtnList(), htnEvaluation.getHCHTN()));
		mMostLayerHypertensionTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getHrStraList(), htnEvaluation.getHRStra()));
		mBloodPressureControlStatusTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getBpCtrlTYList(), htnEvaluation.getBPCtrlTY()));
		mEssentialHypertensionTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getClassificaHTNList(), htnEvaluation.getClassificaHTN()));
		mRiskStratificationTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getRiskStraList(), htnEvaluation.getRiskStra()));
		mRiskStratificationChangeStatusTextView.setText(ListUtils.getTextByValue(htnEvaluationData.getRiskStraChangList(), htnEvaluation.getRiskStraChang()));
	}
}
