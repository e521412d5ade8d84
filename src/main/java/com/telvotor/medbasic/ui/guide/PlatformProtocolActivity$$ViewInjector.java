/*
 * Binds the platform-protocol screen's back layout, title and content text views to a
 * PlatformProtocolActivity; only the back layout gets a listener, which forwards its click to
 * target.onClick. reset nulls the same three fields.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class PlatformProtocolActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.guide.PlatformProtocolActivity target, Object source) {
    View view;
    // Each lookup fails when the id is absent from source, and the quoted string names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_content, "field 'mContentTextView'");
    target.mContentTextView = (android.widget.TextView) view;
  }
  public static void reset(com.telvotor.medbasic.ui.guide.PlatformProtocolActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mContentTextView = null;
  }
}
