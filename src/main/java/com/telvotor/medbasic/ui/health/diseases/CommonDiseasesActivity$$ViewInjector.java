/*
 * Binds the disease-list screen's views to the fields of a CommonDiseasesActivity and sends clicks
 * on its two clickable areas to that activity's onClick. inject looks up each view by id in
 * source, casts it to the field's type and stores it. reset drops the same field references again.
 * Both click listeners pass the clicked view on unchanged, so onClick tells the two areas apart by
 * view id.
 */
package com.telvotor.medbasic.ui.health.diseases;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

public class CommonDiseasesActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.diseases.CommonDiseasesActivity target, Object source) {
        View view;
        // findRequiredView throws an exception carrying this description when the id is absent
        // from source. A missing layout view therefore stops injection at that point rather than
        // leaving a null field.
        view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
        target.mLeftLayout = (LinearLayout) view;
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        target.mTitleTextView = (TextView) view;
        // mLineView is declared as a plain View, so it is stored without a cast. The activity
        // later uses it as the anchor for the type menu.
        target.mLineView = finder.findRequiredView(source, R.id.view_line, "field 'mLineView'");
        view = finder.findRequiredView(source, R.id.textView_diseases_type, "field 'mDiseasesTypeTextView'");
        target.mDiseasesTypeTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.imageView_arrow, "field 'mArrowImageView'");
        target.mArrowImageView = (ImageView) view;
        view = finder.findRequiredView(source, R.id.textView_page_total, "field 'mPageTotalTextView'");
        target.mPageTotalTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_page, "field 'mPageTextView'");
        target.mPageTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.refreshLayout_diseases, "field 'mRefreshLayout'");
        target.mRefreshLayout = (RefreshLayout) view;
        view = finder.findRequiredView(source, R.id.loadMoreListView_diseases, "field 'mLoadMoreListView'");
        target.mLoadMoreListView = (LoadMoreListView) view;
        // This area is bound only to the click handler and has no field, which is why reset has
        // nothing to clear for it.
        view = finder.findRequiredView(source, R.id.layout_diseases_type, "method 'onClick'");
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
    }

    /**
     * Clears only the nine field references. The click listeners set in inject stay on the views.
     */
    public static void reset(com.telvotor.medbasic.ui.health.diseases.CommonDiseasesActivity target) {
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mLineView = null;
        target.mDiseasesTypeTextView = null;
        target.mArrowImageView = null;
        target.mPageTotalTextView = null;
        target.mPageTextView = null;
        target.mRefreshLayout = null;
        target.mLoadMoreListView = null;
    }
}
