/*
 * Binds the feedback screen's header, both input fields and the submit button to
 * FeedBackActivity's fields, and routes clicks on the back layout and the button to
 * target.onClick. reset clears all five fields.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FeedBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FeedBackActivity target, Object source) {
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
    // This field holds the feedback text.
    view = finder.findRequiredView(source, R.id.editText_feedback, "field 'mFeedBackEditText'");
    target.mFeedBackEditText = (EditText) view;
    // This field holds the optional contact details.
    view = finder.findRequiredView(source, R.id.editText_contract_way, "field 'mContractWayEditText'");
    target.mContractWayEditText = (EditText) view;
    // The button is bound both as a field, so initView can set its label, and as a click source.
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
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
   * Only the field references are cleared; the listeners on the back layout and the button stay
   * attached.
   */
  public static void reset(FeedBackActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mFeedBackEditText = null;
    target.mContractWayEditText = null;
    target.mButton = null;
  }
}
