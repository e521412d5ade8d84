/*
 * Copies four views from an inflated layout into the fragment's fields, and clears them again.
 * inject finds each view by resource id with ButterKnife's findRequiredView and then casts it to
 * the field's declared type. The string passed with each id names the field for the error raised
 * when the id is missing. reset sets the same four fields to null.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

public class FamilyHistoryFragment$$ViewInjector {
	public static void inject(ButterKnife.Finder finder,
			FamilyHistoryFragment target, Object source) {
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

	public static void reset(FamilyHistoryFragment target) {
		target.mRefreshLayout = null;
		target.mLoadMoreListView = null;
		target.mLogsLayout = null;
		target.mListView = null;
	}
}
