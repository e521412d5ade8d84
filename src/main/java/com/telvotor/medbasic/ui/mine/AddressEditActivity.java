/*
 * Lets the user edit one postal address and returns it to the caller as an activity result.
 * initView fills the form from a serialized Address extra, or starts a new Address when none is
 * given. The area row opens a wheel dialog whose picked text replaces the area label. The save
 * button checks the required fields, writes every input back into the same Address through
 * getAddress, and returns it under the "Address" key. The area label holds province, city and
 * district separated by single spaces, and getAddress splits it on those spaces.
 */
package com.telvotor.medbasic.ui.mine;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.mine.Address;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.CityPickView;

public class AddressEditActivity extends BaseActivity {

    @InjectView(R.id.editText_area_code)
    EditText mAreaCodeEditText;
    @InjectView(R.id.editText_zip_code)
    EditText mZipCodeEditText;
    @InjectView(R.id.editText_number)
    EditText mNumberEditText;
    @InjectView(R.id.editText_detail_address)
    EditText mDetailAddressEditText;
    @InjectView(R.id.editText_town)
    EditText mTownTextView;
    @InjectView(R.id.textView_area)
    TextView mAreaTextView;
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;

    /**
     * Created once in initView and reused for every click on the area row.
     */
    DialogWheelUtils dialogWheelUtils;
    /**
     * This is either the object passed in by the caller or a new one. getAddress writes into this
     * same instance.
     */
    Address address;

    @Override
    public void setView() {
        setContentView(R.layout.activity_personal_address_edit);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mRightLayout.setVisibility(View.VISIBLE);
        mRightTextView.setVisibility(View.VISIBLE);
        mRightTextView.setText(getResources().getString(R.string.all_save));
        mTitleTextView.setText(getResources().getString(R.string.personal_info_permanent_address_edit));

        dialogWheelUtils = new DialogWheelUtils(this);
        // "Address" is also the key the save branch uses for its result, so the caller reads back
        // the same key it sent.
        address = (Address) getIntent().getSerializableExtra("Address");
        if (address != null) {
            // The form is filled only when the caller supplied an address. Otherwise it keeps its
            // layout defaults.
            initData();
        } else {
            address = new Address();
        }
    }

    private void initData() {
        // Joins the three region parts with single spaces. For example, province P, city C and
        // district D give "P C D", the format that getAddress splits apart again.
        mAreaTextView.setText(address.getProvince() + " " + address.getCity() + " " + address.getDistrict());
        mTownTextView.setText(address.getTown());
        mDetailAddressEditText.setText(address.getStreet());
        mNumberEditText.setText(address.getRoom());
        mZipCodeEditText.setText(address.getPostcode());
        mAreaCodeEditText.setText(address.getAreaCode());
    }

    @Override
    public void setListener() {

    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.layout_clear, R.id.layout_area})
    public void onClick(View view) {
        // All four bound views call this one method, so the view id picks the action.
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // The checks run in order and stop at the first empty field: area, then detail
                // address, then number. Town, postcode and area code may stay blank. Because of
                // trim(), input that is only whitespace counts as empty.
                if (mAreaTextView.getText().toString().trim().equals("")) {
                    showToast(getResources().getString(R.string.family_info_area_hint));
                } else if (mDetailAddressEditText.getText().toString().trim().equals("")) {
                    showToast(getResources().getString(R.string.family_info_detail_address_hint));
                } else if (mNumberEditText.getText().toString().trim().equals("")) {
                    showToast(getResources().getString(R.string.family_info_number_hint));
                } else {
                    Intent intent = new Intent();
                    // Sent as a serializable extra, matching how initView reads it with
                    // getSerializableExtra.
                    intent.putExtra("Address", getAddress());
                    setResult(Activity.RESULT_OK, intent);
                    // setResult comes before onBackPressed, so the result is in place when the
                    // activity finishes.
                    onBackPressed();
                }
                break;
            case R.id.layout_area:
                // When the dialog is dismissed, the callback replaces the whole area label with
                // its text. getAddress expects that text to be three space-separated parts.
                dialogWheelUtils.showCityDialog("", mLayout, new CityPickView.OnCityDialogDisMissListener() {
                    @Override
                    public void onDisMiss(String text) {
                        mAreaTextView.setText(text);
                    }
                });
                break;
            case R.id.layout_clear:
                // Clears every input but leaves the address object as it was. Its values are
                // overwritten only on the next successful save.
                mAreaTextView.setText("");
                mTownTextView.setText("");
                mDetailAddressEditText.setText("");
                mNumberEditText.setText("");
                mZipCodeEditText.setText("");
                mAreaCodeEditText.setText("");
                break;
        }
    }

    private Address getAddress() {
        // For example, the label "P C D" splits into ["P", "C", "D"] for province, city and
        // district.
        String[] area = mAreaTextView.getText().toString().split(" ");
        address.setProvince(area[0]);
        address.setCity(area[1]);
        address.setDistrict(area[2]);
        address.setTown(mTownTextView.getText().toString().trim());
        address.setStreet(mDetailAddressEditText.getText().toString().trim());
        address.setRoom(mNumberEditText.getText().toString().trim());
        address.setPostcode(mZipCodeEditText.getText().toString().trim());
        address.setAreaCode(mAreaCodeEditText.getText().toString().trim());
        // Area label, town and street are joined by spaces, and the room is appended directly
        // after the street. For example, area "P C D", town T, street S and room 12 give "P C D T
        // S12". Town and street are read back after the setters above, so they are the trimmed
        // values.
        address.setFullText(mAreaTextView.getText().toString() + " " + address.getTown() + " " + address.getStreet() + address.getRoom());
        return address;
    }
}
