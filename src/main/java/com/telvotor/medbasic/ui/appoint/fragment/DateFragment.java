/*
 * Pager page that inflates the by-date doctor layout once and returns that cached root on later
 * setView calls. Its lazyLoad only records that loading happened and does nothing else.
 */
package com.telvotor.medbasic.ui.appoint.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.InjectView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.ui.main.adapter.AppointDoctorAdapter;

public class DateFragment extends BasePagerFragment {
    View mRootView = null;

    @InjectView(R.id.listView_by_date)
    ListView mExpertListView;

    AppointDoctorAdapter mAppointDoctorAdapter;

    boolean isPrepared;
    boolean mHasLoadedOnce;


    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The root is kept across view recreation, so inflation happens only on the first call.
        if (null == mRootView) {
            mRootView = inflater.inflate(R.layout.fragment_appoint_doctor_date, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {
        // Proceeds only when the page is prepared, visible and not yet loaded; once the flag is
        // set, every later call returns early.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }

        mHasLoadedOnce = true;
    }

    private void setListAdapter() {

    }
}
