/*
 * Binds the back area, the title and the elder health list to an ElderHealthActivity's fields, and
 * forwards back-area clicks to its onClick; reset clears the three fields.
 */
package com.telvotor.medbasic.ui.home.report.elder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class ElderHealthActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final ElderHealthActivity target, Object source) {
    View view;
    // findRequiredView raises an error naming the field if this id is missing from the layout.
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
    // The list gets no click binding here; ElderHealthActivity sets its own item listener once
    // data arrives.
    view = finder.findRequiredView(source, R.id.listView_elder_health, "field 'mElderHealthListView'");
    target.mElderHealthListView = (ListView) view;
  }

  public static void reset(ElderHealthActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mElderHealthListView = null;
  }
}
