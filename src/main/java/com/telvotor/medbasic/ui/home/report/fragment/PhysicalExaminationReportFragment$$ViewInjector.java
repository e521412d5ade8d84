/*
 * Connects three report rows in PhysicalExaminationReportFragment's layout to the fragment's
 * single onClick method. inject finds each row by id in source through the finder and gives it a
 * listener that passes the clicked view on, so onClick can branch on that view's id. reset is
 * empty because inject stores no view in any field of the target.
 */
package com.telvotor.medbasic.ui.home.report.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class PhysicalExaminationReportFragment$$ViewInjector {
  /**
   * target is final so the anonymous listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.report.fragment.PhysicalExaminationReportFragment target, Object source) {
    View view;
    // Each lookup is required, so the layout must contain all three ids.
    view = finder.findRequiredView(source, R.id.layout_report_elder, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_cancer_of_colon, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_personal, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.telvotor.medbasic.ui.home.report.fragment.PhysicalExaminationReportFragment target) {
  }
}
