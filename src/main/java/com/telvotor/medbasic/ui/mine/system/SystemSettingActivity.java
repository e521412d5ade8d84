/*
 * Settings menu screen. initView shows the back layout and sets the title. onClick is reached
 * through the listeners bound to the back layout and four rows, and it either goes back, opens the
 * password change, feedback or about screen, or signs out. Signing out opens the login screen and
 * then calls AppManager.finishAllActivity, the same pair PasswordChangeActivity runs after a
 * password change.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.ui.guide.LoginActivity;

public class SystemSettingActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @Override
    public void setView() {
        setContentView(R.layout.activity_system_setting);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.mine_system_setting));
    }

    @Override
    public void setListener() {

    }


    /**
     * Each id listed here also gets a listener from the injector and has its own case below; the
     * default branch ignores any other id.
     */
    @OnClick({R.id.layout_left, R.id.layout_password_change, R.id.layout_about_us, R.id.layout_feedback, R.id.layout_exit})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_password_change:
                startActivity(new Intent(mContext, PasswordChangeActivity.class));
                break;
            case R.id.layout_feedback:
                startActivity(new Intent(mContext, FeedBackActivity.class));
                break;
            case R.id.layout_about_us:
                startActivity(new Intent(mContext, AboutUsActivity.class));
                break;
            case R.id.layout_exit:
                loginOut();
                break;
            default:
                break;
        }
    }

    /**
     * Starts the login screen first and then calls finishAllActivity; unlike a password change, no
     * presenter or request is involved.
     */
    private void loginOut() {
        startActivity(new Intent(mContext, LoginActivity.class));
        AppManager.getAppManager().finishAllActivity();
    }

}
