/*
 * Pager page that lists test report types. setView inflates fragment_test_report the first time
 * and returns the cached view after that, and initView sets isPrepared. lazyLoad passes its guard
 * only once, when the page is prepared and the inherited isVisible flag is set. onClick gets
 * clicks on six rows from the view injector and shows the same toast string for each of them, so
 * none of the rows opens another screen.
 */
package com.telvotor.medbasic.ui.home.report.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;

public class TestReportFragment extends BasePagerFragment {
    View mRootView = null;
    boolean isPrepared;
    boolean mHasLoadedOnce;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // attachToRoot is false: container only supplies layout params, and the caller is
        // responsible for attaching the returned view.
        if (mRootView == null){
            mRootView = inflater.inflate(R.layout.fragment_test_report,container,false);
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
        // Returns until initView has run and the page is visible; once mHasLoadedOnce is true, it
        // always returns.
        if (!isPrepared || !isVisible || mHasLoadedOnce) {
            return;
        }
        mHasLoadedOnce = true;
    }

    @OnClick({R.id.layout_report_inspect,R.id.layout_report_heart,R.id.layout_report_b,R.id.layout_report_x,R.id.layout_report_ct,R.id.layout_report_mri})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_report_inspect:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_heart:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_b:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_x:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_ct:
                showToast(R.string.all_develop);
                break;
            case R.id.layout_report_mri:
                showToast(R.string.all_develop);
                break;
            // Reached only for ids outside the six that the injector binds.
            default:
                break;
        }
    }
}
