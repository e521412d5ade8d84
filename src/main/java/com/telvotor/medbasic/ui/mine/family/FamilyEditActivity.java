/*
 * Shows the edit screen for a family member with only a visible back button and a title. The right
 * layout and text are bound but left untouched, and back is the only click handled.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;

public class FamilyEditActivity extends BaseActivity{

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;

    @Override
    public void setView() {
        setContentView(R.layout.activity_family_edit);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.family_manage_member_menu_edit));
    }

    @Override
    public void setListener() {

    }

    @OnClick(R.id.layout_left)
    public void onClick (View view) {
        // Only layout_left is wired to this method, so the default branch just ignores any other
        // id.
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }
}
