/*
 * Binds HeartRateInputActivity's eight view fields by id. It attaches click listeners that forward
 * to onClick for the left layout, the complete button and the date, time and heart-rate rows;
 * reset nulls the eight fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HeartRateInputActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HeartRateInputActivity target, Object source) {
    View view;
    // The root layout is needed because the activity passes it to each picker dialog.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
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
    view = finder.findRequiredView(source, R.id.textView_date, "field 'mDateTextView'");
    target.mDateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_time, "field 'mTimeTextView'");
    target.mTimeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_heart_rate, "field 'mHeartRateTextView'");
    target.mHeartRateTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.editText_remarks, "field 'mRemarksEditText'");
    target.mRemarksEditText = (EditText) view;
    // The button's field and its click listener come from the same lookup.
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
    // Found only to attach a listener; no field keeps this row, so reset has nothing to clear for
    // it.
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
    // Like the date and time rows, the heart-rate row is found only to receive a listener.
    view = finder.findRequiredView(source, R.id.layout_heart_rate, "method 'onClick'");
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
   * Clears the same eight fields that inject assigned.
   */
  public static void reset(HeartRateInputActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mDateTextView = null;
    target.mTimeTextView = null;
    target.mHeartRateTextView = null;
    target.mRemarksEditText = null;
    target.mCompleteButton = null;
  }
}
