/*
 * Loads and shows one disease's details for the id passed in the launching intent. initView
 * requests the detail through the presenter and shows a loading dialog. The presenter answers with
 * getDiseasesDetailSuccess or failed, and both dismiss the dialog. On success the name,
 * sub-department and HTML summary fill the text views, and a non-empty tag list is shown through
 * setAdapter.
 */
package com.telvotor.medbasic.ui.health.diseases;

import android.text.Html;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.diseases.DiseasesDetail;
import com.telvotor.medbasic.model.health.diseases.DiseasesTag;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiseasesDetailView;
import com.telvotor.medbasic.ui.health.adapter.DiseasesDetailAdapter;
import com.telvotor.medbasic.widget.listview.FullHeightListView;

import java.util.List;

public class DiseasesDetailActivity extends BaseActivity implements DiseasesDetailView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.textView_name)
    TextView mNameTextView;
    @InjectView(R.id.textView_department)
    TextView mDepartmentTextView;
    @InjectView(R.id.textView_summary)
    TextView mSummaryTextView;

    @InjectView(R.id.fullHeightListView_diseases_detail)
    FullHeightListView mFullHeightListView;

    HealthPresenter healthPresenter;
    DiseasesDetailAdapter diseasesDetailAdapter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_diseases_detail);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.common_diseases_detail));
        healthPresenter = new HealthPresenter(this);
        // The "id" extra is set by the disease list's row tap. If it is missing, getStringExtra
        // returns null and that null is what reaches the presenter.
        healthPresenter.getDiseasesDetail(getIntent().getStringExtra("id"));
        showLoadingDialog();
    }

    @Override
    public void setListener() {

    }

    @OnClick(R.id.layout_left)
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getDiseasesDetailSuccess(DiseasesDetail diseasesDetail) {
        disMissLoadingDialog();
        // A null detail leaves the name, department and summary views unset, and no error is
        // shown.
        if (diseasesDetail != null) {
            mNameTextView.setText(diseasesDetail.getName());
            mDepartmentTextView.setText(diseasesDetail.getSubTypeName());
            // The summary is parsed as HTML, so its markup is rendered as styled text rather than
            // shown as raw tags.
            mSummaryTextView.setText(Html.fromHtml(diseasesDetail.getSummary()));
            // An empty tag list skips setAdapter, so no adapter is attached and the list stays
            // blank.
            if (diseasesDetail.getTagList().size() > 0) {
                setAdapter(diseasesDetail.getTagList());
            }
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setAdapter(List<DiseasesTag> diseasesTagList) {
        // The adapter is created and attached only on the first call.
        if (diseasesDetailAdapter == null) {
            diseasesDetailAdapter = new DiseasesDetailAdapter(this, diseasesTagList);
            mFullHeightListView.setAdapter(diseasesDetailAdapter);
        } else {
            diseasesDetailAdapter.notifyDataSetChanged();
        }
    }

}
