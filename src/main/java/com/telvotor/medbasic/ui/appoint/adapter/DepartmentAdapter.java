/*
 * Lists a doctor's diagnosis schedules as rows showing the date, the weekday and the period, and
 * reports which row's button was pressed through OnButtonClickListener. The number of visible rows
 * is capped by count, which starts at 5 and is raised to the full list size by updateAllData. A
 * caller can therefore show a short list first and expand it on demand. Each row's period text is
 * looked up in the period list that DiagScheduleData provides.
 */
package com.telvotor.medbasic.ui.appoint.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.appoint.DiagSchedule;
import com.telvotor.medbasic.model.appoint.DiagScheduleData;
import com.telvotor.medbasic.model.appoint.OPDoctorData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class DepartmentAdapter extends BaseAdapter {
    Context mContext;

    List<DiagSchedule> diagScheduleList;

    String diagCateg;

    OnButtonClickListener onButtonClickListener;

    /**
     * Row cap read by getCount; it starts at 5 and is only raised by updateAllData.
     */
    int count = 5;

    OPDoctorData opDoctorData;
    DiagScheduleData diagScheduleData;

    public DepartmentAdapter(Context context, List<DiagSchedule> diagScheduleList, String diagCateg) {
        mContext = context;
        this.diagScheduleList = diagScheduleList;
        this.diagCateg = diagCateg;
        opDoctorData = new OPDoctorData(mContext);
        diagScheduleData = new DiagScheduleData(mContext);
    }

    /**
     * Setting the cap to the list size and notifying the list makes every schedule visible; for
     * example, 12 schedules go from 5 rows to 12.
     */
    public void updateAllData() {
        count = diagScheduleList.size();
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Returns the smaller of the list size and the cap: 3 schedules give 3 rows, and 12 give 5
     * until updateAllData runs.
     */
    @Override
    public int getCount() {
        return diagScheduleList.size() < count ? diagScheduleList.size() : count;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        ViewHolder viewHolder;
        // Rows are recycled, so a view is inflated and its holder stored in the tag only when no
        // reusable view is passed in.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.fragment_department_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mDateTextView = (TextView) view.findViewById(R.id.textView_date);
            viewHolder.mButton = (Button) view.findViewById(R.id.button);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        DiagSchedule diagSchedule = diagScheduleList.get(position);
        // The text is the formatted date, the weekday and the period label, separated by spaces;
        // the label comes from matching the schedule's period value against DiagScheduleData's
        // period list.
        viewHolder.mDateTextView.setText(DateUtils.formatDate(diagSchedule.getDiagDate()) + " " + DateUtils.getWeekDay(diagSchedule.getDiagDate())+
                " "+ ListUtils.getTextByValue(diagScheduleData.getDiagPeriodList(),diagSchedule.getDiagPeriod()));

        // A new listener is set on every bind so that a recycled button reports the row's current
        // position; setOnButtonClickListener must have been called before any button is tapped.
        viewHolder.mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onButtonClickListener.onClick(position);
            }
        });

        return view;
    }

    public class ViewHolder {
        TextView mDateTextView;
        Button mButton;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(int position);
    }
}
