package com.telvotor.medbasic.model.user;

/**
 * 验证码：从服务器取得，注册等请求时原样发回
 */
public class VerificationCode {
    private String Mobile;
    private int System;
    private String Code;

    public String getCode() {
        return Code;
    }
}
