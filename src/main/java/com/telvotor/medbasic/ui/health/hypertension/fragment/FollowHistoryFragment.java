/*
 * Shows the current person's hypertension follow-up visits as a paged list that loads more pages
 * on request. initView creates the presenter, the data object and the list, marks the fragment as
 * prepared and calls lazyLoad. lazyLoad requests page 1 only if the fragment is also visible, and
 * only the first time. The presenter answers through getHypertensionVisitSuccess or failed.
 * Success appends the rows, updates whether more pages remain and builds or refreshes the adapter,
 * and tapping a row opens the detail screen with that visit.
 */
package com.telvotor.medbasic.ui.health.hypertension.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.model.health.hypertension.HTNVisitData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionVisitView;
import com.telvotor.medbasic.ui.health.adapter.FollowHistoryAdapter;
import com.telvotor.medbasic.ui.health.hypertension.FollowHistoryDetailActivity;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 高血压随访历史
 */
public class FollowHistoryFragment extends BasePagerFragment implements HypertensionVisitView{

    @InjectView(R.id.loadMoreListView_follow_history)
    LoadMoreListView mLoadMoreListView;

    /**
     * This is the last requested page that has not failed, counting from 1.
     */
    int page = 1; //默认读取第1页
    int totalPage = 0;

    boolean isPrepared;
    boolean mHasLoadedOnce;
    HealthPresenter healthPresenter;
    HTNVisitData htnVisitData;
    List<HTNVisit> mHTNVisitList;
    FollowHistoryAdapter followHistoryAdapter;
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated view is kept in mRootView, so later calls return the same tree instead of
        // inflating it again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_hypertension_follow_history, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        healthPresenter = new HealthPresenter(this);
        htnVisitData = new HTNVisitData(getActivity());
        mHTNVisitList = new ArrayList<HTNVisit>();

        isPrepared = true;
        lazyLoad();
    }
    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The page number is incremented before the request, so page holds the most
                // recently requested page; a failed request rolls it back.
                healthPresenter.getHTNVisits(GuidePreferences.loadCurrentPersonId(getActivity()), ++page);
            }
        });
    }
    @Override
    protected void lazyLoad() {
        // All three checks must pass. mHasLoadedOnce is set before the request, so later calls do
        // nothing even if that first request fails.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
        healthPresenter.getHTNVisits(GuidePreferences.loadCurrentPersonId(getActivity()), page);
        showLoadingDialog();
    }

    @Override
    public void getHypertensionVisitSuccess(List<HTNVisit> htnVisitList, int totalCount) {
        disMissLoadingDialog();
        totalPage = DataUtils.getPages(totalCount);

        mLoadMoreListView.onLoadComplete();
        // page counts from 1, so with totalPage 3 the list allows more after pages 1 and 2 and
        // stops after page 3.
        if (page < totalPage) {
            mLoadMoreListView.setHasMoreData(true);
        } else {
            mLoadMoreListView.setHasMoreData(false);
        }
        // Rows are only appended, never cleared, so each page adds to what earlier pages loaded.
        // An empty page leaves the adapter untouched.
        if (htnVisitList.size()>0){
            mHTNVisitList.addAll(htnVisitList);
            setAdapter();
        }
    }
    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        // page never goes below 1. A failed first load keeps it at 1, and a failed page 3 request
        // goes back to 2, so the next load-more asks for page 3 again.
        if (page > 1) {
            page--;
        }
        mLoadMoreListView.onLoadComplete();
        showToast(failReason);
    }

    private void setAdapter() {
        // The adapter is built once, with the shared list and its row click listener. After that,
        // updateData is handed the same list object, which now holds the new rows too.
        if (followHistoryAdapter == null) {
            followHistoryAdapter = new FollowHistoryAdapter(getActivity(), mHTNVisitList);
            mLoadMoreListView.setAdapter(followHistoryAdapter);
            followHistoryAdapter.setOnLayoutClickListener(new FollowHistoryAdapter.OnLayoutClickListener() {
                @Override
                public void onClick(int position) {
                    startActivity(new Intent(getActivity(), FollowHistoryDetailActivity.class).putExtra("HTNVisit", mHTNVisitList.get(position)));
                }
            });
        } else {
            followHistoryAdapter.updateData(mHTNVisitList);
        }

    }
}
