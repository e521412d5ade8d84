/*
 * Screen where the user enters one blood sugar record and submits it. initView fills in the title,
 * the button text and the current date and time, and creates the dialog helper and the presenter.
 * onClick handles the date and time pickers, the back row and the submit button. Submitting parses
 * the numeric fields, requires the first one, builds a RecordBldGlu for the current person and
 * hands it to the presenter while a loading dialog is shown. The presenter answers through
 * saveBloodSugarSuccess, which returns the saved record to the caller, or through failed, which
 * shows the reason and keeps the form open.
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
import com.telvotor.medbasic.model.home.RecordBldGlu;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HomePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodSugarInputView;
import com.telvotor.medbasic.util.DateUtils;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.TimePickView;

public class BloodSugarInputActivity extends BaseActivity implements BloodSugarInputView {

    /**
     * Both helpers are created in initView and used by onClick, so they are null until initView
     * has run.
     */
    DialogWheelUtils dialogWheelUtils;
    HomePresenter homePresenter;
    /**
     * These fields are filled by the view injector from the IDs given here; they are null before
     * injection and again after the injector's reset.
     */
    @InjectView(R.id.layout)            LinearLayout mLayout;
    @InjectView(R.id.layout_left)       LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)    TextView     mTitleTextView;
    @InjectView(R.id.layout_right)      LinearLayout mRightLayout;
    @InjectView(R.id.textView_date)
    TextView mDateTextView;
    @InjectView(R.id.textView_time)
    TextView mTimeTextView;
    @InjectView(R.id.editText_fasting_blood_glucose_pb)
    EditText mFBGPEditText;
    @InjectView(R.id.editText_fasting_blood_glucose_plasma)
    EditText mEFBGPEditText;
    @InjectView(R.id.editText_fasting_blood_glucose_ogtt_pb)
    EditText mFBGOPEditText;
    @InjectView(R.id.editText_fasting_blood_glucose_ogtt_plasma)
    EditText mEFBGOPEditText;
    @InjectView(R.id.editText_random_blood_glucose_pb)
    EditText mRBGPEditText;
    @InjectView(R.id.editText_random_blood_glucose_plasma)
    EditText mERBGPEditText;
    @InjectView(R.id.editText_after_meal_blood_glucose_ogtt_pb)
    EditText mAMBGOPEditText;
    @InjectView(R.id.editText_after_meal_blood_glucose_ogtt_plasma)
    EditText mEAMBGOPEditText;
    @InjectView(R.id.editText_input_value_hemoglobin)
    EditText mHemoglobinEditText;
    @InjectView(R.id.editText_remarks)
    EditText mRemarksEditText;
    @InjectView(R.id.button)
    Button   mCompleteButton;

    @Override
    public void setView() {
        setContentView(R.layout.activity_blood_sugar_input_value);
    }

    /**
     * Reads the injected views, so they must already be bound. The date and time labels start at
     * the current moment and later serve as the pickers' starting values and as the record time.
     */
    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.blood_sugar_input));
        mCompleteButton.setText(getString(R.string.all_complete));
        mDateTextView.setText(DateUtils.getCurrentDate());
        mTimeTextView.setText(DateUtils.getCurrentTime());

        dialogWheelUtils = new DialogWheelUtils(this);
        homePresenter = new HomePresenter(this);
    }

    @Override
    public void setListener() {

    }

    /**
     * A shared click handler for these four IDs, the same four views the injector wires to it; it
     * dispatches on the clicked view's ID.
     */
    @OnClick({R.id.layout_date, R.id.layout_time, R.id.layout_left, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_date:
                // The picker opens at the date now shown, with mLayout handed to the helper, and
                // writes the chosen string back into the label when it is dismissed.
                dialogWheelUtils.showDateDialog(mDateTextView.getText().toString(), mLayout, new DatePickView.OnDateDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String dateString) {
                        mDateTextView.setText(dateString);
                    }
                });
                break;
            case R.id.layout_time:
                dialogWheelUtils.showTimeDialog(mTimeTextView.getText().toString(), mLayout, new TimePickView.OnTimeDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String timeString) {
                        mTimeTextView.setText(timeString);
                    }
                });
                break;
            // The back row leaves without saving or setting a result, so the caller never sees
            // RESULT_OK from this path.
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.button:
                // Empty fields are sent as null
                try {
                    // Each field is trimmed, then mapped to null when empty or parsed as a double,
                    // so "  5.6 " becomes 5.6 and "" becomes null. Text that is not a number
                    // throws and lands in the catch below, which aborts the whole submit.
                    Double mFBGP = mFBGPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mFBGPEditText.getText().toString().trim());
                    Double mEFBGP = mEFBGPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mEFBGPEditText.getText().toString().trim());
                    Double mFBGOP = mFBGOPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mFBGOPEditText.getText().toString().trim());
                    Double mEFBGOP = mEFBGOPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mEFBGOPEditText.getText().toString().trim());
                    Double mRBGP = mRBGPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mRBGPEditText.getText().toString().trim());
                    Double mERBGP = mERBGPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mERBGPEditText.getText().toString().trim());
                    Double mAMBGOP = mAMBGOPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mAMBGOPEditText.getText().toString().trim());
                    Double mEAMBGOP = mEAMBGOPEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mEAMBGOPEditText.getText().toString().trim());
                    Double mHemoglobin = mHemoglobinEditText.getText().toString().trim().equals("") ? null : Double.parseDouble(mHemoglobinEditText.getText().toString().trim());
                    // Only this first value is required; the other eight may stay null. The check
                    // runs after all parsing, so a bad entry in any field is reported before a
                    // missing required one, though both show the same message.
                    if (mFBGP == null) {
                        showToast(R.string.blood_sugar_input_necessary);
                        return;
                    }
                    RecordBldGlu recordBldGlu = new RecordBldGlu();
                    // The record belongs to the person stored in preferences as current, not to
                    // anyone chosen on this screen.
                    recordBldGlu.setPersonId(GuidePreferences.loadCurrentPersonId(mContext));
                    // The record time is the date label text, one space, then the time label text,
                    // exactly as displayed; date text D and time text T give "D T".
                    recordBldGlu.setRecordTime(mDateTextView.getText().toString() + " " + mTimeTextView.getText().toString());
                    recordBldGlu.setFasBGPeri(mFBGP);
                    recordBldGlu.setFasBGPla(mEFBGP);
                    recordBldGlu.setFasBGOGTTPeri(mFBGOP);
                    recordBldGlu.setFasBGOGTTPla(mEFBGOP);
                    recordBldGlu.setRanBGPeri(mRBGP);
                    recordBldGlu.setRanBGPla(mERBGP);
                    recordBldGlu.setBG2hPeri(mAMBGOP);
                    recordBldGlu.setBG2hPla(mEAMBGOP);
                    recordBldGlu.setGlyHemo(mHemoglobin);
                    // Remarks are trimmed but never parsed, so empty remarks are sent as an empty
                    // string rather than null.
                    recordBldGlu.setRemark(mRemarksEditText.getText().toString().trim());
                    // The outcome comes back through saveBloodSugarSuccess or failed, and each of
                    // them dismisses the loading dialog shown next.
                    homePresenter.saveRecordBloodSugar(recordBldGlu);
                    showLoadingDialog();
                } catch (NumberFormatException e) {
                    showToast(R.string.blood_sugar_input_necessary);
                }
                break;
        }
    }

    @Override
    public void saveBloodSugarSuccess(RecordBldGlu bldGlu) {
        disMissLoadingDialog();
        // The result has to be set before the screen closes. The caller reads the record from the
        // "RecordBldGlu" extra, and that record is the object the presenter passed in here.
        setResult(RESULT_OK, new Intent().putExtra("RecordBldGlu", bldGlu));
        onBackPressed();
    }

    /**
     * The dialog is closed and the message is shown, but the screen stays open with every entry
     * intact so the user can submit again.
     */
    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

}
