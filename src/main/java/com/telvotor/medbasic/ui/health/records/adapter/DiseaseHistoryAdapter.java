/*
 * Feeds a list view with one row per disease history record: name, start date, stop date and
 * observation method. Rows are inflated once with their four text views cached in a ViewHolder
 * tag, then fully rebound on each getView call. updateData swaps the backing list and asks the
 * view to refresh.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHRSickHist;
import com.telvotor.medbasic.model.health.records.PHRSickHistData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

/**
 * Disease History Adapter
 */
public class DiseaseHistoryAdapter extends BaseAdapter {

    PHRSickHistData phrSickHistData;
    Context mContext;

    List<PHRSickHist> phrSickHistList;

    public DiseaseHistoryAdapter(Context context, List<PHRSickHist> list) {
        mContext = context;
        phrSickHistList = list;
        // Supplies only the observation option list; the disease name is shown as stored.
        phrSickHistData = new PHRSickHistData(mContext);
    }

    /**
     * Replaces the list reference and calls notifyDataSetChanged so getCount and getView read the
     * new records.
     */
    public void updateData(List<PHRSickHist> list) {
        phrSickHistList = list;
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
        // Throws if the list is null; an empty list shows no rows.
        return phrSickHistList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_disease_history_item, null);
            holder = new ViewHolder();

            holder.mDiseaseSourceTextView = (TextView) convertView.findViewById(R.id.textView_disease_source);
            holder.mDiseaseStartDateTextView = (TextView) convertView.findViewById(R.id.textView_disease_start_date);
            holder.mDiseaseEndDateTextView = (TextView) convertView.findViewById(R.id.textView_disease_end_date);
            holder.mDiseaseObservationMethodTextView = (TextView) convertView.findViewById(R.id.textView_disease_observation_method);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The position comes from the list view and stays below getCount.
        PHRSickHist phrSickHist = phrSickHistList.get(position);

        holder.mDiseaseSourceTextView.setText(phrSickHist.getSickName());
        holder.mDiseaseStartDateTextView.setText(phrSickHist.getSickStartDate());
        holder.mDiseaseEndDateTextView.setText(phrSickHist.getSickStopDate());
        // Only this column goes through ListUtils, pairing the record's observation value with the
        // option list from phrSickHistData; the other three columns are set as stored.
        holder.mDiseaseObservationMethodTextView.setText(ListUtils.getTextsByValuesWithComma(phrSickHistData.getSickObsList(), phrSickHist.getSickObs()));

        return convertView;
    }

    public class ViewHolder {
        TextView mDiseaseSourceTextView;
        TextView mDiseaseStartDateTextView;
        TextView mDiseaseEndDateTextView;
        TextView mDiseaseObservationMethodTextView;
    }
}
