/*
 * Shows the health management menu. Each tile click is passed by id to onClick, which mostly
 * starts the matching activity. Two tiles show a toast and open no page. The mall tile opens
 * MallActivity with a URL from getMallUrl, which adds user parameters only when a WeMartSign was
 * saved. initView reads the person id and that sign from GuidePreferences, so the URL reflects
 * whatever was stored when initView last ran.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import cn.wemart.sdk.activity.MallActivity;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseFragment;
import com.telvotor.medbasic.model.WeMartSign;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.ui.health.diabetes.DiabetesActivity;
import com.telvotor.medbasic.ui.health.diseases.CommonDiseasesActivity;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity;
import com.telvotor.medbasic.ui.health.education.HealthEducationActivity;
import com.telvotor.medbasic.ui.health.evaluation.HealthEvaluationActivity;
import com.telvotor.medbasic.ui.health.hypertension.HypertensionActivity;
import com.telvotor.medbasic.ui.health.records.HealthRecordActivity;

public class HealthManageFragment extends BaseFragment {

    @InjectView(R.id.textView_title) TextView mTitleTextView;

    int             personId;
    /**
     * Null when GuidePreferences holds no sign; getMallUrl then uses the plain shop URL.
     */
    WeMartSign      weMartSign;
    /**
     * Inflated only once, so every later setView call returns the same view hierarchy.
     */
    View mRootView = null;

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_health_manage, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        mTitleTextView.setText(getString(R.string.main_health_manage));
        // Both values are read again on every initView call and are not refreshed in between.
        personId = GuidePreferences.loadPersonId(getActivity());
        weMartSign = GuidePreferences.loadWeMartSign(getActivity());
    }

    @Override
    public void setListener() {

    }

    @OnClick({
            R.id.layout_health_record, //健康档案
            R.id.layout_hypertension,  //高血压
            R.id.layout_diabetes,      //糖尿病
            R.id.layout_child_care,    //儿童保健
            R.id.layout_gynaecology,   //妇科干预
            R.id.layout_health_assessment,  //健康评估
            R.id.layout_health_education,   //健康教育
            R.id.layout_team_introduction,  //家庭医生团队
            R.id.layout_common_diseases,   //常见疾病
            R.id.layout_device_shopping_mall  //智能设备商城
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_health_record://健康档案
                startActivity(new Intent(getActivity(), HealthRecordActivity.class));
                break;

            case R.id.layout_hypertension://高血压
                startActivity(new Intent(getActivity(), HypertensionActivity.class));
                break;

            case R.id.layout_diabetes://糖尿病
                startActivity(new Intent(mContext, DiabetesActivity.class));
                break;

            case R.id.layout_child_care://儿童保健
                showToast(R.string.all_develop);
                break;

            case R.id.layout_gynaecology://妇科干预
                showToast(R.string.all_develop);
                break;

            case R.id.layout_health_assessment://我的健康评估
                startActivity(new Intent(getActivity(), HealthEvaluationActivity.class));
                break;

            case R.id.layout_health_education://健康教育
                startActivity(new Intent(getActivity(), HealthEducationActivity.class));
                break;

            case R.id.layout_team_introduction://我的家庭医生
                startActivity(new Intent(getActivity(), FamilyDoctorTeamsActivity.class));
                break;

            case R.id.layout_common_diseases://常见疾病
                startActivity(new Intent(mContext, CommonDiseasesActivity.class));
                break;

            case R.id.layout_device_shopping_mall://智能设备商城
                // The URL, a page title and a header colour go to MallActivity as intent extras.
                Intent intent = new Intent(getActivity(), MallActivity.class);
                intent.putExtra("url", getMallUrl());
                intent.putExtra("title", "健康商城");
                intent.putExtra("headerBg", "#01AC50");
                startActivity(intent);
                break;
        }
    }

    /**
     * With no sign, the result is the base shelf URL. With a sign whose appId is A, userId is U
     * and sign is S, the result is the base URL followed by
     * "&native=false&payNative=true&scenType=1&appId=A&userId=U&sign=S", with the values appended
     * as they are.
     */
    private String getMallUrl() {
        String url = "http://www.wemart.cn/mobile/?chanId=110&sellerId=YOUR_SELLER_ID&a=shelf&m=index";
        if (weMartSign != null) {
            url = "http://www.wemart.cn/mobile/?chanId=110&sellerId=YOUR_SELLER_ID&a=shelf&m=index" +
                    "&native=false" +
                    "&payNative=true" +
                    "&scenType=1" +
                    "&appId=" + weMartSign.getAppId() +
                    "&userId=" + weMartSign.getUserId() +
                    "&sign=" + weMartSign.getSign();
        }
        return url;
    }
}
