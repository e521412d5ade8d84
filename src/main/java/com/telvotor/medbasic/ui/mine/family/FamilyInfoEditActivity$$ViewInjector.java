/*
 * Connects FamilyInfoEditActivity to the views of its layout through ButterKnife's Finder, which
 * looks each id up in the given source. inject stores each found view in the activity's matching
 * package-visible field, casting it to LinearLayout or TextView where the field has that type. On
 * every clickable row it sets a listener that hands the clicked view to target.onClick, where the
 * view id picks the action. reset sets the same fields back to null and leaves the listeners in
 * place. inject has to run once the layout holding these ids is in place, because each lookup is
 * required and fails when the id is absent.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

/**
 * Holds only static methods and no state; each call works solely on the target and source passed
 * in.
 */
public class FamilyInfoEditActivity$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it, and each listener keeps a
   * reference to the activity for as long as its view holds that listener. The steps run in one
   * fixed order, and a missing id stops inject at that point, leaving every field after it unset.
   */
  public static void inject(ButterKnife.Finder finder, final FamilyInfoEditActivity target, Object source) {
    View view;
    // mLayout keeps the plain View type, so no cast is done; the activity passes it as the anchor
    // view to each picker dialog it opens.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    // The quoted text only describes the binding for the error raised when the id is missing; here
    // it names both the field and the click method because this view gets both.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    // The cast throws ClassCastException if the view with this id is not a LinearLayout, and that
    // happens before the listener below is attached.
    target.mLeftLayout = (LinearLayout) view;
    // Every listener in this method is its own anonymous class, yet all forward to the same
    // target.onClick, so the activity tells rows apart only by the id of the view passed in.
    view.setOnClickListener(
      new View.OnClickListener() {
        // p0 is the view that was clicked, passed on unchanged so its getId matches one of the
        // case labels in the activity's switch.
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title text is only stored, not made clickable; the activity sets its text in initView.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The right layout gets a listener even when it stays hidden; the activity makes it visible
    // only for a householder, and onClick checks that flag again.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (TextView) view;
    // From here to mReviewerTextView each TextView shows one field of the family record;
    // initFamilyInfo fills them, and the picker and result callbacks rewrite them after an edit.
    view = finder.findRequiredView(source, R.id.textView_creator_name, "field 'mCreatorNameTextView'");
    target.mCreatorNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_create_date, "field 'mCreateDateTextView'");
    target.mCreateDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_family_address, "field 'mFamilyAddressTextView'");
    target.mFamilyAddressTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_phone_number, "field 'mPhoneNumberTextView'");
    target.mPhoneNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_healthcare_contract, "field 'mHealthcareContractTextView'");
    target.mHealthcareContractTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_actual_population, "field 'mActualPopulationTextView'");
    target.mActualPopulationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_total_population, "field 'mTotalPopulationTextView'");
    target.mTotalPopulationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_type, "field 'mHousingTypeTextView'");
    target.mHousingTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_living_area, "field 'mLivingAreaTextView'");
    target.mLivingAreaTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_lighting, "field 'mHousingLightingTextView'");
    target.mHousingLightingTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_monthly_incoming, "field 'mMonthlyIncomingTextView'");
    target.mMonthlyIncomingTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_ventilation, "field 'mHousingVentilationTextView'");
    target.mHousingVentilationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_housing_warming, "field 'mHousingWarmingTextView'");
    target.mHousingWarmingTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_air_humidity, "field 'mAirHumidityTextView'");
    target.mAirHumidityTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_kitchen, "field 'mKitchenTextView'");
    target.mKitchenTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_fuel_type, "field 'mFuelTypeTextView'");
    target.mFuelTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_drink_water, "field 'mDrinkWaterTextView'");
    target.mDrinkWaterTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_hygiene, "field 'mHygieneTextView'");
    target.mHygieneTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_water_quality, "field 'mWaterQualityTextView'");
    target.mWaterQualityTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_washroom, "field 'mWashroomTextView'");
    target.mWashroomTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_kitchen_ventilation_device, "field 'mKitchenVentilationTextView'");
    target.mKitchenVentilationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_review, "field 'mReviewTextView'");
    target.mReviewTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_review_date, "field 'mReviewDateTextView'");
    target.mReviewDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_reviewer, "field 'mReviewerTextView'");
    target.mReviewerTextView = (TextView) view;
    // From here on the rows are bound for clicks only: the view is looked up, so a missing id
    // still fails, but no field keeps it, so reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.layout_creator_name, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_create_date, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_family_address, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_phone_number, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // This row and the other label rows below lead to pickers whose choices come from the lists in
    // the activity's FamilyInfoData.
    view = finder.findRequiredView(source, R.id.layout_healthcare_contract, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The two population rows, like the others, only forward the click; the activity opens a plain
    // numeric picker for them instead of a label list.
    view = finder.findRequiredView(source, R.id.layout_actual_population, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_total_population, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_housing_type, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_living_area, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_housing_lighting, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_monthly_incoming, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_housing_ventilation, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_housing_warming, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_air_humidity, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Adding or removing a row means changing these lookups, the @OnClick id list on the activity
    // and its switch together, or the click will not reach a matching case.
    view = finder.findRequiredView(source, R.id.layout_kitchen, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_fuel_type, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_drink_water, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_hygiene, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_water_quality, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_washroom, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_kitchen_ventilation_device, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_review, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_review_date, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // Last lookup; once it returns, every field and every listener of the screen is set.
    view = finder.findRequiredView(source, R.id.layout_reviewer, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the same fields inject filled, in the same order, dropping the activity's references to
   * its views. The click listeners set by inject are not removed, and views bound only for clicks
   * are not touched.
   */
  public static void reset(FamilyInfoEditActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mCreatorNameTextView = null;
    target.mCreateDateTextView = null;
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
    // After reset, any code in the activity that reads one of these fields sees null until inject
    // runs again.
    target.mReviewerTextView = null;
  }
}
