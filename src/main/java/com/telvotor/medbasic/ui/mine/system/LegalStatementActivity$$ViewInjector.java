/*
 * Binds the legal-statement screen's back layout, title and statement text view to
 * LegalStatementActivity's fields, and routes back-layout clicks to target.onClick. reset clears
 * all three fields.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class LegalStatementActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final LegalStatementActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // This view receives the statement text that the activity loads in initView.
    view = finder.findRequiredView(source, R.id.textView_legal_statement, "field 'mLegalStatementTextView'");
    target.mLegalStatementTextView = (TextView) view;
  }

  /**
   * Only the field references are cleared; the back-layout listener stays attached.
   */
  public static void reset(LegalStatementActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mLegalStatementTextView = null;
  }
}
