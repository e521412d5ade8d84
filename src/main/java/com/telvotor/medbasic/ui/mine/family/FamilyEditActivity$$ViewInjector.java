/*
 * Binds the header views of the family edit screen to FamilyEditActivity's fields. Only
 * layout_left gets a listener, which passes taps to target.onClick. reset clears all four fields,
 * and the listener stays on the view.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FamilyEditActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FamilyEditActivity target, Object source) {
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
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    // layout_right is stored without a listener, so taps on it never reach onClick.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (TextView) view;
  }

  public static void reset(FamilyEditActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
  }
}
