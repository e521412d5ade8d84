/*
 * Binds the BMI input screen's views to the activity's fields and routes its clicks. inject looks
 * up ten views by resource id, casts each one to its field's type and stores it. It also gives
 * four views (the left layout, the complete button, and the date and time layouts) a click
 * listener that passes the clicked view to the activity's single onClick. reset clears the same
 * ten fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class BMIInputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.index.BMIInputActivity target, Object source) {
    View view;
    // Each lookup goes through the finder against source. ButterKnife's findRequiredView fails
    // with the quoted description if the id is absent, so every view listed here must exist in the
    // inflated layout.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    // Field and listener share one lookup: the view is stored, then wired. target.onClick receives
    // this same view and tells it apart from the others by its id.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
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
    view = finder.findRequiredView(source, R.id.editText_body_height, "field 'mBodyHeightEditText'");
    target.mBodyHeightEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_body_weight, "field 'mBodyWeightEditText'");
    target.mBodyWeightEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_remarks, "field 'mRemarksEditText'");
    target.mRemarksEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.button, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    // The date and time layouts are looked up only for their click listeners; no field keeps them.
    view = finder.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Only the field references are cleared; the click listeners set by inject stay on the views.
   */
  public static void reset(com.telvotor.medbasic.ui.home.index.BMIInputActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mBodyHeightEditText = null;
    target.mBodyWeightEditText = null;
    target.mRemarksEditText = null;
    target.mCompleteButton = null;
  }
}
