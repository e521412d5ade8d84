/*
 * Builds JSON requests for a health-record backend and routes each parsed reply to one of eleven
 * view callbacks. Each public request method nests its arguments in a MethodPars object. It adds
 * the caller's PersonId and SessionKey from MedApplication and a Method name, then passes the text
 * to httpSingleRequest with a numeric request code and this presenter as the callback.
 * onHttpReqConnSuccess switches on that code, decodes the Result with Gson and calls the matching
 * view. Each constructor fills exactly one view field, so an instance should only issue requests
 * whose response branch uses that view; transport and data errors go to every non-null view field.
 */
package com.telvotor.medbasic.presentation.presenter;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.Gson;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePresenter;
import com.telvotor.medbasic.model.home.HealthIndex;
import com.telvotor.medbasic.model.home.RecordBMI;
import com.telvotor.medbasic.model.home.RecordBldGlu;
import com.telvotor.medbasic.model.home.RecordHTN;
import com.telvotor.medbasic.model.home.RecordHeartRate;
import com.telvotor.medbasic.model.mine.PersonalInfo;
import com.telvotor.medbasic.model.user.AppVersion;
import com.telvotor.medbasic.presentation.viewfeatures.home.BMIInputView;
import com.telvotor.medbasic.presentation.viewfeatures.home.BMIView;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodPressureInputView;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodPressureView;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodSugarInputView;
import com.telvotor.medbasic.presentation.viewfeatures.home.BloodSugarView;
import com.telvotor.medbasic.presentation.viewfeatures.home.HealthFileBaseView;
import com.telvotor.medbasic.presentation.viewfeatures.home.HealthIndexView;
import com.telvotor.medbasic.presentation.viewfeatures.home.HeartRateInputView;
import com.telvotor.medbasic.presentation.viewfeatures.home.HeartRateView;
import com.telvotor.medbasic.presentation.viewfeatures.home.HomeView;
import com.telvotor.medbasic.util.SessionKeyUtils;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * One instance serves one screen. The request codes tie each request method to its response
 * branch: 3 and 1329 go to homeView, 529 to healthIndexView, 545 to healthFileBaseView, 305 to 308
 * to the four list views, and 530 to 533 to the four input views.
 */
public class HomePresenter extends BasePresenter {



    /**
     * Only the field matching the constructor that was used is set and the rest stay null. This is
     * why the failure broadcast null-checks each field, while each success branch calls its field
     * directly and needs that field to be set.
     */
    private HomeView homeView;
    private HealthIndexView healthIndexView;
    private HealthFileBaseView healthFileBaseView;
    private BloodPressureView bloodPressureView;
    private BloodPressureInputView bloodPressureInputView;
    private HeartRateView heartRateView;
    private HeartRateInputView heartRateInputView;
    private BMIView bmiView;
    private BMIInputView bmiInputView;
    private BloodSugarView bloodSugarView;
    private BloodSugarInputView bloodSugarInputView;


    /**
     * Each overload stores its one view and nothing else, and Java picks the overload from the
     * argument's static type. An object that implements two of these view interfaces must be cast
     * to one of them before it is passed, or the call is ambiguous and will not compile.
     */
    public HomePresenter(HomeView homeView){
        this.homeView = homeView;
    }
    public HomePresenter(HealthIndexView healthIndexView){
        this.healthIndexView = healthIndexView;
    }
    public HomePresenter(HealthFileBaseView healthFileBaseView){
        this.healthFileBaseView = healthFileBaseView;
    }
    public HomePresenter(BloodPressureView bloodPressureView){
        this.bloodPressureView = bloodPressureView;
    }
    public HomePresenter(BloodPressureInputView bloodPressureInputView){
        this.bloodPressureInputView = bloodPressureInputView;
    }
    public HomePresenter(HeartRateView heartRateView){
        this.heartRateView = heartRateView;
    }
    public HomePresenter(HeartRateInputView heartRateInputView){
        this.heartRateInputView = heartRateInputView;
    }
    public HomePresenter(BMIView bmiView){
        this.bmiView = bmiView;
    }
    public HomePresenter(BMIInputView bmiInputView){
        this.bmiInputView = bmiInputView;
    }
    public HomePresenter(BloodSugarView bloodSugarView){
        this.bloodSugarView = bloodSugarView;
    }
    public HomePresenter(BloodSugarInputView bloodSugarInputView){
        this.bloodSugarInputView = bloodSugarInputView;
    }


    /**
     * Asks GetPersons for one person, and the reply comes back under code 1329 to homeView.
     * PersonIds is sent as text, so 42 goes out as "42", unlike the numeric PersonId used by the
     * other requests.
     */
    public void getPersons(int personId){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonIds", personId + "");
            methodPars.put("MethodPars", nMethodPars);

            // The top-level PersonId and SessionKey identify the logged-in caller as held by
            // MedApplication. They are separate from the personId being queried inside MethodPars,
            // and every request in this class repeats this pair.
            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetPersons");

            // Serialising here gives the exact text handed to httpSingleRequest. If any put above
            // throws, the exception is only printed and the request below still goes out with str
            // at its initial value.
            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 1329);
    }
    /**
     * The health index for one person is answered under code 529 and decoded as a HealthIndex for
     * healthIndexView.
     */
    public void getHealthExponent(int personId){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetHealthExponent");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 529);
    }
    /**
     * Fetches one page of blood-pressure rows from the RecordHTN table through the shared
     * GetPersonRecords method. It differs from the heart-rate, blood-sugar and BMI fetches below
     * only in Table and in the request code, here 305, which routes the reply to
     * bloodPressureView.
     */
    public void getBloodPressureData(int personId, int page, String sort){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);
            nMethodPars.put("Page", page);
            // PageSize and AverageCount are fixed at 10 for every table. GroupType and both time
            // bounds are sent as empty strings rather than left out, and sort is passed through
            // unchanged.
            nMethodPars.put("PageSize", 10);
            nMethodPars.put("Table", "RecordHTN");
            nMethodPars.put("AverageCount", 10);
            nMethodPars.put("GroupType", "");
            nMethodPars.put("RecordTimeStart", "");
            nMethodPars.put("RecordTimeEnd", "");
            nMethodPars.put("Sort", sort);

            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetPersonRecords");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 305);
    }
    /**
     * Same envelope as the blood-pressure fetch but on the RecordHeartRate table. Code 306 sends
     * the decoded LinkedList to heartRateView.
     */
    public void getHeartRateData(int personId, int page, String sort){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);
            nMethodPars.put("Page", page);
            nMethodPars.put("PageSize", 10);
            nMethodPars.put("Table", "RecordHeartRate");
            nMethodPars.put("AverageCount", 10);
            nMethodPars.put("GroupType", "");
            nMethodPars.put("RecordTimeStart", "");
            nMethodPars.put("RecordTimeEnd", "");
            nMethodPars.put("Sort", sort);

            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetPersonRecords");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 306);
    }

    /**
     * Reads the RecordBldGlu table under code 308 for bloodSugarView. The codes do not follow
     * source order: BMI, defined below, uses 307.
     */
    public void getBloodSugarData(int personId, int page, String sort){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);
            nMethodPars.put("Page", page);
            nMethodPars.put("PageSize", 10);
            nMethodPars.put("Table", "RecordBldGlu");
            nMethodPars.put("AverageCount", 10);
            nMethodPars.put("GroupType", "");
            nMethodPars.put("RecordTimeStart", "");
            nMethodPars.put("RecordTimeEnd", "");
            nMethodPars.put("Sort", sort);

            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetPersonRecords");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 308);
    }

    /**
     * Reads the RecordBMI table under code 307, which the response switch sends to bmiView as a
     * LinkedList of RecordBMI.
     */
    public void getBMIData(int personId, int page, String sort){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);
            nMethodPars.put("Page", page);
            nMethodPars.put("PageSize", 10);
            nMethodPars.put("Table", "RecordBMI");
            nMethodPars.put("AverageCount", 10);
            nMethodPars.put("GroupType", "");
            nMethodPars.put("RecordTimeStart", "");
            nMethodPars.put("RecordTimeEnd", "");
            nMethodPars.put("Sort", sort);

            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetPersonRecords");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 307);
    }
    /**
     * GetHealthInfo is answered under code 545. Its success branch passes no data, only a signal
     * to healthFileBaseView.
     */
    public void getHealthInfo(int personId){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("PersonId", personId);

            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetHealthInfo");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 545);
    }

    /**
     * Gson turns the record into JSON text and fastjson parses that back into a JSONObject, so the
     * record nests under the RecordHTN key as an object rather than a quoted string. This
     * conversion runs outside the try, so an exception here reaches the caller and no request is
     * sent.
     */
    public void saveRecordHTN(RecordHTN params){
        JSONObject jsonParam = JSONObject.parseObject(new Gson().toJson(params));
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("RecordHTN", jsonParam);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","SaveRecordHTN");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 530 makes the reply read Result.RecordHTN back and give it to
        // bloodPressureInputView.
        httpSingleRequest(str, this, 530);
    }
    /**
     * Same two-library conversion as saveRecordHTN, nested under RecordHeartRate and answered
     * under code 531 to heartRateInputView.
     */
    public void saveRecordHeartRate(RecordHeartRate params){
        JSONObject jsonParam = JSONObject.parseObject(new Gson().toJson(params));
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("RecordHeartRate", jsonParam);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","SaveRecordHeartRate");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 531);
    }
    /**
     * Nests the record under RecordBldGlu and uses code 533. Its Method string is sent exactly as
     * written, and the reply reads Result.RecordBldGlu.
     */
    public void saveRecordBloodSugar(RecordBldGlu params){
        JSONObject jsonParam = JSONObject.parseObject(new Gson().toJson(params));
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("RecordBldGlu", jsonParam);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","SaveRecordRecordBldGlu");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 533);
    }
    /**
     * Nests the record under RecordBMI and uses code 532. The reply reads Result.RecordBMI and
     * goes to bmiInputView.
     */
    public void saveRecordBMI(RecordBMI params){
        JSONObject jsonParam = JSONObject.parseObject(new Gson().toJson(params));
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("RecordBMI", jsonParam);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","SaveRecordRecordBMI");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 532);
    }
    /**
     * Queries GetAppVersion for the given community with AppType fixed at 1. Code 3 decodes the
     * Result as an AppVersion for homeView.
     */
    public void getAppVersion(int communityId){
        String str = "";
        JSONObject methodPars = new JSONObject();
        JSONObject nMethodPars = new JSONObject();
        try {
            nMethodPars.put("CommunityId", communityId);
            nMethodPars.put("AppType", 1);
            methodPars.put("MethodPars", nMethodPars);

            methodPars.put("PersonId", MedApplication.getPersonId());
            methodPars.put("SessionKey", MedApplication.getSessionKey());
            methodPars.put("Method","GetAppVersion");

            str = methodPars.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        httpSingleRequest(str, this, 3);
    }






    // "what" is the request code passed to httpSingleRequest by the matching call above
    @Override
    public void onHttpReqConnSuccess(byte[] results, int what) {
        // The base hook runs first. The body bytes are then decoded with the platform default
        // charset and parsed by fastjson, and Code is read as a string.
        super.onHttpReqConnSuccess(results, what);
        JSONObject rootObj = JSONObject.parseObject(new String(results));
        String mCode = rootObj.getString("Code");
        // SessionKeyUtils decides from Code alone whether to go on. When it returns false, no view
        // is called from this method.
        if (SessionKeyUtils.testSessionKey(mCode)) {
            // Result is read once before the switch and shared by every branch. Failure branches
            // ignore it and report the top-level Message instead.
            JSONObject jsonObject = rootObj.getJSONObject("Result");
            // In every branch a Code of "0" means success, and any other Code that passed the
            // session check goes to that branch's view through failed. A request code with no case
            // here falls through and no view is told.
            switch (what){

                case 3:
                    if (mCode.equals("0")) {
                        AppVersion appVersion = new Gson().fromJson(jsonObject.toString(), AppVersion.class);
                        homeView.getAppVersionSuccess(appVersion);
                    }else {
                        homeView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 1329:
                    if (mCode.equals("0")) {
                        // Every List element is cast to JSONObject. Only the first person is
                        // passed on, and an empty List is reported to the view as a data
                        // error.
                        JSONArray jsonArray = jsonObject.getJSONArray("List");
                        List<PersonalInfo> personalInfoList = new ArrayList<>();
                        for(int i = 0; i < jsonArray.size(); i ++){
                            JSONObject object = (JSONObject)jsonArray.get(i);
                            personalInfoList.add(new Gson().fromJson(object.toString(), PersonalInfo.class));
                        }

                        // An empty List cannot supply get(0), so it is reported with the localized
                        // net_connect_data_error text instead.
                        if (personalInfoList.isEmpty()) {
                            homeView.failed(MedApplication.getContext().getResources().getString(R.string.net_connect_data_error));
                        } else {
                            homeView.getPersonSuccess(personalInfoList.get(0));
                        }
                    }else {
                        homeView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 529:
                    if (mCode.equals("0")) {
                        HealthIndex healthIndex = new Gson().fromJson(jsonObject.toString(), HealthIndex.class);
                        healthIndexView.getHealthIndexSuccess(healthIndex);
                    }else {
                        healthIndexView.failed(rootObj.getString("Message"));
                    }
                    break;
                // The four list branches, 305 to 308, decode List in server order into a
                // LinkedList, one Gson call per element. Unlike 1329, an empty List is passed on
                // as an empty list rather than reported as an error.
                case 305:
                    if (mCode.equals("0")) {
                        LinkedList<RecordHTN> list = new LinkedList<>();
                        JSONArray array = jsonObject.getJSONArray("List");
                        for(int i = 0; i < array.size(); i ++){
                            JSONObject object = (JSONObject)array.get(i);
                            list.add(new Gson().fromJson(object.toString(), RecordHTN.class));
                        }
                        bloodPressureView.getBloodPressureSuccess(list);
                    }else {
                        bloodPressureView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 306:
                    if (mCode.equals("0")) {
                        LinkedList<RecordHeartRate> list = new LinkedList<>();
                        JSONArray array = jsonObject.getJSONArray("List");
                        for(int i = 0; i < array.size(); i ++){
                            JSONObject object = (JSONObject)array.get(i);
                            list.add(new Gson().fromJson(object.toString(), RecordHeartRate.class));
                        }
                        heartRateView.getHeartRateSuccess(list);
                    }else {
                        heartRateView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 307:
                    if (mCode.equals("0")) {
                        LinkedList<RecordBMI> list = new LinkedList<>();
                        JSONArray array = jsonObject.getJSONArray("List");
                        for(int i = 0; i < array.size(); i ++){
                            JSONObject object = (JSONObject)array.get(i);
                            list.add(new Gson().fromJson(object.toString(), RecordBMI.class));
                        }
                        bmiView.getBMISuccess(list);
                    }else {
                        bmiView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 308:
                    if (mCode.equals("0")) {
                        LinkedList<RecordBldGlu> list = new LinkedList<>();
                        JSONArray array = jsonObject.getJSONArray("List");
                        for(int i = 0; i < array.size(); i ++){
                            JSONObject object = (JSONObject)array.get(i);
                            list.add(new Gson().fromJson(object.toString(), RecordBldGlu.class));
                        }
                        bloodSugarView.getBloodSugarSuccess(list);
                    }else {
                        bloodSugarView.failed(rootObj.getString("Message"));
                    }
                    break;
                // Only Code is checked for 545. Nothing from Result reaches healthFileBaseView.
                case 545:
                    if (mCode.equals("0")) {
                        healthFileBaseView.getHealthFileBaseInfoSuccess();
                    }else {
                        healthFileBaseView.failed(rootObj.getString("Message"));
                    }
                    break;
                // The save branches, 530 to 533, read the stored record from Result under the same
                // key the request nested it in. For example, 530 reads Result.RecordHTN and hands
                // the decoded RecordHTN to the input view.
                case 530:
                    if (mCode.equals("0")) {
                        JSONObject recordHTNJSONObject = jsonObject.getJSONObject("RecordHTN");
                        RecordHTN recordHTN = new Gson().fromJson(recordHTNJSONObject.toString(), RecordHTN.class);
                        bloodPressureInputView.saveBloodPressureInputSuccess(recordHTN);
                    }else {
                        bloodPressureInputView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 531:
                    if (mCode.equals("0")) {
                        JSONObject recordHeartRateJSONObject = jsonObject.getJSONObject("RecordHeartRate");
                        RecordHeartRate recordHeartRate = new Gson().fromJson(recordHeartRateJSONObject.toString(), RecordHeartRate.class);
                        heartRateInputView.saveHeartRateInputSuccess(recordHeartRate);
                    }else {
                        heartRateInputView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 532:
                    if (mCode.equals("0")) {
                        JSONObject recordBMIJSONObject = jsonObject.getJSONObject("RecordBMI");
                        RecordBMI recordBMI = new Gson().fromJson(recordBMIJSONObject.toString(), RecordBMI.class);
                        bmiInputView.saveRecordBMISuccess(recordBMI);
                    }else {
                        bmiInputView.failed(rootObj.getString("Message"));
                    }
                    break;
                case 533:
                    if (mCode.equals("0")) {
                        JSONObject recordBldGluJSONObject = jsonObject.getJSONObject("RecordBldGlu");
                        RecordBldGlu recordBldGlu = new Gson().fromJson(recordBldGluJSONObject.toString(), RecordBldGlu.class);
                        bloodSugarInputView.saveBloodSugarSuccess(recordBldGlu);
                    }else {
                        bloodSugarInputView.failed(rootObj.getString("Message"));
                    }
                    break;
            }

        }
    }

    @Override
    public void onHttpReqDataError(int what) {
        // After the base hook, the request code is not used to choose a view. The localized
        // net_connect_data_error text is sent to every view this instance holds.
        super.onHttpReqDataError(what);
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_data_error));
    }

    @Override
    public void onHttpReqConnFail(int what) {
        // Same broadcast as the data-error hook, but with the net_connect_server_break text. Java
        // keeps this int overload apart from the private String overload below by parameter type.
        super.onHttpReqConnFail(what);
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_server_break));
    }

    /**
     * Calls failed(str) on each view field that is not null. With the single-view constructors
     * above this reaches exactly one view, or none if null was passed to the constructor.
     */
    private void onHttpReqConnFail(String str){
        if(homeView != null)
            homeView.failed(str);
        if(healthIndexView != null)
            healthIndexView.failed(str);
        if(healthFileBaseView != null)
            healthFileBaseView.failed(str);
        if(bloodPressureView != null)
            bloodPressureView.failed(str);
        if(bloodPressureInputView != null)
            bloodPressureInputView.failed(str);
        if(heartRateView != null)
            heartRateView.failed(str);
        if(heartRateInputView != null)
            heartRateInputView.failed(str);
        if(bmiView != null)
            bmiView.failed(str);
        if(bmiInputView != null)
            bmiInputView.failed(str);
        if(bloodSugarView != null)
            bloodSugarView.failed(str);
        if(bloodSugarInputView != null)
            bloodSugarInputView.failed(str);
    }
}
