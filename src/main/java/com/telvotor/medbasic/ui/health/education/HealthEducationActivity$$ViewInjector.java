/*
 * Binds the health education screen's views to the activity. Each view is looked up by id in the
 * source and cast into its field, and clicks on the back layout are sent to the activity's
 * onClick. reset nulls the same four fields.
 */
package com.telvotor.medbasic.ui.health.education;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HealthEducationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthEducationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // Only the back layout gets a listener. The title, refresh layout and list are bound without
    // one.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitleTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (com.project.universal.RefreshLayout) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (android.widget.ListView) view;
  }

  public static void reset(HealthEducationActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRefreshLayout = null;
    target.mListView = null;
  }
}
