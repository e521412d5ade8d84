/*
 * Shows a saved U80EH device: its number, its IMEI and the names of the two bound users. onResume
 * asks HealthPresenter for the device by the "deviceId" extra each time the screen resumes.
 * getDeviceSuccess stores the device and fills the texts, so edits made in HardwareU80EHActivity
 * appear on return. The right-hand edit action opens that editor with the stored device.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.device.Device;
import com.telvotor.medbasic.model.health.device.DeviceU80EH;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareDetailView;

import java.util.List;

public class HardwareU80EHDetailActivity extends BaseActivity implements HardwareDetailView {

    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_right)
    TextView mRightTextView;

    @InjectView(R.id.textView_number)
    TextView mNumberTextView;
    @InjectView(R.id.textView_imei_code)
    TextView mImeiCodeTextView;
    @InjectView(R.id.textView_father)
    TextView mFatherTextView;
    @InjectView(R.id.textView_monther)
    TextView mMontherTextView;

    /**
     * Null until the first getDeviceSuccess; this is the object passed to the editor.
     */
    Device device;
    List<PersonalInfo> familyPersons;
    HealthPresenter healthPresenter;

    @Override
    public void setView() {
        setContentView(R.layout.activity_hardware_u80eh_detail);
    }

    @Override
    public void initView() {

        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.hardware_setting_device_detail));

        healthPresenter = new HealthPresenter(this);
        familyPersons = GuidePreferences.loadFamilyPersons(this);
        mNumberTextView.setText("U80EH");

    }

    @Override
    public void setListener() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every resume, not only once in initView; a missing extra requests id 0.
        healthPresenter.getDevice("U80EH", getIntent().getIntExtra("deviceId", 0));
        showLoadingDialog();
    }

    @OnClick({R.id.layout_left, R.id.layout_right})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                // device holds whatever the last successful load stored, and it is null if no load
                // has finished yet.
                startActivity(new Intent(mContext, HardwareU80EHActivity.class)
                        .putExtra("device", device));
                break;
        }
    }

    @Override
    public void getDeviceSuccess(Device device) {
        disMissLoadingDialog();
        this.device = device;
        // The edit action is made visible only when MedApplication.isHouseHolder is true;
        // otherwise its visibility is left as the layout set it.
        if (MedApplication.isHouseHolder) {
            mRightLayout.setVisibility(View.VISIBLE);
            mRightTextView.setVisibility(View.VISIBLE);
            mRightTextView.setText(getResources().getString(R.string.all_edit));
        }

        // A null device passes the cast and is then skipped, which leaves the texts from the
        // previous load.
        DeviceU80EH deviceU80EH = (DeviceU80EH) device;
        if (deviceU80EH != null) {
            mImeiCodeTextView.setText(deviceU80EH.getImei());
            mFatherTextView.setText(deviceU80EH.getUser1Person() != null ? getName(deviceU80EH.getUser1Person()) : "");
            mMontherTextView.setText(deviceU80EH.getUser2Person() != null ? getName(deviceU80EH.getUser2Person()) : "");
        }
    }

    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    /**
     * Uses the same lookup as the editor: it returns the name of the first family member whose
     * person id matches, or an empty string if none does.
     */
    private String getName(int personId) {
        for (int i = 0; i < familyPersons.size(); i++) {
            if (familyPersons.get(i).getPersonId() == personId) {
                return familyPersons.get(i).getName();
            }
        }
        return "";
    }
}
