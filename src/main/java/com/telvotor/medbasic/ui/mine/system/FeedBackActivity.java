/*
 * Collects feedback text and optional contact details and submits them through UserPresenter. The
 * outcome comes back through the FeedBackView callbacks, and both callbacks dismiss the loading
 * dialog shown on submit. The screen stays open after either outcome.
 */
package com.telvotor.medbasic.ui.mine.system;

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
import com.telvotor.medbasic.model.mine.FeedBack;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.FeedBackView;
import com.telvotor.medbasic.util.DateUtils;

/**
 * 意见反馈
 */
public class FeedBackActivity extends BaseActivity implements FeedBackView {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.editText_feedback)
    EditText mFeedBackEditText;
    @InjectView(R.id.editText_contract_way)
    EditText mContractWayEditText;
    @InjectView(R.id.button)
    Button mButton;

    UserPresenter userPresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_feedback);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.system_setting_feedback));
        mButton.setText(getResources().getString(R.string.all_commit));
        // The presenter is created here and must exist before the button is clicked, because the
        // click handler uses it.
        userPresenter = new UserPresenter(this);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button:
                // A whitespace-only entry is rejected with a toast, and nothing is sent.
                if(TextUtils.isEmpty(mFeedBackEditText.getText().toString().trim())){
                    showToast(R.string.system_setting_feedback_none);
                }else{
                    FeedBack feedBack = new FeedBack();
                    // The person id comes from GuidePreferences, the type is fixed at 1 and the
                    // time is the current date-time.
                    feedBack.setPersonId(GuidePreferences.loadPersonId(mContext));
                    feedBack.setType(1);
                    feedBack.setTime(DateUtils.getCurrentDateTime());
                    // The content is sent untrimmed even though the emptiness check used trimmed
                    // text, so " hi " is sent with its spaces; the contact field may be empty.
                    feedBack.setContent(mFeedBackEditText.getText().toString());
                    feedBack.setContract(mContractWayEditText.getText().toString());
                    userPresenter.saveFeedback(feedBack);
                    // The loading dialog is shown after the request is started and is dismissed by
                    // saveFeedBackSuccess or failed.
                    showLoadingDialog();
                }
                break;
        }
    }

    @Override
    public void saveFeedBackSuccess() {
        disMissLoadingDialog();
        // On success the input fields are left as they were.
        showToast(R.string.all_commit_success);
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }
}
