/*
 * Binds HardwareActivity's header, empty-state and list views to its fields by id. It routes
 * clicks from the two header layouts and the health mall layout to the activity's onClick. Each
 * lookup is required, so a missing id makes inject fail with the description string naming the
 * field or method, and the cast that follows fails if the widget type differs. reset nulls the
 * eight bound fields.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HardwareActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.hardware.HardwareActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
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
    // All three click listeners pass the view straight to target.onClick, which picks the action
    // by view id.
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
    view = finder.findRequiredView(source, R.id.imageView_right, "field 'mRightImageView'");
    target.mRightImageView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_nodata, "field 'mNoDataLayout'");
    target.mNoDataLayout = view;
    view = finder.findRequiredView(source, R.id.textView_prompt, "field 'mPromptTextView'");
    target.mPromptTextView = (android.widget.TextView) view;
    view = finder.findRequiredView(source, R.id.listView_hardware, "field 'mHardwareListView'");
    target.mHardwareListView = (android.widget.ListView) view;
    // layout_health_mall is looked up only to attach a click listener; it has no field, so reset
    // does not touch it.
    view = finder.findRequiredView(source, R.id.layout_health_mall, "method 'onClick'");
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
   * Listeners attached in inject stay on the views; only the field references are dropped.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.hardware.HardwareActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mNoDataLayout = null;
    target.mPromptTextView = null;
    target.mHardwareListView = null;
  }
}
