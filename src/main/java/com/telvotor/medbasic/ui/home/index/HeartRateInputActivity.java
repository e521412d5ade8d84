/*
 * Lets the user record one heart-rate reading for the current person. Date and time start at now,
 * and the date, time and heart-rate rows each open a wheel picker whose chosen text replaces that
 * row's text. Complete checks that a rate was picked, builds a RecordHeartRate from the shown
 * texts and the remark, and asks HomePresenter to save it. On success the record goes back to the
 * caller with RESULT_OK and the screen closes; on failure a toast shows the message and the inputs
 * stay.
 */
package com.telvotor.medbasic.ui.home.index;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.home.RecordHeartRate;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.HeartRateInputView;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;
import com.project.pickerview.TimePickView;

/**
 * 心率录入
 */
public class HeartRateInputActivity extends BaseActivity implements HeartRateInputView {

    @InjectView(R.id.layout)
    LinearLayout mLayout;//屏幕的根布局
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;// 左侧按钮
    @InjectView(R.id.textView_title)
    TextView mTitleTextView; // 标题
    @InjectView(R.id.textView_date)
    TextView mDateTextView;// 日期
    @InjectView(R.id.textView_time)
    TextView mTimeTextView;  // 时间
    @InjectView(R.id.textView_heart_rate)
    TextView mHeartRateTextView; // 心率
    @InjectView(R.id.editText_remarks)
    EditText mRemarksEditText; // 备注
    @InjectView(R.id.button)
    Button mCompleteButton; // 完成

    DialogWheelUtils dialogWheelUtils; // 弹出框列表工具类
    HomePresenter homePresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_heart_rate_input_value);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.heart_rate_input));
        mCompleteButton.setText(getString(R.string.all_complete));

        // 填充时间、日期
        mDateTextView.setText(DateUtils.getCurrentDate());
        mTimeTextView.setText(DateUtils.getCurrentTime());

        // Created once with the activity as context and reused for all three pickers.
        dialogWheelUtils = new DialogWheelUtils(this);

        homePresenter = new HomePresenter(this);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_time, R.id.layout_date, R.id.layout_heart_rate, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_date: //日期选择
                // The current text is passed in as the picker's starting value, and the choice
                // made on dismiss replaces it.
                dialogWheelUtils.showDateDialog(
                        mDateTextView.getText().toString(), mLayout,
                        new DatePickView.OnDateDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String date) {
                                mDateTextView.setText(date);
                            }
                        });
                break;
            case R.id.layout_time: // 时间选择
                dialogWheelUtils.showTimeDialog(
                        mTimeTextView.getText().toString(), mLayout,
                        new TimePickView.OnTimeDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String time) {
                                mTimeTextView.setText(time);
                            }
                        });
                break;
            case R.id.layout_heart_rate: // 心率范围
                // Choices come from DataUtils.getHeartRateRange(). The chosen string is shown as
                // is, and completion later parses its first space-separated part.
                dialogWheelUtils.showStringDialog(mHeartRateTextView
                                .getText().toString(), DataUtils.getHeartRateRange(),
                        mLayout, new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String heartRate) {
                                mHeartRateTextView.setText(heartRate);
                            }
                        });
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button: //  完成
                // Only the empty string is rejected; any other text goes on to the parse below.
                if (mHeartRateTextView.getText().toString().equals("")) {
                    showToast(getResources().getString(R.string.heart_rate_hint));
                } else {
                    // 心率
                    RecordHeartRate recordHeartRate = new RecordHeartRate();
                    // The person id is read from preferences at save time.
                    recordHeartRate.setPersonId(GuidePreferences.loadCurrentPersonId(mContext));
                    // The record time is the date text, one space, then the time text, both as
                    // displayed.
                    recordHeartRate.setRecordTime(mDateTextView.getText().toString() + " " + mTimeTextView.getText().toString());
                    // "72 bmp" gives 72
                    recordHeartRate.setHeartRate(Integer.parseInt(mHeartRateTextView.getText().toString().split(" ")[0]));
                    // The remark is trimmed, and an empty remark is sent as an empty string.
                    recordHeartRate.setRemark(mRemarksEditText.getText().toString().trim());
                    homePresenter.saveRecordHeartRate(recordHeartRate);

                    // The dialog is shown after the save call; both result callbacks dismiss it.
                    showLoadingDialog();
                }
                break;
        }
    }

    @Override
    public void saveHeartRateInputSuccess(RecordHeartRate recordHeartRate) {
        disMissLoadingDialog();
        // The saved record goes back under the key RecordHeartRate. For putExtra to accept it,
        // RecordHeartRate must be Serializable or Parcelable.
        setResult(RESULT_OK, new Intent().putExtra("RecordHeartRate", recordHeartRate));
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        disMissLoadingDialog();
        // The inputs are left untouched, so the user can press complete again.
        showToast(msg);
    }
}
