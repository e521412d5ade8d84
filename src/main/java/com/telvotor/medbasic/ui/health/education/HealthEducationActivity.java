/*
 * Shows a pull-to-refresh list of health education articles and opens a tapped one in
 * HealthWebActivity. A refresh waits 500 ms, then asks HealthPresenter for the community settings.
 * The presenter reports back through getHealthEducationSuccess or failed, and both of these end
 * the refresh. On success, the settings' health education text is parsed as a JSON array into
 * HealthEducation rows. These rows replace the contents of mHealthEducationList, the list shared
 * with the adapter and the item click listener.
 */
package com.telvotor.medbasic.ui.health.education;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.education.HealthEducation;
import com.telvotor.medbasic.model.user.CommunitySetting;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HealthEducationView;
import com.telvotor.medbasic.ui.health.HealthWebActivity;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class HealthEducationActivity extends BaseActivity implements HealthEducationView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.refreshLayout)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.listView)
    ListView mListView;

    /**
     * Created by setAdapter and null until the first non-empty result arrives.
     */
    HealthEducationAdapter healthEducationAdapter;
    /**
     * Holds the rows shown. The adapter reads this same instance, so it is cleared and refilled
     * rather than replaced.
     */
    List<HealthEducation> mHealthEducationList = new ArrayList<>();

    HealthPresenter healthPresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_health_education);
    }

    @Override
    public void initView() {
        // The presenter is given this activity as its view, so its results come back through
        // getHealthEducationSuccess and failed.
        healthPresenter = new HealthPresenter(this);

        URefreshHeader header = new URefreshHeader(this);
        mRefreshLayout.setRefreshHeader(header);

        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.health_manage_education));

        // No data is requested here directly. The presenter call lives only in the refresh
        // listener registered in setListener.
        mRefreshLayout.autoRefresh();
    }

    @Override
    public void setListener() {
        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // The request starts 500 ms after the refresh begins, posted through the refresh
                // layout.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        healthPresenter.getCommunityInfo();
                    }
                }, 500);
            }
        });
    }

    @OnClick({R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            default:
                break;
        }
    }

    @Override
    public void getHealthEducationSuccess(CommunitySetting communitySetting) {
        // The refresh is ended before the null check, so a null result still stops the header. The
        // list then keeps its previous rows.
        mRefreshLayout.refreshComplete();
        if (communitySetting != null) {
            initHealthEducation(communitySetting);
        }
    }

    @Override
    public void failed(String failReason) {
        mRefreshLayout.refreshComplete();
        showToast(failReason);
    }

    /**
     * Expects the settings' health education text to be a JSON array of objects. Each element is
     * turned back into JSON text and read by Gson into one HealthEducation. Example: a
     * three-element array yields three rows, which replace whatever the list showed before.
     */
    private void initHealthEducation(CommunitySetting communitySetting) {
        String healthEducationStr = communitySetting.getHealthEducation();
        JSONArray jsonArray = JSONArray.parseArray(healthEducationStr);
        // A null parse result leaves the current list untouched.
        if (jsonArray == null) {
            return;
        }
        List<HealthEducation> healthEducationList = new ArrayList<>();
        for (int i = 0; i < jsonArray.size(); i++) {
            JSONObject object = (JSONObject) jsonArray.get(i);
            HealthEducation healthEducation = new Gson().fromJson(object.toString(), HealthEducation.class);
            healthEducationList.add(healthEducation);
        }
        // An empty array also leaves the previous rows on screen instead of clearing them.
        if (healthEducationList.size() > 0) {
            setAdapter(healthEducationList);
        }
    }

    private void setAdapter(List<HealthEducation> list) {
        // The adapter and click listener are created only on the first call; they share the
        // activity's list, whose rows each call replaces.
        mHealthEducationList.clear();
        mHealthEducationList.addAll(list);
        if (healthEducationAdapter == null) {
            healthEducationAdapter = new HealthEducationAdapter(HealthEducationActivity.this, mHealthEducationList);
            mListView.setAdapter(healthEducationAdapter);
            mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                    // The "title" and "url" extras come from the tapped row.
                    startActivity(new Intent(HealthEducationActivity.this, HealthWebActivity.class)
                            .putExtra("title", mHealthEducationList.get(i).getTitle())
                            .putExtra("url", mHealthEducationList.get(i).getUrl()));
                }
            });
        } else {
            // The adapter already holds mHealthEducationList, so notifying it is enough to redraw
            // the refilled rows.
            healthEducationAdapter.notifyDataSetChanged();
        }
    }
}
