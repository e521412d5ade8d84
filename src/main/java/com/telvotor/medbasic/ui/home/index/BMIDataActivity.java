/*
 * Lists the current person's BMI records page by page, requested in "desc" order. initView reads
 * the person id once and requests page 1. Each load-more from the list increments pageNo and
 * requests the next page. Every successful page is appended to one growing list that the adapter
 * shows, and failed rolls pageNo back so the same page is requested again on the next load-more.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.home.RecordBMI;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BMIView;
import com.telvotor.medbasic.ui.home.adapter.BMIAdapter;
import com.telvotor.medbasic.widget.listview.LoadMoreListView;

import java.util.LinkedList;

public class BMIDataActivity extends BaseActivity implements BMIView {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.loadMoreListView_bmi)
    LoadMoreListView mLoadMoreListView;

    HomePresenter homePresenter;
    LinkedList<RecordBMI> recordBMILinkedList;
    BMIAdapter bmiAdapter;

    /**
     * Number of the last page requested, counting from 1.
     */
    int pageNo = 1;
    /**
     * Read from preferences once in initView and reused for every page, so all pages belong to the
     * same person.
     */
    int personId = 0;

    @Override
    public void setView() {
        setContentView(R.layout.activity_bmi_data);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.bmi_title));

        homePresenter = new HomePresenter(this);
        recordBMILinkedList = new LinkedList<>();

        personId = GuidePreferences.loadCurrentPersonId(this);
        homePresenter.getBMIData(personId, pageNo, "desc");
        showLoadingDialog();
    }

    @Override
    public void setListener() {
        mLoadMoreListView.setOnLoadMoreListener(new LoadMoreListView.OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                pageNo++;
                homePresenter.getBMIData(personId, pageNo, "desc");
            }
        });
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
    public void getBMISuccess(LinkedList<RecordBMI> list) {
        disMissLoadingDialog();
        if (list.size() > 0) {
            // Pages are appended in arrival order, so the list grows as page 1, then page 2 and so
            // on.
            recordBMILinkedList.addAll(list);
            setListAdapter();
        }

        mLoadMoreListView.onLoadComplete();
        // An empty page means every record is shown.
        mLoadMoreListView.setHasMoreData(list.size() > 0);
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
        // Undoes the increment from onLoadMore. If page 3 fails, pageNo goes back to 2 and the
        // next load-more asks for page 3 again.
        pageNo--;
        mLoadMoreListView.onLoadComplete();
        // More data is assumed after a failure, so scrolling to the end can retry.
        mLoadMoreListView.setHasMoreData(true);
    }

    private void setListAdapter() {
        // The adapter is created once around the shared list. Later pages hand the same list to
        // updateBMIList.
        if (bmiAdapter == null) {
            bmiAdapter = new BMIAdapter(this, recordBMILinkedList);
            mLoadMoreListView.setAdapter(bmiAdapter);
        } else {
            bmiAdapter.updateBMIList(recordBMILinkedList);
        }
    }
}
