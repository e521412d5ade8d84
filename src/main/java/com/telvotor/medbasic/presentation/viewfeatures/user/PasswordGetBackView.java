package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.user.VerificationCode;

/**
 * 找回密码相关接口
 *
 */
public interface PasswordGetBackView extends BaseView {

    /**
     * 发送验证码成功
     *
     * @param verificationCode 验证码
     */
    public void sendVerificationCodeSuccess(VerificationCode verificationCode);

    /**
     * 找回密码操作成功
     *
     */
    public void getPasswordBackSuccess();

}
