/*
 * Lists the family doctor teams and opens FamilyDoctorsActivity for the team that is tapped.
 * initView requests page 1 from HealthPresenter and shows a loading dialog; getDoctorTeamsSuccess
 * or failed closes it. Each non-empty result is appended to familyDoctorTeamList, which the
 * adapter and the item click handler share, and the list is then marked as having no more data.
 */
package com.telvotor.medbasic.ui.health.doctor;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.DoctorTeam;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DoctorTeamView;
import com.telvotor.medbasic.ui.health.adapter.FamilyDoctorTeamAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.ArrayList;
import java.util.List;

/**
 * 家庭医生团
 */
public class FamilyDoctorTeamsActivity extends BaseActivity implements DoctorTeamView {

  HealthPresenter healthPresenter;

  @InjectView(R.id.layout_left) LinearLayout mLeftLayout;
  @InjectView(R.id.textView_title) TextView mTitleTextView;

  @InjectView(R.id.layout_right) LinearLayout mRightLayout;
  @InjectView(R.id.listView_family_doctor_team) LoadMoreListView mDoctorTeamListView;

  FamilyDoctorTeamAdapter mFamilyDoctorTeamAdapter;
  /**
   * Created empty in initView and only ever appended to; the adapter is built on this same list,
   * and item positions index into it.
   */
  List<DoctorTeam> familyDoctorTeamList;

  @Override
  public void setView() {
    setContentView(R.layout.activity_family_doctor_team);
  }

  @Override
  public void initView() {
    mLeftLayout.setVisibility(View.VISIBLE);
    mTitleTextView.setText(getString(R.string.health_manage_team));
    this.familyDoctorTeamList = new ArrayList<>();
    healthPresenter = new HealthPresenter(this);
    // Only page 1 is requested, and the success handler then sets hasMoreData to false.
    healthPresenter.getDoctorTeams(1);
    showLoadingDialog();
  }

  @Override
  public void setListener() {
    // Load-more requests no further page here; the footer is closed at once and marked as having
    // more data.
    mDoctorTeamListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
      @Override
      public void onLoadMore() {
        mDoctorTeamListView.onLoadComplete();
        mDoctorTeamListView.setHasMoreData(true);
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
  public void getDoctorTeamsSuccess(List<DoctorTeam> doctorTeamList) {
    disMissLoadingDialog();
    // A null or empty result leaves the list and adapter as they are, but the load state below is
    // still closed.
    if (doctorTeamList != null && doctorTeamList.size() > 0) {
      familyDoctorTeamList.addAll(doctorTeamList);
      setListAdapter();
    }
    // Closing the load state and setting hasMoreData to false happens on every success, empty or
    // not.
    mDoctorTeamListView.onLoadComplete();
    mDoctorTeamListView.setHasMoreData(false);
  }

  @Override
  public void failed(String failReason) {
    disMissLoadingDialog();
    showToast(failReason);
  }

  private void setListAdapter() {
    // The adapter and item click listener are set up once, on the first non-empty result; later
    // results only refresh the existing adapter.
    if (mFamilyDoctorTeamAdapter == null) {
      mFamilyDoctorTeamAdapter = new FamilyDoctorTeamAdapter(this, familyDoctorTeamList);
      mDoctorTeamListView.setAdapter(mFamilyDoctorTeamAdapter);
      mDoctorTeamListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
          // Passes the tapped team's id and name, which FamilyDoctorsActivity reads as its request
          // id and its title.
          startActivity(new Intent(mContext, FamilyDoctorsActivity.class)
              .putExtra("teamId", familyDoctorTeamList.get(position).getTeamId())
              .putExtra("teamName", familyDoctorTeamList.get(position).getTeamName()));
        }
      });
    } else {
      // The same list instance is passed back after new items were appended to it.
      mFamilyDoctorTeamAdapter.updateDoctorTeam(familyDoctorTeamList);
    }
  }
}
