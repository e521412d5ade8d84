/*
 * Family management menu that sends the user to the family information, member or doctor screens,
 * or back. The four view fields are bound by ButterKnife, and a single onClick picks the action by
 * the clicked view's id.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.util.DialogCustomUtils;

/**
 * 家庭管理页面
 */
public class FamilyManageActivity extends BaseActivity {

    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @Override
    public void setView() {
        setContentView(R.layout.activity_family_manage);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.mine_family_manage));
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_family_manage_information,
            R.id.layout_family_manage_member, R.id.layout_family_manage_doctor})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_family_manage_information:
                // Opened without checks, since that screen shows its own no-data panel when no
                // record is stored.
                startActivity(new Intent(mContext, FamilyInformationActivity.class));
                break;
            case R.id.layout_family_manage_member:
                // A stored family id of 0 is treated as no family yet, so the dialog from
                // showFamilyInfoEditDialog is shown instead of the member list.
                if(GuidePreferences.loadFamilyId(mContext) == 0)
                    DialogCustomUtils.showFamilyInfoEditDialog(this);
                else
                    startActivity(new Intent(mContext, FamilyMemberActivity.class));
                break;
            case R.id.layout_family_manage_doctor:
                startActivity(new Intent(mContext, FamilyDoctorActivity.class));
                break;
        }
    }
}
