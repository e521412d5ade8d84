/*
 * Changes the user's mobile number after a code check. A get-code click validates the typed
 * number, rejects the current number, remembers the new one as editMobile and asks MinePresenter
 * to send a code. On success the returned VerificationCode is kept and a 60-second countdown locks
 * the button. A confirm click accepts only when the typed number is the one the code was requested
 * for and the typed code equals the stored one. It then returns the number under the "text" key as
 * the activity result.
 */
package com.telvotor.medbasic.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.user.VerificationCode;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.MobileChangeView;
import com.telvotor.medbasic.util.CheckUtils;

public class MobileChangeActivity extends BaseActivity implements MobileChangeView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_mobile)
    TextView mMobileTextView;
    @InjectView(R.id.editText_phone)
    EditText mMobileEditText;
    @InjectView(R.id.editText_code)
    EditText mCodeEditText;
    @InjectView(R.id.button_get_code)
    Button mGetCodeButton;
    @InjectView(R.id.button)
    Button mButton;

    MinePresenter minePresenter;
    /**
     * Null until a send succeeds, and cleared again on each new send request. This stops a code
     * for an earlier number from confirming a later one.
     */
    VerificationCode verificationCode;
    /**
     * The number the latest code request was made for, kept so confirm can detect a number edited
     * after sending.
     */
    String editMobile;
    /**
     * The current number from the caller's "mobile" extra. A new number equal to it is refused.
     */
    String mobile;

    TimeCount timeCount;

    @Override
    public void setView() {
        setContentView(R.layout.activity_mobile_change);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.mobile_change_title));
        mButton.setText(getResources().getString(R.string.all_sure));

        minePresenter = new MinePresenter(this);

        mobile = this.getIntent().getStringExtra("mobile");
        // With an empty extra, the label's visibility stays as the layout sets it.
        if (!mobile.equals("")) {
            mMobileTextView.setVisibility(View.VISIBLE);
            mMobileTextView.setText("您登记的手机号码为：" + mobile);
        }

        // 60000 ms in total with 1000 ms ticks, so the button counts down about once a second for
        // one minute. The timer is created here but only started after a code is sent.
        timeCount = new TimeCount(60000, 1000);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.button_get_code, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_get_code:
                String mobileNumber = mMobileEditText.getText().toString().trim();
                if (!CheckUtils.isMobileNO(mobileNumber)) {
                    this.showToast(R.string.login_phone_correct);
                } else {
                    // Requesting a code for the number already registered is refused before any
                    // request is made.
                    if (mobile.equals(mobileNumber)) {
                        this.showToast(R.string.mobile_change_new_number_same);
                    } else {
                        editMobile = mobileNumber;
                        // Dropping the old code before sending means confirm keeps failing until
                        // the new code arrives.
                        verificationCode = null;
                        // The presenter reports through sendVerificationCodeSuccess or failed, and
                        // each of them dismisses the loading dialog shown next.
                        minePresenter.sendVerificationCode(mobileNumber, 3);
                        showLoadingDialog();
                    }
                }
                break;
            case R.id.button:
                String mobileNumber1 = mMobileEditText.getText().toString().trim();
                String code = mCodeEditText.getText().toString().trim();
                if (!CheckUtils.isMobileNO(mobileNumber1)) {
                    this.showToast(R.string.login_phone_correct);
                } else if (editMobile != null && !editMobile.equals(mobileNumber1)) {
                    this.showToast(R.string.mobile_change_new_number_not_same);
                } else if (verificationCode == null || !verificationCode.getCode().equals(code)) {
                    this.showToast(R.string.mobile_change_code_uncorrect);
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("text", mobileNumber1);
                    // The result is set before onBackPressed so it is in place when the activity
                    // finishes.
                    setResult(Activity.RESULT_OK, intent);
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void sendVerificationCodeSuccess(VerificationCode verificationCode) {
        disMissLoadingDialog();
        this.verificationCode = verificationCode;
        this.showToast(R.string.register_get_code_success);
        // The countdown starts only after a successful send, so a failed request leaves the button
        // usable.
        timeCount.start();
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        this.showToast(failReason);
    }

    @Override
    protected void onDestroy() {
        // Cancelling stops further ticks from changing the button after the activity is destroyed.
        if (timeCount != null) {
            timeCount.cancel();
        }
        super.onDestroy();
    }

    /**
     * An inner class, so its callbacks can reach mGetCodeButton directly.
     */
    class TimeCount extends CountDownTimer {
        public TimeCount(long millisInFuture, long countDownInterval) {
            super(millisInFuture, countDownInterval);//参数依次为总时长,和计时的时间间隔
        }

        @Override
        public void onFinish() {//计时完毕时触发
            // Once the minute runs out, the button is enabled again so a new code can be
            // requested.
            mGetCodeButton.setEnabled(true);
            mGetCodeButton.setText("重新发送");
        }

        @Override
        public void onTick(long millisUntilFinished) {//计时过程显示
            mGetCodeButton.setEnabled(false);
            // Shows whole seconds left, for example 42500 ms shows "42s" before the resend text.
            // The button stays disabled on every tick.
            mGetCodeButton.setText(millisUntilFinished / 1000 + "s重新发送");
        }
    }
}
