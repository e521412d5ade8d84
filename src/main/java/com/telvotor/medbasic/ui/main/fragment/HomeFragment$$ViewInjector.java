/*
 * Binds the home screen's layout views into a HomeFragment's fields and sends clicks from eight
 * views to its single onClick method. inject looks up each id through the finder, casts the result
 * to the field's type and stores it. The text given with each lookup names the field or method
 * that needs the view, and the finder uses it in its error when the view is missing. reset nulls
 * the stored fields so the fragment stops holding those views. inject must run before the fragment
 * reads any of these fields.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.view.DashboardView;

public class HomeFragment$$ViewInjector {
  /**
   * source is the object the finder searches for each id. Each cast fails with a
   * ClassCastException if the layout declares a different view class under that id.
   */
  public static void inject(ButterKnife.Finder finder, final HomeFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The change-family label is both kept in a field and made clickable, which is why its lookup
    // text names a field and a method.
    view = finder.findRequiredView(source, R.id.textView_change_family, "field 'mFamilyTextView' and method 'onClick'");
    target.mFamilyTextView = (TextView) view;
    // Every listener here forwards the clicked view unchanged, so the fragment tells the buttons
    // apart only by their view ids.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageView_community, "field 'mCommunityImageView'");
    target.mCommunityImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.textView_community_address, "field 'mCommunityAddressTextView'");
    target.mCommunityAddressTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_family_choose, "field 'mFamilyChooseView'");
    target.mFamilyChooseView = view;
    view = finder.findRequiredView(source, R.id.layout_family_manage, "field 'mFamilyManageView'");
    target.mFamilyManageView = view;
    view = finder.findRequiredView(source, R.id.layout_person_information, "field 'mPersonInfoView'");
    target.mPersonInfoView = view;
    view = finder.findRequiredView(source, R.id.layout_appoint_doctor, "field 'mFamilyDoctorView'");
    target.mFamilyDoctorView = view;
    view = finder.findRequiredView(source, R.id.dashboardView_home, "field 'mDashboardView'");
    target.mDashboardView = (DashboardView) view;
    // From here on, views are only given click listeners and are not stored, so reset has nothing
    // of theirs to clear.
    view = finder.findRequiredView(source, R.id.layout_personal_health_index, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_personal_inspection_report, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_family_doctor_communicate, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_family_information_input, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_person_information_create, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_appoint_doctor_appoint, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_community_location, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the ten fields that inject assigns. The click listeners stay attached to their
   * views and still point at the target.
   */
  public static void reset(HomeFragment target) {
    target.mLayout = null;
    target.mTitleTextView = null;
    target.mFamilyTextView = null;
    target.mCommunityImageView = null;
    target.mCommunityAddressTextView = null;
    target.mFamilyChooseView = null;
    target.mFamilyManageView = null;
    target.mPersonInfoView = null;
    target.mFamilyDoctorView = null;
    target.mDashboardView = null;
  }
}
