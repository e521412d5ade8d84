/*
 * Looks up every view BMIActivity needs in the given source, stores eight of them in its fields
 * and sends clicks from nine views to its single onClick method. Each lookup is required, so a
 * layout that lacks any of these ids fails when binding rather than later. reset nulls the eight
 * stored fields and does nothing else.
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

public class BMIActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BMIActivity target, Object source) {
    View view;
    // The back area is both stored and clickable, so one lookup serves both the field and the
    // listener.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          // Each listener passes the clicked view through unchanged, so onClick tells the nine
          // sources apart only by view id.
          target.onClick(p0);
        }
      });
    // The title needs only a field, so no listener is attached and the view variable is not used.
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    // The four period buttons share one pattern. Each is stored so initDataSelected can toggle its
    // selected state, and each is clickable so onClick can reach initDataSelected.
    view = finder.findRequiredView(source, R.id.button_recently, "field 'mRecentlyButton' and method 'onClick'");
    target.mRecentlyButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_week, "field 'mWeekButton' and method 'onClick'");
    target.mWeekButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_month, "field 'mMonthButton' and method 'onClick'");
    target.mMonthButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_year, "field 'mYearButton' and method 'onClick'");
    target.mYearButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The refresh layout and the chart are stored without listeners. The activity attaches its own
    // refresh listener in setListener.
    target.mRefreshLayout = (RefreshLayout) finder.findRequiredView(source, R.id.refreshLayout_bmi, "field 'mRefreshLayout'");
    view = finder.findRequiredView(source, R.id.lineChartView_body_weight, "field 'mBodyWeightChartView'");
    target.mBodyWeightChartView = (LineChartView) view;
    // The last four views are only clickable and have no field. The same view variable is reused
    // for each lookup.
    view = finder.findRequiredView(source, R.id.textView_input, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_look_data, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_input_value, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_setting, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears only the eight fields that inject assigned. The click listeners on the views are left
   * as they are.
   */
  public static void reset(BMIActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRecentlyButton = null;
    target.mWeekButton = null;
    target.mMonthButton = null;
    target.mYearButton = null;
    target.mRefreshLayout = null;
    target.mBodyWeightChartView = null;
  }
}
