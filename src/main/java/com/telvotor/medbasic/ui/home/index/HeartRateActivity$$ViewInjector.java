/*
 * Binds HeartRateActivity's views and wires every click to its onClick. inject stores the back
 * layout, title, four period buttons, refresh layout and chart on target. It also attaches
 * listeners to the back layout, the four buttons and four text views, the text views being bound
 * only for clicks. reset nulls the eight stored fields, and the listeners stay in place.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;

public class HeartRateActivity$$ViewInjector {

    /**
     * @param finder Finder that can be used to bind view references.
     * @param target Target object of binding.
     * @param source Source data for binding.
     */
    public static void inject(ButterKnife.Finder finder, final HeartRateActivity target, Object source) {
        // If the id is missing, findRequiredView fails with the description text, so the cast and
        // listener below always act on a real view.
        View view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
        target.mLeftLayout = (LinearLayout) view;
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        // Each period button is both stored and given a listener. view1 is then reused for the
        // next button, since each reference is already saved on target.
        View view1 = finder.findRequiredView(source, R.id.button_recently, "field 'mRecentlyButton' and method 'onClick'");
        target.mRecentlyButton = (Button) view1;
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = finder.findRequiredView(source, R.id.button_week, "field 'mWeekButton' and method 'onClick'");
        target.mWeekButton = (Button) view1;
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = finder.findRequiredView(source, R.id.button_month, "field 'mMonthButton' and method 'onClick'");
        target.mMonthButton = (Button) view1;
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view1 = finder.findRequiredView(source, R.id.button_year, "field 'mYearButton' and method 'onClick'");
        target.mYearButton = (Button) view1;
        view1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The refresh layout and chart are stored with no listener; their refresh behaviour is set
        // up in the activity's setListener instead.
        target.mRefreshLayout = (RefreshLayout) finder.findRequiredView(source, R.id.refreshLayout_heart_rate, "field 'mRefreshLayout'");
        View view2 = finder.findRequiredView(source, R.id.lineChartView_heart_rate, "field 'mHeartRateChartView'");
        target.mHeartRateChartView = (LineChartView) view2;
        // These four text views only forward clicks and are never stored, so view3 is reused for
        // each.
        View view3 = finder.findRequiredView(source, R.id.textView_input, "method 'onClick'");
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = finder.findRequiredView(source, R.id.textView_look_data, "method 'onClick'");
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // textView_input_value and textView_input both lead to heart rate input in the activity,
        // but only textView_input_value waits for a result.
        view3 = finder.findRequiredView(source, R.id.textView_input_value, "method 'onClick'");
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view3 = finder.findRequiredView(source, R.id.textView_setting, "method 'onClick'");
        view3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Resets {@code target} references the injector assigned into fields.
     * @param target Target object for reset.
     */
    public static void reset(HeartRateActivity target) {
        // Exactly the eight fields assigned in inject are cleared. The four click-only text views
        // have no field to reset.
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mRecentlyButton = null;
        target.mWeekButton = null;
        target.mMonthButton = null;
        target.mYearButton = null;
        target.mRefreshLayout = null;
        target.mHeartRateChartView = null;
    }

}
