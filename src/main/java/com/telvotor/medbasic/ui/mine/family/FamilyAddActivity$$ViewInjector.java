/*
 * Connects each annotated view field of FamilyAddActivity to the view with the matching id in
 * source. It also routes clicks on seven of those views to the activity's single onClick method.
 * inject fills fourteen fields, and reset sets the same fourteen back to null. The lookups succeed
 * only once the layout that holds these ids is in place.
 */
package com.telvotor.medbasic.ui.mine.family;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class FamilyAddActivity$$ViewInjector {
  /**
   * Each step looks up one id with findRequiredView, casts the view to the field's declared type
   * and assigns it. The description string names the field, and the method where there is one, so
   * that a missing id can be reported clearly.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.family.FamilyAddActivity target, Object source) {
    View view;
    // One local variable is reused for every lookup. A click listener must be attached right after
    // its own lookup, before the variable is overwritten by the next one.
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // Every listener in this method forwards to the same target.onClick, which tells the views
    // apart by id. Adding another clickable view needs one more lookup with a listener here and a
    // matching case in the activity's switch.
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          // The clicked view itself is passed on, so its id picks the branch in the activity.
          target.onClick(p0);
        }
      });
    // The title and right-hand layout are bound as fields only, with no click handling.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
    target.mRightLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.button, "field 'mAddButton' and method 'onClick'");
    target.mAddButton = (Button) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editText_name, "field 'mNameEditText'");
    target.mNameEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_identity_number, "field 'mIdentityNumberEditText'");
    target.mIdentityNumberEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_mobile, "field 'mMobileEditText'");
    target.mMobileEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.textView_relationship, "field 'mRelationShipTextView' and method 'onClick'");
    target.mRelationShipTextView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_sex, "field 'mSexTextView' and method 'onClick'");
    target.mSexTextView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_birthday, "field 'mBirthdayTextView' and method 'onClick'");
    target.mBirthdayTextView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_live_status, "field 'mLiveStatusTextView' and method 'onClick'");
    target.mLiveStatusTextView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_document_type, "field 'mCertificateTypeTextView' and method 'onClick'");
    target.mCertificateTypeTextView = (TextView) view;
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          
          target.onClick(p0);
        }
      });
    // The last field has no listener; it is only shown or hidden by the activity according to
    // mode.
    view = finder.findRequiredView(source, R.id.textView_important_title, "field 'mImportantTitleTextView'");
    target.mImportantTitleTextView = (TextView) view;
  }

  /**
   * Only clears the field references so the activity no longer holds the views. Listeners already
   * set on the views are left attached.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.family.FamilyAddActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mAddButton = null;
    target.mNameEditText = null;
    target.mIdentityNumberEditText = null;
    target.mMobileEditText = null;
    target.mRelationShipTextView = null;
    target.mSexTextView = null;
    target.mBirthdayTextView = null;
    target.mLiveStatusTextView = null;
    target.mCertificateTypeTextView = null;
    target.mImportantTitleTextView = null;
  }
}
