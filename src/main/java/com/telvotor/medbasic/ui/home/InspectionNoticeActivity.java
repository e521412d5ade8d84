/*
 * Shows a fixed notice page whose only behaviour is a titled bar with a back button.
 */
package com.telvotor.medbasic.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;

public class InspectionNoticeActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @Override
    public void setView() {
        setContentView(R.layout.activity_inspection_notice);
    }

    @Override
    public void initView() {
        // The back layout is shown here; a tap on it reaches onClick, which calls onBackPressed.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.home_community_inspection_notice_title));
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

}
