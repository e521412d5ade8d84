/*
 * Runs the login screen: it fills the phone and password fields from the last saved login, lets
 * the user toggle password visibility and the remember-password and automatic-login options, and
 * sends credentials to UserPresenter. The flags isHidden, isRememberPassword and isAutomaticLogin
 * hold the option state, and each handler keeps the matching icon's selected state in step with
 * them. A successful login arrives through loginSuccess, which stores the returned profile strings
 * and a LoginInfo record in GuidePreferences before opening MainActivity; failures arrive through
 * failed. Saved logins can be picked from a wheel dialog, cleared, or wiped by switching
 * community.
 */
package com.telvotor.medbasic.ui.guide;

import android.content.Intent;
import android.text.Selection;
import android.text.Spannable;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.user.LoginInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.LoginView;
import com.telvotor.medbasic.ui.main.MainActivity;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.JEventUtils;
import com.telvotor.medbasic.widget.dialog.PromptDialog;
import com.project.pickerview.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class LoginActivity extends BaseActivity implements LoginView {
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @InjectView(R.id.editText_phone)
    EditText mPhoneEditText;
    @InjectView(R.id.editText_password)
    EditText mPasswordEditText;
    @InjectView(R.id.imageView_password)
    ImageView mPasswordImageView;
    @InjectView(R.id.imageView_remember_password)
    ImageView mRememberPasswordImageView;
    @InjectView(R.id.imageView_automatic_login)
    ImageView mAutomaticLoginImageView;
    @InjectView(R.id.button)
    Button mLoginButton;

    @InjectView(R.id.textView_information_clear)
    TextView mInformationClearTextView;

    @InjectView(R.id.view_line)
    View mLineView;

    DialogWheelUtils dialogWheelUtils;


    /**
     * Saved login records read once in initView; indexes coming back from the picker are looked up
     * in this list.
     */
    List<LoginInfo> loginInfoList;

    // 密码是否为隐藏状态
    boolean isHidden = true;

    /**
     * Automatic login implies remembering the password: turning automatic login on also sets this
     * flag, but turning it off leaves this flag unchanged.
     */
    boolean isRememberPassword = false;
    boolean isAutomaticLogin = false;


    UserPresenter presenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_login);
    }

    @Override
    public void initView() {
        mTitleTextView.setText(getString(R.string.login_in));
        mLoginButton.setText(getString(R.string.login_in));
        presenter = new UserPresenter(this);
        dialogWheelUtils = new DialogWheelUtils(this);

        // Any non-null list, even an empty one, shows the clear-information link and its divider;
        // clearAllLoginInfo hides them again.
        loginInfoList = GuidePreferences.loadLoginInfo(this);

        if (loginInfoList != null) {
            mInformationClearTextView.setVisibility(View.VISIBLE);
            mLineView.setVisibility(View.VISIBLE);
        }

        initLoginView(GuidePreferences.loadLastLoginInfo(this));
    }

    /**
     * Applies one saved record to the form. With remember-password set, both phone and password
     * are filled; otherwise only the phone is filled and the password field keeps its current
     * text. A null record leaves the flags as they are, but both option icons are still synced to
     * the flags at the end.
     */
    private void initLoginView(LoginInfo loginInfo) {
        if (loginInfo != null) {
            if (loginInfo.isRememberPassword()) {
                isRememberPassword = true;
                mPhoneEditText.setText(loginInfo.getLoginName());
                mPasswordEditText.setText(loginInfo.getPassword());
            } else {
                isRememberPassword = false;
                mPhoneEditText.setText(loginInfo.getLoginName());
            }
            if (loginInfo.isAutomaticLogin()) {
                isAutomaticLogin = true;
            } else {
                isAutomaticLogin = false;
            }
        }

        mRememberPasswordImageView.setSelected(isRememberPassword);
        mAutomaticLoginImageView.setSelected(isAutomaticLogin);
    }


    @Override
    public void setListener() {

    }

    @OnClick({R.id.button, R.id.imageView_phone, R.id.imageView_password, R.id.layout_remember_password,
            R.id.layout_automatic_login, R.id.textView_register, R.id.textView_get_password,
            R.id.textView_information_clear, R.id.textView_community_change})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imageView_phone:
                if (GuidePreferences.loadLoginInfo(this) != null) {
                    dialogWheelUtils.showStringDialog(mPhoneEditText.getText().toString(), formatLoginInfos(), mLayout, onPickViewDisMissListener);
                }
                break;
            case R.id.imageView_password:
                //切换密码显示/隐藏
                if (isHidden) {
                    // HideReturnsTransformationMethod shows the characters as typed, so with
                    // isHidden true the text is currently masked and this branch reveals it.
                    mPasswordEditText.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                    mPasswordImageView.setSelected(true);
                } else {
                    mPasswordEditText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                    mPasswordImageView.setSelected(false);
                }
                isHidden = !isHidden;
                mPasswordEditText.postInvalidate();
                // After the transformation swap the selection is moved to the end of the text, so
                // for an 8-character password the cursor sits at position 8.
                CharSequence charSequence = mPasswordEditText.getText();
                if (charSequence instanceof Spannable) {
                    Spannable spanText = (Spannable) charSequence;
                    Selection.setSelection(spanText, charSequence.length());
                }
                break;
            case R.id.layout_remember_password:
                if (isRememberPassword) {
                    isRememberPassword = false;
                } else {
                    isRememberPassword = true;
                }
                mRememberPasswordImageView.setSelected(isRememberPassword);
                break;
            case R.id.layout_automatic_login:
                // Both icons are refreshed because either flag may change; starting from both
                // false, one tap makes both true, and a second tap turns automatic login off while
                // remember-password stays true.
                if (isAutomaticLogin) {
                    isAutomaticLogin = false;
                } else {
                    isAutomaticLogin = true;
                    isRememberPassword = true;
                }
                mAutomaticLoginImageView.setSelected(isAutomaticLogin);
                mRememberPasswordImageView.setSelected(isRememberPassword);
                break;
            case R.id.textView_register:
                startActivity(new Intent(this, RegisterActivity.class));
                break;
            case R.id.textView_get_password:
                startActivity(new Intent(this, PasswordBackActivity.class));
                break;
            case R.id.textView_information_clear:
                // clearAllLoginInfo runs only from the right-button callback of this confirmation
                // dialog.
                new PromptDialog(mContext).builder().setTitle("是否清空登录信息？")
                        .setLeftButton()
                        .setRightButton(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                clearAllLoginInfo();
                            }
                        }).show();

                break;
            case R.id.textView_community_change:
                new PromptDialog(this).builder().setTitle("切换社区会清空登录信息\n是否切换？").setLeftButton().setRightButton(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The community screen is started before this one finishes, and saved
                        // logins are cleared as the dialog title warns.
                        startActivity(new Intent(mContext, CommunityChooseActivity.class));
                        clearAllLoginInfo();
                        finish();
                    }
                }).show();
                break;
            case R.id.button:
                String mobile = mPhoneEditText.getText().toString();
                String password = mPasswordEditText.getText().toString();
                // Both inputs are checked after trimming, so blank or space-only values show a
                // hint toast and send no request; the untrimmed values are what go to the
                // presenter.
                if (mobile.trim().equals("")) {
                    showToast(R.string.login_phone_hint);
                } else if (password.trim().equals("")) {
                    showToast(R.string.login_password_hint);
                } else {
                    // The loading dialog opened here is closed by whichever of loginSuccess or
                    // failed the presenter calls.
                    presenter.login(mobile, password);
                    showLoadingDialog();
                }
                break;
        }
    }


    // 登陆成功
    @Override
    public void loginSuccess(String personalInfo, String familyPersons, String familyInfo, String weMartSign) {
        disMissLoadingDialog();
        showToast(R.string.login_success);
        JEventUtils.onLoginEvent(this, "phone", true, null);

        // The login time and the three profile strings are stored as received; the personal info
        // is stored a second time as the current user just below.
        GuidePreferences.saveLoginTime(this, System.currentTimeMillis());
        GuidePreferences.savePersonalInfo(this, personalInfo);
        GuidePreferences.saveFamilyPersons(this, familyPersons);
        GuidePreferences.saveFamilyInfo(this, familyInfo);

        // 当前使用用户默认为个人信息
        GuidePreferences.saveCurrentUserInfo(this, personalInfo);
        // 保存签名
        GuidePreferences.saveWeMartSign(this, weMartSign);

        // 未勾选记住密码时只记住手机号
        LoginInfo loginInfo = new LoginInfo();
        loginInfo.setLoginName(mPhoneEditText.getText().toString().trim());
        // With remember-password off an empty password is saved, matching initLoginView, which
        // restores the password only when that flag is set.
        loginInfo.setPassword(isRememberPassword ? mPasswordEditText.getText().toString() : "");
        loginInfo.setLastLoginName(mPhoneEditText.getText().toString().trim());
        loginInfo.setRememberPassword(isRememberPassword);
        loginInfo.setAutomaticLogin(isAutomaticLogin);
        GuidePreferences.saveLoginInfo(this, loginInfo);

        // MainActivity is started and this screen finished, so back navigation does not return to
        // the login form.
        startActivity(new Intent(mContext, MainActivity.class));
        finish();
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    // 清空登录信息
    private void clearAllLoginInfo() {
        // Resets both the stored logins and the form, so the option icons and the clear link match
        // a screen with no saved logins.
        GuidePreferences.clearLoginInfo(mContext);
        mPhoneEditText.setText("");
        mPasswordEditText.setText("");
        isRememberPassword = false;
        isAutomaticLogin = false;
        mRememberPasswordImageView.setSelected(false);
        mAutomaticLoginImageView.setSelected(false);
        mInformationClearTextView.setVisibility(View.GONE);
        mLineView.setVisibility(View.GONE);
    }

    // 显示列表Item点击监听
    SimplePickView.OnPickViewDisMissListener onPickViewDisMissListener = new SimplePickView.OnPickViewDisMissListener() {
        @Override
        public void onDisMiss(int i) {
            // The picker index addresses loginInfoList directly, because formatLoginInfos built
            // the names in list order.
            initLoginView(loginInfoList.get(i));
        }
    };

    // 显示的登录数据
    private ArrayList<String> formatLoginInfos() {
        // Returns an empty list when no logins were saved, rather than null.
        ArrayList<String> stringList = new ArrayList<>();
        if (loginInfoList != null) {

            for (int i = 0; i < loginInfoList.size(); i++) {
                stringList.add(loginInfoList.get(i).getLoginName());
            }
        }
        return stringList;
    }


}
