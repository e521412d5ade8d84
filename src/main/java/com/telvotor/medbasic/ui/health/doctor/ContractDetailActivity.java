/*
 * Shows the family-doctor service contract for one doctor and sends the sign request. initView
 * reads the doctor from the launching Intent, loads the contract text from assets and fills in the
 * three parties from the doctor and from GuidePreferences. The selected state of the protocol
 * image is the agreement flag: the protocol row toggles it, and the sign button does nothing
 * unless it is set. A sign request goes through HealthPresenter, which answers through
 * contractServiceSuccess or failed; both close the loading dialog, and success also writes the new
 * family info and the contracted flag to preferences before leaving.
 */
package com.telvotor.medbasic.ui.health.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.ContractServiceView;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

/**
 * 家庭医生签约详情
 */
public class ContractDetailActivity extends BaseActivity implements ContractServiceView {

  /**
   * Created in initView with this activity as its view, so its results come back through the
   * ContractServiceView callbacks below.
   */
  HealthPresenter healthPresenter;
  @InjectView(R.id.layout_left) LinearLayout mLeftLayout;
  @InjectView(R.id.textView_title) TextView mTitleTextView;

  @InjectView(R.id.layout_right) LinearLayout mRightLayout;
  @InjectView(R.id.textView_content) TextView mContentTextView;
  @InjectView(R.id.textView_first_party) TextView mFirstPartyTextView;
  @InjectView(R.id.textView_second_party) TextView mSecondPartyTextView;
  @InjectView(R.id.textView_third_party) TextView mThirdPartyTextView;
  @InjectView(R.id.imageView_service_protocol) ImageView mServiceProtocolImageView;
  @InjectView(R.id.button) Button mSignButton;

  Doctor doctor;
  PersonalInfo personalInfo;

  @Override
  public void setView() {
    setContentView(R.layout.activity_contract_detail);
  }

  @Override
  public void initView() {
    mLeftLayout.setVisibility(View.VISIBLE);
    mTitleTextView.setText(getString(R.string.mine_sign_service));
    mSignButton.setText(getString(R.string.contract_service_agree_sign));
    // FamilyDoctorsActivity puts the chosen Doctor under this key as a Serializable extra.
    this.doctor = (Doctor) getIntent().getSerializableExtra("doctor");
    this.personalInfo = GuidePreferences.loadPersonalInfo(this);
    healthPresenter = new HealthPresenter(this);
    // The contract body is the text file from the app's assets, not data from the doctor.
    mContentTextView.setText(AssetsUtils.getFromAssets(this, "contract_service.txt"));
    // Agreement starts out checked, so the sign button works until the user unticks the protocol.
    mServiceProtocolImageView.setSelected(true);
    // Without a doctor extra the three party lines keep their layout text.
    if (doctor != null) {
      initOperation();
    }
  }

  // 填写签约信息
  private void initOperation() {
    // Each party line is a label string followed by a value: the doctor's member name, the joined
    // family member names, and the stored community name.
    mFirstPartyTextView.setText(getResources().getString(R.string.contract_service_first_party) + doctor.getFamilyDoctorMemberName());
    mSecondPartyTextView.setText(getResources().getString(R.string.contract_service_second_party) + getAllFamilyPersons());
    mThirdPartyTextView.setText(getResources().getString(R.string.contract_service_third_party) + GuidePreferences.loadCommunity(mContext).getCommunityName());
  }

  @Override
  public void setListener() {
  }

  @OnClick({R.id.layout_left, R.id.layout_service_protocol, R.id.button}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_service_protocol:
        // Flips the selected state, which is the only record of whether the user agrees.
        if (mServiceProtocolImageView.isSelected()) {
          mServiceProtocolImageView.setSelected(false);
        } else {
          mServiceProtocolImageView.setSelected(true);
        }
        break;
      case R.id.layout_left:
        onBackPressed();
        break;
      case R.id.button:
        // With the protocol unticked the click is ignored and no message is shown.
        if (!mServiceProtocolImageView.isSelected()) {
          break;
        }
        // The doctor id and the stored family id are sent together; FamilyDoctorsActivity only
        // opens this screen when that family id is not 0.
        healthPresenter.contractApply(doctor.getDoctorId(), GuidePreferences.loadFamilyId(this));
        // Both callbacks below dismiss this dialog, whichever way the request ends.
        showLoadingDialog();
        break;
      default:
        break;
    }
  }

  @Override
  public void contractServiceSuccess(String familyInfo) {
    disMissLoadingDialog();
    showToast(R.string.contract_service_sign_apply);
    // The family info string from the presenter is stored as it arrives, and FamilyDoctorsActivity
    // reloads it in onResume after this screen closes.
    GuidePreferences.saveFamilyInfo(mContext, familyInfo);
    // Personal info is read again from preferences, marked as contracted and written back as Gson
    // JSON.
    PersonalInfo personalInfo = GuidePreferences.loadPersonalInfo(this);
    personalInfo.setDoctorContracted(true);
    GuidePreferences.savePersonalInfo(this, new Gson().toJson(personalInfo));
    onBackPressed();
  }

  @Override
  public void failed(String failReason) {
    disMissLoadingDialog();
    showToast(failReason);
  }

  /**
   * Joins the names of all stored family members with a full-width comma and no trailing
   * separator, so names A, B and C give "A，B，C", one name gives just that name, and an empty list
   * gives an empty string.
   */
  private String getAllFamilyPersons() {
    StringBuffer stringBuffer = new StringBuffer();
    List<PersonalInfo> personalInfoList = GuidePreferences.loadFamilyPersons(mContext);
    for (int i = 0; i < personalInfoList.size(); i++) {
      PersonalInfo personalInfo = personalInfoList.get(i);
      if (i == (personalInfoList.size() - 1)) {
        stringBuffer.append(personalInfo.getName());
      } else {
        stringBuffer.append(personalInfo.getName() + "，");
      }
    }
    return stringBuffer.toString();
  }
}
