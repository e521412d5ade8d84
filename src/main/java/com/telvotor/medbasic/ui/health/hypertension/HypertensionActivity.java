/*
 * Hosts the hypertension pages: a title bar with a back area, two tab buttons, and a pager that
 * holds the follow-up history and management card fragments. initView shows the back area, sets
 * the title and builds the pager adapter, which opens tab 0. Clicks from the injected views reach
 * onClick, which maps each button to a tab index or goes back. setSelectedTab keeps the button
 * selection and the pager page in step.
 */
package com.telvotor.medbasic.ui.health.hypertension;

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
import com.telvotor.medbasic.ui.health.hypertension.fragment.FollowHistoryFragment;
import com.telvotor.medbasic.ui.health.hypertension.fragment.ManageCardFragment;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

/**
 * 高血压活动类/文件--- 整个高血压管理页面的主框架，两个按钮和主显示区域
 */
public class HypertensionActivity extends BaseActivity{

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
		setContentView(R.layout.activity_hypertension);

	}

	@Override
	public void initView() {

		mLeftLayout.setVisibility(View.VISIBLE);
		mTitleTextView.setText(getString(R.string.health_manage_hypertension));

		setViewPagerAdapter(); //主区域界面由多个fragment构建
	}

	@Override
	public void setListener() {

	}

	@OnClick({ R.id.button_follow_up_history, R.id.button_manage_card,
			R.id.layout_left })
	public void onClick(View view) {
		switch (view.getId()) {
			case R.id.button_follow_up_history:

				setSelectedTab(0);
				break;

			case R.id.button_manage_card:

				setSelectedTab(1);
				break;

			case R.id.layout_left:

				onBackPressed();
				break;

			default:
				break;
		}
	}

	/**
	 * Fragments are made by position when the pager asks for them, 0 for follow-up history and 1
	 * for the management card. These match the tab indexes that onClick passes to setSelectedTab.
	 */
	private void setViewPagerAdapter() {
		FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(
				getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int arg0) {
				Fragment fragment = null;
				switch (arg0) {
					case 0:
						fragment = new FollowHistoryFragment(); //随访历史界面
						break;
					case 1:
						fragment = new ManageCardFragment();	//管理卡界面
						break;

					default:
						break;
				}
				return fragment;
			}

			@Override
			public int getCount() {
				return 2;
			}
		};

		mNoSlidingViewPager.setAdapter(mAdapter);
		mNoSlidingViewPager.setScanScroll(false);
		setSelectedTab(0);
	}

	/**
	 * Both buttons are cleared first, so only the one for position ends up selected. A position
	 * other than 0 or 1 leaves neither selected but is still passed to the pager.
	 */
	private void setSelectedTab(int position) {
		clearAllStatus();
		switch (position) {
			case 0:
				mFollowUpHistoryButton.setSelected(true);
				break;

			case 1:
				mManageCardButton.setSelected(true);
				break;

			default:
				break;
		}

		mNoSlidingViewPager.setCurrentItem(position);
	}

	private void clearAllStatus() {
		mFollowUpHistoryButton.setSelected(false);
		mManageCardButton.setSelected(false);
	}

}
