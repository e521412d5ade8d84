/*
 * Binds BMIDataActivity's back area, title text and load-more list to its three fields from the
 * given source, and routes clicks on the back area to the activity's onClick. Each lookup is
 * required, so a layout missing any of these ids fails when binding. reset clears only those three
 * fields.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

public class BMIDataActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final BMIDataActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(View p0) {
          target.onClick(p0);
        }
      });
    // The title and the list are only stored. The activity sets the list's load-more listener
    // itself.
    target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    view = finder.findRequiredView(source, R.id.loadMoreListView_bmi, "field 'mLoadMoreListView'");
    target.mLoadMoreListView = (LoadMoreListView) view;
  }

  public static void reset(BMIDataActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mLoadMoreListView = null;
  }
}
