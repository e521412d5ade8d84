/*
 * Adapts a list of devices to a ListView, showing each device's name followed by its code in
 * full-width parentheses. Rows are reused through a view holder kept in each row's tag.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.device.Device;

import java.util.List;

/**
 * Description:家庭设备列表适配器
 */
public class HardwareAdapter extends BaseAdapter {

    Context mContext;
    /**
     * Held by reference and read on every getCount and getView call, so it must not be null.
     * Changes must happen on the UI thread and be followed by a notify.
     */
    List<Device> deviceList;

    public HardwareAdapter(Context context, List<Device> deviceList) {
        mContext = context;
        this.deviceList = deviceList;
    }

    /**
     * Replaces the list shown and redraws.
     */
    public void updateDevice(List<Device> deviceList) {
        this.deviceList = deviceList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return deviceList.size();
    }

    @Override
    public Object getItem(int position) {
        return deviceList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable across list changes.
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        if (view == null) {
            // Inflating with the parent but attachToRoot false takes layout params from the parent
            // and leaves attaching the row to the ListView.
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_hardware_item, parent, false);
            viewHolder = new ViewHolder();
            viewHolder.mHardwareTextView = (TextView) view.findViewById(R.id.textView_hardware);
            view.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder in the tag.
            viewHolder = (ViewHolder) view.getTag();
        }
        Device device = deviceList.get(position);
        // Example: name Scale and code A1 show "Scale（A1）"; a null name or code prints as "null".
        viewHolder.mHardwareTextView.setText(device.getName() + "（" + device.getCode() + "）");
        return view;
    }

    class ViewHolder {
        TextView mHardwareTextView;
    }
}
