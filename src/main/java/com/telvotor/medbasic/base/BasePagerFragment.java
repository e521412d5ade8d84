/*
 * Base fragment for ViewPager pages. It calls lazyLoad when the page's view is created, and again
 * each time the page becomes visible once its view exists; each subclass decides what to load.
 */
package com.telvotor.medbasic.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

/**
 * ViewPager 中的页面：页面可见时才加载数据（lazyLoad）
 */
public abstract class BasePagerFragment extends BaseFragment {

    protected boolean isVisible;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // isVisible is refreshed before every lazyLoad call, so an implementation can check it and
        // skip loading while the page is hidden.
        isVisible = getUserVisibleHint();
        if (isVisible && getView() != null) {
            lazyLoad();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = super.onCreateView(inflater, container, savedInstanceState);
        isVisible = getUserVisibleHint();
        lazyLoad();
        return v;
    }

    protected abstract void lazyLoad();
}
