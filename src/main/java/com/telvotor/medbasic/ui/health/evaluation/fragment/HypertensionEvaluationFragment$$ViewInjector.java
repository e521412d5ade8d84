/*
 * Binds the hypertension evaluation fragment's history list view by id into its field, and nulls
 * that field again in reset. No click listeners are attached here.
 */
package com.telvotor.medbasic.ui.health.evaluation.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HypertensionEvaluationFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, HypertensionEvaluationFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadMoreListView_evaluate_history, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (com.telvotor.medbasic.widget.listview.LoadMoreListView) view;
  }

  public static void reset(HypertensionEvaluationFragment target) {
    target.mLoadMoreListView = null;
  }
}
