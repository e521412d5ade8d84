/*
 * Blood pressure overview screen: it loads the current person's readings through HomePresenter,
 * shows the lowest and highest high and low pressure values, and draws both series as lines on a
 * chart. initView sets up the refresh header and starts a refresh. The listener from setListener
 * asks the presenter for data after a one-second delay, and getBloodPressureSuccess or failed ends
 * the refresh. A reading entered on the input screen comes back through onActivityResult, is
 * merged into recordHTNList, and the range texts and chart are redrawn.
 */
package com.telvotor.medbasic.ui.home.index;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.home.RecordHTN;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodPressureView;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BloodPressureActivity extends BaseActivity implements BloodPressureView {

    HomePresenter homePresenter;

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.button_recently)
    Button mRecentlyButton;
    @InjectView(R.id.button_week)
    Button mWeekButton;
    @InjectView(R.id.button_month)
    Button mMonthButton;
    @InjectView(R.id.button_year)
    Button mYearButton;
    @InjectView(R.id.refreshLayout_blood_pressure)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.textView_high_pressure)
    TextView mHighTextView;
    @InjectView(R.id.textView_low_pressure)
    TextView mLowTextView;
    @InjectView(R.id.lineChartView_blood_pressure)
    LineChartView mBloodPressureChartView;

    /**
     * Holds the readings the chart shows. Each successful load replaces it, and onActivityResult
     * appends to it, so it must be non-null before a result arrives; initView ensures this by
     * starting it as an empty list.
     */
    LinkedList<RecordHTN> recordHTNList;

    @Override
    public void setView() {

        setContentView(R.layout.activity_blood_pressure);
    }

    @Override
    public void initView() {

        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_pressure_title));
        mRecentlyButton.setSelected(true);
        homePresenter = new HomePresenter(this);

        recordHTNList = new LinkedList<RecordHTN>();

        URefreshHeader header = new URefreshHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {

                // The request is posted on the refresh layout with a 1000 ms delay, so the
                // indicator runs for at least that long before the presenter is asked. The
                // arguments 1 and "asc" are passed as they stand.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        homePresenter.getBloodPressureData(GuidePreferences.loadCurrentPersonId(mContext), 1, "asc");
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.button_recently, R.id.button_week, R.id.button_month,
            R.id.button_year, R.id.textView_look_data, R.id.textView_input,
            R.id.textView_input_value, R.id.textView_setting})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.layout_left:

                onBackPressed();
                break;

            case R.id.button_recently:

                // The range buttons only change which button is marked selected; none of them
                // reloads data or changes the chart.
                initDataSelected(0);
                break;

            case R.id.button_week:

                initDataSelected(1);
                break;

            case R.id.button_month:

                initDataSelected(2);
                break;

            case R.id.button_year:

                initDataSelected(3);
                break;

            case R.id.textView_look_data:

                startActivity(new Intent(mContext, BloodPressureDataActivity.class));
                break;

            case R.id.textView_input_value:

                // Only this entry uses request code 10, which onActivityResult matches. The same
                // screen opened from textView_input returns nothing here.
                startActivityForResult(new Intent(this, BloodPressureInputActivity.class), 10);
                break;

            case R.id.textView_input:

                startActivity(new Intent(this, BloodPressureInputActivity.class));
                break;

            case R.id.textView_setting:

                startActivity(new Intent(mContext, HardwareActivity.class));
                break;
        }
    }

    /**
     * Deselects all four buttons, then selects the one for position 0 to 3, in the order recently,
     * week, month, year. Any other position leaves none selected.
     */
    private void initDataSelected(int position) {

        mRecentlyButton.setSelected(false);
        mWeekButton.setSelected(false);
        mMonthButton.setSelected(false);
        mYearButton.setSelected(false);

        switch (position) {

            case 0:
                mRecentlyButton.setSelected(true);
                break;

            case 1:
                mWeekButton.setSelected(true);
                break;

            case 2:
                mMonthButton.setSelected(true);
                break;

            case 3:
                mYearButton.setSelected(true);
                break;
        }
    }

    @Override
    public void getBloodPressureSuccess(LinkedList<RecordHTN> recordHTNList) {

        // The refresh is ended first, so the indicator stops even when too few readings arrive to
        // draw.
        mRefreshLayout.refreshComplete();

        this.recordHTNList = recordHTNList;

        // At least two readings are needed to draw. With zero or one, the range texts and chart
        // keep whatever they showed before, although recordHTNList has already been replaced.
        if (recordHTNList.size() > 1) {

            calculationPressureRange(this.recordHTNList);
            initBloodPressureLineView(this.recordHTNList);
        }
    }

    @Override
    public void failed(String failReason) {

        mRefreshLayout.refreshComplete();
        showToast(failReason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {

            case 10:

                if (resultCode == RESULT_OK) {

                    // The new reading is appended and the list is re-sorted with Collections.sort,
                    // which uses RecordHTN's natural ordering, so the chart keeps that order after
                    // an insert.
                    RecordHTN recordHTN = (RecordHTN) data.getSerializableExtra("RecordHTN");

                    recordHTNList.add(recordHTN);

                    Collections.sort(recordHTNList);

                    if (recordHTNList.size() > 1) {

                        calculationPressureRange(recordHTNList);
                        initBloodPressureLineView(recordHTNList);
                    }
                }
                break;
        }
    }

    /**
     * Builds three index-aligned lists from the readings: x-axis labels from each record time
     * formatted as month and day, then the high values and the low values as floats. pointList
     * holds the high series at index 0 and the low series at index 1.
     */
    private void initBloodPressureLineView(List<RecordHTN> recordHTNList) {

        List<String> titleXList = new ArrayList<String>();
        List<List<Float>> pointList = new ArrayList<List<Float>>();

        for (int x = 0; x < recordHTNList.size(); x++) {

            RecordHTN recordHTN = recordHTNList.get(x);

            titleXList.add(DateUtils.formatMonthAndDay(recordHTN.getRecordTime()));
        }

        List<Float> highRecordList = new ArrayList<Float>();

        for (int x = 0; x < recordHTNList.size(); x++) {

            RecordHTN recordHTN = recordHTNList.get(x);

            highRecordList.add((float) recordHTN.getHighRecord());
        }

        List<Float> lowRecordList = new ArrayList<Float>();

        for (int x = 0; x < recordHTNList.size(); x++) {

            RecordHTN recordHTN = recordHTNList.get(x);

            lowRecordList.add((float) recordHTN.getLowRecord());
        }

        pointList.add(highRecordList);
        pointList.add(lowRecordList);

        mBloodPressureChartView.setTitleXList(titleXList);
        mBloodPressureChartView.setPointList(pointList);
    }

    /**
     * Example: highs 120, 135, 128 and lows 80, 90, 85 give the texts "120-135" and "80-90", a
     * chart minimum of min(80, 120) = 80 and a chart maximum of max(135, 90) = 135.
     * Collections.min and max throw on an empty list, so both callers pass at least two readings.
     */
    private void calculationPressureRange(List<RecordHTN> recordHTNList) {

        List<Integer> highPressureList = new ArrayList<Integer>();
        List<Integer> lowPressureList = new ArrayList<Integer>();

        for (int i = 0; i < recordHTNList.size(); i++) {

            highPressureList.add(recordHTNList.get(i).getHighRecord());
            lowPressureList.add(recordHTNList.get(i).getLowRecord());
        }

        mHighTextView.setText(Collections.min(highPressureList) + "-" + Collections.max(highPressureList));
        mLowTextView.setText(Collections.min(lowPressureList) + "-" + Collections.max(lowPressureList));

        mBloodPressureChartView.setMinNumber(Collections.min(lowPressureList) < Collections.min(highPressureList) ? Collections.min(lowPressureList) : Collections.min(highPressureList));
        mBloodPressureChartView.setMaxNumber(Collections.max(highPressureList) > Collections.max(lowPressureList) ? Collections.max(highPressureList) : Collections.max(lowPressureList));
    }
}
