/*
 * Binds DepartmentFragment's three views from the source through ButterKnife's Finder and sends
 * clicks on the more-schedules layout to the fragment's onClick. Every lookup uses
 * findRequiredView, so a missing id fails at bind time. reset sets the three fields back to null
 * but leaves the click listener on the view.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

public class DepartmentFragment$$ViewInjector {
    public static void inject(final ButterKnife.Finder finder, final DepartmentFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.fullHeightListView, "field 'mFullHeightListView'");
        target.mFullHeightListView = (FullHeightListView) view;
        view = finder.findRequiredView(source, R.id.layout_more_signal_source, "field 'mMoreSignalSourceView' and method 'onClick'");
        target.mMoreSignalSourceView = (LinearLayout) view;
        // The listener holds the bound target and passes it the clicked view, so the fragment's
        // onClick can switch on that view's id.
        view.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(
                            View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.textView_rule, "field 'mRuleTextView'");
        target.mRuleTextView = (TextView) view;
    }

    public static void reset(DepartmentFragment target) {
        target.mFullHeightListView = null;
        target.mMoreSignalSourceView = null;
        target.mRuleTextView = null;
    }
}
