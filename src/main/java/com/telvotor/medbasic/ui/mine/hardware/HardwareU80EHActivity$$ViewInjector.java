/*
 * Binds the editor screen's widgets to HardwareU80EHActivity fields by looking up each view id in
 * the given source and casting it to that field's widget type. Four of the views also get a click
 * listener: the back layout, the confirm button and both user name texts. Each listener forwards
 * the tapped view to the activity's single onClick, which switches on the id. reset undoes the
 * binding by clearing every field that inject set.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HardwareU80EHActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is missing from the inflated layout, and the quoted text
    // names the field and method so the failure points at what needed the view.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // The anonymous listener captures target, so every click on this view reaches the same
    // activity instance, which decides what to do from the view's id.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.button, "field 'mSettingButton' and method 'onClick'");
    target.mSettingButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editText_imei_code, "field 'mImeiCodeEditText'");
    target.mImeiCodeEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.textView_father, "field 'mFatherTextView' and method 'onClick'");
    target.mFatherTextView = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_monther, "field 'mMontherTextView' and method 'onClick'");
    target.mMontherTextView = (android.widget.TextView) view;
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
   * Sets all eight fields to null, mirroring inject; it does not remove the click listeners from
   * the views.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mSettingButton = null;
    target.mImeiCodeEditText = null;
    target.mFatherTextView = null;
    target.mMontherTextView = null;
  }
}
