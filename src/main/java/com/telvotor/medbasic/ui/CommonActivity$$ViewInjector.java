/*
 * Binds CommonActivity's title bar views to its fields by id and routes clicks on the left layout
 * to the activity's onClick; reset clears the same fields.
 */
package com.telvotor.medbasic.ui;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class CommonActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final CommonActivity target, Object source) {
    View view;
    // findRequiredView fails with the given description if the id is missing from the layout, so
    // the layout must contain all three views.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
  }

  public static void reset(CommonActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
  }
}
