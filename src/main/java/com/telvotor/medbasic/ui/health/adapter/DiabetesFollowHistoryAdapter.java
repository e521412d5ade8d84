/*
 * Backs the list of diabetes follow-up visits. Each row shows the visit date and the doctor as
 * stored, the visit method as a label looked up in DMVisitData, and the health recommendations
 * through a multi-value lookup. A tap on a row's detail layout reports the row position to the
 * listener set by setOnLayoutClickListener. updateData swaps in a whole new list and redraws.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.model.health.diabetes.DMVisitData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class DiabetesFollowHistoryAdapter extends BaseAdapter {

    Context mContext;
    List<DMVisit> dmVisitList;
    DMVisitData dmVisitData;
    /**
     * This must be set before any detail layout is tapped, because the click handler calls it
     * without a null check.
     */
    OnLayoutClickListener onLayoutClickListener;

    public DiabetesFollowHistoryAdapter(Context context, List<DMVisit> dmVisits) {
        this.mContext = context;
        this.dmVisitList = dmVisits;

        dmVisitData = new DMVisitData(context);
    }

    /**
     * Replaces the list reference rather than merging. It then notifies the list view so that the
     * count and the rows are read again.
     */
    public void updateData(List<DMVisit> dmVisits){
        this.dmVisitList = dmVisits;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return dmVisitList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, so the listener gets only the index and reads
        // dmVisitList itself.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_diabetes_follow_history_item, null);

            viewHolder = new ViewHolder();

            viewHolder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_follow_date);
            viewHolder.mWayTextView = (TextView) convertView.findViewById(R.id.textView_follow_way);
            viewHolder.mDoctorTextView = (TextView) convertView.findViewById(R.id.textView_follow_doctor);
            viewHolder.mRecommendationsTextView = (TextView) convertView.findViewById(R.id.textView_followup_recommendations);
            // The holder field is typed as View, so this cast only checks the layout's type and is
            // not used afterwards.
            viewHolder.mDetailLayout = (LinearLayout) convertView.findViewById(R.id.layout_follow_history_detail);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DMVisit dmVisit = dmVisitList.get(position);

        viewHolder.mDateTextView.setText(dmVisit.getAttendDate());
        viewHolder.mWayTextView.setText(ListUtils.getTextByValue(dmVisitData.getAttendMethodList(), dmVisit.getAttendMethod()));
        viewHolder.mDoctorTextView.setText(dmVisit.getAttendDocThisTime());
        // The recommendations go through getTextsByValues, while the method uses the single-value
        // lookup.
        viewHolder.mRecommendationsTextView.setText(ListUtils.getTextsByValues(dmVisitData.getHealthRecomList(), dmVisit.getHealthRecom()));
        // A fresh listener is attached on every bind, so a recycled row reports the position it
        // currently shows, captured through the final parameter.
        viewHolder.mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLayoutClickListener.onClick(position);
            }
        });
        return convertView;
    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener){
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public class ViewHolder {
        TextView mDateTextView;
        TextView mWayTextView;
        TextView mDoctorTextView;
        TextView mRecommendationsTextView;
        View mDetailLayout;
    }

    /**
     * Receives the index of the tapped row in the current dmVisitList.
     */
    public interface OnLayoutClickListener{
        void onClick(int position);
    }
}
