/*
 * Shows the installed version name and lets the user check for updates, open the version history
 * or open the legal statement. A version check goes through UserPresenter, and the result comes
 * back through this activity's VersionView methods, which dismiss the loading dialog. If an update
 * is reported, an UpdateUtils dialog offers the download, and FileDownloadUtils progress,
 * completion and failure events drive that dialog until the APK is installed. initView must create
 * the presenter and both helpers before setListener registers its listener on fileDownloadUtils.
 */
package com.telvotor.medbasic.ui.mine.system;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnClick;

import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BaseActivity;
import com.telvotor.medbasic.model.user.AppVersion;
import com.telvotor.medbasic.preferences.GuidePreferences;
import com.telvotor.medbasic.presentation.presenter.UserPresenter;
import com.telvotor.medbasic.presentation.viewfeatures.user.VersionView;
import com.telvotor.medbasic.util.DeviceUtils;
import com.telvotor.medbasic.util.FileDownloadUtils;
import com.telvotor.medbasic.util.UpdateUtils;
import com.telvotor.medbasic.util.VersionUtils;

/**
 * 关于我们
 */
public class AboutUsActivity extends BaseActivity implements VersionView {
    @InjectView(R.id.layout)
    LinearLayout mLayout;
    @InjectView(R.id.layout_left)
    LinearLayout mLeftLayout;
    @InjectView(R.id.textView_title)
    TextView mTitleTextView;
    @InjectView(R.id.layout_right)
    LinearLayout mRightLayout;
    @InjectView(R.id.textView_version)
    TextView mVersionTextView;

    /**
     * Created with this activity, which implements VersionView.
     */
    UserPresenter userPresenter;
    UpdateUtils updateUtils;
    //下载工具类
    FileDownloadUtils fileDownloadUtils;

    @Override
    public void setView() {
        setContentView(R.layout.activity_about_us);
    }

    @Override
    public void initView() {
        mLeftLayout.setVisibility(View.VISIBLE);
        mTitleTextView.setText(getResources().getString(R.string.system_setting_about));
        userPresenter = new UserPresenter(this);
        updateUtils = new UpdateUtils(this);
        // Created here because setListener registers a listener on this object; if setListener
        // runs first, that call throws a NullPointerException.
        fileDownloadUtils = new FileDownloadUtils(this);
        // The label is "For Android V " followed by the version name from DeviceUtils.
        mVersionTextView.setText("For Android V " + DeviceUtils.getVersionName(mContext));
    }

    @Override
    public void setListener() {
        //设置更新进度监听
        fileDownloadUtils.setOnProgressListener(new FileDownloadUtils.OnProgressListener() {
            @Override
            public void progress(int progress) {
                // Each progress value from the download is passed straight to the update dialog.
                updateUtils.notifyProgress(progress);
            }

            @Override
            public void complete() {
                updateUtils.downloadComplete();
                // After one second the APK install starts and the dialog is dismissed. The posted
                // task runs on the main thread's looper.
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The install is started before the dialog is dismissed, both inside the
                        // delayed task.
                        fileDownloadUtils.installApk();
                        updateUtils.dismiss();//延时销毁
                    }
                }, 1000);
            }

            @Override
            public void failed() {
                // On failure the dialog stays open in its failed state; closing it is left to
                // UpdateUtils.
                updateUtils.downloadFailed();
            }
        });
    }

    @OnClick({R.id.layout_left, R.id.layout_version_check, R.id.layout_version_history, R.id.layout_law_about})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.layout_version_check:
                // The request is sent with the community id from GuidePreferences, and the loading
                // dialog that follows is dismissed in getAppVersionSuccess or failed.
                userPresenter.getAppVersion(GuidePreferences.loadCommunityId(mContext));
                showLoadingDialog();
                break;
            case R.id.layout_version_history:
                startActivity(new Intent(mContext, HistoryVersionActivity.class));
                break;
            case R.id.layout_law_about:
                startActivity(new Intent(mContext, LegalStatementActivity.class));
                break;
            case R.id.layout_left:
                onBackPressed();
                break;
        }
    }

    @Override
    public void getAppVersionSuccess(final AppVersion appVersion) {
        disMissLoadingDialog();
        // The boolean returned for the server version string decides between the update dialog and
        // the up-to-date toast.
        boolean isUpdate = VersionUtils.formatVersion(mContext, appVersion.getVersion());
        if(isUpdate){
            // The first listener stops any running download. The second takes the URL and file
            // size from the server response and starts the download, whose events reach the
            // listener registered in setListener.
            updateUtils.showUpdateVersionDialog(
                    this,
                    appVersion,
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDownloadUtils.stopDownload();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            fileDownloadUtils.setFileUrl(appVersion.getAppUrl());
                            fileDownloadUtils.setFileSize(appVersion.getFileSize());
                            fileDownloadUtils.startDownload();
                        }
                    }
            );
        }else{
            showToast(getResources().getString(R.string.version_best));
        }
    }

    @Override
    public void failed(String failReason) {
        // The loading dialog is dismissed on failure as well, and the server's reason is shown as
        // a toast.
        disMissLoadingDialog();
        showToast(failReason);
    }
}
