/*
 * Shows the signed-in person's family doctor, or an empty layout when there is none. Each onResume
 * reads the stored doctor id and, if one is set, asks MinePresenter for the doctor by person id
 * while a loading dialog shows. The presenter answers through getFamilyDoctorSuccess or failed,
 * and both dismiss that dialog. On success the doctor is kept in a field and initDoctorData fills
 * the detail views. The action button confirms through a PromptDialog, sends the button's method
 * and parameters to the presenter, and buttonClickSuccess then reloads the doctor. initView must
 * create minePresenter and doctorData before onResume or any callback uses them.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.DetailButton;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.health.doctor.DoctorData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyDoctorView;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.ClickShowMoreLayout;
import com.telvotor.medbasic.widget.RoundImageView;
import com.telvotor.medbasic.widget.dialog.PromptDialog;

/**
 * 我的家庭医生
 */

public class FamilyDoctorActivity extends BaseActivity implements FamilyDoctorView {

    /**
     * Latest doctor from getFamilyDoctorSuccess, possibly null; the button case in onClick reads
     * it, and only initDoctorData makes that button visible, which it does for a non-null doctor
     * with a DetailButton.
     */
    Doctor doctor;
    /**
     * Supplies the code-to-text lists that ListUtils.getTextByValue uses for contract status, sex
     * and aptitude.
     */
    DoctorData doctorData;

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.imageView_right)
    ImageView mRightImageView;
    @InjectView(R.id.layout_data_none)
    View mNoDataLayout;
    @InjectView(R.id.layout_family_doctor)
    View mFamilyDoctorLayout;
    @InjectView(R.id.textView_contract_status)
    TextView mContractStatusTextView;
    @InjectView(R.id.roundImageView_doctor)
    RoundImageView mDoctorRoundImageView;
    @InjectView(R.id.textView_name)
    TextView mNameTextView;
    @InjectView(R.id.textView_sex)
    TextView mSexTextView;
    @InjectView(R.id.textView_number)
    TextView mNumberTextView;
    @InjectView(R.id.textView_doctor_type_name)
    TextView mDoctorTypeNameTextView;
    @InjectView(R.id.textView_phone)
    TextView mPhoneTextView;
    @InjectView(R.id.textView_possess_qualification)
    TextView mQualificationTextView;
    @InjectView(R.id.textView_score)
    TextView mScoreTextView;
    @InjectView(R.id.textView_signed)
    TextView mSignedTextView;
    @InjectView(R.id.textView_introduction)
    ClickShowMoreLayout mIntroductionTextView;
    @InjectView(R.id.textView_assess)
    TextView mAssessTextView;
    @InjectView(R.id.button)
    Button mButton;
    /**
     * Built with this activity as its view, so results arrive through the FamilyDoctorView
     * callbacks below.
     */
    MinePresenter minePresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_my_family_doctor);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightImageView.setVisibility(View.VISIBLE);
        mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.all_add));
        // The action button stays hidden until initDoctorData decides whether this user may see
        // it.
        mButton.setVisibility(View.GONE);
        mTitleTextView.setText(getString(R.string.home_family_doctor_communicate_title));
        minePresenter = new MinePresenter(this);
        doctorData = new DoctorData(this);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The stored doctor id only decides whether to fetch; null or 0 means no doctor, and the
        // request itself is made by person id.
        Integer doctorId = GuidePreferences.loadDoctorId(this);
        if (doctorId == null || doctorId == 0) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mFamilyDoctorLayout.setVisibility(View.GONE);
        } else {
            minePresenter.getFamilyDoctor(GuidePreferences.loadPersonId(this));
            // This dialog is dismissed in getFamilyDoctorSuccess or failed.
            showLoadingDialog();
        }
    }

    /**
     * These four ids match the listeners attached by the injector; layout_right opens the doctor
     * teams screen.
     */
    @OnClick({R.id.layout_left, R.id.layout_right, R.id.button_evaluate, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                startActivity(new Intent(mContext, FamilyDoctorTeamsActivity.class));
                break;
            case R.id.button_evaluate:
                showToast(R.string.all_develop);
                break;
            case R.id.button:
                // The parameters are turned into a JSON string with Gson and parsed back with
                // fastjson, so the presenter receives a JSONObject whatever type getPar returns.
                Gson gson = new Gson();
                String json = gson.toJson(doctor.getDetailButton().getPar());
                // Built once when the dialog opens and final so the confirm listener can capture
                // it.
                final JSONObject object = JSONObject.parseObject(json);
                new PromptDialog(this)
                        .builder()
                        .setTitle("是否确定" + doctor.getDetailButton().getText() + '?')
                        .setLeftButton()
                        .setRightButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The method name comes from the doctor's DetailButton data; on
                                // success buttonClickSuccess reloads the doctor.
                                minePresenter.buttonClick(doctor.getDetailButton().getMethod(), object);
                                showLoadingDialog();
                            }
                        }).show();
                break;
        }
    }

    @Override
    public void getFamilyDoctorSuccess(Doctor doctor, int status, String teamName) {
        disMissLoadingDialog();
        this.doctor = doctor;
        // A null doctor switches to the empty layout, but the contract status line is still set
        // from status below.
        if (doctor == null) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mFamilyDoctorLayout.setVisibility(View.GONE);
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            mFamilyDoctorLayout.setVisibility(View.VISIBLE);
            initDoctorData();
        }
        // The int status is turned into a String to match the values in the contract status list.
        mContractStatusTextView.setText(ListUtils.getTextByValue(doctorData.getContractStatusList(), String.valueOf(status)));
    }

    @Override
    public void buttonClickSuccess() {
        // No new loading dialog is shown; the one opened on confirm stays up until this reload
        // reaches getFamilyDoctorSuccess or failed.
        minePresenter.getFamilyDoctor(GuidePreferences.loadPersonId(this));
    }

    @Override
    public void failed(String message) {
        // Handles failures of both the doctor load and the button request.
        disMissLoadingDialog();
        showToast(message);
    }

    private void initDoctorData() {
        // The portrait path is appended to MedApplication.applicationIP; all_head shows while
        // loading and when the load fails.
        Glide.with(this)
                .load(MedApplication.applicationIP + doctor.getPortrait())
                .placeholder(R.drawable.all_head)
                .error(R.drawable.all_head)
                .into(mDoctorRoundImageView);
        mNameTextView.setText(doctor.getFamilyDoctorMemberName());
        // Sex and aptitude codes are turned into strings and looked up in doctorData's lists for
        // their display text.
        mSexTextView.setText(ListUtils.getTextByValue(doctorData.getFamilyDoctorMemberSexList(), String.valueOf(doctor.getFamilyDoctorMemberSex())));
        // Adding "" makes the argument a String, so setText takes the CharSequence overload.
        mNumberTextView.setText(doctor.getFamilyDoctorMemberNumber() + "");
        mDoctorTypeNameTextView.setText(doctor.getFamilyDoctorMemberTitle());
        mPhoneTextView.setText(doctor.getFamilyDoctorMemberContactNumber());
        mQualificationTextView.setText(ListUtils.getTextByValue(doctorData.getFamilyDoctorMemberAptitudeList(), String.valueOf(doctor.getFamilyDoctorMemberAptitude())));
        // Score and signed count get the units 分 (points) and 人 (people) appended.
        mScoreTextView.setText(doctor.getFamilyDoctorMemberScore() + "分");
        mSignedTextView.setText(doctor.getContractCount() + "人");
        mIntroductionTextView.setText(doctor.getFamilyDoctorMemberIntroduction());
        mAssessTextView.setText(doctor.getFamilyDoctorMemberEvaluation());

        // The button shows only when the doctor has a DetailButton and the user is a householder;
        // otherwise it is hidden and the label is left unset.
        if (doctor.getDetailButton() == null || !MedApplication.isHouseHolder) {
            mButton.setVisibility(View.GONE);
            return;
        }
        DetailButton detailButton = doctor.getDetailButton();
        mButton.setVisibility(View.VISIBLE);
        mButton.setText(detailButton.getText());
    }
}
