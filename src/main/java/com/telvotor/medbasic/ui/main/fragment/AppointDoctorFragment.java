/*
 * Runs the doctor appointment screen. initView asks AppointPresenter for the departments and shows
 * a loading dialog until the presenter calls back with success or failure. On success the first
 * department is chosen, its name is shown and stored globally, and its dptId goes to the
 * registered OnDepartmentListener. Choosing another department in the wheel dialog repeats those
 * steps. Two pages, expert and date, sit in a NoSlidingViewPager, and the two buttons switch
 * between them through setSelected, which keeps button state and page in step.
 */
package com.telvotor.medbasic.ui.main.fragment;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseFragment;
import com.telvotor.medbasic.model.appoint.Department;
import com.telvotor.medbasic.presentation.presenter.AppointPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.AppointDoctorView;
import com.telvotor.medbasic.ui.appoint.IntroductionActivity;
import com.telvotor.medbasic.ui.appoint.fragment.DateFragment;
import com.telvotor.medbasic.ui.appoint.fragment.ExpertFragment;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.widget.viewpager.NoSlidingViewPager;
import com.project.pickerview.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class AppointDoctorFragment extends BaseFragment implements AppointDoctorView {

    @InjectView(R.id.layout)         View mLayout;
    @InjectView(R.id.textView_title) TextView mTitleTextView;
    @InjectView(R.id.textView_choose_department) TextView mDepartmentChooseTextView;

    @InjectView(R.id.button_expert) Button mExpertButton;
    @InjectView(R.id.button_date)   Button mDateButton;

    @InjectView(R.id.noSlidingViewPager) NoSlidingViewPager mNoSlidingViewPager;

    /**
     * Inflated only once, so every later setView call returns the same view hierarchy.
     */
    View mRootView = null;
    /**
     * Index into departmentList of the chosen department. It stays -1 until the first successful
     * load, and that sentinel is what the introduction click and setOnDepartmentListener test.
     */
    int departmentPosition = -1;
    AppointPresenter appointPresenter;
    DialogWheelUtils  dialogWheelUtils;
    /**
     * Stays null until getDoctorDepartmentsSuccess runs; while it is null, the department chooser
     * does nothing.
     */
    List<Department> departmentList;

    /**
     * Receives the dptId of every newly chosen department, including the one picked automatically
     * after loading; set after that load returned, it is told the chosen department at once.
     */
    OnDepartmentListener onDepartmentListener;

    /**
     * Callback that receives a department's dptId.
     */
    public interface OnDepartmentListener{
        void selection(int id);
    }

    public void setOnDepartmentListener(OnDepartmentListener onDepartmentListener) {
        this.onDepartmentListener = onDepartmentListener;
        // departmentPosition only leaves -1 in getDoctorDepartmentsSuccess, which sets
        // departmentList first, so this lookup never reads a null list.
        if (departmentPosition != -1) {
            onDepartmentListener.selection(departmentList.get(departmentPosition).getDptId());
        }
    }

    @Override
    public View setView(LayoutInflater inflater, ViewGroup container) {
        if (mRootView == null) {
            mRootView = inflater.inflate(R.layout.fragment_appoint_doctor, container, false);
        }
        return mRootView;
    }

    @Override
    public void initView() {
        mTitleTextView.setText(getString(R.string.main_appoint_doctor));
        dialogWheelUtils = new DialogWheelUtils(getActivity());
        appointPresenter = new AppointPresenter(this);
        mExpertButton.setSelected(true);
        appointPresenter.getDoctorDepartments(1);
        showLoadingDialog();
        setViewPagerAdapter();
    }

    @Override
    public void setListener() {

    }

    @OnClick({
            R.id.textView_choose_department,
            R.id.layout_department_introduction,
            R.id.button_expert,
            R.id.button_date
    })
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.textView_choose_department://选择科室
                if (departmentList == null) {
                    return;
                }
                // The wheel starts on the current label and lists names in departmentList order,
                // so the position it returns indexes departmentList directly.
                dialogWheelUtils.showStringDialog(
                        mDepartmentChooseTextView.getText().toString(),
                        getStringList(departmentList),
                        mLayout,
                        onPickViewDisMissListener
                );
                break;

            case R.id.layout_department_introduction://科室介绍
                if (departmentPosition == -1) {
                    showToast(R.string.appoint_doctor_department_choose_hint);
                    return;
                }
                // The chosen department's description is passed as the "introduction" extra.
                startActivity(
                        new Intent(mContext, IntroductionActivity.class)
                        .putExtra("introduction", departmentList.get(departmentPosition).getDptDesc())
                );
                break;

            case R.id.button_expert://专家
                // setSelected moves both the button highlight and the pager page.
                setSelected(0);
                break;

            case R.id.button_date://日期
                setSelected(1);
                break;
        }
    }

    /**
     * Runs when the wheel closes. Work is done only when the position differs from the current
     * one, so confirming the same department again does not notify the listener a second time.
     */
    SimplePickView.OnPickViewDisMissListener onPickViewDisMissListener = new SimplePickView.OnPickViewDisMissListener() {
        @Override
        public void onDisMiss(int position) {
            if (departmentPosition != position) {
                departmentPosition = position;
                mDepartmentChooseTextView.setText(departmentList.get(position).getDptName());
                MedApplication.DEPARTMENT_NAME = departmentList.get(position).getDptName();
                onDepartmentListener.selection(departmentList.get(position).getDptId());
            }
        }
    };

    @Override
    public void getDoctorDepartmentsSuccess(List<Department> departmentList) {
        disMissLoadingDialog();
        this.departmentList = departmentList;
        departmentPosition = 0;
        mDepartmentChooseTextView.setText(departmentList.get(departmentPosition).getDptName());
        MedApplication.DEPARTMENT_NAME = departmentList.get(departmentPosition).getDptName();
        // The expert page may not exist yet; it then asks when it sets its listener.
        if (onDepartmentListener != null) {
            onDepartmentListener.selection(departmentList.get(departmentPosition).getDptId());
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setViewPagerAdapter() {
        // Using the child fragment manager nests both pages inside this fragment.
        // FragmentPagerAdapter calls getItem only when it has no fragment for that position yet.
        FragmentPagerAdapter fragmentPagerAdapter
                = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                Fragment fragment = null;
                switch (position) {
                    case 0://专家
                        fragment = new ExpertFragment();
                        break;

                    case 1://日期
                        fragment = new DateFragment();
                        break;

                    // getCount is 2, so only positions 0 and 1 are ever requested.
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

        mNoSlidingViewPager.setAdapter(fragmentPagerAdapter);
        mNoSlidingViewPager.setCurrentItem(0);
        mNoSlidingViewPager.setScanScroll(false);
    }

    private void setSelected(int position) {
        // Both buttons are cleared first, so for positions 0 and 1 exactly one of them ends up
        // selected.
        mExpertButton.setSelected(false);
        mDateButton.setSelected(false);
        switch (position) {
            case 0://专家
                mExpertButton.setSelected(true);
                break;

            case 1://日期
                mDateButton.setSelected(true);
                break;
        }
        mNoSlidingViewPager.setCurrentItem(position);
    }

    private ArrayList<String> getStringList(List<Department> departmentList) {
        // Names are kept in departmentList order so a wheel position maps straight back to a
        // Department.
        ArrayList<String> lists = new ArrayList<>();
        for (int i = 0; i < departmentList.size(); i++) {
            Department department = departmentList.get(i);
            lists.add(department.getDptName());
        }
        return lists;
    }
}
