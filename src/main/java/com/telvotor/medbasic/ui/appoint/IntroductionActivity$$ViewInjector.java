/*
 * Binds IntroductionActivity's title bar and introduction text view to its fields by id and
 * forwards left-layout clicks to the activity's onClick; reset nulls all four fields.
 */
package com.telvotor.medbasic.ui.appoint;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class IntroductionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final IntroductionActivity target, Object source) {
    View view;
    // findRequiredView fails with this description if the layout lacks the id, so
    // activity_department_introduction must contain every bound view.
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
    // Only this field is specific to the introduction screen; the three above are the title bar
    // views shared with other screens.
    view = finder.findRequiredView(source, R.id.textView_introduction, "field 'mIntroductionTextView'");
    target.mIntroductionTextView = (TextView) view;
  }

  public static void reset(IntroductionActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mIntroductionTextView = null;
  }
}
