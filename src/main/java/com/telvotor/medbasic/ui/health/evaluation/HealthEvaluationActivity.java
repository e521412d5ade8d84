/*
 * Hosts two evaluation pages, personal and hypertension, in a NoSlidingViewPager and switches
 * between them with two buttons acting as tabs. onClick maps each button to a page index.
 * setSelectedTab then marks that button selected, unmarks the other and moves the pager to the
 * same index, which keeps the buttons' selected state and the visible page in step. The back
 * layout closes the screen.
 */
package com.telvotor.medbasic.ui.health.evaluation;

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
import com.telvotor.medbasic.ui.health.evaluation.fragment.HypertensionEvaluationFragment;
import com.telvotor.medbasic.ui.health.evaluation.fragment.PersonalEvaluationFragment;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class HealthEvaluationActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.noSlidingViewPager)
    NoSlidingViewPager mNoSlidingViewPager;
    @InjectView(R.id.button_health_assessment_personal)
    Button mHealthyAssessmentPersonalButton;
    @InjectView(R.id.button_health_assessment_hypertension)
    Button mHealthyAssessmentHypertensionButton;

    @Override
    public void setView() {
        setContentView(R.layout.activity_healthy_assessment);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.health_manage_health_assessment));

        mHealthyAssessmentPersonalButton.setSelected(true);
        // setViewPagerAdapter ends by calling setSelectedTab(0), which clears and sets the button
        // state again, so the personal page is shown first.
        setViewPagerAdapter();

    }

    @Override
    public void setListener() {

    }

    //******************************以下为控件的监听方法********************************

    @OnClick({R.id.layout_left, R.id.button_health_assessment_personal, R.id.button_health_assessment_hypertension})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_health_assessment_personal:
                setSelectedTab(0);
                break;
            case R.id.button_health_assessment_hypertension:
                setSelectedTab(1);
                break;
            default:
                break;
        }
    }

    private void setViewPagerAdapter() {
        // The adapter serves exactly two positions: index 0 is the personal page and index 1 the
        // hypertension page. These match the values onClick passes to setSelectedTab.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(
                getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return 2;
            }

            @Override
            public Fragment getItem(int i) {
                Fragment fragment = null;
                switch (i) {
                    case 0:
                        fragment = new PersonalEvaluationFragment();
                        break;
                    case 1:
                        fragment = new HypertensionEvaluationFragment();
                        break;
                    // Positions other than 0 and 1 fall through to null. Since getCount returns 2,
                    // the adapter only asks for those two.
                    default:
                        break;
                }
                return fragment;
            }
        };
        mNoSlidingViewPager.setAdapter(fragmentPagerAdapter);
        mNoSlidingViewPager.setScanScroll(false);

        setSelectedTab(0);
    }

    /**
     * Clearing both buttons first keeps at most one selected. Example: from page 0,
     * setSelectedTab(1) unselects personal, selects hypertension and moves the pager to page 1.
     * Any other index selects no button but is still passed to setCurrentItem.
     */
    private void setSelectedTab(int i) {
        clearAllStatus();
        switch (i) {
            case 0:
                mHealthyAssessmentPersonalButton.setSelected(true);
                break;
            case 1:
                mHealthyAssessmentHypertensionButton.setSelected(true);
                break;
            default:
                break;
        }
        mNoSlidingViewPager.setCurrentItem(i);
    }

    private void clearAllStatus() {
        mHealthyAssessmentPersonalButton.setSelected(false);
        mHealthyAssessmentHypertensionButton.setSelected(false);
    }

}
