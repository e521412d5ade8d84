/*
 * Shows a person's blood sugar readings as a line chart inside a pull-to-refresh layout. A
 * refresh, started automatically in initView, waits one second and asks HomePresenter for page 1
 * of the current person's records in ascending order. The presenter's answer arrives through
 * getBloodSugarSuccess or failed, and both end the refresh. The fetched list is kept in
 * recordBldGluLinkedList, which onActivityResult extends with a newly entered reading before
 * redrawing.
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
import com.telvotor.medbasic.model.home.RecordBldGlu;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodSugarView;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class BloodSugarActivity extends BaseActivity implements BloodSugarView {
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
    @InjectView(R.id.refreshLayout_blood_sugar)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.lineChartView_blood_sugar)
    LineChartView mBloodSugarChartView;

    /**
     * Constructed in initView with this activity as its BloodSugarView and reused by every
     * refresh.
     */
    HomePresenter homePresenter;
    /**
     * Starts empty and is replaced by each successful fetch, so a reading added in
     * onActivityResult is kept only until the next refresh.
     */
    LinkedList<RecordBldGlu> recordBldGluLinkedList;

    @Override
    public void setView() {
        setContentView(R.layout.activity_blood_sugar);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_sugar_title));
        mRecentlyButton.setSelected(true);
        homePresenter = new HomePresenter(this);
        recordBldGluLinkedList = new LinkedList<>();
        URefreshHeader refreshHeader = new URefreshHeader(this);
        mRefreshLayout.setRefreshHeader(refreshHeader);
        // Starts the refresh flow; the data request itself is made by the listener registered in
        // setListener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is posted one second later on the layout's handler, so the refresh
                // header shows for at least that long.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        homePresenter.getBloodSugarData(GuidePreferences.loadCurrentPersonId(mContext), 1, "asc");
                    }
                }, 1000);
            }
        });
    }

    @OnClick({R.id.textView_input, R.id.button_recently, R.id.button_week, R.id.button_month, R.id.button_year, R.id.textView_look_data, R.id.textView_input_value, R.id.textView_setting, R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_input:
                startActivity(new Intent(mContext, BloodSugarInputActivity.class));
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
                startActivity(new Intent(mContext, BloodSugarDataActivity.class));
                break;
            case R.id.textView_input_value:
                // Request code 10 is the one onActivityResult checks, so only readings entered
                // from this view are added to the chart. The textView_input path opens the same
                // screen without expecting a result.
                startActivityForResult(new Intent(mContext, BloodSugarInputActivity.class), 10);
                break;
            case R.id.textView_setting:
                startActivity(new Intent(mContext, HardwareActivity.class));
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    /**
     * Only changes which range button looks selected: all four are cleared, then the one for
     * position 0 to 3 is set. Any other position leaves none selected.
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
            default:
                break;
        }
    }

    @Override
    public void getBloodSugarSuccess(LinkedList<RecordBldGlu> list) {
        mRefreshLayout.refreshComplete();
        recordBldGluLinkedList = list;
        // Drawing needs at least two readings, so one reading or an empty list leaves the chart as
        // it was. This check also keeps Collections.min and max off an empty list.
        if (list.size() > 1) {
            initBloodSugarLineView(recordBldGluLinkedList);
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
            // The result intent must carry the new reading under the key RecordBldGlu. The list is
            // then re-sorted by RecordBldGlu's own ordering, so the new point lands in place
            // rather than at the end.
            RecordBldGlu recordBldGlu = (RecordBldGlu) data.getSerializableExtra("RecordBldGlu");
            recordBldGluLinkedList.add(recordBldGlu);
            Collections.sort(recordBldGluLinkedList);
            if (recordBldGluLinkedList.size() > 1) {
                initBloodSugarLineView(recordBldGluLinkedList);
            }
        }
    }

    /**
     * Builds the x-axis labels from each record's time as month and day, and one series of values
     * from getFasBGPeri, in list order. The y range uses the values truncated to int and padded by
     * one each way: readings 5.6, 7.2 and 6.1 become 5, 7 and 6, giving a minimum of 4 and a
     * maximum of 8.
     */
    private void initBloodSugarLineView(List<RecordBldGlu> list) {
        List<String> titleXList = new ArrayList<>();
        List<List<Float>> pointList = new ArrayList<>();
        //初始化数据
        for (int i = 0; i < list.size(); i++) {
            RecordBldGlu recordBldGlu = list.get(i);
            String dateTime = DateUtils.formatMonthAndDay(recordBldGlu.getRecordTime());
            titleXList.add(dateTime);
        }
        List<Float> bloodSugarList = new ArrayList<>();
        List<Integer> sugarList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordBldGlu recordBldGlu = list.get(i);
            bloodSugarList.add((float) recordBldGlu.getFasBGPeri());
            sugarList.add((int) recordBldGlu.getFasBGPeri());
        }
        pointList.add(bloodSugarList);
        mBloodSugarChartView.setMinNumber(Collections.min(sugarList) - 1);
        mBloodSugarChartView.setMaxNumber(Collections.max(sugarList) + 1);
        mBloodSugarChartView.setTitleXList(titleXList);
        mBloodSugarChartView.setPointList(pointList);
    }
}
