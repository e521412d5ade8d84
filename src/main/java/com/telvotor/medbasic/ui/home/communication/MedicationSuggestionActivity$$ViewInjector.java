/*
 * Binds MedicationSuggestionActivity's layout. inject finds five views by id into the activity's
 * fields and casts them to the declared types. The back layout and the two tab labels get
 * listeners that pass clicks to the activity's onClick. reset nulls the five fields.
 */
package com.telvotor.medbasic.ui.home.communication;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class MedicationSuggestionActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.communication.MedicationSuggestionActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The two indicator views are plain View fields; the activity only switches their visibility.
    view = finder.findRequiredView(source, R.id.view_hypertension, "field 'mHypertensionView'");
    target.mHypertensionView = view;
    view = finder.findRequiredView(source, R.id.view_diabetes, "field 'mDiabetesView'");
    target.mDiabetesView = view;
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (NoSlidingViewPager) view;
    // The hypertension and diabetes labels are bound for clicks only. No field holds them, and
    // onClick tells them apart by id.
    view = finder.findRequiredView(source, R.id.textView_hypertension, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_diabetes, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Clears the five field references. Listeners on the views are left in place.
   */
  public static void reset(com.telvotor.medbasic.ui.home.communication.MedicationSuggestionActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mHypertensionView = null;
    target.mDiabetesView = null;
    target.mNoSlidingViewPager = null;
  }
}
