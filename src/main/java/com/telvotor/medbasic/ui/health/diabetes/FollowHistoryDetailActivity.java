/*
 * Shows one diabetes follow-up visit. initView takes a DMVisit from the launching intent's
 * "DMVisit" extra and builds a DMVisitData that supplies option lists. initFollowHistory then
 * copies each visit value into its injected TextView, passing coded values through ListUtils with
 * the matching list. The complication section is shown only when the visit's complication value
 * equals 1, and in that case its list is bound through setAdapter. onClick handles the back
 * button, opens the medication screen with the same visit, and expands or collapses the
 * complication list, whose state is kept in isVisible.
 */
package com.telvotor.medbasic.ui.health.diabetes;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.diabetes.DMComplication;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.model.health.diabetes.DMVisitData;
import com.telvotor.medbasic.ui.health.MedicationSituationActivity;
import com.telvotor.medbasic.ui.health.adapter.DiabetesComplicationAdapter;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

import java.util.List;

/**
 * 随访历史详情页
 *
 */
public class FollowHistoryDetailActivity extends BaseActivity {

    /**
     * Each view field is filled by the generated injector from the id in its annotation. These
     * fields are null before injection and after reset, so code that uses them must run between
     * the two.
     */
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_followup_way)
    TextView mWayTextView;
    @InjectView(R.id.textView_followup_status)
    TextView mStatusTextView;
    @InjectView(R.id.textView_followup_doctor)
    TextView mDoctorTextView;
    @InjectView(R.id.textView_followup_date)
    TextView mDateTextView;
    @InjectView(R.id.textView_followup_next)
    TextView mNextTextView;
    @InjectView(R.id.textView_diabetes_clinlcal_symptom)
    TextView mDaibetesClincalSymptomTextView;
    @InjectView(R.id.textView_newly_diagnosed_complication)
    TextView mNewlyDiagnosedComplicationTextView;
    @InjectView(R.id.textView_systolic_pressure)
    TextView mSystolicPressureTextView;
    @InjectView(R.id.textView_diastolic_pressure)
    TextView mDiastolicPressureTextView;
    @InjectView(R.id.textView_height)
    TextView mHeightTextView;
    @InjectView(R.id.textView_weight)
    TextView mWeightTextView;
    @InjectView(R.id.textView_bmi)
    TextView mBMITextView;
    @InjectView(R.id.textView_waist)
    TextView mWaistTextView;
    @InjectView(R.id.textView_hipline)
    TextView mHiplineTextView;
    @InjectView(R.id.textView_whr)
    TextView mWhrTextView;
    @InjectView(R.id.textView_dorsal_arterial_pulse)
    TextView mDorsalArterialPulseTextView;
    @InjectView(R.id.textView_hypoglycemic_reaction)
    TextView mHypoglycemicReactionTextView;
    @InjectView(R.id.textView_diabetes_family_history)
    TextView mDiabetesFamilyHistoryTextView;
    @InjectView(R.id.textView_whether_regular_activities)
    TextView mWhetherRegularActivitiesTextView;
    @InjectView(R.id.textView_activity_type)
    TextView mActivityTypeTextView;
    @InjectView(R.id.textView_regular_activities_count)
    TextView mRegularActivityCountTextView;
    @InjectView(R.id.textView_duration_time)
    TextView mDurationTimeTextView;
    @InjectView(R.id.textView_diet_condition)
    TextView mDietConditionTextView;
    @InjectView(R.id.textView_fasting_blood_glucose_pb)
    TextView mFastBloodGlucosePbTextView;
    @InjectView(R.id.textView_fasting_blood_glucose_plasma)
    TextView mFastBloodGlucosePlasmaTextView;
    @InjectView(R.id.textView_fasting_blood_glucose_ogtt_pb)
    TextView mFastBloodGlucoseOgttPbTextView;
    @InjectView(R.id.textView_fasting_blood_glucose_ogtt_plasma)
    TextView mFastBloodGlucoseOgttPlasmaTextView;
    @InjectView(R.id.textView_random_blood_glucose_pb)
    TextView mRandomBloodGlucosePbTextView;
    @InjectView(R.id.textView_random_blood_glucose_plasma)
    TextView mRandomBloodGlucosePlasmaTextView;
    @InjectView(R.id.textView_after_meal_blood_glucose_ogtt_pb)
    TextView mAfterMealBloodGlucoseOgttPbTextView;
    @InjectView(R.id.textView_after_meal_blood_glucose_ogtt_plasma)
    TextView mAfterMealBloodGlucoseOgttPlasmaTextView;
    @InjectView(R.id.textView_glycosylated_hemoglobin)
    TextView mGlycosylatedHemoglobinTextView;
    @InjectView(R.id.textView_tc)
    TextView mTCTextView;
    @InjectView(R.id.textView_tg)
    TextView mTGTextView;
    @InjectView(R.id.textView_hdlc)
    TextView mHDLCTextView;
    @InjectView(R.id.textView_ldlc)
    TextView mLDLCTextView;
    @InjectView(R.id.textView_acr)
    TextView mACRTextView;
    @InjectView(R.id.textView_24_hour)
    TextView mHourTextView;
    @InjectView(R.id.textView_medication_situation)
    TextView mMedicationSituationTextView;
    @InjectView(R.id.textView_adverse_drug_reactions)
    TextView mAdverseDrugReactionsTextView;
    @InjectView(R.id.textView_followup_recommendations)
    TextView mFollowRecommendationsTextView;
    @InjectView(R.id.fullHeightListView_complication)
    FullHeightListView mComplicationFullHeightListView;
    /**
     * Wraps the whole complication section; initFollowHistory shows or hides it once, separately
     * from the inner list that onClick toggles.
     */
    @InjectView(R.id.layout_newly_diagnosed_complication)
    View mComplicationLayout;
    @InjectView(R.id.imageView_arrow)
    ImageView mComplicationArrowImageView;
    /**
     * Created on the first setAdapter call and kept for any later ones.
     */
    DiabetesComplicationAdapter diabetesComplicationAdapter;
    /**
     * Supplies the option lists used to turn the visit's stored codes into display text; it is
     * built in initView before initFollowHistory reads it.
     */
    DMVisitData dmVisitData;
    /**
     * The visit being shown, read from the intent in initView and passed on unchanged to
     * MedicationSituationActivity.
     */
    DMVisit dmVisit;
    /**
     * True while the complication list is expanded; it starts false, so the first tap on the
     * complication header expands the list and shows the up arrow.
     */
    boolean isVisible = false;

    @Override
    public void setView() {
        // The injector looks up its ids in this layout, so every id bound by @InjectView or
        // @OnClick must exist in it.
        setContentView(R.layout.activity_diabetes_follow_history_detail);
    }

    /**
     * Relies on the injected views being set already. If the "DMVisit" extra is absent,
     * getSerializableExtra returns null and the first getter call in initFollowHistory throws
     * NullPointerException. An extra of another type makes the cast throw ClassCastException
     * instead.
     */
    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.diabetes_follow_up_history));
        // dmVisitData must exist before initFollowHistory runs, because every coded field reads
        // one of its lists.
        dmVisitData = new DMVisitData(this);
        dmVisit = (DMVisit) getIntent().getSerializableExtra("DMVisit");
        initFollowHistory();
    }

    @Override
    public void setListener() {

    }

    /**
     * The ids listed are the three views the injector attaches listeners to; any other view id
     * falls through the switch and does nothing.
     */
    @OnClick({R.id.layout_left, R.id.layout_current_medicine_status, R.id.layout_complication})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_current_medicine_status:
                // Forwards the same DMVisit under the same "DMVisit" key, so the medication screen
                // reads the visit this screen was opened with.
                startActivity(new Intent(mContext, MedicationSituationActivity.class).putExtra("DMVisit", dmVisit));
                break;
            case R.id.layout_complication:
                // Flips the expanded state: starting from false, one tap sets it true, shows the
                // list and sets the up arrow, and a second tap sets it false, removes the list
                // with GONE and restores the down arrow.
                if (isVisible) {
                    isVisible = false;
                    mComplicationFullHeightListView.setVisibility(View.GONE);
                    mComplicationArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_arrow_down));

                } else {
                    isVisible = true;
                    mComplicationFullHeightListView.setVisibility(View.VISIBLE);
                    mComplicationArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_arrow_up));

                }
                break;

        }

    }

    /**
     * 初始化随访历史数据
     */
    private void initFollowHistory() {
        // Coded fields pass their option list and the stored value to ListUtils.getTextByValue and
        // show whatever text it returns; plain measurements such as pressures and lab results go
        // straight to setText.
        mWayTextView.setText(ListUtils.getTextByValue(dmVisitData.getAttendMethodList(), dmVisit.getAttendMethod()));
        mStatusTextView.setText(ListUtils.getTextByValue(dmVisitData.getAttendManStatusList(), dmVisit.getAttendManStatus()));
        mDoctorTextView.setText(dmVisit.getAttendDocThisTime());
        mDateTextView.setText(dmVisit.getAttendDate());
        mNextTextView.setText(dmVisit.getReserNextAttend());
        // This field and the follow-up recommendations near the end use getTextsByValues, which
        // takes a list and a value like getTextByValue does, unlike the single-value lookups.
        mDaibetesClincalSymptomTextView.setText(ListUtils.getTextsByValues(dmVisitData.getDmClinicalSymList(), dmVisit.getDMClinicalSym()));
        // The complication code is turned into its String form before lookup. The same value
        // decides further down whether the complication section is shown.
        mNewlyDiagnosedComplicationTextView.setText(ListUtils.getTextByValue(dmVisitData.getComplicationList(), String.valueOf(dmVisit.getComplication())));
        mSystolicPressureTextView.setText(dmVisit.getSystolicPre());
        mDiastolicPressureTextView.setText(dmVisit.getDiastolicPre());
        mHeightTextView.setText(dmVisit.getBodyHeight());
        mWeightTextView.setText(dmVisit.getBodyWeight());
        mBMITextView.setText(dmVisit.getBMI());
        mWaistTextView.setText(dmVisit.getWaistline());
        mHiplineTextView.setText(dmVisit.getHipline());
        mWhrTextView.setText(dmVisit.getWHR());
        mDorsalArterialPulseTextView.setText(ListUtils.getTextByValue(dmVisitData.getAdpPulseList(), dmVisit.getADPPulse()));
        mHypoglycemicReactionTextView.setText(ListUtils.getTextByValue(dmVisitData.getHypoReactionList(), dmVisit.getHypoReaction()));
        mDiabetesFamilyHistoryTextView.setText(ListUtils.getTextByValue(dmVisitData.getDmfhList(), dmVisit.getDMFH()));
        // getReguAct is turned into a String with String.valueOf before the lookup, the same way
        // as the complication code.
        mWhetherRegularActivitiesTextView.setText(ListUtils.getTextByValue(dmVisitData.getReguActList(), String.valueOf(dmVisit.getReguAct())));
        mActivityTypeTextView.setText(ListUtils.getTextByValue(dmVisitData.getActCatList(), dmVisit.getActCat()));
        // Concatenating with "" gives setText a String. A numeric value passed on its own would
        // select the setText(int) overload, which treats the number as a string resource id.
        mRegularActivityCountTextView.setText("" + dmVisit.getExerciseFreWeekly());
        mDurationTimeTextView.setText("" + dmVisit.getExerciseTimeEve());
        mDietConditionTextView.setText(ListUtils.getTextByValue(dmVisitData.getDietStatusList(), dmVisit.getDietStatus()));
        mFastBloodGlucosePbTextView.setText(dmVisit.getFasBloodGluPeri());
        mFastBloodGlucosePlasmaTextView.setText(dmVisit.getFasBloodGluPla());
        mFastBloodGlucoseOgttPbTextView.setText(dmVisit.getFasBGOGTTPeri());
        mFastBloodGlucoseOgttPlasmaTextView.setText(dmVisit.getFasBGOGTTPla());
        mRandomBloodGlucosePbTextView.setText(dmVisit.getRanBloodGluPeri());
        mRandomBloodGlucosePlasmaTextView.setText(dmVisit.getRanBloodGluPla());
        mAfterMealBloodGlucoseOgttPbTextView.setText(dmVisit.getBloodGlu2hPeri());
        mAfterMealBloodGlucoseOgttPlasmaTextView.setText(dmVisit.getBloodGlu2hPla());
        mGlycosylatedHemoglobinTextView.setText(dmVisit.getGlyHemo());
        mTCTextView.setText(dmVisit.getTotalCho());
        mTGTextView.setText(dmVisit.getTriglycerides());
        mHDLCTextView.setText(dmVisit.getSerHDLCho());
        mLDLCTextView.setText(dmVisit.getSerLDLCho());
        mACRTextView.setText(dmVisit.getACR());
        mHourTextView.setText(dmVisit.getQuanDetUrinPro());
        mMedicationSituationTextView.setText(ListUtils.getTextByValue(dmVisitData.getDoseStatusList(), dmVisit.getDoseStatus()));
        mAdverseDrugReactionsTextView.setText(ListUtils.getTextByValue(dmVisitData.getDrugAdvReaList(), dmVisit.getDrugAdvRea()));
        mFollowRecommendationsTextView.setText(ListUtils.getTextsByValues(dmVisitData.getHealthRecomList(), dmVisit.getHealthRecom()));
        // equals(1) compares against an autoboxed Integer, so the section is shown only when
        // getComplication returns an Integer equal to 1. A null complication throws
        // NullPointerException here.
        if (dmVisit.getComplication().equals(1)) {
            mComplicationLayout.setVisibility(View.VISIBLE);
            List<DMComplication> dmComplicationList = dmVisit.getDMComplicationList();
            // With a null list the section stays visible but no adapter is set, so the expandable
            // list has no rows.
            if (dmComplicationList != null) {
                setAdapter(dmComplicationList);
            }
        } else {
            mComplicationLayout.setVisibility(View.GONE);
        }

    }

    /**
     * 绑定并发症适配器
     *
     * @param dmComplicationList 并发症列表
     */
    private void setAdapter(List<DMComplication> dmComplicationList) {
        // The first call creates the adapter with this list and attaches it to the list view.
        if (diabetesComplicationAdapter == null) {
            diabetesComplicationAdapter = new DiabetesComplicationAdapter(mContext, dmComplicationList);
            mComplicationFullHeightListView.setAdapter(diabetesComplicationAdapter);
        } else {
            // Later calls only notify the existing adapter; the list passed in is not handed to
            // it, so the refresh uses the list the adapter was built with.
            diabetesComplicationAdapter.notifyDataSetChanged();
        }
    }
}
