/*
 * Lets the user enter an IMEI and bind up to two family members to a U80EH device, either creating
 * a device or editing one passed in by the intent. initView chooses the mode from the device id
 * and fills the fields. The two name texts open a wheel picker whose choice is written straight
 * into deviceU80EH. The confirm button checks the input and hands the device to HealthPresenter,
 * which answers through saveHardwareSuccess or failed; both close the loading dialog opened right
 * after the save call.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.device.Device;
import com.telvotor.medbasic.model.health.device.DeviceU80EH;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareSettingView;
import com.telvotor.medbasic.util.DialogWheelUtils;
import com.project.pickerview.SimplePickView;

import java.util.ArrayList;
import java.util.List;

public class HardwareU80EHActivity extends BaseActivity implements HardwareSettingView {
    @InjectView(R.id.layout)
    LinearLayout mLayout;

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.button)
    Button mSettingButton;
    @InjectView(R.id.editText_imei_code)
    EditText mImeiCodeEditText;
    @InjectView(R.id.textView_father)
    TextView mFatherTextView;
    @InjectView(R.id.textView_monther)
    TextView mMontherTextView;

    Device device;
    /**
     * This is the object that the picker choices and the IMEI are written into and that saveDevice
     * sends; in edit mode it is the intent's device itself, cast.
     */
    DeviceU80EH deviceU80EH;
    /**
     * Loaded once in initView; picker positions and getName lookups both depend on this list's
     * order.
     */
    List<PersonalInfo> familyPersons;
    DialogWheelUtils dialogWheelUtils;
    HealthPresenter healthPresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_hardware_u80eh);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.health_manage_intelligent_hardware));
        mSettingButton.setText(getString(R.string.hardware_set_confirm));

        dialogWheelUtils = new DialogWheelUtils(this);
        healthPresenter = new HealthPresenter(this);
        familyPersons = GuidePreferences.loadFamilyPersons(this);


        // A caller must put a Device under "device", or getId throws on null. An id of 0 marks a
        // device that has not been saved yet.
        device = (Device) getIntent().getSerializableExtra("device");
        if (device.getId() == 0) {
            deviceU80EH = new DeviceU80EH();
            deviceU80EH.setName("血压计");
            deviceU80EH.setCode("U80EH");
            deviceU80EH.setFamilyId(GuidePreferences.loadFamilyId(this));
        } else {
            // The cast throws ClassCastException unless the passed device really is a DeviceU80EH.
            deviceU80EH = (DeviceU80EH) device;
            mImeiCodeEditText.setText(deviceU80EH.getImei());
            // Users are stored as person ids and turned back into names by getName; a null id
            // leaves the text as the layout set it.
            if (deviceU80EH.getUser1Person() != null)
                mFatherTextView.setText(getName(deviceU80EH.getUser1Person()));
            if (deviceU80EH.getUser2Person() != null)
                mMontherTextView.setText(getName(deviceU80EH.getUser2Person()));
        }
    }

    @Override
    public void setListener() {
    }

    @OnClick({R.id.layout_left, R.id.textView_father, R.id.textView_monther, R.id.button})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.textView_father:
                dialogWheelUtils.showStringDialog(mFatherTextView.getText().toString(), getStringList(familyPersons), mLayout, new SimplePickView.OnPickViewDisMissListener() {
                    @Override
                    public void onDisMiss(int pickPosition) {
                        // The picker list has one extra entry after the family names, so that
                        // entry's index equals the list size. With three family members, positions
                        // 0 to 2 bind that person and position 3 clears the binding.
                        if (pickPosition == familyPersons.size()) {
                            mFatherTextView.setText("");
                            deviceU80EH.setUser1Person(null);
                        } else {
                            mFatherTextView.setText(familyPersons.get(pickPosition).getName());
                            deviceU80EH.setUser1Person(familyPersons.get(pickPosition).getPersonId());
                        }
                    }
                });
                break;
            case R.id.textView_monther:
                dialogWheelUtils.showStringDialog(mMontherTextView.getText().toString(), getStringList(familyPersons), mLayout, new SimplePickView.OnPickViewDisMissListener() {
                    @Override
                    public void onDisMiss(int pickPosition) {
                        if (pickPosition == familyPersons.size()) {
                            mMontherTextView.setText("");
                            deviceU80EH.setUser2Person(null);
                        } else {
                            mMontherTextView.setText(familyPersons.get(pickPosition).getName());
                            deviceU80EH.setUser2Person(familyPersons.get(pickPosition).getPersonId());
                        }
                    }
                });
                break;
            case R.id.button:
                // The IMEI is stored before it is validated, so a blank value is still written to
                // deviceU80EH even when the save is refused.
                deviceU80EH.setImei(mImeiCodeEditText.getText().toString().trim());
                if (deviceU80EH.getImei().equals("")) {
                    showToast(R.string.hardware_imei_hint);
                } else {
                    if (deviceU80EH.getUser1Person() == null && deviceU80EH.getUser2Person() == null) {
                        showToast(R.string.hardware_bind_at_least);
                        return;
                    }
                    // The null check comes first because equals is called on user1. With user1
                    // null and user2 set, the check is skipped and the pair counts as different.
                    // With both set to id 5, the toast is shown and nothing is saved.
                    if (deviceU80EH.getUser1Person() != null && deviceU80EH.getUser1Person().equals(deviceU80EH.getUser2Person())) {  // 两个用户不能绑定同一人
                        showToast(R.string.hardware_bind_same);
                        return;
                    }
                    healthPresenter.saveDevice("U80EH", deviceU80EH);
                    showLoadingDialog();
                }
                break;
        }
    }

    @Override
    public void saveHardwareSuccess(Device device) {
        disMissLoadingDialog();
        showToast(R.string.all_save_success);
        // Any detail screen already open is closed first. A new one is then started with the id
        // the presenter returned, so a newly created device opens its detail by its saved id.
        AppManager.getAppManager().finishActivity(HardwareU80EHDetailActivity.class);
        startActivity(new Intent(mContext, HardwareU80EHDetailActivity.class)
                .putExtra("deviceId", device.getId()));
        AppManager.getAppManager().finishActivity();
        AppManager.getAppManager().finishActivity(HardwareNewActivity.class);
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    /**
     * Does a linear search of familyPersons by person id. It returns an empty string when the id
     * is not in the list, for example a person missing from the saved family.
     */
    private String getName(int personId) {

        for (int i = 0; i < familyPersons.size(); i++) {
            if (familyPersons.get(i).getPersonId() == personId) {
                return familyPersons.get(i).getName();
            }
        }
        return "";
    }

    /**
     * Builds the picker entries in the same order as familyPersons, so a picked position indexes
     * that list directly.
     */
    private ArrayList<String> getStringList(List<PersonalInfo> familyPersons) {

        ArrayList<String> stringList = new ArrayList<>();

        for (int i = 0; i < familyPersons.size(); i++) {
            PersonalInfo personalInfo = familyPersons.get(i);
            stringList.add(personalInfo.getName());
        }
        // 末项为空，选中时解除绑定
        stringList.add("空");
        return stringList;
    }
}
