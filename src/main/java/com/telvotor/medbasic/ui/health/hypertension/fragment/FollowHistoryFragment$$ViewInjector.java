/*
 * Looks up the follow-history list view by id in source, casts it to LoadMoreListView and stores
 * it on the fragment; reset clears that field again.
 */
package com.telvotor.medbasic.ui.health.hypertension.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class FollowHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final FollowHistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadMoreListView_follow_history, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
  }

  public static void reset(FollowHistoryFragment target) {
    target.mLoadMoreListView = null;
  }
}
