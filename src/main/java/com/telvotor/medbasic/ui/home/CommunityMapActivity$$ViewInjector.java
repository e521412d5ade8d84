/*
 * Wires CommunityMapActivity to its layout. Five views are looked up and stored in fields, and
 * five views get a click listener that forwards to the activity's onClick. layout_left is both
 * stored and clickable. The telephone, search-around, navigation and location views are only
 * clickable and are kept in no field. reset nulls the five fields but leaves the click listeners
 * on the views.
 */
package com.telvotor.medbasic.ui.home;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.baidu.mapapi.map.MapView;
import com.telvotor.medbasic.R;

public class CommunityMapActivity$$ViewInjector {
  /**
   * Every lookup here is required, so the layout must contain all nine ids or injection fails.
   */
  public static void inject(ButterKnife.Finder finder, final com.telvotor.medbasic.ui.home.CommunityMapActivity target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
    target.mLeftLayout = (LinearLayout) view;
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
    target.mTitleTextView = (TextView) view;
    view = finder.findRequiredView(source, R.id.bmapView, "field 'mMapView'");
    target.mMapView = (MapView) view;
    view = finder.findRequiredView(source, R.id.layout_communityInfo, "field 'mCommunityInfoView'");
    // Stored as a plain View, so any view type is accepted for this id.
    target.mCommunityInfoView = view;
    view = finder.findRequiredView(source, R.id.textView_distance, "field 'mDistanceTextView'");
    target.mDistanceTextView = (TextView) view;
    // From here on, each found view only gets a listener, and the local variable is reused for the
    // next lookup.
    view = finder.findRequiredView(source, R.id.layout_community_telephone, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_search_around, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_navigation, "method 'onClick'");
    view.setOnClickListener(
      new android.view.View.OnClickListener() {
        @Override
        public void onClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_location_loc, "method 'onClick'");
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

  public static void reset(com.telvotor.medbasic.ui.home.CommunityMapActivity target) {
    target.mLeftLayout = null;
    target.mTitleTextView = null;
    target.mMapView = null;
    target.mCommunityInfoView = null;
    target.mDistanceTextView = null;
  }
}
