/*
 * Shows the current person's hypertension evaluation history page by page, and opens a tapped
 * entry in EvaluationHistoryDetailActivity. lazyLoad fetches page 1 once the fragment is prepared
 * and visible, and each load-more request asks for the next page. HealthPresenter reports back
 * through getHypertensionEvaluationSuccess or failed. Results are appended to mHTNEvaluationList,
 * which the adapter displays, and the page counter is compared with the total page count to decide
 * whether more can be loaded.
 */
package com.telvotor.medbasic.ui.health.evaluation.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluation;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluationData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionEvaluationView;
import com.telvotor.medbasic.ui.health.adapter.EvaluationHistoryAdapter;
import com.telvotor.medbasic.ui.health.adapter.FollowHistoryAdapter;
import com.telvotor.medbasic.ui.health.hypertension.EvaluationHistoryDetailActivity;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

public class HypertensionEvaluationFragment extends BasePagerFragment implements HypertensionEvaluationView {

    @InjectView(R.id.loadMoreListView_evaluate_history)
    LoadMoreListView mLoadMoreListView;

    /**
     * Set by initView. lazyLoad waits on it so the presenter and list exist before the first
     * request.
     */
    boolean isPrepared;
    boolean mHasLoadedOnce;
    /**
     * One-based number of the last page requested. onLoadMore raises it before sending, and failed
     * lowers it again.
     */
    int page = 1;
    int totalPage = 0;

    HealthPresenter healthPresenter;
    List<HTNEvaluation> mHTNEvaluationList;
    EvaluationHistoryAdapter evaluationHistoryAdapter;
    HTNEvaluationData htnEvaluationData;

    /**
     * Kept across view re-creation, so the same inflated layout is returned each time.
     */
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_hypertension_evaluate_history, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        healthPresenter = new HealthPresenter(this);
        htnEvaluationData = new HTNEvaluationData(getActivity());
        mHTNEvaluationList = new ArrayList<>();
        isPrepared = true;
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {

                // The pre-increment means the request carries the new page number. failed undoes
                // it if the load does not succeed.
                healthPresenter.getHTNEvaluations(GuidePreferences.loadCurrentPersonId(getActivity()), ++page);
            }
        });
    }

    //******************************以下为逻辑处理方法********************************

    @Override
    protected void lazyLoad() {
        // mHasLoadedOnce makes this first fetch happen only once per fragment instance, however
        // often the page becomes visible.
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            mHasLoadedOnce = true;

            healthPresenter.getHTNEvaluations(GuidePreferences.loadCurrentPersonId(getActivity()), page);
            showLoadingDialog();
        }
    }

    @Override
    public void getHypertensionEvaluationSuccess(List<HTNEvaluation> htnEvaluationList, int totalCount) {
        disMissLoadingDialog();
        totalPage = DataUtils.getPages(totalCount);
        mLoadMoreListView.onLoadComplete();
        // Example: with page 2 and totalPage 3, the list keeps offering more. Once page reaches 3,
        // it stops.
        if (page < totalPage) {
            mLoadMoreListView.setHasMoreData(true);
        } else {
            mLoadMoreListView.setHasMoreData(false);
        }
        // An empty page adds nothing and leaves the adapter as it was.
        if (htnEvaluationList.size() > 0) {
            mHTNEvaluationList.addAll(htnEvaluationList);
            setAdapter();
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        // Example: a failed request for page 3 sets page back to 2, so the next load-more asks for
        // page 3 again. Page 1 is never lowered.
        if (page > 1) {
            page--;
        }
        mLoadMoreListView.onLoadComplete();
        showToast(failReason);
    }

    private void setAdapter() {
        if (evaluationHistoryAdapter == null) {
            evaluationHistoryAdapter = new EvaluationHistoryAdapter(getActivity(), mHTNEvaluationList);
            mLoadMoreListView.setAdapter(evaluationHistoryAdapter);
            evaluationHistoryAdapter.setOnLayoutClickListener(new FollowHistoryAdapter.OnLayoutClickListener() {
                @Override
                public void onClick(int i) {
                    startActivity(new Intent(getActivity(), EvaluationHistoryDetailActivity.class)
                            .putExtra("HTNEvaluation", mHTNEvaluationList.get(i)));
                }
            });
        } else {
            // The adapter is handed the same list instance it already shows, now with the new page
            // appended.
            evaluationHistoryAdapter.updateData(mHTNEvaluationList);
        }
    }
}
