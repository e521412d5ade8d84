/*
 * Hosts two report pages, a test report and a physical examination report, in a NoSlidingViewPager
 * and switches between them with two tab buttons. initView sets the title and builds the adapter,
 * which also selects the first tab. Each tab click goes through setSelectedTab, which keeps the
 * button highlight and the pager page in step. The back area calls onBackPressed.
 */
package com.telvotor.medbasic.ui.home.report;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.ui.home.report.fragment.PhysicalExaminationReportFragment;
import com.telvotor.medbasic.ui.home.report.fragment.TestReportFragment;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class InspectionReportActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.noSlidingViewPager)
    NoSlidingViewPager mNoSlidingViewPager;

    @InjectView(R.id.button_report_test)
    Button mTestReportButton;
    @InjectView(R.id.button_report_physical_examination)
    Button mPhysicalExaminationReportButton;

    @Override
    public void setView() {
        setContentView(R.layout.activity_inspection_report);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        // initView reads the injected fields, so the views must already be bound when it runs.
        mTitleTextView.setText(getString(R.string.home_personal_inspection_report_title));

        setViewPagerAdapter();
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.button_report_test, R.id.button_report_physical_examination})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_report_test:
                setSelectedTab(0);
                break;
            case R.id.button_report_physical_examination:
                setSelectedTab(1);
                break;
        }
    }

    private void setViewPagerAdapter() {
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // getCount returns 2, so only positions 0 and 1 are requested; any other position
                // would fall through the switch and return null.
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new TestReportFragment();
                        break;
                    case 1:
                        fragment = new PhysicalExaminationReportFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };

        mNoSlidingViewPager.setAdapter(fragmentPagerAdapter);
        mNoSlidingViewPager.setScanScroll(false);
        // Selecting a tab after setAdapter means the pager already has pages when setCurrentItem
        // runs, so the screen opens on the test report with its button selected.
        setSelectedTab(0);
    }

    private void setSelectedTab(int position) {
        // Clearing both buttons first keeps at most one tab selected; switching from 0 to 1, for
        // example, deselects the test button before the physical examination button is selected.
        clearAllStatus();
        switch (position) {
            case 0:
                mTestReportButton.setSelected(true);
                break;
            case 1:
                mPhysicalExaminationReportButton.setSelected(true);
                break;
        }
        mNoSlidingViewPager.setCurrentItem(position);
    }

    private void clearAllStatus() {
        mTestReportButton.setSelected(false);
        mPhysicalExaminationReportButton.setSelected(false);
    }
}
