/*
 * Binds the health evaluation screen's views to the activity by id: the back layout, the title,
 * the pager and the two tab buttons. The back layout and both buttons each get a click listener
 * that forwards the clicked view to the activity's onClick, which tells them apart by id. reset
 * nulls all five fields again.
 */
package com.telvotor.medbasic.ui.health.evaluation;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HealthEvaluationActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final HealthEvaluationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    target.mTitleTextView = (android.widget.TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    // The pager is bound without a listener. Page changes are driven from the activity's onClick
    // through the two buttons.
    view = finder.findRequiredView(source, R.id.noSlidingViewPager, "field 'mNoSlidingViewPager'");
    target.mNoSlidingViewPager = (com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager) view;
    view = finder.findRequiredView(source, R.id.button_health_assessment_personal, "field 'mHealthyAssessmentPersonalButton' and method 'onClick'");
    target.mHealthyAssessmentPersonalButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The hypertension button is wired the same way as the personal one, so each reaches onClick
    // with its own view and id.
    view = finder.findRequiredView(source, R.id.button_health_assessment_hypertension, "field 'mHealthyAssessmentHypertensionButton' and method 'onClick'");
    target.mHealthyAssessmentHypertensionButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears exactly the five fields that inject sets.
   */
  public static void reset(HealthEvaluationActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mNoSlidingViewPager = null;
    target.mHealthyAssessmentPersonalButton = null;
    target.mHealthyAssessmentHypertensionButton = null;
  }
}
