/*
 * Binds the version-history screen's header views and text view to HistoryVersionActivity's
 * fields, and routes back-layout clicks to target.onClick. reset clears all four fields.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HistoryVersionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HistoryVersionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The right layout is bound as a field only; it gets no click listener.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    // This text view receives the history text that the activity loads in initView.
    view = finder.findRequiredView(source, R.id.textView_history_version, "field 'mHistoryVersionTextView'");
    target.mHistoryVersionTextView = (TextView) view;
  }

  /**
   * The back-layout listener is not removed; only the field references are nulled.
   */
  public static void reset(HistoryVersionActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mHistoryVersionTextView = null;
  }
}
