/*
 * Binds the personal-information screen's views to the activity's fields. inject looks up each id
 * in source, casts the view to the field's type and stores it on target. For four ids it also
 * attaches a click listener that forwards to target.onClick. reset later sets the same fields back
 * to null so the activity stops holding view references. inject needs the layout with all these
 * ids to be in place first, because every lookup is required and ButterKnife's Finder throws when
 * an id is not found. The set of fields reset clears matches the set inject fills, so a field
 * added to one method must be added to the other.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

/**
 * Holds only static methods. The activity's fields have no access modifier, so this helper must
 * stay in the activity's package to assign them.
 */
public class PersonalInformationActivity$$ViewInjector {
  /**
   * Fields are filled in a fixed order through one reused local variable. Each lookup result goes
   * straight into its cast and, for clickable views, into setOnClickListener, so a listener is
   * attached to the view just fetched. source is what the Finder searches, and target is what
   * receives the values.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.person.PersonalInformationActivity target, Object source) {
    View view;
    // This root view is stored without a cast, as the field is declared as a plain View.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    // The description names both the field and the handler, so a failed lookup reports which
    // binding broke.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // Each of the four listeners is its own anonymous class that only passes the clicked view to
    // target.onClick. That method tells the clicks apart by view id, so the ids bound here must
    // match the cases in its switch.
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
    // A click on this layout reaches the layout_right branch of onClick, which opens the edit
    // screen with request code 10.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (android.widget.TextView) view;
    // The cast requires the layout to declare this id as RoundImageView or a subclass; any other
    // widget type gives a ClassCastException during injection.
    view = finder.findRequiredView(source, R.id.roundImageView_head, "field 'mHeadRoundImageView'");
    target.mHeadRoundImageView = (com.telvotor.medbasic.widget.RoundImageView) view;
    view = finder.findRequiredView(source, R.id.textView_username, "field 'mUserNameTextView'");
    target.mUserNameTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_sex, "field 'mSexTextView'");
    target.mSexTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_birthday, "field 'mBirthdayTextView'");
    target.mBirthdayTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ethnicity, "field 'mEthnicityTextView'");
    target.mEthnicityTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_certificate_type, "field 'mCertificateTypeTextView'");
    target.mCertificateTypeTextView = (android.widget.TextView) view;
    // Field names are written exactly as they are declared in the activity, including their
    // spelling. Renaming a field there means changing both the assignment here and the matching
    // line in reset.
    view = finder.findRequiredView(source, R.id.textView_certificate_number, "field 'mCertificateTNumberTextView'");
    target.mCertificateTNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_relationship, "field 'mRelationshipTextView'");
    target.mRelationshipTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_residence_type, "field 'mResidenceTypeTextView'");
    target.mResidenceTypeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_residence_address, "field 'mResidenceAddressTextView'");
    target.mResidenceAddressTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_mobile_number, "field 'mMobileNumberTextView'");
    target.mMobileNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_marital_status, "field 'mMarticalStatusTextView'");
    target.mMarticalStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_profession, "field 'mProfessionTextView'");
    target.mProfessionTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_civilization_degree, "field 'mCivilizationDegreeTextView'");
    target.mCivilizationDegreeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_work_organization, "field 'mWorkOrganizationTextView'");
    target.mWorkOrganizationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_work_date, "field 'mWorkDateTextView'");
    target.mWorkDateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_type, "field 'mBooldTypeTextView'");
    target.mBooldTypeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_medical_insurance, "field 'mMedicalInsuranceTextView'");
    target.mMedicalInsuranceTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_social_insurance_number, "field 'mSocialInsuranceNumberTextView'");
    target.mSocialInsuranceNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_contact_name, "field 'mContactNameTextView'");
    target.mContactNameTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_contact_telephone_number, "field 'mContactTelephoneNumberTextView'");
    target.mContactTelephoneNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_email_address, "field 'mEmailAddressTextView'");
    target.mEmailAddressTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_telephone_number, "field 'mTelephoneNumberTextView'");
    target.mTelephoneNumberTextView = (android.widget.TextView) view;
    // This button and the next one act as tabs. Their clicks reach onClick, which calls
    // setSelected with 0 or 1.
    view = finder.findRequiredView(source, R.id.button_personal_info_basic, "field 'mPersonalInfoBasicButton' and method 'onClick'");
    target.mPersonalInfoBasicButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Bound the same way as the basic button just above, so both tab clicks go through the one
    // onClick switch.
    view = finder.findRequiredView(source, R.id.button_personal_info_more, "field 'mPersonalInfoMoreButton' and method 'onClick'");
    target.mPersonalInfoMoreButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // These two layouts are the panels that setSelected shows and hides; one is visible while the
    // other is GONE.
    view = finder.findRequiredView(source, R.id.layout_personal_info_basic, "field 'mPersonalInfoBasicLayout'");
    target.mPersonalInfoBasicLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_personal_info_more, "field 'mPersonalInfoMoreLayout'");
    target.mPersonalInfoMoreLayout = (android.widget.LinearLayout) view;
    // The fields from here to the end belong to the second panel. They are filled by
    // initPHRAddlInfo only after the presenter returns a record.
    view = finder.findRequiredView(source, R.id.textView_body_height, "field 'mBodyHeightTextView'");
    target.mBodyHeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_body_weight, "field 'mBodyWeightTextView'");
    target.mBodyWeightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_heart_rate, "field 'mHeartRateTextView'");
    target.mHeartRateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
    target.mSystolicPressureTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
    target.mDiastolicPressureTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_second_hand_smoke, "field 'mSendHandSmokeTextView'");
    target.mSendHandSmokeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_smoke_status, "field 'mSmokeStatusTextView'");
    target.mSmokeStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_drink_wine, "field 'mDrinkWineTextView'");
    target.mDrinkWineTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_drinking_frequency, "field 'mDrinkingFrequencyTextView'");
    target.mDrinkingFrequencyTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_body_dietary_rationality, "field 'mBodyDietaryRationlityTextView'");
    target.mBodyDietaryRationlityTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_sleep_condition, "field 'mSleepConditionTextView'");
    target.mSleepConditionTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_body_activity, "field 'mBodyActivityTextView'");
    target.mBodyActivityTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_body_activity_strength, "field 'mBodyActivityStrengthTextView'");
    target.mBodyActivityStrengthTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_motor_functional_status, "field 'mMotorFunctionalStatusTextView'");
    target.mMotorFunctionalStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_following_status, "field 'mFollowingStatusTextView'");
    target.mFollowingStatusTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_talk, "field 'mTalkTextView'");
    target.mTalkTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_feel_pressure, "field 'mFeelPressureTextView'");
    target.mFeelPressureTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_mental_state, "field 'mMentalStateTextView'");
    target.mMentalStateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_make_measures, "field 'mMakeMeasuresTextView'");
    target.mMakeMeasuresTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_need_service, "field 'mNeedServiceTextView'");
    target.mNeedServiceTextView = (android.widget.TextView) view;
  }
  /**
   * Clears every field inject assigned, in the same order. It only drops the activity's
   * references; it does not remove the click listeners already attached to the views.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.person.PersonalInformationActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mHeadRoundImageView = null;
    target.mUserNameTextView = null;
    target.mNameTextView = null;
    target.mSexTextView = null;
    target.mBirthdayTextView = null;
    target.mEthnicityTextView = null;
    target.mCertificateTypeTextView = null;
    target.mCertificateTNumberTextView = null;
    target.mRelationshipTextView = null;
    target.mResidenceTypeTextView = null;
    target.mResidenceAddressTextView = null;
    target.mMobileNumberTextView = null;
    target.mMarticalStatusTextView = null;
    target.mProfessionTextView = null;
    target.mCivilizationDegreeTextView = null;
    target.mWorkOrganizationTextView = null;
    target.mWorkDateTextView = null;
    target.mBooldTypeTextView = null;
    target.mMedicalInsuranceTextView = null;
    target.mSocialInsuranceNumberTextView = null;
    target.mContactNameTextView = null;
    target.mContactTelephoneNumberTextView = null;
    target.mEmailAddressTextView = null;
    target.mTelephoneNumberTextView = null;
    target.mPersonalInfoBasicButton = null;
    target.mPersonalInfoMoreButton = null;
    target.mPersonalInfoBasicLayout = null;
    target.mPersonalInfoMoreLayout = null;
    target.mBodyHeightTextView = null;
    target.mBodyWeightTextView = null;
    target.mHeartRateTextView = null;
    target.mSystolicPressureTextView = null;
    target.mDiastolicPressureTextView = null;
    target.mSendHandSmokeTextView = null;
    target.mSmokeStatusTextView = null;
    target.mDrinkWineTextView = null;
    target.mDrinkingFrequencyTextView = null;
    target.mBodyDietaryRationlityTextView = null;
    target.mSleepConditionTextView = null;
    target.mBodyActivityTextView = null;
    target.mBodyActivityStrengthTextView = null;
    target.mMotorFunctionalStatusTextView = null;
    target.mFollowingStatusTextView = null;
    target.mTalkTextView = null;
    target.mFeelPressureTextView = null;
    target.mMentalStateTextView = null;
    target.mMakeMeasuresTextView = null;
    target.mNeedServiceTextView = null;
  }
}
