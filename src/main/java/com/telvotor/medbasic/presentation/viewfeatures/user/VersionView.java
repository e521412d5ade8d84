package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.user.AppVersion;

/**
 * 版本更新相关接口
 *
 */
public interface VersionView extends BaseView {

    /**
     * 获取版本成功
     *
     * @param vApp
     */
    public void getAppVersionSuccess(AppVersion vApp);
}
