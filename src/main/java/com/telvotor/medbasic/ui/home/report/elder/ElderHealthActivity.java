/*
 * Loads the current person's elder health documents through HealthPresenter and lists them,
 * opening DocumentViewActivity for a tapped entry. initView starts the request and shows a loading
 * dialog. The presenter answers through getElderHealthListSuccess or failed, and both dismiss the
 * dialog.
 */
package com.telvotor.medbasic.ui.home.report.elder;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.AgedHC;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.ElderHealthView;
import com.telvotor.medbasic.ui.health.adapter.ElderHealthAdapter;

import java.util.List;

public class ElderHealthActivity extends BaseActivity implements ElderHealthView{
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.listView_elder_health)
    ListView mElderHealthListView;

    HealthPresenter healthPresenter;
    List<AgedHC> mAgedHCList;
    ElderHealthAdapter elderHealthAdapter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_elder_health);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.health_manage_elder_health));

        healthPresenter = new HealthPresenter(this);
        healthPresenter.getAgedHCList(GuidePreferences.loadCurrentPersonId(mContext));
        // The dialog is shown after the request is made and is dismissed only by the two
        // callbacks, so each request must end in one of them for the dialog to close.
        showLoadingDialog();
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getElderHealthListSuccess(List<AgedHC> agedHCList) {
        disMissLoadingDialog();
        mAgedHCList = agedHCList;
        // An empty result leaves the list without an adapter, so nothing is shown and no item
        // listener is set.
        if(mAgedHCList.size() > 0)
            setElderHealthAdapter();
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setElderHealthAdapter(){
        // The adapter and item listener are created on the first non-empty result only; later
        // results just call notifyDataSetChanged on the existing adapter.
        if(elderHealthAdapter == null){
            elderHealthAdapter = new ElderHealthAdapter(this, mAgedHCList);
            mElderHealthListView.setAdapter(elderHealthAdapter);
            mElderHealthListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The tapped AgedHC goes in the "AgedHC" extra, the key DocumentViewActivity
                    // reads back in its initView.
                    startActivity(new Intent(mContext, DocumentViewActivity.class).putExtra("AgedHC", mAgedHCList.get(position)));
                }
            });
        }else {
            elderHealthAdapter.notifyDataSetChanged();
        }
    }
}
