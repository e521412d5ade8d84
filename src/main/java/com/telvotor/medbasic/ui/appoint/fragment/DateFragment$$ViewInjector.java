/*
 * Binds DateFragment's list field by looking up listView_by_date in the source through
 * ButterKnife's Finder; findRequiredView fails if the view is absent, and reset clears the field
 * again.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.view.View;
import android.widget.ListView;

import com.telvotor.medbasic.R;

public class DateFragment$$ViewInjector {
    public static void inject(butterknife.ButterKnife.Finder finder, final com.telvotor.medbasic.ui.appoint.fragment.DateFragment target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.listView_by_date, "field 'mExpertListView'");
        target.mExpertListView = (ListView) view;
    }

    public static void reset(com.telvotor.medbasic.ui.appoint.fragment.DateFragment target) {
        target.mExpertListView = null;
    }
}
