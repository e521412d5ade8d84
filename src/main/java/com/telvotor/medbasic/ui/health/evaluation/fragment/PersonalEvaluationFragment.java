/*
 * Shows the personal evaluation page from a fixed layout. initView marks the fragment prepared.
 * Once the fragment is prepared and visible, lazyLoad only sets mHasLoadedOnce and makes no data
 * request.
 */
package com.telvotor.medbasic.ui.health.evaluation.fragment;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePagerFragment;

public class PersonalEvaluationFragment extends BasePagerFragment {
    boolean isPrepared;
    boolean mHasLoadedOnce;

    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        // The root view is inflated once and reused whenever the view is requested again.
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_personal_evaluation, container, false);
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

    //******************************以下为逻辑处理方法********************************

    @Override
    protected void lazyLoad() {
        if (isPrepared && isVisible && !mHasLoadedOnce) {
            mHasLoadedOnce = true;

        }
    }
}
