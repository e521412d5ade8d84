/*
 * Backs a list of diabetes complications, where each row shows the complication's name and its
 * diagnosis date. The name is stored as a value and turned into display text by a lookup in the
 * name options held by DMComplicationData. The date is formatted by DateUtils. Rows reuse recycled
 * views through a ViewHolder kept as the view's tag.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diabetes.DMComplication;
import com.telvotor.medbasic.model.health.diabetes.DMComplicationData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;

import java.util.List;

public class DiabetesComplicationAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The list is kept as given and read directly by getCount and getView, so it must be non-null
     * before the list view first asks for a count.
     */
    List<DMComplication> dmComplicationList;
    DMComplicationData dmComplicationData;

    public DiabetesComplicationAdapter(Context context, List<DMComplication> dmComplications) {
        this.mContext = context;
        this.dmComplicationList = dmComplications;

        dmComplicationData = new DMComplicationData(context);
    }

    @Override
    public int getCount() {
        return dmComplicationList.size();
    }

    /**
     * Returns null for every position, so callers read row data from the list themselves. The item
     * id is simply the position.
     */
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
        if (convertView == null) {
            // The row is inflated with a null parent, so the item layout's root layout parameters
            // are not resolved against the list.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_diabetes_complication_item, null);

            viewHolder = new ViewHolder();

            viewHolder.mName = (TextView) convertView.findViewById(R.id.textView_complication_name);
            viewHolder.mDate = (TextView) convertView.findViewById(R.id.textView_complication_date);

            convertView.setTag(viewHolder);
        } else {
            // A recycled view already carries its holder, so the findViewById lookups run only
            // once per inflated row.
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DMComplication dmComplication = dmComplicationList.get(position);

        // getTextByValue maps the stored code to its label among the complication-name options.
        viewHolder.mName.setText(ListUtils.getTextByValue(dmComplicationData.getCompNameList(), dmComplication.getCompName()));
        viewHolder.mDate.setText(DateUtils.formatDate(dmComplication.getDiagnoseDate()));

        return convertView;
    }

    public class ViewHolder {
        TextView mName;
        TextView mDate;
    }
}
