package com.telvotor.medbasic.presentation.viewfeatures.user;

import com.telvotor.medbasic.base.BaseView;
import com.telvotor.medbasic.model.user.VerificationCode;

/**
 * 重置手机号相关接口
 *
 */
public interface MobileChangeView extends BaseView {
    /**
     * 发送验证码成功
     *
     * @param verificationCode 验证码
     */
    public void sendVerificationCodeSuccess(VerificationCode verificationCode);
}
