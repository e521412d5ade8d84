package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;

/**
 * 登录相关接口
 */
public interface LoginView extends BaseView {
    /**
     * 登录成功
     *
     */
    public void loginSuccess(String personalInfo,String familyPersons,String familyInfo,String weMartSign);
}
