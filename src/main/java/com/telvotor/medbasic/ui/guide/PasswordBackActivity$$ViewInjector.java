/*
 * Binds the password-reset screen's views to the fields of a PasswordBackActivity and routes its
 * clickable views back to it. inject looks up each view by id in source through the ButterKnife
 * Finder, casts it to the field's widget type and stores it on target. Four of them (back layout,
 * document-type text, get-code button, submit button) also get a listener that forwards the click
 * to target.onClick, which picks the action from the view id. reset nulls the same eleven fields
 * so the activity no longer holds the views.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class PasswordBackActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.guide.PasswordBackActivity target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from source, and the quoted string names the
    // field (and method) in that error; the one local view is reused, so each cast must directly
    // follow its own lookup.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (android.widget.LinearLayout) view;
    // Lookup, store and setOnClickListener all act on the same view object, so this order must be
    // kept when adding entries.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (android.widget.LinearLayout) view;
    // target is final so the anonymous listener can capture it; the listener passes the clicked
    // view itself so onClick can switch on its id.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (android.widget.TextView) view;
    // The id names an edit text, but the field is a TextView, and tapping it goes to onClick,
    // which opens the type picker.
    view = finder.findRequiredView(source, R.id.editText_document_type, "field 'mCertificateTypeTextView' and method 'onClick'");
    target.mCertificateTypeTextView = (android.widget.TextView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'mPhoneEditText'");
    target.mPhoneEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.editText_document_number, "field 'mDocumentNumberEditText'");
    target.mDocumentNumberEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.editText_password_new, "field 'mNewPasswordEditText'");
    target.mNewPasswordEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.editText_password_confirm, "field 'mConfirmPasswordEditText'");
    target.mConfirmPasswordEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.editText_code, "field 'mCodeEditText'");
    target.mCodeEditText = (android.widget.EditText) view;
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mGetCodeButton' and method 'onClick'");
    target.mGetCodeButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button, "field 'mButton' and method 'onClick'");
    target.mButton = (android.widget.Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the activity's references are cleared; the click listeners stay set on the views
   * themselves.
   */
  public static void reset(com.telvotor.medbasic.ui.guide.PasswordBackActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mCertificateTypeTextView = null;
    target.mPhoneEditText = null;
    target.mDocumentNumberEditText = null;
    target.mNewPasswordEditText = null;
    target.mConfirmPasswordEditText = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mButton = null;
  }
}
