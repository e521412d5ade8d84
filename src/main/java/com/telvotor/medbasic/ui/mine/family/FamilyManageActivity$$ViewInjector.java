/*
 * Binds FamilyManageActivity's header fields and routes clicks from the back button and three menu
 * rows to the activity's onClick. inject looks up each id with ButterKnife's Finder, which fails
 * if the layout lacks one. reset clears only the four fields, because the three rows are bound for
 * their listener alone.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FamilyManageActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.family.FamilyManageActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (android.widget.LinearLayout) view;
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
    // The right layout is stored but, unlike the left one, receives no click listener.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (android.widget.LinearLayout) view;
    // These rows have no matching field; the view is fetched only to attach a listener that
    // forwards to onClick, which chooses the action by id.
    view = finder.findRequiredView(source, R.id.layout_family_manage_information, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_family_manage_member, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_family_manage_doctor, "method 'onClick'");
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
   * Listeners on the rows stay attached; only the field references are dropped.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.family.FamilyManageActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
  }
}
