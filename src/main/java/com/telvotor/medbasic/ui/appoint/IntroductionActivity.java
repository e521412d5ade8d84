/*
 * Displays an introduction text passed by the launching screen under the intent key
 * "introduction", with a titled bar whose left button closes the screen.
 */
package com.telvotor.medbasic.ui.appoint;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;

public class IntroductionActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_introduction)
    TextView mIntroductionTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_department_introduction);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.appoint_doctor_department_introduction));

        // The text comes only from the intent; the caller must supply it under this exact key, and
        // nothing is fetched here.
        mIntroductionTextView.setText(getIntent().getStringExtra("introduction"));
    }

    @OnClick({R.id.layout_left,})
    public void onClick(View v) {
        // Only the left layout is bound to this handler, so its one case covers every click it
        // receives.
        switch (v.getId()) {
            case R.id.layout_left://返回
                onBackPressed();
                break;
        }
    }

}
