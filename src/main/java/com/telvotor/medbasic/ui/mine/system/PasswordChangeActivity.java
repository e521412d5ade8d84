/*
 * Screen that changes the password of the person whose id GuidePreferences holds. initView shows
 * the back layout, sets the title and button text and creates the UserPresenter. Pressing the
 * button validates the three fields locally and only then hands the old and new password to the
 * presenter, with a loading dialog on screen. The presenter answers through the PasswordChangeView
 * callbacks, and both of them close that dialog: success opens the login screen, failure shows the
 * reason.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.PasswordChangeView;
import com.telvotor.medbasic.ui.guide.LoginActivity;
import com.telvotor.medbasic.util.CheckUtils;

public class PasswordChangeActivity extends BaseActivity implements PasswordChangeView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.editText_old_password)
    EditText mOldPasswordEditText;
    @InjectView(R.id.editText_new_password)
    EditText mNewPasswordEditText;
    @InjectView(R.id.editText_confirm_password)
    EditText mConfirmPasswordEditText;
    @InjectView(R.id.button)
    Button mButton;
    /**
     * Created in initView and used by the button branch of onClick, so initView must have run
     * before that button is pressed.
     */
    UserPresenter userPresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_password_change);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.system_setting_password_change));
        mButton.setText(getResources().getString(R.string.all_sure));
        userPresenter = new UserPresenter(this);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button:
                String oldPassword = mOldPasswordEditText.getText().toString();
                String newPassword = mNewPasswordEditText.getText().toString();
                String confirmPassword = mConfirmPasswordEditText.getText().toString();
                // Checks run in a fixed order and only the first failing one shows a toast: empty
                // fields, then length below six via CheckUtils.checkPassword, then a mismatch. For
                // example, a five-character new password reports the length message even if the
                // confirmation differs too.
                if (TextUtils.isEmpty(oldPassword) || TextUtils.isEmpty(newPassword) || TextUtils.isEmpty(confirmPassword)) {
                    showToast(getResources().getString(R.string.password_null));
                } else if (!CheckUtils.checkPassword(oldPassword) || !CheckUtils.checkPassword(newPassword) || !CheckUtils.checkPassword(confirmPassword)) {
                    showToast(getResources().getString(R.string.password_six));
                } else if (!newPassword.equals(confirmPassword)) {
                    showToast(getResources().getString(R.string.password_unequal));
                } else {
                    // The request is sent only when every check passes; the confirmation is not
                    // sent because it equals newPassword at this point.
                    userPresenter.changePassword(GuidePreferences.loadPersonId(mContext), oldPassword, newPassword);
                    showLoadingDialog();
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void getPasswordChangeSuccess() {
        disMissLoadingDialog();
        showToast(R.string.password_change_success);
        // Login is started before AppManager.finishAllActivity is called, the same order
        // SystemSettingActivity uses to sign out.
        startActivity(new Intent(mContext, LoginActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }
}
