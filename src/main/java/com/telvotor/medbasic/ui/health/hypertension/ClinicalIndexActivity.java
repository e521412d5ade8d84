/*
 * Shows one hypertension evaluation's clinical test results on a read-only screen. setView sets
 * the layout. initView reads the injected fields, so the layout and the injection must already be
 * in place when it runs. It shows the back button and sets the title, then passes the evaluation
 * to initClinicalIndex when the starting intent carries one under the key "HTNEvaluation". That
 * method copies each test's value, test date and test mechanism into three text views, and maps
 * one value through a list first. The only interaction is the left header, whose click goes back.
 */
package com.telvotor.medbasic.ui.health.hypertension;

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
 * 临床指标
 */
public class ClinicalIndexActivity extends BaseActivity {

    /**
     * Back button area. initView makes it visible, and its clicks reach onClick through the
     * listener that the injector attaches.
     */
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;

    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    /**
     * Each test has three text views in this order: the value, the test date and the test
     * mechanism. All three are filled only in initClinicalIndex.
     */
    @InjectView(R.id.textView_SUA)
    TextView mSUATextView;

    @InjectView(R.id.textView_SUA_test_date)
    TextView mSUATestDateTextView;

    @InjectView(R.id.textView_SUA_test_mechanism)
    TextView mSUATestMechanismTextView;

    @InjectView(R.id.textView_blood_urea_nitrogen)
    TextView mBloodUreaNitrogenTextView;

    @InjectView(R.id.textView_blood_urea_nitrogen_test_date)
    TextView mBloodUreaNitrogenTestDateTextView;

    @InjectView(R.id.textView_blood_urea_nitrogen_test_mechanism)
    TextView mBloodUreaNitrogenTestMechanismTextView;

    @InjectView(R.id.textView_serum_creatinine_value)
    TextView mSerumCreatinineValueTextView;

    @InjectView(R.id.textView_serum_creatinine_value_test_date)
    TextView mSerumCreatinineValueTestDateTextView;

    @InjectView(R.id.textView_serum_creatinine_value_test_mechanism)
    TextView mSerumCreatinineValueTestMechanismTextView;

    @InjectView(R.id.textView_urine_protein)
    TextView mUrineProteinTextView;

    @InjectView(R.id.textView_urine_protein_test_date)
    TextView mUrineProteinTestDateTextView;

    @InjectView(R.id.textView_urine_protein_test_mechanism)
    TextView mUrineProteinTestMechanismTextView;

    @InjectView(R.id.textView_urine_micro_albumin)
    TextView mUrineMicroAlbuminTextView;

    @InjectView(R.id.textView_urine_micro_albumin_test_date)
    TextView mUrineMicroAlbuminTestDateTextView;

    @InjectView(R.id.textView_urine_micro_albumin_test_mechanism)
    TextView mUrineMicroAlbuminTestMechanismTextView;

    /**
     * The CReaction and CReactive groups are separate rows. initClinicalIndex fills the first from
     * the CRA getters and the second from the HsCRA getters.
     */
    @InjectView(R.id.textView_C_reaction_albumin)
    TextView mCReactionAlbuminTextView;

    @InjectView(R.id.textView_C_reaction_albumin_test_date)
    TextView mCReactionAlbuminTestDateTextView;

    @InjectView(R.id.textView_C_reaction_albumin_test_mechanism)
    TextView mCReactionAlbuminTestMechanismTextView;

    @InjectView(R.id.textView_C_reactive_albumin)
    TextView mCReactiveAlbuminTextView;

    @InjectView(R.id.textView_C_reactive_albumin_test_date)
    TextView mCReactiveAlbuminTestDateTextView;

    @InjectView(R.id.textView_C_reactive_albumin_test_mechanism)
    TextView mCReactiveAlbuminTestMechanismTextView;

    @InjectView(R.id.textView_triglyceride)
    TextView mTriglycerideTextView;

    @InjectView(R.id.textView_triglyceride_test_date)
    TextView mTriglycerideTestDateTextView;

    @InjectView(R.id.textView_triglyceride_test_mechanism)
    TextView mTriglycerideTestMechanismTextView;

    @InjectView(R.id.textView_serum_low_density)
    TextView mSerumLowDensityTextView;

    @InjectView(R.id.textView_serum_low_density_test_date)
    TextView mSerumLowDensityTestDateTextView;

    @InjectView(R.id.textView_serum_low_density_test_mechanism)
    TextView mSerumLowDensityTestMechanismTextView;

    @InjectView(R.id.textView_serum_high_density)
    TextView mSerumHighDensityTextView;

    @InjectView(R.id.textView_serum_high_density_test_date)
    TextView mSerumHighDensityTestDateTextView;

    @InjectView(R.id.textView_serum_high_density_test_mechanism)
    TextView mSerumHighDensityTestMechanismTextView;

    @InjectView(R.id.textView_total_cholesterol)
    TextView mTotalCholesterolTextView;

    @InjectView(R.id.textView_total_cholesterol_test_date)
    TextView mTotalCholesterolTestDateTextView;

    @InjectView(R.id.textView_total_cholesterol_test_mechanism)
    TextView mTotalCholesterolTestMechanismTextView;

    @InjectView(R.id.textView_blood_sugar)
    TextView mBloodSugarTextView;

    @InjectView(R.id.textView_blood_sugar_test_date)
    TextView mBloodSugarTestDateTextView;

    @InjectView(R.id.textView_blood_sugar_test_mechanism)
    TextView mBloodSugarTestMechanismTextView;

    @InjectView(R.id.textView_eyeground)
    TextView mEyegroundTextView;

    @InjectView(R.id.textView_eyeground_test_date)
    TextView mEyegroundTestDateTextView;

    @InjectView(R.id.textView_eyeground_test_mechanism)
    TextView mEyegroundTestMechanismTextView;

    @InjectView(R.id.textView_carotid_artery_ultrasound)
    TextView mCarotidArteryUltrasoundTextView;

    @InjectView(R.id.textView_carotid_artery_ultrasound_test_date)
    TextView mCarotidArteryUltrasoundTestDateTextView;

    @InjectView(R.id.textView_carotid_artery_ultrasound_test_mechanism)
    TextView mCarotidArteryUltrasoundTestMechanismTextView;

    @InjectView(R.id.textView_electrocardiogram)
    TextView mElectrocardiogramTextView;

    @InjectView(R.id.textView_electrocardiogram_test_date)
    TextView mElectrocardiogramTestDateTextView;

    @InjectView(R.id.textView_electrocardiogram_test_mechanism)
    TextView mElectrocardiogramTestMechanismTextView;

    @InjectView(R.id.textView_chest_radiography)
    TextView mChestRadiograhyTextView;

    @InjectView(R.id.textView_chest_radiography_test_date)
    TextView mChestRadiograhyTestDateTextView;

    @InjectView(R.id.textView_chest_radiography_test_mechanism)
    TextView mChestRadiograhyTestMechanismTextView;

    @InjectView(R.id.textView_ultrasonic_echocardiography)
    TextView mUltrasonicEchocardiograhyTextView;

    @InjectView(R.id.textView_ultrasonic_echocardiography_test_date)
    TextView mUltrasonicEchocardiograhyTestDateTextView;

    @InjectView(R.id.textView_ultrasonic_echocardiography_test_mechanism)
    TextView mUltrasonicEchocardiograhyTestMechanismTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_clinical_index);
    }

    /**
     * Works on the views already bound; if the fields were still null here, the first line would
     * throw NullPointerException.
     */
    @Override
    public void initView() {
        // Sets the left layout visible in code, so its visibility in the layout file does not
        // decide whether the back button shows.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.evaluate_history_clinical_index_info));
        // The evaluation arrives as a Serializable extra under the exact key "HTNEvaluation". An
        // extra of another type under that key makes the cast throw ClassCastException.
        HTNEvaluation htnEvaluation = (HTNEvaluation) getIntent().getSerializableExtra("HTNEvaluation");
        // With no extra, the fifty-one result views keep whatever text the layout gives them; only
        // the back button and the title are set.
        if (htnEvaluation != null)
            initClinicalIndex(htnEvaluation);
    }

    @Override
    public void setListener() {
    }

    @OnClick(R.id.layout_left)
    public void onClick(View view){
        // Only layout_left acts, going back through onBackPressed. Any other id reaching here
        // falls to default and does nothing.
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Copies each result in the order the fields are declared: value, test date and test mechanism
     * for each test. Every value except urine protein is shown exactly as the evaluation's getter
     * returns it, with no formatting or units added here.
     */
    private void initClinicalIndex(HTNEvaluation htnEvaluation){
        // The SUA views are filled from the SLA getters, so match views to getters by these lines
        // rather than by their names.
        mSUATextView.setText(htnEvaluation.getSLA());
        mSUATestDateTextView.setText(htnEvaluation.getSLADetDate());
        mSUATestMechanismTextView.setText(htnEvaluation.getSLADetOrg());
        mBloodUreaNitrogenTextView.setText(htnEvaluation.getBUN());
        mBloodUreaNitrogenTestDateTextView.setText(htnEvaluation.getBUNDetDate());
        mBloodUreaNitrogenTestMechanismTextView.setText(htnEvaluation.getBUNDetOrg());
        mSerumCreatinineValueTextView.setText(htnEvaluation.getSC());
        mSerumCreatinineValueTestDateTextView.setText(htnEvaluation.getSCDetDate());
        mSerumCreatinineValueTestMechanismTextView.setText(htnEvaluation.getSCDetOrg());
        // Urine protein is the one value not shown as stored. The getQualDetUP value and the list
        // from an HTNEvaluationData built on this activity go to ListUtils.getTextByValue, and the
        // view displays that call's result. A new HTNEvaluationData is built on every call of this
        // method.
        mUrineProteinTextView.setText(ListUtils.getTextByValue(new HTNEvaluationData(this).getQualDetUPList(), htnEvaluation.getQualDetUP()));
        mUrineProteinTestDateTextView.setText(htnEvaluation.getUPDetDate());
        mUrineProteinTestMechanismTextView.setText(htnEvaluation.getUPDetOrg());
        mUrineMicroAlbuminTextView.setText(htnEvaluation.getMAU());
        mUrineMicroAlbuminTestDateTextView.setText(htnEvaluation.getMAUDetDate());
        mUrineMicroAlbuminTestMechanismTextView.setText(htnEvaluation.getMAUDetOrg());
        mCReactionAlbuminTextView.setText(htnEvaluation.getCRA());
        mCReactionAlbuminTestDateTextView.setText(htnEvaluation.getCRADetDate());
        mCReactionAlbuminTestMechanismTextView.setText(htnEvaluation.getCRADetOrg());
        mCReactiveAlbuminTextView.setText(htnEvaluation.getHsCRA());
        mCReactiveAlbuminTestDateTextView.setText(htnEvaluation.getHsCRADetDate());
        mCReactiveAlbuminTestMechanismTextView.setText(htnEvaluation.getHsCRADetOrg());
        mTriglycerideTextView.setText(htnEvaluation.getTriglycerides());
        mTriglycerideTestDateTextView.setText(htnEvaluation.getTriDetDate());
        mTriglycerideTestMechanismTextView.setText(htnEvaluation.getTriDetOrg());
        // The low-density value comes from getSLDLC, while its date and mechanism come from
        // getSLCDetDate and getSLCDetOrg. The high-density group below uses the same SHDLC and SHC
        // split.
        mSerumLowDensityTextView.setText(htnEvaluation.getSLDLC());
        mSerumLowDensityTestDateTextView.setText(htnEvaluation.getSLCDetDate());
        mSerumLowDensityTestMechanismTextView.setText(htnEvaluation.getSLCDetOrg());
        mSerumHighDensityTextView.setText(htnEvaluation.getSHDLC());
        mSerumHighDensityTestDateTextView.setText(htnEvaluation.getSHCDetDate());
        mSerumHighDensityTestMechanismTextView.setText(htnEvaluation.getSHCDetOrg());
        mTotalCholesterolTextView.setText(htnEvaluation.getTC());
        mTotalCholesterolTestDateTextView.setText(htnEvaluation.getTCDetDate());
        mTotalCholesterolTestMechanismTextView.setText(htnEvaluation.getTCDetOrg());
        mBloodSugarTextView.setText(htnEvaluation.getBloodSugar());
        mBloodSugarTestDateTextView.setText(htnEvaluation.getBSDetDate());
        mBloodSugarTestMechanismTextView.setText(htnEvaluation.getBSDetOrg());
        // The remaining groups read from the FED, CU, Cardiogram and Cardi, ChestXray and CX, and
        // UC getters, each giving value, date and mechanism in turn.
        mEyegroundTextView.setText(htnEvaluation.getFED());
        mEyegroundTestDateTextView.setText(htnEvaluation.getFEDDetDate());
        mEyegroundTestMechanismTextView.setText(htnEvaluation.getFEDDetOrg());
        mCarotidArteryUltrasoundTextView.setText(htnEvaluation.getCU());
        mCarotidArteryUltrasoundTestDateTextView.setText(htnEvaluation.getCUDetDate());
        mCarotidArteryUltrasoundTestMechanismTextView.setText(htnEvaluation.getCUDetOrg());
        mElectrocardiogramTextView.setText(htnEvaluation.getCardiogram());
        mElectrocardiogramTestDateTextView.setText(htnEvaluation.getCardiDetDate());
        mElectrocardiogramTestMechanismTextView.setText(htnEvaluation.getCardiDetOrg());
        mChestRadiograhyTextView.setText(htnEvaluation.getChestXray());
        mChestRadiograhyTestDateTextView.setText(htnEvaluation.getCXDetDate());
        mChestRadiograhyTestMechanismTextView.setText(htnEvaluation.getCXDetOrg());
        mUltrasonicEchocardiograhyTextView.setText(htnEvaluation.getUC());
        mUltrasonicEchocardiograhyTestDateTextView.setText(htnEvaluation.getUCDetDate());
        mUltrasonicEchocardiograhyTestMechanismTextView.setText(htnEvaluation.getUCDetOrg());
    }
}
