/*
 * Template for fragments. onCreateView takes the root from setView, detaches it from any old
 * parent, injects views, then runs initView and setListener. The toast and dialog helpers forward
 * to the hosting activity.
 */
package com.telvotor.medbasic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;

public abstract class BaseFragment extends Fragment {

    protected Context mContext;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Holds the hosting activity rather than the passed context.
        mContext = getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = setView(inflater, container);
        // 子类缓存了根视图时，先从旧的父视图中移除
        if (v.getParent() instanceof ViewGroup) {
            ((ViewGroup) v.getParent()).removeView(v);
        }
        // Injects against v, because the fragment's own view is not set until this method returns.
        ButterKnife.inject(this, v);
        initView();
        setListener();
        return v;
    }

    public abstract View setView(LayoutInflater inflater, ViewGroup container);

    public abstract void initView();

    public abstract void setListener();

    /**
     * The host must be a BaseActivity, and the fragment must be attached.
     */
    public void showToast(int resId) {
        ((BaseActivity) getActivity()).showToast(resId);
    }

    public void showToast(String text) {
        ((BaseActivity) getActivity()).showToast(text);
    }

    public void showLoadingDialog() {
        ((BaseActivity) getActivity()).showLoadingDialog();
    }

    public void disMissLoadingDialog() {
        // 回复可能在页面离开后才到
        if (getActivity() != null) {
            ((BaseActivity) getActivity()).disMissLoadingDialog();
        }
    }
}
