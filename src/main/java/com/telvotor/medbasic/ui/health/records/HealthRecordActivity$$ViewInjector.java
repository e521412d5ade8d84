/*
 * Wires the health record screen's views into HealthRecordActivity: inject looks up each required
 * view by id from source, stores it in the matching field, and gives the left layout a click
 * listener that forwards to target.onClick; reset nulls the same five fields.
 */
package com.telvotor.medbasic.ui.health.records;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.scrollview.ReRoundHorizontalScrollView;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class HealthRecordActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthRecordActivity target, Object source) {
    View view;
    // The description string names the field and method and is used in the error that
    // findRequiredView raises when the id is not in the layout.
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
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.layout_child, "field 'mChildLayout'");
    target.mChildLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.reRoundHorizontalScrollView, "field 'mReRoundHorizontalScrollView'");
    target.mReRoundHorizontalScrollView = (ReRoundHorizontalScrollView) view;
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
  }

  /**
   * Clears every field inject assigned; listeners already attached to the views are left in place.
   */
  public static void reset(HealthRecordActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mChildLayout = null;
    target.mReRoundHorizontalScrollView = null;
    target.mNoSlidingViewPager = null;
  }
}
