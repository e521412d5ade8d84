/*
 * Binds the doctor team screen's views to the activity's fields and forwards clicks on the back
 * area to its onClick; reset nulls those fields again.
 */
package com.telvotor.medbasic.ui.health.doctor;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class FamilyDoctorTeamsActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity target, Object source) {
    View view;
    // The back area is the only view here with a click listener; findRequiredView fails if an id
    // is absent from source.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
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
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    // The list is cast to the app's LoadMoreListView, so the layout must use that class for this
    // id.
    view = finder.findRequiredView(source, R.id.listView_family_doctor_team, "field 'mDoctorTeamListView'");
    target.mDoctorTeamListView = (LoadMoreListView) view;
  }
  /**
   * Clears the four bound fields; the back listener stays on its view.
   */
  public static void reset(com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mDoctorTeamListView = null;
  }
}
