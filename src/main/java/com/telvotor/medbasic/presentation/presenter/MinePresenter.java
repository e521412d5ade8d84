/*
 * Presenter for the "mine" profile screens: it sends the signed-in user's requests on personal,
 * family, family-doctor and phone-number data, and routes each reply to the view that asked. Each
 * request method wraps its arguments under MethodPars and adds the caller's PersonId, SessionKey
 * and the server Method name. It then passes the JSON string to httpSingleRequest with a numeric
 * request code. The reply comes back through onHttpReqConnSuccess with that same code, which picks
 * the parsing and the view callback. Each constructor stores exactly one view and leaves the other
 * six null, so a presenter serves only one screen.
 */
package com.telvotor.medbasic.presentation.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePresenter;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.mine.Address;
import com.telvotor.medbasic.model.mine.FamilyInfo;
import com.telvotor.medbasic.model.mine.PHRAddlInfo;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.VerificationCode;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyAddView;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyDoctorView;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyInfoEditView;
import com.telvotor.medbasic.presentation.viewfeatures.mine.FamilyMemberView;
import com.telvotor.medbasic.presentation.viewfeatures.mine.PersonalInfoEditView;
import com.telvotor.medbasic.presentation.viewfeatures.mine.PersonalInfoView;
import com.telvotor.medbasic.presentation.viewfeatures.user.MobileChangeView;
import com.telvotor.medbasic.util.SessionKeyUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的个人模块Presenter
 */

public class MinePresenter extends BasePresenter {

    /**
     * Only the view passed to the constructor is non-null; the reply handler and the failure
     * fan-out check these fields for null before use, except in the cases that assume a given
     * view.
     */
    private PersonalInfoView personalInfoView;

    private PersonalInfoEditView personalInfoEditView;

    private FamilyInfoEditView familyInfoEditView;

    private FamilyMemberView familyMemberView;

    private FamilyAddView familyAddView;

    private FamilyDoctorView familyDoctorView;

    private MobileChangeView mobileChangeView;

    /**
     * Each overload fills only its own view field, so which constructor is used decides which
     * replies can be delivered; for example, a presenter built here gets code 1281 and network
     * failures, but code 1297 needs personalInfoEditView.
     */
    public MinePresenter(PersonalInfoView personalInfoView) {

        this.personalInfoView = personalInfoView;
    }

    public MinePresenter(PersonalInfoEditView personalInfoEditView) {

        this.personalInfoEditView = personalInfoEditView;
    }

    public MinePresenter(FamilyInfoEditView familyInfoEditView) {

        this.familyInfoEditView = familyInfoEditView;
    }

    public MinePresenter(FamilyMemberView familyMemberView) {

        this.familyMemberView = familyMemberView;
    }

    public MinePresenter(FamilyAddView familyAddView) {

        this.familyAddView = familyAddView;
    }

    public MinePresenter(FamilyDoctorView familyDoctorView) {

        this.familyDoctorView = familyDoctorView;
    }

    public MinePresenter(MobileChangeView mobileChangeView) {

        this.mobileChangeView = mobileChangeView;
    }

    /** 获取个人信息配置类
     * @param personId 个人编号
     */
    public void getPHRAddlInfo(int personId) {
        // If building the JSON throws, the exception is only printed and params stays an empty
        // string, which is still handed to httpSingleRequest; every request method below follows
        // this pattern.
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            // The person being looked up goes inside MethodPars, while the top-level PersonId
            // below is always the logged-in user from MedApplication, so the two can differ when
            // viewing another family member.
            child.put("PersonId", personId);
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "GetPHRAddlInfo");
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Code 1281 tags this request; onHttpReqConnSuccess sends its reply to whichever of
        // personalInfoEditView or personalInfoView is set.
        httpSingleRequest(params, this, 1281);
    }

    /** 保存个人信息配置类
     * @param phrAddlInfo 个人信息配置
     * @param userName 名称
     */
    public void savePHRAddlInfo(PHRAddlInfo phrAddlInfo, String userName) {
        // The model is serialised with Gson and reparsed into a fastjson object so that it nests
        // in the request as a JSON object rather than a quoted string; Gson by default leaves out
        // fields that are null.
        JSONObject phrAddlInfoObject = JSONObject.parseObject(new Gson().toJson(phrAddlInfo));
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PHRAddlInfo", phrAddlInfoObject);
            // The display name travels beside the PHRAddlInfo object inside MethodPars, not inside
            // it.
            child.put("Name",userName);
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "SavePHRAddlInfo");
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1282);
    }

    /**
     * 上传用户头像照片
     * @param personId 个人编号
     * @param stream 文件的字节流
     * @param name 上传的文件名称
     */
    public void uploadHeadPortrait(int personId, String stream, String name){
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PersonId", personId);
            child.put("FileStream", stream);
            child.put("FileName", name);
            // The fixed Type value marks the upload as a portrait; the reply (code 1298) carries
            // the stored file's URL in FileUrl.
            child.put("Type", "Portrait");
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "UploadFile");
            // WriteMapNullValue makes fastjson write entries whose value is null, such as a null
            // stream or name, as explicit nulls instead of dropping them as toString would.
            params = JSONObject.toJSONString(parent, SerializerFeature.WriteMapNullValue);
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1298);
    }

    /**
     * Saves the user's own person record and address; its reply (code 1297) must go to a
     * personalInfoEditView, as that case calls the view without a null check.
     */
    public void savePerson(PersonalInfo personalInfo, Address address){
        JSONObject personalObject = JSONObject.parseObject(new Gson().toJson(personalInfo));
        JSONObject addressObject = JSONObject.parseObject(new Gson().toJson(address));
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PersonalInfo", personalObject);
            child.put("Address", addressObject);
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "SavePerson");
            // Null entries such as a null address object are kept as JSON nulls here, unlike
            // saveFamily, which uses toString and omits them.
            params = JSONObject.toJSONString(parent, SerializerFeature.WriteMapNullValue);
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1297);
    }

    /**
     * 保存家庭个人信息
     * @param familyInfo 家庭信息
     * @param address    家庭地址信息
     */
    public void saveFamily(FamilyInfo familyInfo, Address address){
        // Both models go through the same Gson-to-fastjson conversion, so null fields in
        // FamilyInfo or Address are absent from the request.
        JSONObject familyObject = JSONObject.parseObject(new Gson().toJson(familyInfo));
        JSONObject addressObject = JSONObject.parseObject(new Gson().toJson(address));
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("FamilyInfo", familyObject);
            child.put("Address", addressObject);

            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "SaveFamily");
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // Code 1313 sends the reply to familyInfoEditView, so this call needs a presenter built
        // with that view.
        httpSingleRequest(params, this, 1313);
    }

    /**获取家庭成员信息
     * @param FamilyId 家庭编号
     */
    public void getPersons(int FamilyId){
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            // The parameter's capitalised name is used as is; it becomes the FamilyId whose
            // members are listed in the reply's Result.List.
            child.put("FamilyId", FamilyId);
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "GetPersons");
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1329);
    }
    
    /**
     * 保存家庭成员信息
     * @param personalInfo 成员个人信息
     * @param address    家庭地址信息
     */
    public void saveFamilyMember(PersonalInfo personalInfo, Address address){
        // Builds the same request body as savePerson, with server method SavePerson, but tags it
        // 1330 so the reply goes to familyAddView as a parsed PersonalInfo instead of to the edit
        // screen as a string.
        JSONObject object = JSONObject.parseObject(new Gson().toJson(personalInfo));
        JSONObject addressObject = JSONObject.parseObject(new Gson().toJson(address));
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PersonalInfo", object);
            child.put("Address", addressObject);

            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "SavePerson");
            params = JSONObject.toJSONString(parent, SerializerFeature.WriteMapNullValue);
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1330);
    }

    /**
     * 保存个人信息前，检查是否可保存
     * @param personalInfo 个人信息
     */
    public void checkSavePerson(PersonalInfo personalInfo){
        // Sends the person record to CheckSavePerson before the real save; the reply (code 1331)
        // carries CheckPassed and a Message for personalInfoEditView to decide whether to go on.
        JSONObject object = JSONObject.parseObject(new Gson().toJson(personalInfo));
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PersonalInfo", object);

            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "CheckSavePerson");
            params = JSONObject.toJSONString(parent, SerializerFeature.WriteMapNullValue);
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1331);
    }

    /**
     * 获取个人家庭医生签约团队
     * @param personId 个人编号
     */
    public void getFamilyDoctor(int personId){
        // The reply (code 1314) gives the signed doctor, the contract status and the team name,
        // all to familyDoctorView.
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("PersonId", personId);
            parent.put("MethodPars", child);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", "GetFamilyDoctor");
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        httpSingleRequest(params, this, 1314);
    }

    /**
     * Generic action sender: the caller supplies both the server method name and its ready-made
     * MethodPars object, and every such call shares code 1315, so replies cannot be told apart by
     * action.
     */
    public void buttonClick(String method, JSONObject jsonObject){
        String params = "";
        JSONObject parent = new JSONObject();
        try {
            parent.put("MethodPars", jsonObject);
            parent.put("PersonId", MedApplication.getPersonId());
            parent.put("SessionKey", MedApplication.getSessionKey());
            parent.put("Method", method);
            params = parent.toString();
        } catch (JSONException e) {

            e.printStackTrace();
        } catch (Exception e) {

            e.printStackTrace();
        }
        // The 1315 reply only signals success or failure to familyDoctorView; no result fields are
        // read.
        httpSingleRequest(params, this, 1315);
    }

    /**
     * 发送手机验证码
     * @param mobile    手机号
     * @param system    用途
     */
    public void sendVerificationCode(String mobile, int system) {
        // Unlike the other requests, no top-level PersonId is added and no session key is read
        // from MedApplication, so this call does not depend on a signed-in session.
        String params = "";
        JSONObject parent = new JSONObject();
        JSONObject child = new JSONObject();
        try {
            child.put("Mobile",mobile);
            child.put("System",system);
            parent.put("MethodPars",child);
            parent.put("SessionKey", "");
            parent.put("Method","SendVerificationCode");
            params = parent.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 276 routes the reply to mobileChangeView as a parsed VerificationCode.
        httpSingleRequest(params,this, 276);
    }

    @Override
    public void onHttpReqConnSuccess(byte[] results, int what) {
        super.onHttpReqConnSuccess(results, what);
        // The bytes are decoded with the platform default charset and parsed as one JSON object
        // carrying Code, Message and Result.
        JSONObject json = JSONObject.parseObject(new String(results));
        String mCode = json.getString("Code");
        // The reply is handled only when SessionKeyUtils accepts its Code; otherwise nothing
        // further happens here.
        if (SessionKeyUtils.testSessionKey(mCode)) {
            // Result is read before the switch for all codes, but the error branches use the
            // top-level Message instead, so they still work when Result is absent.
            JSONObject result = json.getJSONObject("Result");
            // Codes not listed here, such as one from another presenter, fall through the switch
            // and are ignored.
            switch (what) {
                case 1281:
                    // Code "0" is the success value in every case; any other code sends the
                    // top-level Message to the view's failed callback.
                    if (mCode.equals("0")) {
                        JSONObject object = result.getJSONObject("PHRAddlInfo");
                        // A reply without PHRAddlInfo gives the views null rather than an empty
                        // object, so both callbacks must accept null.
                        PHRAddlInfo phrAddlInfo = null;
                        if (object != null) {
                            phrAddlInfo = new Gson().fromJson(object.toString(), PHRAddlInfo.class);
                        }
                        // Both views are tried because this code serves the edit screen and the
                        // display screen alike; only the one set by the constructor is non-null.
                        if (personalInfoEditView !=null){
                            personalInfoEditView.getPHRAddlInfoSuccess(phrAddlInfo);
                        }
                        if (personalInfoView !=null){
                            personalInfoView.getPHRAddlInfoSuccess(phrAddlInfo);
                        }
                    } else {
                        if (personalInfoEditView !=null){
                            personalInfoEditView.failed(json.getString("Message"));
                        }
                        if (personalInfoView !=null){
                            personalInfoView.failed(json.getString("Message"));
                        }
                    }
                    break;
                case 1297:
                    if (mCode.equals("0")) {
                        // The saved record is passed on as its raw JSON text, not as a
                        // PersonalInfo model.
                        JSONObject personalInfo = result.getJSONObject("PersonalInfo");
                        personalInfoEditView.savePersonalInfoSuccess(personalInfo.toString());
                    } else {
                        personalInfoEditView.failed(json.getString("Message"));
                    }
                    break;
                case 1282:
                    if (mCode.equals("0")) {
                        // Same parsing as case 1281, but only personalInfoEditView is notified,
                        // and it may receive null.
                        JSONObject object = result.getJSONObject("PHRAddlInfo");
                        PHRAddlInfo phrAddlInfo = null;
                        if (object != null) {
                            phrAddlInfo = new Gson().fromJson(object.toString(), PHRAddlInfo.class);
                        }
                        personalInfoEditView.savePHRAddlInfoSuccess(phrAddlInfo);
                    } else {
                        personalInfoEditView.failed(json.getString("Message"));
                    }
                    break;
                case 1298:
                    if (mCode.equals("0")) {
                        // FileUrl is read from Result; if it is absent the view receives null.
                        personalInfoEditView.uploadHeadPortraitSuccess(result.getString("FileUrl"));
                    } else {
                        personalInfoEditView.failed(json.getString("Message"));
                    }
                    break;
                case 1313:
                    // Here the saved family is handed to the view as JSON text.
                    if (mCode.equals("0")) {
                        // The saved family is Result.FamilyInfo, as in the log-in and ContractApply replies.
                        familyInfoEditView.saveFamilyInfoSuccess(result.getJSONObject("FamilyInfo").toString());
                    } else {
                        familyInfoEditView.failed(json.getString("Message"));
                    }
                    break;
                case 1329:
                    if (mCode.equals("0")) {
                        // Each array element is cast to JSONObject and mapped to PersonalInfo one
                        // by one; an empty List yields an empty list, but a missing List would
                        // stop at the size call.
                        JSONArray jsonArray = result.getJSONArray("List");
                        List<PersonalInfo> personalInfoList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.size(); i++) {
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            personalInfoList.add(new Gson().fromJson(object.toString(),PersonalInfo.class));
                        }
                        familyMemberView.getFamilyMemberSuccess(personalInfoList);
                    } else {
                        familyMemberView.failed(json.getString("Message"));
                    }
                    break;
                case 1330:
                    if (mCode.equals("0")) {
                        // PersonalInfo is expected in every successful reply; unlike 1281, no null
                        // guard sits before toString.
                        JSONObject object = result.getJSONObject("PersonalInfo");
                        PersonalInfo personalInfo = new Gson().fromJson(object.toString(), PersonalInfo.class);
                        familyAddView.addFamilyMemberSuccess(personalInfo);
                    } else {
                        familyAddView.failed(json.getString("Message"));
                    }
                    break;
                case 1331:
                    if (mCode.equals("0")) {
                        // getBooleanValue gives false when CheckPassed is missing, so an
                        // incomplete reply counts as a failed check; Message here comes from
                        // Result, not the top level.
                        boolean checkPassed = result.getBooleanValue("CheckPassed");
                        String message = result.getString("Message");
                        personalInfoEditView.checkSavePersonSuccess(checkPassed, message);
                    } else {
                        personalInfoEditView.failed(json.getString("Message"));
                    }
                    break;
                case 1314:
                    if (mCode.equals("0")) {
                        JSONObject doctorObject = result.getJSONObject("Doctor");
                        // getIntValue gives 0 when CurrentContractStatus is missing, and Doctor
                        // stays null when the person has no signed doctor.
                        int currentContractStatus = result.getIntValue("CurrentContractStatus");
                        String teamName = result.getString("TeamName");
                        Doctor doctor = null;
                        if (doctorObject != null){
                            doctor = new Gson().fromJson(doctorObject.toString(), Doctor.class);
                        }
                        familyDoctorView.getFamilyDoctorSuccess(doctor, currentContractStatus, teamName);
                    } else {
                        familyDoctorView.failed(json.getString("Message"));
                    }
                    break;
                case 1315:
                    if (mCode.equals("0")) {
                        // Any reply with code "0" to a buttonClick action is reported the same
                        // way, whatever method was sent.
                        familyDoctorView.buttonClickSuccess();
                    } else {
                        familyDoctorView.failed(json.getString("Message"));
                    }
                    break;
                case 276:
                    if (mCode.equals("0")) {
                        // The verification code object is parsed without a null check, so a
                        // success reply must include it.
                        JSONObject object = result.getJSONObject("VerificationCode");
                        VerificationCode verificationCode = new Gson().fromJson(object.toString(),VerificationCode.class);
                        mobileChangeView.sendVerificationCodeSuccess(verificationCode);
                    } else {
                        mobileChangeView.failed(json.getString("Message"));
                    }
                    break;
            }
        }
    }

    /**
     * Shows the app's data-error text through the same fan-out as a broken connection, after the
     * base class handles the code.
     */
    @Override
    public void onHttpReqDataError(int what) {
        super.onHttpReqDataError(what);
        String failReason = MedApplication.getContext().getResources().getString(R.string.net_connect_data_error);
        onHttpReqConnFail(failReason);
    }

    /**
     * Only the refused-by-server message is sent to the views; the base class method is not called
     * here.
     */
    @Override
    public void onHttpReqServerRefused(int what) {
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_service_refused));
    }

    /**
     * Lets the base class handle the failed request code first, then reports the connection-break
     * text to the current view.
     */
    @Override
    public void onHttpReqConnFail(int what) {
        super.onHttpReqConnFail(what);
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_server_break));
    }

    /**
     * Calls failed on every view that is set; since each constructor sets one view, this reaches
     * exactly the screen that built the presenter, whichever request failed.
     */
    private void onHttpReqConnFail(String failReason) {
        if (personalInfoEditView !=null){
            personalInfoEditView.failed(failReason);
        }
        if (familyInfoEditView !=null){
            familyInfoEditView.failed(failReason);
        }
        if (familyMemberView != null){
            familyMemberView.failed(failReason);
        }
        if (familyAddView != null){
            familyAddView.failed(failReason);
        }
        if (familyDoctorView != null){
            familyDoctorView.failed(failReason);
        }
        if(mobileChangeView != null){
            mobileChangeView.failed(failReason);
        }
        if (personalInfoView != null){
            personalInfoView.failed(failReason);
        }
    }
}
