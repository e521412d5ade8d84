/*
 * Lets the user add or edit one person's basic record (a PersonalInfo plus a separate Address)
 * and, for an existing person, a health record (PHRAddlInfo), through a two-tab form. initView
 * takes the record from the intent or starts a new one with person id 0, and for an existing one
 * asks MinePresenter for the health record, which arrives in getPHRAddlInfoSuccess. Row taps open
 * a picker or a sub-activity whose result returns in onActivityResult, and each result updates
 * both the row text and the model value. Saving runs checkPersonalInfo and savePerson, then, for
 * an existing person, savePHRAddlInfo before updating preferences and closing.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.contant.CameraContant;
import com.telvotor.medbasic.contant.PeronsalContant;
import com.telvotor.medbasic.model.mine.Address;
import com.telvotor.medbasic.model.mine.Camera;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;
import com.telvotor.medbasic.model.mine.PHRAddlInfoData;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.PersonalInfoEditView;
import com.telvotor.medbasic.ui.mine.AddressEditActivity;
import com.telvotor.medbasic.ui.mine.MobileChangeActivity;
import com.telvotor.medbasic.util.BitmapUtils;
import com.telvotor.medbasic.util.CameraUtils;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.RoundImageView;
import com.telvotor.medbasic.widget.dialog.PromptDialog;
import com.telvotor.medbasic.widget.popupwindow.BottomPopupWindow;
import com.telvotor.medbasic.widget.popupwindow.CheckBoxPopupWindow;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;

import java.io.File;
import java.util.List;

/**
 * Implements PersonalInfoEditView so that MinePresenter can report each request's outcome through
 * the ...Success callbacks or failed. The loading dialog shown before a request is dismissed in
 * those callbacks.
 */
public class PersonalInfoEditActivity extends BaseActivity implements PersonalInfoEditView {

    /**
     * Bound by the generated $$ViewInjector. This root view is the parent given to every picker
     * dialog and the anchor for the bottom photo menu.
     */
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

    @InjectView(R.id.roundImageView_head_edit)
    RoundImageView mHeadRoundEditImageView;

    @InjectView(R.id.textView_username)
    TextView mUserNameTextView;

    /**
     * The selected state of the two tab buttons marks the visible section; setSelected keeps
     * exactly one of them selected.
     */
    @InjectView(R.id.button_personal_info_basic)
    Button mPersonalInfoBasicButton;

    @InjectView(R.id.button_personal_info_more)
    Button mPersonalInfoMoreButton;

    /**
     * These two containers hold the basic and the health fields, and setSelected shows one and
     * hides the other.
     */
    @InjectView(R.id.layout_personal_info_basic)
    LinearLayout mPersonalInfoBasicLayout;

    @InjectView(R.id.layout_personal_info_more)
    LinearLayout mPersonalInfoMoreLayout;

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

    @InjectView(R.id.textView_important_title)
    TextView mImportantTextView;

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
     * Bottom menu for choosing the portrait source. Positions follow initMenuData: 0 is camera, 1
     * is album and 2 is cancel.
     */
    BottomPopupWindow bottomDialog;
    CameraUtils cameraUtils;
    DialogWheelUtils dialogWheelUtils;
    /**
     * Set when a camera or album result arrives, and read again when the crop result comes back to
     * supply the upload file name. The crop step therefore depends on an earlier photo result in
     * this same activity instance.
     */
    Camera camera;
    /**
     * The address is kept apart from personalInfo. It is replaced by the address editor's result
     * and passed alongside personalInfo to every savePerson call.
     */
    Address address;

    /**
     * Fixed output file for the crop step. Each new crop writes to the same head.png and is
     * decoded from there.
     */
    Uri imageUri = Uri.fromFile(new File(MedApplication.sdCardPath, "head.png"));

    MinePresenter minePresenter;
    /**
     * The model edited in place by every basic-field handler. A person id of 0 marks a person not
     * yet saved and switches both the save path and the More tab behaviour.
     */
    PersonalInfo personalInfo;
    /**
     * Supplies the value-to-text lists used to show stored codes and to map picked labels back to
     * codes for the basic fields.
     */
    PersonalInfoData personalInfoData;
    /**
     * Stays null until getPHRAddlInfoSuccess runs; after that it is never null. The health
     * handlers write into it without checks.
     */
    PHRAddlInfo phrAddlInfo;
    PHRAddlInfoData phrAddlInfoData;
    /**
     * JSON text returned by the person save, kept so that savePHRAddlInfoSuccess can parse it and
     * store it in preferences after the second request completes.
     */
    String personalInfoStr;
    /**
     * Only compared with null. When the intent carried a "from" extra, the saved record is
     * returned to the caller as the result.
     */
    String from;
    /**
     * Both flags are set only in onActivityResult, for the certificate-number and mobile results.
     * Either one routes an existing person's save through the confirmation dialog, and nothing in
     * this class clears them.
     */
    boolean isChangeIdentity;
    boolean isChangeMobile;

    @Override
    public void setView() {
        // Sets the layout so that the injected views exist before initView uses them.
        setContentView(R.layout.activity_personal_information_edit);
    }

    @Override
    public void initView() {
        // The title bar shows both the back action and the save action, whose text is the shared
        // save label.
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(getString(R.string.all_save));
        mTitleTextView.setText(getString(R.string.mine_personal_info));

        // Helpers are created before the intent is read because initPersonalInfo, called below,
        // uses personalInfoData.
        bottomDialog = new BottomPopupWindow(this);
        cameraUtils = new CameraUtils(this);
        dialogWheelUtils = new DialogWheelUtils(this);

        personalInfoData = new PersonalInfoData(this);
        phrAddlInfoData = new PHRAddlInfoData(this);

        minePresenter = new MinePresenter(this);
        // from may be null, and then savePHRAddlInfoSuccess sets no result.
        from = getIntent().getStringExtra("from");
        personalInfo = (PersonalInfo) getIntent().getSerializableExtra("PersonalInfo");
        // An existing record triggers the health-record request at once, and its response fills
        // the second tab. The basic fields are filled from the passed object without waiting for
        // that response.
        if(personalInfo != null){
            minePresenter.getPHRAddlInfo(personalInfo.getPersonId());
            showLoadingDialog();
            address = personalInfo.getAddress();
            initPersonalInfo();
        }else{
            // A new record gets person id 0 and the family id from preferences. Other fields stay
            // at the model's defaults until the user edits them, and no health record is
            // requested.
            personalInfo = new PersonalInfo();
            personalInfo.setPersonId(0);
            personalInfo.setFamilyId(GuidePreferences.loadFamilyId(mContext));
        }
        // Only the button state is set here. Which section is visible at start comes from the
        // layout itself.
        mPersonalInfoBasicButton.setSelected(true);
    }

    /**
     * Fills the basic tab from personalInfo. Coded fields go through ListUtils.getTextByValue,
     * which turns each stored value into the label of the matching list entry. Free-text fields
     * are shown as stored.
     */
    private void initPersonalInfo() {
        if (personalInfo.getPortrait() != null) {
            // The portrait is stored as a path relative to the server, so it is prefixed with
            // MedApplication.applicationIP. The default head image is shown while loading and when
            // loading fails.
            Glide.with(this).load(MedApplication.applicationIP + personalInfo.getPortrait()).placeholder(R.drawable.all_head).error(R.drawable.all_head).into(mHeadRoundEditImageView);
        }
        mNameTextView.setText(personalInfo.getName());
        // Sex is an int on the model while list values are strings, hence String.valueOf.
        // checkPersonalInfo treats 0 as unset.
        mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(personalInfo.getSex())));
        // The birthday is shown through DateUtils.formatDate, while the date picker later stores
        // its own text directly with setDateOfBirth.
        mBirthdayTextView.setText(DateUtils.formatDate(personalInfo.getDateOfBirth()));
        mEthnicityTextView.setText(ListUtils.getTextByValue(personalInfoData.getEthnicityList(), personalInfo.getEthnicity()));
        mCertificateTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCertificateList(), personalInfo.getTypeOfCertificate()));
        mCertificateTNumberTextView.setText(personalInfo.getNumberOfCertificate());
        mRelationshipTextView.setText(ListUtils.getTextByValue(personalInfoData.getRelationshipHouseholderList(), personalInfo.getRelationshipHouseholder()));
        mResidenceTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getResidenceList(), personalInfo.getTypeOfResidence()));
        // Only the address text is guarded against null here; the rest of the setters receive
        // whatever the model returns.
        if(personalInfo.getAddress() != null){
            mResidenceAddressTextView.setText(personalInfo.getAddress().getFullText());
        }
        mMobileNumberTextView.setText(personalInfo.getMobileNumber());
        mMarticalStatusTextView.setText(ListUtils.getTextByValue(personalInfoData.getMaritalList(), personalInfo.getMaritalStatus()));
        mProfessionTextView.setText(ListUtils.getTextByValue(personalInfoData.getProfessionList(), personalInfo.getProfession()));
        mCivilizationDegreeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCivilizationList(), personalInfo.getCivilizationDegree()));
        mWorkOrganizationTextView.setText(personalInfo.getWorkOrganization());
        // The work start date is shown raw, unlike the birthday, which is formatted first.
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
     * Fills the health tab from a loaded record. Single-choice codes map to one label, and
     * multi-choice codes map through getTextsByValuesWithComma to a comma-joined list of labels.
     */
    private void initPHRAddlInfo(PHRAddlInfo phrAddlInfo){
        //基础数据
        mBodyHeightTextView.setText(phrAddlInfo.getBodyHeight());
        mBodyWeightTextView.setText(phrAddlInfo.getBodyWeight());
        //最新体征信息
        mHeartRateTextView.setText(phrAddlInfo.getHeartRate());
        mSystolicPressureTextView.setText(phrAddlInfo.getSystolicPrs());
        mDiastolicPressureTextView.setText(phrAddlInfo.getDiastolicPrs());
        //生活习惯
        mSendHandSmokeTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSechandSmkList(), phrAddlInfo.getSechandSmk()));
        mSmokeStatusTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSmkStateList(), phrAddlInfo.getSmkState()));
        // Potation and stress are ints on the model while the list values are strings, hence
        // String.valueOf before the lookup.
        mDrinkWineTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPotationList(), String.valueOf(phrAddlInfo.getPotation())));
        mDrinkingFrequencyTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPotationFreList(), phrAddlInfo.getPotationFre()));
        mBodyDietaryRationlityTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getDietRationalList(), phrAddlInfo.getDietRational()));
        mSleepConditionTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSleepStatusList(), phrAddlInfo.getSleepStatus()));
        mBodyActivityTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getPhysicalMovList(), phrAddlInfo.getPhysicalMov()));
        mBodyActivityStrengthTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPhysMovIntList(), phrAddlInfo.getPhysMovInt()));
        //心里状态
        mMotorFunctionalStatusTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getExeFunStatusList(), phrAddlInfo.getExeFunStatus()));
        mFollowingStatusTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getMentalList(), phrAddlInfo.getMental()));
        mTalkTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPourOutList(), phrAddlInfo.getPourOut()));
        mFeelPressureTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getStressList(), String.valueOf(phrAddlInfo.getStress())));
        mMentalStateTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getMentalCondList(), phrAddlInfo.getMentalCond()));
        mMakeMeasuresTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getTreatmentList(), phrAddlInfo.getTreatment()));
        mNeedServiceTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getServiceList(), phrAddlInfo.getService()));
    }

    /**
     * The order of this array defines the positions handled in setListener. Cancel sits at
     * position 2, which has no case there and so only closes the menu.
     */
    private String[] initMenuData() {
        String[] menus = {getString(R.string.all_camera), getString(R.string.all_album), getString(R.string.all_cancel)};
        return menus;
    }

    @Override
    public void setListener() {
        // Camera and album both return through onActivityResult, which then starts the crop step.
        bottomDialog.setOnItemClickListener(new BottomPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0:
                        cameraUtils.startCamera();
                        break;
                    case 1:
                        cameraUtils.startAlbum();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.layout_telephone, R.id.layout_left, R.id.layout_right, R.id.layout_body_weight, R.id.layout_heart_rate, R.id.layout_personal_head, R.id.button_personal_info_basic,
            R.id.button_personal_info_more, R.id.layout_name, R.id.layout_sex, R.id.layout_birthday, R.id.layout_ethnicity, R.id.layout_certificate_type,
            R.id.layout_certificate_number, R.id.layout_relationship, R.id.layout_residence_type, R.id.layout_residence_address, R.id.layout_mobile_number,
            R.id.layout_marital_status, R.id.layout_profession, R.id.layout_civilization_degree, R.id.layout_work_unit, R.id.layout_work_date,
            R.id.layout_blood_type, R.id.layout_medicare_insurance, R.id.layout_social_number, R.id.layout_contact_name, R.id.layout_contact_phone,
            R.id.layout_email_address, R.id.layout_body_height, R.id.layout_systolic_pressure, R.id.layout_diastolic_pressure,
            R.id.layout_second_hand_smoke, R.id.layout_smoke_status, R.id.layout_drink_wine, R.id.layout_drinking_frequency,
            R.id.layout_body_dietary_rationality, R.id.layout_sleep_condition, R.id.layout_body_activity, R.id.layout_body_activity_strength,
            R.id.layout_motor_functional_status, R.id.layout_following_status, R.id.layout_talk, R.id.layout_feel_pressure, R.id.layout_mental_state,
            R.id.layout_make_measures, R.id.layout_need_service})
    public void onClick(View view) {
        // The single entry point for every wired click, chosen by the clicked view's id. Ids not
        // listed here fall through and do nothing.
        switch (view.getId()) {
            case R.id.layout_left:
                onBack();
                break;
            case R.id.layout_right:
                // checkPersonalInfo shows its own toast on failure, so a failed check only stops
                // the save.
                if (checkPersonalInfo()) {
                    // A new person first goes through checkSavePerson; its answer comes back in
                    // checkSavePersonSuccess, which continues with savePerson.
                    if(personalInfo.getPersonId() == 0){
                        minePresenter.checkSavePerson(personalInfo);
                        showLoadingDialog();
                    }else{
                        // An existing person saves directly unless the certificate number or
                        // mobile changed in this session. In that case checkIdentityMobile asks
                        // for confirmation first.
                        if(!isChangeIdentity && !isChangeMobile){
                            minePresenter.savePerson(personalInfo,address);
                            showLoadingDialog();
                        }else{
                            checkIdentityMobile();
                        }
                    }
                }
                break;
            case R.id.layout_personal_head:
                // The menu items are set each time the menu opens, just before it is shown at the
                // bottom of the root view.
                bottomDialog.setMenusDatas(initMenuData());
                bottomDialog.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
                break;
            case R.id.button_personal_info_basic:
                setSelected(0);
                break;
            case R.id.button_personal_info_more:
                // A new person has no health record to edit, so the More tab is refused with a
                // toast.
                if(personalInfo.getPersonId() == 0){
                    showToast(getResources().getString(R.string.personal_info_more_add));
                    break;
                }
                // When the record is still missing the tab does not open now. After
                // getPHRAddlInfoSuccess the user has to tap More again.
                if(phrAddlInfo == null){
                    // The health record has not been loaded yet, so it is requested again.
                    minePresenter.getPHRAddlInfo(personalInfo.getPersonId());
                    showLoadingDialog();
                    break;
                }
                setSelected(1);
                break;
            case R.id.layout_name:
                // Text fields are edited in InformationChangeActivity. It receives a title, the
                // current value and the request code, and it returns the new value as a "text"
                // extra that onActivityResult routes by the same request code.
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_name)).putExtra("text", personalInfo.getName()).putExtra("requestCode", PeronsalContant.NAME), PeronsalContant.NAME);
                break;
            case R.id.layout_sex:
                // The wheel picker starts at the row's current label. On dismiss the label is
                // shown and mapped back to its list value, and that value is parsed as an int
                // because sex is stored as a number.
                dialogWheelUtils.showDialog(mSexTextView.getText().toString(), personalInfoData.getSexList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mSexTextView.setText(text);
                        personalInfo.setSex(Integer.parseInt(ListUtils.getValueByText(personalInfoData.getSexList(), text)));
                    }
                });
                break;
            case R.id.layout_birthday:
                // The picked date text is stored as-is on the model, and nothing here reformats
                // it.
                dialogWheelUtils.showDateDialog(mBirthdayTextView.getText().toString(), mLayout, new DatePickView.OnDateDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mBirthdayTextView.setText(text);
                        personalInfo.setDateOfBirth(text);
                    }
                });
                break;
            case R.id.layout_ethnicity:
                dialogWheelUtils.showDialog(mEthnicityTextView.getText().toString(), personalInfoData.getEthnicityList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mEthnicityTextView.setText(text);
                        personalInfo.setEthnicity(ListUtils.getValueByText(personalInfoData.getEthnicityList(), text));
                    }
                });
                break;
            case R.id.layout_certificate_type:
                dialogWheelUtils.showDialog(mCertificateTypeTextView.getText().toString(), personalInfoData.getCertificateList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mCertificateTypeTextView.setText(text);
                        personalInfo.setTypeOfCertificate(ListUtils.getValueByText(personalInfoData.getCertificateList(), text));
                    }
                });
                break;
            case R.id.layout_certificate_number:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_document_number)).putExtra("text", personalInfo.getNumberOfCertificate()).putExtra("requestCode", PeronsalContant.CERTIFICATE_NUMBER), PeronsalContant.CERTIFICATE_NUMBER);
                break;
            case R.id.layout_relationship:
                dialogWheelUtils.showDialog(mRelationshipTextView.getText().toString(), personalInfoData.getRelationshipHouseholderList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mRelationshipTextView.setText(text);
                        personalInfo.setRelationshipHouseholder(ListUtils.getValueByText(personalInfoData.getRelationshipHouseholderList(), text));
                    }
                });
                break;
            case R.id.layout_residence_type:
                dialogWheelUtils.showDialog(mResidenceTypeTextView.getText().toString(), personalInfoData.getResidenceList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mResidenceTypeTextView.setText(text);
                        personalInfo.setTypeOfResidence(ListUtils.getValueByText(personalInfoData.getResidenceList(), text));
                    }
                });
                break;
            case R.id.layout_residence_address:
                // The current Address goes to the editor so it can start from it; the edited
                // Address replaces it in the ADDRESS case of onActivityResult.
                startActivityForResult(new Intent(mContext, AddressEditActivity.class).putExtra("Address", address), PeronsalContant.ADDRESS);
                break;
            case R.id.layout_mobile_number:
                // The mobile result sets isChangeMobile, which brings up the confirmation dialog
                // before an existing person's next save.
                startActivityForResult(new Intent(mContext, MobileChangeActivity.class).putExtra("mobile", personalInfo.getMobileNumber()), PeronsalContant.MOBILE_NUMBER);
                break;
            case R.id.layout_marital_status:
                dialogWheelUtils.showDialog(mMarticalStatusTextView.getText().toString(), personalInfoData.getMaritalList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mMarticalStatusTextView.setText(text);
                        personalInfo.setMaritalStatus(ListUtils.getValueByText(personalInfoData.getMaritalList(), text));
                    }
                });
                break;
            case R.id.layout_profession:
                dialogWheelUtils.showDialog(mProfessionTextView.getText().toString(), personalInfoData.getProfessionList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mProfessionTextView.setText(text);
                        personalInfo.setProfession(ListUtils.getValueByText(personalInfoData.getProfessionList(), text));
                    }
                });
                break;
            case R.id.layout_civilization_degree:
                dialogWheelUtils.showDialog(mCivilizationDegreeTextView.getText().toString(), personalInfoData.getCivilizationList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mCivilizationDegreeTextView.setText(text);
                        personalInfo.setCivilizationDegree(ListUtils.getValueByText(personalInfoData.getCivilizationList(), text));
                    }
                });
                break;
            case R.id.layout_work_unit:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_work_unit)).putExtra("text", personalInfo.getWorkOrganization()).putExtra("requestCode", PeronsalContant.WORK_UNIT), PeronsalContant.WORK_UNIT);
                break;
            case R.id.layout_work_date:
                dialogWheelUtils.showDateDialog(mWorkDateTextView.getText().toString(), mLayout, new DatePickView.OnDateDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mWorkDateTextView.setText(text);
                        personalInfo.setStartDateOfWork(text);
                    }
                });
                break;
            case R.id.layout_blood_type:
                dialogWheelUtils.showDialog(mBooldTypeTextView.getText().toString(), personalInfoData.getBloodTypeList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mBooldTypeTextView.setText(text);
                        // Blood type, like sex, is stored as an int, so the mapped list value is
                        // parsed before setting it.
                        personalInfo.setABOBloodType(Integer.parseInt(ListUtils.getValueByText(personalInfoData.getBloodTypeList(), text)));
                    }
                });
                break;
            case R.id.layout_medicare_insurance:
                dialogWheelUtils.showDialog(mMedicalInsuranceTextView.getText().toString(), personalInfoData.getMedBasicInsuranceList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mMedicalInsuranceTextView.setText(text);
                        personalInfo.setMedicalInsurance(ListUtils.getValueByText(personalInfoData.getMedBasicInsuranceList(), text));
                    }
                });
                break;
            case R.id.layout_social_number:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_social_number)).putExtra("text", personalInfo.getSocialInsuranceNumber()).putExtra("requestCode", PeronsalContant.SOCIAL_NUMBER), PeronsalContant.SOCIAL_NUMBER);
                break;
            case R.id.layout_contact_name:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_contact_name)).putExtra("text", personalInfo.getContactName()).putExtra("requestCode", PeronsalContant.CONTACT_NAME), PeronsalContant.CONTACT_NAME);
                break;
            case R.id.layout_contact_phone:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_contact_telephone)).putExtra("text", personalInfo.getContactTelephoneNumber()).putExtra("requestCode", PeronsalContant.CONTACT_PHONE), PeronsalContant.CONTACT_PHONE);
                break;
            case R.id.layout_email_address:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_email)).putExtra("text", personalInfo.getEmailAdress()).putExtra("requestCode", PeronsalContant.EMAIL_ADDRESS), PeronsalContant.EMAIL_ADDRESS);
                break;
            case R.id.layout_telephone:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_fixed_telephone)).putExtra("text", personalInfo.getTelephoneNumber()).putExtra("requestCode", PeronsalContant.TELEPHONE), PeronsalContant.TELEPHONE);
                break;
            case R.id.layout_body_height:
                // The unit suffix is removed so that the editor receives only the number. These
                // health rows are in the More section, which only opens once phrAddlInfo has been
                // set.
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_body_height)).putExtra("text", phrAddlInfo.getBodyHeight().replace(" cm", "")).putExtra("requestCode", PeronsalContant.BODY_HEIGHT), PeronsalContant.BODY_HEIGHT);
                break;
            case R.id.layout_body_weight:
                startActivityForResult(new Intent(mContext, InformationChangeActivity.class).putExtra("title", getString(R.string.personal_info_body_weight)).putExtra("text", phrAddlInfo.getBodyWeight().replace(" kg", "")).putExtra("requestCode", PeronsalContant.BODY_WEIGHT), PeronsalContant.BODY_WEIGHT);
                break;
            case R.id.layout_heart_rate:
                // Picked entries have the form "<number> <unit>", and only the part before the
                // first space is stored. For example, a picked "72 <unit>" stores 72.
                dialogWheelUtils.showStringDialog(mHeartRateTextView.getText().toString(), DataUtils.getHeartRateRange(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mHeartRateTextView.setText(text);
                        phrAddlInfo.setHeartRate(Integer.parseInt(text.split(" ")[0]));
                    }
                });
                break;
            case R.id.layout_systolic_pressure:
                dialogWheelUtils.showStringDialog(mSystolicPressureTextView.getText().toString(), DataUtils.getHighPressureRange(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mSystolicPressureTextView.setText(text);
                        phrAddlInfo.setSystolicPrs(Integer.parseInt(text.split(" ")[0]));
                    }
                });
                break;
            case R.id.layout_diastolic_pressure:
                dialogWheelUtils.showStringDialog(mDiastolicPressureTextView.getText().toString(), DataUtils.getLowPressureRange(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mDiastolicPressureTextView.setText(text);
                        phrAddlInfo.setDiastolicPrs(Integer.parseInt(text.split(" ")[0]));
                    }
                });
                break;
            case R.id.layout_second_hand_smoke:
                dialogWheelUtils.showDialog(mSendHandSmokeTextView.getText().toString(), phrAddlInfoData.getSechandSmkList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mSendHandSmokeTextView.setText(text);
                        phrAddlInfo.setSechandSmk(ListUtils.getValueByText(phrAddlInfoData.getSechandSmkList(), text));
                    }
                });
                break;
            case R.id.layout_smoke_status:
                dialogWheelUtils.showDialog(mSmokeStatusTextView.getText().toString(), phrAddlInfoData.getSmkStateList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mSmokeStatusTextView.setText(text);
                        phrAddlInfo.setSmkState(ListUtils.getValueByText(phrAddlInfoData.getSmkStateList(), text));
                    }
                });
                break;
            case R.id.layout_drink_wine:
                dialogWheelUtils.showDialog(mDrinkWineTextView.getText().toString(), phrAddlInfoData.getPotationList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mDrinkWineTextView.setText(text);
                        // Potation is an int field, so the list value for the picked label is
                        // parsed before storing.
                        phrAddlInfo.setPotation(Integer.parseInt(ListUtils.getValueByText(phrAddlInfoData.getPotationList(), text)));
                    }
                });
                break;
            case R.id.layout_drinking_frequency:
                dialogWheelUtils.showDialog(mDrinkingFrequencyTextView.getText().toString(), phrAddlInfoData.getPotationFreList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mDrinkingFrequencyTextView.setText(text);
                        phrAddlInfo.setPotationFre(ListUtils.getValueByText(phrAddlInfoData.getPotationFreList(), text));
                    }
                });
                break;
            case R.id.layout_body_dietary_rationality:
                dialogWheelUtils.showDialog(mBodyDietaryRationlityTextView.getText().toString(), phrAddlInfoData.getDietRationalList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mBodyDietaryRationlityTextView.setText(text);
                        phrAddlInfo.setDietRational(ListUtils.getValueByText(phrAddlInfoData.getDietRationalList(), text));
                    }
                });
                break;
            case R.id.layout_sleep_condition:
                dialogWheelUtils.showDialog(mSleepConditionTextView.getText().toString(), phrAddlInfoData.getSleepStatusList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mSleepConditionTextView.setText(text);
                        phrAddlInfo.setSleepStatus(ListUtils.getValueByText(phrAddlInfoData.getSleepStatusList(), text));
                    }
                });
                break;
            case R.id.layout_body_activity:
                // The checkbox dialog returns the chosen labels as one comma-joined string.
                // getValuesByTexts converts that string back into the list values stored on the
                // model.
                dialogWheelUtils.showCheckBoxDialog(mBodyActivityTextView.getText().toString(), phrAddlInfoData.getPhysicalMovList(), mLayout, new CheckBoxPopupWindow.OnDialogDisMissListener() {
                    @Override
                    public void onDismiss(String text) {
                        mBodyActivityTextView.setText(text);
                        phrAddlInfo.setPhysicalMov(ListUtils.getValuesByTexts(phrAddlInfoData.getPhysicalMovList(), text));
                    }
                });
                break;
            case R.id.layout_body_activity_strength:
                dialogWheelUtils.showDialog(mBodyActivityStrengthTextView.getText().toString(), phrAddlInfoData.getPhysMovIntList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mBodyActivityStrengthTextView.setText(text);
                        phrAddlInfo.setPhysMovInt(ListUtils.getValueByText(phrAddlInfoData.getPhysMovIntList(), text));
                    }
                });
                break;
            case R.id.layout_motor_functional_status:
                dialogWheelUtils.showDialog(mMotorFunctionalStatusTextView.getText().toString(), phrAddlInfoData.getExeFunStatusList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mMotorFunctionalStatusTextView.setText(text);
                        phrAddlInfo.setExeFunStatus(ListUtils.getValueByText(phrAddlInfoData.getExeFunStatusList(), text));
                    }
                });
                break;
            case R.id.layout_following_status:
                dialogWheelUtils.showCheckBoxDialog(mFollowingStatusTextView.getText().toString(), phrAddlInfoData.getMentalList(), mLayout, new CheckBoxPopupWindow.OnDialogDisMissListener() {
                    @Override
                    public void onDismiss(String text) {
                        mFollowingStatusTextView.setText(text);
                        phrAddlInfo.setMental(ListUtils.getValuesByTexts(phrAddlInfoData.getMentalList(), text));
                    }
                });
                break;
            case R.id.layout_talk:
                dialogWheelUtils.showDialog(mTalkTextView.getText().toString(), phrAddlInfoData.getPourOutList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mTalkTextView.setText(text);
                        phrAddlInfo.setPourOut(ListUtils.getValueByText(phrAddlInfoData.getPourOutList(), text));
                    }
                });
                break;
            case R.id.layout_feel_pressure:
                dialogWheelUtils.showDialog(mFeelPressureTextView.getText().toString(), phrAddlInfoData.getStressList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mFeelPressureTextView.setText(text);
                        // Stress is stored as an int, matching the String.valueOf used when the
                        // tab is filled.
                        phrAddlInfo.setStress(Integer.parseInt(ListUtils.getValueByText(phrAddlInfoData.getStressList(), text)));
                    }
                });
                break;
            case R.id.layout_mental_state:
                dialogWheelUtils.showDialog(mMentalStateTextView.getText().toString(), phrAddlInfoData.getMentalCondList(), mLayout, new SimplePickView.OnDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mMentalStateTextView.setText(text);
                        phrAddlInfo.setMentalCond(ListUtils.getValueByText(phrAddlInfoData.getMentalCondList(), text));
                    }
                });
                break;
            case R.id.layout_make_measures:
                dialogWheelUtils.showCheckBoxDialog(mMakeMeasuresTextView.getText().toString(), phrAddlInfoData.getTreatmentList(), mLayout, new CheckBoxPopupWindow.OnDialogDisMissListener() {
                    @Override
                    public void onDismiss(String text) {
                        mMakeMeasuresTextView.setText(text);
                        phrAddlInfo.setTreatment(ListUtils.getValuesByTexts(phrAddlInfoData.getTreatmentList(), text));
                    }
                });
                break;
            case R.id.layout_need_service:
                dialogWheelUtils.showCheckBoxDialog(mNeedServiceTextView.getText().toString(), phrAddlInfoData.getServiceList(), mLayout, new CheckBoxPopupWindow.OnDialogDisMissListener() {
                    @Override
                    public void onDismiss(String text) {
                        mNeedServiceTextView.setText(text);
                        phrAddlInfo.setService(ListUtils.getValuesByTexts(phrAddlInfoData.getServiceList(), text));
                    }
                });
                break;
        }
    }

    /**
     * Both buttons are cleared first so that only the chosen one ends up selected. A position
     * other than 0 or 1 leaves both unselected and the section visibility unchanged.
     */
    private void setSelected(int position){
        mPersonalInfoBasicButton.setSelected(false);
        mPersonalInfoMoreButton.setSelected(false);
        switch (position) {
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

    /**
     * Stores the record whatever it is. When the server has none, an empty record with add-info id
     * 0, tied to this person's id, is created, so the health rows can still be edited and saved.
     */
    @Override
    public void getPHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo) {
        disMissLoadingDialog();
        this.phrAddlInfo = phrAddlInfo;
        if(phrAddlInfo != null){
            initPHRAddlInfo(phrAddlInfo);
        }else{
            this.phrAddlInfo = new PHRAddlInfo();
            this.phrAddlInfo.setAddlInfoId(0);
            this.phrAddlInfo.setPersonId(personalInfo.getPersonId());
        }
    }

    /**
     * Only the returned portrait URL is stored on personalInfo. It reaches the server with the
     * next savePerson.
     */
    @Override
    public void uploadHeadPortraitSuccess(String fileUrl) {
        disMissLoadingDialog();
        showToast(getResources().getString(R.string.personal_info_header_uplaod_success));
        personalInfo.setPortrait(fileUrl);
    }

    /**
     * Receives the saved person as JSON text. For an existing person the health record is saved
     * next. A new person is parsed from the JSON, returned to the caller and the screen closes,
     * with no health record saved.
     */
    @Override
    public void savePersonalInfoSuccess(String personalInfo) {
        disMissLoadingDialog();
        this.personalInfoStr = personalInfo;
        if(this.personalInfo.getPersonId() != 0){
            if(phrAddlInfo == null){
                // The health record was never loaded, so only the basic record is saved.
                savePHRAddlInfoSuccess(null);
                return;
            }
            // The health record is saved with the person name from preferences, and its completion
            // arrives in savePHRAddlInfoSuccess.
            minePresenter.savePHRAddlInfo(phrAddlInfo, GuidePreferences.loadPersonName(this));
            showLoadingDialog();
        }else{
            Intent intent = new Intent();
            intent.putExtra("PersonalInfo", new Gson().fromJson(personalInfo, PersonalInfo.class));
            setResult(Activity.RESULT_OK, intent);
            onBackPressed();
        }
    }

    /**
     * When the check passes, the loading dialog from the save tap stays up while savePerson runs.
     * When it fails, the server message is shown and the right button saves anyway.
     */
    @Override
    public void checkSavePersonSuccess(boolean checkPassed, String message) {
        if(checkPassed){
            minePresenter.savePerson(personalInfo, address);
        }else{
            disMissLoadingDialog();
            new PromptDialog(this).builder().setContent(message).setLeftButton().setRightButton(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    minePresenter.savePerson(personalInfo, address);
                    showLoadingDialog();
                }
            }).show();
        }
    }

    /**
     * Final step of a save. It parses the JSON kept by savePersonalInfoSuccess, which is only null
     * if this runs before that callback. It then updates preferences, renames the person in the
     * stored family list and closes.
     */
    @Override
    public void savePHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo) {
        disMissLoadingDialog();
        showToast(getResources().getString(R.string.all_save_success));
        PersonalInfo pInfo = new Gson().fromJson(personalInfoStr, PersonalInfo.class);
        // The stored personal info is replaced only when the saved person is the account's own
        // person, and the current-user copy only when that same person is also the one currently
        // selected.
        if(pInfo.getPersonId() == GuidePreferences.loadPersonId(mContext)){
            GuidePreferences.savePersonalInfo(this, personalInfoStr);
            if(GuidePreferences.loadCurrentPersonId(this) == GuidePreferences.loadPersonId(this)){
                GuidePreferences.saveCurrentUserInfo(this, personalInfoStr);
            }
        }
        saveFamilyPersons(pInfo);
        // Without a from extra no result is set, so the caller gets whatever default result the
        // activity finishes with.
        if(from != null){
            Intent intent = new Intent();
            intent.putExtra("PersonalInfo", pInfo);
            setResult(Activity.RESULT_OK, intent);
        }
        // onBackPressed is called directly, so the edit-status dialog that onKeyDown shows for the
        // back key is not shown on this path.
        onBackPressed();
    }

    /**
     * On any failure the edits stay in memory, so the user can tap save again.
     */
    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    /**
     * Required fields are checked in this order, and the first missing one shows its hint. Text
     * fields count as unset when empty; sex counts as unset at 0.
     */
    private boolean checkPersonalInfo() {
        // Returns true only when every check passes, and no field outside these six is required.
        // Except for the relationship, each text check calls equals on the getter's result without
        // a null check.
        boolean result = false;
        if (personalInfo.getName().equals("")) {
            showToast(getResources().getString(R.string.personal_info_name_hint));
        } else if (personalInfo.getSex() == 0) {
            showToast(getResources().getString(R.string.personal_info_gender_hint));
        } else if (personalInfo.getDateOfBirth().equals("")) {
            showToast(getResources().getString(R.string.personal_info_birthday_hint));
        } else if (personalInfo.getTypeOfCertificate().equals("")) {
            showToast(getResources().getString(R.string.personal_info_document_type_hint));
        } else if (personalInfo.getNumberOfCertificate().equals("")) {
            showToast(getResources().getString(R.string.personal_info_document_number_hint));
        } else if (personalInfo.getRelationshipHouseholder() == null || personalInfo.getRelationshipHouseholder().equals("")) {
            showToast(getResources().getString(R.string.personal_info_relationship_hint));
        } else {
            result = true;
        }
        return result;
    }

    /**
     * Shows the certificate number and the mobile number for the user to verify. Confirming with
     * the right button saves and shows the loading dialog.
     */
    private void checkIdentityMobile(){
        new PromptDialog(this).builder().setContent("证件号码和手机号码是登录账户，健康管理和家庭医生签约的非常重要信息，请仔细核对您填写的证件号码和手机号码是否正确：\n\n证件号码：" + personalInfo.getNumberOfCertificate() + "\n手机号码：" + personalInfo.getMobileNumber()).setLeftButton().setRightButton(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                minePresenter.savePerson(personalInfo, address);
                showLoadingDialog();
            }
        }).show();
    }

    /**
     * Only RESULT_OK results are handled, so a cancelled editor or picker changes nothing. The
     * "text" extra is read once for all text-editor cases and stays null when no data Intent came
     * back.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            String text = null;
            if(data != null){
                text = data.getStringExtra("text");
            }
            switch (requestCode) {
                // A camera or album photo goes through the crop step, which writes to imageUri.
                // The crop result then decodes that file, shows it and uploads it as Base64, named
                // after camera's file name.
                case CameraContant.REQUEST_CODE_GETIMAGE_BYCAMERA:
                    camera = cameraUtils.getCameraPhoto();
                    startActivityForResult(cameraUtils.cropPicture(camera.getUri(), imageUri), CameraContant.REQUEST_CODE_IMAGE_CROP);
                    break;
                case CameraContant.REQUEST_CODE_GETIMAGE_BYSDCARD:
                    camera = cameraUtils.getAlbumPhoto(data);
                    startActivityForResult(cameraUtils.cropPicture(camera.getUri(), imageUri), CameraContant.REQUEST_CODE_IMAGE_CROP);
                    break;
                case CameraContant.REQUEST_CODE_IMAGE_CROP:
                    Bitmap bitmap = cameraUtils.decodeUriAsBitmap(this, imageUri);
                    // When decoding fails, a toast is shown and nothing is uploaded, so the
                    // portrait on the model is unchanged.
                    if (bitmap != null) {
                        mHeadRoundEditImageView.setImageBitmap(bitmap);
                        minePresenter.uploadHeadPortrait(personalInfo.getPersonId(), BitmapUtils.Bitmap2StrByBase64(bitmap), camera.getFileName());
                        showLoadingDialog();
                    } else {
                        showToast(R.string.personal_info_header_failed);
                    }
                    break;
                // Text-editor results write the same value to the row and to the model, so a later
                // save sends exactly what is shown.
                case PeronsalContant.NAME:
                    mNameTextView.setText(text);
                    personalInfo.setName(text);
                    break;
                case PeronsalContant.CERTIFICATE_NUMBER:
                    // Marks the certificate number as changed so that the next save of an existing
                    // person asks for confirmation.
                    isChangeIdentity = true;
                    mCertificateTNumberTextView.setText(text);
                    personalInfo.setNumberOfCertificate(text);
                    break;
                case PeronsalContant.MOBILE_NUMBER:
                    isChangeMobile = true;
                    mMobileNumberTextView.setText(text);
                    personalInfo.setMobileNumber(text);
                    break;
                case PeronsalContant.WORK_UNIT:
                    mWorkOrganizationTextView.setText(text);
                    personalInfo.setWorkOrganization(text);
                    break;
                case PeronsalContant.SOCIAL_NUMBER:
                    mSocialInsuranceNumberTextView.setText(text);
                    personalInfo.setSocialInsuranceNumber(text);
                    break;
                case PeronsalContant.CONTACT_NAME:
                    mContactNameTextView.setText(text);
                    personalInfo.setContactName(text);
                    break;
                case PeronsalContant.CONTACT_PHONE:
                    mContactTelephoneNumberTextView.setText(text);
                    personalInfo.setContactTelephoneNumber(text);
                    break;
                case PeronsalContant.EMAIL_ADDRESS:
                    mEmailAddressTextView.setText(text);
                    personalInfo.setEmailAdress(text);
                    break;
                case PeronsalContant.TELEPHONE:
                    mTelephoneNumberTextView.setText(text);
                    personalInfo.setTelephoneNumber(text);
                    break;
                case PeronsalContant.ADDRESS:
                    // Reads from data without a null check, so the address editor has to return an
                    // Intent carrying an "Address" extra.
                    address = (Address) data.getSerializableExtra("Address");
                    mResidenceAddressTextView.setText(address.getFullText());
                    break;
                case PeronsalContant.BODY_HEIGHT:
                    // The row shows the unit, and the model keeps only the number. Text that is not
                    // a number is asked for again and changes nothing.
                    try {
                        phrAddlInfo.setBodyHeight(Double.parseDouble(text));
                        mBodyHeightTextView.setText(text + " cm");
                    } catch (NumberFormatException e) {
                        showToast(R.string.personal_info_body_height_hint);
                    }
                    break;
                case PeronsalContant.BODY_WEIGHT:
                    try {
                        phrAddlInfo.setBodyWeight(Double.parseDouble(text));
                        mBodyWeightTextView.setText(text + " kg");
                    } catch (NumberFormatException e) {
                        showToast(R.string.personal_info_body_weight_hint);
                    }
                    break;
            }
        }
    }

    /**
     * Only the first back press event is intercepted, and it goes to the edit-status dialog.
     * Repeated events from a held key, and every other key, go to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            onBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Both the title-bar back action and the back key lead here.
     */
    private void onBack(){
        DialogCustomUtils.showEditStatusDialog(this);
    }

    /**
     * Copies only the name onto every stored family entry whose person id matches. The list is
     * written back even when no entry matched, and then it is saved unchanged.
     */
    private void saveFamilyPersons(PersonalInfo personalInfo){
        List<PersonalInfo> personalInfoList = GuidePreferences.loadFamilyPersons(this);
        for (int i = 0; i < personalInfoList.size(); i++) {
            if(personalInfoList.get(i).getPersonId() == personalInfo.getPersonId()){
                personalInfoList.get(i).setName(personalInfo.getName());
            }
        }
        GuidePreferences.saveFamilyPersons(this, personalInfoList);
    }

}
