/*
 * Shows a paged list of PHROperHist records and a separate log list for the current person, loaded
 * through HealthPresenter. lazyLoad starts the first refresh once initView has run and the page is
 * visible. Pull-to-refresh goes back to page 1 and load-more moves to the next page, and both send
 * the same presenter request. The presenter answers through getOperationHistoryListSuccess or
 * failed, which read mStatus to decide whether the stored list is replaced or added to, and
 * whether a failed page number is rolled back.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.contant.RefreshContant;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHROperHist;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.OperationHistoryView;
import com.telvotor.medbasic.ui.health.records.adapter.LogAdapter;
import com.telvotor.medbasic.ui.health.records.adapter.OperationHistoryAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class OperationHistoryFragment extends BasePagerFragment implements OperationHistoryView {
    /**
     * Set just before each request and read when its response arrives, so a refresh result
     * replaces the list and a load-more result is appended.
     */
    int mStatus = RefreshContant.REFRESH;  // 默认刷新状态
    /**
     * One-based page sent to the presenter; refresh sets it back to 1 and load-more raises it
     * before sending.
     */
    int page = 1;

    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.loadMoreListView)
    LoadMoreListView mLoadMoreListView;
    @InjectView(R.id.layout_logs)
    LinearLayout mLogsLayout;
    @InjectView(R.id.listView)
    ListView mListView;

    /**
     * Kept after the first inflation, so later calls to setView return the same view instead of
     * inflating again.
     */
    View mRootView = null;

    boolean isPrepared;
    /**
     * Makes the automatic first refresh happen at most once per fragment instance.
     */
    boolean mHasLoadedOnce;

    LogAdapter logAdapter;
    OperationHistoryAdapter operationHistoryAdapter;
    List<PHROperHist> phrOperHistList;
    HealthPresenter healthPresenter;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_record_operation_history, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        phrOperHistList = new ArrayList<>();
        healthPresenter = new HealthPresenter(this);
        // The listeners and the success callback use phrOperHistList and healthPresenter, so
        // lazyLoad waits on this flag until both exist.
        isPrepared = true;
    }

    @Override
    public void setListener() {

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStatus = RefreshContant.REFRESH;
                        // 刷新时从第一页开始
                        page = 1;
                        healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext), page, "GetPHROperHistList", 885);
                    }
                }, 500);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // Pre-increment: after page 2 has loaded, this asks for page 3; failed() lowers
                // the counter again if that request fails.
                healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext), ++page, "GetPHROperHistList", 885);
            }
        });

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getOperationHistoryListSuccess(List<PHROperHist> phrOperHistList, List<Logs> logsList) {
        // Both indicators are stopped, whichever one started the request.
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();

        if (mStatus == RefreshContant.REFRESH) {
            // Clearing the list and passing it to an existing adapter means a refresh that returns
            // nothing shows an empty list, not stale rows.
            this.phrOperHistList.clear();
            if (operationHistoryAdapter != null) {
                operationHistoryAdapter.updateData(this.phrOperHistList);
            }
            mLoadMoreListView.setHasMoreData(true);
        }

        // The parameter shadows the field: phrOperHistList here is the page just received, and
        // this.phrOperHistList holds the accumulated rows.
        if (phrOperHistList.size() > 0) {
            this.phrOperHistList.addAll(phrOperHistList);

            if (this.phrOperHistList.size() > 0) {
                setAdapter();
            }

        } else {
            showToast(getResources().getString(R.string.all_no_data));
        }

        // 一页数据较少，没有显示完全,默认不显示查看更多
        mLoadMoreListView.setHasMoreData(phrOperHistList.size() >= 10);

        // The log list is not paged: each response replaces what the log adapter shows, and an
        // empty list hides the log section.
        if (logsList.size() > 0) {
            mLogsLayout.setVisibility(View.VISIBLE);
            setLogAdapter(logsList);
        } else {
            mLogsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String failReason) {
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();

        if (mStatus == RefreshContant.LOADMORE) page--; // the failed page is asked again by the next load-more
        showToast(failReason);
    }

    /**
     * 设置或更新手术史adapter
     */
    private void setAdapter() {
        // Created on the first non-empty result; after that, the same accumulated list object is
        // passed to updateData.
        if (operationHistoryAdapter == null) {
            operationHistoryAdapter = new OperationHistoryAdapter(getActivity(), phrOperHistList);
            mLoadMoreListView.setAdapter(operationHistoryAdapter);
        } else {
            operationHistoryAdapter.updateData(phrOperHistList);
        }

    }

    /**
     * 设置或更新logsadapter
     */
    private void setLogAdapter(List<Logs> logsList) {
        // Same create-once pattern as setAdapter, but the list passed in is whatever the latest
        // response carried.
        if (logAdapter == null) {
            logAdapter = new LogAdapter(getActivity(), logsList);
            mListView.setAdapter(logAdapter);
        } else {
            logAdapter.updateData(logsList);
        }
    }

}
