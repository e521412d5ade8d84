/*
 * Builds JSON request envelopes for user-account calls (community list, app version, feedback,
 * registration, verification code, login, password change and password reset) and sends each one
 * through the inherited httpSingleRequest with a numeric tag. Replies return through the
 * overridden callbacks. onHttpReqConnSuccess parses the body, checks the "Code" field with
 * SessionKeyUtils, then switches on the tag to call the view that belongs to that request. Each
 * constructor binds exactly one view field and leaves the other six null, so a presenter instance
 * reports only to the screen that created it. Transport and data errors are turned into a
 * localized message and passed to whichever view is bound.
 */
package com.telvotor.medbasic.presentation.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePresenter;
import com.telvotor.medbasic.model.Community;
import com.telvotor.medbasic.model.mine.FeedBack;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.AppVersion;
import com.telvotor.medbasic.model.user.VerificationCode;
import com.telvotor.medbasic.presentation.viewfeatures.CommunityView;
import com.telvotor.medbasic.presentation.viewfeatures.user.FeedBackView;
import com.telvotor.medbasic.presentation.viewfeatures.user.LoginView;
import com.telvotor.medbasic.presentation.viewfeatures.user.PasswordChangeView;
import com.telvotor.medbasic.presentation.viewfeatures.user.PasswordGetBackView;
import com.telvotor.medbasic.presentation.viewfeatures.user.RegisterView;
import com.telvotor.medbasic.presentation.viewfeatures.user.VersionView;
import com.telvotor.medbasic.util.SessionKeyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Each request method passes this presenter and a tag to httpSingleRequest; the same tag arrives
 * as "what" in the callbacks below, and that is the only way a reply is matched to its request.
 */
public class UserPresenter extends BasePresenter {

    /**
     * Only the field set by the constructor in use is non-null; the failure fan-out and the null
     * checks in case 276 depend on that.
     */
    private RegisterView registerView;
    private PasswordGetBackView passwordGetBackView;
    private LoginView loginView;
    private VersionView versionView;
    private CommunityView communityView;
    private FeedBackView feedBackView;
    private PasswordChangeView passwordChangeView;

    /**
     * Pick the constructor whose view receives the replies you expect; for example, getCommunities
     * needs this one, because case 1 reports to communityView.
     */
    public UserPresenter(CommunityView communityView) {
        this.communityView = communityView;
    }

    public UserPresenter(VersionView versionView) {
        this.versionView = versionView;
    }

    public UserPresenter(FeedBackView feedBackView) {
        this.feedBackView = feedBackView;
    }

    public UserPresenter(RegisterView registerView) {
        this.registerView = registerView;
    }

    public UserPresenter(LoginView loginView) {
        this.loginView = loginView;
    }

    public UserPresenter(PasswordChangeView passwordChangeView){
        this.passwordChangeView = passwordChangeView;
    }

    public UserPresenter(PasswordGetBackView passwordGetBackView) {
        this.passwordGetBackView = passwordGetBackView;
    }

    /*
     * 获取小区列表
     * */
    public void getCommunities() {
        String params = "";
        // Every request has the same envelope: MethodPars holds the arguments, Method names the
        // server operation and SessionKey sits at top level.
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            parentObject.put("MethodPars", childObject);
            // Unlike the calls made after login, this one reads neither the person id nor the
            // session key from MedApplication.
            parentObject.put("SessionKey", "");
            parentObject.put("Method", "GetCommunities");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 1 must match "case 1" in onHttpReqConnSuccess, which turns the Communities array
        // into Community objects.
        httpSingleRequest(params, this, 1);
    }

    /*
     * 查询Android最新Apk版本
     * */
    public void getAppVersion(int CommunityId) {
        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("CommunityId", CommunityId);
            // AppType is fixed at 1 for every call; only CommunityId varies.
            childObject.put("AppType", 1);
            parentObject.put("MethodPars", childObject);
            // Calls that need a logged-in user add PersonId and SessionKey from MedApplication at
            // the top level, beside MethodPars.
            parentObject.put("PersonId", MedApplication.getPersonId());
            parentObject.put("SessionKey", MedApplication.getSessionKey());
            parentObject.put("Method", "GetAppVersion");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 3; the reply handler maps the whole Result object, not a nested field, onto
        // AppVersion.
        httpSingleRequest(params, this, 3);
    }

    /*
     * 保存用户反馈
     * */
    public void saveFeedback(FeedBack feedBack) {
        // Gson serializes the FeedBack and fastjson re-parses it, so the feedback is nested as a
        // JSON object rather than a quoted string, with keys named as Gson writes the fields. This
        // runs outside the try block, so a parse error reaches the caller.
        JSONObject feedbackObject = JSONObject.parseObject(new Gson().toJson(feedBack));

        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("FeedBack", feedbackObject);
            parentObject.put("MethodPars", childObject);
            parentObject.put("PersonId", MedApplication.getPersonId());
            parentObject.put("SessionKey", MedApplication.getSessionKey());
            parentObject.put("Method", "SaveFeedback");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 4; a success reply carries no data, and the view only gets saveFeedBackSuccess.
        httpSingleRequest(params, this, 4);

    }

    // 用户注册
    public void register(PersonalInfo personalInfo, VerificationCode verificationCode) {

        // Same Gson-to-fastjson conversion as in saveFeedback, done for both objects so each one
        // nests as a JSON object inside MethodPars.
        JSONObject personInfoObject = JSONObject.parseObject(new Gson().toJson(personalInfo));
        JSONObject verificationCodeObject = JSONObject.parseObject(new Gson().toJson(verificationCode));

        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("PersonalInfo", personInfoObject);
            childObject.put("VerificationCode", verificationCodeObject);
            parentObject.put("MethodPars", childObject);
            parentObject.put("SessionKey", "");
            parentObject.put("Method", "Register");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 273; on success the reply's PersonalInfo, FamilyPersons, FamilyInfo and WeMartSign
        // parts go to registerView as JSON strings.
        httpSingleRequest(params, this, 273);
    }

    // 发送验证码
    public void sendVerificationCode(String mobile, int System) {
        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("Mobile", mobile);
            // The System argument is sent unchanged under the "System" key.
            childObject.put("System", System);
            parentObject.put("MethodPars", childObject);
            parentObject.put("SessionKey", "");
            parentObject.put("Method", "SendVerificationCode");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 276 serves both the registration and the password-retrieval screens; the reply goes
        // to whichever of registerView and passwordGetBackView is bound.
        httpSingleRequest(params, this, 276);
    }

    //  用户登录 手机号码、 密码
    public void login(String Mobile, String Password) {

        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("Mobile", Mobile);
            childObject.put("Password", Password);
            parentObject.put("MethodPars", childObject);
            parentObject.put("SessionKey", "");
            parentObject.put("Method", "Login");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 274; the success reply is unpacked the same way as registration, into four JSON
        // strings for loginView.
        httpSingleRequest(params, this, 274);
    }

    /*
     * 修改密码
     *
     * */
    public void changePassword(int PersonId, String Password, String Password2) {
        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            // PersonId appears twice: the argument goes inside MethodPars, and the top level
            // carries MedApplication's stored id, so the two can differ.
            childObject.put("PersonId", PersonId);
            childObject.put("Password", Password);
            childObject.put("Password2", Password2);
            parentObject.put("MethodPars", childObject);
            parentObject.put("PersonId", MedApplication.getPersonId());
            parentObject.put("SessionKey", MedApplication.getSessionKey());
            parentObject.put("Method", "ChangePassword");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 275; on success passwordChangeView gets getPasswordChangeSuccess with no data.
        httpSingleRequest(params, this, 275);
    }

    //  用户忘记密码   参数为：手机号码；新密码； 证件类型、证件号码；验证码
    public void resetPassword(String Mobile, String Password2, String TypeOfCertificate, String NumberOfCertificate, VerificationCode verificationCode) {

        // The verification code is nested as an object, the same way register nests it.
        JSONObject verificationCodeObject = JSONObject.parseObject(new Gson().toJson(verificationCode));


        String params = "";
        JSONObject parentObject = new JSONObject();
        JSONObject childObject = new JSONObject();
        try {
            childObject.put("Mobile", Mobile);
            childObject.put("Password2", Password2);
            childObject.put("TypeOfCertificate", TypeOfCertificate);
            childObject.put("NumberOfCertificate", NumberOfCertificate);
            childObject.put("VerificationCode", verificationCodeObject);
            parentObject.put("MethodPars", childObject);
            parentObject.put("SessionKey", "");
            parentObject.put("Method", "ResetPassword");
            params = parentObject.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Tag 277; on success passwordGetBackView gets getPasswordBackSuccess with no data.
        httpSingleRequest(params, this, 277);
    }

    /*
     * 处理返回数据
     * */
    @Override
    public void onHttpReqConnSuccess(byte[] results, int what) {
        // The base class handles the reply first; the parsing below works on the same bytes.
        super.onHttpReqConnSuccess(results, what);
        // The bytes are decoded with the platform default charset before fastjson parses them.
        JSONObject objectResult = JSONObject.parseObject(new String(results));

        String mCode = objectResult.getString("Code");

        // If testSessionKey rejects the code, no view is called for this reply at all.
        if (SessionKeyUtils.testSessionKey(mCode)) {

            // Result is read before the switch, but only the success branches use it; failure
            // branches read Message from the top-level object instead.
            JSONObject Result = objectResult.getJSONObject("Result");

            switch (what) {
                case 273:
                    // Any Code other than "0" counts as failure, and the server's Message text
                    // goes to the view unchanged.
                    if (mCode.equals("0")) {
                        // Each part can be missing from Result; getJSONObject and getJSONArray
                        // then give null, which the call below turns into an empty string.
                        JSONObject personalInfoObject = Result.getJSONObject("PersonalInfo");
                        JSONObject familyInfoObject = Result.getJSONObject("FamilyInfo");
                        JSONArray familyPersionsArray = Result.getJSONArray("FamilyPersons");
                        JSONObject weMartSignObject = Result.getJSONObject("WeMartSign");

                        // An absent PersonalInfo, FamilyInfo, FamilyPersons or WeMartSign value is
                        // passed as "" rather than null.
                        registerView.registerSuccess(personalInfoObject == null ? "" : personalInfoObject.toString(),
                                familyPersionsArray == null ? "" : familyPersionsArray.toString(),
                                familyInfoObject == null ? "" : familyInfoObject.toString(), weMartSignObject == null ? "" : weMartSignObject.toString());
                    } else {
                        registerView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 276:
                    if (mCode.equals("0")) {
                        JSONObject object = Result.getJSONObject("VerificationCode");
                        // The VerificationCode object is mapped with Gson, so its keys must match
                        // the VerificationCode field names.
                        VerificationCode verificationCode = new Gson().fromJson(object.toString(), VerificationCode.class);
                        if (registerView != null)
                            registerView.sendVerificationCodeSuccess(verificationCode);
                        if (passwordGetBackView != null)
                            passwordGetBackView.sendVerificationCodeSuccess(verificationCode);

                    } else {
                        if (registerView != null)
                            registerView.failed(objectResult.getString("Message"));
                        if(passwordGetBackView!=null)
                            passwordGetBackView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 274:
                    if (mCode.equals("0")) {
                        // Same unpacking as case 273, but delivered to loginView.
                        JSONObject personalInfoObject = Result.getJSONObject("PersonalInfo");
                        JSONObject familyInfoObject = Result.getJSONObject("FamilyInfo");
                        JSONArray familyPersionsArray = Result.getJSONArray("FamilyPersons");
                        JSONObject weMartSignObject = Result.getJSONObject("WeMartSign");

                        loginView.loginSuccess(personalInfoObject == null ? "" : personalInfoObject.toString(),
                                familyPersionsArray == null ? "" : familyPersionsArray.toString(),
                                familyInfoObject == null ? "" : familyInfoObject.toString(), weMartSignObject == null ? "" : weMartSignObject.toString());
                    } else {
                        loginView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 275:
                    if (mCode.equals("0")) {
                        passwordChangeView.getPasswordChangeSuccess();
                    } else {
                        passwordChangeView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 277:
                    if (mCode.equals("0")) {
                        passwordGetBackView.getPasswordBackSuccess();
                    } else {
                        passwordGetBackView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 1:
                    if (mCode.equals("0")) {
                        List<Community> communities = new ArrayList<>();
                        // Example: with what == 1 and Result {"Communities":[{..},{..},{..}]},
                        // three Community objects go to the view, provided each element maps
                        // cleanly.
                        JSONArray Communities = Result.getJSONArray("Communities");
                        for (int i = 0; i < Communities.size(); i++) {
                            try {
                                // An element that is not a JSON object, or that Gson cannot map,
                                // is printed and skipped; if one of three elements fails, the view
                                // gets a list of two.
                                JSONObject cObject = (JSONObject) Communities.get(i);
                                Community community = new Gson().fromJson(cObject.toString(), Community.class);
                                communities.add(community);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        communityView.getCommunityListSuccess(communities);
                    } else {
                        communityView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 3:
                    if (mCode.equals("0")) {
                        // The whole Result object is mapped, so AppVersion's fields must match
                        // keys at Result's top level.
                        AppVersion appVersion = new Gson().fromJson(Result.toString(), AppVersion.class);
                        versionView.getAppVersionSuccess(appVersion);
                    } else {
                        versionView.failed(objectResult.getString("Message"));
                    }
                    break;

                case 4:
                    if (mCode.equals("0")) {
                        feedBackView.saveFeedBackSuccess();
                    } else {
                        feedBackView.failed(objectResult.getString("Message"));
                    }
                    break;

                // An unknown tag is ignored, so the reply reaches no view.
                default:
                    break;
            }
        }
    }

    @Override
    public void onHttpReqDataError(int what) {
        // Data errors become the net_connect_data_error string and go through the shared fan-out
        // below.
        super.onHttpReqDataError(what);
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_data_error));
    }

    @Override
    public void onHttpReqServerRefused(int what) {
        // Unlike the other two error callbacks, this one does not call the superclass method
        // before reporting.
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_service_refused));

    }

    @Override
    public void onHttpReqConnFail(int what) {
        super.onHttpReqConnFail(what);
        // This calls the private String overload, not itself; the int parameter selects the
        // overriding method, so there is no recursion.
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_server_break));
    }

    /**
     * The failing request's tag is not passed in, so every bound view is told. Since each
     * constructor binds one view, in practice only the creating screen hears it.
     */
    private void onHttpReqConnFail(String failReason) {
        if (loginView != null)
            loginView.failed(failReason);
        if (registerView != null)
            registerView.failed(failReason);
        if (passwordGetBackView != null)
            passwordGetBackView.failed(failReason);
        if (communityView != null)
            communityView.failed(failReason);
        if (versionView != null)
            versionView.failed(failReason);
        if (feedBackView != null)
            feedBackView.failed(failReason);
        if (passwordChangeView != null)
            passwordChangeView.failed(failReason);
    }
}
