/*
 * Shows one doctor's schedules, along with the booking rules, on a pager page. initView loads the
 * rule text from the order_rule.txt asset and asks AppointPresenter for the schedules of the
 * OPDoctorId argument. The presenter answers through getExpertDetailSuccess or failed. A
 * successful list goes into DepartmentAdapter, which shows a capped number of rows. Tapping the
 * more layout raises that cap and hides the layout, while the row buttons only show a toast.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.appoint.DiagSchedule;
import com.telvotor.medbasic.presentation.presenter.AppointPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.ExpertDetailView;
import com.telvotor.medbasic.ui.appoint.adapter.DepartmentAdapter;
import com.telvotor.medbasic.util.AssetsUtils;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

import java.util.List;

public class DepartmentFragment extends BasePagerFragment implements ExpertDetailView {
    View mRootView = null;

    @InjectView(R.id.fullHeightListView)
    FullHeightListView mFullHeightListView;

    @InjectView(R.id.layout_more_signal_source)
    LinearLayout mMoreSignalSourceView;

    @InjectView(R.id.textView_rule)
    TextView mRuleTextView;

    DepartmentAdapter departmentAdapter;

    AppointPresenter appointPresenter;

    String diagCateg;

    boolean isPrepared;
    boolean mHasLoadedOnce;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The inflated root is cached so a recreated view reuses it; onDestroyView detaches it
        // from its old parent so this reuse can work.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_department, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        mRuleTextView.setText(AssetsUtils.getFromAssets(getActivity(), "order_rule.txt"));
        appointPresenter = new AppointPresenter(this);
        // The fragment's arguments must hold OPDoctorId; the second argument to the request is
        // fixed at 1. DiagCateg is read next and passed to the adapter once the schedules arrive.
        appointPresenter.getDoctorSchedules(getArguments().getInt("OPDoctorId"),1);
        diagCateg = getArguments().getString("DiagCateg");
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mHasLoadedOnce = true;
    }

    @Override
    public void getExpertDetailSuccess(List<DiagSchedule> diagScheduleList) {
        // A null list is ignored and leaves the view unchanged; 4 or more schedules reveal the
        // more layout.
        if(null != diagScheduleList){
            if(diagScheduleList.size() > 3){
                mMoreSignalSourceView.setVisibility(View.VISIBLE);
            }
            setDepartmentAdapter(diagScheduleList);

        }
    }

    @Override
    public void failed(String failReason) {
        showToast(failReason);
    }

    @OnClick(R.id.layout_more_signal_source)
    public void onClick(View view) {
        // Only the more layout is handled here. departmentAdapter is created only after a non-null
        // schedule list arrives, so this branch relies on that having happened.
        switch (view.getId()) {
            case R.id.layout_more_signal_source:
                departmentAdapter.updateAllData();
                mMoreSignalSourceView.setVisibility(View.GONE);
                break;
        }
    }

    private void setDepartmentAdapter(List<DiagSchedule> diagScheduleList) {
        // The first result creates the adapter around that list and attaches it. Later results
        // only ask the existing adapter to redraw the list it already holds.
        if (null == departmentAdapter) {
            departmentAdapter = new DepartmentAdapter(getActivity(), diagScheduleList, diagCateg);
            mFullHeightListView.setAdapter(departmentAdapter);
            departmentAdapter.setOnButtonClickListener(new DepartmentAdapter.OnButtonClickListener() {

                @Override
                public void onClick(int position) {
                    showToast(getResources().getString(R.string.all_develop));
                }
            });
        } else {
            departmentAdapter.notifyDataSetChanged();
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A view can have only one parent, so the cached root is removed from its old container to
        // let setView return it again.
        ViewGroup parent = (ViewGroup) mRootView.getParent();
        if (null != parent) {
            parent.removeView(mRootView);
        }
    }
}
