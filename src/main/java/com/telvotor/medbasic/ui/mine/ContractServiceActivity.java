/*
 * Shows the family doctor service contract. The body text comes from an asset file, and the second
 * and third party lines are filled from stored preferences: the family member names and the
 * community name. initView then asks MinePresenter for the family doctor of the stored person id
 * and shows a loading dialog. The presenter answers through getFamilyDoctorSuccess, which adds the
 * doctor's name to the first party line, or through failed, which shows the reason. Both callbacks
 * dismiss the loading dialog.
 */
package com.telvotor.medbasic.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyDoctorView;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class ContractServiceActivity extends BaseActivity implements FamilyDoctorView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.textView_first_party)
    TextView mFirstPartyTextView;
    @InjectView(R.id.textView_second_party)
    TextView mSecondPartyTextView;
    @InjectView(R.id.textView_third_party)
    TextView mThirdPartyTextView;
    @InjectView(R.id.textView_content)
    TextView mContentTextView;

    MinePresenter minePresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_contract_service);
    }

    @Override
    public void initView() {
        // The presenter is created before the request below and is given this activity as the
        // FamilyDoctorView that receives the result.
        minePresenter = new MinePresenter(this);
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.mine_sign_service));
        mContentTextView.setText(AssetsUtils.getFromAssets(this, "contract_service.txt"));
        // The party lines are filled from local data first. The first party line only gets the
        // doctor's name once the presenter answers.
        initOperation();

        minePresenter.getFamilyDoctor(GuidePreferences.loadPersonId(this));
        showLoadingDialog();
    }

    private void initOperation() {
        // Until the doctor arrives, this line shows only its label.
        mFirstPartyTextView.setText("" + this.getResources().getString(R.string.contract_service_first_party));
        mSecondPartyTextView.setText(this.getResources().getString(R.string.contract_service_second_party) + getAllFamilyPersons());
        mThirdPartyTextView.setText(this.getResources().getString(R.string.contract_service_third_party) + GuidePreferences.loadCommunity(mContext).getCommunityName());
    }

    @Override
    public void setListener() {
    }

    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getFamilyDoctorSuccess(Doctor doctor, int status, String teamName) {
        disMissLoadingDialog();
        // Replaces the label-only text set in initOperation with the label plus the doctor's
        // member name. status and teamName are not used on this screen.
        mFirstPartyTextView.setText(this.getResources().getString(R.string.contract_service_first_party) + doctor.getFamilyDoctorMemberName());
    }

    @Override
    public void buttonClickSuccess() {
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    /**
     * Joins the stored family member names with a full-width comma and no trailing separator. For
     * example, names A, B and C give "A，B，C", and an empty list gives an empty string.
     */
    private String getAllFamilyPersons() {
        StringBuffer stringBuffer = new StringBuffer();
        List<PersonalInfo> persons = GuidePreferences.loadFamilyPersons(mContext);
        for (int i = 0; i < persons.size(); i++) {
            PersonalInfo person = persons.get(i);
            // The last name is appended without a separator, which keeps a comma off the end.
            if (i == persons.size() - 1) {
                stringBuffer.append(person.getName());
            } else {
                stringBuffer.append(person.getName() + "，");
            }
        }
        return stringBuffer.toString();
    }
}
