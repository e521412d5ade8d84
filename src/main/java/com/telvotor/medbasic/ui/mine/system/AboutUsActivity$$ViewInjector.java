/*
 * Binds the about screen's container, header and version views to AboutUsActivity's fields and
 * forwards clicks on the back layout and on the version-check, version-history and legal-statement
 * rows to target.onClick. The three rows are bound only for their clicks and get no field. reset
 * therefore clears just the five fields.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class AboutUsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AboutUsActivity target, Object source) {
    View view;
    // The container is bound as a field only; it gets no click listener.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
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
    // The right header layout is bound as a field only, so clicks on it are not routed to onClick
    // here.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_version, "field 'mVersionTextView'");
    target.mVersionTextView = (TextView) view;
    // No field is assigned; the view is looked up only to attach a listener, and findRequiredView
    // still throws if the row is missing.
    view = finder.findRequiredView(source, R.id.layout_version_check, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_version_history, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_law_about, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The three row views have no fields to clear, and every listener set in inject stays on its
   * view.
   */
  public static void reset(AboutUsActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mVersionTextView = null;
  }
}
