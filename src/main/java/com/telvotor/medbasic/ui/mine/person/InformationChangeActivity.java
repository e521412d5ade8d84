/*
 * Edits a single text value for a profile or family-plan field, reusing one screen for many
 * fields. The caller passes a title, the current text and a request code as intent extras, and the
 * request code picks the hint shown in the field. Confirming sends the trimmed text back in a
 * "text" extra with RESULT_OK. A text watcher keeps the delete icon visible only while the field
 * holds non-blank text. initView reads the injected view fields, so the layout must be set and
 * injected before it runs.
 */
package com.telvotor.medbasic.ui.mine.person;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.contant.FamilyContant;
import com.telvotor.medbasic.contant.PeronsalContant;

/**
 * 个人信息修改
 */
public class InformationChangeActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;
    @InjectView(R.id.editText)
    EditText mEditText;
    @InjectView(R.id.imageView_delete)
    ImageView mDeleteImageView;

    /**
     * Stays empty when requestCode matches no case in either switch, so the field gets no hint and
     * an empty-field confirm shows a toast with empty text.
     */
    String hintText = "";
    /**
     * Falls back to 0 when the caller passes no "requestCode" extra.
     */
    int requestCode = 0;

    @Override
    public void setView() {
        setContentView(R.layout.activity_information_edit);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(View.VISIBLE);

        mTitleTextView.setText(getIntent().getStringExtra("title"));
        requestCode = getIntent().getIntExtra("requestCode", 0);
        // Null when the caller passes no "text" extra; the visibility check below handles that
        // case.
        String text = getIntent().getStringExtra("text");
        mEditText.setText(text);

        // Both switches test the same requestCode and the family one runs second, so if a code
        // value is shared by both constant sets, the family hint replaces the personal one.
        initPersonalHint();//初始化个人相关编辑框的提示信息
        initFamilyHint(); //初始化家庭计划相关编辑框的提示信息
        mEditText.setHint(hintText);

        // This first check uses the untrimmed length, so an initial text of two spaces shows the
        // icon, while the watcher below hides it for the same text.
        if (text != null && text.length() > 0) {
            mDeleteImageView.setVisibility(View.VISIBLE);
        } else {
            mDeleteImageView.setVisibility(View.GONE);
        }
    }

    /**
     * Sets hintText for personal-info request codes; a code with no case here leaves hintText as
     * it was.
     */
    private void initPersonalHint(){
        switch (requestCode) {
            case PeronsalContant.USERNAME:
                hintText = getString(R.string.personal_info_username_setting);
                break;
            case PeronsalContant.NAME:
                hintText = getString(R.string.personal_info_name_hint);
                break;
            case PeronsalContant.CERTIFICATE_NUMBER:
                hintText = getString(R.string.personal_info_document_number_hint);
                break;
            case PeronsalContant.MOBILE_NUMBER:
                hintText = getString(R.string.personal_info_mobilephone_hint);
                break;
            case PeronsalContant.WORK_UNIT:
                hintText = getString(R.string.personal_info_work_unit_hint);
                break;
            case PeronsalContant.SOCIAL_NUMBER:
                hintText = getString(R.string.personal_info_social_number_hint);
                break;
            case PeronsalContant.CONTACT_NAME:
                hintText = getString(R.string.personal_info_contact_name_hint);
                break;
            case PeronsalContant.CONTACT_PHONE:
                hintText = getString(R.string.personal_info_contact_telephone_hint);
                break;
            case PeronsalContant.EMAIL_ADDRESS:
                hintText = getString(R.string.personal_info_email_hint);
                break;
            case PeronsalContant.TELEPHONE:
                hintText = getString(R.string.personal_info_fixed_telephone_hint);
                break;
            case PeronsalContant.BODY_HEIGHT:
                hintText = getString(R.string.personal_info_body_height_hint);
                break;
            case PeronsalContant.BODY_WEIGHT:
                hintText = getString(R.string.personal_info_body_weight_hint);
                break;
        }
    }

    /**
     * Sets hintText for family-plan request codes; a code with no case here leaves the value set
     * by initPersonalHint.
     */
    private void initFamilyHint(){
        switch (requestCode) {
            case FamilyContant.CREATORNAME:
                hintText = getString(R.string.info_family_creator_name_hint);
                break;
            case FamilyContant.TELEPHONENUBER:
                hintText = getString(R.string.info_family_phone_number_hint);
                break;
            case FamilyContant.REVIEWER:
                hintText = getString(R.string.info_reviewer_hint);
                break;
            case FamilyContant.AREA:
                hintText = getString(R.string.info_living_area_hint);
                break;
        }
    }

    @Override
    public void setListener() {
        mEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Trimmed before the length check, so whitespace-only input hides the icon; " a "
                // trims to length 1 and shows it.
                if (s.toString().trim().length() > 0) {
                    mDeleteImageView.setVisibility(View.VISIBLE);
                } else {
                    mDeleteImageView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * One handler serves the back layout, the confirm layout and the delete icon, and the switch
     * picks the action by view id.
     */
    @OnClick({R.id.layout_left, R.id.layout_right, R.id.imageView_delete})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // Blank or whitespace-only input is not returned; the field's hint is shown as a
                // toast so the user sees what is expected.
                if (mEditText.getText().toString().trim().length() > 0) {
                    Intent intent = new Intent();
                    intent.putExtra("text", mEditText.getText().toString().trim());
                    // The result is set before onBackPressed closes the screen, so the caller
                    // receives the trimmed text.
                    setResult(RESULT_OK, intent);
                    onBackPressed();
                } else {
                    showToast(hintText);
                }
                break;
            case R.id.imageView_delete:
                // Clearing the field fires the text watcher, which hides the delete icon.
                mEditText.setText("");
                break;
        }
    }
}
