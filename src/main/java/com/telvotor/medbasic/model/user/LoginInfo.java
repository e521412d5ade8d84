/*
 * Holds a login name, a password, the last login name, and two switches: one for remembering the
 * password and one for logging in automatically.
 */
package com.telvotor.medbasic.model.user;

/**
 * 记住的登录信息（只存在本地）
 */
public class LoginInfo {
    private String LoginName;
    private String Password;
    private String LastLoginName;
    /**
     * Both switches default to false until set.
     */
    private boolean RememberPassword;
    private boolean AutomaticLogin;

    public String getLoginName() {
        return LoginName;
    }

    public void setLoginName(String loginName) {
        LoginName = loginName;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    /**
     * There is no getter for this field, so it can be read back only by reflection-based tools
     * such as a serializer.
     */
    public void setLastLoginName(String lastLoginName) {
        LastLoginName = lastLoginName;
    }

    public boolean isRememberPassword() {
        return RememberPassword;
    }

    public void setRememberPassword(boolean rememberPassword) {
        RememberPassword = rememberPassword;
    }

    public boolean isAutomaticLogin() {
        return AutomaticLogin;
    }

    public void setAutomaticLogin(boolean automaticLogin) {
        AutomaticLogin = automaticLogin;
    }
}
