/*
 * Shows a diabetes health screen with two pages, a follow-up history and a management card, held
 * in a NoSlidingViewPager and switched by two tab buttons. setView sets the layout. initView then
 * relies on the annotated fields being bound: it shows the back layout, sets the title and
 * installs the pager adapter, which opens on page 0. onClick sends the back layout to
 * onBackPressed and each button to setSelectedTab. setSelectedTab clears both buttons, marks the
 * chosen one and moves the pager.
 */
package com.telvotor.medbasic.ui.health.diabetes;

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
import com.telvotor.medbasic.ui.health.diabetes.fragment.FollowHistoryFragment;
import com.telvotor.medbasic.ui.health.diabetes.fragment.ManageCardFragment;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class DiabetesActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.noSlidingViewPager)
    NoSlidingViewPager mNoSlidingViewPager;
    @InjectView(R.id.button_follow_up_history)
    Button mFollowUpHistoryButton;
    @InjectView(R.id.button_manage_card)
    Button mManageCardButton;

    @Override
    public void setView() {
        setContentView(R.layout.activity_diabetes);
    }

    @Override
    public void initView() {
        // Makes the back layout visible, and a click on it leads to onBackPressed.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.health_manage_diabetes));

        setViewPagerAdapter();
    }

    @Override
    public void setListener() {

    }

    /**
     * Any id that matches no case is ignored.
     */
    @OnClick({R.id.layout_left, R.id.button_follow_up_history, R.id.button_manage_card})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button_follow_up_history:
                setSelectedTab(0);
                break;
            case R.id.button_manage_card:
                setSelectedTab(1);
                break;
        }
    }

    private void setViewPagerAdapter() {
        // Builds a new fragment for position 0 or 1. Other positions would yield null, but
        // getCount keeps positions to two.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0:
                        fragment = new FollowHistoryFragment();
                        break;
                    case 1:
                        fragment = new ManageCardFragment();
                        break;
                }
                return fragment;
            }

            @Override
            public int getCount() {
                return 2;
            }
        };
        mNoSlidingViewPager.setAdapter(adapter);
        // Passes false to setScanScroll on the pager. Page changes here go through setSelectedTab.
        mNoSlidingViewPager.setScanScroll(false);
        // Selecting tab 0 here marks the history button as selected when the screen starts.
        setSelectedTab(0);
    }

    private void setSelectedTab(int position) {
        // Clearing both buttons first leaves exactly one selected. For example, going from tab 0
        // to tab 1 unselects the history button before the card button is selected.
        clearAllStatus();
        switch (position) {
            case 0:
                mFollowUpHistoryButton.setSelected(true);
                break;
            case 1:
                mManageCardButton.setSelected(true);
                break;
        }

        // The pager moves to whatever position is given, and this class passes only 0 and 1.
        mNoSlidingViewPager.setCurrentItem(position);
    }

    private void clearAllStatus() {
        mFollowUpHistoryButton.setSelected(false);
        mManageCardButton.setSelected(false);
    }
}
