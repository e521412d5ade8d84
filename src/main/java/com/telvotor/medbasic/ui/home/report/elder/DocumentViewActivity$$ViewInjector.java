/*
 * Binds the document screen's header, file name, size, progress text and progress bar to a
 * DocumentViewActivity's fields. Clicks on the back area and on the file row go to the activity's
 * onClick. reset clears each bound field.
 */
package com.telvotor.medbasic.ui.home.report.elder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class DocumentViewActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final DocumentViewActivity target, Object source) {
    View view;
    // findRequiredView stops injection with an error quoting the description string if this id is
    // absent from the inflated layout.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    // The back area is both stored in mLeftLayout and wired to onClick, which calls onBackPressed
    // for this id.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.textView_file_name, "field 'mFileNameTextView'");
    target.mFileNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_file_size, "field 'mFileSizeTextView'");
    target.mFileSizeTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_progress, "field 'mProgressTextView'");
    target.mProgressTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.progressbar_file, "field 'mFileProgressBar'");
    target.mFileProgressBar = (ProgressBar) view;
    // The file row gets a click listener but no field, so reset has nothing to clear for it; its
    // clicks either start a download or open the file, depending on the activity's state.
    view = finder.findRequiredView(source, R.id.layout_file, "method 'onClick'");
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

  public static void reset(DocumentViewActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mFileNameTextView = null;
    target.mFileSizeTextView = null;
    target.mProgressTextView = null;
    target.mFileProgressBar = null;
  }
}
