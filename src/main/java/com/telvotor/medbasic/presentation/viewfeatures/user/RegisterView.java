package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.user.VerificationCode;

/**
 * 注册相关接口
 *
 */
public interface RegisterView extends BaseView{

    /**
     * 获取验证码成功
     *
     * @param verificationCode 验证码
     */
    public void sendVerificationCodeSuccess(VerificationCode verificationCode);


    /**
     * 注册成功
     *
     */
    public void registerSuccess(String personalInfo,String familyPersons,String familyInfo,String weMartSign);
}
