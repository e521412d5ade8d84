/*
 * Binds the health index screen's views to HealthIndexActivity's fields and wires its click
 * handling. inject looks up each view by resource id in source, casts it to the field's type and
 * stores it on target. The left layout and five row layouts also get listeners that forward to
 * target.onClick, which picks the action by view id. reset nulls every field that inject assigned
 * but leaves the listeners on the views. inject needs the layout to already be in source so that
 * each id can be found.
 */
package com.telvotor.medbasic.ui.home.index;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.widget.RoundImageView;

public class HealthIndexActivity$$ViewInjector {

    /**
     * @param finder Finder that can be used to bind view references.
     * @param target Target object of binding.
     * @param source Source data for binding.
     */
    public static void inject(ButterKnife.Finder finder, final HealthIndexActivity target, Object source) {
        // findRequiredView fails instead of returning null when the id is absent, and the
        // description string names the field and method for that error. Because of this, every
        // cast below can assume a view exists.
        View view = finder.findRequiredView(source, R.id.layout_left, "field 'mLeftLayout' and method 'onClick'");
        target.mLeftLayout = (LinearLayout) view;
        // Every listener in inject forwards to the same target.onClick, which tells the clicked
        // views apart by id.
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // The title needs no listener, so the lookup and cast are done in one step.
        target.mTitleTextView = (TextView) finder.findRequiredView(source, R.id.textView_title, "field 'mTitleTextView'");
        // The right layout is stored but gets no listener here, and it is not in the activity's
        // @OnClick id list either.
        View view1 = finder.findRequiredView(source, R.id.layout_right, "field 'mRightLayout'");
        target.mRightLayout = (LinearLayout) view1;
        // The cast requires the layout element to be a RoundImageView; any other type throws
        // ClassCastException at this point.
        View view2 = finder.findRequiredView(source, R.id.roundImageView_head, "field 'mHeadRoundImageView'");
        target.mHeadRoundImageView = (RoundImageView) view2;
        View view3 = finder.findRequiredView(source, R.id.textView_name, "field 'mNameTextView'");
        target.mNameTextView = (TextView) view3;
        View view4 = finder.findRequiredView(source, R.id.imageView_sex, "field 'mSexImageView'");
        target.mSexImageView = (ImageView) view4;
        View view5 = finder.findRequiredView(source, R.id.textView_age_count, "field 'mAgeTextView'");
        target.mAgeTextView = (TextView) view5;
        View view6 = finder.findRequiredView(source, R.id.textView_weight, "field 'mWeightTextView'");
        target.mWeightTextView = (TextView) view6;
        View view7 = finder.findRequiredView(source, R.id.textView_bodymass_index, "field 'mBodyMassIndexTextView'");
        target.mBodyMassIndexTextView = (TextView) view7;
        View view8 = finder.findRequiredView(source, R.id.textView_sleep_time, "field 'mSleepTimeTextView'");
        target.mSleepTimeTextView = (TextView) view8;
        View view9 = finder.findRequiredView(source, R.id.textView_blood_suger, "field 'mBloodSugerTextView'");
        target.mBloodSugerTextView = (TextView) view9;
        View view10 = finder.findRequiredView(source, R.id.textView_blood_oxygen, "field 'mBloodOxygenTextView'");
        target.mBloodOxygenTextView = (TextView) view10;
        View view11 = finder.findRequiredView(source, R.id.textView_steps, "field 'mStepsTextView'");
        target.mStepsTextView = (TextView) view11;
        View view12 = finder.findRequiredView(source, R.id.textView_heart_rate, "field 'mHeartRateTextView'");
        target.mHeartRateTextView = (TextView) view12;
        View view13 = finder.findRequiredView(source, R.id.textView_blood_pressure_high, "field 'mBloodPressureHighTextView'");
        target.mBloodPressureHighTextView = (TextView) view13;
        View view14 = finder.findRequiredView(source, R.id.textView_blood_pressure_low, "field 'mBloodPressureLowTextView'");
        target.mBloodPressureLowTextView = (TextView) view14;
        View view15 = finder.findRequiredView(source, R.id.textView_body_temperature, "field 'mTemperatureTextView'");
        target.mTemperatureTextView = (TextView) view15;
        // The row layouts are bound only for clicks and are never stored, so view16 is reused as a
        // scratch variable for each of them.
        View view16 = finder.findRequiredView(source, R.id.layout_blood_sugar, "method 'onClick'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view16 = finder.findRequiredView(source, R.id.layout_blood_pressure, "method 'onClick'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view16 = finder.findRequiredView(source, R.id.layout_heart_rate, "method 'onClick'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        view16 = finder.findRequiredView(source, R.id.layout_body_weight, "method 'onClick'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
        // layout_bmi and layout_body_weight both reach the same case in
        // HealthIndexActivity.onClick, which opens the BMI screen.
        view16 = finder.findRequiredView(source, R.id.layout_bmi, "method 'onClick'");
        view16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Resets {@code target} references the injector assigned into fields.
     * @param target Target object for reset.
     */
    public static void reset(HealthIndexActivity target) {
        // All 17 fields set in inject are cleared here, so the activity drops its view references.
        // The click-only row layouts have no field and so need no reset.
        target.mLeftLayout = null;
        target.mTitleTextView = null;
        target.mRightLayout = null;
        target.mHeadRoundImageView = null;
        target.mNameTextView = null;
        target.mSexImageView = null;
        target.mAgeTextView = null;
        target.mWeightTextView = null;
        target.mBodyMassIndexTextView = null;
        target.mSleepTimeTextView = null;
        target.mBloodSugerTextView = null;
        target.mBloodOxygenTextView = null;
        target.mStepsTextView = null;
        target.mHeartRateTextView = null;
        target.mBloodPressureHighTextView = null;
        target.mBloodPressureLowTextView = null;
        // The listeners set in inject still point at target, because only the fields are cleared.
        target.mTemperatureTextView = null;
    }

}
