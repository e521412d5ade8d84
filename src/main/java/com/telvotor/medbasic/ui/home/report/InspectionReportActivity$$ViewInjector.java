/*
 * Binds the inspection report screen's views to an InspectionReportActivity's fields. Clicks on
 * the back area and on both tab buttons all go to the activity's single onClick, which tells them
 * apart by view id. reset nulls every bound field so the activity no longer holds those views.
 */
package com.telvotor.medbasic.ui.home.report;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class InspectionReportActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InspectionReportActivity target, Object source) {
    View view;
    // findRequiredView fails with an error quoting the description string if the inflated layout
    // has no view with this id, so every id bound here must exist in that layout.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
    // Both tab buttons share the back area's click handler; the activity's switch on the view id
    // decides which page to show.
    view = finder.findRequiredView(source, R.id.button_report_test, "field 'mTestReportButton' and method 'onClick'");
    target.mTestReportButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_report_physical_examination, "field 'mPhysicalExaminationReportButton' and method 'onClick'");
    target.mPhysicalExaminationReportButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(InspectionReportActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mNoSlidingViewPager = null;
    target.mTestReportButton = null;
    target.mPhysicalExaminationReportButton = null;
  }
}
