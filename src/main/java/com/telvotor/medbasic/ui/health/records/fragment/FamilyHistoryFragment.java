/*
 * Shows a paged list of family-history records for the current person, plus an optional list of
 * log entries. Pull-to-refresh reloads the list and scrolling to the end loads more. setView
 * inflates the layout once, initView creates the backing list and presenter, and lazyLoad starts
 * the first refresh only after both have run and the page is visible. Both listeners ask
 * HealthPresenter for a page, and the answer returns through getFamilyHistoryListSuccess or
 * failed. Those callbacks read the shared mStatus and page fields to decide whether to replace the
 * list or append to it.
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
import com.telvotor.medbasic.model.health.records.PHRFamHist;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.FamilyHistoryView;
import com.telvotor.medbasic.ui.health.records.adapter.FamilyHistoryAdapter;
import com.telvotor.medbasic.ui.health.records.adapter.LogAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class FamilyHistoryFragment extends BasePagerFragment implements FamilyHistoryView {


    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.loadMoreListView)
    LoadMoreListView mLoadMoreListView;
    @InjectView(R.id.layout_logs)
    LinearLayout mLogsLayout;
    @InjectView(R.id.listView)
    ListView mListView;

    boolean isPrepared;
    boolean mHasLoadedOnce;

    FamilyHistoryAdapter familyHistoryAdapter;
    LogAdapter logAdapter;
    List<PHRFamHist> phrFamHistList;
    HealthPresenter healthPresenter;

    /**
     * Set just before each request and read by the callbacks, so they know whether the reply
     * replaces the list (refresh) or extends it (load more); page holds the page number last asked
     * for, starting at 1.
     */
    int mStatus = RefreshContant.REFRESH;//0：刷新，1：加载更多
    int page = 1;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated root is kept, so a later call to setView returns the same view hierarchy
        // instead of inflating the layout again.
        if(mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_health_record_family_history, container, false);
        }
        return mRootView ;

    }

    @Override
    public void initView() {
        phrFamHistList = new ArrayList<>();
        healthPresenter = new HealthPresenter(this);

        isPrepared = true;
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request is sent 500 ms after the gesture; mode and page are reset inside the
                // runnable, so every refresh asks for page 1 again.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStatus = RefreshContant.REFRESH;
                        page = 1;
                        healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext),page, "GetPHRFamHistList", 884);
                    }
                }, 500);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // The pre-increment raises page before the call, so the first load-more after a
                // refresh asks for page 2; failed undoes the increment.
                healthPresenter.getHealthRecordsList(GuidePreferences.loadCurrentPersonId(mContext),++page, "GetPHRFamHistList", 884);

            }
        });
    }

    @Override
    protected void lazyLoad() {
        // Runs at most once per fragment instance, and only once initView has set isPrepared and
        // the page is visible; later reloads come from the user's gestures.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getFamilyHistoryListSuccess(List<PHRFamHist> phrFamHistList, List<Logs> logsList) {
        // Both the refresh and load-more indicators are stopped whichever kind of request this
        // reply answers.
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();
        if (mStatus == RefreshContant.REFRESH){
            // A refresh empties the shared list and pushes the empty list to the adapter, if one
            // exists, before the new page is appended; it also re-enables load-more.
            this.phrFamHistList.clear();
            if (familyHistoryAdapter != null) {
                familyHistoryAdapter.updateData(this.phrFamHistList);
            }
            mLoadMoreListView.setHasMoreData(true);
        }

        // An empty page shows the no-data toast even on load-more, and items already in the list
        // stay.
        if (phrFamHistList.size()>0){
            this.phrFamHistList.addAll(phrFamHistList);

            if (this.phrFamHistList.size()>0){
                setAdapter();
            }
        } else {
            showToast(getResources().getString(R.string.all_no_data));
        }

        boolean hasMoreData = false;
        // A page with at least 10 items keeps load-more enabled. For example, 10 items means
        // another page may exist, while 7 items ends paging.
        if (phrFamHistList.size()>=10){
            hasMoreData = true;
        }

        mLoadMoreListView.setHasMoreData(hasMoreData);

        //log
        if (logsList.size()>0){
            // The log section is shown only when the reply carries logs, and each reply replaces
            // the logs shown before.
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

    private void setAdapter(){
        // The first non-empty result creates the adapter over the fragment's own list. Later calls
        // hand that same list instance to updateData.
        if (familyHistoryAdapter == null){
            familyHistoryAdapter = new FamilyHistoryAdapter(getActivity(), phrFamHistList);
            mLoadMoreListView.setAdapter(familyHistoryAdapter);
        } else {
            familyHistoryAdapter.updateData(phrFamHistList);
        }
    }

    private void setLogAdapter(List<Logs> logsList){
        if (logAdapter == null){
            logAdapter = new LogAdapter(getActivity(),logsList);
            mListView.setAdapter(logAdapter);
        } else {
            logAdapter.updateData(logsList);
        }
    }
}
