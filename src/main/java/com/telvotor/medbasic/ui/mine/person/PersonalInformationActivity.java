/*
 * Shows one person's basic profile and an extra health record on two switchable panels, and opens
 * an edit screen for them. initView creates the presenter and the option-list holders and reads
 * the from extra. Each onResume reloads the person, fills the basic panel at once and asks
 * MinePresenter for the extra record by person id. The result comes back through
 * getPHRAddlInfoSuccess or failed. The from value also decides what a successful edit does: either
 * refresh the extra panel in place, or return the edited person to the caller and close.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;
import com.telvotor.medbasic.model.mine.PHRAddlInfoData;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.PersonalInfoView;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.RoundImageView;

/**
 * 个人信息界面
 */
public class PersonalInformationActivity extends BaseActivity implements PersonalInfoView {

    @InjectView(R.id.layout)
    View mLayout;

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;

    @InjectView(R.id.roundImageView_head)
    RoundImageView mHeadRoundImageView;

    @InjectView(R.id.textView_username)
    TextView mUserNameTextView;
    @InjectView(R.id.textView_name)
    TextView mNameTextView;
    @InjectView(R.id.textView_sex)
    TextView mSexTextView;
    @InjectView(R.id.textView_birthday)
    TextView mBirthdayTextView;
    @InjectView(R.id.textView_ethnicity)
    TextView mEthnicityTextView;
    @InjectView(R.id.textView_certificate_type)
    TextView mCertificateTypeTextView;
    @InjectView(R.id.textView_certificate_number)
    TextView mCertificateTNumberTextView;
    @InjectView(R.id.textView_relationship)
    TextView mRelationshipTextView;
    @InjectView(R.id.textView_residence_type)
    TextView mResidenceTypeTextView;
    @InjectView(R.id.textView_residence_address)
    TextView mResidenceAddressTextView;
    @InjectView(R.id.textView_mobile_number)
    TextView mMobileNumberTextView;
    @InjectView(R.id.textView_marital_status)
    TextView mMarticalStatusTextView;
    @InjectView(R.id.textView_profession)
    TextView mProfessionTextView;
    @InjectView(R.id.textView_civilization_degree)
    TextView mCivilizationDegreeTextView;
    @InjectView(R.id.textView_work_organization)
    TextView mWorkOrganizationTextView;
    @InjectView(R.id.textView_work_date)
    TextView mWorkDateTextView;
    @InjectView(R.id.textView_blood_type)
    TextView mBooldTypeTextView;
    @InjectView(R.id.textView_medical_insurance)
    TextView mMedicalInsuranceTextView;
    @InjectView(R.id.textView_social_insurance_number)
    TextView mSocialInsuranceNumberTextView;
    @InjectView(R.id.textView_contact_name)
    TextView mContactNameTextView;
    @InjectView(R.id.textView_contact_telephone_number)
    TextView mContactTelephoneNumberTextView;
    @InjectView(R.id.textView_email_address)
    TextView mEmailAddressTextView;
    @InjectView(R.id.textView_telephone_number)
    TextView mTelephoneNumberTextView;

    /**
     * The selected state of these two buttons shows which panel is visible; setSelected keeps one
     * button selected and the other cleared.
     */
    @InjectView(R.id.button_personal_info_basic)
    Button mPersonalInfoBasicButton;
    @InjectView(R.id.button_personal_info_more)
    Button mPersonalInfoMoreButton;
    @InjectView(R.id.layout_personal_info_basic)
    LinearLayout mPersonalInfoBasicLayout;
    @InjectView(R.id.layout_personal_info_more)
    LinearLayout mPersonalInfoMoreLayout;
    @InjectView(R.id.textView_body_height)
    TextView mBodyHeightTextView;
    @InjectView(R.id.textView_body_weight)
    TextView mBodyWeightTextView;
    @InjectView(R.id.textView_heart_rate)
    TextView mHeartRateTextView;
    @InjectView(R.id.textView_systolic_pressure)
    TextView mSystolicPressureTextView;
    @InjectView(R.id.textView_diastolic_pressure)
    TextView mDiastolicPressureTextView;
    @InjectView(R.id.textView_second_hand_smoke)
    TextView mSendHandSmokeTextView;
    @InjectView(R.id.textView_smoke_status)
    TextView mSmokeStatusTextView;
    @InjectView(R.id.textView_drink_wine)
    TextView mDrinkWineTextView;
    @InjectView(R.id.textView_drinking_frequency)
    TextView mDrinkingFrequencyTextView;
    @InjectView(R.id.textView_body_dietary_rationality)
    TextView mBodyDietaryRationlityTextView;
    @InjectView(R.id.textView_sleep_condition)
    TextView mSleepConditionTextView;
    @InjectView(R.id.textView_body_activity)
    TextView mBodyActivityTextView;
    @InjectView(R.id.textView_body_activity_strength)
    TextView mBodyActivityStrengthTextView;
    @InjectView(R.id.textView_motor_functional_status)
    TextView mMotorFunctionalStatusTextView;
    @InjectView(R.id.textView_following_status)
    TextView mFollowingStatusTextView;
    @InjectView(R.id.textView_talk)
    TextView mTalkTextView;
    @InjectView(R.id.textView_feel_pressure)
    TextView mFeelPressureTextView;
    @InjectView(R.id.textView_mental_state)
    TextView mMentalStateTextView;
    @InjectView(R.id.textView_make_measures)
    TextView mMakeMeasuresTextView;
    @InjectView(R.id.textView_need_service)
    TextView mNeedServiceTextView;

    /**
     * Created in initView and called in onResume, so initView must have run before the first
     * onResume.
     */
    MinePresenter minePresenter;
    /**
     * This holder and the next one supply the option lists that ListUtils uses to turn stored
     * codes into display text.
     */
    PersonalInfoData personalInfoData;
    PHRAddlInfoData phrAddlInfoData;
    /**
     * When null, the person is loaded from GuidePreferences; otherwise the person comes from the
     * PersonalInfo extra of the starting intent. It also picks the branch in onActivityResult.
     */
    String from;
    /**
     * Replaced on every onResume and passed to the edit screen as it stands at the time of the
     * click.
     */
    PersonalInfo personalInfo;
    /**
     * Holds the last record the presenter returned, so it is null until the first answer. The edit
     * screen can therefore receive null if it is opened early.
     */
    PHRAddlInfo phrAddlInfo;

    @Override
    public void setView() {
        setContentView(R.layout.activity_personal_information);
    }

    @Override
    public void initView() {
        // initView works on injected views, so it depends on the bindings already being in place.
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(getString(R.string.all_edit));
        mTitleTextView.setText(getString(R.string.mine_personal_info));

        minePresenter = new MinePresenter(this);
        personalInfoData = new PersonalInfoData(this);
        phrAddlInfoData = new PHRAddlInfoData(this);

        // Read once here. It stays fixed for the life of the activity, while the person is re-read
        // on each resume.
        from = getIntent().getStringExtra("from");

        // Only marks the basic tab as selected. Panel visibility stays as the layout declares it
        // until a tab is tapped, because setSelected is not called here.
        mPersonalInfoBasicButton.setSelected(true);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The person is reloaded on every resume, so the basic panel shows the latest saved data
        // after an edit. With from set, the intent extra is read again and stays the same.
        if (from == null) {
            personalInfo = GuidePreferences.loadPersonalInfo(this);
        } else {
            personalInfo = (PersonalInfo)getIntent().getSerializableExtra("PersonalInfo");
        }

        // Starts the fetch of the extra record for this person. It runs on every resume, which
        // also refreshes the phrAddlInfo field after an edit.
        minePresenter.getPHRAddlInfo(personalInfo.getPersonId());

        //个人信息
        initPersonalInfo();
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_right,
            R.id.button_personal_info_basic, R.id.button_personal_info_more})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // Request code 10 must match the check in onActivityResult. from is forwarded so
                // the edit screen works in the same mode.
                startActivityForResult(new Intent(mContext, PersonalInfoEditActivity.class)
                        .putExtra("from", from)
                        .putExtra("PersonalInfo", personalInfo)
                        .putExtra("PHRAddlInfo", phrAddlInfo), 10);
                break;
            case R.id.button_personal_info_basic:
                setSelected(0);
                break;
            case R.id.button_personal_info_more:
                setSelected(1);
                break;
        }
    }

    /**
     * First clears both tabs, then selects one tab and shows its panel. For example, 1 selects the
     * more button, hides the basic layout and shows the more layout. Any value other than 0 or 1
     * leaves both buttons unselected and the panels as they were.
     */
    private void setSelected(int position){
        mPersonalInfoBasicButton.setSelected(false);
        mPersonalInfoMoreButton.setSelected(false);

        switch(position){
            case 0:
                mPersonalInfoBasicButton.setSelected(true);
                mPersonalInfoBasicLayout.setVisibility(View.VISIBLE);
                mPersonalInfoMoreLayout.setVisibility(View.GONE);
                break;
            case 1:
                mPersonalInfoMoreButton.setSelected(true);
                mPersonalInfoBasicLayout.setVisibility(View.GONE);
                mPersonalInfoMoreLayout.setVisibility(View.VISIBLE);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled edit or another request code leaves the screen unchanged.
        if (requestCode == 10 && resultCode == RESULT_OK) {
            // In this mode only the extra panel is refreshed here. Android calls onActivityResult
            // before onResume, so the following onResume reloads the basic data from preferences.
            if (from == null) {
                // This local variable hides the field, so the field keeps its old value until the
                // fetch started by onResume answers.
                PHRAddlInfo phrAddlInfo = (PHRAddlInfo)data.getSerializableExtra("PHRAddlInfo");
                if (phrAddlInfo != null) {
                    initPHRAddlInfo(phrAddlInfo);
                }
            } else {
                // In this mode the edited person is handed back to whoever started this screen,
                // with RESULT_OK, and the screen then closes through onBackPressed.
                PersonalInfo personalInfo = (PersonalInfo)data.getSerializableExtra("PersonalInfo");
                Intent intent = new Intent();
                intent.putExtra("PersonalInfo", personalInfo);
                setResult(RESULT_OK, intent);
                onBackPressed();
            }
        }
    }

    @Override
    public void getPHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo) {
        // The field is stored even when the record is null, so a later edit receives exactly what
        // the presenter last returned. Only a non-null record updates the panel.
        this.phrAddlInfo = phrAddlInfo;
        if (phrAddlInfo != null) {
            initPHRAddlInfo(phrAddlInfo);
        }
    }

    @Override
    public void failed(String failReason) {
        // On failure the message is shown as a toast, and both panels keep whatever text they
        // already had.
        showToast(failReason);
    }

    /**
     * 初始化个人信息数据
     */
    private void initPersonalInfo() {
        //头像
        Glide.with(this)
                .load(MedApplication.applicationIP + personalInfo.getPortrait())
                .placeholder(R.drawable.all_head)
                .error(R.drawable.all_head)
                .into(mHeadRoundImageView);
        // The portrait is loaded from the application address joined with the stored path, and the
        // default head image is used both while loading and on error. Plain text fields are set
        // directly; coded fields are turned into labels through ListUtils and the option lists.
        mNameTextView.setText(personalInfo.getName());
        // sex is converted with String.valueOf so it can be looked up by value: for example, a sex
        // of 1 is searched as "1" in the sex list.
        mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(personalInfo.getSex())));
        // The birthday goes through DateUtils, while the work start date on a later line is shown
        // exactly as stored.
        mBirthdayTextView.setText(DateUtils.formatDate(personalInfo.getDateOfBirth()));
        mEthnicityTextView.setText(ListUtils.getTextByValue(personalInfoData.getEthnicityList(), personalInfo.getEthnicity()));
        mCertificateTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCertificateList(), personalInfo.getTypeOfCertificate()));
        mCertificateTNumberTextView.setText(personalInfo.getNumberOfCertificate());
        mRelationshipTextView.setText(ListUtils.getTextByValue(personalInfoData.getRelationshipHouseholderList(), personalInfo.getRelationshipHouseholder()));
        mResidenceTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getResidenceList(), personalInfo.getTypeOfResidence()));
        // When the address is null, this text view keeps what it showed before, either the layout
        // default or text from an earlier resume.
        if (personalInfo.getAddress() != null) {
            mResidenceAddressTextView.setText(personalInfo.getAddress().getFullText());
        }
        mMobileNumberTextView.setText(personalInfo.getMobileNumber());
        mMarticalStatusTextView.setText(ListUtils.getTextByValue(personalInfoData.getMaritalList(), personalInfo.getMaritalStatus()));
        mProfessionTextView.setText(ListUtils.getTextByValue(personalInfoData.getProfessionList(), personalInfo.getProfession()));
        mCivilizationDegreeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCivilizationList(), personalInfo.getCivilizationDegree()));
        mWorkOrganizationTextView.setText(personalInfo.getWorkOrganization());
        mWorkDateTextView.setText(personalInfo.getStartDateOfWork());
        mBooldTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getBloodTypeList(), personalInfo.getABOBloodType()));
        mMedicalInsuranceTextView.setText(ListUtils.getTextByValue(personalInfoData.getMedBasicInsuranceList(), personalInfo.getMedicalInsurance()));
        mSocialInsuranceNumberTextView.setText(personalInfo.getSocialInsuranceNumber());
        mContactNameTextView.setText(personalInfo.getContactName());
        mContactTelephoneNumberTextView.setText(personalInfo.getContactTelephoneNumber());
        mEmailAddressTextView.setText(personalInfo.getEmailAdress());
        mTelephoneNumberTextView.setText(personalInfo.getTelephoneNumber());
    }

    /**
     * Measurements are shown as the record returns them. Single-choice codes go through
     * getTextByValue. The four multi-choice fields (activity, following status, measures and
     * service) use getTextsByValuesWithComma instead.
     */
    private void initPHRAddlInfo(PHRAddlInfo phrAddlInfo) {
        mBodyHeightTextView.setText(phrAddlInfo.getBodyHeight());
        mBodyWeightTextView.setText(phrAddlInfo.getBodyWeight());
        mHeartRateTextView.setText(phrAddlInfo.getHeartRate());
        mSystolicPressureTextView.setText(phrAddlInfo.getSystolicPrs());
        mDiastolicPressureTextView.setText(phrAddlInfo.getDiastolicPrs());
        mSendHandSmokeTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getSechandSmkList(), phrAddlInfo.getSechandSmk()));
        mSmokeStatusTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getSmkStateList(), phrAddlInfo.getSmkState()));
        // Like stress a few lines below, potation is passed through String.valueOf before the
        // lookup so it can be matched against the list values.
        mDrinkWineTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getPotationList(), String.valueOf(phrAddlInfo.getPotation())));
        mDrinkingFrequencyTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getPotationFreList(), phrAddlInfo.getPotationFre()));
        mBodyDietaryRationlityTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getDietRationalList(), phrAddlInfo.getDietRational()));
        mSleepConditionTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getSleepStatusList(), phrAddlInfo.getSleepStatus()));
        mBodyActivityTextView.setText(ListUtils.getTextsByValuesWithComma(
                phrAddlInfoData.getPhysicalMovList(), phrAddlInfo.getPhysicalMov()));
        mBodyActivityStrengthTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getPhysMovIntList(), phrAddlInfo.getPhysMovInt()));
        mMotorFunctionalStatusTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getExeFunStatusList(), phrAddlInfo.getExeFunStatus()));
        mFollowingStatusTextView.setText(ListUtils.getTextsByValuesWithComma(
                phrAddlInfoData.getMentalList(), phrAddlInfo.getMental()));
        mTalkTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getPourOutList(), phrAddlInfo.getPourOut()));
        mFeelPressureTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getStressList(), String.valueOf(phrAddlInfo.getStress())));
        mMentalStateTextView.setText(ListUtils.getTextByValue(
                phrAddlInfoData.getMentalCondList(), phrAddlInfo.getMentalCond()));
        mMakeMeasuresTextView.setText(ListUtils.getTextsByValuesWithComma(
                phrAddlInfoData.getTreatmentList(), phrAddlInfo.getTreatment()));
        mNeedServiceTextView.setText(ListUtils.getTextsByValuesWithComma(
                phrAddlInfoData.getServiceList(), phrAddlInfo.getService()));
    }
}
