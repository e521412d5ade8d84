/*
 * Shows the current person's basic personal details, read from stored preferences, in a
 * pull-to-refresh screen. The first time the page is both prepared and visible, lazyLoad asks the
 * refresh layout to refresh. The refresh listener then waits half a second, reveals the info
 * container and fills every text view from the stored record. Coded fields become display text by
 * looking up their value in option lists from PersonalInfoData, while free-text fields are set as
 * stored. A pull does not reload the record: personalInfo is assigned only in initView, so each
 * refresh redraws the same data.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

public class BasicInfoFragment extends BasePagerFragment {
    /**
     * Set near the end of initView, so lazyLoad cannot start a refresh before the header, stored
     * record and option lists are in place.
     */
    boolean isPrepared;
    /**
     * Limits the automatic refresh to one per fragment instance.
     */
    boolean mHasLoadedOnce;
    View mRootView = null;
    /**
     * When it is null, the refresh listener skips both revealing the container and filling the
     * views.
     */
    PersonalInfo personalInfo;
    /**
     * Holds the option lists that turn coded values into display text in initPersonalInfo.
     */
    PersonalInfoData personalInfoData;
    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.layout_personal_info_basic)
    LinearLayout mBasicInfoLayout;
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

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // Keeping the inflated tree means a recreated view returns the same widgets, so the texts
        // already filled in are still set.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_record_basic_info, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        personalInfo = GuidePreferences.loadCurrentPersonInfo(getActivity());
        personalInfoData = new PersonalInfoData(getActivity());
        // The custom header is installed before isPrepared is set, so it is in place for the first
        // automatic refresh.
        URefreshHeader uRefreshHeader = new URefreshHeader(getActivity());
        mRefreshLayout.setRefreshHeader(uRefreshHeader);
        isPrepared = true;
        // Called here so a page that is already visible when its views are ready still loads. If
        // the page is not yet visible, a later lazyLoad call must start the load.
        lazyLoad();
    }

	@Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {

            @Override
            public void onRefresh() {
                // The data is already in memory, so the 500 ms delay is the only time the refresh
                // indicator shows before refreshComplete ends it.
                mRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        // With no stored person, the layout keeps its inflated state and no field
                        // is filled, but the refresh still ends.
                        if (personalInfo != null) {
                            mBasicInfoLayout.setVisibility(View.VISIBLE);
                            initPersonalInfo();
                        }
                        mRefreshLayout.refreshComplete();
                    }
                }, 500);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (!mHasLoadedOnce) {
                mHasLoadedOnce = true;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    private void initPersonalInfo() {
        mNameTextView.setText(personalInfo.getName());
        // Sex is converted with String.valueOf before the lookup, while the other coded fields are
        // passed to getTextByValue exactly as their getters return them.
        mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(personalInfo.getSex())));
        // Only the birth date goes through DateUtils.formatDate; the work start date further down
        // is shown exactly as stored.
        mBirthdayTextView.setText(DateUtils.formatDate(personalInfo.getDateOfBirth()));
        mEthnicityTextView.setText(ListUtils.getTextByValue(personalInfoData.getEthnicityList(), personalInfo.getEthnicity()));
        mCertificateTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCertificateList(), personalInfo.getTypeOfCertificate()));
        mCertificateTNumberTextView.setText(personalInfo.getNumberOfCertificate());
        mRelationshipTextView.setText(ListUtils.getTextByValue(personalInfoData.getRelationshipHouseholderList(), personalInfo.getRelationshipHouseholder()));
        mResidenceTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getResidenceList(), personalInfo.getTypeOfResidence()));
        // Without an address, nothing is written, so the address view keeps whatever text it
        // already had.
        if (personalInfo.getAddress() != null)
            mResidenceAddressTextView.setText(personalInfo.getAddress().getFullText());
        mMobileNumberTextView.setText(personalInfo.getMobileNumber());
        mMarticalStatusTextView.setText(ListUtils.getTextByValue(personalInfoData.getMaritalList(), personalInfo.getMaritalStatus()));
        mProfessionTextView.setText(ListUtils.getTextByValue(personalInfoData.getProfessionList(), personalInfo.getProfession()));
        mCivilizationDegreeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCivilizationList(), personalInfo.getCivilizationDegree()));
        mWorkOrganizationTextView.setText(personalInfo.getWorkOrganization());
        mWorkDateTextView.setText(personalInfo.getStartDateOfWork());
        // Like the other coded fields, the blood type text is whatever getTextByValue returns for
        // the stored value against the blood-type option list.
        mBooldTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getBloodTypeList(), personalInfo.getABOBloodType()));
        mMedicalInsuranceTextView.setText(ListUtils.getTextByValue(personalInfoData.getMedBasicInsuranceList(), personalInfo.getMedicalInsurance()));
        mSocialInsuranceNumberTextView.setText(personalInfo.getSocialInsuranceNumber());
        mContactNameTextView.setText(personalInfo.getContactName());
        mContactTelephoneNumberTextView.setText(personalInfo.getContactTelephoneNumber());
        mEmailAddressTextView.setText(personalInfo.getEmailAdress());
        mTelephoneNumberTextView.setText(personalInfo.getTelephoneNumber());
    }
}
