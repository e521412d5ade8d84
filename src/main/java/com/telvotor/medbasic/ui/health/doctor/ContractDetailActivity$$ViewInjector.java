/*
 * Binds the contract detail screen's views from the layout to the activity's fields, and sends
 * clicks on the back area, the protocol row and the sign button to the activity's single onClick.
 * inject looks up each id in source, so the layout must already be in place; reset nulls the bound
 * fields again.
 */
package com.telvotor.medbasic.ui.health.doctor;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class ContractDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.doctor.ContractDetailActivity target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from source, and the description text names the
    // field and method in that error; the single view local is reused for every lookup.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The clicked view itself is passed on, so onClick's switch on view.getId() picks the branch.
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
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_content, "field 'mContentTextView'");
    target.mContentTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_first_party, "field 'mFirstPartyTextView'");
    target.mFirstPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_second_party, "field 'mSecondPartyTextView'");
    target.mSecondPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_third_party, "field 'mThirdPartyTextView'");
    target.mThirdPartyTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.imageView_service_protocol, "field 'mServiceProtocolImageView'");
    target.mServiceProtocolImageView = (ImageView) view;
    // The generic id button is the sign button; its clicks go to the same onClick as the other two
    // views.
    view = finder.findRequiredView(source, R.id.button, "field 'mSignButton' and method 'onClick'");
    target.mSignButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This view gets no field, only a click listener, so tapping anywhere in the protocol row
    // toggles the agreement image.
    view = finder.findRequiredView(source, R.id.layout_service_protocol, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the fields are cleared; the listeners set in inject stay on their views.
   */
  public static void reset(com.telvotor.medbasic.ui.health.doctor.ContractDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mContentTextView = null;
    target.mFirstPartyTextView = null;
    target.mSecondPartyTextView = null;
    target.mThirdPartyTextView = null;
    target.mServiceProtocolImageView = null;
    target.mSignButton = null;
  }
}
