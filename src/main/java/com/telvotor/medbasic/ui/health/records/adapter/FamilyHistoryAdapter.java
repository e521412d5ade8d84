/*
 * Feeds a list view with one row per family history record: disease name, relationship, start date
 * and stop date. Each row's four text views are found once when it is inflated and kept in a
 * ViewHolder set as its tag. Later calls reuse that holder and reset all four texts. updateData
 * swaps in a new list and notifies the list view.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHRFamHist;
import com.telvotor.medbasic.model.health.records.PHRFamHistData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

/**
 * Family History Adapter
 */
public class FamilyHistoryAdapter extends BaseAdapter {

    /**
     * Family-history option data, used to turn the stored relationship value into display text.
     */
    PHRFamHistData phrFamHistData;
    Context mContext;

    List<PHRFamHist> phrFamHistList;

    public FamilyHistoryAdapter(Context context, List<PHRFamHist> list) {
        mContext = context;
        phrFamHistList = list;
        phrFamHistData = new PHRFamHistData(mContext);
    }

    public void updateData(List<PHRFamHist> list) {
        phrFamHistList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public int getCount() {
        // The row count is the list's size; a null list throws.
        return phrFamHistList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            // Runs only when no row is offered for reuse, and inflates the item layout with no
            // parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_family_history_item, null);
            holder = new ViewHolder();

            holder.mFamilyDiseaseNameTextView = (TextView) convertView.findViewById(R.id.textView_family_disease_name);
            holder.mFamilyPersonalRelationshipTextView = (TextView) convertView.findViewById(R.id.textView_family_personal_relationship);
            holder.mFamilyStartDateTextView = (TextView) convertView.findViewById(R.id.textView_family_disease_start_date);
            holder.mFamilyEndDateTextView = (TextView) convertView.findViewById(R.id.textView_family_disease_end_date);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PHRFamHist phrFamHist = phrFamHistList.get(position);

        // The name and both dates are shown as stored.
        holder.mFamilyDiseaseNameTextView.setText(phrFamHist.getSickName());
        // Relationship is the only mapped column here, and it uses ListUtils.getTextByValue with a
        // single value rather than getTextsByValuesWithComma, which the other adapters use for
        // their mapped columns.
        holder.mFamilyPersonalRelationshipTextView.setText(ListUtils.getTextByValue(phrFamHistData.getRelationshipList(), phrFamHist.getRelationship()));
        holder.mFamilyStartDateTextView.setText(phrFamHist.getSickStartDate());
        holder.mFamilyEndDateTextView.setText(phrFamHist.getSickStopDate());

        return convertView;
    }

    /**
     * Kept as the row's tag so findViewById runs only once for each inflated row.
     */
    public class ViewHolder {
        TextView mFamilyDiseaseNameTextView;
        TextView mFamilyPersonalRelationshipTextView;
        TextView mFamilyStartDateTextView;
        TextView mFamilyEndDateTextView;
    }
}
