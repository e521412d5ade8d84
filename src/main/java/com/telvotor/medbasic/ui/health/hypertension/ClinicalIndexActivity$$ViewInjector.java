/*
 * Binds the views of ClinicalIndexActivity's layout to its fields and clears them again. inject
 * resolves each id through the ButterKnife Finder against the given source, casts the result to
 * the field's declared type and stores it on the target. Only the left header layout also gets a
 * click listener, which forwards to the activity's onClick. reset sets the same fields back to
 * null. Neither method keeps state of its own: everything lives in the target's package-private
 * fields, so inject must run before any code reads them, and after reset they read as null.
 */
package com.telvotor.medbasic.ui.health.hypertension;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

/**
 * Has no fields and is never instantiated here; both methods are static and take the activity to
 * fill or clear, so each call works on one target.
 */
public class ClinicalIndexActivity$$ViewInjector {
  /**
   * Binds fifty-four views in a fixed order: the left layout, the title, the right layout, then
   * seventeen groups of value, test date and test mechanism text views. Each lookup finishes and
   * is assigned before the next starts. If one id is missing or one cast fails, the fields
   * assigned earlier stay set and the later ones keep their previous values. target is final so
   * the anonymous listener below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final ClinicalIndexActivity target, Object source) {
    // One local is reused for every lookup; it only carries the view from findRequiredView to the
    // cast and, for the left layout, to setOnClickListener.
    View view;
    // findRequiredView throws instead of returning null when the id is not found under source. The
    // quoted description names the field and method in that failure's message, so it has to change
    // along with a renamed field for the message to stay accurate.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    // The cast is only checked at runtime: if layout_left is not a LinearLayout in the layout
    // file, this line throws ClassCastException.
    target.mLeftLayout = (LinearLayout) view;
    // The listener holds the target, so a click on the left header reaches the activity's onClick
    // with the clicked view. This listener is attached only to the layout_left view, so the id
    // that onClick switches on is layout_left.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          // The clicked view is forwarded unchanged, so onClick can tell by its id which view was
          // pressed.
          target.onClick(p0);
        }
      });
    // The title is cast and assigned in one step because it gets no listener, so the shared local
    // is not needed here.
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    // The right layout is bound as a plain field; no listener is attached, so clicks on it are not
    // routed to onClick by this class.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    // From here on, every test fills three fields from three ids that share a stem: the bare stem
    // for the value, then _test_date and _test_mechanism. For example, textView_SUA,
    // textView_SUA_test_date and textView_SUA_test_mechanism. Adding a test means adding all three
    // ids to the layout and three bindings here and three nulls in reset.
    view = finder.findRequiredView(source, R.id.textView_SUA, "field 'mSUATextView'");
    target.mSUATextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_SUA_test_date, "field 'mSUATestDateTextView'");
    target.mSUATestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_SUA_test_mechanism, "field 'mSUATestMechanismTextView'");
    target.mSUATestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_urea_nitrogen, "field 'mBloodUreaNitrogenTextView'");
    target.mBloodUreaNitrogenTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_urea_nitrogen_test_date, "field 'mBloodUreaNitrogenTestDateTextView'");
    target.mBloodUreaNitrogenTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_urea_nitrogen_test_mechanism, "field 'mBloodUreaNitrogenTestMechanismTextView'");
    target.mBloodUreaNitrogenTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_creatinine_value, "field 'mSerumCreatinineValueTextView'");
    target.mSerumCreatinineValueTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_creatinine_value_test_date, "field 'mSerumCreatinineValueTestDateTextView'");
    target.mSerumCreatinineValueTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_creatinine_value_test_mechanism, "field 'mSerumCreatinineValueTestMechanismTextView'");
    target.mSerumCreatinineValueTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_protein, "field 'mUrineProteinTextView'");
    target.mUrineProteinTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_protein_test_date, "field 'mUrineProteinTestDateTextView'");
    target.mUrineProteinTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_protein_test_mechanism, "field 'mUrineProteinTestMechanismTextView'");
    target.mUrineProteinTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_micro_albumin, "field 'mUrineMicroAlbuminTextView'");
    target.mUrineMicroAlbuminTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_micro_albumin_test_date, "field 'mUrineMicroAlbuminTestDateTextView'");
    target.mUrineMicroAlbuminTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_urine_micro_albumin_test_mechanism, "field 'mUrineMicroAlbuminTestMechanismTextView'");
    target.mUrineMicroAlbuminTestMechanismTextView = (TextView) view;
    // The C_reaction_albumin and C_reactive_albumin groups are separate ids bound to separate
    // fields. They are two distinct rows, not two names for one view.
    view = finder.findRequiredView(source, R.id.textView_C_reaction_albumin, "field 'mCReactionAlbuminTextView'");
    target.mCReactionAlbuminTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_C_reaction_albumin_test_date, "field 'mCReactionAlbuminTestDateTextView'");
    target.mCReactionAlbuminTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_C_reaction_albumin_test_mechanism, "field 'mCReactionAlbuminTestMechanismTextView'");
    target.mCReactionAlbuminTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_C_reactive_albumin, "field 'mCReactiveAlbuminTextView'");
    target.mCReactiveAlbuminTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_C_reactive_albumin_test_date, "field 'mCReactiveAlbuminTestDateTextView'");
    target.mCReactiveAlbuminTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_C_reactive_albumin_test_mechanism, "field 'mCReactiveAlbuminTestMechanismTextView'");
    target.mCReactiveAlbuminTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_triglyceride, "field 'mTriglycerideTextView'");
    target.mTriglycerideTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_triglyceride_test_date, "field 'mTriglycerideTestDateTextView'");
    target.mTriglycerideTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_triglyceride_test_mechanism, "field 'mTriglycerideTestMechanismTextView'");
    target.mTriglycerideTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_low_density, "field 'mSerumLowDensityTextView'");
    target.mSerumLowDensityTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_low_density_test_date, "field 'mSerumLowDensityTestDateTextView'");
    target.mSerumLowDensityTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_low_density_test_mechanism, "field 'mSerumLowDensityTestMechanismTextView'");
    target.mSerumLowDensityTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_high_density, "field 'mSerumHighDensityTextView'");
    target.mSerumHighDensityTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_high_density_test_date, "field 'mSerumHighDensityTestDateTextView'");
    target.mSerumHighDensityTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_serum_high_density_test_mechanism, "field 'mSerumHighDensityTestMechanismTextView'");
    target.mSerumHighDensityTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_total_cholesterol, "field 'mTotalCholesterolTextView'");
    target.mTotalCholesterolTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_total_cholesterol_test_date, "field 'mTotalCholesterolTestDateTextView'");
    target.mTotalCholesterolTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_total_cholesterol_test_mechanism, "field 'mTotalCholesterolTestMechanismTextView'");
    target.mTotalCholesterolTestMechanismTextView = (TextView) view;
    // No lookup depends on another's result. The order only matters for which fields are already
    // set when a lookup or cast throws partway through.
    view = finder.findRequiredView(source, R.id.textView_blood_sugar, "field 'mBloodSugarTextView'");
    target.mBloodSugarTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_sugar_test_date, "field 'mBloodSugarTestDateTextView'");
    target.mBloodSugarTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_blood_sugar_test_mechanism, "field 'mBloodSugarTestMechanismTextView'");
    target.mBloodSugarTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_eyeground, "field 'mEyegroundTextView'");
    target.mEyegroundTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_eyeground_test_date, "field 'mEyegroundTestDateTextView'");
    target.mEyegroundTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_eyeground_test_mechanism, "field 'mEyegroundTestMechanismTextView'");
    target.mEyegroundTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_carotid_artery_ultrasound, "field 'mCarotidArteryUltrasoundTextView'");
    target.mCarotidArteryUltrasoundTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_carotid_artery_ultrasound_test_date, "field 'mCarotidArteryUltrasoundTestDateTextView'");
    target.mCarotidArteryUltrasoundTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_carotid_artery_ultrasound_test_mechanism, "field 'mCarotidArteryUltrasoundTestMechanismTextView'");
    target.mCarotidArteryUltrasoundTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_electrocardiogram, "field 'mElectrocardiogramTextView'");
    target.mElectrocardiogramTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_electrocardiogram_test_date, "field 'mElectrocardiogramTestDateTextView'");
    target.mElectrocardiogramTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_electrocardiogram_test_mechanism, "field 'mElectrocardiogramTestMechanismTextView'");
    target.mElectrocardiogramTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_chest_radiography, "field 'mChestRadiograhyTextView'");
    target.mChestRadiograhyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_chest_radiography_test_date, "field 'mChestRadiograhyTestDateTextView'");
    target.mChestRadiograhyTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_chest_radiography_test_mechanism, "field 'mChestRadiograhyTestMechanismTextView'");
    target.mChestRadiograhyTestMechanismTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ultrasonic_echocardiography, "field 'mUltrasonicEchocardiograhyTextView'");
    target.mUltrasonicEchocardiograhyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ultrasonic_echocardiography_test_date, "field 'mUltrasonicEchocardiograhyTestDateTextView'");
    target.mUltrasonicEchocardiograhyTestDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_ultrasonic_echocardiography_test_mechanism, "field 'mUltrasonicEchocardiograhyTestMechanismTextView'");
    // This is the last binding; after it, every field that reset clears holds a view found under
    // source.
    target.mUltrasonicEchocardiograhyTestMechanismTextView = (TextView) view;
  }

  /**
   * Nulls all fifty-four fields that inject sets, in the same order, so the activity no longer
   * references those views after this call. It leaves the views themselves alone: the click
   * listener set on the left layout stays attached to that view. Calling it before inject, or
   * twice, just writes null over null.
   */
  public static void reset(ClinicalIndexActivity target) {
    // Each field here pairs with a binding in inject. A field bound there but left out here would
    // keep holding its view after reset.
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mSUATextView = null;
    target.mSUATestDateTextView = null;
    target.mSUATestMechanismTextView = null;
    target.mBloodUreaNitrogenTextView = null;
    target.mBloodUreaNitrogenTestDateTextView = null;
    target.mBloodUreaNitrogenTestMechanismTextView = null;
    target.mSerumCreatinineValueTextView = null;
    target.mSerumCreatinineValueTestDateTextView = null;
    target.mSerumCreatinineValueTestMechanismTextView = null;
    target.mUrineProteinTextView = null;
    target.mUrineProteinTestDateTextView = null;
    target.mUrineProteinTestMechanismTextView = null;
    target.mUrineMicroAlbuminTextView = null;
    target.mUrineMicroAlbuminTestDateTextView = null;
    target.mUrineMicroAlbuminTestMechanismTextView = null;
    target.mCReactionAlbuminTextView = null;
    target.mCReactionAlbuminTestDateTextView = null;
    target.mCReactionAlbuminTestMechanismTextView = null;
    target.mCReactiveAlbuminTextView = null;
    target.mCReactiveAlbuminTestDateTextView = null;
    target.mCReactiveAlbuminTestMechanismTextView = null;
    target.mTriglycerideTextView = null;
    target.mTriglycerideTestDateTextView = null;
    target.mTriglycerideTestMechanismTextView = null;
    target.mSerumLowDensityTextView = null;
    target.mSerumLowDensityTestDateTextView = null;
    target.mSerumLowDensityTestMechanismTextView = null;
    target.mSerumHighDensityTextView = null;
    target.mSerumHighDensityTestDateTextView = null;
    target.mSerumHighDensityTestMechanismTextView = null;
    target.mTotalCholesterolTextView = null;
    target.mTotalCholesterolTestDateTextView = null;
    target.mTotalCholesterolTestMechanismTextView = null;
    target.mBloodSugarTextView = null;
    target.mBloodSugarTestDateTextView = null;
    target.mBloodSugarTestMechanismTextView = null;
    target.mEyegroundTextView = null;
    target.mEyegroundTestDateTextView = null;
    target.mEyegroundTestMechanismTextView = null;
    target.mCarotidArteryUltrasoundTextView = null;
    target.mCarotidArteryUltrasoundTestDateTextView = null;
    target.mCarotidArteryUltrasoundTestMechanismTextView = null;
    target.mElectrocardiogramTextView = null;
    target.mElectrocardiogramTestDateTextView = null;
    target.mElectrocardiogramTestMechanismTextView = null;
    target.mChestRadiograhyTextView = null;
    target.mChestRadiograhyTestDateTextView = null;
    target.mChestRadiograhyTestMechanismTextView = null;
    target.mUltrasonicEchocardiograhyTextView = null;
    target.mUltrasonicEchocardiograhyTestDateTextView = null;
    target.mUltrasonicEchocardiograhyTestMechanismTextView = null;
  }
}
