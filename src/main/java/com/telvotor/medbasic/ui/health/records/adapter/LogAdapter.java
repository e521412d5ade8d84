/*
 * Adapts a list of record change logs to a ListView, reusing rows through a holder in the tag.
 * updateData swaps in a new list and redraws.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.Logs;

import java.util.List;

/**
 * Log Adapter: 档案变更日志，每行显示操作描述（操作人）和操作时间
 */
public class LogAdapter extends BaseAdapter {

    Context mContext;

    /**
     * Read on every getCount and getView call, so it must not be null when the list is shown.
     */
    List<Logs> logsList;

    public LogAdapter(Context context, List<Logs> list) {
        mContext = context;
        logsList = list;
    }

    /**
     * Stores the new list reference rather than copying it, then redraws; later changes to that
     * list appear on the next notify.
     */
    public void updateData(List<Logs> list) {
        logsList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return logsList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id.
        return i;
    }

    @Override
    public int getCount() {
        return logsList.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        if (convertView == null) {
            // Inflating with a null parent drops parent-dependent layout attributes on the row
            // root.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.layout_log_item, null);
            holder = new ViewHolder();

            holder.mDescTextView = (TextView) convertView.findViewById(R.id.textView_desc);
            holder.mDateTimeTextView = (TextView) convertView.findViewById(R.id.textView_datetime);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        Logs logs = logsList.get(position);

        // Example: description Edited and operator admin show "Edited（admin）"; null parts print as
        // "null".
        holder.mDescTextView.setText(logs.getOperateDesc() + "（" + logs.getOperatorName() + "）");
        // The time string is shown exactly as received.
        holder.mDateTimeTextView.setText(logs.getOperateTime());

        return convertView;
    }

    public class ViewHolder {
        TextView mDescTextView;
        TextView mDateTimeTextView;
    }
}
