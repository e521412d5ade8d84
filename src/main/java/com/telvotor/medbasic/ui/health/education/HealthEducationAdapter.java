/*
 * Adapts a list of health education articles to a ListView, one title per row. Rows are reused
 * through a view holder stored in the row's tag.
 */
package com.telvotor.medbasic.ui.health.education;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.education.HealthEducation;

import java.util.List;

/**
 * 健康教育文章列表：每行显示文章标题
 */
public class HealthEducationAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The list is used by reference. The adapter has no method to replace it, so any change to it
     * needs a notifyDataSetChanged from the caller.
     */
    List<HealthEducation> healthEducationList;

    public HealthEducationAdapter(Context context, List<HealthEducation> healthEducationList) {
        this.mContext = context;
        this.healthEducationList = healthEducationList;
    }

    @Override
    public int getCount() {
        return healthEducationList.size();
    }

    @Override
    public Object getItem(int position) {
        return healthEducationList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null parent drops any layout attributes on the item's root that
            // depend on a parent.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_health_education_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mTitleTextView = (TextView) convertView.findViewById(R.id.textView_name);
            convertView.setTag(viewHolder);
        } else {
            // A recycled row already carries its holder, so the lookup by id is skipped.
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.mTitleTextView.setText(healthEducationList.get(position).getTitle());
        return convertView;
    }

    public class ViewHolder {
        TextView mTitleTextView;
    }
}
