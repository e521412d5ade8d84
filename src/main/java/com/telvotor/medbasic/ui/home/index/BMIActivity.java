/*
 * Draws a line chart of the current person's body weight over time and leads to the entry, data
 * list and hardware screens. initView sets the title, marks the "recently" button selected and
 * triggers the refresh layout. Its listener asks the presenter for page 1 in "asc" order after a
 * one-second delay. getBMISuccess replaces the held list and redraws the chart. A value saved on
 * the input screen comes back through onActivityResult and is merged into the list by sort order,
 * which also redraws the chart. The period buttons change only which button looks selected.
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
import com.telvotor.medbasic.model.home.RecordBMI;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BMIView;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BMIActivity extends BaseActivity implements BMIView {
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
    @InjectView(R.id.refreshLayout_bmi)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.lineChartView_body_weight)
    LineChartView mBodyWeightChartView;

    HomePresenter homePresenter;
    /**
     * Kept between callbacks so onActivityResult can add a newly entered record to the last loaded
     * list. It is empty until the first load returns.
     */
    LinkedList<RecordBMI> recordBMIList;

    @Override
    public void setView() {
        setContentView(R.layout.activity_bmi);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.bmi_title));
        mRecentlyButton.setSelected(true);

        homePresenter = new HomePresenter(this);
        recordBMIList = new LinkedList<>();
        URefreshHeader header = new URefreshHeader(this);

        mRefreshLayout.setRefreshHeader(header);
        // Starts the first load through the refresh listener instead of calling the presenter
        // directly, so the first load and a later pull-to-refresh take the same path.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent one second after the refresh starts. The page is always 1
                // and the order is always "asc".
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homePresenter.getBMIData(GuidePreferences.loadCurrentPersonId(mContext), 1, "asc");
                    }
                }, 1000);

            }
        });
    }

    @OnClick({R.id.textView_input, R.id.button_recently, R.id.button_week, R.id.button_month, R.id.button_year, R.id.layout_left, R.id.textView_look_data, R.id.textView_input_value, R.id.textView_setting})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView_input:
                // Both input entries forward the BodyHeight extra this activity was started with.
                // This one expects no result, so the chart is not updated from it.
                startActivity(new Intent(mContext, BMIInputActivity.class).putExtra("BodyHeight", getIntent().getStringExtra("BodyHeight")));
                break;
            case R.id.button_recently:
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
                startActivity(new Intent(mContext, BMIDataActivity.class));
                break;
            case R.id.textView_input_value:
                // Request code 10 is the one onActivityResult checks to pick up the new record.
                startActivityForResult(new Intent(mContext, BMIInputActivity.class).putExtra("BodyHeight", getIntent().getStringExtra("BodyHeight")), 10);
                break;
            case R.id.textView_setting:
                startActivity(new Intent(mContext, HardwareActivity.class));
                break;
        }
    }

    /**
     * Positions 0 to 3 map to recently, week, month and year. All four are cleared first so at
     * most one stays selected, and any other position leaves none selected. No data is reloaded
     * here.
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
    public void getBMISuccess(LinkedList<RecordBMI> list) {
        mRefreshLayout.refreshComplete();
        recordBMIList = list;
        // The chart is drawn only with two or more records. With one or none the previous chart
        // stays, though the list is still replaced.
        if (list.size() > 1) {
            initBodyWeightLineView(recordBMIList);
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

        if (requestCode == 10 && resultCode == RESULT_OK) {
            // The input screen returns the saved record as a serializable extra under the key
            // RecordBMI.
            RecordBMI recordBMI = (RecordBMI) data.getSerializableExtra("RecordBMI");
            recordBMIList.add(recordBMI);
            // Sorting uses RecordBMI's natural ordering, so the new record takes its sorted place
            // among the loaded ones instead of staying at the end.
            Collections.sort(recordBMIList);
            if (recordBMIList.size() > 1) {
                initBodyWeightLineView(recordBMIList);
            }
        }
    }

    /**
     * 初始化体重图表
     */
    private void initBodyWeightLineView(List<RecordBMI> list) {
        // Builds one x-axis label per record from its record time, in list order. Label i
        // therefore matches point i of the weight series.
        List<String> titleXList = new ArrayList<>();
        List<List<Float>> pointList = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            RecordBMI recordBMI = list.get(i);
            titleXList.add(DateUtils.formatMonthAndDay(recordBMI.getRecordTime()));
        }

        List<Float> bodyWeightList = new ArrayList<>();
        List<Integer> weightList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordBMI recordBMI = list.get(i);
            bodyWeightList.add((float) recordBMI.getBodyWeight());
            // Integer copies of the weights are used only for the axis range. For example, weights
            // 70.6 and 72.3 truncate to 70 and 72, which gives a range of 69 to 73, so both points
            // lie inside the chart.
            weightList.add((int) recordBMI.getBodyWeight());
        }
        // Only one series, body weight, is added to the list of series.
        pointList.add(bodyWeightList);

        mBodyWeightChartView.setMinNumber(Collections.min(weightList) - 1);
        mBodyWeightChartView.setMaxNumber(Collections.max(weightList) + 1);
        mBodyWeightChartView.setTitleXList(titleXList);
        mBodyWeightChartView.setPointList(pointList);
    }

}
