/*
 * Heart-rate history screen that draws recorded heart rates as a line chart and links to data
 * entry, a data list and hardware settings. Data arrives through the refresh listener: a pull or
 * the autoRefresh in initView waits one second, then asks the presenter for the current person's
 * records with arguments 1 and "asc". getHeartRateSuccess replaces recordHeartRateList and redraws
 * when there are at least two records. A record returned from the input screen under request code
 * 10 is added to the same list, sorted and redrawn without a new fetch. The four period buttons
 * only change which one is selected.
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
import com.telvotor.medbasic.model.home.RecordHeartRate;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.HeartRateView;
import com.telvotor.medbasic.ui.mine.hardware.HardwareActivity;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.widget.view.LineChartView;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

public class HeartRateActivity extends BaseActivity implements HeartRateView {


    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;     //返回
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;      //标题
    @InjectView(R.id.button_recently)
    Button mRecentlyButton;  //最近
    @InjectView(R.id.button_week)
    Button mWeekButton;  //本周
    @InjectView(R.id.button_month)
    Button mMonthButton;  //本月
    @InjectView(R.id.button_year)
    Button mYearButton;     //今年
    @InjectView(R.id.refreshLayout_heart_rate)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.lineChartView_heart_rate)
    LineChartView mHeartRateChartView;


    HomePresenter homePresenter;
    /**
     * Starts empty in initView, so a result from the input screen can be added even before the
     * first fetch completes. A successful fetch replaces the whole list.
     */
    LinkedList<RecordHeartRate> recordHeartRateList;

    @Override
    public void setView() {
        setContentView(R.layout.activity_heart_rate);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.heart_date_title));
        // The "recent" button starts selected, the same state that initDataSelected(0) produces.
        mRecentlyButton.setSelected(true);

        homePresenter = new HomePresenter(this);
        recordHeartRateList = new LinkedList<>();


        URefreshHeader header = new URefreshHeader(this);
        mRefreshLayout.setRefreshHeader(header);
        // autoRefresh sends the load through the refresh listener, so it only reaches the
        // presenter if setListener has registered that listener.
        mRefreshLayout.autoRefresh();

    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is posted 1000 ms later, so the refresh header stays visible for at
                // least a second.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The person id is read from preferences on each refresh, not cached in
                        // the activity.
                        homePresenter.getHeartRateData(GuidePreferences.loadCurrentPersonId(mContext),1,"asc");
                    }
                },1000);
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.button_recently, R.id.button_week, R.id.button_month, R.id.button_year,R.id.textView_input,R.id.textView_look_data,R.id.textView_input_value,R.id.textView_setting})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.textView_input:
                // This entry starts input without asking for a result, so a value saved there is
                // not added to the chart until the next refresh.
                Intent intent = new Intent(mContext, HeartRateInputActivity.class);
                startActivity(intent);
                break;
            case R.id.button_recently:
                //最近
                initDataSelected(0);
                break;
            case R.id.button_week:
                //本周
                initDataSelected(1);
                break;
            case R.id.button_month:
                //本月
                initDataSelected(2);
                break;
            case R.id.button_year:
                //今年
                initDataSelected(3);
                break;
            case R.id.textView_look_data:
                //查看数据
                Intent datintent = new Intent(mContext, HeartRateDataActivity.class);
                startActivity(datintent);
                break;
            case R.id.textView_input_value:
                //输入心率
                Intent input = new Intent(mContext, HeartRateInputActivity.class);
                // Request code 10 is the one onActivityResult checks before reading back the new
                // record.
                startActivityForResult(input,10);
                break;
            case R.id.textView_setting:
                //设置
                Intent setting = new Intent(mContext, HardwareActivity.class);
                startActivity(setting);
                break;
            case R.id.layout_left:
                //返回
                onBackPressed();
                break;
        }
    }

    /**
     * 初始化选中
     * @param position
     */
    private void initDataSelected(int position) {
        //初始化
        mRecentlyButton.setSelected(false);
        // All four buttons are cleared before one is set, so exactly one ends up selected. A
        // position outside 0–3 would leave none selected.
        mWeekButton.setSelected(false);
        mMonthButton.setSelected(false);
        mYearButton.setSelected(false);
        //设置选中
        switch (position){
            case 0: mRecentlyButton.setSelected(true); break;   //最近
            case 1: mWeekButton.setSelected(true); break;   //本周
            case 2: mMonthButton.setSelected(true); break;  //本月
            case 3: mYearButton.setSelected(true); break;  //今年
        }
    }

    @Override
    public void getHeartRateSuccess(LinkedList<RecordHeartRate> list) {
        // The refresh is completed on both success and failure, so the header never stays in the
        // refreshing state.
        mRefreshLayout.refreshComplete();
        recordHeartRateList = list;
        // A line needs at least two points. With 0 or 1 record the chart is left as it was last
        // drawn.
        if (list.size() > 1){
            initHeartRateLineView(recordHeartRateList);
        }
    }

    @Override
    public void failed(String failReason) {
        // On failure the list and chart keep their earlier contents.
        mRefreshLayout.refreshComplete();
        showToast(failReason);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return for request 10 is used; the new record comes from the
        // "RecordHeartRate" serializable extra.
        if(requestCode == 10 && resultCode == RESULT_OK){
            //可以刷新
            RecordHeartRate recordHeartRate = (RecordHeartRate) data.getSerializableExtra("RecordHeartRate");
            recordHeartRateList.add(recordHeartRate);

            // Collections.sort uses RecordHeartRate's natural ordering, so the new record moves to
            // its place in that order instead of staying at the end.
            Collections.sort(recordHeartRateList);

            if (recordHeartRateList.size() > 1){
                initHeartRateLineView(recordHeartRateList);
            }
        }
    }

    /**
     * 初始化心率图表
     * @param list
     */
    private void initHeartRateLineView(List<RecordHeartRate> list) {
        List<String> titleXList = new ArrayList<>();
        List<List<Float>> pointList = new ArrayList<>();

        // One x-axis label is made per record from its record time, keeping labels and points at
        // matching indexes.
        for (int i = 0; i < list.size(); i++) {
            RecordHeartRate recordHeartRate = list.get(i);
            titleXList.add(DateUtils.formatMonthAndDay(recordHeartRate.getRecordTime()));
        }

        List<Float> heartRateList = new ArrayList<>();
        List<Integer> heartList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RecordHeartRate recordHeartRate = list.get(i);
            // Each rate goes into two lists: as a Float for the single plotted series and as an
            // Integer for finding the axis bounds.
            heartRateList.add(Float.valueOf(recordHeartRate.getHeartRate()));
            heartList.add(recordHeartRate.getHeartRate());
        }
        // pointList holds one series, the heart rates.
        pointList.add(heartRateList);

        // Min and max set the chart's range; for rates 72, 88 and 65 the range is 65 to 88. Both
        // callers only get here with more than one record, so Collections.min never sees an empty
        // list.
        mHeartRateChartView.setMinNumber(Collections.min(heartList));
        mHeartRateChartView.setMaxNumber(Collections.max(heartList));
        mHeartRateChartView.setTitleXList(titleXList);
        mHeartRateChartView.setPointList(pointList);
    }
}
