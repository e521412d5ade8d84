/*
 * Fills a ListView of family doctor teams, binding each DoctorTeam's portrait, name, phone,
 * address, service region and introduction into a recycled row. Two Boolean lists run parallel to
 * the team list: one for the service region and one for the introduction, each flag recording
 * whether that row shows the text in full. Both lists are rebuilt, with every entry false, when
 * the team list is replaced. A tap on either text block flips its own flag and redraws the list.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.doctor.DoctorTeam;
import com.telvotor.medbasic.widget.ClickShowMoreLayout;
import com.telvotor.medbasic.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:家庭医生团队适配器
 */

public class FamilyDoctorTeamAdapter extends BaseAdapter {

    Context mContext;
    List<DoctorTeam> familyDoctorTeamList;

    /**
     * Both flag lists use the same position index as familyDoctorTeamList and must stay the same
     * length as it; getView reads all three lists with one position.
     */
    List<Boolean> serviceAreaList;
    List<Boolean> introductionList;

    public FamilyDoctorTeamAdapter(Context context, List<DoctorTeam> familyDoctorTeamList) {
        mContext = context;
        this.familyDoctorTeamList = familyDoctorTeamList;
        initBooleanList(familyDoctorTeamList);
    }

    public void updateDoctorTeam(List<DoctorTeam> familyDoctorList) {
        this.familyDoctorTeamList = familyDoctorList;
        // Rebuilding after the swap puts every row's service region and introduction back to the
        // collapsed state.
        initBooleanList(familyDoctorTeamList);
        notifyDataSetChanged();
    }

    private void initBooleanList(List<DoctorTeam> familyDoctorList) {
        serviceAreaList = new ArrayList<>();
        introductionList = new ArrayList<>();

        if (serviceAreaList != null) {
            serviceAreaList.clear();
        }
        if (introductionList != null) {
            introductionList.clear();
        }

        // For example, with two teams both lists become [false, false].
        for (int i = 0; i < familyDoctorList.size(); i++) {
            serviceAreaList.add(false);
            introductionList.add(false);
        }
    }

    @Override
    public int getCount() {
        return familyDoctorTeamList.size();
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
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_family_doctor_team_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mTeamRoundImageView = (RoundImageView) convertView.findViewById(R.id.roundImageView_team);
            viewHolder.mTeamNameTextView = (TextView) convertView.findViewById(R.id.textView_team_name);
            viewHolder.mTelephoneTextView = (TextView) convertView.findViewById(R.id.textView_telephone);
            viewHolder.mAddressTextView = (TextView) convertView.findViewById(R.id.textView_address);
            viewHolder.mServiceAreaTextView = (ClickShowMoreLayout) convertView.findViewById(R.id.textView_service_area);
            viewHolder.mIntroductionTextView = (ClickShowMoreLayout) convertView.findViewById(R.id.textView_introduction);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DoctorTeam doctorTeam = familyDoctorTeamList.get(position);
        // Loading works as for doctor rows: applicationIP plus the portrait path, with all_head as
        // both placeholder and error image.
        Glide.with(mContext).load(MedApplication.applicationIP + doctorTeam.getPortrait()).placeholder(R.drawable.all_head).error(R.drawable.all_head).into(viewHolder.mTeamRoundImageView);
        viewHolder.mTeamNameTextView.setText(doctorTeam.getTeamName());
        viewHolder.mTelephoneTextView.setText(doctorTeam.getTeamContactNumber());
        // getAddress must return a non-null address, since getFullText is called on it directly.
        viewHolder.mAddressTextView.setText(doctorTeam.getAddress().getFullText());
        viewHolder.mServiceAreaTextView.setText(doctorTeam.getServiceRegion());
        viewHolder.mIntroductionTextView.setText(doctorTeam.getTeamIntroducation());

        // Each listener captures this bind's position and flips only its own flag list. Expanding
        // a row's service region therefore leaves that row's introduction as it was. Both
        // listeners then redraw the whole list.
        viewHolder.mServiceAreaTextView.setOnLayoutClickListener(new ClickShowMoreLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                if (serviceAreaList.get(position)) {
                    serviceAreaList.set(position, false);
                } else {
                    serviceAreaList.set(position, true);
                }
                notifyDataSetChanged();
            }
        });
        viewHolder.mIntroductionTextView.setOnLayoutClickListener(new ClickShowMoreLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                if (introductionList.get(position)) {
                    introductionList.set(position, false);
                } else {
                    introductionList.set(position, true);
                }
                notifyDataSetChanged();
            }
        });

        // Both flags are applied on every bind, after the listeners, so a reused row shows this
        // row's state for each text block.
        if (serviceAreaList.get(position)) {
            viewHolder.mServiceAreaTextView.setAllLine();
        } else {
            viewHolder.mServiceAreaTextView.setRetract();
        }

        if (introductionList.get(position)) {
            viewHolder.mIntroductionTextView.setAllLine();
        } else {
            viewHolder.mIntroductionTextView.setRetract();
        }
        return convertView;
    }

    public class ViewHolder {
        RoundImageView mTeamRoundImageView;
        TextView mTeamNameTextView;
        TextView mTelephoneTextView;
        TextView mAddressTextView;
        ClickShowMoreLayout mServiceAreaTextView;
        ClickShowMoreLayout mIntroductionTextView;
    }
}
