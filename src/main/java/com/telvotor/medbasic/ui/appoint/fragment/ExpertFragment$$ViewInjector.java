/*
 * Binds ExpertFragment's container, refresh layout and load-more list from the source through
 * ButterKnife's Finder, casting each found view to its field's type. findRequiredView fails when
 * an id is absent. reset sets all three fields back to null so the fragment drops its view
 * references.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

public class ExpertFragment$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final ExpertFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
        target.mLayout = view;
        view = finder.findRequiredView(source, R.id.refreshLayout_expert, "field 'mRefreshLayout'");
        target.mRefreshLayout = (RefreshLayout) view;
        view = finder.findRequiredView(source, R.id.loadMoreListView_expert, "field 'mExpertLoadMoreListView'");
        target.mExpertLoadMoreListView = (LoadMoreListView) view;
    }

    public static void reset(ExpertFragment target) {
        target.mLayout = null;
        target.mRefreshLayout = null;
        target.mExpertLoadMoreListView = null;
    }
}
