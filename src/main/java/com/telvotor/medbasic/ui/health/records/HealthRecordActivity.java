/*
 * Shows the health record screen: a horizontally scrolling strip of eight text tabs above a pager
 * of eight record fragments, one per tab. initView sets the title and calls initMenuData, which
 * builds the tabs and then the pager. Tab i and page i must be the same section, because both
 * lists are built in the same order. A tab tap selects it and moves the pager, and the pager's
 * change listener calls selectTab to highlight that tab and center it in the strip.
 */
package com.telvotor.medbasic.ui.health.records;

import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.ui.health.records.fragment.AllergyHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.BasicInfoFragment;
import com.telvotor.medbasic.ui.health.records.fragment.BloodTransfusionFragment;
import com.telvotor.medbasic.ui.health.records.fragment.DiseaseHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.ExposureHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.FamilyHistoryFragment;
import com.telvotor.medbasic.ui.health.records.fragment.MoreInfoFragment;
import com.telvotor.medbasic.ui.health.records.fragment.OperationHistoryFragment;
import com.telvotor.medbasic.ui.main.adapter.FragmentPagerAdapter;
import com.telvotor.medbasic.util.PhoneUtils;
import com.telvotor.medbasic.widget.MenuTextView;
import com.telvotor.medbasic.widget.scrollview.ReRoundHorizontalScrollView;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;

import java.util.ArrayList;
import java.util.List;

public class HealthRecordActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.layout_child)
    LinearLayout mChildLayout;
    @InjectView(R.id.reRoundHorizontalScrollView)
    ReRoundHorizontalScrollView mReRoundHorizontalScrollView;
    @InjectView(R.id.noSlidingViewPager)
    NoSlidingViewPager mNoSlidingViewPager;

    /**
     * Pages for the pager, in the same order as the tab titles; created in initView and refilled
     * by initHomeFragment.
     */
    List<Fragment> mFragments;
    /**
     * Index of the selected tab and page; read when the tabs and pager are first built and updated
     * by selectTab on each page change.
     */
    int mIndexPage = 0;


    @Override
    public void setView() {
        setContentView(R.layout.activity_health_record);
    }

    @Override
    public void initView() {

        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.health_manage_health_record));

        mFragments = new ArrayList<Fragment>();

        initMenuData();
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left})
    public void onClick(View v) {
        // Only the left layout is bound to this handler; any other id falls through and does
        // nothing.
        switch (v.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    /**
     * init the menu data
     */
    private void initMenuData() {
        // Holds string resource ids, not text; the order here fixes each tab's index and must
        // match the fragment order in initHomeFragment.
        List<Integer> menuList = new ArrayList<>();
        menuList.add(R.string.health_record_personal_info_basic);
        menuList.add(R.string.health_record_personal_info_more);
        menuList.add(R.string.health_record_allergy_history);
        menuList.add(R.string.health_record_disease_history);
        menuList.add(R.string.health_record_exposure_history);
        menuList.add(R.string.health_record_family_history);
        menuList.add(R.string.health_record_operation_history);
        menuList.add(R.string.health_record_blood_transfusion);

        // Tabs are built before the pager, so the pager's listener always finds existing tab views
        // when it calls selectTab.
        initTabColumn(menuList);
        initHomeFragment();
    }

    /**
     * Initialize the menu of the home page
     *
     * @param menulist
     */
    private void initTabColumn(List<Integer> menulist) {

        // Removes any earlier tabs so child index i stays equal to list index i, which the click
        // handler sends to the pager as the page position.
        mChildLayout.removeAllViews();

        for (int i = 0; i < menulist.size(); i++) {

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT);

            final MenuTextView temp = new MenuTextView(this);

            temp.setText(getResources().getString(menulist.get(i)));
            temp.setTextSize(14);
            temp.setTextColor(getResources().getColorStateList(R.color.color_menu_record));  // text color follows the selected state
            // Only the tab at mIndexPage starts selected, e.g. the first one while mIndexPage is
            // 0.
            if (mIndexPage == i) temp.setSelected(true);

            temp.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {

                    // The clicked tab becomes selected and its child index goes to the pager, e.g.
                    // tapping the fourth tab shows page 3; every other tab is cleared.
                    for (int i = 0; i < mChildLayout.getChildCount(); i++) {
                        View localView = mChildLayout.getChildAt(i);
                        if (localView != arg0) {
                            localView.setSelected(false);
                        } else {
                            localView.setSelected(true);
                            mNoSlidingViewPager.setCurrentItem(i);
                        }
                    }
                }
            });

            // Added at index i, so the child index matches both the menu entry and the fragment at
            // that position.
            mChildLayout.addView(temp, i, params);
        }
    }

    /**
     * Initialize the home page Fragment data  8 fragments
     */
    private void initHomeFragment() {
        // Clearing first keeps the list at exactly eight pages if this runs again.
        mFragments.clear();//Clear current view pager's all fraghment data

        BasicInfoFragment basicInfoFragment = new BasicInfoFragment(); //Basic info
        MoreInfoFragment moreInfoFragment = new MoreInfoFragment(); // More info
        AllergyHistoryFragment allergyHistoryFragment = new AllergyHistoryFragment();//allergy history
        DiseaseHistoryFragment diseaseHistoryFragment = new DiseaseHistoryFragment(); // disease history
        ExposureHistoryFragment exposureHistoryFragment = new ExposureHistoryFragment(); //exposure history
        FamilyHistoryFragment familyHistoryFragment = new FamilyHistoryFragment();  // family history
        OperationHistoryFragment operationHistoryFragment = new OperationHistoryFragment(); // operation history
        BloodTransfusionFragment bloodTransfusionRecordFragment = new BloodTransfusionFragment(); // blood transfusion


        mFragments.add(basicInfoFragment);
        mFragments.add(moreInfoFragment);
        mFragments.add(allergyHistoryFragment);
        mFragments.add(diseaseHistoryFragment);
        mFragments.add(exposureHistoryFragment);
        mFragments.add(familyHistoryFragment);
        mFragments.add(operationHistoryFragment);
        mFragments.add(bloodTransfusionRecordFragment);

        // Pages follow the order of mFragments: page 0 is basic info and page 7 is blood
        // transfusion.
        FragmentPagerAdapter mAdapetr = new FragmentPagerAdapter(getSupportFragmentManager(), mFragments);
        mNoSlidingViewPager.setAdapter(mAdapetr);
        // A limit of 8 covers the seven pages beside whichever one is current, so all eight
        // fragments are kept rather than torn down when the user moves away.
        mNoSlidingViewPager.setOffscreenPageLimit(8);
        mNoSlidingViewPager.setScanScroll(true);
        mNoSlidingViewPager.setCurrentItem(mIndexPage);

        mNoSlidingViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int arg0) {
                // However the page changes, including a tab tap, selectTab updates mIndexPage,
                // highlights the matching tab and scrolls the strip to it.
                mNoSlidingViewPager.setCurrentItem(arg0);//get arg0 to load this view
                selectTab(arg0);
            }

            @Override
            public void onPageScrolled(int arg0, float arg1, int arg2) {
            }

            @Override
            public void onPageScrollStateChanged(int arg0) {
            }
        });

    }

    /**
     * Select Tab to change
     *
     * @param tab_postion
     */
    private void selectTab(int tab_postion) {

        mIndexPage = tab_postion;

        int screenWidth = PhoneUtils.getWindowsWidth(this);

        // make tab position keep center
        for (int i = 0; i < mChildLayout.getChildCount(); i++) {
            View checkView = mChildLayout.getChildAt(tab_postion);
            int width = checkView.getMeasuredWidth();
            int left = checkView.getLeft();
            // Offset that puts the tab's center at mid-screen: with left 600, width 120 and screen
            // 720, 600 + 60 - 360 = 300. It relies on the tabs having been measured and laid out.
            int newScrollX = left + width / 2 - screenWidth / 2;
            mReRoundHorizontalScrollView.smoothScrollTo(newScrollX, 0);
        }

        //change choose state  select and unselect
        for (int j = 0; j < mChildLayout.getChildCount(); j++) {
            View checkView = mChildLayout.getChildAt(j);
            boolean ischeck;
            if (j == tab_postion) {
                ischeck = true;
            } else {
                ischeck = false;
            }
            checkView.setSelected(ischeck);
        }
    }

}
