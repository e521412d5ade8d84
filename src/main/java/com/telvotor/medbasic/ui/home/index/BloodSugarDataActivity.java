/*
 * Lists a person's blood sugar records page by page in descending order. initView requests page 1
 * for the current person and shows a loading dialog, and each load-more from the list asks for the
 * next page. Results arrive through getBloodSugarSuccess, which appends them to one growing list
 * shared with the adapter. Failures arrive through failed, which steps pageNo back so the same
 * page is asked for again.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.home.RecordBldGlu;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodSugarView;
import com.telvotor.medbasic.ui.home.adapter.BloodSugarAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.LinkedList;

public class BloodSugarDataActivity extends BaseActivity implements BloodSugarView {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.loadMoreListView_blood_sugar)
    LoadMoreListView mLoadMoreListView;

    HomePresenter homePresenter;
    BloodSugarAdapter bloodSugarAdapter;
    LinkedList<RecordBldGlu> recordBldGluLinkedList;

    /**
     * Number of the last page requested; it starts at 1 and is advanced before each load-more
     * request.
     */
    int pageNo = 1;
    /**
     * Read once in initView and reused for every page request.
     */
    int personId = 0;

    @Override
    public void setView() {
        setContentView(R.layout.activity_blood_sugar_data);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_sugar_title));
        homePresenter = new HomePresenter(this);
        recordBldGluLinkedList = new LinkedList<>();
        personId = GuidePreferences.loadCurrentPersonId(this);
        homePresenter.getBloodSugarData(personId, pageNo, "desc");
        // Only the first load shows this dialog, but both callbacks dismiss it on every result.
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                homePresenter.getBloodSugarData(personId, pageNo, "desc");
            }
        });
    }

    @OnClick(R.id.layout_left)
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
    public void getBloodSugarSuccess(LinkedList<RecordBldGlu> list) {
        disMissLoadingDialog();
        if (list.size() > 0) {
            recordBldGluLinkedList.addAll(list);
            setListAdapter();
        }
        mLoadMoreListView.onLoadComplete();
        // An empty page means there are no more records, so load-more stops. Any non-empty page,
        // even a short one, leaves it enabled.
        mLoadMoreListView.setHasMoreData(list.size() > 0);
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
        // Undoes the increment made in onLoadMore, so the next load-more asks for the failed page
        // again. If the first load fails, pageNo drops to 0 and the next load-more requests page
        // 1.
        pageNo--;
        mLoadMoreListView.onLoadComplete();
        mLoadMoreListView.setHasMoreData(true);
    }

    /**
     * The adapter is created once over recordBldGluLinkedList; after later pages, the same list is
     * passed to it again through updateBloodSugarList.
     */
    private void setListAdapter() {
        if (bloodSugarAdapter == null) {
            bloodSugarAdapter = new BloodSugarAdapter(this, recordBldGluLinkedList);
            mLoadMoreListView.setAdapter(bloodSugarAdapter);
        } else {
            bloodSugarAdapter.updateBloodSugarList(recordBldGluLinkedList);
        }
    }
}
