/*
 * Feeds a list view with one row per allergy history record, showing allergen, start date, stop
 * date and observation method. Each row is inflated once, its text views cached in a ViewHolder
 * stored as the view's tag, and every field is rebound on each getView call, so a reused row shows
 * nothing from its earlier record. updateData swaps in a new list and asks the list view to
 * redraw.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHRAllgHist;
import com.telvotor.medbasic.model.health.records.PHRAllgHistData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

/**
 * Allergy History Adapter
 */
public class AllergyHistoryAdapter extends BaseAdapter {

    PHRAllgHistData phrAllgHistData;
    Context mContext;

    List<PHRAllgHist> phrAllgHistList;

    public AllergyHistoryAdapter(Context context, List<PHRAllgHist> list) {
        mContext = context;
        phrAllgHistList = list;
        // Built once from the context; its allergen and observation option lists are passed to
        // ListUtils to produce the text shown in those two columns.
        phrAllgHistData = new PHRAllgHistData(mContext);
    }

    public void updateData(List<PHRAllgHist> list) {
        phrAllgHistList = list;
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
        // Requires a non-null list; an empty list shows no rows.
        return phrAllgHistList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            // Inflated with no parent, and only when the list view offers no row to reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_allergy_history_item, null);
            holder = new ViewHolder();

            holder.mAllergySourceTextView = (TextView) convertView.findViewById(R.id.textView_allergy_source);
            holder.mAllergyStartDateTextView = (TextView) convertView.findViewById(R.id.textView_allergy_start_date);
            holder.mAllergyEndDateTextView = (TextView) convertView.findViewById(R.id.textView_allergy_end_date);
            holder.mAllergyObservationMethodTextView = (TextView) convertView.findViewById(R.id.textView_allergy_observation_method);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PHRAllgHist phrAllgHist = phrAllgHistList.get(position);

        // The allergen option list and the record's allergen value go to ListUtils, and the
        // returned text is shown; the observation column below does the same with its own list,
        // while both dates are shown as stored.
        holder.mAllergySourceTextView.setText(ListUtils.getTextsByValuesWithComma(phrAllgHistData.getAllergenList(), phrAllgHist.getAllergen()));
        holder.mAllergyStartDateTextView.setText(phrAllgHist.getAllgStartDate());
        holder.mAllergyEndDateTextView.setText(phrAllgHist.getAllgStopDate());
        holder.mAllergyObservationMethodTextView.setText(ListUtils.getTextsByValuesWithComma(phrAllgHistData.getAllgObsList(), phrAllgHist.getAllgObs()));

        return convertView;
    }

    public class ViewHolder {
        TextView mAllergySourceTextView;
        TextView mAllergyStartDateTextView;
        TextView mAllergyEndDateTextView;
        TextView mAllergyObservationMethodTextView;
    }
}
