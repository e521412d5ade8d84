/*
 * Binds the profile screen's portrait, name and user-name views into a MineFragment's fields and
 * sends clicks from five menu rows to its onClick method. inject looks up each id through the
 * finder, which reports a missing view using the given field or method text. reset clears only the
 * three stored views.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.RoundImageView;

public class MineFragment$$ViewInjector {
  /**
   * Each stored view is cast to its field type, so a layout that declares a different class under
   * one of these ids fails at that cast.
   */
  public static void inject(ButterKnife.Finder finder, final MineFragment target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.roundImageView_head, "field 'mHeadRoundImageView'");
    target.mHeadRoundImageView = (RoundImageView) view;
    view = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
    target.mNameTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.textView_username, "field 'mUserNameTextView'");
    target.mUserNameTextView = (TextView) view;
    // The menu rows are only given listeners and are never kept in fields, so the fragment can
    // tell them apart only by view id in onClick.
    view = finder.findRequiredView(source, R.id.layout_personal_information, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_family_manage, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_contract_service, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_intelligent_hardware, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_system_setting, "method 'onClick'");
    view.setOnClickListener(
      new View.OnClickListener() {
        @Override public void onClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  /**
   * Clears the three fields that inject sets. The listeners stay on the five rows.
   */
  public static void reset(MineFragment target) {
    target.mHeadRoundImageView = null;
    target.mNameTextView = null;
    target.mUserNameTextView = null;
  }
}
