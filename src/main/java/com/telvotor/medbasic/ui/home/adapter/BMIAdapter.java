/*
 * Shows BMI records as ListView-style rows, one row per RecordBMI with its time, device type
 * label, height, weight and BMI. The list is held by reference and swapped through updateBMIList,
 * which asks the widget to redraw so that getCount and getView read the new list. Rows are
 * inflated once and then recycled, with their text views cached in a ViewHolder kept as the view's
 * tag.
 */
package com.telvotor.medbasic.ui.home.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.home.RecordBMI;
import com.telvotor.medbasic.model.home.RecordHTNData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class BMIAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Must not be null, since getCount calls size on it directly.
     */
    List<RecordBMI> list;
    /**
     * Built once per adapter and used only to fetch the device type list for each row's label.
     */
    RecordHTNData recordHTNData;

    public BMIAdapter(Context context, List<RecordBMI> list) {
        this.mContext = context;
        this.list = list;
        recordHTNData = new RecordHTNData(context);
    }

    /**
     * Replaces the reference rather than copying the items, then notifies observers so the widget
     * asks again for the count and the rows.
     */
    public void updateBMIList(List<RecordBMI> list) {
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
    public View getView(final int position, View view, ViewGroup arg2) {
        ViewHolder holder = null;

        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_bmi_data_item, null);
            holder = new ViewHolder();

            holder.mDateTimeTextView = (TextView)view.findViewById(R.id.textView_date_time);
            holder.mDeviceTypeTextView = (TextView)view.findViewById(R.id.textView_device_type);
            holder.mHeightTextView = (TextView)view.findViewById(R.id.textView_height);
            holder.mWeightTextView = (TextView)view.findViewById(R.id.textView_weight);
            holder.mBMITextView = (TextView)view.findViewById(R.id.textView_bmi);
            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        RecordBMI recordBMI = list.get(position);
        // The numeric input type is turned into a string, so 2 becomes "2", and matched against
        // the device type list to get the label shown.
        String deviceType = ListUtils.getTextByValue(recordHTNData.getDeviceTypeList(), String.valueOf(recordBMI.getInputType()));

        holder.mDateTimeTextView.setText(DateUtils.formatDateAndTime(recordBMI.getRecordTime()));
        holder.mDeviceTypeTextView.setText(deviceType);
        holder.mHeightTextView.setText(String.valueOf(recordBMI.getBodyHeight()));
        holder.mWeightTextView.setText(String.valueOf(recordBMI.getBodyWeight()));
        holder.mBMITextView.setText(String.valueOf(recordBMI.getBMI()));

        return view;
    }

    public class ViewHolder{

        TextView mDateTimeTextView;
        TextView mDeviceTypeTextView;
        TextView mHeightTextView;
        TextView mWeightTextView;
        TextView mBMITextView;

    }
}
