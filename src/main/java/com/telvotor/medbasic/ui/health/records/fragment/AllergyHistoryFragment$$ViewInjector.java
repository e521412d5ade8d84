/*
 * Binds the allergy-history fragment's four view fields to views found by id in a given source,
 * and clears them again on reset. Each lookup uses the finder's required-view search, whose string
 * names the field in the error raised when the id is absent, and the found view is then cast to
 * the field's type.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

public class AllergyHistoryFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final AllergyHistoryFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
    target.mRefreshLayout = (RefreshLayout) view;
    view = finder.findRequiredView(source, R.id.loadMoreListView, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
    view = finder.findRequiredView(source, R.id.layout_logs, "field 'mLogsLayout'");
    target.mLogsLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.listView, "field 'mListView'");
    target.mListView = (ListView) view;
  }

  /**
   * Nulls all four fields, so the views must be injected again before the fragment touches them.
   */
  public static void reset(AllergyHistoryFragment target) {
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mLogsLayout = null;
    target.mListView = null;
  }
}
