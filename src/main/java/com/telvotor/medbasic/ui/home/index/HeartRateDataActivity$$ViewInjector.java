/*
 * Binds HeartRateDataActivity's three view fields to views found by id and sends clicks on the
 * left layout to the activity's onClick; reset nulls the same three fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class HeartRateDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HeartRateDataActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the layout; the text names the field and
    // method for that error.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The listener keeps a reference to target so it can forward the click.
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
    view = finder.findRequiredView(source, R.id.loadMoreListView_heart_rate, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
  }

  /**
   * Clears the view references so the views can be collected once the layout is gone.
   */
  public static void reset(HeartRateDataActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mLoadMoreListView = null;
  }
}
