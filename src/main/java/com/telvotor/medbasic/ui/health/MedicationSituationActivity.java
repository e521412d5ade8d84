/*
 * Lists the drug records of a follow-up visit passed in by intent, a hypertension visit under
 * "HTNVisit" or a diabetes visit under "DMVisit". initView reads each extra and hands a non-null
 * record list to the matching set method. Both set methods share one adapter field, and the first
 * of them to run creates it. If both extras carry lists, the adapter built from the hypertension
 * records stays, and the diabetes call only triggers notifyDataSetChanged.
 */
package com.telvotor.medbasic.ui.health;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.diabetes.DMDrugRecord;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.model.health.hypertension.HTNDrugRecord;
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.ui.health.adapter.MedicationSituationAdapter;

import java.util.List;

public class MedicationSituationActivity extends BaseActivity {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.listView_medication_situation)
    ListView mMedicationSituationListView;

    MedicationSituationAdapter medicationSituationAdapter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_medication_situation);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);

        mTitleTextView.setText(getResources().getString(R.string.follow_history_current_medicine_status));

        // A missing extra yields null. When neither visit supplies a list, the list view is left
        // without an adapter.
        HTNVisit htnVisit = (HTNVisit) getIntent().getSerializableExtra("HTNVisit");
        if (htnVisit != null) {
            List<HTNDrugRecord> htnDrugRecords = htnVisit.getHTNDrugRecordList();
            if (htnDrugRecords != null){
                setHTNAdapter(htnDrugRecords);
            }
        }
        DMVisit dmVisit = (DMVisit) getIntent().getSerializableExtra("DMVisit");
        if (dmVisit != null) {
            List<DMDrugRecord> dmDrugRecords = dmVisit.getDMDrugRecordList();
            if (dmDrugRecords != null){
                setDMAdapter(dmDrugRecords);
            }
        }
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.layout_left:
                this.onBackPressed();
                break;
        }
    }

    /**
     * Only the first call stores the given list. Later calls ignore their argument and just ask
     * the existing adapter to redraw.
     */
    private void setHTNAdapter(List<HTNDrugRecord> htnDrugRecords){
        if (medicationSituationAdapter == null) {
            medicationSituationAdapter = new MedicationSituationAdapter(mContext, htnDrugRecords, true);
            mMedicationSituationListView.setAdapter(medicationSituationAdapter);
        } else {
            medicationSituationAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Mirrors setHTNAdapter, except the adapter is built without the trailing true argument.
     */
    private void setDMAdapter(List<DMDrugRecord> dmDrugRecords){
        if (medicationSituationAdapter == null) {
            medicationSituationAdapter = new MedicationSituationAdapter(mContext, dmDrugRecords);
            mMedicationSituationListView.setAdapter(medicationSituationAdapter);
        } else {
            medicationSituationAdapter.notifyDataSetChanged();
        }
    }
}
