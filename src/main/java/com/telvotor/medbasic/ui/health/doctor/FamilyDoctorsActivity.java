/*
 * Lists the doctors of one team and lets the user start a contract with one of them. The team id
 * and name come from the Intent sent by FamilyDoctorsTeamsActivity's item click, and page 1 of
 * that team's doctors is requested through HealthPresenter. familyInfo is reloaded from
 * preferences in every onResume and handed to the adapter, so doctor sign status is redrawn after
 * returning from ContractDetailActivity. A sign tap either opens the family info dialog when no
 * family id is stored, or opens the contract screen for the doctor at that position.
 */
package com.telvotor.medbasic.ui.health.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DoctorView;
import com.telvotor.medbasic.ui.health.adapter.FamilyDoctorAdapter;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭医生
 */
public class FamilyDoctorsActivity extends BaseActivity implements DoctorView {

  HealthPresenter healthPresenter;

  @InjectView(R.id.layout) View mLayout;

  @InjectView(R.id.layout_left) LinearLayout mLeftLayout;
  @InjectView(R.id.textView_title) TextView mTitleTextView;

  @InjectView(R.id.layout_right) LinearLayout mRightLayout;
  @InjectView(R.id.loadMoreListView_family_doctor) LoadMoreListView mDoctorListView;

  FamilyDoctorAdapter mFamilyDoctorAdapter;
  List<Doctor> familyDoctorList;
  /**
   * Holds the stored family info from the last onResume; it is passed to the adapter when the
   * adapter is first built.
   */
  FamilyInfo familyInfo;

  @Override
  public void setView() {
    setContentView(R.layout.activity_family_doctor);
  }

  @Override
  public void initView() {
    mLeftLayout.setVisibility(View.VISIBLE);
    // The title is the team name extra, so a missing extra leaves the title empty.
    mTitleTextView.setText(getIntent().getStringExtra("teamName"));
    this.familyDoctorList = new ArrayList<>();
    healthPresenter = new HealthPresenter(this);
    // A missing teamId extra falls back to 0; only page 1 is ever requested.
    healthPresenter.getDoctors(getIntent().getIntExtra("teamId", 0), 1);
    showLoadingDialog();
  }

  @Override
  protected void onResume() {
    super.onResume();
    familyInfo = GuidePreferences.loadFamilyInfo(mContext);
    // Before the first non-empty result there is no adapter yet; the adapter then picks up
    // familyInfo in its constructor instead.
    if (mFamilyDoctorAdapter != null) {
      mFamilyDoctorAdapter.updateDoctorStatus(familyInfo);
    }
  }

  @Override
  public void setListener() {
    mDoctorListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
      // Load-more requests no further page here; the footer is closed at once and marked as having
      // more data.
      @Override
      public void onLoadMore() {
        mDoctorListView.onLoadComplete();
        mDoctorListView.setHasMoreData(true);
      }
    });
  }

  @OnClick({R.id.layout_left}) public void onClick(View view) {
    switch (view.getId()) {
      case R.id.layout_left:
        onBackPressed();
        break;
      default:
        break;
    }
  }

  @Override
  public void getDoctorsSuccess(List<Doctor> doctorList) {
    disMissLoadingDialog();
    // A null or empty result leaves the list and adapter as they are, while the load state below
    // is still closed with no more data.
    if (doctorList != null && doctorList.size() > 0) {
      familyDoctorList.addAll(doctorList);
      setListAdapter();
    }
    mDoctorListView.onLoadComplete();
    mDoctorListView.setHasMoreData(false);
  }

  @Override
  public void failed(String failReason) {
    disMissLoadingDialog();
    showToast(failReason);
  }

  private void setListAdapter() {
    // The adapter and sign listener are set up once, on the first non-empty result; later results
    // only refresh the existing adapter with the same list instance.
    if (mFamilyDoctorAdapter == null) {
      mFamilyDoctorAdapter = new FamilyDoctorAdapter(this, familyDoctorList, familyInfo);
      mDoctorListView.setAdapter(mFamilyDoctorAdapter);
      mFamilyDoctorAdapter.setOnSignListener(new FamilyDoctorAdapter.OnSignListener() {
        @Override
        public void sign(int position) {
          // A family id of 0 means no family is stored, so the user is asked to fill in family
          // info instead of going to the contract screen.
          if (GuidePreferences.loadFamilyId(mContext) == 0) {
            DialogCustomUtils.showFamilyInfoEditDialog(mContext);
          } else {
            // The position from the adapter indexes familyDoctorList, and the Doctor is sent as
            // the "doctor" extra that ContractDetailActivity reads.
            Doctor doctor = familyDoctorList.get(position);
            startActivity(new Intent(mContext, ContractDetailActivity.class).putExtra("doctor", doctor));
          }
        }
      });
    } else {
      mFamilyDoctorAdapter.updateDoctor(familyDoctorList);
    }
  }
}
