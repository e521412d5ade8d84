/*
 * Binds the twelve views of the expert detail screen to ExpertDetailActivity's fields by id,
 * casting each to the field's type, and forwards clicks on the left layout to the activity's
 * onClick. inject must run after the layout is set and before any field is used; reset nulls every
 * field inject assigned.
 */
package com.telvotor.medbasic.ui.appoint;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.RoundImageView;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class ExpertDetailActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ExpertDetailActivity target, Object source) {
    View view;
    // The description string is used in the failure message if the id is absent; the anonymous
    // listener captures target, which is why the parameter is final.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    // Each cast below must match the view class declared in the layout for its id, or a
    // ClassCastException is thrown during injection.
    view = finder.findRequiredView(source, R.id.imageView_doctor, "field 'mDoctorRoundImageView'");
    target.mDoctorRoundImageView = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.textView_doctor_type, "field 'mTypeTextView'");
    target.mTypeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_positional_title, "field 'mPositionalTitleTextView'");
    target.mPositionalTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_score, "field 'mScoreTextView'");
    target.mScoreTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_reception, "field 'mReceptionTextView'");
    target.mReceptionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_introduction, "field 'mIntroductionTextView'");
    target.mIntroductionTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_department_name, "field 'mDepartmentNameTextView'");
    target.mDepartmentNameTextView = (TextView) view;
    // The pager bound here is later given the one-page adapter in setViewPagerAdapter.
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
  }

  /**
   * Nulls all twelve references, in the same order inject set them.
   */
  public static void reset(ExpertDetailActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDoctorRoundImageView = null;
    target.mTypeTextView = null;
    target.mNameTextView = null;
    target.mPositionalTitleTextView = null;
    target.mScoreTextView = null;
    target.mReceptionTextView = null;
    target.mIntroductionTextView = null;
    target.mDepartmentNameTextView = null;
    target.mNoSlidingViewPager = null;
  }
}
