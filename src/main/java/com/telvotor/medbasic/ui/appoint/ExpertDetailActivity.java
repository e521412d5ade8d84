/*
 * Shows one outpatient doctor's profile, passed in as a serialized OPDoctor extra, and hosts a
 * single-page pager for that doctor's department content. initView reads the extra, loads the
 * portrait with Glide, turns the category and title codes into display text using OPDoctorData's
 * lists, and then builds the pager; the adapter's only page is a DepartmentFragment that receives
 * the doctor id and category as arguments.
 */
package com.telvotor.medbasic.ui.appoint;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.appoint.OPDoctor;
import com.telvotor.medbasic.model.appoint.OPDoctorData;
import com.telvotor.medbasic.ui.appoint.fragment.DepartmentFragment;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.RoundImageView;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class ExpertDetailActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.imageView_doctor)
    RoundImageView mDoctorRoundImageView;
    @InjectView(R.id.textView_doctor_type)
    TextView mTypeTextView;
    @InjectView(R.id.textView_name)
    TextView mNameTextView;
    @InjectView(R.id.textView_positional_title)
    TextView mPositionalTitleTextView;
    @InjectView(R.id.textView_score)
    TextView mScoreTextView;
    @InjectView(R.id.textView_reception)
    TextView mReceptionTextView;
    @InjectView(R.id.textView_introduction)
    TextView mIntroductionTextView;
    @InjectView(R.id.textView_department_name)
    TextView mDepartmentNameTextView;
    @InjectView(R.id.noSlidingViewPager)
    NoSlidingViewPager mNoSlidingViewPager;

    /**
     * Built in initView with this activity as context; supplies the lookup lists used to turn the
     * doctor's codes into display text.
     */
    OPDoctorData opDoctorData;//诊室类型+职称
    /**
     * Read from the intent in initView and later read by the pager adapter when it creates the
     * fragment, so it must be set before setViewPagerAdapter runs.
     */
    OPDoctor opDoctor;

    @Override
    public void setView() {
        setContentView(R.layout.activity_expert_detail);
    }

    @Override
    public void setListener() {

    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.main_appoint_doctor));
        opDoctorData = new OPDoctorData(ExpertDetailActivity.this);
        // The caller must put an OPDoctor under the key "OPDoctor"; every line below dereferences
        // it.
        opDoctor = (OPDoctor) getIntent().getSerializableExtra("OPDoctor");
        // The portrait path is appended to MedApplication.applicationIP to form the URL; the
        // placeholder drawable shows until the image loads.
        Glide.with(mContext).load(MedApplication.applicationIP + opDoctor.getPortrait())
                .placeholder(R.drawable.appoint_doctor_man).
                into(mDoctorRoundImageView);
        // Passes the category list and the doctor's category code to ListUtils.getTextByValue and
        // shows the text it returns.
        mTypeTextView.setText(ListUtils.getTextByValue(opDoctorData.getDiagCategList(), opDoctor.getDiagCateg()));
        mNameTextView.setText("姓名：" + opDoctor.getDoctName());
        mPositionalTitleTextView.setText("职称：" + ListUtils.getTextByValue(opDoctorData.getDoctTitleList(), opDoctor.getDoctTitle()));
        mScoreTextView.setText("评分：" + "100");
        mReceptionTextView.setText("接诊量：" + "--");
        mIntroductionTextView.setText(opDoctor.getDoctIntro());
        mDepartmentNameTextView.setText(MedApplication.DEPARTMENT_NAME);

        setViewPagerAdapter();
    }

    @OnClick({R.id.layout_left,})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left://返回
                onBackPressed();
                break;
        }
    }

    private void setViewPagerAdapter() {
        FragmentPagerAdapter fragmentPagerAdapterExpertDetail = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                // One page only, so getItem is only ever asked for position 0.
                return 1;
            }

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new DepartmentFragment();
                        break;
                }
                // Passes the doctor's id and category to the page under the keys "OPDoctorId" and
                // "DiagCateg"; arguments must be set before the fragment is attached.
                Bundle bundle = new Bundle();
                bundle.putInt("OPDoctorId", opDoctor.getOPDoctorId());
                bundle.putString("DiagCateg", opDoctor.getDiagCateg());
                fragment.setArguments(bundle);
                return fragment;
            }
        };
        mNoSlidingViewPager.setAdapter(fragmentPagerAdapterExpertDetail);
        mNoSlidingViewPager.setCurrentItem(0);
        mNoSlidingViewPager.setScanScroll(false);
    }
}
