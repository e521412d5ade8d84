/*
 * Lists the family's devices and, for householders, offers a bottom menu to add one. initView sets
 * up the header, HealthPresenter and menu. onResume requests the devices for the stored family id,
 * so the list reloads whenever the screen comes back into view, for example after adding a device.
 * The presenter reports through getHardwareSuccess, which switches between the list and the
 * empty-state layout, or through failed. Tapping a row opens the detail screen for that device's
 * id.
 */
package com.telvotor.medbasic.ui.mine.hardware;

import android.content.Intent;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.health.device.Device;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.HealthPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareView;
import com.telvotor.medbasic.ui.health.adapter.HardwareAdapter;
import com.telvotor.medbasic.util.DialogCustomUtils;
import com.telvotor.medbasic.widget.popupwindow.BottomPopupWindow;

import java.util.List;

/**
 * 设备管理
 */
public class HardwareActivity extends BaseActivity implements HardwareView {

    @InjectView(R.id.layout)
    View mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.imageView_right)
    ImageView mRightImageView;
    @InjectView(R.id.layout_nodata)
    View mNoDataLayout;
    @InjectView(R.id.textView_prompt)
    TextView mPromptTextView;
    @InjectView(R.id.listView_hardware)
    ListView mHardwareListView;

    HardwareAdapter hardwareAdapter;
    HealthPresenter healthPresenter;
    BottomPopupWindow bottomDialog;

    /**
     * Read once in initView.
     */
    PersonalInfo personalInfo;


    @Override
    public void setView() {
        setContentView(R.layout.activity_hardware);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        // Householders get the add button in the header; other users get the prompt text set to
        // hardware_setting_device_not_found_householder instead.
        if (MedApplication.isHouseHolder) {
            mRightLayout.setVisibility(View.VISIBLE);
            mRightImageView.setVisibility(View.VISIBLE);
            mRightImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.all_add));
        } else {
            mPromptTextView.setText(getResources()
                    .getString(R.string.hardware_setting_device_not_found_householder));
        }
        mTitleTextView.setText(getString(R.string.health_manage_intelligent_hardware));
        healthPresenter = new HealthPresenter(this);

        bottomDialog = new BottomPopupWindow(this);
        bottomDialog.setMenusDatas(initMenuData());

        //获取个人信息
        personalInfo = GuidePreferences.loadPersonalInfo(this);
        // The loading dialog is shown only once here. onResume fetches on every resume, and later
        // fetches run without the dialog while still calling disMissLoadingDialog when they
        // return.
        showLoadingDialog();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // healthPresenter is created in initView, so initView must run before the first onResume.
        healthPresenter.getFamilyDevices(GuidePreferences.loadFamilyId(this));
    }

    private String[] initMenuData() {
        String[] menus ={
                getString(R.string.hardware_setting_device_add),
        };
        return menus;
    }

    @Override
    public void setListener() {

        bottomDialog.setOnItemClickListener(new BottomPopupWindow.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                switch (position) {
                    case 0://添加设备
                        // With family id 0, the family info dialog is posted to run 500 ms later
                        // on a Handler tied to the current thread's looper, rather than being
                        // opened inside the menu click.
                        if (GuidePreferences.loadFamilyId(mContext) == 0) {
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    DialogCustomUtils.showFamilyInfoEditDialog(mContext);
                                }
                            }, 500);
                        }
                        else {
                            // Adding goes through the device picker without a request code; the
                            // new device shows up through the onResume reload when this screen
                            // returns.
                            startActivity(new Intent(mContext, HardwareNewActivity.class));
                        }
                        break;
                    default:
                        break;
                }
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_right, R.id.layout_health_mall})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_left:
                onBackPressed();
                break;
            case R.id.layout_right:
                bottomDialog.showAtLocation(mLayout, Gravity.BOTTOM, 0, 0);
                break;
            default:
                break;
        }
    }

    //获取设备
    @Override
    public void getHardwareSuccess(List<Device> deviceList) {
        disMissLoadingDialog();
        // Shows either the list or the empty-state layout. An empty result hides the list but
        // leaves the adapter's old items in place.
        if (deviceList.size() > 0) {
            mNoDataLayout.setVisibility(View.GONE);
            mHardwareListView.setVisibility(View.VISIBLE);
            setHardwareAdapter(deviceList);
        } else {
            mNoDataLayout.setVisibility(View.VISIBLE);
            mHardwareListView.setVisibility(View.GONE);
        }

    }



    @Override
    public void failed(String failReason) {
        disMissLoadingDialog();
        showToast(failReason);
    }

    private void setHardwareAdapter(final List<Device> deviceList) {
        // The row listener asks the adapter for the tapped item instead of using the deviceList
        // captured here, so it is not tied to the list passed when the adapter was first made.
        if (hardwareAdapter == null) {
            hardwareAdapter = new HardwareAdapter(this, deviceList);
            mHardwareListView.setAdapter(hardwareAdapter);
            mHardwareListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startActivity(new Intent(mContext, HardwareU80EHDetailActivity.class)
                    .putExtra("deviceId", ((Device) hardwareAdapter.getItem(position)).getId()));
                }
            });
        } else {
            hardwareAdapter.updateDevice(deviceList);
        }
    }
}
