/*
 * Lets the user pick the community service the app will use, then moves on to login. initView
 * shows any previously saved community, asks the presenter for the community list and opens a
 * loading dialog, which getCommunityListSuccess or failed later closes. Tapping the label opens a
 * wheel picker over the fetched names, and its dismiss callback maps the chosen index back into
 * communityList. Confirming stores the selected community as JSON, copies its URL into
 * MedApplication.applicationIP and replaces this screen with LoginActivity.
 */
package com.telvotor.medbasic.ui.guide;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.Community;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.CommunityView;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class CommunityChooseActivity extends BaseActivity implements CommunityView {
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;

    @InjectView(R.id.textView_change_family)
    TextView mCommunityTextView;


    /**
     * Stays null until the presenter reports success, so tapping the label does nothing before the
     * list arrives.
     */
    List<Community> communityList;
    DialogWheelUtils dialogWheelUtils;
    UserPresenter userPresenter;

    /**
     * The current selection: loaded from preferences at start, replaced by each picker choice, and
     * saved by the confirm button.
     */
    Community community;

    @Override
    public void setView() {
        setContentView(R.layout.activity_hospital_choose);
    }

    @Override
    public void initView() {
        mTitleTextView.setText(getString(R.string.guide_title));
        userPresenter = new UserPresenter(this);
        dialogWheelUtils = new DialogWheelUtils(this);
        community = GuidePreferences.loadCommunity(this);
        if (community != null) {
            mCommunityTextView.setText(community.getCommunityName());
        }

        userPresenter.getCommunities();
        showLoadingDialog();

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.textView_change_family, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_change_family:
                if (communityList != null) {
                    // The names come from getStringCommunityList in communityList order, so the
                    // index handed to onDisMiss addresses the same entry; the current label text
                    // is passed as the starting value.
                    dialogWheelUtils.showStringDialog(mCommunityTextView.getText().toString(), getStringCommunityList(), mLayout, onPickViewDisMissListener);
                }
                break;
            case R.id.button:
                // An empty label means no saved community was loaded and nothing has been picked
                // yet, so the user gets a prompt instead of proceeding.
                if (TextUtils.isEmpty(mCommunityTextView.getText().toString())) {
                    showToast(R.string.guide_choose_community_service);
                } else {
                    GuidePreferences.saveCommunity(mContext, new Gson().toJson(community));

                    MedApplication.applicationIP = community.getUrl();
                    startActivity(new Intent(mContext, LoginActivity.class));
                    // Finishing removes this screen, so going back from the login screen does not
                    // return here.
                    finish();
                }
                break;
        }
    }

    SimplePickView.OnPickViewDisMissListener onPickViewDisMissListener = new SimplePickView.OnPickViewDisMissListener() {
        @Override
        public void onDisMiss(int i) {
            community = communityList.get(i);
            mCommunityTextView.setText(community.getCommunityName());
        }
    };

    @Override
    public void getCommunityListSuccess(List<Community> communityList) {
        disMissLoadingDialog();
        this.communityList = communityList;
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    /**
     * Builds one name per community in list order; it is only reached after onClick has checked
     * that communityList is non-null.
     */
    private ArrayList<String> getStringCommunityList() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < communityList.size(); i++) {
            list.add(communityList.get(i).getCommunityName());
        }
        return list;
    }

}
