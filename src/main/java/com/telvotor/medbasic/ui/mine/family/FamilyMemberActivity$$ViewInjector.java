/*
 * Binds FamilyMemberActivity's view fields to the views found by id in source, and routes clicks
 * on the two header layouts to the activity's onClick. Each lookup is required, so a missing id
 * makes inject fail with the description string naming the field. reset clears the same seven
 * fields.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FamilyMemberActivity$$ViewInjector {
  /**
   * The raw View from each lookup is cast to the field's declared widget type, so an id that
   * points at a different widget class fails here with a ClassCastException.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.family.FamilyMemberActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // Both header listeners pass the clicked view on unchanged, and the activity tells left from
    // right by view id.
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
    view = finder.findRequiredView(source, R.id.layout_member_title, "field 'mMemberLayout'");
    target.mMemberLayout = (android.widget.LinearLayout) view;
    view = finder.findRequiredView(source, R.id.imageView_right, "field 'mRightImageView'");
    target.mRightImageView = (android.widget.ImageView) view;
    view = finder.findRequiredView(source, R.id.listView_member, "field 'mMemberListView'");
    target.mMemberListView = (android.widget.ListView) view;
  }
  /**
   * Only the field references are nulled; the click listeners set in inject stay on the views.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.family.FamilyMemberActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mMemberLayout = null;
    target.mRightImageView = null;
    target.mMemberListView = null;
  }
}
