/*
 * Offers device types to add. The U80EH blood pressure entry is the only type handled, and it
 * starts HardwareU80EHActivity with a new DeviceU80EH in the device extra.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.device.Device;
import com.telvotor.medbasic.model.health.device.DeviceU80EH;

/**
 * 添加设备-选择设备
 */
public class HardwareNewActivity extends BaseActivity {
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;


    @Override
    public void setView() {
        setContentView(R.layout.activity_hardware_new);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getString(R.string.health_manage_intelligent_hardware_new));
    }

    @Override
    public void setListener() {

    }


    @OnClick({R.id.layout_left, R.id.layout_hardware_blood_pressure_U80EH})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_hardware_blood_pressure_U80EH:
                //血压计
                Device device = new DeviceU80EH();
                startActivity(new Intent(mContext, HardwareU80EHActivity.class).putExtra("device", device));
                break;
            default:
                break;
        }
    }
}
