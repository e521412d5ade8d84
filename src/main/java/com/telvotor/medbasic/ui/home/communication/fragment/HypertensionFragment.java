/*
 * Shows the medication records from the current person's first returned hypertension visit in a
 * list, requesting them at most once per fragment instance. initView marks the fragment prepared,
 * creates the presenter and tries a load at once. lazyLoad sends the request only when the
 * fragment is prepared, the inherited isVisible flag is set and no earlier request was made. The
 * presenter answers through getHypertensionVisitSuccess or failed, and both close the loading
 * dialog.
 */
package com.telvotor.medbasic.ui.home.communication.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.model.health.hypertension.HTNDrugRecord;
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionVisitView;
import com.telvotor.medbasic.ui.health.adapter.MedicationSituationAdapter;

import java.util.List;

public class HypertensionFragment extends BasePagerFragment implements HypertensionVisitView {
    @InjectView(R.id.listView_medication_suggestion)
    ListView mMedicationSuggestionListView;
    MedicationSituationAdapter medicationSituationAdapter;
    HealthPresenter healthPresenter;
    boolean isPrepared;
    /**
     * Set before the request goes out, so a failed request is not retried by later lazyLoad calls.
     */
    boolean mHasLoadedOnce;
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The layout is inflated only on the first call. Later calls hand back the cached view.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_hypertension_medication_suggestion, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        isPrepared = true;
        healthPresenter = new HealthPresenter(this);

        // Covers the case where the page is already visible once its views are ready. The guard in
        // lazyLoad still stops a second request.
        lazyLoad();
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
        healthPresenter.getHTNVisits(GuidePreferences.loadCurrentPersonId(mContext), 1);
        showLoadingDialog();
    }

    @Override
    public void getHypertensionVisitSuccess(List<HTNVisit> htnVisitList, int totalCount) {
        disMissLoadingDialog();
        // Only the first visit is shown. An empty visit list or a null record list leaves the list
        // untouched.
        if (htnVisitList.size() > 0) {
            HTNVisit htnVisit = htnVisitList.get(0);
            List<HTNDrugRecord> htnDrugRecordList = htnVisit.getHTNDrugRecordList();
            if (htnDrugRecordList != null) {
                setHTNAdapter(htnDrugRecordList);
            }
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setHTNAdapter(List<HTNDrugRecord> htnDrugRecordList) {
        if (medicationSituationAdapter == null) {

            // Uses the three-argument adapter constructor with true, unlike the diabetes screen,
            // which uses the two-argument one.
            medicationSituationAdapter = new MedicationSituationAdapter(getActivity(), htnDrugRecordList, true);
            mMedicationSuggestionListView.setAdapter(medicationSituationAdapter);
        } else {
            // Once the adapter exists, later results only trigger a redraw of it.
            medicationSituationAdapter.notifyDataSetChanged();
        }
    }
}
