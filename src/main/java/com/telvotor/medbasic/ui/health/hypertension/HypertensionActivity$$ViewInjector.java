/*
 * Binds the hypertension screen's views to its fields and routes their clicks. inject finds five
 * views by id in source, casts each to its field's type and stores it on target. The left layout
 * and both tab buttons also get a listener that passes the clicked view to target.onClick, which
 * tells them apart by id. reset nulls the same five fields and leaves the listeners on the views.
 */
package com.telvotor.medbasic.ui.health.hypertension;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class HypertensionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HypertensionActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing, and the quoted text names the field and
    // method for that error. Each cast fails if the layout declares a different view type.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
    view = finder.findRequiredView(source, R.id.button_follow_up_history, "field 'mFollowUpHistoryButton' and method 'onClick'");
    target.mFollowUpHistoryButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_manage_card, "field 'mManageCardButton' and method 'onClick'");
    target.mManageCardButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  public static void reset(HypertensionActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mNoSlidingViewPager = null;
    target.mFollowUpHistoryButton = null;
    target.mManageCardButton = null;
  }
}
