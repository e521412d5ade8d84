/*
 * Connects HealthManageFragment to its layout through a ButterKnife.Finder. The title TextView is
 * the only view stored in a field. Ten menu layouts are looked up just to attach click listeners,
 * and each listener passes the click to target.onClick, which chooses the action by view id.
 * Because those layouts are never stored, reset has only the title to clear.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;

public class HealthManageFragment$$ViewInjector {
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.main.fragment.HealthManageFragment target, Object source) {
    View view;
    // The description strings name the field or method needing each id; ButterKnife uses them when
    // reporting a missing view.
    view = finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
    target.mTitleTextView = (TextView) view;
    // The hypertension tile's click reaches onClick, which opens HypertensionActivity.
    view = finder.findRequiredView(source, R.id.layout_hypertension, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The diabetes tile leads to DiabetesActivity.
    view = finder.findRequiredView(source, R.id.layout_diabetes, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // For the gynaecology tile, onClick shows a toast and opens no page.
    view = finder.findRequiredView(source, R.id.layout_gynaecology, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // For the child care tile, onClick likewise shows a toast and opens no page.
    view = finder.findRequiredView(source, R.id.layout_child_care, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The health record tile opens HealthRecordActivity.
    view = finder.findRequiredView(source, R.id.layout_health_record, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The health assessment tile opens HealthEvaluationActivity.
    view = finder.findRequiredView(source, R.id.layout_health_assessment, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The common diseases tile opens CommonDiseasesActivity.
    view = finder.findRequiredView(source, R.id.layout_common_diseases, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The team introduction tile opens FamilyDoctorTeamsActivity.
    view = finder.findRequiredView(source, R.id.layout_team_introduction, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The device mall tile opens MallActivity with a URL built by getMallUrl.
    view = finder.findRequiredView(source, R.id.layout_device_shopping_mall, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // The health education tile opens HealthEducationActivity.
    view = finder.findRequiredView(source, R.id.layout_health_education, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
  }

  /**
   * The listeners on the ten layouts stay attached; only the stored title reference is dropped.
   */
  public static void reset(com.telvotor.medbasic.ui.main.fragment.HealthManageFragment target) {
    target.mTitleTextView = null;
  }
}
