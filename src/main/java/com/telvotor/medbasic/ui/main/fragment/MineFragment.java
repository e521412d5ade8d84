/*
 * Shows the logged-in person's portrait, display name and login name, and opens a screen for each
 * of five menu rows. The person is reloaded from preferences on every resume, so edits made in
 * other screens appear when the user comes back. Clicks reach onClick through the bindings on the
 * rows.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseFragment;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.mine.ContractServiceActivity;
import com.telvotor.medbasic.ui.mine.family.FamilyManageActivity;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.ui.mine.person.PersonalInfoEditActivity;
import com.telvotor.medbasic.ui.mine.system.SystemSettingActivity;
import com.telvotor.medbasic.widget.RoundImageView;

public class MineFragment extends BaseFragment {

    @InjectView(R.id.roundImageView_head)
    RoundImageView mHeadRoundImageView;
    @InjectView(R.id.textView_name)
    TextView mNameTextView;
    @InjectView(R.id.textView_username)
    TextView mUserNameTextView;

    /**
     * Inflated once and then reused by every later setView call.
     */
    View mRootView = null;
    /**
     * Set in onResume, so the menu rows that read it only see it after the first resume.
     */
    PersonalInfo personalInfo;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_mine, container, false);
        }
        return mRootView;
    }

    /**
     * Nothing to set up here, because all data is loaded in onResume.
     */
    @Override
    public void initView() {

    }

    @Override
    public void onResume() {
        super.onResume();
        personalInfo = GuidePreferences.loadPersonalInfo(getActivity());
        // The portrait path is appended to the application address to form the URL. The default
        // head drawable is shown while loading and also if the load fails.
        Glide.with(getActivity()).load(MedApplication.applicationIP+personalInfo.getPortrait()).placeholder(R.drawable.all_head).error(R.drawable.all_head).into(mHeadRoundImageView);
        mNameTextView.setText(personalInfo.getName());
        mUserNameTextView.setText(personalInfo.getLoginName());
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_personal_information, R.id.layout_family_manage, R.id.layout_contract_service,
            R.id.layout_intelligent_hardware, R.id.layout_system_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_family_manage:
                startActivity(new Intent(getActivity(), FamilyManageActivity.class));
                break;
            case R.id.layout_personal_information:
                // Sends the person loaded at the last resume under the "PersonalInfo" key, so the
                // edit screen starts from those values.
                startActivity(new Intent(getActivity(), PersonalInfoEditActivity.class).putExtra("PersonalInfo", personalInfo));
                break;
            case R.id.layout_contract_service:
                startActivity(new Intent(getActivity(), ContractServiceActivity.class));
                break;
            case R.id.layout_intelligent_hardware:
                startActivity(new Intent(getActivity(), HardwareActivity.class));
                break;
            case R.id.layout_system_setting:
                startActivity(new Intent(getActivity(), SystemSettingActivity.class));
                break;

        }
    }
}
