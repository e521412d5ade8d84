package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;

/**
 * 重置密码相关接口
 *
 */
public interface PasswordChangeView extends BaseView {

    /**
     * 修改密码成功
     *
     */
    public void getPasswordChangeSuccess();

}
