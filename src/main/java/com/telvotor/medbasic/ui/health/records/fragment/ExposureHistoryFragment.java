/*
 * Displays the current person's exposure history records as a paged list, plus a separate log
 * list. The first time the fragment is prepared and visible, lazyLoad starts the refresh layout. A
 * pull to refresh requests page 1, and reaching the list's end requests the next page from the
 * presenter. Answers arrive through getExposureHistoryListSuccess or failed, and both read mStatus
 * to decide whether phrExposHistList, which is handed to the adapter, is rebuilt or extended.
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
import com.telvotor.medbasic.model.health.records.PHRExposHist;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.ExposureHistoryView;
import com.telvotor.medbasic.ui.health.records.adapter.ExposureHistoryAdapter;
import com.telvotor.medbasic.ui.health.records.adapter.LogAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 暴露
 */
public class ExposureHistoryFragment extends BasePagerFragment implements ExposureHistoryView {

    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.loadMoreListView)
    LoadMoreListView mLoadMoreListView;
    @InjectView(R.id.layout_logs)
    LinearLayout mLogsLayout;
    @InjectView(R.id.listView)
    ListView mListView;

    HealthPresenter healthPresenter;
    /**
     * REFRESH or LOADMORE, written just before each request. The callbacks read it to choose
     * between rebuilding and appending, and to decide whether to undo the page step.
     */
    int mStatus = RefreshContant.REFRESH;
    /**
     * The last page number requested, starting at 1. Refresh resets it to 1, and load-more
     * increments it before calling.
     */
    int page = 1;
    List<PHRExposHist> phrExposHistList;
    ExposureHistoryAdapter exposureHistoryAdapter;
    LogAdapter logAdapter;
    /**
     * This class never clears it, so the automatic first refresh runs at most once per instance.
     */
    boolean mHasLoadedOnce;
    boolean isPrepared;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {

        // Inflation happens only on the first call, and the same root is returned after that.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_record_exposure_history, container, false);
        }

        return mRootView;
    }

    @Override
    public void initView() {
        phrExposHistList = new ArrayList<>();
        healthPresenter = new HealthPresenter(this);
        // lazyLoad waits for this flag, because the presenter and the list exist only from this
        // point.
        isPrepared = true;

    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent 500 ms after the pull. mStatus and page are updated inside
                // the delayed task, immediately before the call, so the callbacks match this
                // request.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStatus = RefreshContant.REFRESH;
                        page = 1;
                        // The person id is read from preferences for each request. The string and
                        // the number must be the same pair used by the load-more call below.
                        healthPresenter.getHealthRecordsList(
                                GuidePreferences.loadCurrentPersonId(mContext),
                                page,
                                "GetPHRExposHistList",
                                883
                        );
                    }
                }, 500);
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // Pre-increment: page 1 becomes 2 and page 2 is requested. If that request fails,
                // failed lowers page back to 1.
                healthPresenter.getHealthRecordsList(
                        GuidePreferences.loadCurrentPersonId(mContext),
                        ++page,
                        "GetPHRExposHistList",
                        883
                );
            }
        });
    }

    @Override
    protected void lazyLoad() {

        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // The flag is set before autoRefresh, so a second lazyLoad during the first load returns
        // early.
        mHasLoadedOnce = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getExposureHistoryListSuccess(List<PHRExposHist> phrExposHistList, List<Logs> logsList) {
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();

        // A refresh empties the list and shows that at once, so old rows vanish even when the new
        // page has none. Has-more is switched on and then recomputed below.
        if (mStatus == RefreshContant.REFRESH) {
            this.phrExposHistList.clear();
            if (exposureHistoryAdapter != null) {
                exposureHistoryAdapter.updateData(this.phrExposHistList);
            }
            mLoadMoreListView.setHasMoreData(true);
        }

        if (phrExposHistList.size() > 0) {
            this.phrExposHistList.addAll(phrExposHistList);
            if (this.phrExposHistList.size() > 0) {
                setAdapter();
            }
        } else {
            // This also fires for an empty load-more page, not only when no records exist at all.
            showToast(getResources().getString(R.string.all_no_data));
        }

        // Only a page of 10 or more items leaves load-more enabled. For example, 10 items keep it
        // on and 3 items switch it off.
        if(phrExposHistList.size()>=10){
            mLoadMoreListView.setHasMoreData(true);
        }else{
            mLoadMoreListView.setHasMoreData(false);
        }

        // Logs are replaced by each reply and never appended, and an empty list hides the log
        // section.
        if (logsList.size() > 0) {
            mLogsLayout.setVisibility(View.VISIBLE);
            setLogAdapter(logsList);
        } else {
            mLogsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String failReason) {
        // Both indicators stop for either kind of request. After a failed refresh, page stays 1
        // and the rows already shown remain.
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();
        if (mStatus == RefreshContant.LOADMORE) page--; // the failed page is asked again by the next load-more
        showToast(failReason);
    }

    private void setAdapter() {
        // Created on the first non-empty result with this fragment's own list. Later results pass
        // the same list object through updateData.
        if (exposureHistoryAdapter == null) {
            exposureHistoryAdapter = new ExposureHistoryAdapter(getActivity(), phrExposHistList);
            mLoadMoreListView.setAdapter(exposureHistoryAdapter);
        } else {
            exposureHistoryAdapter.updateData(phrExposHistList);
        }
    }

    private void setLogAdapter(List<Logs> logsList) {
        // Created once with the first logs list. Later calls hand it the new list.
        if (logAdapter == null) {
            logAdapter = new LogAdapter(getActivity(), logsList);
            mListView.setAdapter(logAdapter);
        } else {
            logAdapter.updateData(logsList);
        }
    }
}
