/*
 * Template for activities. onCreate registers with AppManager, creates a DialogUtils, then calls
 * setView, ButterKnife injection, initView and setListener in that order. onDestroy dismisses the
 * dialog and unregisters. It also offers toast, loading dialog and double-press exit helpers.
 */
package com.telvotor.medbasic.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.widget.Toast;

import com.telvotor.medbasic.AppManager;
import com.telvotor.medbasic.util.DialogUtils;
import com.telvotor.medbasic.util.ExitUtils;

import butterknife.ButterKnife;

public abstract class BaseActivity extends FragmentActivity {

    protected Context mContext;
    private DialogUtils dialogUtils;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // Registered so finishAllActivity can reach this activity.
        AppManager.getAppManager().addActivity(this);
        dialogUtils = new DialogUtils(this);
        // setView must set the content view here, because ButterKnife.inject binds from the view
        // hierarchy on the next line.
        setView();
        ButterKnife.inject(this);
        initView();
        setListener();
    }

    public abstract void setView();

    public abstract void initView();

    public abstract void setListener();

    public void showToast(int resId) {
        Toast.makeText(this, resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(this, text, Toast.LENGTH_SHORT).show();
    }

    public void showLoadingDialog() {
        dialogUtils.showLoadingDialog();
    }

    public void disMissLoadingDialog() {
        dialogUtils.disMiss();
    }

    /**
     * 再按一次退出程序
     */
    public void exitApp() {
        // When ExitUtils calls back, every registered activity is finished.
        ExitUtils.exitApplication(this, ExitUtils.ExitType.EXIT_TYPE_TOAST, new ExitUtils.OnExitExecuteListener() {
            @Override
            public void OnExitExecute() {
                AppManager.getAppManager().finishAllActivity();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Dismissed before the activity's window goes away.
        dialogUtils.disMiss();
        // Unregistered so the stack stops holding a destroyed activity.
        AppManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }
}
