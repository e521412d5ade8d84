/*
 * Shows the contents of the asset file legal_statement.txt under a localized title, with the left
 * header layout as the way back.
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
 * 法律声明
 */
public class LegalStatementActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.textView_legal_statement)
    TextView mLegalStatementTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_legal_statement);
    }

    @Override
    public void initView() {
        // Only the back layout is made visible in the header.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.about_us_law_about));

        // AssetsUtils returns the file text directly, so the file is read before initView returns.
        mLegalStatementTextView.setText(AssetsUtils.getFromAssets(this, "legal_statement.txt"));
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
