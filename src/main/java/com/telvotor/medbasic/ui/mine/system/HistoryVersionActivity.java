/*
 * Shows the contents of the asset file history_version.txt under a localized title, with the left
 * header layout as the only way back.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.util.AssetsUtils;

/**
 * 历史版本
 */
public class HistoryVersionActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_history_version)
    TextView mHistoryVersionTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_history_version);
    }

    @Override
    public void initView() {
        // Only the left header layout is made visible; the right layout is bound but left as the
        // layout defines it.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.about_us_history_version));

        // AssetsUtils returns the file text directly, so the file is read before initView returns.
        mHistoryVersionTextView.setText(AssetsUtils.getFromAssets(this, "history_version.txt"));
    }

    @Override
    public void setListener() {

    }

    /**
     * This handler is bound to the back layout only, so the switch has a single case.
     */
    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }
}
