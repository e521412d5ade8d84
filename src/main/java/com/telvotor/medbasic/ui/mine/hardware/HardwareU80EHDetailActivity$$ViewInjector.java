/*
 * Binds the detail screen's eight widgets to HardwareU80EHDetailActivity fields by id and casts
 * each one to its widget type. Only the back layout and the right-hand layout get click listeners,
 * and both forward to the activity's onClick. reset clears the same fields.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HardwareU80EHDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHDetailActivity target, Object source) {
    View view;
    // findRequiredView fails if the layout lacks this id, and the quoted text names the field and
    // method in the error.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The right text, number, IMEI and user views get no listeners; on this screen they are only
    // written to by the activity.
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_number, "field 'mNumberTextView'");
    target.mNumberTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_imei_code, "field 'mImeiCodeTextView'");
    target.mImeiCodeTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_father, "field 'mFatherTextView'");
    target.mFatherTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.textView_monther, "field 'mMontherTextView'");
    target.mMontherTextView = (android.widget.TextView) view;
  }
  /**
   * Nulls each field set by inject; the listeners stay attached to the views.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.hardware.HardwareU80EHDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mNumberTextView = null;
    target.mImeiCodeTextView = null;
    target.mFatherTextView = null;
    target.mMontherTextView = null;
  }
}
