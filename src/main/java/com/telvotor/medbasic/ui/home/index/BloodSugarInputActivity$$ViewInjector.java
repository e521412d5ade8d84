/*
 * Binds the views of the blood sugar input screen to the activity's fields, wires their clicks to
 * its single onClick handler, and clears those fields again on reset. inject walks the layout
 * once. It looks up each required view by ID, casts it to the field's type and assigns it. Four
 * views also get a listener that forwards the tapped view to target.onClick, which tells them
 * apart by ID: the left layout, the complete button, the date row and the time row. reset only
 * nulls the field references so the activity stops holding the views.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class BloodSugarInputActivity$$ViewInjector {
  /**
   * source is whatever the finder searches in. target is captured by every anonymous listener,
   * which is why it is final. An ID absent from the layout makes findRequiredView fail, and the
   * quoted text names the field or method in that error, so binding stops at the first missing
   * view.
   */
  public static void inject(ButterKnife.Finder finder, final BloodSugarInputActivity target, Object source) {
    // One scratch reference is reused for every lookup, and each value is cast only when it is
    // stored in a field.
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // Each listener passes the clicked view through unchanged, so target.onClick can switch on its
    // ID.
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
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_date, "field 'mDateTextView'");
    target.mDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_time, "field 'mTimeTextView'");
    target.mTimeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.editText_fasting_blood_glucose_pb, "field 'mFBGPEditText'");
    target.mFBGPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_fasting_blood_glucose_plasma, "field 'mEFBGPEditText'");
    target.mEFBGPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_fasting_blood_glucose_ogtt_pb, "field 'mFBGOPEditText'");
    target.mFBGOPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_fasting_blood_glucose_ogtt_plasma, "field 'mEFBGOPEditText'");
    target.mEFBGOPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_random_blood_glucose_pb, "field 'mRBGPEditText'");
    target.mRBGPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_random_blood_glucose_plasma, "field 'mERBGPEditText'");
    target.mERBGPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_after_meal_blood_glucose_ogtt_pb, "field 'mAMBGOPEditText'");
    target.mAMBGOPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_after_meal_blood_glucose_ogtt_plasma, "field 'mEAMBGOPEditText'");
    target.mEAMBGOPEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_input_value_hemoglobin, "field 'mHemoglobinEditText'");
    target.mHemoglobinEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_remarks, "field 'mRemarksEditText'");
    target.mRemarksEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.button, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The date and time rows are bound only for clicks and have no field on the activity, so reset
    // has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Nulls the same seventeen fields that inject assigned; every click listener set in inject stays
   * attached to its view.
   */
  public static void reset(BloodSugarInputActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mFBGPEditText = null;
    target.mEFBGPEditText = null;
    target.mFBGOPEditText = null;
    target.mEFBGOPEditText = null;
    target.mRBGPEditText = null;
    target.mERBGPEditText = null;
    target.mAMBGOPEditText = null;
    target.mEAMBGOPEditText = null;
    target.mHemoglobinEditText = null;
    target.mRemarksEditText = null;
    target.mCompleteButton = null;
  }
}
