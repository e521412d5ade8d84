/*
 * Binds MedicationSituationActivity's four views by id and forwards taps on the left layout to the
 * activity's onClick. reset nulls the same four fields.
 */
package com.telvotor.medbasic.ui.health;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class MedicationSituationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final MedicationSituationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The right layout is bound as a field only and gets no click listener, unlike the left one.
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.listView_medication_situation, "field 'mMedicationSituationListView'");
    target.mMedicationSituationListView = (ListView) view;
  }

  /**
   * Clears the activity's view references. The left layout keeps its listener.
   */
  public static void reset(MedicationSituationActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mMedicationSituationListView = null;
  }
}
