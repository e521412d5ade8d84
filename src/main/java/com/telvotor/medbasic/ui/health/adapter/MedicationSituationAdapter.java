/*
 * Feeds a ListView with rows of drug records of one of two kinds, hypertension or diabetes, and
 * the constructor used decides which. Each constructor stores one record list and a matching
 * lookup-data object built from the context, and leaves the other pair null. getCount and getView
 * both check whether the hypertension list is null to choose which list they read. Coded fields
 * such as category, name, other name and route are turned into display text through
 * ListUtils.getTextByValue against lists from the lookup object. Doses, unit and frequency are
 * shown as the record holds them.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diabetes.DMDrugRecord;
import com.telvotor.medbasic.model.health.diabetes.DMDrugRecordData;
import com.telvotor.medbasic.model.health.hypertension.HTNDrugRecord;
import com.telvotor.medbasic.model.health.hypertension.HTNDrugRecordData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class MedicationSituationAdapter extends BaseAdapter {
    Context mContext;

    /**
     * Set only by the first constructor. When it is non-null, every row reads hypertension
     * records, and when it is null the diabetes branch runs instead.
     */
    List<HTNDrugRecord> htnDrugRecordList;
    HTNDrugRecordData htnDrugRecordData;

    /**
     * Set only by the second constructor, and read only when htnDrugRecordList is null.
     */
    List<DMDrugRecord> dmDrugRecordList;
    DMDrugRecordData dmDrugRecordData;

    /**
     * Both constructors take a List, and both lists erase to the same type, so the extra boolean
     * is what lets the two signatures coexist.
     */
    public MedicationSituationAdapter(Context context, List<HTNDrugRecord> htnDrugRecordList, boolean isHTN) {
        mContext = context;
        this.htnDrugRecordList = htnDrugRecordList;
        htnDrugRecordData = new HTNDrugRecordData(context);
    }

    public MedicationSituationAdapter(Context context, List<DMDrugRecord> dmDrugRecordList) {
        mContext = context;
        this.dmDrugRecordList = dmDrugRecordList;
        dmDrugRecordData = new DMDrugRecordData(context);
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The row position serves as the id, so an id matches the same record only while the list
        // keeps its order.
        return position;
    }

    @Override
    public int getCount() {
        // Picks the list by the same null test as getView. For example, a hypertension list of 3
        // records gives 3 rows.
        return htnDrugRecordList != null ? htnDrugRecordList.size() : dmDrugRecordList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        if (convertView == null) {
            // Inflating with a null parent skips parent-based layout parameters for the row root.
            // The row is built only when no recycled view is offered.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_medication_situation_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mMSTTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_type);
            viewHolder.mMSNTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_name);
            viewHolder.mMSNOTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_name_other);
            viewHolder.mMSDTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_dose);
            viewHolder.mMSRDTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_reference_dose);
            viewHolder.mMSDUTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_dose_unit);
            viewHolder.mMSDUWTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_drug_use_way);
            viewHolder.mMSDUFTextView = (TextView) convertView.findViewById(R.id.textView_medication_situation_drug_use_frequency);

            // Storing the holder as the tag lets a recycled row skip the eight findViewById
            // lookups.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        if (htnDrugRecordList != null) {
            HTNDrugRecord htnDrugRecord = htnDrugRecordList.get(position);
            // Each coded value is shown as the text that getTextByValue finds for it in the
            // matching lookup list from htnDrugRecordData.
            viewHolder.mMSTTextView.setText(ListUtils.getTextByValue(htnDrugRecordData.getDrugCatList(), htnDrugRecord.getDrugCat()));
            viewHolder.mMSNTextView.setText(ListUtils.getTextByValue(htnDrugRecordData.getDrugNameList(), htnDrugRecord.getDrugName()));
            viewHolder.mMSNOTextView.setText(ListUtils.getTextByValue(htnDrugRecordData.getDrugNameOthList(), htnDrugRecord.getDrugNameOth()));
            // Appending an empty string hands setText a String. If the getter returns an int,
            // setText would otherwise read that int as a resource id.
            viewHolder.mMSDTextView.setText(htnDrugRecord.getDUSingleDose() + "");
            viewHolder.mMSRDTextView.setText(htnDrugRecord.getDrugRefDose() + "");
            // Unit and frequency are passed to setText as returned, with no lookup.
            viewHolder.mMSDUTextView.setText(htnDrugRecord.getDUDosUnit());
            viewHolder.mMSDUWTextView.setText(ListUtils.getTextByValue(htnDrugRecordData.getDuPathList(), htnDrugRecord.getDUPath()));
            viewHolder.mMSDUFTextView.setText(htnDrugRecord.getDrugUseFre());
        } else {
            // Mirrors the hypertension branch field for field, using the diabetes record and
            // dmDrugRecordData lookups.
            DMDrugRecord dmDrugRecord = dmDrugRecordList.get(position);
            viewHolder.mMSTTextView.setText(ListUtils.getTextByValue(dmDrugRecordData.getDrugCatList(), dmDrugRecord.getDrugCat()));
            viewHolder.mMSNTextView.setText(ListUtils.getTextByValue(dmDrugRecordData.getDrugNameList(), dmDrugRecord.getDrugName()));
            viewHolder.mMSNOTextView.setText(ListUtils.getTextByValue(dmDrugRecordData.getDrugNameOthList(), dmDrugRecord.getDrugNameOth()));
            viewHolder.mMSDTextView.setText(dmDrugRecord.getDUSingleDose() + "");
            viewHolder.mMSRDTextView.setText(dmDrugRecord.getDrugRefDose() + "");
            viewHolder.mMSDUTextView.setText(dmDrugRecord.getDUDosUnit());
            viewHolder.mMSDUWTextView.setText(ListUtils.getTextByValue(dmDrugRecordData.getDuPathList(), dmDrugRecord.getDUPath()));
            viewHolder.mMSDUFTextView.setText(dmDrugRecord.getDrugUseFre());
        }


        return convertView;
    }

    /**
     * Holds the eight TextViews of one row, and one instance lives in the tag of each inflated
     * row.
     */
    public class ViewHolder {
        TextView mMSTTextView;
        TextView mMSNTextView;
        TextView mMSNOTextView;
        TextView mMSDTextView;
        TextView mMSRDTextView;
        TextView mMSDUTextView;
        TextView mMSDUWTextView;
        TextView mMSDUFTextView;
    }
}
