/*
 * Shows the current person's blood pressure records as a paged list, newest first. initView builds
 * the presenter and asks for page one, and the load-more footer asks for each following page. The
 * presenter answers through getBloodPressureSuccess or failed. pageNo, recordHTNList and the
 * adapter are shared across these calls: every non-empty page is appended to the same list, and
 * that list is then handed to the adapter.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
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
import com.telvotor.medbasic.ui.home.adapter.BloodPressureAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.LinkedList;

/**
 * 血压数据界面
 */
public class BloodPressureDataActivity extends BaseActivity implements BloodPressureView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;// 左侧按钮
    @InjectView(R.id.textView_title)
    TextView mTitleTextView; // 标题
    @InjectView(R.id.loadMoreListView_blood_pressure)
    LoadMoreListView mLoadMoreListView;// 展示血压

    HomePresenter homePresenter;
    /**
     * Last requested page; it is raised before each load-more request and lowered again on
     * failure, so the same page is asked for next time.
     */
    int pageNo = 1;// 页码
    int personId = 0;// 人员id

    LinkedList<RecordHTN> recordHTNList;// 血压表
    BloodPressureAdapter bloodPressureAdapter; // 血压适配器

    @Override
    public void setView() {
        setContentView(R.layout.activity_blood_pressure_data);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_pressure_title));

        homePresenter = new HomePresenter(this);
        recordHTNList = new LinkedList<>();

        // The person id is read once here and reused by every later page request.
        personId = GuidePreferences.loadCurrentPersonId(this);
        homePresenter.getBloodPressureData(personId, pageNo, "desc");
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                homePresenter.getBloodPressureData(personId, pageNo, "desc");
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

    /**
     * An empty page leaves the list and the adapter as they are, and ends the load-more footer
     * with "no more data".
     */
    @Override
    public void getBloodPressureSuccess(LinkedList<RecordHTN> recordHTNs) {
        disMissLoadingDialog();
        if (recordHTNs.size() > 0) {
            recordHTNList.addAll(recordHTNs);
            setListAdapter();
        }
        mLoadMoreListView.onLoadComplete();
        mLoadMoreListView.setHasMoreData(recordHTNs.size() > 0);
    }

    @Override
    public void failed(String msg) {
        disMissLoadingDialog();
        showToast(msg);
        // Undoes the increment of the failed request. If page 3 fails, pageNo goes back to 2 and
        // the next load-more asks for 3 again. A failed first load leaves 0, so the next load-more
        // asks for page 1.
        pageNo--;
        mLoadMoreListView.onLoadComplete();
        // Keeps the footer able to load, so the user can retry.
        mLoadMoreListView.setHasMoreData(true);
    }

    private void setListAdapter(){
        // The adapter is created and attached on the first non-empty page; later pages pass the
        // grown list to the existing adapter instead of attaching a new one.
        if (null == bloodPressureAdapter) {
            bloodPressureAdapter = new BloodPressureAdapter(this, recordHTNList);
            mLoadMoreListView.setAdapter(bloodPressureAdapter);
        } else {
            bloodPressureAdapter.updateRecordHypertensionList(recordHTNList);
        }
    }
}
