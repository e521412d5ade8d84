/*
 * Attaches RegisterActivity's widget fields and click handling to the views found in a given
 * source. inject looks up each view id through the finder, casts it into the matching target field
 * and, for seven ids, installs a listener that forwards the click to target.onClick, which
 * branches on the view id. reset clears the thirteen stored fields again but leaves the listeners
 * in place.
 */
package com.telvotor.medbasic.ui.guide;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class RegisterActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final RegisterActivity target, Object source) {
    // One local is reused for every lookup, so each field assignment or listener must follow its
    // own findRequiredView call directly.
    View view;
    // The description string names the field and method being bound, so ButterKnife can report
    // which binding failed when the id is absent from source.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    // The cast must match the widget type in the layout; a different type for this id fails here
    // with a ClassCastException.
    target.mLeftLayout = (LinearLayout) view;
    // Every listener in this method calls the same target.onClick, so adding a clickable id also
    // needs a case in that method's switch.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Title, right layout and the five text inputs below are only stored, with no listener.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.editText_name, "field 'mNameEditText'");
    target.mNameEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_id_number, "field 'mIdNumberEditText'");
    target.mIdNumberEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_phone, "field 'mPhoneEditText'");
    target.mPhoneEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_code, "field 'mCodeEditText'");
    target.mCodeEditText = (EditText) view;
    // The get-code button is both stored, so the countdown can relabel and disable it, and made
    // clickable.
    view = finder.findRequiredView(source, R.id.button_get_code, "field 'mGetCodeButton' and method 'onClick'");
    target.mGetCodeButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editText_password, "field 'mPasswordEditText'");
    target.mPasswordEditText = (EditText) view;
    // The generic id button is the register button; its click starts validation and submission in
    // onClick.
    view = finder.findRequiredView(source, R.id.button, "field 'mRegisterButton' and method 'onClick'");
    target.mRegisterButton = (Button) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The agreement image is stored because its selected state is toggled and later read as the
    // agreement flag.
    view = finder.findRequiredView(source, R.id.imageView_register_tip, "field 'mTipImageView' and method 'onClick'");
    target.mTipImageView = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The two sex icons are stored only so onClick can switch their selected states; clicks come
    // through the surrounding layouts.
    view = finder.findRequiredView(source, R.id.imageView_male, "field 'mMaleImageView'");
    target.mMaleImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.imageView_female, "field 'mFemaleImageView'");
    target.mFemaleImageView = (ImageView) view;
    // This id and the two sex layouts below get a listener but no field, so reset has nothing to
    // clear for them.
    view = finder.findRequiredView(source, R.id.textView_register_tip, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_male, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_female, "method 'onClick'");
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
   * Only the stored fields are nulled; the views keep their listeners, which still hold the
   * target.
   */
  public static void reset(RegisterActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mNameEditText = null;
    target.mIdNumberEditText = null;
    target.mPhoneEditText = null;
    target.mCodeEditText = null;
    target.mGetCodeButton = null;
    target.mPasswordEditText = null;
    target.mRegisterButton = null;
    target.mTipImageView = null;
    target.mMaleImageView = null;
    target.mFemaleImageView = null;
  }
}
