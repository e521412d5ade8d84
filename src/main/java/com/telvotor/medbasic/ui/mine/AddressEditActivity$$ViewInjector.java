/*
 * Binds the address editing screen's views to AddressEditActivity. inject looks up each view by
 * resource id in source and casts it into the matching field on target. For the four clickable ids
 * it attaches a listener that passes the click to target.onClick, which tells them apart by view
 * id. reset clears the eleven view fields again. inject must run after the layout holding these
 * ids is in source, because every lookup is required.
 */
package com.telvotor.medbasic.ui.mine;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class AddressEditActivity$$ViewInjector {
  /**
   * Each lookup's description names the field or method that needs the view, so a missing id
   * reports which binding failed. target is final so the anonymous listeners below can capture it.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.mine.AddressEditActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout, "field 'mLayout'");
    target.mLayout = (LinearLayout) view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
    // The left and right title-bar layouts, the area row and the clear row all share this one
    // handler on target.
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout' and method 'onClick'");
    target.mRightLayout = (LinearLayout) view;
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView_right, "field 'mRightTextView'");
    target.mRightTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_area, "field 'mAreaTextView'");
    target.mAreaTextView = (TextView) view;
    // The cast must match the widget class used for this id in the layout, otherwise a
    // ClassCastException is thrown here.
    view = finder.findRequiredView(source, R.id.editText_town, "field 'mTownTextView'");
    target.mTownTextView = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_detail_address, "field 'mDetailAddressEditText'");
    target.mDetailAddressEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_number, "field 'mNumberEditText'");
    target.mNumberEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_zip_code, "field 'mZipCodeEditText'");
    target.mZipCodeEditText = (EditText) view;
    view = finder.findRequiredView(source, R.id.editText_area_code, "field 'mAreaCodeEditText'");
    target.mAreaCodeEditText = (EditText) view;
    // layout_area and layout_clear are bound only for clicks, so no field keeps a reference to
    // them.
    view = finder.findRequiredView(source, R.id.layout_area, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_clear, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0)
        {
          target.onClick(p0);
        }
      });
  }
  /**
   * Only the field references are cleared. The listeners set in inject stay on their views, and
   * the two click-only rows have no field to clear.
   */
  public static void reset(com.telvotor.medbasic.ui.mine.AddressEditActivity target) {
    target.mLayout = null;
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mRightLayout = null;
    target.mRightTextView = null;
    target.mAreaTextView = null;
    target.mTownTextView = null;
    target.mDetailAddressEditText = null;
    target.mNumberEditText = null;
    target.mZipCodeEditText = null;
    target.mAreaCodeEditText = null;
  }
}
