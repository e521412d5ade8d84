/*
 * Binds MobileChangeActivity's eight views by required lookup and cast. The left title-bar layout,
 * the get-code button and the confirm button are wired to target.onClick, which branches on the
 * view id. reset nulls the same eight fields again.
 */
package com.telvotor.medbasic.ui.mine;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class MobileChangeActivity$$ViewInjector {
  /**
   * Each lookup fails with its description if the id is absent from source, so the layout must
   * contain all eight ids before this runs.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.MobileChangeActivity target, Object source) {
    View view;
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
    // The right layout is bound as a field only, and clicks on it never reach onClick.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_mobile, "field 'mMobileTextView'");
    target.mMobileTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'mMobileEditText'");
    target.mMobileEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_code, "field 'mCodeEditText'");
    target.mCodeEditText = (EditText) view;
    // The get-code button is both a field and a click source. As a field, the countdown timer can
    // change its text and enabled state.
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mGetCodeButton' and method 'onClick'");
    target.mGetCodeButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the field references are cleared. The three click listeners stay on their views.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.MobileChangeActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mMobileTextView = null;
    target.mMobileEditText = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mButton = null;
  }
}
