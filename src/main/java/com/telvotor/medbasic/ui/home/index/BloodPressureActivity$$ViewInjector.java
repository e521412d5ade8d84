/*
 * Connects the blood pressure screen's layout to the activity. inject finds each view by id
 * through the finder and stores ten of them in the activity's fields, cast to each field's type.
 * It gives nine views a click listener that forwards to the activity's one onClick, which switches
 * on the view id. reset nulls the ten fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;

public class BloodPressureActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.index.BloodPressureActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout lacks the id, so every id
    // here must be present in the inflated layout.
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
    // The four range buttons share one handler. All of them land in target.onClick, which picks
    // the button to mark selected from the id.
    view = finder.findRequiredView(source, R.id.button_recently, "field 'mRecentlyButton' and method 'onClick'");
    target.mRecentlyButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.button_week, "field 'mWeekButton' and method 'onClick'");
    target.mWeekButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.button_month, "field 'mMonthButton' and method 'onClick'");
    target.mMonthButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.button_year, "field 'mYearButton' and method 'onClick'");
    target.mYearButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    // The refresh layout, the two range text views and the chart are only stored, not wired; the
    // activity drives them itself.
    view = finder.findRequiredView(source, R.id.refreshLayout_blood_pressure, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) view;
    view = finder.findRequiredView(source, R.id.textView_high_pressure, "field 'mHighTextView'");
    target.mHighTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_low_pressure, "field 'mLowTextView'");
    target.mLowTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.lineChartView_blood_pressure, "field 'mBloodPressureChartView'");
    target.mBloodPressureChartView = (LineChartView) view;
    // These four text views get listeners but no field, so they are reachable only through the
    // view passed to onClick.
    view = finder.findRequiredView(source, R.id.textView_input, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_look_data, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    // textView_input_value and textView_input are separate ids with separate listeners. This lets
    // onClick open the input screen for a result from only one of them.
    view = finder.findRequiredView(source, R.id.textView_input_value, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_setting, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View view) {
          target.onClick(view);
        }
      });
  }

  /**
   * Clears the ten fields set by inject, in the same order. The click listeners stay attached to
   * the views.
   */
  public static void reset(com.telvotor.medbasic.ui.home.index.BloodPressureActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRecentlyButton = null;
    target.mWeekButton = null;
    target.mMonthButton = null;
    target.mYearButton = null;
    target.mRefreshLayout = null;
    target.mHighTextView = null;
    target.mLowTextView = null;
    target.mBloodPressureChartView = null;
  }
}
