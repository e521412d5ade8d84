/*
 * Binds FamilyInformationActivity's view fields from a layout and wires its two header buttons to
 * the activity's onClick. inject looks up each view through ButterKnife's Finder by resource id,
 * casts it to the field's declared widget type and stores it on the target. reset later clears
 * every one of those same fields. inject has to run after the layout is in place and before the
 * activity reads any field, since each lookup is required and later code dereferences the fields.
 * The description strings only feed the error message raised when a view is missing.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FamilyInformationActivity$$ViewInjector {
  /**
   * findRequiredView throws an exception naming the field or method when the id is absent from
   * source, so a layout lacking any one of these ids stops binding at that point and leaves the
   * later fields unset. target is final because the anonymous listeners below capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.family.FamilyInformationActivity target, Object source) {
    View view;
    // mLayout is declared as a plain View, so this is the only lookup stored without a cast; every
    // other assignment throws ClassCastException if the layout uses a different widget class for
    // that id.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // Both header layouts send their clicks to the same target.onClick, which tells them apart by
    // view id, so the listener passes the clicked view through unchanged.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (android.widget.TextView) view;
    // The right layout is both stored and made clickable here; whether it is shown is decided
    // later by the activity, not by binding.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (android.widget.TextView) view;
    // The no-data panel and the scroll view bound at the end are the two alternatives the activity
    // switches between, depending on whether a family record is stored.
    view = finder.findRequiredView(source, R.id.layout_no_data, "field 'mNoDataLayout'");
    target.mNoDataLayout = (android.widget.LinearLayout) view;
    // From here to the reviewer field, each lookup binds one read-only TextView that the activity
    // fills from the stored family record; none of them gets a listener.
    view = finder.findRequiredView(source, R.id.textView_family_number, "field 'mFamilyNumberTextView'");
    target.mFamilyNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_creator_name, "field 'mCreatorNameTextView'");
    target.mCreatorNameTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_create_date, "field 'mCreateDateTextView'");
    target.mCreateDateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_householder_name, "field 'mHouseHolderNameTextView'");
    target.mHouseHolderNameTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_family_address, "field 'mFamilyAddressTextView'");
    target.mFamilyAddressTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_phone_number, "field 'mPhoneNumberTextView'");
    target.mPhoneNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_healthcare_contract, "field 'mHealthcareContractTextView'");
    target.mHealthcareContractTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_actual_population, "field 'mActualPopulationTextView'");
    target.mActualPopulationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_total_population, "field 'mTotalPopulationTextView'");
    target.mTotalPopulationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_type, "field 'mHousingTypeTextView'");
    target.mHousingTypeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_living_area, "field 'mLivingAreaTextView'");
    target.mLivingAreaTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_lighting, "field 'mHousingLightingTextView'");
    target.mHousingLightingTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_monthly_incoming, "field 'mMonthlyIncomingTextView'");
    target.mMonthlyIncomingTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_ventilation, "field 'mHousingVentilationTextView'");
    target.mHousingVentilationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_warming, "field 'mHousingWarmingTextView'");
    target.mHousingWarmingTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_air_humidity, "field 'mAirHumidityTextView'");
    target.mAirHumidityTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_kitchen, "field 'mKitchenTextView'");
    target.mKitchenTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fuel_type, "field 'mFuelTypeTextView'");
    target.mFuelTypeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_drink_water, "field 'mDrinkWaterTextView'");
    target.mDrinkWaterTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_hygiene, "field 'mHygieneTextView'");
    target.mHygieneTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_water_quality, "field 'mWaterQualityTextView'");
    target.mWaterQualityTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_washroom, "field 'mWashroomTextView'");
    target.mWashroomTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_kitchen_ventilation_device, "field 'mKitchenVentilationTextView'");
    target.mKitchenVentilationTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_review, "field 'mReviewTextView'");
    target.mReviewTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_review_date, "field 'mReviewDateTextView'");
    target.mReviewDateTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_reviewer, "field 'mReviewerTextView'");
    target.mReviewerTextView = (android.widget.TextView) view;
    // The layout must use a ScrollView, or a subclass of it, for this id, or the cast fails.
    view = finder.findRequiredView(source, R.id.scrollView, "field 'mScrollView'");
    target.mScrollView = (android.widget.ScrollView) view;
  }
  /**
   * Sets each field assigned in inject back to null so the activity no longer holds the views. The
   * click listeners set in inject stay on the views themselves; only the activity's references are
   * dropped.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.family.FamilyInformationActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mNoDataLayout = null;
    target.mFamilyNumberTextView = null;
    target.mCreatorNameTextView = null;
    target.mCreateDateTextView = null;
    target.mHouseHolderNameTextView = null;
    target.mFamilyAddressTextView = null;
    target.mPhoneNumberTextView = null;
    target.mHealthcareContractTextView = null;
    target.mActualPopulationTextView = null;
    target.mTotalPopulationTextView = null;
    target.mHousingTypeTextView = null;
    target.mLivingAreaTextView = null;
    target.mHousingLightingTextView = null;
    target.mMonthlyIncomingTextView = null;
    target.mHousingVentilationTextView = null;
    target.mHousingWarmingTextView = null;
    target.mAirHumidityTextView = null;
    target.mKitchenTextView = null;
    target.mFuelTypeTextView = null;
    target.mDrinkWaterTextView = null;
    target.mHygieneTextView = null;
    target.mWaterQualityTextView = null;
    target.mWashroomTextView = null;
    target.mKitchenVentilationTextView = null;
    target.mReviewTextView = null;
    target.mReviewDateTextView = null;
    target.mReviewerTextView = null;
    target.mScrollView = null;
  }
}
