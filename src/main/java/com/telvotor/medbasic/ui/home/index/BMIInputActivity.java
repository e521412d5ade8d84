/*
 * Screen for entering one BMI record: height, weight, remarks, and a date and time picked through
 * wheel dialogs. initView fills in the title, the current date and time, and an optional height
 * passed in by the caller. The complete button checks the inputs, builds a RecordBMI and hands it
 * to HomePresenter while a loading dialog shows. The presenter answers through
 * saveRecordBMISuccess, which returns the saved record to the calling activity, or through failed,
 * which shows the reason.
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
import com.telvotor.medbasic.model.home.RecordBMI;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BMIInputView;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.TimePickView;

public class BMIInputActivity extends BaseActivity implements BMIInputView {

    DialogWheelUtils dialogWheelUtils;

    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_date)
    TextView mDateTextView;
    @InjectView(R.id.textView_time)
    TextView mTimeTextView;
    @InjectView(R.id.editText_body_height)
    EditText mBodyHeightEditText;
    @InjectView(R.id.editText_body_weight)
    EditText mBodyWeightEditText;
    @InjectView(R.id.editText_remarks)
    EditText mRemarksEditText;
    @InjectView(R.id.button)
    Button mCompleteButton;

    HomePresenter homePresenter;

    @Override
    public void setView() {

        setContentView(R.layout.activity_bmi_input_value);
    }

    @Override
    public void initView() {

        // Every view used here comes from an injected field, so injection must have run before
        // initView; otherwise these calls throw NullPointerException.
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.bmi_input));
        mCompleteButton.setText(getString(R.string.all_complete));
        mDateTextView.setText(DateUtils.getCurrentDate());
        mTimeTextView.setText(DateUtils.getCurrentTime());
        dialogWheelUtils = new DialogWheelUtils(this);
        homePresenter = new HomePresenter(this);

        // The caller may pass a height under the BodyHeight extra. A missing extra yields null,
        // which is shown as an empty field instead.
        mBodyHeightEditText.setText(getIntent().getStringExtra("BodyHeight") == null ? "" : getIntent().getStringExtra("BodyHeight"));
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_date, R.id.layout_time, R.id.button})
    public void onClick(View view) {

        switch (view.getId()) {

            case R.id.layout_left:

                onBackPressed();
                break;

            case R.id.layout_date:

                // The dialog opens at the date now on screen and writes the picked value back into
                // the same text view. That text view is therefore both the dialog's starting value
                // and the record's date.
                dialogWheelUtils.showDateDialog(mDateTextView.getText().toString(), mLayout, new DatePickView.OnDateDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String date) {

                        mDateTextView.setText(date);
                    }
                });
                break;

            case R.id.layout_time:

                dialogWheelUtils.showTimeDialog(mTimeTextView.getText().toString(), mLayout, new TimePickView.OnTimeDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String time) {

                        mTimeTextView.setText(time);
                    }
                });
                break;

            case R.id.button:

                // The empty check runs on the raw text, so a field of only spaces passes it.
                // Double.parseDouble then trims the input and throws on the empty result, and the
                // catch below shows the same hint.
                if (mBodyHeightEditText.getText().toString().equals("")) {

                    showToast(getResources().getString(R.string.bmi_height_hint));
                    return;
                }

                if (mBodyWeightEditText.getText().toString().equals("")) {

                    showToast(getResources().getString(R.string.bmi_weight_hint));
                    return;
                }

                RecordBMI recordBMI = new RecordBMI();
                recordBMI.setPersonId(GuidePreferences.loadCurrentPersonId(mContext));
                // The record time is the date text and the time text joined by one space, exactly
                // as the pickers last wrote them.
                recordBMI.setRecordTime(mDateTextView.getText().toString() + " " + mTimeTextView.getText().toString());
                try {
                    // Parsing accepts surrounding spaces (" 170 " gives 170.0) but rejects text
                    // such as "170cm". A rejected value ends the click with the height hint before
                    // anything is saved.
                    recordBMI.setBodyHeight(Double.parseDouble(mBodyHeightEditText.getText().toString()));
                } catch (NumberFormatException e) {
                    showToast(getResources().getString(R.string.bmi_height_hint));
                    return;
                }
                try {
                    recordBMI.setBodyWeight(Double.parseDouble(mBodyWeightEditText.getText().toString()));
                } catch (NumberFormatException e) {
                    showToast(getResources().getString(R.string.bmi_weight_hint));
                    return;
                }
                recordBMI.setRemark(mRemarksEditText.getText().toString().trim());
                homePresenter.saveRecordBMI(recordBMI);
                showLoadingDialog();
                break;
        }
    }

    @Override
    public void saveRecordBMISuccess(RecordBMI recordBMI) {

        disMissLoadingDialog();
        // The result is set before leaving, so the calling activity receives RESULT_OK with the
        // saved record under the RecordBMI key.
        setResult(RESULT_OK, new Intent().putExtra("RecordBMI", recordBMI));
        onBackPressed();
    }

    @Override
    public void failed(String failReason) {

        disMissLoadingDialog();
        showToast(failReason);
    }
}
