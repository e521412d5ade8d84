/*
 * A single screen both adds a new family member and edits an existing one. The mode depends on
 * whether the intent carries a "PersonalInfo" extra. Typed fields are copied into the PersonalInfo
 * when the button is pressed, while relationship, sex, certificate type, residence and birthday
 * are written into it as soon as their wheel or date dialogs close. Saving checks required fields
 * in a fixed order and only then passes the record to MinePresenter and shows a loading dialog.
 * The presenter answers through addFamilyMemberSuccess or failed; both close that dialog, and
 * success hands the saved record back to the caller.
 */
package com.telvotor.medbasic.ui.mine.family;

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
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.mine.PersonalInfoData;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.MinePresenter;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyAddView;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.telvotor.medbasic.util.ListUtils;
import com.project.pickerview.DatePickView;
import com.project.pickerview.SimplePickView;

public class FamilyAddActivity extends BaseActivity implements FamilyAddView {
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.button)
    Button mAddButton;
    @InjectView(R.id.editText_name)
    EditText mNameEditText;
    @InjectView(R.id.editText_identity_number)
    EditText mIdentityNumberEditText;
    @InjectView(R.id.editText_mobile)
    EditText mMobileEditText;
    @InjectView(R.id.textView_relationship)
    TextView mRelationShipTextView;
    @InjectView(R.id.textView_sex)
    TextView mSexTextView;
    @InjectView(R.id.textView_birthday)
    TextView mBirthdayTextView;
    @InjectView(R.id.textView_live_status)
    TextView mLiveStatusTextView;
    @InjectView(R.id.textView_document_type)
    TextView mCertificateTypeTextView;
    @InjectView(R.id.textView_important_title)
    TextView mImportantTitleTextView;

    MinePresenter minePresenter;
    /**
     * The record being built: a fresh object in add mode or the deserialized extra in edit mode.
     * Dialog callbacks and the save button both write into it, and it is the object sent to the
     * presenter.
     */
    PersonalInfo personalInfo;
    /**
     * Supplies the option lists used to turn labels into stored codes and codes back into labels.
     */
    PersonalInfoData personalInfoData;
    DialogWheelUtils dialogWheelUtils;

    @Override
    public void setView() {
        setContentView(R.layout.activity_family_add);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        // The activity passes itself as the FamilyAddView, so the presenter reports back through
        // addFamilyMemberSuccess or failed.
        minePresenter = new MinePresenter(this);
        personalInfoData = new PersonalInfoData(this);
        dialogWheelUtils = new DialogWheelUtils(this);
        // With no extra this is add mode. The title, button text and important title are set for
        // adding, and the new record starts with person id 0 and the family id loaded from
        // GuidePreferences.
        if (getIntent().getSerializableExtra("PersonalInfo") == null) {
            mTitleTextView.setText(getString(R.string.family_manage_member_menu_add));
            mAddButton.setText(getString(R.string.family_manage_add));
            personalInfo = new PersonalInfo();
            personalInfo.setPersonId(0);
            personalInfo.setFamilyId(GuidePreferences.loadFamilyId(mContext));
            mImportantTitleTextView.setVisibility(View.VISIBLE);
        } else {
            mTitleTextView.setText(getString(R.string.family_manage_member_menu_edit));
            mAddButton.setText(getString(R.string.family_manage_save));
            personalInfo = (PersonalInfo) getIntent().getSerializableExtra("PersonalInfo");
            mImportantTitleTextView.setVisibility(View.GONE);
            // Only edit mode prefills the widgets, since in add mode there is no data to show yet.
            initData();
        }
    }

    /**
     * Copies the record into the widgets, converting numeric codes to strings before the label
     * lookup. The birthday is shown exactly as stored, with no date formatting.
     */
    private void initData() {
        mNameEditText.setText(personalInfo.getName());
        mIdentityNumberEditText.setText(personalInfo.getNumberOfCertificate());
        mMobileEditText.setText(personalInfo.getMobileNumber());
        mRelationShipTextView.setText(ListUtils.getTextByValue(personalInfoData.getRelationshipHouseholderList(), String.valueOf(personalInfo.getRelationshipHouseholder())));
        mSexTextView.setText(ListUtils.getTextByValue(personalInfoData.getSexList(), String.valueOf(personalInfo.getSex())));
        mBirthdayTextView.setText(personalInfo.getDateOfBirth());
        mLiveStatusTextView.setText(ListUtils.getTextByValue(personalInfoData.getResidenceList(), personalInfo.getTypeOfResidence()));
        mCertificateTypeTextView.setText(ListUtils.getTextByValue(personalInfoData.getCertificateList(), personalInfo.getTypeOfCertificate()));
    }

    @Override
    public void setListener() {

    }

    /**
     * This list has the same seven ids that the view injector wires to this method; a view missing
     * from either place will not reach its case.
     */
    @OnClick({R.id.textView_relationship, R.id.textView_sex, R.id.textView_birthday, R.id.textView_document_type, R.id.textView_live_status, R.id.layout_left, R.id.button})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.layout_left: {
                onBackPressed();
            }
            break;

            case R.id.button: {
                // The typed text is trimmed before the checks, so input made only of spaces, such
                // as "   ", becomes "" and fails the empty test.
                personalInfo.setName(mNameEditText.getText().toString().trim());
                personalInfo.setNumberOfCertificate(mIdentityNumberEditText.getText().toString().trim());
                personalInfo.setMobileNumber(mMobileEditText.getText().toString().trim());
                // Checks run in this order: name, sex, birthday, certificate type, certificate
                // number, residence. Only the first failure is shown. A sex of 0 gives the gender
                // hint. Mobile number and relationship are not checked.
                if (personalInfo.getName().equals("")) {
                    showToast(R.string.family_manage_add_name_hint);
                } else if (personalInfo.getSex() == 0) {
                    showToast(R.string.family_manage_add_gender_hint);
                } else if (personalInfo.getDateOfBirth().equals("")) {
                    showToast(R.string.family_manage_add_birthday_hint);
                } else if (personalInfo.getTypeOfCertificate().equals("")) {
                    showToast(R.string.family_manage_add_document_type_hint);
                } else if (personalInfo.getNumberOfCertificate().equals("")) {
                    showToast(R.string.family_manage_add_identity_hint);
                } else if (personalInfo.getTypeOfResidence().equals("")) {
                    showToast(R.string.family_manage_add_living_conditions_hint);
                } else {
                    // The address is passed straight from the record, since this screen never
                    // edits it. The loading dialog stays open until the presenter calls one of the
                    // two callbacks.
                    minePresenter.saveFamilyMember(personalInfo, personalInfo.getAddress());
                    showLoadingDialog();
                }
            }
            break;

            // Each picker receives the label now shown, the option list and mLayout. When it
            // closes, both the visible label and the stored code are updated together, so the
            // saved record matches what the user sees.
            case R.id.textView_relationship: {
                dialogWheelUtils.showDialog(mRelationShipTextView.getText().toString(), personalInfoData.getRelationshipHouseholderList(), mLayout,
                        new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String dialogString) {
                                mRelationShipTextView.setText(dialogString);
                                personalInfo.setRelationshipHouseholder(ListUtils.getValueByText(personalInfoData.getRelationshipHouseholderList(), dialogString));
                            }
                        });
            }
            break;

            case R.id.textView_sex: {
                dialogWheelUtils.showDialog(mSexTextView.getText().toString(), personalInfoData.getSexList(), mLayout,
                        new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String dialogString) {
                                mSexTextView.setText(dialogString);
                                // Sex is stored as an int, so the code found for the chosen label
                                // is parsed; that code must be numeric text, because
                                // Integer.parseInt throws otherwise.
                                personalInfo.setSex(Integer.parseInt(ListUtils.getValueByText(personalInfoData.getSexList(), dialogString)));
                            }
                        });
            }
            break;

            case R.id.textView_birthday: {
                dialogWheelUtils.showDateDialog(mBirthdayTextView.getText().toString(), mLayout,
                        new DatePickView.OnDateDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String birthday) {
                                mBirthdayTextView.setText(birthday);
                                // The birthday is stored as the same string the date picker
                                // returns and shows, with no conversion.
                                personalInfo.setDateOfBirth(birthday);
                            }
                        });
            }
            break;

            case R.id.textView_document_type: {
                dialogWheelUtils.showDialog(mCertificateTypeTextView.getText().toString(), personalInfoData.getCertificateList(), mLayout,
                        new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String dialogString) {
                                mCertificateTypeTextView.setText(dialogString);
                                personalInfo.setTypeOfCertificate(ListUtils.getValueByText(personalInfoData.getCertificateList(), dialogString));
                            }
                        });
            }
            break;

            case R.id.textView_live_status: {
                dialogWheelUtils.showDialog(mLiveStatusTextView.getText().toString(), personalInfoData.getResidenceList(), mLayout,
                        new SimplePickView.OnDialogDisMissListener() {
                            @Override
                            public void onDisMiss(String dialogString) {
                                mLiveStatusTextView.setText(dialogString);
                                personalInfo.setTypeOfResidence(ListUtils.getValueByText(personalInfoData.getResidenceList(), dialogString));
                            }
                        });
            }
            break;
        }
    }

    /**
     * The mode is checked again through the same extra to choose the toast. The result carries the
     * record the presenter returned, under the lowercase key "personalInfo" rather than the
     * incoming "PersonalInfo", and onBackPressed then leaves the screen.
     */
    @Override
    public void addFamilyMemberSuccess(PersonalInfo personalInfo) {
        disMissLoadingDialog();
        if (getIntent().getSerializableExtra("PersonalInfo") == null) {
            showToast(R.string.family_manage_add_success);
        } else {
            showToast(R.string.family_manage_save_success);
        }
        Intent intent = new Intent();
        intent.putExtra("personalInfo", personalInfo);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**
     * Closes the loading dialog and shows the message. The screen stays open with the entered
     * values, so the user can correct them and press save again.
     */
    @Override
    public void failed(String errorMsg) {
        disMissLoadingDialog();
        showToast(errorMsg);
    }
}
