/*
 * Binds each view of the family doctor screen to the matching field of a FamilyDoctorActivity and
 * routes its clicks. inject looks up every id in source through finder.findRequiredView, casts the
 * result to the field's type and stores it on target. For layout_left, layout_right, button and
 * button_evaluate it also attaches a listener that passes the tapped view to target.onClick, where
 * the view id picks the action. The views must already exist in source when inject runs. reset
 * later sets the fields back to null.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.ClickShowMoreLayout;
import com.telvotor.medbasic.widget.RoundImageView;

public class FamilyDoctorActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyDoctorActivity target, Object source) {
    View view;
    // The quoted description is only used in the error findRequiredView raises when the id is
    // missing from source; "field ... and method ..." records that this view both fills a field
    // and forwards clicks.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // Each listener calls the same target.onClick, which tells the buttons apart by view.getId();
    // target is final so the anonymous class can capture it.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mRightImageView = (ImageView) finder.findRequiredView(source, R.id.imageView_right, "field 'mRightImageView'");
    // mNoDataLayout and mFamilyDoctorLayout are declared as plain View, so no cast is needed and
    // any view type under these ids is accepted.
    view = finder.findRequiredView(source, R.id.layout_data_none, "field 'mNoDataLayout'");
    target.mNoDataLayout = view;
    view = finder.findRequiredView(source, R.id.layout_family_doctor, "field 'mFamilyDoctorLayout'");
    target.mFamilyDoctorLayout = view;
    target.mContractStatusTextView = (TextView) finder.findRequiredView(source, R.id.textView_contract_status, "field 'mContractStatusTextView'");
    view = finder.findRequiredView(source, R.id.roundImageView_doctor, "field 'mDoctorRoundImageView'");
    target.mDoctorRoundImageView = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_sex, "field 'mSexTextView'");
    target.mSexTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_number, "field 'mNumberTextView'");
    target.mNumberTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_doctor_type_name, "field 'mDoctorTypeNameTextView'");
    target.mDoctorTypeNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_phone, "field 'mPhoneTextView'");
    target.mPhoneTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_possess_qualification, "field 'mQualificationTextView'");
    target.mQualificationTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_score, "field 'mScoreTextView'");
    target.mScoreTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_signed, "field 'mSignedTextView'");
    target.mSignedTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_introduction, "field 'mIntroductionTextView'");
    // Despite its TextView-style name, this id must hold a ClickShowMoreLayout in the layout, or
    // the cast throws ClassCastException during inject.
    target.mIntroductionTextView = (ClickShowMoreLayout) view;
    view = finder.findRequiredView(source, R.id.textView_assess, "field 'mAssessTextView'");
    target.mAssessTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // button_evaluate gets only a click listener and no field, which is why reset has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.button_evaluate, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; listeners set in inject stay on the views and still
   * hold target.
   */
  public static void reset(FamilyDoctorActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mNoDataLayout = null;
    target.mFamilyDoctorLayout = null;
    target.mContractStatusTextView = null;
    target.mDoctorRoundImageView = null;
    target.mNameTextView = null;
    target.mSexTextView = null;
    target.mNumberTextView = null;
    target.mDoctorTypeNameTextView = null;
    target.mPhoneTextView = null;
    target.mQualificationTextView = null;
    target.mScoreTextView = null;
    target.mSignedTextView = null;
    target.mIntroductionTextView = null;
    target.mAssessTextView = null;
    target.mButton = null;
  }
}
