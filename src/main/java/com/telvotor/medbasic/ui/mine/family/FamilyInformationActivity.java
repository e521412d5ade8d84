/*
 * Shows a household's stored basic information as read-only text, or a no-data panel when none is
 * stored. ButterKnife fills the view fields, and initView sets up the title and the FamilyInfoData
 * option lists. onResume reloads the record from GuidePreferences every time the screen comes to
 * the front, so data saved while another screen was on top shows on return. initFamilyInfo copies
 * each field of that record into its TextView, turning coded values into display text through
 * ListUtils.getTextByValue. The right header button opens FamilyInfoEditActivity to create or edit
 * the record, but only once personal information exists.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.model.mine.FamilyInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.util.ListUtils;

/**
 * 家庭基本信息
 */
public class FamilyInformationActivity extends BaseActivity {

    @InjectView(R.id.layout)
    View mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;

    @InjectView(R.id.layout_no_data)
    LinearLayout mNoDataLayout;
    @InjectView(R.id.textView_family_number)
    TextView mFamilyNumberTextView;
    @InjectView(R.id.textView_creator_name)
    TextView mCreatorNameTextView;
    @InjectView(R.id.textView_create_date)
    TextView mCreateDateTextView;
    @InjectView(R.id.textView_householder_name)
    TextView mHouseHolderNameTextView;
    @InjectView(R.id.textView_family_address)
    TextView mFamilyAddressTextView;
    @InjectView(R.id.textView_phone_number)
    TextView mPhoneNumberTextView;
    @InjectView(R.id.textView_healthcare_contract)
    TextView mHealthcareContractTextView;
    @InjectView(R.id.textView_actual_population)
    TextView mActualPopulationTextView;
    @InjectView(R.id.textView_total_population)
    TextView mTotalPopulationTextView;
    @InjectView(R.id.textView_housing_type)
    TextView mHousingTypeTextView;
    @InjectView(R.id.textView_living_area)
    TextView mLivingAreaTextView;
    @InjectView(R.id.textView_housing_lighting)
    TextView mHousingLightingTextView;
    @InjectView(R.id.textView_monthly_incoming)
    TextView mMonthlyIncomingTextView;
    @InjectView(R.id.textView_housing_ventilation)
    TextView mHousingVentilationTextView;
    @InjectView(R.id.textView_housing_warming)
    TextView mHousingWarmingTextView;
    @InjectView(R.id.textView_air_humidity)
    TextView mAirHumidityTextView;
    @InjectView(R.id.textView_kitchen)
    TextView mKitchenTextView;
    @InjectView(R.id.textView_fuel_type)
    TextView mFuelTypeTextView;
    @InjectView(R.id.textView_drink_water)
    TextView mDrinkWaterTextView;
    @InjectView(R.id.textView_hygiene)
    TextView mHygieneTextView;
    @InjectView(R.id.textView_water_quality)
    TextView mWaterQualityTextView;
    @InjectView(R.id.textView_washroom)
    TextView mWashroomTextView;
    @InjectView(R.id.textView_kitchen_ventilation_device)
    TextView mKitchenVentilationTextView;
    @InjectView(R.id.textView_review)
    TextView mReviewTextView;
    @InjectView(R.id.textView_review_date)
    TextView mReviewDateTextView;
    @InjectView(R.id.textView_reviewer)
    TextView mReviewerTextView;

    @InjectView(R.id.scrollView)
    ScrollView mScrollView;

    /**
     * Reloaded in every onResume; null means no family record is stored, and onClick passes it on
     * to the editor as is.
     */
    FamilyInfo familyInfo;
    /**
     * Holds the option lists that map stored codes to display text; initFamilyInfo reads them.
     */
    FamilyInfoData familyInfoData;

    @Override
    public void setView() {
        setContentView(R.layout.activity_family_information);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.family_manage_information));

        // initFamilyInfo dereferences this object for every coded field, so it must already exist
        // when onResume shows a record.
        familyInfoData = new FamilyInfoData(this);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Reading here rather than in initView picks up a record created or changed while this
        // screen was in the background.
        familyInfo = GuidePreferences.loadFamilyInfo(this);

        // The button is only ever made visible here; for a user who is not householder it keeps
        // whatever visibility the layout gives it, though its label is still set below.
        if (MedApplication.isHouseHolder) {
            mRightLayout.setVisibility(View.VISIBLE);
            mRightTextView.setVisibility(View.VISIBLE);
        }

        // Exactly one of the no-data panel and the scroll view is visible after this branch, and
        // the button label follows the same choice: create when nothing is stored, edit otherwise.
        if (familyInfo == null) {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mScrollView.setVisibility(View.GONE);
            mRightTextView.setText(getResources().getString(R.string.all_create));
        } else {
            mNoDataLayout.setVisibility(View.GONE);
            mScrollView.setVisibility(View.VISIBLE);
            mRightTextView.setText(getResources().getString(R.string.all_edit));

            //家庭基本信息初始化
            initFamilyInfo();
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // Editing needs personal information first; without it a dialog is shown instead.
                // In the create case familyInfo is null, so the extra handed to
                // FamilyInfoEditActivity carries null.
                if(GuidePreferences.loadPersonalInfo(mContext).isPersonalInfoCreated())
                    startActivity(new Intent(mContext, FamilyInfoEditActivity.class).putExtra("familyInfo", familyInfo));
                else
                    DialogCustomUtils.showPersonalInfoEditDialog(mContext);
                break;
        }
    }

    /**
     * Called only when familyInfo is non-null, and getAddress() must also be non-null because
     * getFullText is called on it unchecked. Coded fields are turned into text by passing a
     * FamilyInfoData option list and String.valueOf of the stored code to
     * ListUtils.getTextByValue; for example, a housing type code of 2 is looked up as the string
     * "2" in the housing type list. Free-text fields such as names, dates, phone number and area
     * are set directly.
     */
    private void initFamilyInfo(){
        //家庭编号
        mFamilyNumberTextView.setText(String.valueOf(familyInfo.getFamilyId()));
        //建档人信息
        mCreatorNameTextView.setText(familyInfo.getFamilyCreatorName());
        mCreateDateTextView.setText(familyInfo.getFamilyCreateDate());
        //家庭地址、联系电话
        mFamilyAddressTextView.setText(familyInfo.getAddress().getFullText());
        mPhoneNumberTextView.setText(familyInfo.getFamilyTelephoneNumber());
        //享受的医保合同
        mHealthcareContractTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHealthCareContractList(), String.valueOf(familyInfo.getHealthcareContract())));
        //总人口数、实际居住人口数
        mActualPopulationTextView.setText(familyInfo.getActualPopulation());
        // Population counts are passed to setText as returned, with no lookup, unlike the coded
        // fields that follow.
        mTotalPopulationTextView.setText(familyInfo.getTotalPopulation());

        //房屋类型
        mHousingTypeTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHousingTypeList(), String.valueOf(familyInfo.getHousingType())));
        //居住面积
        mLivingAreaTextView.setText(familyInfo.getLivingArea());
        //住房采光
        mHousingLightingTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHousingLightingList(), String.valueOf(familyInfo.getHousingLighting())));
        //人均月收入
        mMonthlyIncomingTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getMonthlyIncomingPerCapitaList(), String.valueOf(familyInfo
                .getMonthlyIncomingPerCapita())));
        //住房通风
        mHousingVentilationTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHousingVentilationList(), String.valueOf(familyInfo
                .getHousingVentilation())));
        //住房采暖
        mHousingWarmingTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHousingWarmingList(), String.valueOf(familyInfo
                .getHousingWarming())));
        //空气湿度
        mAirHumidityTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getAirHumidityList(), String.valueOf(familyInfo
                .getAirHumidity())));
        //厨房
        mKitchenTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getKitchenList(), String.valueOf(familyInfo
                .getKitchen())));
        //燃料种类
        mFuelTypeTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getFuelTypeList(), String.valueOf(familyInfo
                .getFuelType())));
        //饮用水
        mDrinkWaterTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getDrinkingWaterList(), String.valueOf(familyInfo
                .getDrinkingWater())));
        //卫生
        mHygieneTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getHygieismList(), String.valueOf(familyInfo
                .getHygieism())));
        //水质
        mWaterQualityTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getWaterQualityList(), String.valueOf(familyInfo
                .getWaterQuality())));
        //卫生间
        mWashroomTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getWashroomList(), String.valueOf(familyInfo
                .getWashroom())));
        //厨房换气设备
        mKitchenVentilationTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getKitchenVentilationDeviceList(), String.valueOf(familyInfo
                .getKitchenVentilationDevice())));
        //评估结果、评估日期、评估人
        mReviewTextView.setText(ListUtils.getTextByValue(familyInfoData
                .getReviewList(), String.valueOf(familyInfo
                .getReview())));
        // Review date and reviewer are shown as stored; only the review result above goes through
        // an option list.
        mReviewDateTextView.setText(familyInfo.getReviewDate());
        mReviewerTextView.setText(familyInfo.getReviewer());
    }
}
