/*
 * Binds the blood sugar list screen's views into BloodSugarDataActivity. inject stores the back
 * layout, the title and the paging list view in the activity's fields, and sends back-layout
 * clicks to target.onClick. reset nulls those three fields and leaves the listener in place.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class BloodSugarDataActivity$$ViewInjector {
  /**
   * Each lookup fails with its description when the id is absent from source.
   */
  public static void inject(ButterKnife.Finder finder, final BloodSugarDataActivity target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.loadMoreListView_blood_sugar, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
  }

  public static void reset(BloodSugarDataActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mLoadMoreListView = null;
  }
}
