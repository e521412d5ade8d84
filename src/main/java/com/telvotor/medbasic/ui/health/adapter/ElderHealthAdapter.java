/*
 * Backs a list of AgedHC records, where each row shows the record's file name, report number and
 * report date exactly as stored, with no formatting or value lookups. Rows reuse recycled views
 * through a ViewHolder kept as the view's tag.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.AgedHC;

import java.util.List;

public class ElderHealthAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The constructor's elderHealthList becomes this field unchanged. getCount reads its size on
     * each layout pass.
     */
    List<AgedHC> agedHCList;

    public ElderHealthAdapter(Context context, List<AgedHC> elderHealthList) {
        this.mContext = context;
        this.agedHCList = elderHealthList;
    }

    @Override
    public int getCount() {
        return agedHCList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so callers read records from the list.
        return null;
    }

    @Override
    public long getItemId(int position) {
        // Positions double as ids, so an id follows the row slot rather than the record when the
        // list changes.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // The row is inflated without a parent, and its three text views are looked up once
            // and kept in the holder.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_elder_health_item, null);

            viewHolder = new ViewHolder();

            viewHolder.mName = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mReportNo = (TextView) convertView.findViewById(R.id.textView_report_no);
            viewHolder.mReportDate = (TextView) convertView.findViewById(R.id.textView_report_date);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        AgedHC agedHC = agedHCList.get(position);

        viewHolder.mName.setText(agedHC.getFileName());
        viewHolder.mReportNo.setText(agedHC.getHCReportNum());
        // The date string is shown as is, unlike DiabetesComplicationAdapter, which formats its
        // date through DateUtils.
        viewHolder.mReportDate.setText(agedHC.getHCDate());

        return convertView;
    }

    public class ViewHolder {
        TextView mName;
        TextView mReportNo;
        TextView mReportDate;
    }
}
