/*
 * Binds the views of CommunicationActivity's layout to its fields and sends their clicks to its
 * single onClick method. inject looks up each id in source through the Finder and casts the view
 * to the field's declared type. For the clickable ids, it adds a listener that passes the clicked
 * View to target.onClick, which tells the views apart by id. reset nulls every field that inject
 * assigned. The three views bound only for clicks have no field, so reset leaves them alone.
 */
package com.telvotor.medbasic.ui.home.communication;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.RoundImageView;

public class CommunicationActivity$$ViewInjector {
  /**
   * Each lookup is required: if an id is missing from source, ButterKnife raises an error that
   * quotes the description string. A widget of the wrong type in the layout fails at the cast
   * instead.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.communication.CommunicationActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The anonymous listener captures the final target, so a tap on this layout reaches the same
    // onClick as every other clickable id here. That method picks its action by switching on the
    // view's id.
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView_right, "field 'mRightImageView'");
    target.mRightImageView = (ImageView) view;
    view = finder.findRequiredView(source, R.id.layout_data_none, "field 'mNoDataLayout'");
    // mNoDataLayout and mFamilyDoctorLayout are declared as plain View, so no cast is needed. The
    // activity only toggles their visibility.
    target.mNoDataLayout = view;
    view = finder.findRequiredView(source, R.id.layout_family_doctor, "field 'mFamilyDoctorLayout'");
    target.mFamilyDoctorLayout = view;
    view = finder.findRequiredView(source, R.id.roundImageView_doctor, "field 'mDoctorRoundImageView'");
    target.mDoctorRoundImageView = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_number, "field 'mPhoneTextView'");
    target.mPhoneTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_team, "field 'mTeamTextView'");
    target.mTeamTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_doctor_type_name, "field 'mDoctorTypeNameTextView'");
    target.mDoctorTypeNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_sign, "field 'mSignTextView'");
    target.mSignTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_telephone, "field 'mTelephoneLayout' and method 'onClick'");
    target.mTelephoneLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_telephone_doctor, "field 'mTelephoneDoctorLayout' and method 'onClick'");
    target.mTelephoneDoctorLayout = (LinearLayout) view;
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    // The health guidance, medication suggestion and chat layouts get only a listener. No field
    // keeps them, so the activity reaches them only through the View passed to onClick.
    view = finder.findRequiredView(source, R.id.layout_health_guidance, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_medication_suggestion, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_communication_chat, "method 'onClick'");
    view.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(
        android.view.View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * reset clears the fourteen field references that inject set. The listeners attached in inject
   * stay on the views, and their captured target stays with them.
   */
  public static void reset(com.telvotor.medbasic.ui.home.communication.CommunicationActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightImageView = null;
    target.mNoDataLayout = null;
    target.mFamilyDoctorLayout = null;
    target.mDoctorRoundImageView = null;
    target.mNameTextView = null;
    target.mPhoneTextView = null;
    target.mTeamTextView = null;
    target.mDoctorTypeNameTextView = null;
    target.mSignTextView = null;
    target.mTelephoneLayout = null;
    target.mTelephoneDoctorLayout = null;
  }
}
