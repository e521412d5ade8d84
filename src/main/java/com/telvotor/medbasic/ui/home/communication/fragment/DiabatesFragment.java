/*
 * Shows the medication records from the current person's first returned diabetes visit in a list,
 * requesting them at most once per fragment instance. initView marks the fragment prepared and
 * creates the presenter. lazyLoad then sends the request only while the inherited isVisible flag
 * is set. The presenter answers through getDiabetesFollowSuccess or failed, and both close the
 * loading dialog that lazyLoad opened.
 */
package com.telvotor.medbasic.ui.home.communication.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.diabetes.DMDrugRecord;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiabetesFollowView;
import com.telvotor.medbasic.ui.health.adapter.MedicationSituationAdapter;

import java.util.List;

public class DiabatesFragment extends BasePagerFragment implements DiabetesFollowView {
    @InjectView(R.id.listView_medication_suggestion)
    ListView mMedicationSuggestionListView;
    MedicationSituationAdapter medicationSituationAdapter;
    HealthPresenter healthPresenter;
    /**
     * Set by initView. lazyLoad does nothing before this, so the presenter always exists when it
     * is called.
     */
    boolean isPrepared;
    /**
     * Set before the request is sent, so later visibility changes never send a second request,
     * whether the first one succeeds or fails.
     */
    boolean mHasLoadedOnce;
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // Every call after the first returns the same inflated view instead of inflating the
        // layout again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_diabates_medication_suggestion, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        isPrepared = true;
        healthPresenter = new HealthPresenter(this);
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
        healthPresenter.getDMVisits(GuidePreferences.loadCurrentPersonId(mContext), 1);
        showLoadingDialog();
    }

    @Override
    public void getDiabetesFollowSuccess(List<DMVisit> dmVisitList, int totalCount) {
        disMissLoadingDialog();
        // Only the first visit is used. With an empty list or a null record list nothing is bound,
        // but the dialog is still closed.
        if (dmVisitList.size() > 0) {
            DMVisit dmVisit = dmVisitList.get(0);
            List<DMDrugRecord> dmDrugRecordList = dmVisit.getDMDrugRecordList();
            if (dmDrugRecordList != null) {
                setDMAdapter(dmDrugRecordList);
            }
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setDMAdapter(List<DMDrugRecord> dmDrugRecordList) {
        // The adapter is built once around the first record list it receives. Later calls only ask
        // the existing adapter to redraw.
        if (medicationSituationAdapter == null) {
            medicationSituationAdapter = new MedicationSituationAdapter(getActivity(), dmDrugRecordList);
            mMedicationSuggestionListView.setAdapter(medicationSituationAdapter);
        } else {
            medicationSituationAdapter.notifyDataSetChanged();
        }
    }
}
