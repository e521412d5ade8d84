/*
 * Shows the current person's profile and latest health readings. initView loads the person from
 * preferences and fills the avatar, name, sex icon and age. It also creates the presenter and
 * shows a loading dialog. onResume asks the presenter for health data each time the screen comes
 * to the front, and the presenter answers through getHealthIndexSuccess or failed, both of which
 * close the dialog. The last successful result is kept in healthIndex, so onClick can pass the
 * recorded body height to the BMI screen. onResume depends on homePresenter and personalInfo
 * having been set in initView.
 */
package com.telvotor.medbasic.ui.home.index;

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
import com.telvotor.medbasic.model.home.HealthIndex;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.HealthIndexView;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.widget.RoundImageView;

public class HealthIndexActivity extends BaseActivity implements HealthIndexView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;     //返回
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;     //标题
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.roundImageView_head)
    RoundImageView mHeadRoundImageView;  //头像
    @InjectView(R.id.textView_name)
    TextView mNameTextView;  //姓名
    @InjectView(R.id.imageView_sex)
    ImageView mSexImageView;  //性别
    @InjectView(R.id.textView_age_count)
    TextView mAgeTextView;  //年龄
    @InjectView(R.id.textView_weight)
    TextView mWeightTextView; //体重
    @InjectView(R.id.textView_bodymass_index)
    TextView mBodyMassIndexTextView;  //体重指数
    @InjectView(R.id.textView_sleep_time)
    TextView mSleepTimeTextView;  //休眠时间
    @InjectView(R.id.textView_blood_suger)
    TextView mBloodSugerTextView;  //血糖
    @InjectView(R.id.textView_blood_oxygen)
    TextView mBloodOxygenTextView;  //血氧
    @InjectView(R.id.textView_steps)
    TextView mStepsTextView;   //计步
    @InjectView(R.id.textView_heart_rate)
    TextView mHeartRateTextView;  //心率
    @InjectView(R.id.textView_blood_pressure_high)
    TextView mBloodPressureHighTextView;   //血压高
    @InjectView(R.id.textView_blood_pressure_low)
    TextView mBloodPressureLowTextView;  //血压低
    @InjectView(R.id.textView_body_temperature)
    TextView mTemperatureTextView;  //体温

    /**
     * Set in initView from preferences; the avatar, age and each onResume request read from it.
     */
    PersonalInfo personalInfo;
    HomePresenter homePresenter;
    /**
     * Null until the first successful load, which is why onClick checks for null before reading
     * the BMI record.
     */
    HealthIndex healthIndex;

    @Override
    public void setView() {
        setContentView(R.layout.activity_health_index);

    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.home_personal_health_index_title));
        // Later lines call personalInfo's getters with no null check, so a stored person is
        // required here.
        personalInfo = GuidePreferences.loadCurrentPersonInfo(this);
        /*默认下载页，正在加载，和下载失败页图片*/
        Glide.with(this)
                .load(MedApplication.applicationIP + personalInfo.getPortrait())
                .placeholder(R.drawable.all_head)
                .error(R.drawable.all_head)
                .into(mHeadRoundImageView);
        mNameTextView.setText(personalInfo.getName());
        // Sex code 1 picks the male icon; any other value, including 0, picks the female icon.
        mSexImageView.setImageDrawable(personalInfo.getSex() == 1 ?
                ContextCompat.getDrawable(mContext, R.drawable.health_index_male) : ContextCompat.getDrawable(mContext, R.drawable.health_index_female));
        // The "" + prefix turns the computed age into text, because TextView.setText(int) would
        // treat a bare number as a string resource id.
        mAgeTextView.setText(""+ DateUtils.getAgeByBirthDay(personalInfo.getDateOfBirth()));


        // The presenter takes this activity as its view, and its results come back through
        // getHealthIndexSuccess and failed.
        homePresenter = new HomePresenter(this);
        // The dialog is shown once here, not in onResume, so later reloads on resume run without
        // it.
        showLoadingDialog();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // This runs on every resume, so returning from the BMI, blood sugar, heart rate or blood
        // pressure screens fetches fresh readings.
        homePresenter.getHealthExponent(personalInfo.getPersonId());

    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_body_weight, R.id.layout_bmi, R.id.layout_blood_sugar, R.id.layout_heart_rate,R.id.layout_blood_pressure})
    public void onClick(View view){
        Intent intent;
        switch (view.getId()){
            case R.id.layout_left:
                //返回按钮
                onBackPressed();
                break;
            case R.id.layout_body_weight:
            case R.id.layout_bmi:
                //BMI计算
                intent = new Intent(mContext, BMIActivity.class);
                // The "BodyHeight" extra is the recorded height as a string. It is null when
                // nothing has loaded yet or the result has no BMI record.
                intent.putExtra("BodyHeight",healthIndex == null || healthIndex.getRecordBMI() == null ? null : ""+ healthIndex.getRecordBMI().getBodyHeight());
                startActivity(intent);
                break;
            case R.id.layout_blood_sugar:
                //血糖
                intent = new Intent(mContext, BloodSugarActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_heart_rate:
                //心率
                intent = new Intent(mContext, HeartRateActivity.class);
                startActivity(intent);
                break;
            case R.id.layout_blood_pressure:
                //血压
                intent = new Intent(mContext, BloodPressureActivity.class);
                startActivity(intent);
                break;
        }
    }

    /**
     * 健康指数获取成功
     * @param healthIndex
     */
    @Override
    public void getHealthIndexSuccess(HealthIndex healthIndex) {
        disMissLoadingDialog();
        // The result is stored before the views are filled, so a click that comes later sees the
        // same data that is on screen.
        this.healthIndex = healthIndex;
        //设置数据
        mSleepTimeTextView.setText(healthIndex.getSleepTime());  //休眠时间
        // Blood glucose is turned into text with String.valueOf, while the other readings are
        // passed straight to setText.
        mBloodSugerTextView.setText(String.valueOf(healthIndex.getBloodGlucose()));  //血糖
        mBloodOxygenTextView.setText(healthIndex.getBloodOxygen());  //血氧
        mStepsTextView.setText(healthIndex.getStepCount());
        mHeartRateTextView.setText(healthIndex.getHeartRate());
        mBloodPressureHighTextView.setText(healthIndex.getHighRecord());
        mBloodPressureLowTextView.setText(healthIndex.getLowRecord());
        mTemperatureTextView.setText(healthIndex.getTemperature());
        // With no BMI record the weight shows as "0.0 kg". Otherwise the weight gets " kg"
        // appended, so a weight of 65.5 shows as "65.5 kg".
        mWeightTextView.setText(healthIndex.getRecordBMI() == null ? "0.0 kg" : healthIndex.getRecordBMI().getBodyWeight()+" kg");
        // The BMI falls back to "0.0" the same way when no BMI record is present.
        mBodyMassIndexTextView.setText(healthIndex.getRecordBMI() == null ? "0.0" : ""+healthIndex.getRecordBMI().getBMI());
    }

    @Override
    public void failed(String failReason) {
        // healthIndex is not changed on failure, so the screen keeps the previous readings and the
        // BMI screen still gets the previous height.
        showToast(failReason);
        disMissLoadingDialog();
    }
}
