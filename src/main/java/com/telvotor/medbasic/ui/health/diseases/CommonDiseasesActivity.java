/*
 * Shows a paged list of diseases that can be filtered by department or sub-department, and opens a
 * detail screen for a tapped row. initView creates the presenter and the popup menu, asks for the
 * department list that fills the menu, and starts a refresh. Menu choices store typeId and
 * subTypeId and then refresh again. A refresh waits one second before requesting page 1, while
 * scrolling to the end requests the next page. mStatus records which of the two is in flight, so
 * getDiseasesListSuccess knows whether to replace or append rows and failed knows whether to roll
 * the page back.
 */
package com.telvotor.medbasic.ui.health.diseases;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.contant.RefreshContant;
import com.telvotor.medbasic.model.health.diseases.Department;
import com.telvotor.medbasic.model.health.diseases.Diseases;
import com.telvotor.medbasic.model.health.diseases.Subject;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.CommonDiseasesView;
import com.telvotor.medbasic.ui.health.adapter.DiseasesAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;
import com.telvotor.medbasic.widget.popupwindow.MenuPopupWindow;
import com.project.universal.RefreshLayout;
import com.project.universal.URefreshHeader;

import java.util.ArrayList;
import java.util.List;

public class CommonDiseasesActivity extends BaseActivity implements CommonDiseasesView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;

    @InjectView(R.id.view_line)
    View mLineView;
    @InjectView(R.id.textView_diseases_type)
    TextView mDiseasesTypeTextView;
    @InjectView(R.id.imageView_arrow)
    ImageView mArrowImageView;
    @InjectView(R.id.textView_page_total)
    TextView mPageTotalTextView;
    @InjectView(R.id.textView_page)
    TextView mPageTextView;

    @InjectView(R.id.refreshLayout_diseases)
    RefreshLayout mRefreshLayout;
    @InjectView(R.id.loadMoreListView_diseases)
    LoadMoreListView mLoadMoreListView;

    MenuPopupWindow menuPopupWindow;
    HealthPresenter healthPresenter;
    DiseasesAdapter diseasesAdapter;
    /**
     * Rows shown by the adapter. The list is created once in initView and afterwards only cleared
     * and refilled in place, never replaced.
     */
    List<Diseases> diseasesList;
    /**
     * REFRESH or LOADMORE for the latest list request, set just before each request is sent.
     */
    int mStatus = RefreshContant.REFRESH;
    /**
     * One-based page number sent as a string with each list request. A refresh resets it to 1, and
     * load-more adds one before asking.
     */
    int page = 1;

    /**
     * Passed as-is to every list request. typeId and subTypeId stay null until a menu choice sets
     * them.
     */
    String key, typeId, subTypeId;

    @Override
    public void setView() {
        setContentView(R.layout.activity_common_diseases);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.common_diseases));
        menuPopupWindow = new MenuPopupWindow(this);
        healthPresenter = new HealthPresenter(this);
        //构造头
        URefreshHeader header = new URefreshHeader(this);
        diseasesList = new ArrayList<>();
        //设置头
        mRefreshLayout.setRefreshHeader(header);
        mRefreshLayout.autoRefresh();
        // The department request runs alongside the list refresh. Only its success reply, or any
        // call to failed, dismisses the loading dialog.
        healthPresenter.getCommonDiseases();
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        menuPopupWindow.setOnMenuClickListener(new MenuPopupWindow.OnMenuClickListener() {
            @Override
            public void onLeftClick(Department department) {
                typeId = department.getTypeId();
                // Choosing a whole department drops any earlier sub-department, so only the
                // department id is sent with the next request.
                subTypeId = null;
                mDiseasesTypeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_all));
                mDiseasesTypeTextView.setText(department.getTypeName());
                mRefreshLayout.autoRefresh();
            }

            @Override
            public void onRightClick(String typeId, Subject subject) {
                // The field is qualified because the callback's typeId parameter would otherwise
                // shadow it.
                CommonDiseasesActivity.this.typeId = typeId;
                subTypeId = subject.getSubId();
                mDiseasesTypeTextView.setTextColor(ContextCompat.getColor(mContext, R.color.theme_all));
                mDiseasesTypeTextView.setText(subject.getSubName());
                mRefreshLayout.autoRefresh();
            }
        });

        mRefreshLayout.setRefreshListener(new RefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // mStatus and page are reset only when the delayed task runs. A load-more reply
                // that arrives within that second is still handled as a load-more and appended.
                mRefreshLayout.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        mStatus = RefreshContant.REFRESH;
                        page = 1;
                        healthPresenter.getDiseasesList(key, String.valueOf(page), typeId, subTypeId);
                    }
                }, 1000);
            }
        });

        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // page rises before the request is sent, and failed undoes this on error. For
                // example, page 3 becomes 4 here and returns to 3 if the request fails.
                page++;
                mStatus = RefreshContant.LOADMORE;
                healthPresenter.getDiseasesList(key, String.valueOf(page), typeId, subTypeId);
            }
        });
    }

    @OnClick({R.id.layout_diseases_type, R.id.layout_left})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_diseases_type:
                // The menu drops down anchored below mLineView.
                menuPopupWindow.showAsDropDown(mLineView);
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getCommonDiseasesSuccess(List<Department> departmentList) {
        disMissLoadingDialog();
        menuPopupWindow.setData(departmentList);
    }

    @Override
    public void getDiseasesListSuccess(List<Diseases> diseasesList, int total) {
        // Both the pull indicator and the list footer are stopped on every reply, whichever
        // request it answers.
        mRefreshLayout.refreshComplete();
        mLoadMoreListView.onLoadComplete();
        if (mStatus == RefreshContant.REFRESH) {
            // The parameter shadows the field, so this.diseasesList is the adapter's list. A
            // refresh empties it and scrolls to the top before the new rows go in.
            this.diseasesList.clear();
            mLoadMoreListView.setSelection(0);
            // With a total of 0 the page label is set here, because the empty-rows branch below
            // leaves that label untouched.
            if (total == 0) {
                mPageTextView.setText("第0页");
            }
        }

        mPageTotalTextView.setText("共" + total + "页");
        // Any non-empty page keeps load-more enabled, so the end of the data is detected only by a
        // request that returns no rows. For example, with total 3 and page 3 filled, scrolling
        // asks for page 4. Its empty reply turns load-more off and keeps the rows and the page
        // label as they were.
        if (diseasesList.size() > 0) {
            mPageTextView.setText("第" + page + "页");
            this.diseasesList.addAll(diseasesList);
            mLoadMoreListView.setHasMoreData(true);
        } else {
            mLoadMoreListView.setHasMoreData(false);
        }
        setAdapter();
    }

    @Override
    public void failed(String failReason) {
        // Handles failures of both the department request and the list request. A failed refresh
        // leaves the rows already shown in place.
        disMissLoadingDialog();
        mRefreshLayout.refreshComplete();
        // A failed load-more gives its page back and re-arms the footer.
        if (mStatus == RefreshContant.LOADMORE) {
            page--;
            mLoadMoreListView.onLoadComplete();
            mLoadMoreListView.setHasMoreData(true);
        }
        showToast(failReason);
    }

    private void setAdapter() {
        if (diseasesAdapter == null) {
            // The adapter is given the same list object that refresh clears and replies refill,
            // which is what lets later calls only notify.
            diseasesAdapter = new DiseasesAdapter(this, diseasesList);
            mLoadMoreListView.setAdapter(diseasesAdapter);
            mLoadMoreListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The row position is used directly as an index into diseasesList. The extra
                    // key "id" is the one DiseasesDetailActivity reads.
                    startActivity(new Intent(mContext, DiseasesDetailActivity.class)
                            .putExtra("id", diseasesList.get(position).getId()));
                }
            });
        } else {
            diseasesAdapter.notifyDataSetChanged();
        }
    }
}
