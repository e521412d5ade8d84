/*
 * Binds the three views of the blood pressure list screen onto the activity's fields and routes
 * clicks on the left layout to the activity's onClick; reset clears those fields again.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class BloodPressureDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BloodPressureDataActivity target, Object source) {
    View view;
    // findRequiredView fails with the quoted description if the layout has no view with this id,
    // so each id here must exist in the activity's layout.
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
    view = finder.findRequiredView(source, R.id.loadMoreListView_blood_pressure, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
  }

  public static void reset(BloodPressureDataActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mLoadMoreListView = null;
  }
}
