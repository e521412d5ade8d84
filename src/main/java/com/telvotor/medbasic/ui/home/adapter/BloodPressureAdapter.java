/*
 * Shows blood pressure records as list rows, each with the record time, device type label and high
 * and low readings. updateRecordHypertensionList swaps the backing list and triggers a redraw.
 * getView binds one RecordHTN per position onto a recycled or newly inflated row whose views are
 * cached in a ViewHolder tag.
 */
package com.telvotor.medbasic.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.home.RecordHTN;
import com.telvotor.medbasic.model.home.RecordHTNData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class BloodPressureAdapter  extends BaseAdapter {

    Context mContext;
    List<RecordHTN> list;
    RecordHTNData recordHTNData;

    /**
     * Keeps the caller's list by reference; a null list would make getCount throw.
     */
    public BloodPressureAdapter(Context context, List<RecordHTN> list){
        this.mContext = context;
        this.list = list;
        recordHTNData = new RecordHTNData(context);
    }

    public void updateRecordHypertensionList(List<RecordHTN> list) {
        this.list = list;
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
        return list.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {

        ViewHolder holder = null;

        // A null view means no row is offered for recycling, so the layout is inflated and its
        // four text views are looked up once; later binds read them back from the tag.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_blood_presure_data_item, null);
            holder = new ViewHolder();

            holder.mDateTimeTextView = (TextView)view.findViewById(R.id.textView_date_time);
            holder.mDeviceTypeTextView = (TextView)view.findViewById(R.id.textView_device_type);
            holder.mHighTextView = (TextView)view.findViewById(R.id.textView_blood_pressure_high);
            holder.mLowTextView = (TextView)view.findViewById(R.id.textView_blood_pressure_low);

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        RecordHTN recordHTN = list.get(position);
        String deviceType = ListUtils.getTextByValue(recordHTNData.getDeviceTypeList(), String.valueOf(recordHTN.getInputType()));

        holder.mDateTimeTextView.setText(DateUtils.formatDateAndTime(recordHTN.getRecordTime()));
        holder.mDeviceTypeTextView.setText(deviceType);
        // Concatenating with an empty string turns the reading into text, so a numeric value is
        // shown as digits rather than passed to the setText overload that takes a resource id.
        holder.mHighTextView.setText(""+recordHTN.getHighRecord());
        holder.mLowTextView.setText(""+recordHTN.getLowRecord());

        return view;
    }

    public class ViewHolder{

        TextView mDateTimeTextView;
        TextView mDeviceTypeTextView;
        TextView mHighTextView;
        TextView mLowTextView;
    }
}
