/*
 * Binds the views of DiabetesActivity by id and wires up its click handling. inject looks up each
 * required view in the given source and assigns it to the activity's field. For the back layout
 * and the two tab buttons, it also installs a listener that forwards the click to the activity's
 * onClick. reset sets the same five fields back to null, so inject must run before the fields are
 * used.
 */
package com.telvotor.medbasic.ui.health.diabetes;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class DiabetesActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.diabetes.DiabetesActivity target, Object source) {
    View view;
    // The description string, naming the field and method, goes into findRequiredView's error when
    // the id is absent.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The listener captures the final target, so each click reaches the instance that was
    // injected.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // The title has no click handler, so it is cast and assigned without keeping the view.
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
    view = finder.findRequiredView(source, R.id.button_follow_up_history, "field 'mFollowUpHistoryButton' and method 'onClick'");
    target.mFollowUpHistoryButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_manage_card, "field 'mManageCardButton' and method 'onClick'");
    target.mManageCardButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the fields are cleared. The listeners already set on the views stay attached.
   */
  public static void reset(com.telvotor.medbasic.ui.health.diabetes.DiabetesActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mNoSlidingViewPager = null;
    target.mFollowUpHistoryButton = null;
    target.mManageCardButton = null;
  }
}
