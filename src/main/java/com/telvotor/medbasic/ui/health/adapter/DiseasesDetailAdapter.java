/*
 * Backs the detail list of a disease, with one row per tag. Each row shows the tag name as a
 * heading and the tag content rendered from HTML. Content that is blank shows a fixed placeholder
 * text instead.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.diseases.DiseasesTag;

import java.util.List;

public class DiseasesDetailAdapter extends BaseAdapter {

    Context mContext;
    /**
     * The list is kept as given. getCount reads its size, so it must be non-null.
     */
    List<DiseasesTag> diseasesTagList;

    public DiseasesDetailAdapter(Context context, List<DiseasesTag> diseasesTags) {
        this.mContext = context;
        this.diseasesTagList = diseasesTags;
    }

    @Override
    public int getCount() {
        return diseasesTagList.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position. The item id below is just the position.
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_diseases_detail_item, null);

            viewHolder = new ViewHolder();

            viewHolder.mName = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mContent = (TextView) convertView.findViewById(R.id.textView_content);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DiseasesTag diseasesTag = diseasesTagList.get(position);

        viewHolder.mName.setText(diseasesTag.getName());
        // Content that is empty or only whitespace after trim gets the placeholder. Otherwise the
        // untrimmed content goes through Html.fromHtml, so its tags show as styled text.
        // getContent must not return null here, since trim is called on it directly.
        viewHolder.mContent.setText(diseasesTag.getContent().trim().equals("") ? "暂无" : Html.fromHtml(diseasesTag.getContent()));
        return convertView;
    }

    public class ViewHolder {
        TextView mName;
        TextView mContent;
    }
}
