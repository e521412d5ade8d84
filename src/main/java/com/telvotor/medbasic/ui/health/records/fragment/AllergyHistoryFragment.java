/*
 * Shows a person's allergy history as a paged list with pull-to-refresh and load-more, plus a
 * separate list of log entries that appears only when the response has any. Both gestures call the
 * health presenter with the current person's id and a page number, and the result comes back
 * through getAllergyHistoryListSuccess or failed. The shared fields mStatus and page tell those
 * callbacks whether to replace the accumulated rows or append to them, and which page to ask for
 * next.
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
import com.telvotor.medbasic.model.health.records.PHRAllgHist;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.AllergyHistoryView;
import com.telvotor.medbasic.ui.health.records.adapter.AllergyHistoryAdapter;
import com.telvotor.medbasic.ui.health.records.adapter.LogAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class AllergyHistoryFragment extends BasePagerFragment implements AllergyHistoryView {
    @InjectView(R.id.listView)
    ListView mListView;
    @InjectView(R.id.loadMoreListView)
    LoadMoreListView mLoadMoreListView;
    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.layout_logs)
    LinearLayout mLogsLayout;
    /**
     * Set by initView, and lazyLoad does nothing before that, so the first load waits until the
     * list and presenter exist.
     */
    boolean isPrepared;
    /**
     * Limits the automatic first refresh to once, however often lazyLoad runs.
     */
    boolean mHasLoadedOnce;
    View mRootView = null;
    HealthPresenter healthPresenter;
    List<PHRAllgHist> phrAllgHistList;
    int mStatus = RefreshContant.REFRESH;
    int page = 1;

    AllergyHistoryAdapter allergyHistoryAdapter;

    LogAdapter logAdapter;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated tree is kept and returned on later calls, so a recreated view reuses the
        // same widgets instead of inflating a new tree.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_record_allergy_history, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        phrAllgHistList = new ArrayList<>();
        healthPresenter = new HealthPresenter(this);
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
                        // A refresh always restarts at page 1 and marks the mode, so the success
                        // callback clears the old rows before adding the new ones.
                        mStatus = RefreshContant.REFRESH;
                        page = 1;
                        healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext), page, "GetPHRAllgHistList", 881);
                    }
                }, 500);
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {

            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // The page is bumped before the request, so after page 1 this asks for page 2, and
                // its rows are appended.
                page++;
                healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext), page, "GetPHRAllgHistList", 881);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible) {
            if (!mHasLoadedOnce) {
                mHasLoadedOnce = true;
                mRefreshLayout.autoRefresh();
            }
        }
    }

    @Override
    public void getAllergyHistoryListSuccess(List<PHRAllgHist> list, List<Logs> logsList) {
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();
        // The emptied list is handed to the adapter straight away, so no old row stays on screen
        // when the refreshed page comes back empty.
        if (mStatus == RefreshContant.REFRESH) {
            phrAllgHistList.clear();
            if (allergyHistoryAdapter != null) {
                allergyHistoryAdapter.updateData(this.phrAllgHistList);
            }
            mLoadMoreListView.setHasMoreData(true);
        }
        // Example: a refresh returning 10 rows shows 10 and leaves load-more on, and a following
        // load-more returning 4 appends them for 14 rows and turns it off. An empty page shows the
        // no-data toast and leaves the rows as they were.
        if (list.size() > 0) {
            phrAllgHistList.addAll(list);
            if (phrAllgHistList.size() > 0)
                setAdapter();
        } else {
            showToast(getResources().getString(R.string.all_no_data));
        }
        // a full page of 10 items means more may follow
        mLoadMoreListView.setHasMoreData(list.size() >= 10);
        // The log list is replaced as a whole on every response, whether refreshing or loading
        // more, and an empty one hides its section.
        if(logsList.size()>0) {
            mLogsLayout.setVisibility(View.VISIBLE);
            setLogAdapter(logsList);
        }else{
            mLogsLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void failed(String reason) {
        // On failure the list and mode are left as they were, and only the reason is shown.
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();
        if (mStatus == RefreshContant.LOADMORE) page--; // the failed page is asked again by the next load-more
        showToast(reason);
    }

    /**
     * Creates and attaches the adapter on the first non-empty result, and after that only passes
     * it the accumulated list again.
     */
    private void setAdapter() {
        if (allergyHistoryAdapter == null) {
            allergyHistoryAdapter = new AllergyHistoryAdapter(getActivity(), phrAllgHistList);
            mLoadMoreListView.setAdapter(allergyHistoryAdapter);
        } else {
            allergyHistoryAdapter.updateData(phrAllgHistList);
        }
    }

    /**
     * Uses the same create-once pattern as setAdapter, for the log list view.
     */
    private void setLogAdapter(List<Logs> logsList){
        if(logAdapter==null){
            logAdapter = new LogAdapter(getActivity(),logsList);
            mListView.setAdapter(logAdapter);
        }else{
            logAdapter.updateData(logsList);
        }
    }
}
