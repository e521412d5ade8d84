/*
 * Shows one saved hypertension follow-up visit read from the launching intent. initView sets the
 * title, builds the option lists in HTNVisitData and reads the HTNVisit, then fills each text
 * view. Date, doctor, next visit, height, weight and BMI are shown as stored, while method,
 * status, medication and treatment fields are turned into text with ListUtils and the matching
 * option list. The back layout closes the screen, and the current medication layout opens
 * MedicationSituationActivity with the same visit.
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
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.model.health.hypertension.HTNVisitData;
import com.telvotor.medbasic.ui.health.MedicationSituationActivity;
import com.telvotor.medbasic.util.ListUtils;

/**
 * 高血压患者随访历史详情界面
 */
public class FollowHistoryDetailActivity extends BaseActivity {

	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.layout_right)
	LinearLayout mRightLayout;

	@InjectView(R.id.textView_follow_date)
	TextView mDateTextView;
	@InjectView(R.id.textView_follow_way)
	TextView mWayTextView;
	@InjectView(R.id.textView_follow_doctor)
	TextView mDoctorTextView;
	@InjectView(R.id.textView_follow_manage_status)
	TextView mManageStatusTextView;
	@InjectView(R.id.textView_follow_next)
	TextView mNextTextView;
	@InjectView(R.id.textView_follow_height)
	TextView mHeightTextView;
	@InjectView(R.id.textView_follow_weight)
	TextView mWeightTextView;
	@InjectView(R.id.textView_follow_bmi)
	TextView mBMITextView;
	@InjectView(R.id.textView_follow_coexistence_situation)
	TextView mCoexistenceTextView;
	@InjectView(R.id.textView_follow_is_take_medicine)
	TextView mTakeMedicineTextView;
	@InjectView(R.id.textView_follow_no_medicine_reason)
	TextView mNoMedicineReasonTextView;
	@InjectView(R.id.textView_follow_take_medicine_regular)
	TextView mTakeMedicineRegularTextView;
	@InjectView(R.id.textView_follow_no_medicine_regular_reason)
	TextView mNoMedicineRegularReasonTextView;
	@InjectView(R.id.textView_follow_no_drug_treatment_measures)
	TextView mNoDrugTreatmentMeasuresTextView;
	@InjectView(R.id.textView_follow_health_prescription_recommendations)
	TextView mHealthPrescriptionTextView;

	HTNVisit htnVisit;
	HTNVisitData htnVisitData;

	@Override
	public void setView() {
		setContentView(R.layout.activity_hypertension_follow_history_detail);
	}

	@Override
	public void initView() {
		mLeftLayout.setVisibility(View.VISIBLE);
		mTitleTextView.setText(getString(R.string.hypertension_follow_up_history));

		htnVisitData = new HTNVisitData(this);
		// The launcher must supply an HTNVisit under the key "HTNVisit"; if it is missing the
		// field stays null and initFollowHistory throws on its first getter.
		htnVisit = (HTNVisit)getIntent().getSerializableExtra("HTNVisit");
		initFollowHistory();
	}

	@Override
	public void setListener() {}

	/**
	 * Clicks from both layouts arrive here through the injector's listeners; the view id picks
	 * between going back and opening the medication screen, and other ids do nothing.
	 */
	@OnClick({R.id.layout_left,R.id.layout_current_medicine_status})
	public void onClick(View view){
		switch (view.getId()){
			case R.id.layout_left:
				onBackPressed();
				break;
			case R.id.layout_current_medicine_status:
				// The visit is forwarded under the same key "HTNVisit" that this screen reads it
				// from.
				startActivity(new Intent(mContext,MedicationSituationActivity.class)
						.putExtra("HTNVisit",htnVisit));
				break;
			default:
				break;
		}
	}

	private void initFollowHistory() {
		mDateTextView.setText(htnVisit.getAttendDate());
		// Coded fields are looked up in the list from htnVisitData for that field, so htnVisitData
		// must be built before this method runs.
		mWayTextView.setText(ListUtils.getTextByValue(htnVisitData.getAttendMethodList(), htnVisit.getAttendMethod()));
		mDoctorTextView.setText(htnVisit.getAttendDocThisTime());
		mManageStatusTextView.setText(ListUtils.getTextByValue(htnVisitData.getAttendManStatusList(), htnVisit.getAttendManStatus()));
		mNextTextView.setText(htnVisit.getReserNextAttend());
		mHeightTextView.setText(htnVisit.getBodyHeight());
		mWeightTextView.setText(htnVisit.getBodyWeight());
		mBMITextView.setText(htnVisit.getBMI());
		mCoexistenceTextView.setText(ListUtils.getTextByValue(htnVisitData.getConcClinicStateList(), htnVisit.getConcClinicState()));
		// The take-medicine and regular-medication values are converted with String.valueOf before
		// the lookup, unlike the other coded fields, which are passed as returned.
		mTakeMedicineTextView.setText(ListUtils.getTextByValue(htnVisitData.getTakeMedicineList(), String.valueOf(htnVisit.getTakeMedicine())));
		mNoMedicineReasonTextView.setText(ListUtils.getTextByValue(htnVisitData.getReasDnotTMedList(), htnVisit.getReasDnotTMed()));
		mTakeMedicineRegularTextView.setText(ListUtils.getTextByValue(htnVisitData.getReguMedList(), String.valueOf(htnVisit.getReguMed())));
		mNoMedicineRegularReasonTextView.setText(ListUtils.getTextByValue(htnVisitData.getReasDnotRMedList(), htnVisit.getReasDnotRMed()));
		mNoDrugTreatmentMeasuresTextView.setText(ListUtils.getTextByValue(htnVisitData.getTreatMeasNMedList(), htnVisit.getTreatMeasNMed()));
		// Health recommendations are the only field here that uses getTextsByValues instead of
		// getTextByValue.
		mHealthPrescriptionTextView.setText(ListUtils.getTextsByValues(htnVisitData.getHealthRecomList(), htnVisit.getHealthRecom()));
	}
}
