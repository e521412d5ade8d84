/*
 * Minimal screen built on BaseActivity: it sets a layout, shows the left title-bar button and
 * closes when that button is tapped.
 */
package com.telvotor.medbasic.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;

public class CommonActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @Override
    public void setView() {
        setContentView(R.layout.fragment_home);
    }

    @Override
    public void setListener() {

    }

    /**
     * Needs the injected views bound before it runs, since it dereferences mLeftLayout directly.
     */
    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);


    }

    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        // Only the left layout is wired to this handler, so any other id falls through to default
        // and does nothing.
        switch (v.getId()) {
            case R.id.layout_left://返回
                onBackPressed();
                break;
            default:
                break;

        }
    }


}
