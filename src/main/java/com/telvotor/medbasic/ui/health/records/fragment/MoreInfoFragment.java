/*
 * Shows one person's additional health details: body measurements, habits, activity, mental state,
 * measures taken and services needed, loaded with pull-to-refresh. setView inflates the layout
 * once, and initView builds the presenter, the PHRAddlInfoData option lists and a refresh header,
 * then sets isPrepared. lazyLoad starts the first refresh once the page is visible. After a 500 ms
 * delay the refresh listener asks MinePresenter for the current person's details. The reply
 * arrives through getPHRAddlInfoSuccess, which fills the text views, or through failed.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;
import com.telvotor.medbasic.model.mine.PHRAddlInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.PersonalInfoView;
import com.telvotor.medbasic.util.ListUtils;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

public class MoreInfoFragment extends BasePagerFragment implements PersonalInfoView {

    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.layout_personal_info_more)
    LinearLayout mMoreInfoLayout;
    @InjectView(R.id.textView_body_height)
    TextView mBodyHeightTextView;
    @InjectView(R.id.textView_body_weight)
    TextView mBodyWeightTextView;
    @InjectView(R.id.textView_heart_rate)
    TextView mHeartRateTextView;
    @InjectView(R.id.textView_systolic_pressure)
    TextView mSystolicPressureTextView;
    @InjectView(R.id.textView_diastolic_pressure)
    TextView mDiastolicPressureTextView;
    @InjectView(R.id.textView_second_hand_smoke)
    TextView mSendHandSmokeTextView;
    @InjectView(R.id.textView_smoke_status)
    TextView mSmokeStatusTextView;
    @InjectView(R.id.textView_drink_wine)
    TextView mDrinkWineTextView;
    @InjectView(R.id.textView_drinking_frequency)
    TextView mDrinkingFrequencyTextView;
    @InjectView(R.id.textView_body_dietary_rationality)
    TextView mBodyDietaryRationlityTextView;
    @InjectView(R.id.textView_sleep_condition)
    TextView mSleepConditionTextView;
    @InjectView(R.id.textView_body_activity)
    TextView mBodyActivityTextView;
    @InjectView(R.id.textView_body_activity_strength)
    TextView mBodyActivityStrengthTextView;
    @InjectView(R.id.textView_motor_functional_status)
    TextView mMotorFunctionalStatusTextView;
    @InjectView(R.id.textView_following_status)
    TextView mFollowingStatusTextView;
    @InjectView(R.id.textView_talk)
    TextView mTalkTextView;
    @InjectView(R.id.textView_feel_pressure)
    TextView mFeelPressureTextView;
    @InjectView(R.id.textView_mental_state)
    TextView mMentalStateTextView;
    @InjectView(R.id.textView_make_measures)
    TextView mMakeMeasuresTextView;
    @InjectView(R.id.textView_need_service)
    TextView mNeedServiceTextView;

    /**
     * isPrepared is set at the end of initView, so lazyLoad cannot touch the views or presenter
     * before they exist; mHasLoadedOnce limits the automatic refresh to one per fragment instance.
     */
    boolean isPrepared;
    boolean mHasLoadedOnce;

    MinePresenter minePresenter;
    /**
     * Provides the option lists used to turn stored codes into display text; it is built from the
     * activity, so it needs a live context when initView runs.
     */
    PHRAddlInfoData phrAddlInfoData;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated root is reused, so a later call returns the same views that were already
        // injected.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_health_record_more_info, container, false);
        }
        return mRootView ;
    }

    @Override
    public void initView() {
        minePresenter = new MinePresenter(this);
        phrAddlInfoData = new PHRAddlInfoData(getActivity());
        // A fresh header is set each time initView runs, replacing whatever header the refresh
        // layout had before.
        URefreshHeader header = new URefreshHeader(getActivity());
        mRefreshLayout.setRefreshHeader(header);

        isPrepared = true;
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
                                              @Override
                                              public void onRefresh() {
                                                  // The person id is read from preferences when the
                                                  // delayed runnable fires, not when the gesture
                                                  // happens, so it reflects the person selected 500 ms
                                                  // later.
                                                  mRefreshLayout.postDelayed(new Runnable() {
                                                      @Override
                                                      public void run() {
                                                          minePresenter.getPHRAddlInfo(GuidePreferences.loadCurrentPersonId(getActivity()));
                                                      }
                                                  }, 500);
                                              }
                                          });
    }

    @Override
    protected void lazyLoad() {
        // The same guard as in the family-history page: the fragment must be prepared and visible,
        // and must not have loaded before.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getPHRAddlInfoSuccess(PHRAddlInfo phrAddlInfo) {
        mRefreshLayout.refreshComplete();
        // A null reply only shows the no-data toast and leaves the container's visibility and
        // earlier values as they were; a non-null reply shows the container before filling it.
        if (phrAddlInfo != null){
            mMoreInfoLayout.setVisibility(View.VISIBLE);

            initPHRAddlInfo(phrAddlInfo);


        } else {
            showToast(getResources().getString(R.string.all_no_data));
        }

    }

    @Override
    public void failed(String failReason) {
        // A failure stops the refresh indicator and shows the reason; values already on screen are
        // kept.
        mRefreshLayout.refreshComplete();
        showToast(failReason);
    }

    /**
     * 显示扩展信息
     * @param phrAddlInfo
     */
    private void initPHRAddlInfo(PHRAddlInfo phrAddlInfo){
        // The five measured values go straight into their text views, while every coded field is
        // passed with its option list from phrAddlInfoData to ListUtils to get its display text.
        mBodyHeightTextView.setText(phrAddlInfo.getBodyHeight());
        mBodyWeightTextView.setText(phrAddlInfo.getBodyWeight());
        mHeartRateTextView.setText(phrAddlInfo.getHeartRate());
        mSystolicPressureTextView.setText(phrAddlInfo.getSystolicPrs());
        mDiastolicPressureTextView.setText(phrAddlInfo.getDiastolicPrs());
        mSendHandSmokeTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSechandSmkList(),phrAddlInfo.getSechandSmk()));
        mSmokeStatusTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSmkStateList(),phrAddlInfo.getSmkState()));
        // Potation and stress are turned into strings with String.valueOf before the lookup, so a
        // value 2 is searched as "2".
        mDrinkWineTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPotationList(),String.valueOf(phrAddlInfo.getPotation())));
        mDrinkingFrequencyTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPotationFreList(),phrAddlInfo.getPotationFre()));
        mBodyDietaryRationlityTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getDietRationalList(),phrAddlInfo.getDietRational()));
        mSleepConditionTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getSleepStatusList(),phrAddlInfo.getSleepStatus()));
        // Physical movement, mental, treatment and service go through getTextsByValuesWithComma,
        // while the single-valued fields use getTextByValue.
        mBodyActivityTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getPhysicalMovList(),phrAddlInfo.getPhysicalMov()));
        mBodyActivityStrengthTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPhysMovIntList(),phrAddlInfo.getPhysMovInt()));
        mMotorFunctionalStatusTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getExeFunStatusList(),phrAddlInfo.getExeFunStatus()));
        mFollowingStatusTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getMentalList(),phrAddlInfo.getMental()));
        mTalkTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getPourOutList(),phrAddlInfo.getPourOut()));
        mFeelPressureTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getStressList(),String.valueOf(phrAddlInfo.getStress())));
        mMentalStateTextView.setText(ListUtils.getTextByValue(phrAddlInfoData.getMentalCondList(),phrAddlInfo.getMentalCond()));
        mMakeMeasuresTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getTreatmentList(),phrAddlInfo.getTreatment()));
        mNeedServiceTextView.setText(ListUtils.getTextsByValuesWithComma(phrAddlInfoData.getServiceList(),phrAddlInfo.getService()));

    }


}
