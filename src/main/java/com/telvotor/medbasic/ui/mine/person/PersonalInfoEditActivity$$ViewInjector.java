/*
 * Looks up every view of the personal-info edit screen in a source object and stores each one in
 * the matching field of PersonalInfoEditActivity. For the buttons and rows the activity reacts to,
 * it also attaches a click listener that passes the clicked view to the activity's single onClick
 * method. inject needs the activity's content view to be set already, because every lookup is
 * required and fails when its id is absent. reset undoes only the field assignments by setting
 * each bound field back to null; the listeners stay on their views.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.RoundImageView;

/**
 * ButterKnife locates this class by the target class name plus the $$ViewInjector suffix and calls
 * its static methods. The activity therefore must keep each bound field non-private and keep a
 * public onClick(View) method, because this code writes and calls them directly.
 */
public class PersonalInfoEditActivity$$ViewInjector {
    /**
     * The finder hides what kind of object source is, so the same lookups work for any container
     * ButterKnife supports. target is final because the anonymous listeners below capture it.
     */
    public static void inject(ButterKnife.Finder finder, final PersonalInfoEditActivity target, Object source) {
        // This one local is reused for every lookup. Each assignment replaces the previous view,
        // which has already been stored or given its listener by then.
        View view;
        // findRequiredView throws when no view with this id exists in source, and the quoted text
        // names the field in that error. mLayout is declared as a plain View, so no cast is
        // needed; the activity uses it as the parent for pickers and the anchor for the photo
        // menu.
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.mLayout = view;
        // The description names both a field and a method because this single lookup both fills
        // mLeftLayout and wires the back action.
        view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
        // The cast fails with ClassCastException if the layout declares this id on something other
        // than a LinearLayout. The same holds for every cast below.
        target.mLeftLayout = (LinearLayout)view;
        // Every listener in this method forwards to the same target.onClick. The activity tells
        // the sources apart only by the clicked view's id, so an id wired here must also have a
        // case there, or the tap does nothing.
        view.setOnClickListener(
                new View.OnClickListener() {
                    // The anonymous listener holds a reference to target, so the activity stays
                    // reachable from this view for as long as the listener is attached.
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        // The clicked view is passed through unchanged, which is what the
                        // activity's switch on getId depends on.
                        target.onClick(p0);
                    }
                }
        );
        // The title text is filled in later by initView; only the reference is taken here.
        view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        target.mTitleTextView = (TextView)view;
        // The right-hand layout is the save action. Its click runs the validation and save chain
        // in the activity.
        view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
        target.mRightLayout = (LinearLayout)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // This text view carries the save label set in initView; taps go to mRightLayout, not to
        // this view.
        view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
        target.mRightTextView = (TextView)view;
        // The custom RoundImageView is the target for the portrait load and for the cropped bitmap
        // after a photo is picked.
        view = finder.findRequiredView(source, R.id.roundImageView_head_edit, "field 'mHeadRoundEditImageView'");
        target.mHeadRoundEditImageView = (RoundImageView)view;
        view = finder.findRequiredView(source, R.id.textView_username, "field 'mUserNameTextView'");
        target.mUserNameTextView = (TextView)view;
        // The two tab buttons are both stored and wired. The activity changes their selected state
        // to show which section is active.
        view = finder.findRequiredView(source, R.id.button_personal_info_basic, "field 'mPersonalInfoBasicButton' and method 'onClick'");
        target.mPersonalInfoBasicButton = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // Tapping the second tab only opens it for an existing person whose health record has
        // loaded; otherwise the activity shows a toast or re-requests the record.
        view = finder.findRequiredView(source, R.id.button_personal_info_more, "field 'mPersonalInfoMoreButton' and method 'onClick'");
        target.mPersonalInfoMoreButton = (Button)view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // These two section containers are shown and hidden in turn by the activity's setSelected.
        view = finder.findRequiredView(source, R.id.layout_personal_info_basic, "field 'mPersonalInfoBasicLayout'");
        target.mPersonalInfoBasicLayout = (LinearLayout)view;
        view = finder.findRequiredView(source, R.id.layout_personal_info_more, "field 'mPersonalInfoMoreLayout'");
        target.mPersonalInfoMoreLayout = (LinearLayout)view;
        // The TextViews bound from here on each display one value and get no listener. Taps on a
        // value are handled through the matching layout_* row wired further down.
        view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
        target.mNameTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_sex, "field 'mSexTextView'");
        target.mSexTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_birthday, "field 'mBirthdayTextView'");
        target.mBirthdayTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_ethnicity, "field 'mEthnicityTextView'");
        target.mEthnicityTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_certificate_type, "field 'mCertificateTypeTextView'");
        target.mCertificateTypeTextView = (TextView)view;
        // The field keeps the name mCertificateTNumberTextView as the activity declares it; the id
        // and the field must agree for the assignment to compile.
        view = finder.findRequiredView(source, R.id.textView_certificate_number, "field 'mCertificateTNumberTextView'");
        target.mCertificateTNumberTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_relationship, "field 'mRelationshipTextView'");
        target.mRelationshipTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_residence_type, "field 'mResidenceTypeTextView'");
        target.mResidenceTypeTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_residence_address, "field 'mResidenceAddressTextView'");
        target.mResidenceAddressTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_mobile_number, "field 'mMobileNumberTextView'");
        target.mMobileNumberTextView = (TextView)view;
        // The field name mMarticalStatusTextView must match the activity's declaration exactly,
        // since this code assigns it directly.
        view = finder.findRequiredView(source, R.id.textView_marital_status, "field 'mMarticalStatusTextView'");
        target.mMarticalStatusTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_profession, "field 'mProfessionTextView'");
        target.mProfessionTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_civilization_degree, "field 'mCivilizationDegreeTextView'");
        target.mCivilizationDegreeTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_work_organization, "field 'mWorkOrganizationTextView'");
        target.mWorkOrganizationTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_work_date, "field 'mWorkDateTextView'");
        target.mWorkDateTextView = (TextView)view;
        // Like mMarticalStatusTextView above, mBooldTypeTextView must match the activity field
        // name exactly.
        view = finder.findRequiredView(source, R.id.textView_blood_type, "field 'mBooldTypeTextView'");
        target.mBooldTypeTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_medical_insurance, "field 'mMedicalInsuranceTextView'");
        target.mMedicalInsuranceTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_social_insurance_number, "field 'mSocialInsuranceNumberTextView'");
        target.mSocialInsuranceNumberTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_contact_name, "field 'mContactNameTextView'");
        target.mContactNameTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_contact_telephone_number, "field 'mContactTelephoneNumberTextView'");
        target.mContactTelephoneNumberTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_email_address, "field 'mEmailAddressTextView'");
        target.mEmailAddressTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_telephone_number, "field 'mTelephoneNumberTextView'");
        target.mTelephoneNumberTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_important_title, "field 'mImportantTextView'");
        target.mImportantTextView = (TextView)view;
        // The fields from body height onward belong to the health section and stay empty on screen
        // until the activity receives the health record and fills them.
        view = finder.findRequiredView(source, R.id.textView_body_height, "field 'mBodyHeightTextView'");
        target.mBodyHeightTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_body_weight, "field 'mBodyWeightTextView'");
        target.mBodyWeightTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_heart_rate, "field 'mHeartRateTextView'");
        target.mHeartRateTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
        target.mSystolicPressureTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
        target.mDiastolicPressureTextView = (TextView)view;
        // This field keeps the name mSendHandSmokeTextView although the id says second_hand_smoke;
        // the id decides which view is found.
        view = finder.findRequiredView(source, R.id.textView_second_hand_smoke, "field 'mSendHandSmokeTextView'");
        target.mSendHandSmokeTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_smoke_status, "field 'mSmokeStatusTextView'");
        target.mSmokeStatusTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_drink_wine, "field 'mDrinkWineTextView'");
        target.mDrinkWineTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_drinking_frequency, "field 'mDrinkingFrequencyTextView'");
        target.mDrinkingFrequencyTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_body_dietary_rationality, "field 'mBodyDietaryRationlityTextView'");
        target.mBodyDietaryRationlityTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_sleep_condition, "field 'mSleepConditionTextView'");
        target.mSleepConditionTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_body_activity, "field 'mBodyActivityTextView'");
        target.mBodyActivityTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_body_activity_strength, "field 'mBodyActivityStrengthTextView'");
        target.mBodyActivityStrengthTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_motor_functional_status, "field 'mMotorFunctionalStatusTextView'");
        target.mMotorFunctionalStatusTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_following_status, "field 'mFollowingStatusTextView'");
        target.mFollowingStatusTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_talk, "field 'mTalkTextView'");
        target.mTalkTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_feel_pressure, "field 'mFeelPressureTextView'");
        target.mFeelPressureTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_mental_state, "field 'mMentalStateTextView'");
        target.mMentalStateTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_make_measures, "field 'mMakeMeasuresTextView'");
        target.mMakeMeasuresTextView = (TextView)view;
        view = finder.findRequiredView(source, R.id.textView_need_service, "field 'mNeedServiceTextView'");
        target.mNeedServiceTextView = (TextView)view;
        // The description mentions only a method, so the view is looked up just to attach the
        // listener and is not stored anywhere. reset has nothing to clear for ids like this one.
        view = finder.findRequiredView(source, R.id.layout_personal_head, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The rows wired from here on open either a picker dialog or a separate editing screen,
        // chosen by the activity's case for this id.
        view = finder.findRequiredView(source, R.id.layout_name, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_sex, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The birthday row opens a date picker in the activity rather than a list picker.
        view = finder.findRequiredView(source, R.id.layout_birthday, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_ethnicity, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_certificate_type, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_certificate_number, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_relationship, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_residence_type, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The address row leads to a separate address editor whose result replaces the activity's
        // Address object.
        view = finder.findRequiredView(source, R.id.layout_residence_address, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The mobile row leads to its own change screen, and a returned number sets the activity's
        // flag that triggers the confirmation dialog on save.
        view = finder.findRequiredView(source, R.id.layout_mobile_number, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_marital_status, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_profession, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_civilization_degree, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The row id says work_unit while the text it updates is textView_work_organization. The
        // pairing lives only in the activity's onClick and onActivityResult cases.
        view = finder.findRequiredView(source, R.id.layout_work_unit, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_work_date, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_blood_type, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The id layout_medicare_insurance pairs with textView_medical_insurance; both names must
        // stay as they are for the activity's cases to match.
        view = finder.findRequiredView(source, R.id.layout_medicare_insurance, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // layout_social_number feeds the text bound as textView_social_insurance_number.
        view = finder.findRequiredView(source, R.id.layout_social_number, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_contact_name, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // layout_contact_phone feeds textView_contact_telephone_number.
        view = finder.findRequiredView(source, R.id.layout_contact_phone, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_email_address, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // layout_telephone feeds textView_telephone_number.
        view = finder.findRequiredView(source, R.id.layout_telephone, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The health rows from here on are handled by code that reads the activity's health
        // record. The activity only opens their section once that record exists.
        view = finder.findRequiredView(source, R.id.layout_body_height, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_body_weight, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_heart_rate, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The pressure and heart-rate rows open a string picker, and the activity parses the
        // number in front of the first space.
        view = finder.findRequiredView(source, R.id.layout_systolic_pressure, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_diastolic_pressure, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_second_hand_smoke, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_smoke_status, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_drink_wine, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_drinking_frequency, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_body_dietary_rationality, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_sleep_condition, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // The physical-activity row, and the rows for following status, measures and needed
        // services, open a multi-choice dialog instead of a single-value picker.
        view = finder.findRequiredView(source, R.id.layout_body_activity, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_body_activity_strength, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_motor_functional_status, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_following_status, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_talk, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_feel_pressure, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_mental_state, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        view = finder.findRequiredView(source, R.id.layout_make_measures, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
        // This is the last wired row. Its id, like every other id wired above, also appears in the
        // @OnClick list on the activity's onClick.
        view = finder.findRequiredView(source, R.id.layout_need_service, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(

                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                }
        );
    }

    /**
     * Clears every field that inject assigned, so the target no longer holds its views. Click
     * listeners are not removed here and keep their reference to target.
     */
    public static void reset(PersonalInfoEditActivity target) {
        // Setting the fields to null in any order is enough, since nothing here reads them back.
        target.mLayout = null;
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mRightLayout = null;
        target.mRightTextView = null;
        target.mHeadRoundEditImageView = null;
        target.mUserNameTextView = null;
        target.mPersonalInfoBasicButton = null;
        target.mPersonalInfoMoreButton = null;
        target.mPersonalInfoBasicLayout = null;
        target.mPersonalInfoMoreLayout = null;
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
        target.mImportantTextView = null;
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
        // The last field cleared is mNeedServiceTextView. Rows that were wired only for clicks
        // have no field, so there is nothing to clear for them.
        target.mNeedServiceTextView = null;
    }
}
