/*
 * Backs a ListView of hypertension follow-up visits, one row per HTNVisit with its date, follow-up
 * method, doctor and health recommendations. Coded fields are turned into display text through
 * ListUtils, using option lists from an HTNVisitData created once in the constructor. updateData
 * swaps in a new visit list by reference and redraws. Tapping a row's detail area reports its
 * position through OnLayoutClickListener, the interface that EvaluationHistoryAdapter's listener
 * field also uses.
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
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.model.health.hypertension.HTNVisitData;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class FollowHistoryAdapter extends BaseAdapter {

    Context mContext;
    List<HTNVisit> htnVisitList;
    HTNVisitData htnVisitData;

    /**
     * This must be set through setOnLayoutClickListener before any detail area is tapped, because
     * the click handler calls it without a null check.
     */
    OnLayoutClickListener onLayoutClickListener;

    public FollowHistoryAdapter(Context context, List<HTNVisit> htnVisitList) {
        mContext = context;
        this.htnVisitList = htnVisitList;
        htnVisitData = new HTNVisitData(mContext);
    }

    /**
     * The new list is kept by reference, without copying, and must be non-null for getCount.
     */
    public void updateData(List<HTNVisit> htnVisitList){
        this.htnVisitList = htnVisitList;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return htnVisitList.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hypertension_follow_history_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mDateTextView = (TextView) convertView.findViewById(R.id.textView_follow_date);
            viewHolder.mWayTextView = (TextView) convertView.findViewById(R.id.textView_follow_way);
            viewHolder.mPrescriptionRecommendationsTextView = (TextView) convertView.findViewById(R.id.textView_prescription_recommendations);
            viewHolder.mDoctorTextView = (TextView) convertView.findViewById(R.id.textView_follow_doctor);
            viewHolder.mDetailLayout = (LinearLayout) convertView.findViewById(R.id.layout_follow_history_detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HTNVisit htnVisit = htnVisitList.get(position);
        viewHolder.mDateTextView.setText(htnVisit.getAttendDate());
        // The method code is passed with the attend method list to getTextByValue. The
        // recommendation value goes with the health recommendation list to the plural
        // getTextsByValues.
        viewHolder.mWayTextView.setText(ListUtils.getTextByValue(htnVisitData.getAttendMethodList(),htnVisit.getAttendMethod()));
        viewHolder.mDoctorTextView.setText(htnVisit.getAttendDocThisTime());
        viewHolder.mPrescriptionRecommendationsTextView.setText(ListUtils.getTextsByValues(htnVisitData.getHealthRecomList(),htnVisit.getHealthRecom()));


        // The listener is attached again on every bind so a recycled row reports its current
        // position and not that of the row it showed before.
        viewHolder.mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onLayoutClickListener.onClick(position);
            }
        });
        return convertView;
    }


    public class ViewHolder {
        TextView mDateTextView;
        TextView mWayTextView;
        TextView mPrescriptionRecommendationsTextView;
        TextView mDoctorTextView;
        View mDetailLayout;
    }

    public void setOnLayoutClickListener(OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public interface OnLayoutClickListener {
        void onClick(int position);
    }
}
