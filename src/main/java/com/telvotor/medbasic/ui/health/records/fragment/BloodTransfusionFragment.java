/*
 * Shows the current person's blood transfusion records as a paged list, with a separate log list
 * under it. The first time the fragment is both prepared and visible, lazyLoad starts the refresh
 * layout. Pulling to refresh asks the presenter for page 1, and reaching the end of the list asks
 * for the next page. The presenter answers through getBloodTransfusionListSuccess or failed, and
 * both read mStatus to decide whether to replace or extend phrBloodTransList, which is handed to
 * the list adapter.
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
import com.telvotor.medbasic.model.health.records.PHRBloodTrans;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.BloodTransfusionView;
import com.telvotor.medbasic.ui.health.records.adapter.BloodTransfusionAdapter;
import com.telvotor.medbasic.ui.health.records.adapter.LogAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 输血
 */
public class BloodTransfusionFragment extends BasePagerFragment implements BloodTransfusionView {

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
     * Holds REFRESH or LOADMORE and is written just before each request. The callbacks read it to
     * choose between replacing and appending rows, and to decide whether to undo the page step.
     */
    int mStatus = RefreshContant.REFRESH;
    /**
     * The last page number requested, starting at 1. A refresh sets it back to 1, and load-more
     * raises it before the call.
     */
    int page = 1;
    List<PHRBloodTrans> phrBloodTransList;
    BloodTransfusionAdapter bloodTransfusionAdapter;
    LogAdapter logAdapter;
    /**
     * Never cleared in this class, so the automatic first refresh runs at most once per instance.
     */
    boolean mHasLoadedOnce;
    boolean isPrepared;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {

        // The inflated root is kept and returned on later calls, so the layout is inflated at most
        // once per instance.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_record_blood_transfusion, container, false);
        }

        return mRootView;
    }

    @Override
    public void initView() {
        phrBloodTransList = new ArrayList<>();
        healthPresenter = new HealthPresenter(this);
        // lazyLoad returns early until this is set, because the presenter and the list only exist
        // from here on.
        isPrepared = true;

    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request goes out 500 ms after the pull. mStatus and page are set inside the
                // delayed task, right before the call, so the callbacks see this request's values.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStatus = RefreshContant.REFRESH;
                        page = 1;
                        // The person id is read from preferences on every request. The string and
                        // the number must match the pair used in the load-more call below.
                        healthPresenter.getHealthRecordsList(
                                GuidePreferences.loadCurrentPersonId(mContext),
                                page,
                                "GetPHRBloodTransList",
                                886
                        );
                    }
                }, 500);
            }
        });
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // Pre-increment: with page at 1, this asks for page 2 and leaves page at 2. If
                // that request fails, failed steps it back.
                healthPresenter.getHealthRecordsList(
                        GuidePreferences.loadCurrentPersonId(mContext),
                        ++page,
                        "GetPHRBloodTransList",
                        886
                );
            }
        });
    }

    @Override
    protected void lazyLoad() {

        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        // The flag is set before autoRefresh, so a repeated call during this first load returns at
        // once.
        mHasLoadedOnce = true;
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void getBloodTransfusionListSuccess(List<PHRBloodTrans> phrBloodTransList, List<Logs> logsList) {
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();

        // A refresh drops the old rows and shows the emptied list at once, so stale records
        // disappear even when the new page is empty. Has-more is reset here and decided again
        // below.
        if (mStatus == RefreshContant.REFRESH) {
            this.phrBloodTransList.clear();
            if (bloodTransfusionAdapter != null) {
                bloodTransfusionAdapter.updateData(this.phrBloodTransList);
            }
            mLoadMoreListView.setHasMoreData(true);
        }

        if (phrBloodTransList.size() > 0) {
            this.phrBloodTransList.addAll(phrBloodTransList);
            if (this.phrBloodTransList.size() > 0) {
                setAdapter();
            }
        } else {
            // This also runs when a load-more page comes back empty, not only when there are no
            // records at all.
            showToast(getResources().getString(R.string.all_no_data));
        }

        // A page of 10 or more items keeps load-more on, for example 10 gives true. A page of 7
        // gives false, which ends paging.
        mLoadMoreListView.setHasMoreData(phrBloodTransList.size() >= 10);

        // Logs are not paged. Each response replaces the shown logs, and an empty list hides the
        // whole log section.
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

    private void setAdapter() {
        // Created on the first non-empty result with this fragment's own list. Later results pass
        // that same list object through updateData.
        if (bloodTransfusionAdapter == null) {
            bloodTransfusionAdapter = new BloodTransfusionAdapter(getActivity(), phrBloodTransList);
            mLoadMoreListView.setAdapter(bloodTransfusionAdapter);
        } else {
            bloodTransfusionAdapter.updateData(phrBloodTransList);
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
