/*
 * Shows one person's hypertension management card on a pager page and loads it only the first time
 * the page is both set up and visible. setView inflates the card layout once and reuses it.
 * initView creates the HealthPresenter and the HTNInfoData option lists and then marks the page
 * prepared. lazyLoad asks the presenter for the current person's info and shows a loading dialog.
 * The presenter answers through getHypertensionManageCardSuccess or failed, and both hide the
 * dialog. A non-null HTNInfo fills every card field, turning coded values into display text
 * through the option lists, while null swaps the card for the no-card message.
 */
package com.telvotor.medbasic.ui.health.hypertension.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.hypertension.HTNInfo;
import com.telvotor.medbasic.model.health.hypertension.HTNInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionCardView;
import com.telvotor.medbasic.util.ListUtils;

/**
 * Implements HypertensionCardView so the presenter built in initView can deliver results back to
 * this page.
 */
public class ManageCardFragment extends BasePagerFragment implements HypertensionCardView{

    /**
     * mNoCardTextView and mCardScrollView are the two states of the page; only the null-info
     * branch changes their visibility, and otherwise they stay as the layout sets them.
     */
    @InjectView(R.id.textView_no_card)
    TextView mNoCardTextView;
    @InjectView(R.id.scrollView_manage_card)
    ScrollView mCardScrollView;

    @InjectView(R.id.textView_manage_card_no)
    TextView mCardNoTextView;
    @InjectView(R.id.textView_object_type)
    TextView mObjectTypeTextView;
    @InjectView(R.id.textView_manage_mechanism)
    TextView mManageMechanismTextView;
    @InjectView(R.id.textView_card_date)
    TextView mCardDateTextView;
    @InjectView(R.id.textView_first_visit_doctor)
    TextView mFirstVisitDoctorTextView;
    @InjectView(R.id.textView_manage_status)
    TextView mManageStatusTextView;
    @InjectView(R.id.textView_responsible_team)
    TextView mResponsibleTeamTextView;
    @InjectView(R.id.textView_responsible_doctor)
    TextView mResponsibleDoctorTextView;
    @InjectView(R.id.textView_followup_doctor)
    TextView mFollowUpDoctorTextView;
    @InjectView(R.id.textView_family_history)
    TextView mFamilyHistoryTextView;
    @InjectView(R.id.textView_smoking_status)
    TextView mSmokingStatusTextView;
    @InjectView(R.id.textView_smoking_start)
    TextView mSmokingStartTextView;
    @InjectView(R.id.textView_smoking_quit_date)
    TextView mSmokingQuitCodeTextView;
    @InjectView(R.id.textView_drink_wine_status)
    TextView mDrinkWineStatusTextView;
    @InjectView(R.id.textView_drink_wine_overdose)
    TextView mDrinkWineOverdoseTextView;
    @InjectView(R.id.textView_exercise)
    TextView mExerciseTextView;
    @InjectView(R.id.textView_first_visit_height)
    TextView mFirstVisitHeightTextView;
    @InjectView(R.id.textView_first_visit_weight)
    TextView mFirstVisitWeightTextView;
    @InjectView(R.id.textView_first_visit_bmi)
    TextView mFirstVisitBmiTextView;
    @InjectView(R.id.textView_systolic_pressure_no_medicine)
    TextView mSystolicPressureNoMedicineTextView;
    @InjectView(R.id.textView_diastolic_pressure_no_medicine)
    TextView mDiatolicPressureNoMedicineTextView;
    @InjectView(R.id.textView_coexistence_situation)
    TextView mCoexistenceSituationTextView;
    @InjectView(R.id.textView_information_from)
    TextView mInformationFromTextView;
    @InjectView(R.id.textView_life_care_ability)
    TextView mLifeCareAbilityTextView;
    @InjectView(R.id.textView_systolic_pressure)
    TextView mSystolicPressureTextView;
    @InjectView(R.id.textView_diastolic_pressure)
    TextView mDiastolicPressureTextView;

    /**
     * The cached root lets later setView calls return the same view tree, so filled-in card text
     * survives when the page's view is asked for again.
     */
    View mRootView = null;

    /**
     * Created in initView with the activity and read only by initManageCard, which uses its option
     * lists to translate coded fields.
     */
    HTNInfoData htnInfoData;
    HealthPresenter healthPresenter;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            // Not attached to container here (false); the caller that receives the returned view
            // attaches it.
            mRootView = inflater.inflate(R.layout.fragment_hypertension_card, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        // The presenter gets this fragment as its view, which is how the success and failure
        // callbacks below reach it.
        healthPresenter = new HealthPresenter(this);
        htnInfoData = new HTNInfoData(getActivity());
        // Set last, after the presenter exists, because lazyLoad calls healthPresenter as soon as
        // this flag and visibility allow it.
        isPrepared = true;
    }

    @Override
    public void setListener() {
    }

    /**
     * Both flags start false. isPrepared becomes true in initView, and mHasLoadedOnce becomes true
     * on the first real load and is never reset.
     */
    boolean isPrepared;
    boolean mHasLoadedOnce;

    @Override
    protected void lazyLoad() {
        // Loads only when all three hold. For example, a page set up off screen has isPrepared
        // true and isVisible false, so it returns. Once it is visible the request goes out, and
        // any later call returns because mHasLoadedOnce is true.
        if(!isPrepared||!isVisible || mHasLoadedOnce){
            return;
        }
        // Set before the request, so a repeat call during loading cannot start a second request.
        // Since failed leaves it true, lazyLoad does not retry after a failure.
        mHasLoadedOnce = true;
        healthPresenter.getHypertensionInfo(GuidePreferences.loadCurrentPersonId(getActivity()));
        // Shown after the request is issued; both presenter callbacks dismiss it.
        showLoadingDialog();
    }

    @Override
    public void getHypertensionManageCardSuccess(HTNInfo htnInfo) {
        disMissLoadingDialog();
        // A null result means the person has no card: the message is shown and the whole card
        // scroll view is removed from layout with GONE.
        if (htnInfo != null) {
            initManageCard(htnInfo);
        } else {
            mNoCardTextView.setVisibility(View.VISIBLE);
            mCardScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
    }

    /**
     * Text fields are copied straight from HTNInfo getters. Coded fields are turned into strings
     * with String.valueOf and passed, with their option list from htnInfoData, to
     * ListUtils.getTextByValue, whose result is displayed. For example, an object type code of 2
     * becomes "2" and is looked up in getObjectTypeList().
     */
    private void initManageCard(HTNInfo htnInfo) {
        mCardNoTextView.setText(htnInfo.getManagementCardNumber());
        mObjectTypeTextView.setText(ListUtils.getTextByValue(htnInfoData.getObjectTypeList(), String.valueOf(htnInfo
                .getObjectType())));
        mManageMechanismTextView.setText(htnInfo.getCurrentManagementOrganization());
        mCardDateTextView.setText(htnInfo.getCardCreatedDate());
        mFirstVisitDoctorTextView.setText(htnInfo.getFirstVisitDoctor());
        mManageStatusTextView.setText(ListUtils.getTextByValue(htnInfoData.getCurrentManagementStatusList(),
                String.valueOf(htnInfo.getCurrentManagementStatus())));
        mResponsibleTeamTextView.setText(htnInfo.getResponsibleTeam());
        mResponsibleDoctorTextView.setText(htnInfo.getResponsibleDoctor());
        mFollowUpDoctorTextView.setText(htnInfo.getAttendingDoctor());
        mFamilyHistoryTextView.setText(ListUtils.getTextByValue(htnInfoData.getFamilyHistoryList(),
                String.valueOf(htnInfo.getFamilyHistory())));
        mSmokingStatusTextView.setText(ListUtils.getTextByValue(htnInfoData.getSmokingStateList(),
                String.valueOf(htnInfo.getSmokingState())));
        mSmokingStartTextView.setText(htnInfo.getSmokingStartAge());
        mSmokingQuitCodeTextView.setText(htnInfo.getQuitSmokingDate());
        mDrinkWineStatusTextView.setText(ListUtils.getTextByValue(htnInfoData.getDrinkingStateList(),
                String.valueOf(htnInfo.getDrinkingState())));
        mDrinkWineOverdoseTextView.setText(ListUtils.getTextByValue(htnInfoData.getDrunkennessList(),
                String.valueOf(htnInfo.getDrunkenness())));
        mExerciseTextView.setText(ListUtils.getTextByValue(htnInfoData.getPhysicalExerciseList(),
                String.valueOf(htnInfo.getPhysicalExercise())));
        mFirstVisitHeightTextView.setText(htnInfo.getBodyHeightInitial());
        mFirstVisitWeightTextView.setText(htnInfo.getBodyWeightInitial());
        mFirstVisitBmiTextView.setText(htnInfo.getBodyMassIndexInitial());
        mSystolicPressureNoMedicineTextView.setText(htnInfo.getNoMedicationSystolicPressure());
        mDiatolicPressureNoMedicineTextView.setText(htnInfo.getNoMedicationDiastolicPressure());
        mCoexistenceSituationTextView.setText(ListUtils.getTextByValue(htnInfoData.getConcurrentClinicStateList(),
                String.valueOf(htnInfo.getConcurrentClinicState())));
        mInformationFromTextView.setText(ListUtils.getTextByValue(htnInfoData.getInformationSourceList(),
                String.valueOf(htnInfo.getInformationSource())));
        mLifeCareAbilityTextView.setText(ListUtils.getTextByValue(htnInfoData.getSelfCareAbilityList(),
                String.valueOf(htnInfo.getSelfCareAbility())));
        mSystolicPressureTextView.setText(htnInfo.getNoMedicationSystolicPressure());
        mDiastolicPressureTextView.setText(htnInfo.getNoMedicationDiastolicPressure());
    }
}
