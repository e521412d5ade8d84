/*
 * Pager page that offers a menu of physical examination reports. setView inflates the layout once
 * and hands back the same view on later calls, and initView marks the page as prepared. lazyLoad
 * gets past its guard only once, on the first call where the page is both prepared and visible.
 * onClick receives row clicks through the view injector: one row opens ElderHealthActivity and the
 * other two show a toast.
 */
package com.telvotor.medbasic.ui.home.report.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;
import com.telvotor.medbasic.ui.home.report.elder.ElderHealthActivity;

public class PhysicalExaminationReportFragment extends BasePagerFragment {
    /**
     * Keeps the inflated tree, so a second setView call reuses it and does not inflate again.
     */
    View mRootView = null;
    boolean isPrepared;
    boolean mHasLoadedOnce;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_physical_examination_report,container,false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        isPrepared = true;
    }

    @Override
    public void setListener() {

    }

    @Override
    protected void lazyLoad() {
        // isVisible is inherited; until initView sets isPrepared this returns, and after the first
        // pass mHasLoadedOnce makes every later call return.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
    }

    @OnClick({R.id.layout_report_elder,R.id.layout_report_cancer_of_colon,R.id.layout_report_personal})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_report_elder:
                startActivity(new Intent(getActivity(), ElderHealthActivity.class));
            break;
            // Both of the remaining rows show the same string resource.
            case R.id.layout_report_cancer_of_colon:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_personal:
                showToast(R.string.all_develop);
                break;
            default:
                break;
        }
    }
}
