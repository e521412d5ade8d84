/*
 * Carries three strings, an app id, a user id and a signature, exposed only through getters.
 */
package com.telvotor.medbasic.model;

/**
 * 商城签名
 */
public class WeMartSign {
    private String AppId;
    private String UserId;
    private String Sign;

    public String getAppId() {
        return AppId;
    }

    public String getUserId() {
        return UserId;
    }

    public String getSign() {
        return Sign;
    }
}
