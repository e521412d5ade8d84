/*
 * Assigns the fragment's load-more list from the view with the given id in source, failing through
 * findRequiredView if that view is missing. reset sets the field back to null.
 */
package com.telvotor.medbasic.ui.health.diabetes.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FollowHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, com.telvotor.medbasic.ui.health.diabetes.fragment.FollowHistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.loadMoreListView_follow_history_diabates, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (com.telvotor.medbasic.widget.listview.LoadMoreListView) view;
  }

  public static void reset(com.telvotor.medbasic.ui.health.diabetes.fragment.FollowHistoryFragment target) {
    target.mLoadMoreListView = null;
  }
}
