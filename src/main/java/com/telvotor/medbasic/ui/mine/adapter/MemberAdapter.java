/*
 * Displays family member records in a list, one row per PersonalInfo. Each row's layout is
 * inflated once and its child views are cached in a ViewHolder stored as the view's tag, then
 * refilled on every bind. Relationship, sex and residence are stored as codes and are turned into
 * display labels through ListUtils.getTextByValue against option lists from one PersonalInfoData
 * built in the constructor. The detail button appears only when MedApplication.isHouseHolder is
 * true, and a tap passes the row position to the listener given to setOnButtonClickListener.
 */
package com.telvotor.medbasic.ui.mine.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.RoundImageView;

import java.util.List;

public class MemberAdapter extends BaseAdapter {
    Context mContext;
    List<PersonalInfo> personalInfoList;
    OnButtonClickListener onButtonClickListener;
    /**
     * Holds the option lists that map stored codes to labels; it is built once per adapter in the
     * constructor and reused for every row.
     */
    PersonalInfoData personalInfoData;

    public MemberAdapter(Context mContext, List<PersonalInfo> personalInfoList) {
        this.mContext = mContext;
        this.personalInfoList = personalInfoList;
        personalInfoData = new PersonalInfoData(mContext);
    }

    /**
     * Stores the new list reference in place of the old one; notifyDataSetChanged makes the list
     * view call getCount and getView again, so rows reflect the new data.
     */
    public void updateMember(List<PersonalInfo> personalInfoList) {
        this.personalInfoList = personalInfoList;
        notifyDataSetChanged();
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position, so ids follow list order rather than any member
        // identifier.
        return i;
    }

    @Override
    public int getCount() {
        return personalInfoList.size();
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        // A null view means nothing can be recycled, so the row is inflated and its children are
        // looked up once; recycled rows take their cached holder from the tag instead of calling
        // findViewById again.
        if (view == null) {
            view = LayoutInflater.from(mContext).inflate(R.layout.activity_family_member_manage_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mHeadRoundImageView = (RoundImageView) view.findViewById(R.id.imageView_head);
            viewHolder.mNameTextView = (TextView) view.findViewById(R.id.textView_name);
            viewHolder.mNumberTextView = (TextView) view.findViewById(R.id.textView_number);
            viewHolder.mRelationShipTextView = (TextView) view.findViewById(R.id.textView_relationship);
            viewHolder.mSexTextView = (TextView) view.findViewById(R.id.textView_sex);
            viewHolder.mBirthdayTextView = (TextView) view.findViewById(R.id.textView_birthday);
            viewHolder.mDocumentNumberTextView = (TextView) view.findViewById(R.id.textView_document_number);
            viewHolder.mPermanentTypeTextView = (TextView) view.findViewById(R.id.textView_permanent_type);
            viewHolder.mSignStatusTextView = (TextView) view.findViewById(R.id.textView_sign_status);
            viewHolder.mDetailButton = (Button) view.findViewById(R.id.button_detail);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) view.getTag();
        }

        PersonalInfo personalInfo = personalInfoList.get(position);
        // The image address is applicationIP with the portrait path appended. The same default
        // head drawable is shown while loading and again if the load fails, so a recycled row
        // never keeps the previous member's picture.
        Glide.with(mContext).load(MedApplication.applicationIP + personalInfo.getPortrait()).placeholder(R.drawable.all_head).error(R.drawable.all_head).into(viewHolder.mHeadRoundImageView);
        viewHolder.mNameTextView.setText(personalInfo.getName());
        viewHolder.mNumberTextView.setText(personalInfo.getNumber());
        // Relationship and sex are numeric, so String.valueOf turns them into text before lookup;
        // for example a sex of 2 is looked up as "2" in getSexList and the matching label is
        // shown.
        viewHolder.mRelationShipTextView.setText(ListUtils.getTextByValue(personalInfoData.getRelationshipHouseholderList(), String.valueOf(personalInfo.getRelationshipHouseholder())));
        viewHolder.mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(personalInfo.getSex())));
        viewHolder.mBirthdayTextView.setText(DateUtils.formatDate(personalInfo.getDateOfBirth()));
        viewHolder.mDocumentNumberTextView.setText(personalInfo.getNumberOfCertificate());
        // Residence type is already a string, so it is passed to the lookup unchanged.
        viewHolder.mPermanentTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getResidenceList(), personalInfo.getTypeOfResidence()));//户口类型
        // Visibility is set in both branches on every bind, because a recycled row would otherwise
        // keep whatever state it was last given.
        if (MedApplication.isHouseHolder) {
            viewHolder.mDetailButton.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mDetailButton.setVisibility(View.GONE);
        }
        // A new listener is attached on every bind so that it captures this call's final position;
        // a recycled button that kept its old listener would report the row it showed before.
        viewHolder.mDetailButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onButtonClickListener.onClick(position);
            }
        });
        return view;
    }

    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        this.onButtonClickListener = onButtonClickListener;
    }

    public interface OnButtonClickListener {
        void onClick(int position);
    }

    /**
     * Caches one row's child views, so each later bind only reads fields from the tag.
     */
    public class ViewHolder {
        RoundImageView mHeadRoundImageView;
        TextView mNameTextView;
        TextView mNumberTextView;
        TextView mRelationShipTextView;
        TextView mSexTextView;
        TextView mBirthdayTextView;
        TextView mDocumentNumberTextView;
        TextView mPermanentTypeTextView;
        TextView mSignStatusTextView;
        Button mDetailButton;
    }
}
