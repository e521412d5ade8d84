/*
 * Lists the doctors of a chosen department page by page, with pull-to-refresh and load-more. The
 * parent AppointDoctorFragment reports a department through the callback registered in
 * setListener, which stores mDptId and starts a refresh. A refresh resets paging and asks
 * AppointPresenter for page 1, while load-more asks for the next page. Results come back through
 * getDoctorByExpertSuccess or failed, and mStatus, set before each request, tells them whether to
 * replace or extend mOPDoctorList. Tapping a row opens ExpertDetailActivity for that doctor.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.contant.RefreshContant;
import com.telvotor.medbasic.model.appoint.OPDoctor;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.AppointPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.ExpertView;
import com.telvotor.medbasic.ui.appoint.ExpertDetailActivity;
import com.telvotor.medbasic.ui.main.adapter.AppointDoctorAdapter;
import com.telvotor.medbasic.ui.main.fragment.AppointDoctorFragment;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ExpertFragment extends BasePagerFragment implements ExpertView {
    View mRootView = null;

    @InjectView(R.id.layout)
    View mLayout;

    @InjectView(R.id.refreshLayout_expert)
    RefreshLayout mRefreshLayout;

    @InjectView(R.id.loadMoreListView_expert)
    LoadMoreListView mExpertLoadMoreListView;

    AppointDoctorAdapter mAppointDoctorAdapter;

    AppointPresenter appointPresenter;

    PersonalInfo personalInfo;

    List<OPDoctor> mOPDoctorList;

    /**
     * -1 means no department has been chosen yet; a refresh sends no request until the selection
     * callback sets this.
     */
    int mDptId = -1;

    /**
     * -1 before any request; afterwards it holds RefreshContant.REFRESH or
     * RefreshContant.LOADMORE, depending on the last request sent.
     */
    int mStatus = -1;

    /**
     * Last requested page, counted from 1; a refresh resets it to 1 and load-more raises it by
     * one.
     */
    int page = 1;

    int totalPage = 0;

    boolean isPrepared;
    boolean mHasLoadedOnce;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_appoint_doctor_expert, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        // The list must exist before any result arrives, because the success handler adds to it
        // and the adapter is built from it.
        mOPDoctorList = new ArrayList<>();
        appointPresenter = new AppointPresenter(this);
        URefreshHeader header = new URefreshHeader(getActivity());
        mRefreshLayout.setRefreshHeader(header);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so personal details saved elsewhere are picked up.
        personalInfo = GuidePreferences.loadPersonalInfo(getActivity());
    }

    /**
     * The cast requires this fragment to sit inside an AppointDoctorFragment; choosing a
     * department there stores its id and triggers the refresh below.
     */
    @Override
    public void setListener() {
        ((AppointDoctorFragment) getParentFragment()).setOnDepartmentListener(new AppointDoctorFragment.OnDepartmentListener() {
            @Override
            public void selection(int dptId) {
                mDptId = dptId;
                mRefreshLayout.autoRefresh();
            }
        });

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request runs after a 1000 ms delay. With no department chosen, the refresh
                // is simply closed so the header stops.
                mRefreshLayout.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        if (mDptId >= 0) {
                            initRefreshStatus();
                            appointPresenter.getOpDoctors(mDptId, page);
                        }else{
                            mRefreshLayout.refreshComplete();
                        }

                    }
                }, 1000L);
            }
        });

        mExpertLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                mStatus = RefreshContant.LOADMORE;
                // The page advances before the request is sent; failed() moves it back.
                appointPresenter.getOpDoctors(mDptId, ++page);
            }
        });
    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mHasLoadedOnce = true;
    }

    @Override
    public void getDoctorByExpertSuccess(List<OPDoctor> opDoctorList, int totalCount) {
        // totalPage is recomputed from totalCount on every response. On load-more, more data stays
        // enabled while page is below it: page 2 of 3 keeps the footer, and page 3 of 3 turns it
        // off.
        totalPage = DataUtils.getPages(totalCount);
        // A refresh response replaces the list, so the old rows are cleared before the new page is
        // added.
        if (mStatus == RefreshContant.REFRESH) {
            mRefreshLayout.refreshComplete();
            mOPDoctorList.clear();
        } else {
            mExpertLoadMoreListView.onLoadComplete();
            if (page < totalPage)
                mExpertLoadMoreListView.setHasMoreData(true);
            else
                mExpertLoadMoreListView.setHasMoreData(false);
        }
        // An empty page skips the sort; the adapter is told in any case, as a refresh may have
        // emptied the list.
        if (opDoctorList.size() > 0) {
            mOPDoctorList.addAll(opDoctorList);
            // The whole list is re-sorted by OPDoctor's natural order after each addition, so rows
            // from a later page can land between earlier ones.
            Collections.sort(mOPDoctorList);
        }
        setListAdapter();
    }

    @Override
    public void failed(String failReason) {
        // The refresh header is closed whatever the status, which ends any pending refresh.
        mRefreshLayout.refreshComplete();
        // A failed load-more gives its page back and re-arms the footer.
        if (mStatus == RefreshContant.LOADMORE) {
            page--;
            mExpertLoadMoreListView.onLoadComplete();
            mExpertLoadMoreListView.setHasMoreData(true);
        }
        showToast(failReason);
    }

    private void setListAdapter() {
        // The first call creates and attaches the adapter along with the row click handler; later
        // calls pass the current list to updateData.
        if (null == mAppointDoctorAdapter) {
            mAppointDoctorAdapter = new AppointDoctorAdapter(getActivity(), mOPDoctorList);
            mExpertLoadMoreListView.setAdapter(mAppointDoctorAdapter);
            mExpertLoadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The position indexes mOPDoctorList directly, so the list's order must match
                    // the adapter's rows; the doctor is sent as an intent extra under the key
                    // "OPDoctor".
                    startActivity(new Intent(getActivity(), ExpertDetailActivity.class).putExtra("OPDoctor", mOPDoctorList.get(position)));
                }
            });
        } else {
            mAppointDoctorAdapter.updateData(mOPDoctorList);
        }
    }

    /**
     * Runs before each refresh request: it restarts at page 1, re-enables load-more, and marks the
     * coming response as a refresh.
     */
    private void initRefreshStatus() {
        page = 1;
        mExpertLoadMoreListView.setHasMoreData(true);
        mStatus = RefreshContant.REFRESH;
    }
}
