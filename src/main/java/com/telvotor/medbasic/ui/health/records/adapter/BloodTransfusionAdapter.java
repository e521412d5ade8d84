/*
 * Feeds a list view with one row per blood transfusion record, showing its status, description and
 * date exactly as stored, with no option lookup. On first use a row is inflated and its three text
 * views cached in a ViewHolder set as its tag; later calls read that holder back and rebind all
 * three fields. updateData replaces the list and redraws.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHRBloodTrans;

import java.util.List;

/**
 * Blood Transfusion Adapter
 */
public class BloodTransfusionAdapter extends BaseAdapter {

    Context mContext;

    List<PHRBloodTrans> phrBloodTransList;

    public BloodTransfusionAdapter(Context context, List<PHRBloodTrans> list) {
        mContext = context;
        phrBloodTransList = list;
    }

    public void updateData(List<PHRBloodTrans> list) {
        phrBloodTransList = list;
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
        // The list must be non-null; its size is the row count.
        return phrBloodTransList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_blood_transfusion_item, null);
            holder = new ViewHolder();

            holder.mStatusTextView = (TextView) convertView.findViewById(R.id.textView_blood_transfusion_status);
            holder.mDescTextView = (TextView) convertView.findViewById(R.id.textView_blood_transfusion_desc);
            holder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_blood_transfusion_date);

            convertView.setTag(holder);
        } else {
            // A reused row carries the holder that was set when it was first inflated.
            holder = (ViewHolder) convertView.getTag();
        }

        PHRBloodTrans phrBloodTrans = phrBloodTransList.get(position);

        // All three fields are set on every call, so no text lingers from a recycled row.
        holder.mStatusTextView.setText(phrBloodTrans.getBldTrasCom());
        holder.mDescTextView.setText(phrBloodTrans.getBldTrasDes());
        holder.mDateTextView.setText(phrBloodTrans.getBldTrasDate());

        return convertView;

    }

    public class ViewHolder {
        TextView mStatusTextView;
        TextView mDescTextView;
        TextView mDateTextView;
    }
}
