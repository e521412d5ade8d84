/*
 * Binds the basic-info fragment's refresh layout, its info container and twenty-two text views to
 * views found by id in a given source, and clears all twenty-four fields on reset. Each lookup
 * uses the finder's required-view search, which raises an error naming the described field when
 * the id is absent. A layout missing any of these ids therefore fails at binding time rather than
 * later, when a field is first written. Each found view is cast to the field's declared type, so
 * an id that points at another kind of view fails with a class cast error.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.project.universal.RefreshLayout;

public class BasicInfoFragment$$ViewInjector {
  /**
   * The single local view is reused for every lookup, and only the cast result stored in the
   * target field is kept.
   */
  public static void inject(ButterKnife.Finder finder, final BasicInfoFragment target, Object source) {
    View view;
    // The description string is used only in the error message, so it can differ from the id name
    // without changing which view is found.
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) view;
    // This is the container whose visibility the fragment switches on once a stored person record
    // is present.
    view = finder.findRequiredView(source, R.id.layout_personal_info_basic, "field 'mBasicInfoLayout'");
    target.mBasicInfoLayout = (LinearLayout) view;
    // Each remaining lookup fills one text view for one displayed personal field, in the same
    // order as the fragment's declarations. No lookup depends on another, so their order could
    // change freely.
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_sex, "field 'mSexTextView'");
    target.mSexTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_birthday, "field 'mBirthdayTextView'");
    target.mBirthdayTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ethnicity, "field 'mEthnicityTextView'");
    target.mEthnicityTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_certificate_type, "field 'mCertificateTypeTextView'");
    target.mCertificateTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_certificate_number, "field 'mCertificateTNumberTextView'");
    target.mCertificateTNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_relationship, "field 'mRelationshipTextView'");
    target.mRelationshipTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_residence_type, "field 'mResidenceTypeTextView'");
    target.mResidenceTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_residence_address, "field 'mResidenceAddressTextView'");
    target.mResidenceAddressTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_mobile_number, "field 'mMobileNumberTextView'");
    target.mMobileNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_marital_status, "field 'mMarticalStatusTextView'");
    target.mMarticalStatusTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_profession, "field 'mProfessionTextView'");
    target.mProfessionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_civilization_degree, "field 'mCivilizationDegreeTextView'");
    target.mCivilizationDegreeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_work_organization, "field 'mWorkOrganizationTextView'");
    target.mWorkOrganizationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_work_date, "field 'mWorkDateTextView'");
    target.mWorkDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_type, "field 'mBooldTypeTextView'");
    target.mBooldTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_medical_insurance, "field 'mMedicalInsuranceTextView'");
    target.mMedicalInsuranceTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_social_insurance_number, "field 'mSocialInsuranceNumberTextView'");
    target.mSocialInsuranceNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_contact_name, "field 'mContactNameTextView'");
    target.mContactNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_contact_telephone_number, "field 'mContactTelephoneNumberTextView'");
    target.mContactTelephoneNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_email_address, "field 'mEmailAddressTextView'");
    target.mEmailAddressTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_telephone_number, "field 'mTelephoneNumberTextView'");
    target.mTelephoneNumberTextView = (TextView) view;
  }

  /**
   * Nulls every field that inject set, one for one. Any use of these fields after this point
   * throws a NullPointerException until inject runs again, so the fragment must not touch its
   * views between reset and the next inject.
   */
  public static void reset(BasicInfoFragment target) {
    target.mRefreshLayout = null;
    target.mBasicInfoLayout = null;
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
  }
}
