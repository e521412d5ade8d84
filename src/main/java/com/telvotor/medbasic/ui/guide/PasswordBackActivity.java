/*
 * Runs the forgotten-password screen: the user enters a phone, picks a document type, types the
 * document number, the new password twice and a received code, then submits. A get-code tap
 * validates the phone, records it in editMobile, clears any earlier verificationCode and asks
 * UserPresenter to send a code. The presenter answers through the PasswordGetBackView callbacks,
 * where sendVerificationCodeSuccess stores the returned VerificationCode and starts a one-minute
 * TimeCount that locks the get-code button. Submitting requires that stored object, writes the
 * typed code into it and passes it to resetPassword; success leaves the screen and failed shows
 * the given reason.
 */
package com.telvotor.medbasic.ui.guide;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.model.user.VerificationCode;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.PasswordGetBackView;
import com.telvotor.medbasic.util.CheckUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.project.pickerview.SimplePickView;

public class PasswordBackActivity extends BaseActivity implements PasswordGetBackView {

	@InjectView(R.id.layout)
	LinearLayout mLayout;
	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.editText_document_type)
	TextView mCertificateTypeTextView;
	@InjectView(R.id.editText_phone)
	EditText mPhoneEditText;
	@InjectView(R.id.editText_document_number)
	EditText mDocumentNumberEditText;
	@InjectView(R.id.editText_password_new)
	EditText mNewPasswordEditText;
	@InjectView(R.id.editText_password_confirm)
	EditText mConfirmPasswordEditText;
	@InjectView(R.id.editText_code)
	EditText mCodeEditText;
	@InjectView(R.id.button_get_code)
	Button mGetCodeButton;
	@InjectView(R.id.button)
	Button mButton;

	/**
	 * Created in initView, which must run before clicks arrive, since the get-code, picker and
	 * submit branches of onClick use these objects.
	 */
	UserPresenter userPresenter;
	DialogWheelUtils dialogWheelUtils;
	PersonalInfoData personalInfoData;
	TimeCount timeCount;

	@Override
	public void setView() {
		setContentView(R.layout.activity_password_back);
	}

	@Override
	public void initView() {
		mLeftLayout.setVisibility(View.VISIBLE);
		mTitleTextView.setText(getResources().getString(R.string.login_get_password));
		mButton.setText(getResources().getString(R.string.all_commit));
		userPresenter = new UserPresenter(this);
		dialogWheelUtils = new DialogWheelUtils(this);
		personalInfoData = new PersonalInfoData(this);
		// 60000 ms in total with 1000 ms ticks, so the get-code button stays disabled for about a
		// minute after each successful send.
		timeCount = new TimeCount(60000, 1000);
	}

	@Override
	public void setListener() {

	}

	@OnClick({ R.id.layout_left, R.id.button_get_code, R.id.editText_document_type, R.id.button })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.layout_left:
				onBackPressed();
				break;
			case R.id.button_get_code:
				// Emptiness is checked before format, so a blank field gets the enter-phone prompt
				// rather than the format error.
				String phone = mPhoneEditText.getText().toString().trim();
				if (TextUtils.isEmpty(phone)) {
					showToast(R.string.login_phone_hint);
				} else if (!CheckUtils.isMobileNO(phone)) {
					showToast(R.string.login_phone_correct);
				} else {
					// Clearing the old code means a submit made before this new request succeeds
					// is refused by the verificationCode == null check.
					editMobile = phone;
					verificationCode = null;
					// The loading dialog is dismissed by whichever callback the presenter fires,
					// sendVerificationCodeSuccess or failed.
					userPresenter.sendVerificationCode(phone, 2);
					showLoadingDialog();
				}
				break;
			case R.id.editText_document_type:
				// The current text and the certificate list go to the wheel dialog, and the
				// listener writes the picked string back into the same view.
				dialogWheelUtils.showDialog(mCertificateTypeTextView.getText().toString(), personalInfoData.getCertificateList(), mLayout, new SimplePickView.OnDialogDisMissListener() {

					@Override
					public void onDisMiss(String str) {
						mCertificateTypeTextView.setText(str);
					}
				});
				break;
			case R.id.button:
				String phoneNumber = mPhoneEditText.getText().toString().trim();
				String documentType = mCertificateTypeTextView.getText().toString().trim();
				String documentNumber = mDocumentNumberEditText.getText().toString().trim();
				String newPassWord = mNewPasswordEditText.getText().toString().trim();
				String confirmPassword = mConfirmPasswordEditText.getText().toString().trim();
				String code = mCodeEditText.getText().toString().trim();
				// Checks run in field order and stop at the first failure, so one toast shows;
				// e.g. a matching password pair with an empty code field reaches the
				// register_code_hint toast. Both passwords are trimmed before comparing, so "abc "
				// and "abc" count as equal.
				if (TextUtils.isEmpty(phoneNumber)) {
					showToast(R.string.login_phone_hint);
				} else if (TextUtils.isEmpty(documentType)) {
					showToast(R.string.personal_info_document_type_hint);
				} else if (TextUtils.isEmpty(documentNumber)) {
					showToast(R.string.personal_info_document_number_hint);
				} else if (TextUtils.isEmpty(newPassWord)) {
					showToast(R.string.password_back_new_password_hint);
				} else if (TextUtils.isEmpty(confirmPassword)) {
					showToast(R.string.password_back_new_password_confirm_hint);
				} else if (!newPassWord.equals(confirmPassword)) {
					showToast(R.string.password_unequal);
				} else if (TextUtils.isEmpty(code)) {
					showToast(R.string.register_code_hint);
				} else if (editMobile != null && !editMobile.equals(phoneNumber)) {
					showToast(R.string.mobile_change_new_number_not_same);
				} else if (verificationCode == null) {
					showToast(R.string.mobile_change_code_uncorrect);
				} else {
					// The typed code is stored on the VerificationCode the presenter returned, and
					// the chosen document-type text is mapped through ListUtils.getValueByText
					// against the same certificate list the picker showed.
					verificationCode.setCode(code);
					userPresenter.resetPassword(phoneNumber, newPassWord, ListUtils.getValueByText(personalInfoData.getCertificateList(), documentType), documentNumber, verificationCode);
					showLoadingDialog();
				}
				break;
			default:
				break;
		}
	}

	/**
	 * Shared between onClick and the presenter callbacks: editMobile is set on a get-code request,
	 * verificationCode only when the send succeeds.
	 */
	VerificationCode verificationCode;
	String editMobile;

	@Override
	public void sendVerificationCodeSuccess(VerificationCode verificationCode) {
		disMissLoadingDialog();
		showToast(R.string.register_get_code_success);
		// The timer starts only on success, so after a failed send the button stays enabled for an
		// immediate retry.
		timeCount.start();
		this.verificationCode = verificationCode;
	}

	@Override
	public void getPasswordBackSuccess() {
		disMissLoadingDialog();
		showToast(R.string.password_back_success);
		// The timer is not stopped here; onDestroy cancels it when the activity goes away.
		onBackPressed();
	}

	@Override
	public void failed(String failReason) {
		disMissLoadingDialog();
		showToast(failReason);
	}

	@Override
	protected void onDestroy() {
		// Cancelling stops ticks after destruction, since onTick and onFinish touch
		// mGetCodeButton; the null check covers a destroy before initView created the timer.
		if (timeCount != null) {
			timeCount.cancel();
		}
		super.onDestroy();
	}

	/**
	 * An inner, non-static class so its callbacks can reach the enclosing activity's
	 * mGetCodeButton.
	 */
	class TimeCount extends CountDownTimer {
		public TimeCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// CountDownTimer delivers a first tick as soon as start() is called, so the button is
			// locked at once and stays so on every tick.
			mGetCodeButton.setEnabled(false);
			// Integer division drops the remainder: 45300 ms left shows as 45 followed by the
			// fixed suffix.
			mGetCodeButton.setText(millisUntilFinished / 1000 + "s重新发送");
		}

		@Override
		public void onFinish() {
			// Re-enables the button and drops the seconds count from its label.
			mGetCodeButton.setEnabled(true);
			mGetCodeButton.setText("重新发送");
		}
	}
}
