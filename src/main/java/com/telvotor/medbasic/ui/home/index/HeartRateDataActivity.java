/*
 * Shows the current person's heart-rate records page by page in a load-more list, requested with
 * the order argument desc. initView fetches page 1 under a loading dialog, and each load-more
 * raises pageNo and fetches the next page. Results are appended to one list that the adapter
 * reads. An empty page turns off further loading, while a failure rolls pageNo back so the same
 * page is asked for again.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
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
import com.telvotor.medbasic.ui.home.adapter.HeartRateAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.LinkedList;

/**
 * 心率数据界面
 */
public class HeartRateDataActivity extends BaseActivity implements HeartRateView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;// 左侧按钮
    @InjectView(R.id.textView_title)
    TextView mTitleTextView; // 标题
    @InjectView(R.id.loadMoreListView_heart_rate)
    LoadMoreListView mLoadMoreListView;// 展示心率

    HomePresenter homePresenter;
    /**
     * Starts at 1 and holds the last page requested.
     */
    int pageNo = 1;// 页码
    /**
     * Read once in initView from stored preferences.
     */
    int personId = 0;// 人员id

    /**
     * Gathers every page received; the adapter is handed this same list.
     */
    LinkedList<RecordHeartRate> recordHeartRateList;// 心率表
    HeartRateAdapter heartRateAdapter; // 心率适配器

    @Override
    public void setView() {
        setContentView(R.layout.activity_heart_rate_data);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.heart_date_title));

        homePresenter = new HomePresenter(this);
        recordHeartRateList = new LinkedList<>();

        personId = GuidePreferences.loadCurrentPersonId(this);
        // The request goes out before the dialog is shown; both the success and failure callbacks
        // dismiss it.
        homePresenter.getHeartRateData(personId, pageNo, "desc");
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // pageNo moves ahead before the request, and failed undoes this. Example: if page
                // 2 fails, the next load-more asks for page 2 again.
                pageNo++;
                homePresenter.getHeartRateData(personId, pageNo, "desc");
            }
        });
    }

    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getHeartRateSuccess(LinkedList<RecordHeartRate> recordHeartRates) {
        disMissLoadingDialog();
        // An empty page adds nothing and leaves the adapter as it is.
        if (recordHeartRates.size() > 0) {
            recordHeartRateList.addAll(recordHeartRates);
            setListAdapter();
        }
        mLoadMoreListView.onLoadComplete();
        // 空页即已全部加载
        mLoadMoreListView.setHasMoreData(recordHeartRates.size() > 0);
    }

    @Override
    public void failed(String msg) {
        disMissLoadingDialog();
        showToast(msg);
        // 本页未取到，下次重取
        pageNo--;
        mLoadMoreListView.onLoadComplete();
        // Keeps load-more on so a scroll can retry the page that failed.
        mLoadMoreListView.setHasMoreData(true);
    }

    /**
     * Creates the adapter on the first non-empty page; after that it passes the same list again so
     * the adapter can redraw.
     */
    private void setListAdapter(){
        if (null == heartRateAdapter) {
            heartRateAdapter = new HeartRateAdapter(this, recordHeartRateList);
            mLoadMoreListView.setAdapter(heartRateAdapter);
        } else {
            heartRateAdapter.updateRecordHeartRateList(recordHeartRateList);
        }
    }
}
