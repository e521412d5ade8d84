/*
 * Binds the disease-detail screen's views to the fields of a DiseasesDetailActivity and sends
 * clicks on the back area to its onClick. inject looks up each view by id in source and casts it
 * to the field's type. reset clears the same six references.
 */
package com.telvotor.medbasic.ui.health.diseases;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

public class DiseasesDetailActivity$$ViewInjector {
    public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.health.diseases.DiseasesDetailActivity target, Object source) {
        View view;
        // Only the back area gets a click listener. If this id or any id below is missing,
        // findRequiredView throws with the given description.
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
        view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
        target.mNameTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_department, "field 'mDepartmentTextView'");
        target.mDepartmentTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.textView_summary, "field 'mSummaryTextView'");
        target.mSummaryTextView = (TextView) view;
        view = finder.findRequiredView(source, R.id.fullHeightListView_diseases_detail, "field 'mFullHeightListView'");
        target.mFullHeightListView = (FullHeightListView) view;
    }

    /**
     * Clears only the field references. The back area's click listener stays on its view.
     */
    public static void reset(com.telvotor.medbasic.ui.health.diseases.DiseasesDetailActivity target) {
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mNameTextView = null;
        target.mDepartmentTextView = null;
        target.mSummaryTextView = null;
        target.mFullHeightListView = null;
    }
}
