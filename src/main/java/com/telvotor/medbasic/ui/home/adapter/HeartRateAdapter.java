/*
 * Shows heart rate records as list rows, each with the record time, device type label and heart
 * rate value. The adapter keeps the list by reference; updateRecordHeartRateList replaces it and
 * notifies the widget, after which getView binds each position's RecordHeartRate onto a recycled
 * or freshly inflated row.
 */
package com.telvotor.medbasic.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.home.RecordHTNData;
import com.telvotor.medbasic.model.home.RecordHeartRate;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class HeartRateAdapter extends BaseAdapter {

    Context mContext;
    List<RecordHeartRate> list;
    RecordHTNData recordHTNData;

    /**
     * The list must not be null, since getCount calls size on it; the RecordHTNData made here
     * supplies the device type list for every row.
     */
    public HeartRateAdapter(Context context, List<RecordHeartRate> list){

        this.mContext = context;
        this.list = list;
        recordHTNData = new RecordHTNData(context);
    }

    public void updateRecordHeartRateList(List<RecordHeartRate> list) {
        this.list = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // Ids are plain positions, so the same record gets a different id if it moves in the list.
        return i;
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup arg2) {

        ViewHolder holder = null;

        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_heart_rate_data_item, null);
            holder = new ViewHolder();

            holder.mDateTimeTextView = (TextView)view.findViewById(R.id.textView_date_time);
            holder.mDeviceTypeTextView = (TextView)view.findViewById(R.id.textView_device_type);
            holder.mHeartRateTextView = (TextView)view.findViewById(R.id.textView_heart_rate);

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        RecordHeartRate recordHeartRate = list.get(position);
        // The input type is turned into a string and looked up in the device type list to get the
        // row's label.
        String deviceType = ListUtils.getTextByValue(recordHTNData.getDeviceTypeList(), String.valueOf(recordHeartRate.getInputType()));

        holder.mDateTimeTextView.setText(DateUtils.formatDateAndTime(recordHeartRate.getRecordTime()));
        holder.mDeviceTypeTextView.setText(deviceType);
        holder.mHeartRateTextView.setText(""+recordHeartRate.getHeartRate());

        return view;
    }

    public class ViewHolder{

        TextView mDateTimeTextView;
        TextView mDeviceTypeTextView;
        TextView mHeartRateTextView;
    }
}
