/*
 * Feeds a list view with one row per exposure history record, showing exposure source, start date,
 * stop date and observation method. The first use of a row inflates the layout and caches its four
 * text views in a ViewHolder set as the tag. Reused rows read the holder back, and every field is
 * rebound so no earlier record shows through.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHRExposHist;
import com.telvotor.medbasic.model.health.records.PHRExposHistData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

/**
 * Exposure History Adapter
 */
public class ExposureHistoryAdapter extends BaseAdapter {

    PHRExposHistData phrExposHistData;
    Context mContext;

    List<PHRExposHist> phrExposHistList;

    public ExposureHistoryAdapter(Context context, List<PHRExposHist> list) {
        mContext = context;
        phrExposHistList = list;
        // Created once per adapter; provides the source and observation option lists that getView
        // uses.
        phrExposHistData = new PHRExposHistData(mContext);
    }

    /**
     * Swaps the backing list and redraws; the new list must be non-null because getCount calls
     * size on it.
     */
    public void updateData(List<PHRExposHist> list) {
        phrExposHistList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public int getCount() {
        return phrExposHistList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_exposure_history_item, null);
            holder = new ViewHolder();

            holder.mExposureSourceTextView = (TextView) convertView.findViewById(R.id.textView_exposure_source);
            holder.mExposureStartDateTextView = (TextView) convertView.findViewById(R.id.textView_exposure_start_date);
            holder.mExposureEndDateTextView = (TextView) convertView.findViewById(R.id.textView_exposure_end_date);
            holder.mExposureObservationMethodTextView = (TextView) convertView.findViewById(R.id.textView_exposure_observation_method);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        PHRExposHist phrExposHist = phrExposHistList.get(position);

        // Source and observation are each passed with their option list to ListUtils and the
        // returned text is shown; the two dates are shown as stored.
        holder.mExposureSourceTextView.setText(ListUtils.getTextsByValuesWithComma(phrExposHistData.getExpSourceList(), phrExposHist.getExpSource()));
        holder.mExposureStartDateTextView.setText(phrExposHist.getExpStartDate());
        holder.mExposureEndDateTextView.setText(phrExposHist.getExpStopDate());
        holder.mExposureObservationMethodTextView.setText(ListUtils.getTextsByValuesWithComma(phrExposHistData.getExposObsList(), phrExposHist.getExposObs()));

        return convertView;
    }

    /**
     * Row view cache, one per inflated row, kept in that row's tag.
     */
    public class ViewHolder {
        TextView mExposureSourceTextView;
        TextView mExposureStartDateTextView;
        TextView mExposureEndDateTextView;
        TextView mExposureObservationMethodTextView;
    }
}
