/*
 * Connects AppointDoctorFragment to its layout. Each id is looked up in source through a
 * ButterKnife.Finder, and the view is stored in the matching field, cast to that field's type.
 * Four clickable views get listeners that pass the click to target.onClick, which branches on the
 * view id. The fields are cleared again by reset.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class AppointDoctorFragment$$ViewInjector {
  /**
   * The description string given with each findRequiredView names the field or method that needs
   * that id; ButterKnife reports it when the id cannot be found.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.main.fragment.AppointDoctorFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_choose_department, "field 'mDepartmentChooseTextView' and method 'onClick'");
    target.mDepartmentChooseTextView = (TextView) view;
    // Every listener here calls the same target.onClick, so one handler serves all four ids.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_expert, "field 'mExpertButton' and method 'onClick'");
    target.mExpertButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button_date, "field 'mDateButton' and method 'onClick'");
    target.mDateButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
    // The department introduction layout gets a click handler but no field, which is why reset has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_department_introduction, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the view fields are set to null; the click listeners stay attached to the views.
   */
  public static void reset(com.telvotor.medbasic.ui.main.fragment.AppointDoctorFragment target) {
    target.mLayout = null;
    target.mTitleTextView = null;
    target.mDepartmentChooseTextView = null;
    target.mExpertButton = null;
    target.mDateButton = null;
    target.mNoSlidingViewPager = null;
  }
}
