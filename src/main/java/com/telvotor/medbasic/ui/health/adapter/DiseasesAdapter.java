/*
 * Backs a list of diseases, where each row shows the disease name and fills the department text
 * view from the sub-type name. Rows are recycled through a ViewHolder stored as the view's tag.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diseases.Diseases;

import java.util.List;

public class DiseasesAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The list is kept by reference, so changes to it show only after notifyDataSetChanged is
     * called on this adapter.
     */
    List<Diseases> diseasesList;

    public DiseasesAdapter(Context context, List<Diseases> diseases) {
        this.mContext = context;
        this.diseasesList = diseases;
    }

    @Override
    public int getCount() {
        return diseasesList.size();
    }

    /**
     * Returns null for every position. Row data must come from the list the adapter was given.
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
            // The row is inflated only when no recycled view is offered, and the holder is
            // attached as its tag for reuse.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_diseases_item, null);

            viewHolder = new ViewHolder();

            viewHolder.mName = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mDepartmentName = (TextView) convertView.findViewById(R.id.textView_department);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Diseases diseases = diseasesList.get(position);

        viewHolder.mName.setText(diseases.getName());
        // The department view is filled from getSubTypeName.
        viewHolder.mDepartmentName.setText(diseases.getSubTypeName());

        return convertView;
    }

    public class ViewHolder {
        TextView mName;
        TextView mDepartmentName;
    }
}
