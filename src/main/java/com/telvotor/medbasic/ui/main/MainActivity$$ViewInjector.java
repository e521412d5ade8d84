/*
 * Binds MainActivity's content frame and its bottom tab bar. inject looks up thirteen views by id
 * in source and stores each one in the matching field of the target: the frame, plus a layout, an
 * image and a text for each of the four tabs. Only the four tab layouts also get a listener, which
 * forwards clicks to target.onClick. The image and text views are just stored, so that
 * setTabSelection can switch their selected state. reset sets every field that inject assigned
 * back to null.
 */
package com.telvotor.medbasic.ui.main;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class MainActivity$$ViewInjector {
  /**
   * target is final so the listeners can capture it; source is whatever the finder searches for
   * the ids.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.main.MainActivity target, Object source) {
    View view;
    // Each cast assumes the layout declares a view of that type at this id; any other type fails
    // at the cast.
    view = finder.findRequiredView(source, R.id.layout_main_content, "field 'mFrameLayout'");
    target.mFrameLayout = (FrameLayout) view;
    // The description names both the field and the method, because this one view serves both
    // bindings.
    view = finder.findRequiredView(source, R.id.layout_main_home, "field 'mHomeLayout' and method 'onClick'");
    target.mHomeLayout = (LinearLayout) view;
    // All four tabs share the same kind of forwarding listener; which tab was tapped is decided in
    // onClick from the view's id.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_main_health_manage, "field 'mHealthManageLayout' and method 'onClick'");
    target.mHealthManageLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_main_appoint_doctor, "field 'mAppointDoctorLayout' and method 'onClick'");
    target.mAppointDoctorLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_main_mine, "field 'mMineLayout' and method 'onClick'");
    target.mMineLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The image and text views get no listener here; tab clicks arrive only through the four
    // layouts above.
    view = finder.findRequiredView(source, R.id.imageView_main_home, "field 'mHomeImageView'");
    target.mHomeImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imageView_main_health_manage, "field 'mHealthManageImageView'");
    target.mHealthManageImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imageView_main_appoint_doctor, "field 'mAppointDoctorImageView'");
    target.mAppointDoctorImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imageView_main_mine, "field 'mMineImageView'");
    target.mMineImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.textView_main_home, "field 'mHomeTextView'");
    target.mHomeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_main_health_manage, "field 'mHealthManageTextView'");
    target.mHealthManageTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_main_appoint_doctor, "field 'mAppointDoctorTextView'");
    target.mAppointDoctorTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_main_mine, "field 'mMineTextView'");
    target.mMineTextView = (TextView) view;
  }

  /**
   * Clears the same thirteen fields that inject set; the listeners stay attached to the views
   * themselves.
   */
  public static void reset(com.telvotor.medbasic.ui.main.MainActivity target) {
    target.mFrameLayout = null;
    target.mHomeLayout = null;
    target.mHealthManageLayout = null;
    target.mAppointDoctorLayout = null;
    target.mMineLayout = null;
    target.mHomeImageView = null;
    target.mHealthManageImageView = null;
    target.mAppointDoctorImageView = null;
    target.mMineImageView = null;
    target.mHomeTextView = null;
    target.mHealthManageTextView = null;
    target.mAppointDoctorTextView = null;
    target.mMineTextView = null;
  }
}
