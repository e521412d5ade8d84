/*
 * Shows the user's family doctor, with actions to phone them, open medication suggestions or open
 * the doctor team list. initView sets up the header and creates a MinePresenter that reports back
 * to this activity as its FamilyDoctorView. Each onResume checks the stored doctor id. If there is
 * one, it asks the presenter for the family doctor and shows a loading dialog; otherwise it shows
 * the empty layout. The presenter answers through getFamilyDoctorSuccess or failed, and both close
 * the dialog. On success, the Doctor is kept in a field that the two phone click cases read later.
 */
package com.telvotor.medbasic.ui.home.communication;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.health.doctor.DoctorData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyDoctorView;
import com.telvotor.medbasic.ui.health.doctor.FamilyDoctorTeamsActivity;
import com.telvotor.medbasic.util.PhoneUtils;
import com.telvotor.medbasic.widget.RoundImageView;
import com.telvotor.medbasic.widget.dialog.PromptDialog;

public class CommunicationActivity extends BaseActivity implements FamilyDoctorView{

	@InjectView(R.id.layout_left)
	LinearLayout mLeftLayout;
	@InjectView(R.id.textView_title)
	TextView mTitleTextView;
	@InjectView(R.id.layout_right)
	LinearLayout mRightLayout;
	@InjectView(R.id.imageView_right)
	ImageView mRightImageView;

	@InjectView(R.id.layout_data_none)
	View mNoDataLayout;
	@InjectView(R.id.layout_family_doctor)
	View mFamilyDoctorLayout;

	@InjectView(R.id.roundImageView_doctor)
	RoundImageView mDoctorRoundImageView;
	@InjectView(R.id.textView_name)
	TextView mNameTextView;
	@InjectView(R.id.textView_number)
	TextView mPhoneTextView;
	@InjectView(R.id.textView_team)
	TextView mTeamTextView;
	@InjectView(R.id.textView_doctor_type_name)
	TextView mDoctorTypeNameTextView;
	@InjectView(R.id.textView_sign)
	TextView mSignTextView;
	@InjectView(R.id.layout_telephone)
	LinearLayout mTelephoneLayout;
	@InjectView(R.id.layout_telephone_doctor)
	LinearLayout mTelephoneDoctorLayout;


	/**
	 * Created in initView with this activity as the callback, so results arrive in
	 * getFamilyDoctorSuccess or failed.
	 */
	MinePresenter minePresenter;
	
	/**
	 * Set only in getFamilyDoctorSuccess, and may be null there. The two telephone cases in
	 * onClick dereference it.
	 */
	Doctor doctor;
	DoctorData doctorData;

	@Override
	public void setView() {

		setContentView(R.layout.activity_communication);

	}

	@Override
	public void initView() {

		mLeftLayout.setVisibility(View.VISIBLE);
		mRightLayout.setVisibility(View.VISIBLE);
		mRightImageView.setVisibility(View.VISIBLE);
		// The right header button shows an add icon; its click opens FamilyDoctorTeamsActivity.
		mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.all_add));
		mTitleTextView.setText(getResources().getString(R.string.home_family_doctor_communicate));

		minePresenter = new MinePresenter(this);

        doctorData = new DoctorData(this);
	}

	@Override
	public void setListener() {

	}

	@Override
	protected void onResume() {
		super.onResume();

		// The stored doctor id is an Integer. The null check must come before the comparison with
		// 0, because that comparison unboxes the value. Both null and 0 count as having no doctor.
		Integer doctorId = GuidePreferences.loadDoctorId(this);
		if (doctorId != null && doctorId != 0) {

			// The doctor id only decides whether to ask at all. The request itself is keyed by the
			// stored person id.
			minePresenter.getFamilyDoctor(GuidePreferences.loadPersonId(this));
			showLoadingDialog();

		} else {

			mNoDataLayout.setVisibility(View.VISIBLE);
			mFamilyDoctorLayout.setVisibility(View.GONE);

		}


	}

	/**
	 * One handler serves seven ids. Clicks are wired by the matching listeners that ButterKnife
	 * attaches, and the switch chooses the action.
	 */
	@OnClick({R.id.layout_telephone, R.id.layout_telephone_doctor,R.id.layout_health_guidance, R.id.layout_medication_suggestion, R.id.layout_communication_chat,
			R.id.layout_left,R.id.layout_right})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.layout_telephone:
			// The service line and the doctor's own number use separate layouts. initDoctorData
			// shows only one of the two for a given doctor.
			showPhoneDialog(doctor.getServiceNumber());
			break;
		case R.id.layout_telephone_doctor:
			showPhoneDialog(doctor.getFamilyDoctorMemberContactNumber());
			break;
		case R.id.layout_health_guidance:
			// Health guidance and chat both only show the all_develop toast.
			showToast(R.string.all_develop);
			break;
		case R.id.layout_medication_suggestion:
			startActivity(new Intent(mContext, MedicationSuggestionActivity.class));
			break;
		case R.id.layout_communication_chat:
			showToast(R.string.all_develop);
			break;

		case R.id.layout_left:
			onBackPressed();
			break;

		case R.id.layout_right:    //跳到团队
			startActivity(new Intent(mContext, FamilyDoctorTeamsActivity.class));
			break;

			default:
				break;
		}
	}

	@Override
	public void getFamilyDoctorSuccess(Doctor doctor, int status, String teamName) {

		disMissLoadingDialog();

		this.doctor = doctor;

		if (doctor == null) {

			mNoDataLayout.setVisibility(View.VISIBLE);
			mFamilyDoctorLayout.setVisibility(View.GONE);

		} else {
			mNoDataLayout.setVisibility(View.GONE);
			mFamilyDoctorLayout.setVisibility(View.VISIBLE);
			initDoctorData(teamName);

		}
	}

	@Override
	public void buttonClickSuccess() {

	}

	@Override
	public void failed(String failReason) {
		// Only closes the loading dialog and shows the reason. The visible layouts stay as they
		// were before the request.
		disMissLoadingDialog();
		showToast(failReason);
	}

	/**
	 * Called only when doctor is non-null. The portrait URL is MedApplication.applicationIP
	 * followed by the doctor's portrait path. all_head is shown while the image loads and if it
	 * fails.
	 */
	private void initDoctorData(String teamName) {
		Glide.with(CommunicationActivity.this)
				.load(MedApplication.applicationIP + doctor.getPortrait())
				.placeholder(R.drawable.all_head)
				.error(R.drawable.all_head)
				.into(mDoctorRoundImageView);

		mNameTextView.setText(doctor.getFamilyDoctorMemberName());
		mTeamTextView.setText(teamName);
		mDoctorTypeNameTextView.setText(doctor.getFamilyDoctorMemberTitle());
		// Shows the contract count inside a fixed phrase; for example, a count of 12 gives
		// "已签约：12人".
		mSignTextView.setText("已签约：" + doctor.getContractCount() + "人");
		// An empty service number means no service line. In that case, the doctor's own number is
		// shown as text and the call-doctor layout appears. Otherwise, the number text and
		// call-doctor layout are hidden and the service-line layout appears.
		if (doctor.getServiceNumber().equals("")) {

			mPhoneTextView.setVisibility(View.VISIBLE);
			mTelephoneLayout.setVisibility(View.GONE);
			mTelephoneDoctorLayout.setVisibility(View.VISIBLE);

			mPhoneTextView.setText(doctor.getFamilyDoctorMemberContactNumber());

		} else {

			mPhoneTextView.setVisibility(View.GONE);
			mTelephoneDoctorLayout.setVisibility(View.GONE);
			mTelephoneLayout.setVisibility(View.VISIBLE);

		}
	}

	/**
	 * Asks for confirmation before dialling, with the number in the title. The number is final so
	 * the right button's listener can pass it to PhoneUtils.startTelephone.
	 */
	private void showPhoneDialog(final String number) {
		new PromptDialog(this).builder()
				.setTitle("是否拨打" + number + "?")
                .setLeftButton()
				.setRightButton(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						PhoneUtils.startTelephone(mContext, number);
					}
				}).show();
	}

}
