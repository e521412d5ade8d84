/*
 * Feeds a list of operation-history records into a list view, with one inflated row per record
 * showing its name, start date, stop date and reason. The row count comes straight from the held
 * list. Each row's four text views are looked up once and then reached through a holder stored as
 * the row's tag, so recycled rows skip the lookups. Callers swap the data with updateData, which
 * replaces the list reference and asks the list view to redraw.
 */
package com.telvotor.medbasic.ui.health.records.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.records.PHROperHist;

import java.util.List;

public class OperationHistoryAdapter extends BaseAdapter {
    Context mContext;
    List<PHROperHist> phrOperHistList;

    public OperationHistoryAdapter(Context context, List<PHROperHist> list) {
        this.mContext = context;
        this.phrOperHistList = list;
    }

    /**
     * The new list is kept by reference, not copied, so later changes the caller makes to it
     * appear on the next redraw. It must not be null, because getCount reads its size.
     */
    public void updateData(List<PHROperHist> list) {
        this.phrOperHistList = list;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so an id only stays tied to the same record while
        // the list order stays the same.
        return i;
    }

    @Override
    public int getCount() {
        return phrOperHistList.size();
    }

    @Override
    public View getView(int i, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        // A null convertView means no row is being recycled, so a fresh row is inflated and its
        // views are cached in a new holder before it is tagged.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.fragment_health_record_operation_history_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mOperationNameTextView = (TextView) convertView.findViewById(R.id.textView_operation_name);
            viewHolder.mOperationStartDateTextView = (TextView) convertView.findViewById(R.id.textView_operation_start_date);
            viewHolder.mOperationEndDateTextView = (TextView) convertView.findViewById(R.id.textView_operation_end_date);
            viewHolder.mOperationReasonTextView = (TextView) convertView.findViewById(R.id.textView_operation_reason);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // Every call rewrites all four texts, because a recycled row still shows the values of the
        // record it displayed before.
        PHROperHist phrOperHist = phrOperHistList.get(i);
        viewHolder.mOperationNameTextView.setText(phrOperHist.getOperName());
        viewHolder.mOperationStartDateTextView.setText(phrOperHist.getOperStartDate());
        viewHolder.mOperationEndDateTextView.setText(phrOperHist.getOperStopDate());
        viewHolder.mOperationReasonTextView.setText(phrOperHist.getOperReason());
        return convertView;
    }

    public class ViewHolder {
        TextView mOperationNameTextView;
        TextView mOperationStartDateTextView;
        TextView mOperationEndDateTextView;
        TextView mOperationReasonTextView;
    }
}
