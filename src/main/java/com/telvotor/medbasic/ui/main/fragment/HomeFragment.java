/*
 * Shows the home screen for the stored community and person: title, address and picture, a
 * health-score gauge, and cards whose visibility follows householder status and profile flags.
 * initView reads preferences, builds the helpers and presenter, and requests the app version.
 * onResume reloads the person and picks the cards. Switching family member runs from the wheel
 * dialog through the dismiss listener to presenter.getPersons, and the result returns in
 * getPersonSuccess. For updates, getAppVersionSuccess opens a dialog whose confirm button starts
 * the download, and the progress listener from setListener drives that dialog and then installs
 * the file. setListener uses fileDownloadUtils, which only initView creates, so initView must run
 * first.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseFragment;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.AppVersion;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.HomeView;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity;
import com.telvotor.medbasic.ui.home.CommunityMapActivity;
import com.telvotor.medbasic.ui.home.communication.CommunicationActivity;
import com.telvotor.medbasic.ui.home.index.HealthIndexActivity;
import com.telvotor.medbasic.ui.home.report.InspectionReportActivity;
import com.telvotor.medbasic.ui.mine.family.FamilyInformationActivity;
import com.telvotor.medbasic.ui.mine.person.PersonalInformationActivity;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.FileDownloadUtils;
import com.telvotor.medbasic.util.UpdateUtils;
import com.telvotor.medbasic.util.VersionUtils;
import com.telvotor.medbasic.widget.view.DashboardView;
import com.telvotor.medbasic.widget.view.HighlightCR;
import com.project.pickerview.SimplePickView;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements HomeView so the presenter can deliver results and errors through getPersonSuccess,
 * getAppVersionSuccess and failed.
 */
public class HomeFragment extends BaseFragment implements HomeView {

    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.textView_change_family)
    TextView mFamilyTextView;
    @InjectView(R.id.imageView_community)
    ImageView mCommunityImageView;
    @InjectView(R.id.textView_community_address)
    TextView mCommunityAddressTextView;
    @InjectView(R.id.layout_family_choose)
    View mFamilyChooseView;
    @InjectView(R.id.layout_family_manage)
    View mFamilyManageView;
    @InjectView(R.id.layout_person_information)
    View mPersonInfoView;
    @InjectView(R.id.layout_appoint_doctor)
    View mFamilyDoctorView;
    @InjectView(R.id.dashboardView_home)
    DashboardView mDashboardView;

    UpdateUtils updateUtils;
    HomePresenter homePresenter;
    /**
     * Caches the inflated layout so setView inflates only once.
     */
    View mRootView = null;
    DialogWheelUtils dialogWheelUtils;
    /**
     * Filled only when the change-family dialog opens. The dismiss listener and getFamilyPosition
     * index into it, so both rely on that dialog having been opened.
     */
    List<PersonalInfo> familyPersons;
    int familyPosition = 0;
    PersonalInfo personalInfo;
    FileDownloadUtils fileDownloadUtils;

    /**
     * position is the index picked in the wheel. getStringList builds the wheel names in
     * familyPersons order, so the same index selects the matching person. The loading dialog shown
     * here is dismissed in getPersonSuccess or failed.
     */
    SimplePickView.OnPickViewDisMissListener onPickViewDisMissListener = new SimplePickView.OnPickViewDisMissListener() {
        @Override
        public void onDisMiss(int position) {
            homePresenter.getPersons(familyPersons.get(position).getPersonId());
            showLoadingDialog();
        }
    };

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // On later calls the cached view is returned unchanged, so the injected fields keep
        // referring to the same views.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_home, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        mTitleTextView.setText(GuidePreferences.loadCommunity(getActivity()).getCommunityName());
        dialogWheelUtils = new DialogWheelUtils(getActivity());
        fileDownloadUtils = new FileDownloadUtils(getActivity());
        updateUtils = new UpdateUtils(getActivity());
        homePresenter = new HomePresenter(this);
        personalInfo = GuidePreferences.loadPersonalInfo(getActivity());
        // Kept in a static application field. onResume reads it, not personalInfo, to choose which
        // cards to show.
        MedApplication.isHouseHolder = personalInfo.isHouseholder();
        // Stores the logged-in person as the current user. getPersonSuccess overwrites this entry
        // when another family member is chosen.
        GuidePreferences.saveCurrentUserInfo(mContext, new Gson().toJson(personalInfo));
        mFamilyTextView.setText(personalInfo.getName());
        // Asynchronous. The answer arrives in getAppVersionSuccess, or in failed.
        homePresenter.getAppVersion(GuidePreferences.loadCommunityId(getActivity()));
        mCommunityAddressTextView.setText(GuidePreferences.loadCommunity(getActivity()).getAddress());
        // The default community drawable stays in place until Glide has loaded the stored image.
        Glide.with(getActivity()).load(GuidePreferences.loadCommunity(getActivity()).getCommunityImgs()).placeholder(R.drawable.home_community_default).into(mCommunityImageView);
        initData();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume so that changes made in other screens affect the cards below.
        personalInfo = GuidePreferences.loadPersonalInfo(getActivity());
        if (MedApplication.isHouseHolder) {
            mFamilyChooseView.setVisibility(View.VISIBLE);
            // A stored family id of 0 shows the family-management card; any other value hides it.
            if (GuidePreferences.loadFamilyId(getActivity()) == 0) {
                mFamilyManageView.setVisibility(View.VISIBLE);
            } else {
                mFamilyManageView.setVisibility(View.GONE);
            }
            if (!personalInfo.isPersonalInfoCreated()) {
                mPersonInfoView.setVisibility(View.VISIBLE);
            } else {
                mPersonInfoView.setVisibility(View.GONE);
            }

            if (!personalInfo.isDoctorContracted()) {
                mFamilyDoctorView.setVisibility(View.VISIBLE);
            } else {
                mFamilyDoctorView.setVisibility(View.GONE);
            }
        } else {
            // Non-householders never get the family switcher, and their person card depends on
            // isFamilyInfoCreated instead of isPersonalInfoCreated.
            mFamilyChooseView.setVisibility(View.GONE);
            if (!personalInfo.isFamilyInfoCreated()) {
                mPersonInfoView.setVisibility(View.VISIBLE);
            } else {
                mPersonInfoView.setVisibility(View.GONE);
            }
        }
    }

    private void initData() {
        // Six coloured stripes are handed to the gauge in this order, each with its two numbers
        // passed through unchanged.
        List<HighlightCR> highlight = new ArrayList<>();
        highlight.add(new HighlightCR(180, 22, Color.parseColor("#990605")));
        highlight.add(new HighlightCR(199, 37, Color.parseColor("#FF1400")));
        highlight.add(new HighlightCR(234, 37, Color.parseColor("#F48627")));
        highlight.add(new HighlightCR(270, 37, Color.parseColor("#BBC832")));
        highlight.add(new HighlightCR(306, 37, Color.parseColor("#01AC50")));
        highlight.add(new HighlightCR(342, 22, Color.parseColor("#00833B")));
        mDashboardView.setStripeHighlightColorAndRange(highlight);
        // new Handler() binds to the looper of the calling thread. The runnable reads personalInfo
        // when it runs two seconds later, so a value reloaded by onResume in the meantime is the
        // one shown.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                mDashboardView.setRealTimeValue(personalInfo.getHealthScore(), true);
            }
        }, 2000);
    }


    @Override
    public void setListener() {

        fileDownloadUtils.setOnProgressListener(new FileDownloadUtils.OnProgressListener() {
            @Override
            public void progress(int progress) {
                // Each progress value is passed straight to the update dialog.
                updateUtils.notifyProgress(progress);
            }

            @Override
            public void complete() {
                updateUtils.downloadComplete();
                // Posting to the main looper keeps the install step and the dialog dismissal on
                // the UI thread whichever thread calls complete. The one-second delay lets the
                // finished state show before the dialog closes.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        fileDownloadUtils.installApk();
                        updateUtils.dismiss();
                    }
                }, 1000);
            }

            @Override
            public void failed() {
                // Only marks the dialog as failed. Nothing here restarts the download.
                updateUtils.downloadFailed();
            }
        });
    }

    @OnClick({R.id.textView_change_family, R.id.textView_person_information_create, R.id.textView_appoint_doctor_appoint,
            R.id.layout_family_doctor_communicate, R.id.layout_personal_inspection_report, R.id.layout_personal_health_index,
            R.id.textView_family_information_input, R.id.layout_community_location})
    public void onClick(View view) {
        // Clicks arrive only from the ids bound in the injector. Changing family and opening the
        // health index both require a created personal profile; otherwise a dialog prompts the
        // user to edit it.
        switch (view.getId()) {
            case R.id.textView_person_information_create:
                startActivity(new Intent(getActivity(), PersonalInformationActivity.class));
                break;
            case R.id.textView_family_information_input:
                startActivity(new Intent(getActivity(), FamilyInformationActivity.class));
                break;
            case R.id.textView_appoint_doctor_appoint:
                startActivity(new Intent(getActivity(), FamilyDoctorTeamsActivity.class));
                break;
            case R.id.textView_change_family:
                if (personalInfo.isPersonalInfoCreated()) {
                    // The family list is reloaded each time the dialog opens, and the current
                    // label is passed as the initial choice in the wheel.
                    familyPersons = GuidePreferences.loadFamilyPersons(getActivity());
                    dialogWheelUtils.showStringDialog(mFamilyTextView.getText().toString(), getStringList(familyPersons), mLayout, onPickViewDisMissListener);
                } else {
                    DialogCustomUtils.showPersonalInfoEditDialog(mContext);
                }
                break;
            case R.id.layout_community_location:
                startActivity(new Intent(getActivity(), CommunityMapActivity.class));
                break;
            case R.id.layout_personal_health_index:
                if (personalInfo.isPersonalInfoCreated()) {
                    startActivity(new Intent(getActivity(), HealthIndexActivity.class));
                } else {
                    DialogCustomUtils.showPersonalInfoEditDialog(mContext);
                }
                break;
            case R.id.layout_family_doctor_communicate:
                startActivity(new Intent(getActivity(), CommunicationActivity.class));
                break;
            case R.id.layout_personal_inspection_report:
                startActivity(new Intent(getActivity(), InspectionReportActivity.class));
                break;
        }
    }

    /**
     * The parameter shadows the field, so the personalInfo field still holds the stored person.
     * Only the label, the stored current user and the gauge change here.
     */
    @Override
    public void getPersonSuccess(PersonalInfo personalInfo) {
        disMissLoadingDialog();
        showToast(R.string.home_family_change_success);
        // Example: with stored person ids [3, 7, 9] and a result with id 9, familyPosition becomes
        // 2.
        familyPosition = getFamilyPosition(personalInfo);
        mFamilyTextView.setText(personalInfo.getName());
        GuidePreferences.saveCurrentUserInfo(mContext, new Gson().toJson(personalInfo));
        mDashboardView.setRealTimeValue(personalInfo.getHealthScore(), true);
    }


    @Override
    public void getAppVersionSuccess(final AppVersion appVersion) {
        // A true result shows the update dialog; false leaves the screen unchanged.
        boolean isUpdate = VersionUtils.formatVersion(mContext, appVersion.getVersion());
        if (isUpdate) {
            // The first listener stops a running download. The second sets the URL and size before
            // starting, since startDownload works from those values.
            updateUtils.showUpdateVersionDialog(getActivity(), appVersion, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDownloadUtils.stopDownload();
                }
            }, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    fileDownloadUtils.setFileUrl(appVersion.getAppUrl());
                    fileDownloadUtils.setFileSize(appVersion.getFileSize());
                    fileDownloadUtils.startDownload();
                }
            });
        }
    }

    /**
     * Shared by every presenter request. Dismissing the loading dialog here also covers the
     * version check, where no dialog was shown.
     */
    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }


    /**
     * Keeps familyPersons order so that wheel positions equal list indexes. An empty family gives
     * an empty list.
     */
    private ArrayList<String> getStringList(List<PersonalInfo> familyPersons) {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < familyPersons.size(); i++) {
            PersonalInfo personalInfo = familyPersons.get(i);
            list.add(personalInfo.getName());
        }
        return list;
    }

    /**
     * Returns the index of the last person whose id matches. A missing id also returns 0, so it
     * can't be told apart from a match at the first entry. Example: ids [5, 8, 8] searched for 8
     * give 2.
     */
    private int getFamilyPosition(PersonalInfo personalInfo) {
        int position = 0;
        for (int i = 0; i < familyPersons.size(); i++) {
            if (familyPersons.get(i).getPersonId() == personalInfo.getPersonId()) {
                position = i;
            }
        }
        return position;
    }

}
