/*
 * Binds the contract service screen's six views to ContractServiceActivity by required lookup and
 * cast. Clicks on the left title-bar layout go to target.onClick, and reset nulls the same six
 * fields again.
 */
package com.telvotor.medbasic.ui.mine;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class ContractServiceActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.ContractServiceActivity target, Object source) {
    View view;
    // This is the only view given a click listener. The five text views are display-only.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_first_party, "field 'mFirstPartyTextView'");
    target.mFirstPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_second_party, "field 'mSecondPartyTextView'");
    target.mSecondPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_third_party, "field 'mThirdPartyTextView'");
    target.mThirdPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_content, "field 'mContentTextView'");
    target.mContentTextView = (TextView) view;
  }
  /**
   * Only the field references are dropped here. The click listener on the left layout stays
   * attached to that view.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.ContractServiceActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mFirstPartyTextView = null;
    target.mSecondPartyTextView = null;
    target.mThirdPartyTextView = null;
    target.mContentTextView = null;
  }
}
