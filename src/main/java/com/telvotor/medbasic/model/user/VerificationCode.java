/*
 * Holds a verification code string that can be read and replaced, alongside a mobile number and an
 * integer system field.
 */
package com.telvotor.medbasic.model.user;

/**
 * 验证码：从服务器取得，注册等请求时带上用户输入的验证码发回，由服务器核对
 */
public class VerificationCode {
    private String Mobile;
    private int System;
    private String Code;

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
