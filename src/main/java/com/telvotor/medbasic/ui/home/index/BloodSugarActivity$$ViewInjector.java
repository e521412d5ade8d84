/*
 * Binds the blood sugar screen's views into BloodSugarActivity. inject looks up each view by id in
 * source through the ButterKnife finder and stores eight of them in the activity's fields. It
 * routes clicks on nine views to the single target.onClick handler, which branches on the view id.
 * reset clears only the stored fields and leaves the click listeners in place.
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

public class BloodSugarActivity$$ViewInjector {
  /**
   * findRequiredView fails with the given description when an id is missing from source, so every
   * id listed here must exist in the inflated layout before inject runs. target is final so the
   * anonymous listeners can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final BloodSugarActivity target, Object source) {
    View view;
    // The back layout is both stored and clickable; its click reaches onClick, which takes the
    // activity back.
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
    // The four range buttons share the same handler, and onClick tells them apart by view id to
    // move the selected state.
    view = finder.findRequiredView(source, R.id.button_recently, "field 'mRecentlyButton' and method 'onClick'");
    target.mRecentlyButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_week, "field 'mWeekButton' and method 'onClick'");
    target.mWeekButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_month, "field 'mMonthButton' and method 'onClick'");
    target.mMonthButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_year, "field 'mYearButton' and method 'onClick'");
    target.mYearButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.refreshLayout_blood_sugar, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) view;
    view = finder.findRequiredView(source, R.id.lineChartView_blood_sugar, "field 'mBloodSugarChartView'");
    target.mBloodSugarChartView = (LineChartView) view;
    // The next four views are only listened to, not stored, so the activity holds no field for
    // them and reset has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.textView_input, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_look_data, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_input_value, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_setting, "method 'onClick'");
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
   * Nulls the eight stored view fields; the listeners set in inject still hold a reference to
   * target.
   */
  public static void reset(BloodSugarActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRecentlyButton = null;
    target.mWeekButton = null;
    target.mMonthButton = null;
    target.mYearButton = null;
    target.mRefreshLayout = null;
    target.mBloodSugarChartView = null;
  }
}
