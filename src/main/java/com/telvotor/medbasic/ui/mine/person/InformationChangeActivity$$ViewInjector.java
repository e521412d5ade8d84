/*
 * Binds the six views of the information-editing screen to InformationChangeActivity's fields and
 * makes clicks on the left layout, right layout and delete icon call the activity's single
 * onClick. Because findRequiredView looks each id up in source, inject can only run after the
 * activity's layout is inflated. reset clears the same six fields.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class InformationChangeActivity$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final InformationChangeActivity target, Object source) {
    View view;
    // The description string is used only in the error that findRequiredView throws when this id
    // is missing from source.
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // All three listeners call the same target.onClick, which tells the clicked views apart by
    // their ids.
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
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.editText, "field 'mEditText'");
    target.mEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.imageView_delete, "field 'mDeleteImageView' and method 'onClick'");
    target.mDeleteImageView = (ImageView) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Only the field references are cleared; the listeners set in inject stay attached to the views.
   */
  public static void reset(InformationChangeActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mEditText = null;
    target.mDeleteImageView = null;
  }
}
