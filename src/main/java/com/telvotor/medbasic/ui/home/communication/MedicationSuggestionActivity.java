/*
 * Shows medication suggestions as two pages in a NoSlidingViewPager: hypertension at index 0 and
 * diabetes at index 1. initView sets the title and installs a two-page adapter starting on page 0.
 * Tapping a tab label calls setSelected with that page's index. setSelected shows the matching
 * indicator view, hides the other, and moves the pager to the same index.
 */
package com.telvotor.medbasic.ui.home.communication;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.ui.home.communication.fragment.DiabatesFragment;
import com.telvotor.medbasic.ui.home.communication.fragment.HypertensionFragment;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

public class MedicationSuggestionActivity extends BaseActivity {

	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.view_hypertension)
	View mHypertensionView;
	@InjectView(R.id.view_diabetes)
	View mDiabetesView;
	@InjectView(R.id.noSlidingViewPager)
	NoSlidingViewPager mNoSlidingViewPager;

	@Override
	public void setView() {

		setContentView(R.layout.activity_medication_suggestion);
	}

	@Override
	public void initView() {

		mLeftLayout.setVisibility(View.VISIBLE);

		mTitleTextView
				.setText(getResources().getString(R.string.family_manage_doctor_medication_suggestion));

		setViewPagerAdapter();

	}

	@Override
	public void setListener() {

	}

	@OnClick({ R.id.layout_left, R.id.textView_hypertension, R.id.textView_diabetes })
	public void onClick(View v) {

		switch (v.getId()) {
		case R.id.layout_left:
			onBackPressed();
			break;
		case R.id.textView_hypertension:
			setSelected(0);
			break;
		case R.id.textView_diabetes:
			setSelected(1);
			break;

		default:
			break;
		}

	}

	/**
	 * Index 0 highlights hypertension and index 1 highlights diabetes. INVISIBLE, rather than
	 * GONE, keeps the hidden indicator's space so the tab row does not shift. The pager moves to
	 * currentNum even for other values, though the indicators then stay unchanged.
	 */
	private void setSelected(int currentNum) {

		switch (currentNum) {
		case 0:
			mHypertensionView.setVisibility(View.VISIBLE);
			mDiabetesView.setVisibility(View.INVISIBLE);
			break;

		case 1:
			mHypertensionView.setVisibility(View.INVISIBLE);
			mDiabetesView.setVisibility(View.VISIBLE);
			break;

		default:
			break;
		}

		mNoSlidingViewPager.setCurrentItem(currentNum);

	}

	private void setViewPagerAdapter() {

		// Positions match the indices used by setSelected. getItem builds a new fragment whenever
		// the adapter asks for one.
		FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {

			@Override
			public Fragment getItem(int position) {

				// Only positions 0 and 1 produce a fragment; any other position returns null.
				// getCount of 2 keeps the pager within those positions.
				Fragment fragment = null;

				switch (position) {
				case 0:
					fragment = new HypertensionFragment();
					break;

				case 1:
					fragment = new DiabatesFragment();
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
		// setSelected is not called here, so the indicators start as the layout defines them while
		// the pager opens on page 0.
		mNoSlidingViewPager.setCurrentItem(0);
		mNoSlidingViewPager.setScanScroll(false);

	}
}
