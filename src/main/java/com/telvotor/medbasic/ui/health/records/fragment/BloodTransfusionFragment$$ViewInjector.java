/*
 * Binds four views of the BloodTransfusionFragment layout to that fragment's fields and clears
 * them again. inject looks each view up by id in the given source and casts it to the field's
 * type, and reset nulls the same four fields.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

public class BloodTransfusionFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.records.fragment.BloodTransfusionFragment target, Object source) {
    View view;
    // findRequiredView fails rather than returning null when an id is missing, and reports the
    // quoted field text. The fields are assigned directly, so they must not become private.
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
   * After this the fragment holds no view references, so inject has to run again before any of
   * them are used.
   */
  public static void reset(com.telvotor.medbasic.ui.health.records.fragment.BloodTransfusionFragment target) {
    target.mRefreshLayout = null;
    target.mLoadMoreListView = null;
    target.mLogsLayout = null;
    target.mListView = null;
  }
}
