/*
 * Binds the ten view fields of the blood pressure input screen onto the activity and attaches
 * click listeners to six views, each forwarding the click to the activity's single onClick. The
 * date, time, high pressure and low pressure layouts are looked up only to receive listeners, so
 * they get no field. reset nulls the ten fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class BloodPressureInputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BloodPressureInputActivity target, Object source) {
    View view;
    // Each lookup fails with the quoted description if the layout lacks the id, so renaming an id
    // in the layout means changing it here and in the activity's annotations.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The anonymous listener captures the final target, so every click goes to the activity's one
    // onClick, which tells the views apart by id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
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
    view = finder.findRequiredView(source, R.id.textView_high_pressure, "field 'mHighPressureTextView'");
    target.mHighPressureTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_low_pressure, "field 'mLowPressureTextView'");
    target.mLowPressureTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.editText_remarks, "field 'mRemarksEditText'");
    target.mRemarksEditText = (EditText) view;
    // The complete button is both stored as a field and wired to onClick, where its click triggers
    // validation and saving.
    view = finder.findRequiredView(source, R.id.button, "field 'mCompleteButton' and method 'onClick'");
    target.mCompleteButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // From here on, views are bound for clicks only; their ids must be handled in the activity's
    // onClick switch, or the click does nothing.
    view = finder.findRequiredView(source, R.id.layout_date, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_time, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_high_pressure, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_low_pressure, "method 'onClick'");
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
   * Only fields are cleared; the listeners set by inject stay on the views and still hold the
   * activity.
   */
  public static void reset(BloodPressureInputActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mHighPressureTextView = null;
    target.mLowPressureTextView = null;
    target.mRemarksEditText = null;
    target.mCompleteButton = null;
  }
}
