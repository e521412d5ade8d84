/*
 * Fills each row of a doctor list with one OPDoctor's portrait, category, name, title and
 * introduction. Rows are recycled through a ViewHolder kept as the view's tag, so child views are
 * looked up only once per inflated row. Category and title are stored as codes, and the adapter
 * turns them into labels using the lookup lists of an OPDoctorData it builds when constructed.
 * Calling updateData swaps in a new list and makes the attached list view bind its rows again.
 */
package com.telvotor.medbasic.ui.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.appoint.OPDoctor;
import com.telvotor.medbasic.model.appoint.OPDoctorData;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.RoundImageView;

import java.util.List;

public class AppointDoctorAdapter extends BaseAdapter {
    Context mContext;
    /**
     * Backs both getCount and getView; updateData replaces this reference as a whole.
     */
    List<OPDoctor> opDoctorList;
    /**
     * Supplies the value-to-label lists for doctor categories and titles. It is built once per
     * adapter from the context.
     */
    OPDoctorData opDoctorData;

    public AppointDoctorAdapter(Context context, List<OPDoctor> opDoctorList) {
        this.mContext = context;
        this.opDoctorList = opDoctorList;
        opDoctorData = new OPDoctorData(mContext);
    }

    /**
     * notifyDataSetChanged makes the attached list view ask getCount again and rebind the visible
     * rows against the new list.
     */
    public void updateData(List<OPDoctor> opDoctorList) {
        this.opDoctorList = opDoctorList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is the position itself, so an id matches the same doctor only while the list
        // order stays unchanged.
        return i;
    }

    @Override
    public int getCount() {
        return opDoctorList.size();
    }

    @Override
    public View getView(int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means there is no recycled row to reuse. The else branch relies on every row
        // having been inflated here, so its tag is always a ViewHolder.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.fragment_appoint_doctor_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHeadImageView = ((RoundImageView) view.findViewById(R.id.imageView_doctor));
            viewHolder.mTypeTextView = ((TextView) view.findViewById(R.id.textView_doctor_type));
            viewHolder.mNameTextView = ((TextView) view.findViewById(R.id.textView_name));
            viewHolder.mTitleTextView = ((TextView) view.findViewById(R.id.textView_title));
            viewHolder.mScoreTextView = ((TextView) view.findViewById(R.id.textView_score));
            viewHolder.mReceptionTextView = ((TextView) view.findViewById(R.id.textView_reception));
            viewHolder.mIntroductionTextView = ((TextView) view.findViewById(R.id.textView_introduction));
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        // Every field is set on each bind, so a recycled row keeps nothing from the doctor it
        // showed before.
        OPDoctor opDoctor = opDoctorList.get(position);
        // The portrait path is appended to the base address in MedApplication.applicationIP, and
        // the placeholder shows until the image has loaded.
        Glide.with(mContext).load(MedApplication.applicationIP + opDoctor.getPortrait())
                .placeholder(R.drawable.appoint_doctor_man)
                .into(viewHolder.mHeadImageView);
        viewHolder.mTypeTextView.setText(ListUtils.getTextByValue(opDoctorData.getDiagCategList(), opDoctor.getDiagCateg()));
        viewHolder.mNameTextView.setText("姓名：" + opDoctor.getDoctName());
        viewHolder.mTitleTextView.setText("职称：" + ListUtils.getTextByValue(opDoctorData.getDoctTitleList(), opDoctor.getDoctTitle()));
        // Score and reception count are fixed text and do not come from the doctor record.
        viewHolder.mScoreTextView.setText("评分：100");
        viewHolder.mReceptionTextView.setText("接诊量：--");
        viewHolder.mIntroductionTextView.setText(opDoctor.getDoctIntro());
        return view;
    }

    public class ViewHolder {
        RoundImageView mHeadImageView;
        TextView mTypeTextView,
        mNameTextView,
        mTitleTextView,
        mScoreTextView,
        mReceptionTextView,
        mIntroductionTextView;
    }
}
