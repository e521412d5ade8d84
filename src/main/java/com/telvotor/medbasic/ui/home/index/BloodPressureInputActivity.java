/*
 * Lets the user enter one blood pressure reading and saves it through the presenter. initView
 * pre-fills the current date and time. Tapping the date, time, high or low pressure row opens a
 * wheel dialog that starts from the row's current text and writes the picked value back into that
 * row. The complete button checks that both pressures were picked, builds a RecordHTN from the
 * rows and the remark, and sends it to the presenter. On success the saved record is returned to
 * the caller as the result; on failure the screen stays as it is so the user can try again.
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
import com.telvotor.medbasic.model.home.RecordHTN;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodPressureInputView;
import com.telvotor.medbasic.util.DataUtils;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;
import com.project.pickerview.TimePickView;

/**
 * 血压录入
 */
public class BloodPressureInputActivity extends BaseActivity implements BloodPressureInputView {

    @InjectView(R.id.layout)
    LinearLayout mLayout;//屏幕的根布局
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;// 左侧按钮
    @InjectView(R.id.textView_title)
    TextView mTitleTextView; // 标题
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout; //  右侧布局
    @InjectView(R.id.textView_date)
    TextView mDateTextView;// 日期
    @InjectView(R.id.textView_time)
    TextView mTimeTextView;  // 时间
    @InjectView(R.id.textView_high_pressure)
    TextView mHighPressureTextView; // 高压
    @InjectView(R.id.textView_low_pressure)
    TextView mLowPressureTextView; // 低压
    @InjectView(R.id.editText_remarks)
    EditText mRemarksEditText; // 备注
    @InjectView(R.id.button)
    Button mCompleteButton; // 完成

    /**
     * Shows every picker dialog; it must be created in initView before any row is tapped.
     */
    DialogWheelUtils dialogWheelUtils; // 弹出框列表工具类
    HomePresenter homePresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_blood_pressure_input_value);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_pressure_input));
        mCompleteButton.setText(getString(R.string.all_complete));

        // 填充时间、日期
        mDateTextView.setText(DateUtils.getCurrentDate());
        mTimeTextView.setText(DateUtils.getCurrentTime());

        dialogWheelUtils = new DialogWheelUtils(this);

        homePresenter = new HomePresenter(this);
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_time, R.id.layout_date, R.id.layout_high_pressure, R.id.layout_low_pressure, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_date: //日期选择
                // The dialog starts from the shown date and, on dismiss, writes the chosen date
                // back into the same row; the time, high and low rows below follow the same
                // pattern.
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
            case R.id.layout_high_pressure: // 高压范围
                // The pressure pickers list the values from the DataUtils ranges; the text they
                // write into the row is what the save step later parses.
                dialogWheelUtils.showStringDialog(mHighPressureTextView
                                .getText().toString(), DataUtils.getHighPressureRange(),
                        mLayout, new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String highPressure) {
                                mHighPressureTextView.setText(highPressure);
                            }
                        });
                break;
            case R.id.layout_low_pressure: {// 低压范围
                dialogWheelUtils.showStringDialog(mLowPressureTextView
                                .getText().toString(), DataUtils.getLowPressureRange(),
                        mLayout, new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String lowPressure) {
                                mLowPressureTextView.setText(lowPressure);
                            }
                        });
            }
            break;

            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button: //  完成
                // A pressure row with empty text means no value was picked; high is checked first,
                // so with both empty only the high pressure hint is shown.
                if (mHighPressureTextView.getText().toString().equals("")) {
                    showToast(getResources().getString(R.string.blood_pressure_high_hint));
                } else if (mLowPressureTextView.getText().toString().equals("")) {
                    showToast(getResources().getString(R.string.blood_pressure_low_hint));
                } else {
                    // 血压
                    RecordHTN recordHTN = new RecordHTN();
                    recordHTN.setPersonId(GuidePreferences.loadCurrentPersonId(mContext));
                    // The record time joins date and time with one space, in whatever formats
                    // DateUtils and the pickers wrote.
                    recordHTN.setRecordTime(mDateTextView.getText().toString() + " " + mTimeTextView.getText().toString());
                    // Only the text before the first space is stored, so a picked entry such as
                    // "120 x" gives 120; that leading part must be a plain integer, or parseInt
                    // throws.
                    recordHTN.setHighRecord(Integer.parseInt(mHighPressureTextView.getText().toString().split(" ")[0]));
                    recordHTN.setLowRecord(Integer.parseInt(mLowPressureTextView.getText().toString().split(" ")[0]));
                    // The remark is trimmed and may be empty; it is not validated.
                    recordHTN.setRemark(mRemarksEditText.getText().toString().trim());
                    homePresenter.saveRecordHTN(recordHTN);

                    // The loading dialog stays up until saveBloodPressureInputSuccess or failed
                    // dismisses it.
                    showLoadingDialog();
                }
                break;
        }
    }


    @Override
    public void saveBloodPressureInputSuccess(RecordHTN recordHTN) {
        disMissLoadingDialog();
        // The saved record goes back under the "RecordHTN" key with RESULT_OK, and onBackPressed
        // then leaves the screen so the caller receives it.
        setResult(RESULT_OK, new Intent().putExtra("RecordHTN", recordHTN));
        onBackPressed();
    }

    @Override
    public void failed(String msg) {
        // The inputs are kept, so tapping complete again resends the same values.
        disMissLoadingDialog();
        showToast(msg);
    }
}
