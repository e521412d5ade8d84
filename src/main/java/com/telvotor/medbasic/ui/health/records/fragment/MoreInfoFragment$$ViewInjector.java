/*
 * Binds the more-info fragment's views: the refresh layout, the container of the details, and
 * twenty text views. inject looks each one up by resource id and casts it to its field's type, and
 * reset nulls the same twenty-two fields. Both methods act only on the target passed in and keep
 * no state of their own.
 */
package com.telvotor.medbasic.ui.health.records.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.project.universal.RefreshLayout;

public class MoreInfoFragment$$ViewInjector {
	/**
	 * ButterKnife's findRequiredView throws when an id is absent from source, so the lookups run
	 * in order and a missing view leaves every later field in this method unset.
	 */
	public static void inject(ButterKnife.Finder finder, MoreInfoFragment target,
			Object source) {
		View view;
		// The refresh layout and the container come first, followed by the text views in the order
		// the fragment declares them.
		view = finder.findRequiredView(source, R.id.refreshLayout, "field 'mRefreshLayout'");
		target.mRefreshLayout = (RefreshLayout) view;

		// This container is the one getPHRAddlInfoSuccess makes visible once data arrives, so it
		// must be bound before any reply is handled.
		view = finder.findRequiredView(source, R.id.layout_personal_info_more, "field 'mMoreInfoLayout'");
		target.mMoreInfoLayout = (LinearLayout) view;

		// Height, weight, heart rate and the two pressure fields get raw values from the fragment;
		// the remaining text views receive text looked up from option lists.
		view = finder.findRequiredView(source, R.id.textView_body_height, "field 'mBodyHeightTextView'");
		target.mBodyHeightTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_body_weight, "field 'mBodyWeightTextView'");
		target.mBodyWeightTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_heart_rate, "field 'mHeartRateTextView'");
		target.mHeartRateTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_systolic_pressure, "field 'mSystolicPressureTextView'");
		target.mSystolicPressureTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_diastolic_pressure, "field 'mDiastolicPressureTextView'");
		target.mDiastolicPressureTextView = (TextView) view;

		// Each description string repeats its field name exactly as written in the fragment, so an
		// error message points to the field to check.
		view = finder.findRequiredView(source, R.id.textView_second_hand_smoke, "field 'mSendHandSmokeTextView'");
		target.mSendHandSmokeTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_smoke_status, "field 'mSmokeStatusTextView'");
		target.mSmokeStatusTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_drink_wine, "field 'mDrinkWineTextView'");
		target.mDrinkWineTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_drinking_frequency, "field 'mDrinkingFrequencyTextView'");
		target.mDrinkingFrequencyTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_body_dietary_rationality, "field 'mBodyDietaryRationlityTextView'");
		target.mBodyDietaryRationlityTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_sleep_condition, "field 'mSleepConditionTextView'");
		target.mSleepConditionTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_body_activity, "field 'mBodyActivityTextView'");
		target.mBodyActivityTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_body_activity_strength, "field 'mBodyActivityStrengthTextView'");
		target.mBodyActivityStrengthTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_motor_functional_status, "field 'mMotorFunctionalStatusTextView'");
		target.mMotorFunctionalStatusTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_following_status, "field 'mFollowingStatusTextView'");
		target.mFollowingStatusTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_talk, "field 'mTalkTextView'");
		target.mTalkTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_feel_pressure, "field 'mFeelPressureTextView'");
		target.mFeelPressureTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_mental_state, "field 'mMentalStateTextView'");
		target.mMentalStateTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_make_measures, "field 'mMakeMeasuresTextView'");
		target.mMakeMeasuresTextView = (TextView) view;

		view = finder.findRequiredView(source, R.id.textView_need_service, "field 'mNeedServiceTextView'");
		target.mNeedServiceTextView = (TextView) view;
	}

	/**
	 * Clears every field that inject sets, all twenty-two, so the fragment keeps no reference to
	 * views from a released layout.
	 */
	public static void reset(MoreInfoFragment target) {
		target.mRefreshLayout = null;
		target.mMoreInfoLayout = null;
		target.mBodyHeightTextView = null;
		target.mBodyWeightTextView = null;
		target.mHeartRateTextView = null;
		target.mSystolicPressureTextView = null;
		target.mDiastolicPressureTextView = null;
		target.mSendHandSmokeTextView = null;
		target.mSmokeStatusTextView = null;
		target.mDrinkWineTextView = null;
		target.mDrinkingFrequencyTextView = null;
		target.mBodyDietaryRationlityTextView = null;
		target.mSleepConditionTextView = null;
		target.mBodyActivityTextView = null;
		target.mBodyActivityStrengthTextView = null;
		target.mMotorFunctionalStatusTextView = null;
		target.mFollowingStatusTextView = null;
		target.mTalkTextView = null;
		target.mFeelPressureTextView = null;
		target.mMentalStateTextView = null;
		target.mMakeMeasuresTextView = null;
		target.mNeedServiceTextView = null;
	}
}
