/*
 * Shows a paged list of diabetes visit records for the current person and loads more pages on
 * demand. initView creates a HealthPresenter with this fragment as its view. lazyLoad then
 * requests page 1 once the fragment is both prepared and visible, and only once. The presenter
 * replies through getDiabetesFollowSuccess, which appends results and sets whether more pages
 * exist, or through failed. Reaching the end of the list advances page before requesting it, and a
 * failure rolls page back so a retry asks for the same page.
 */
package com.telvotor.medbasic.ui.health.diabetes.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.model.health.diabetes.DMVisitData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiabetesFollowView;
import com.telvotor.medbasic.ui.health.adapter.DiabetesFollowHistoryAdapter;
import com.telvotor.medbasic.ui.health.diabetes.FollowHistoryDetailActivity;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class FollowHistoryFragment extends BasePagerFragment
        implements DiabetesFollowView {

    @InjectView(R.id.loadMoreListView_follow_history_diabates)
    LoadMoreListView mLoadMoreListView;
    DiabetesFollowHistoryAdapter diabetesFollowHistoryAdapter;

    HealthPresenter healthPresenter;
    DMVisitData dmVisitData;
    List<DMVisit> mDMVisitList;

    /**
     * The page number last requested. It starts at 1 and is advanced before each load-more call.
     */
    int page = 1;
    /**
     * Page count derived from the record total in the latest success reply.
     */
    int totalPage = 0;

    /**
     * Set at the end of initView, so lazyLoad cannot fetch before the presenter and list exist.
     */
    boolean isPrepared;
    /**
     * Makes sure the first page is requested only once, however often lazyLoad is called.
     */
    boolean mHasLoadedOnce;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated root is kept and returned on later calls instead of being inflated again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_diabetes_follow_history, container, false);
        }

        return mRootView;
    }

    @Override
    public void initView() {
        healthPresenter = new HealthPresenter(this);
        dmVisitData = new DMVisitData(getActivity());
        mDMVisitList = new ArrayList<DMVisit>();

        isPrepared = true;
        lazyLoad();
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // The pre-increment sends the next page number, for example 2 after the first
                // load.
                healthPresenter.getDMVisits(GuidePreferences.loadCurrentPersonId(getActivity()), ++page);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        // isVisible is inherited. All three checks must pass, so a page that has not been shown
        // yet makes no request.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mHasLoadedOnce = true;

        healthPresenter.getDMVisits(GuidePreferences.loadCurrentPersonId(getActivity()), page);
        showLoadingDialog();
    }

    @Override
    public void getDiabetesFollowSuccess(List<DMVisit> dmVisitList, int recordNum) {
        disMissLoadingDialog();
        // For example, if getPages gives 3 and page is 2, more data is flagged, and on page 3 it
        // is not.
        totalPage = DataUtils.getPages(recordNum);

        mLoadMoreListView.onLoadComplete();

        if (page < totalPage) {
            mLoadMoreListView.setHasMoreData(true);
        } else {
            mLoadMoreListView.setHasMoreData(false);
        }

        // An empty result leaves the list and the adapter untouched.
        if (dmVisitList.size() > 0) {
            mDMVisitList.addAll(dmVisitList);
            setAdapter();
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        // Page 1 is never rolled back, so a failed first load retries page 1. After a failed page
        // 3, page returns to 2, and the next load-more asks for 3 again.
        if (page > 1) {
            page--;
        }
        mLoadMoreListView.onLoadComplete();
        showToast(failReason);
    }

    private void setAdapter() {
        // The first non-empty result creates the adapter and its click listener, and later results
        // reuse that adapter with the grown list.
        if (diabetesFollowHistoryAdapter == null) {
            diabetesFollowHistoryAdapter = new DiabetesFollowHistoryAdapter(getActivity(), mDMVisitList);
            mLoadMoreListView.setAdapter(diabetesFollowHistoryAdapter);
            diabetesFollowHistoryAdapter.setOnLayoutClickListener(new DiabetesFollowHistoryAdapter.OnLayoutClickListener() {
                @Override
                public void onClick(int position) {
                    // Passes the tapped visit to the detail screen under the extra key DMVisit.
                    startActivity(new Intent(getActivity(), FollowHistoryDetailActivity.class).putExtra("DMVisit", mDMVisitList.get(position)));
                }
            });
        } else {
            diabetesFollowHistoryAdapter.updateData(mDMVisitList);
        }

    }
}
