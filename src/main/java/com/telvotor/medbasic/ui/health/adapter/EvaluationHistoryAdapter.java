/*
 * Backs a ListView of hypertension evaluation records, one row per HTNEvaluation showing its date,
 * doctor and institution. The adapter keeps the list reference it is given, and updateData swaps
 * in a new one and asks the list view to redraw. getCount and getView read that list by position.
 * Rows are recycled through a ViewHolder kept in each view's tag. Tapping a row's detail area
 * reports the row position to the listener passed to setOnLayoutClickListener.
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
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluation;

import java.util.List;

public class EvaluationHistoryAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The reference is kept as given, without copying, and must be non-null because getCount calls
     * size() on it.
     */
    List<HTNEvaluation> htnEvaluationList;

    /**
     * The field is typed with FollowHistoryAdapter's listener interface, so callers pass a
     * FollowHistoryAdapter.OnLayoutClickListener here, not this class's nested one.
     */
    FollowHistoryAdapter.OnLayoutClickListener onLayoutClickListener;

    public EvaluationHistoryAdapter(Context context, List<HTNEvaluation> htnEvaluationList) {
        mContext = context;
        this.htnEvaluationList = htnEvaluationList;
    }

    public void updateData(List<HTNEvaluation> htnEvaluationList){
        this.htnEvaluationList = htnEvaluationList;
        // This runs after the swap so the list view asks getCount again and rebinds its rows from
        // the new list.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return htnEvaluationList.size();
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
        // Only a fresh row inflates the layout and looks up its views. The lookups are cached in
        // the tag, so a recycled row skips findViewById.
        if (convertView == null){
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_hypertension_evaluate_history_item,null);
            viewHolder = new ViewHolder();
            viewHolder.mEvaluateDateTextView = (TextView) convertView.findViewById(R.id.textView_evaluate_date);
            viewHolder.mEvaluateDoctorTextView = (TextView) convertView.findViewById(R.id.textView_evaluate_doctor);
            viewHolder.mEvaluateMedicalInstitutionTextView = (TextView) convertView.findViewById(R.id.textView_evaluate_medical_institution);
            viewHolder.mDetailLayout = (LinearLayout) convertView.findViewById(R.id.layout_evaluate_history_detail);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        HTNEvaluation htnEvaluation = htnEvaluationList.get(position);
        viewHolder.mEvaluateDateTextView.setText(htnEvaluation.getEvaluationDate());
        viewHolder.mEvaluateDoctorTextView.setText(htnEvaluation.getEvaluationDoct());
        viewHolder.mEvaluateMedicalInstitutionTextView.setText(htnEvaluation.getEvaluationOrg());
        // The listener is attached again on every bind because a recycled row would otherwise keep
        // the handler, and the position, of the row it last showed.
        viewHolder.mDetailLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // There is no null check, so setOnLayoutClickListener has to be called before any
                // detail area can be tapped.
                onLayoutClickListener.onClick(position);
            }
        });

        return convertView;
    }

    public class ViewHolder {
        TextView mEvaluateDateTextView;
        TextView mEvaluateDoctorTextView;
        TextView mEvaluateMedicalInstitutionTextView;
        View mDetailLayout;
    }

    public void setOnLayoutClickListener(FollowHistoryAdapter.OnLayoutClickListener onLayoutClickListener) {
        this.onLayoutClickListener = onLayoutClickListener;
    }

    public interface OnLayoutClickListener {
        void onClick(int position);
    }
}
