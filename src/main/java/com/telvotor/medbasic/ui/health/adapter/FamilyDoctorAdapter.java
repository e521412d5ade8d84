/*
 * Fills a ListView of family doctors, binding each Doctor's portrait, identity, contact details,
 * qualification, score, contract count, introduction and evaluation into a recycled row. A
 * parallel list of Boolean flags, one per doctor, records which rows show their full introduction;
 * it is rebuilt whenever the doctor list is replaced. Tapping an introduction flips that row's
 * flag and redraws the list. Sex and qualification codes are turned into text using lookup lists
 * from the PersonalInfoData and DoctorData objects created once in the constructor. The sign
 * button reports its row position through OnSignListener.
 */
package com.telvotor.medbasic.ui.health.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.health.doctor.DoctorData;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.util.ListUtils;
import com.telvotor.medbasic.widget.ClickShowMoreLayout;
import com.telvotor.medbasic.widget.RoundImageView;

import java.util.ArrayList;
import java.util.List;

public class FamilyDoctorAdapter extends BaseAdapter {

    Context mContext;
    List<Doctor> familyDoctorList;
    PersonalInfoData personalInfoData;
    DoctorData doctorData;
    FamilyInfo familyInfo;

    /**
     * Flag i is true when row i shows its introduction in full. The list must stay the same length
     * as familyDoctorList, since getView indexes both with the same position.
     */
    List<Boolean> introductionList;

    OnSignListener mOnSignListener;

    public FamilyDoctorAdapter(Context context, List<Doctor> familyDoctorList, FamilyInfo familyInfo) {
        mContext = context;
        this.familyDoctorList = familyDoctorList;
        this.familyInfo = familyInfo;
        // These are created once and reused for the sex and qualification lookups of every row.
        personalInfoData = new PersonalInfoData(context);
        doctorData = new DoctorData(mContext);
        initBooleanList(familyDoctorList);
    }

    public void updateDoctor(List<Doctor> familyDoctorList) {
        this.familyDoctorList = familyDoctorList;
        // Rebuilding the flags keeps their count equal to the new list size and puts every row
        // back to a collapsed introduction.
        initBooleanList(familyDoctorList);
        notifyDataSetChanged();
    }

    /**
     * This replaces the family info and redraws the rows, while the doctor list and the flag list
     * stay the same size.
     */
    public void updateDoctorStatus(FamilyInfo familyInfo) {
        this.familyInfo = familyInfo;
        notifyDataSetChanged();
    }

    private void initBooleanList(List<Doctor> familyDoctorList) {
        introductionList = new ArrayList<>();

        if (introductionList != null) {
            introductionList.clear();
        }

        // For example, three doctors give [false, false, false], so every introduction starts
        // collapsed.
        for (int i = 0; i < familyDoctorList.size(); i++) {
            introductionList.add(false);
        }
    }

    @Override
    public int getCount() {
        return familyDoctorList.size();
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.activity_family_doctor_item, null);
            viewHolder = new ViewHolder();
            viewHolder.mDoctorRoundImageView = (RoundImageView) convertView.findViewById(R.id.roundImageView_doctor);
            viewHolder.mNameTextView = (TextView) convertView.findViewById(R.id.textView_name);
            viewHolder.mSexTextView = (TextView) convertView.findViewById(R.id.textView_sex);
            viewHolder.mWorkNumberTextView = (TextView) convertView.findViewById(R.id.textView_work_number);
            viewHolder.mTypeNameTextView = (TextView) convertView.findViewById(R.id.textView_type_name);
            viewHolder.mTelephoneTextView = (TextView) convertView.findViewById(R.id.textView_telephone);
            viewHolder.mQualificationTextView = (TextView) convertView.findViewById(R.id.textView_possess_qualification);
            viewHolder.mScoreTextView = (TextView) convertView.findViewById(R.id.textView_score);
            viewHolder.mSignedTextView = (TextView) convertView.findViewById(R.id.textView_signed);
            viewHolder.mIntroductionTextView = (ClickShowMoreLayout) convertView.findViewById(R.id.textView_introduction);
            viewHolder.mAssessTextView = (TextView) convertView.findViewById(R.id.textView_assess);
            viewHolder.mSignButton = (Button) convertView.findViewById(R.id.button_sign);
            viewHolder.mPhoneLayout = (LinearLayout) convertView.findViewById(R.id.layout_contract_phone);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        Doctor doctor = familyDoctorList.get(position);
        // The portrait URL is MedApplication.applicationIP joined with the doctor's portrait path.
        // The all_head drawable shows while the image loads and if the load fails.
        Glide.with(mContext).load(MedApplication.applicationIP + doctor.getPortrait()).placeholder(R.drawable.all_head).error(R.drawable.all_head).into(viewHolder.mDoctorRoundImageView);
        viewHolder.mNameTextView.setText(doctor.getFamilyDoctorMemberName());
        // The sex code is turned into a String and passed, with PersonalInfoData's sex list, to
        // ListUtils.getTextByValue. The qualification code below is handled the same way against
        // DoctorData's aptitude list.
        viewHolder.mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(doctor.getFamilyDoctorMemberSex())));
        // The concatenation gives setText a String, so a number is shown as text and not taken as
        // a resource id.
        viewHolder.mWorkNumberTextView.setText(doctor.getFamilyDoctorMemberNumber() + "");
        viewHolder.mTypeNameTextView.setText(doctor.getFamilyDoctorMemberTitle());
        viewHolder.mTelephoneTextView.setText(doctor.getFamilyDoctorMemberContactNumber());
        viewHolder.mQualificationTextView.setText(ListUtils.getTextByValue(doctorData.getFamilyDoctorMemberAptitudeList(),String.valueOf(doctor.getFamilyDoctorMemberAptitude())));
        // A fixed unit suffix is appended to the score here and to the contract count on the next
        // line.
        viewHolder.mScoreTextView.setText(doctor.getFamilyDoctorMemberScore() + "分");
        viewHolder.mSignedTextView.setText(doctor.getContractCount() + "人");
        viewHolder.mIntroductionTextView.setText(doctor.getFamilyDoctorMemberIntroduction());
        viewHolder.mAssessTextView.setText(doctor.getFamilyDoctorMemberEvaluation());

        // The contact-phone row is shown only when the service number equals the empty string, and
        // any other value hides it. getServiceNumber must not return null here, because equals is
        // called on its result.
        if (doctor.getServiceNumber().equals("")) {
            viewHolder.mPhoneLayout.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mPhoneLayout.setVisibility(View.GONE);
        }

        if (MedApplication.isHouseHolder) {
            viewHolder.mSignButton.setVisibility(View.VISIBLE);
        }

        // This is bound again on each call so a recycled row reports its current position.
        // OnSignListener must be set before the button is pressed, because it is called without a
        // null check.
        viewHolder.mSignButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnSignListener.sign(position);
            }
        });

        // Worked case: with flags [false, true, false], tapping row 1's introduction sets index 1
        // to false. notifyDataSetChanged then rebinds that row, and getView calls setRetract on
        // it.
        viewHolder.mIntroductionTextView.setOnLayoutClickListener(new ClickShowMoreLayout.OnLayoutClickListener() {
            @Override
            public void onClick() {
                if(introductionList.get(position)){
                    introductionList.set(position,false);
                }else{
                    introductionList.set(position,true);
                }
                notifyDataSetChanged();
            }
        });

        // The stored flag is applied on every bind, so a recycled row takes this row's expanded or
        // collapsed state and not that of the row it held before.
        if(introductionList.get(position)){
            viewHolder.mIntroductionTextView.setAllLine();
        }else{
            viewHolder.mIntroductionTextView.setRetract();
        }
        return convertView;
    }

    public class ViewHolder {
        RoundImageView mDoctorRoundImageView;
        TextView mNameTextView;
        TextView mSexTextView;
        TextView mWorkNumberTextView;
        TextView mTypeNameTextView;
        TextView mTelephoneTextView;
        TextView mQualificationTextView;
        TextView mScoreTextView;
        TextView mSignedTextView;
        ClickShowMoreLayout mIntroductionTextView;
        TextView mAssessTextView;
        Button mSignButton;
        View mPhoneLayout;
    }

    public void setOnSignListener(OnSignListener onSignListener) {
        mOnSignListener = onSignListener;
    }

    public interface OnSignListener {
        void sign(int position);
    }
}
