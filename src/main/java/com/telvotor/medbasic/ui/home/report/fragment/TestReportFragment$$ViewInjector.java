/*
 * Connects six report rows in TestReportFragment's layout to the fragment's single onClick method.
 * inject finds each row by resource id in source through the finder and gives it a listener that
 * passes the clicked view through unchanged, so onClick can tell the rows apart by id. Every
 * lookup is required, so the layout must declare all six ids. reset does nothing because no view
 * reference is stored on the target.
 */
package com.telvotor.medbasic.ui.home.report.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class TestReportFragment$$ViewInjector {
  /**
   * target is declared final so that each anonymous listener can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.report.fragment.TestReportFragment target, Object source) {
    View view;
    // The text argument only describes the binding, so the finder can name what the lookup was for
    // if the id has no view.
    view = finder.findRequiredView(source, R.id.layout_report_inspect, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_heart, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_b, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_x, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_ct, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_report_mri, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(com.telvotor.medbasic.ui.home.report.fragment.TestReportFragment target) {
  }
}
