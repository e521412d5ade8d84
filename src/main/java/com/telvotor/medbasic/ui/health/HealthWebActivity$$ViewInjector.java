/*
 * Binds six views of a HealthWebActivity to its fields and sends taps on its two side layouts to
 * the activity's onClick. reset clears those same six fields.
 */
package com.telvotor.medbasic.ui.health;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HealthWebActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthWebActivity target, Object source) {
    View view;
    // Each lookup passes a text naming the field, and any method, that needs the view. A required
    // lookup fails on a missing id instead of leaving the field null.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The left and right layouts both forward taps to the one target.onClick, which tells them
    // apart by view id.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageView_right, "field 'mRightImageView'");
    target.mRightImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.webView, "field 'mWebView'");
    target.mWebView = (WebView) view;
  }

  /**
   * Drops only the activity's references. The click listeners set in inject stay attached to the
   * views themselves.
   */
  public static void reset(HealthWebActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mWebView = null;
  }
}
