/*
 * Runs the phone-based sign-up screen, which collects name, sex, ID number, phone, SMS code and
 * password. The get-code click checks the phone and asks UserPresenter for a code. The presenter
 * answers through the RegisterView callbacks: sendVerificationCodeSuccess stores the returned
 * VerificationCode and starts a 60-second countdown on the button, and failed shows the reason.
 * Registering needs that stored code object, the same phone it was requested for, and the
 * agreement image selected. On registerSuccess the returned user and family data are written to
 * GuidePreferences before MainActivity opens.
 */
package com.telvotor.medbasic.ui.guide;

import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.VerificationCode;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.RegisterView;
import com.telvotor.medbasic.ui.main.MainActivity;
import com.telvotor.medbasic.util.CheckUtils;
import com.telvotor.medbasic.util.JEventUtils;

public class RegisterActivity extends BaseActivity implements RegisterView{


    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.editText_name)
    EditText mNameEditText;
    @InjectView(R.id.editText_id_number)
    EditText mIdNumberEditText;
    @InjectView(R.id.editText_phone)
    EditText mPhoneEditText;
    @InjectView(R.id.editText_code)
    EditText mCodeEditText;
    @InjectView(R.id.button_get_code)
    Button mGetCodeButton;
    @InjectView(R.id.editText_password)
    EditText mPasswordEditText;
    @InjectView(R.id.button)
    Button mRegisterButton;
    @InjectView(R.id.imageView_register_tip)
    ImageView mTipImageView;
    @InjectView(R.id.imageView_male)
    ImageView mMaleImageView;
    @InjectView(R.id.imageView_female)
    ImageView mFemaleImageView;
    /**
     * Built in initView and cancelled in onDestroy, so its callbacks do not keep changing the
     * button after the screen is gone.
     */
    TimeCount timeCount;

    /**
     * Created with this activity as its RegisterView, so its results come back through the
     * callback methods below.
     */
    UserPresenter userPresenter;

    //验证码
    VerificationCode verificationCode;
    /**
     * 0 means no choice yet and blocks registration; the sex layouts set 1 for male and 2 for
     * female.
     */
    int sex=0;
    /**
     * Phone number the last code request was sent for; it stays null until a request goes to the
     * presenter.
     */
    String editMobile;


    @Override
    public void setView() {
        setContentView(R.layout.activity_register);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.register));
        mRegisterButton.setText(getString(R.string.register));
        // The agreement image starts selected, so the protocol counts as accepted until the user
        // taps it off.
        mTipImageView.setSelected(true);
        userPresenter = new UserPresenter(this);
        // 60000 ms in total with a tick every 1000 ms, giving about sixty one-second button
        // updates.
        timeCount = new TimeCount(60000,1000);
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void onDestroy() {
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    @Override
    public void sendVerificationCodeSuccess(VerificationCode verificationCode) {
        disMissLoadingDialog();
        showToast(R.string.register_get_code_success);
        // Starting the countdown disables the button through onTick, which blocks repeat requests
        // for a minute.
        timeCount.start();
        // The server's object is kept because registration later fills in the typed code and sends
        // this same object.
        this.verificationCode=verificationCode;
    }

    @Override
    public void registerSuccess(String personalInfo, String familyPersons, String familyInfo, String weMartSign) {
        disMissLoadingDialog();
        showToast(R.string.register_success);
        JEventUtils.onRegisterEvent(RegisterActivity.this, "phone", true, null);
        // The reply's personal info is saved twice, as personal info and as the current user.
        GuidePreferences.saveLoginTime(this, System.currentTimeMillis());
        GuidePreferences.savePersonalInfo(RegisterActivity.this, personalInfo);
        GuidePreferences.saveFamilyPersons(RegisterActivity.this, familyPersons);
        GuidePreferences.saveFamilyInfo(RegisterActivity.this, familyInfo);
        GuidePreferences.saveCurrentUserInfo(RegisterActivity.this, personalInfo);
        GuidePreferences.saveWeMartSign(RegisterActivity.this, weMartSign);
        startActivity(new Intent(mContext,MainActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }


    @OnClick({R.id.layout_left,R.id.button_get_code,R.id.layout_male,R.id.layout_female
    ,R.id.imageView_register_tip,R.id.textView_register_tip,R.id.button})
    public void onClick(View view) {
        // Every id bound with a click listener arrives here, so each case must match one of those
        // ids.
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_get_code:
                String mobile=mPhoneEditText.getText().toString().trim();
                if (TextUtils.isEmpty(mobile)) {
                    showToast(R.string.login_phone_hint);
                }else if (!CheckUtils.isMobileNO(mobile)) {
                    showToast(R.string.login_phone_correct);
                }else {
                    // With an empty applicationIP no request is sent; only the toast and countdown
                    // run, and verificationCode and editMobile stay unchanged.
                    if (MedApplication.applicationIP.equals("")) {
                        showToast(R.string.register_get_code_success);
                        timeCount.start();
                    }else {
                        editMobile=mobile;
                        // Clearing the earlier code means registration waits for the reply to this
                        // request rather than using a code sent for another number.
                        verificationCode=null;
                        userPresenter.sendVerificationCode(mobile, 1);
                        // The dialog is dismissed again in sendVerificationCodeSuccess or failed.
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.layout_male:
                // The two icons are kept mutually exclusive, matching the single sex value.
                mMaleImageView.setSelected(true);
                mFemaleImageView.setSelected(false);
                sex=1;
                break;
            case R.id.layout_female:
                mMaleImageView.setSelected(false);
                mFemaleImageView.setSelected(true);
                sex=2;
                break;
            case R.id.imageView_register_tip:
                // Tapping the image flips the agreement flag that registration checks last.
                mTipImageView.setSelected(!mTipImageView.isSelected());
                break;
            case R.id.textView_register_tip:
                startActivity(new Intent(mContext,PlatformProtocolActivity.class));
                break;
            case R.id.button:
                String name=mNameEditText.getText().toString().trim();
                String idNumber=mIdNumberEditText.getText().toString().trim();
                String phone=mPhoneEditText.getText().toString().trim();
                String code=mCodeEditText.getText().toString().trim();
                String password=mPasswordEditText.getText().toString().trim();

                // Checks run in order and only the first failure is shown; for example, a filled
                // name with sex still 0 reports the sex hint even when every other field is empty.
                if (TextUtils.isEmpty(name)) {
                    showToast(R.string.register_name_hint);
                }else if (sex == 0) {
                    showToast(R.string.register_sex_hint);
                }else if (TextUtils.isEmpty(idNumber)) {
                    showToast(R.string.register_id_number_hint);
                }else if (!CheckUtils.isIDNumber(idNumber)) {
                    showToast(R.string.register_id_number_correct);
                }else if (TextUtils.isEmpty(phone)) {
                    showToast(R.string.login_phone_hint);
                }else if (!CheckUtils.isMobileNO(phone)) {
                    showToast(R.string.login_phone_correct);
                }else if (TextUtils.isEmpty(code)) {
                    showToast(R.string.register_code_hint);
                }else if (editMobile != null && !editMobile.equals(phone)) {
                    showToast(R.string.mobile_change_new_number_not_same);
                }else if (verificationCode == null) {
                    showToast(R.string.mobile_change_code_uncorrect);
                }else if (TextUtils.isEmpty(password)) {
                    showToast(R.string.login_password_hint);
                }else if (!CheckUtils.checkPassword(password)) {
                    showToast(R.string.login_password_six);
                }else if(!mTipImageView.isSelected()) {
                    showToast(R.string.register_protocol_agree);
                }else {
                    PersonalInfo personalInfo=new PersonalInfo();
                    personalInfo.setName(name);
                    personalInfo.setSex(sex);
                    personalInfo.setMobileNumber(phone);
                    personalInfo.setPassword(password);
                    personalInfo.setNumberOfCertificate(idNumber);
                    // The birth date is not asked for; it is derived from the ID number, which has
                    // already passed isIDNumber.
                    personalInfo.setDateOfBirth(CheckUtils.getBirthDayByIDNumber(idNumber));
                    // The typed code overwrites the field of the stored object, so a retry after
                    // failure sends the newest input.
                    verificationCode.setCode(code);
                    userPresenter.register(personalInfo,verificationCode);
                    showLoadingDialog();
                }
                break;
        }
    }

    /**
     * Inner class, so its callbacks reach mGetCodeButton of the enclosing activity.
     */
    class TimeCount extends CountDownTimer {

        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }
        @Override
        public void onFinish() {//计时完毕时触发
            mGetCodeButton.setEnabled(true);
            // After the count ends the button is usable again and offers a resend.
            mGetCodeButton.setText("重新发送");
        }
        @Override
        public void onTick(long millisUntilFinished){//计时过程显示
            mGetCodeButton.setEnabled(false);
            // Integer division drops the remainder, e.g. 42300 ms left shows "42s重新发送".
            mGetCodeButton.setText(millisUntilFinished / 1000 +"s重新发送");
        }
    }



}
