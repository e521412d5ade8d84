/*
 * Shows one person's diabetes management card inside a paged screen and loads it lazily, once.
 * setView inflates the layout a single time and keeps it. initView creates the presenter and the
 * code lists and marks the fragment as prepared. lazyLoad sends a single request for the current
 * person's card, and the presenter answers through getDiaBatesCardSuccess or failed. A card fills
 * the text views, with three coded fields turned into display text. A null result swaps the card
 * view for the no-card message.
 */
package com.telvotor.medbasic.ui.health.diabetes.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.diabetes.DMInfo;
import com.telvotor.medbasic.model.health.diabetes.DMInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiabetesCardView;
import com.telvotor.medbasic.util.ListUtils;

public class ManageCardFragment extends BasePagerFragment implements DiabetesCardView {

    @InjectView(R.id.textView_no_card)
    TextView mNoCardTextView;

    @InjectView(R.id.scrollView_manage_card)
    ScrollView mCardScrollView;

    //管理卡编号
    @InjectView(R.id.textView_manage_card_no)
    TextView mManageCardNoTextView;

    //管理机构
    @InjectView(R.id.textView_manage_mechanism)
    TextView mManageMechanismTextView;

    //建卡日期
    @InjectView(R.id.textView_card_date)
    TextView mCardDateTextView;

    //建卡机构
    @InjectView(R.id.textView_create_mechanism)
    TextView mCreateMechanismTextView;

    //主管团队
    @InjectView(R.id.textView_responsible_team)
    TextView mResponsibleTeamTextView;

    //责任医生
    @InjectView(R.id.textView_responsible_doctor)
    TextView mResponsibleDoctorTextView;

    //随访医生
    @InjectView(R.id.textView_followup_doctor)
    TextView mFollowUpDoctorTextView;

    //对象类型
    @InjectView(R.id.textView_object_type)
    TextView mObjectTypeTextView;

    //血糖调节情况
    @InjectView(R.id.textView_diabetes_mellitus_type)
    TextView mDiabetesMellitusTypeTextView;

    //糖尿病类型
    @InjectView(R.id.textView_diabetes_type)
    TextView mDiabetesTypeTextView;

    //空腹血糖（末梢血）
    @InjectView(R.id.textView_fasting_blood_glucose_pb)
    TextView mFastBloodGlucosePbTextView;

    //空腹血糖（血浆）
    @InjectView(R.id.textView_fasting_blood_glucose_plasma)
    TextView mFastBloodGlucosePlasmaTextView;

    //空腹血糖OGTT（末梢血）
    @InjectView(R.id.textView_fasting_blood_glucose_ogtt_pb)
    TextView mFastBloodGlucoseOgttPbTextView;

    //空腹血糖OGTT（血浆）
    @InjectView(R.id.textView_fasting_blood_glucose_ogtt_plasma)
    TextView mFastBloodGlucoseOgttPlasmaTextView;

    //随机血糖（末梢血）
    @InjectView(R.id.textView_random_blood_glucose_pb)
    TextView mRandomBloodGlucosePbTextView;

    //随机血糖（血浆）
    @InjectView(R.id.textView_random_blood_glucose_plasma)
    TextView mRandomBloodGlucosePlasmaTextView;

    //餐后2H血糖（末梢血）
    @InjectView(R.id.textView_after_meal_blood_glucose_ogtt_pb)
    TextView mAfterMealBloodGlucoseOgttPbTextView;

    //餐后2H血糖（血浆）
    @InjectView(R.id.textView_after_meal_blood_glucose_ogtt_plasma)
    TextView mAfterMealBloodGlucoseOgttPlasmaTextView;

    //确诊日期
    @InjectView(R.id.textView_diagnosis_date)
    TextView mDiagnosisDateTextView;

    //首次就诊医生
    @InjectView(R.id.textView_first_visit_doctor)
    TextView mFirstVisitDoctorTextView;


    /**
     * Built with this fragment as its view, so its results come back through the DiabetesCardView
     * callbacks below.
     */
    HealthPresenter healthPresenter;
    /**
     * Holds the lists used to turn the card's stored codes into the text shown to the user.
     */
    DMInfoData dmInfoData;
    /**
     * Stays false until initView runs, so lazyLoad cannot use the presenter before it exists.
     */
    boolean isPrepared;
    /**
     * Once true it stays true for the life of this instance. Showing the page again therefore
     * sends no new request, even if the first one failed.
     */
    boolean mHasLoadedOnce;

    /**
     * Cached so that setView hands back the same view tree when it is called again, and the
     * widgets keep the text already filled in.
     */
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // Inflates only on the first call, and passes false so the inflater does not attach the
        // view to the container itself.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_diabetes_card, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        healthPresenter = new HealthPresenter(this);
        dmInfoData = new DMInfoData(getActivity());
        isPrepared = true;
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {
        // All three checks must pass. For example, with prepared true and the inherited isVisible
        // false the call returns, and a later call with isVisible true goes on to load.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        // Set before the request goes out, so a second call that arrives while the first is still
        // waiting returns at the check above.
        mHasLoadedOnce = true;
        // The person id is read from preferences at request time, so the card loaded belongs to
        // whoever is current at that moment.
        healthPresenter.getDMInfo(GuidePreferences.loadCurrentPersonId(getActivity()));
        // Both callbacks below close this dialog, so it does not stay on screen once the presenter
        // answers.
        showLoadingDialog();
    }

    @Override
    public void getDiaBatesCardSuccess(DMInfo dmInfo) {
        disMissLoadingDialog();
        // A null card is not treated as an error: it means the person has no card, and only the
        // no-card message is shown.
        if (dmInfo != null) {
            initManageCard(dmInfo);
        } else {
            mNoCardTextView.setVisibility(View.VISIBLE);
            mCardScrollView.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        // The views are left as they were, and mHasLoadedOnce stays true, so this method does not
        // bring about a retry.
        showToast(failReason);
    }

    /**
     * Needs initView to have run first, because it reads dmInfoData. The plain fields take the
     * card's strings as they come.
     */
    private void initManageCard(DMInfo dmInfo) {
        mManageCardNoTextView.setText(dmInfo.getManCardNum());
        mManageMechanismTextView.setText(dmInfo.getCurrManOrg());
        mCardDateTextView.setText(dmInfo.getCardCreDate());
        mCreateMechanismTextView.setText(dmInfo.getCardCreOrg());
        mResponsibleTeamTextView.setText(dmInfo.getRespTeam());
        mResponsibleDoctorTextView.setText(dmInfo.getRespDoctor());
        mFollowUpDoctorTextView.setText(dmInfo.getAttendDoctor());

        // These three fields hold codes. Each code is passed with its list from dmInfoData to
        // ListUtils.getTextByValue, which returns the text to display.
        mObjectTypeTextView.setText(ListUtils.getTextByValue(dmInfoData.getObjectTypeList(), dmInfo.getObjectType()));
        mDiabetesMellitusTypeTextView.setText(ListUtils.getTextByValue(dmInfoData.getIgrTypeList(), dmInfo.getIGRType()));
        mDiabetesTypeTextView.setText(ListUtils.getTextByValue(dmInfoData.getDmTypeList(), dmInfo.getDMType()));

        // The glucose readings are set with no unit or formatting added here.
        mFastBloodGlucosePbTextView.setText(dmInfo.getFasBloodGluPeri());
        mFastBloodGlucosePlasmaTextView.setText(dmInfo.getFasBloodGluPla());
        mFastBloodGlucoseOgttPbTextView.setText(dmInfo.getFasBGOGTTPeri());
        mFastBloodGlucoseOgttPlasmaTextView.setText(dmInfo.getFasBGOGTTPla());
        mRandomBloodGlucosePbTextView.setText(dmInfo.getRanBloodGluPeri());
        mRandomBloodGlucosePlasmaTextView.setText(dmInfo.getRanBloodGluPla());
        mAfterMealBloodGlucoseOgttPbTextView.setText(dmInfo.getBloodGlu2hPeri());
        mAfterMealBloodGlucoseOgttPlasmaTextView.setText(dmInfo.getBloodGlu2hPla());

        mDiagnosisDateTextView.setText(dmInfo.getDiagnoseDate());
        mFirstVisitDoctorTextView.setText(dmInfo.getFirstVisitDoctor());
    }

}
