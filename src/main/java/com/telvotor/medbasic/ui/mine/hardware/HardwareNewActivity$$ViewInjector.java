/*
 * Binds HardwareNewActivity's header fields by id and sends clicks on the back layout and the
 * U80EH blood pressure entry to the activity's onClick. The right layout is bound as a field but
 * gets no listener. The U80EH entry gets a listener but no field, so reset clears only the three
 * fields.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HardwareNewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.hardware.HardwareNewActivity target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    // A missing id fails here with the description naming the onClick method.
    view = finder.findRequiredView(source, R.id.layout_hardware_blood_pressure_U80EH, "method 'onClick'");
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
  public static void reset(com.telvotor.medbasic.ui.mine.hardware.HardwareNewActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
  }
}
