/*
 * Shows blood glucose records as expandable list rows: each row shows the record's glucose
 * readings, hemoglobin value, device type label and date, plus a more-data section that opens and
 * closes when its header is tapped. The open state lives in booleanList, one flag per position,
 * kept parallel to the record list. Both the constructor and updateBloodSugarList rebuild it with
 * every flag false before the widget redraws. getView restores a row's open state from its flag
 * and installs a click handler that flips the flag and the row's views in place.
 */
package com.telvotor.medbasic.ui.home.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.home.RecordBldGlu;
import com.telvotor.medbasic.model.home.RecordHTNData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.ArrayList;
import java.util.List;

public class BloodSugarAdapter extends BaseAdapter{

    Context mContext;
    List<RecordBldGlu> list;
    RecordHTNData recordHTNData;
    /**
     * Same length as list and indexed by row position; true means that row's extra data is shown
     * and its arrow points up.
     */
    List<Boolean> booleanList;

    public BloodSugarAdapter(Context context, List<RecordBldGlu> list) {
        this.mContext = context;
        this.list = list;
        recordHTNData = new RecordHTNData(context);
        initBooleanList(list);
    }

    /**
     * Rebuilding the flags before notifying keeps their count equal to the new list's size, so
     * getView never indexes past the end; as a result, every row starts collapsed again after an
     * update.
     */
    public void updateBloodSugarList(List<RecordBldGlu> list) {
        this.list = list;
        initBooleanList(list);
        notifyDataSetChanged();
    }

    /**
     * Makes a fresh list of false flags, one per record: three records give [false, false, false],
     * and an empty record list gives an empty flag list.
     */
    private void initBooleanList(List<RecordBldGlu> list) {

        booleanList = new ArrayList<Boolean>();

        if (booleanList != null)
            booleanList.clear();

        for (int i = 0 ; i < list.size() ; i++) {
            booleanList.add(false);
        }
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

        // Inflates the layout and caches its views only when no recycled row is offered; otherwise
        // the ViewHolder saved in the tag is reused.
        if (view == null){
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_blood_sugar_data_item, null);
            holder = new ViewHolder();

            holder.mDBGPTextView = (TextView)view.findViewById(R.id.textView_fasting_blood_glucose_pb);
            holder.mTDBGPTextView = (TextView)view.findViewById(R.id.textView_fasting_blood_glucose_plasma);
            holder.mFBGOPTextView = (TextView)view.findViewById(R.id.textView_fasting_blood_glucose_ogtt_pb);
            holder.mTFBGOPTextView = (TextView)view.findViewById(R.id.textView_fasting_blood_glucose_ogtt_plasma);
            holder.mRBGPTextView = (TextView)view.findViewById(R.id.textView_random_blood_glucose_pb);
            holder.mTRBGPTextView = (TextView)view.findViewById(R.id.textView_random_blood_glucose_plasma);
            holder.mAMBGOPTextView = (TextView)view.findViewById(R.id.textView_after_meal_blood_glucose_ogtt_pb);
            holder.mTAMBGOPTextView = (TextView)view.findViewById(R.id.textView_after_meal_blood_glucose_ogtt_plasma);
            holder.mHemoglobinTextView = (TextView)view.findViewById(R.id.textView_hemoglobin);
            holder.mDeviceTypeTextView = (TextView)view.findViewById(R.id.textView_device_type);
            holder.mDateTimeTextView = (TextView)view.findViewById(R.id.textView_date_time);
            holder.mMoreDataClickLayout = (LinearLayout) view.findViewById(R.id.layout_blood_sugar_data_more_click);
            holder.mArrowImageView = (ImageView)view.findViewById(R.id.imageView_arrow);
            holder.mMoreDataLayout = (LinearLayout)view.findViewById(R.id.layout_blood_sugar_data_more);

            view.setTag(holder);
        } else {
            holder = (ViewHolder)view.getTag();
        }

        RecordBldGlu recordBldGlu = list.get(position);
        // The numeric input type becomes a string, for instance 1 becomes "1", and is matched
        // against the device type list to pick the label shown.
        String deviceType = ListUtils.getTextByValue(recordHTNData.getDeviceTypeList(), String.valueOf(recordBldGlu.getInputType()));

        holder.mDBGPTextView.setText(recordBldGlu.getFasBGPeriString());
        holder.mTDBGPTextView.setText(recordBldGlu.getFasBGPla());
        holder.mFBGOPTextView.setText(recordBldGlu.getFasBGOGTTPeri());
        holder.mTFBGOPTextView.setText(recordBldGlu.getFasBGOGTTPla());
        holder.mRBGPTextView.setText(recordBldGlu.getRanBGPeri());
        holder.mTRBGPTextView.setText(recordBldGlu.getRanBGPla());
        holder.mAMBGOPTextView.setText(recordBldGlu.getBG2hPeri());
        holder.mTAMBGOPTextView.setText(recordBldGlu.getBG2hPla());
        holder.mHemoglobinTextView.setText(recordBldGlu.getGlyHemo());
        holder.mDeviceTypeTextView.setText(deviceType);
        // Only the date is shown here, through formatDate, while the other record adapters use
        // formatDateAndTime.
        holder.mDateTimeTextView.setText(DateUtils.formatDate(recordBldGlu.getRecordTime()));

        // A recycled row keeps the previous row's expanded state, so restore this position's
        if (booleanList.get(position)) {
            holder.mMoreDataLayout.setVisibility(View.VISIBLE);
            holder.mArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_arrow_up));
        } else {
            holder.mMoreDataLayout.setVisibility(View.GONE);
            holder.mArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_arrow_down));
        }

        // The anonymous listener needs an effectively final reference to the holder, so it gets a
        // final copy of it.
        final ViewHolder finalHolder = holder;
        // A new listener is set on every bind, replacing the one left from the row's previous
        // position, so a tap always toggles the flag for the position now shown.
        holder.mMoreDataClickLayout.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // Flips the stored flag and updates this row's views directly, without
                // notifyDataSetChanged; the flag is what lets the state survive when the row is
                // scrolled away and rebound.
                if (booleanList.get(position)) {
                    booleanList.set(position, false);
                    finalHolder.mMoreDataLayout.setVisibility(View.GONE);
                    finalHolder.mArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext, R.drawable.all_arrow_down));
                } else {
                    booleanList.set(position, true);
                    finalHolder.mMoreDataLayout.setVisibility(View.VISIBLE);
                    finalHolder.mArrowImageView.setImageDrawable(ContextCompat.getDrawable(mContext,R.drawable.all_arrow_up));
                }
            }
        });

        return view;
    }

    public class ViewHolder{

        TextView mDBGPTextView;
        TextView mTDBGPTextView;
        TextView mFBGOPTextView;
        TextView mTFBGOPTextView;
        TextView mRBGPTextView;
        TextView mTRBGPTextView;
        TextView mAMBGOPTextView;
        TextView mTAMBGOPTextView;
        TextView mHemoglobinTextView;
        TextView mDeviceTypeTextView;
        TextView mDateTimeTextView;
        View mMoreDataClickLayout;
        ImageView mArrowImageView;
        View mMoreDataLayout;
    }
}
