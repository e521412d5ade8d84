/*
 * Loads a person's health records for whichever single screen created the presenter, and sends
 * requests to save device settings or apply for a doctor service. Each constructor stores one view
 * callback. Each request method builds a JSON envelope with MethodPars, PersonId, SessionKey and a
 * Method name, then passes it to the inherited httpSingleRequest together with an integer request
 * code. Replies arrive in onHttpReqConnSuccess, which switches on that code, turns the Result JSON
 * into model objects with Gson and calls the matching view. Connection and data errors go to every
 * non-null view. The three disease lookups work differently: each runs a ShowapiRequest on a new
 * thread, stores its parsed result or error text in shared fields, and posts a message to
 * mHandler, which reads those fields and notifies the disease views on the handler's thread.
 */
package com.telvotor.medbasic.presentation.presenter;

import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.serializer.SerializerFeature;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.telvotor.medbasic.MedApplication;
import com.telvotor.medbasic.MedContants;
import com.telvotor.medbasic.R;
import com.telvotor.medbasic.base.BasePresenter;
import com.telvotor.medbasic.model.health.AgedHC;
import com.telvotor.medbasic.model.health.device.Device;
import com.telvotor.medbasic.model.health.device.DeviceU80EH;
import com.telvotor.medbasic.model.health.diabetes.DMInfo;
import com.telvotor.medbasic.model.health.diabetes.DMVisit;
import com.telvotor.medbasic.model.health.diseases.Department;
import com.telvotor.medbasic.model.health.diseases.Diseases;
import com.telvotor.medbasic.model.health.diseases.DiseasesDetail;
import com.telvotor.medbasic.model.health.diseases.Subject;
import com.telvotor.medbasic.model.health.doctor.Doctor;
import com.telvotor.medbasic.model.health.doctor.DoctorTeam;
import com.telvotor.medbasic.model.health.hypertension.HTNEvaluation;
import com.telvotor.medbasic.model.health.hypertension.HTNInfo;
import com.telvotor.medbasic.model.health.hypertension.HTNVisit;
import com.telvotor.medbasic.model.health.records.Logs;
import com.telvotor.medbasic.model.health.records.PHRAllgHist;
import com.telvotor.medbasic.model.health.records.PHRBloodTrans;
import com.telvotor.medbasic.model.health.records.PHRExposHist;
import com.telvotor.medbasic.model.health.records.PHRFamHist;
import com.telvotor.medbasic.model.health.records.PHROperHist;
import com.telvotor.medbasic.model.health.records.PHRSickHist;
import com.telvotor.medbasic.model.user.CommunitySetting;
import com.telvotor.medbasic.presentation.viewfeatures.health.AllergyHistoryView;
import com.telvotor.medbasic.presentation.viewfeatures.health.BloodTransfusionView;
import com.telvotor.medbasic.presentation.viewfeatures.health.CommonDiseasesView;
import com.telvotor.medbasic.presentation.viewfeatures.health.ContractServiceView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiabetesCardView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiabetesFollowView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiseaseHistoryView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DiseasesDetailView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DoctorTeamView;
import com.telvotor.medbasic.presentation.viewfeatures.health.DoctorView;
import com.telvotor.medbasic.presentation.viewfeatures.health.ElderHealthView;
import com.telvotor.medbasic.presentation.viewfeatures.health.ExposureHistoryView;
import com.telvotor.medbasic.presentation.viewfeatures.health.FamilyHistoryView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareDetailView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareSettingView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HardwareView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HealthEducationView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionCardView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionEvaluationView;
import com.telvotor.medbasic.presentation.viewfeatures.health.HypertensionVisitView;
import com.telvotor.medbasic.presentation.viewfeatures.health.OperationHistoryView;
import com.telvotor.medbasic.util.SessionKeyUtils;
import com.show.api.ShowapiRequest;

import java.util.ArrayList;
import java.util.List;

public class HealthPresenter extends BasePresenter {

    /**
     * Message codes that the disease worker threads post to mHandler. The two values only need to
     * differ from each other, because the handler switches on them and the messages carry no data.
     */
    private static final int GET_SUCCESS = 1;
    private static final int GET_FAILED = 2;

    /**
     * Results of the disease lookups. The worker threads write them just before posting
     * GET_SUCCESS, and mHandler reads them. They stay set after delivery, so once departmentList
     * has loaded, every later GET_SUCCESS sends it to commonDiseasesView again along with whatever
     * else is set.
     */
    List<Department> departmentList=null;
    List<Diseases> diseasesList=null;
    DiseasesDetail diseasesDetail=null;
    /**
     * Total page count from the last search-disease reply's pagebean. It is passed along with
     * diseasesList so the view knows how many pages the search has.
     */
    int allPages=0;
    /**
     * Error text from the last failed disease lookup. It comes from showapi_res_error or from
     * error, depending on which reply shape arrived, and mHandler hands it to the disease views on
     * GET_FAILED.
     */
    private String error=null;
    /**
     * One field per screen type. Only the field matching the constructor that ran is set; the
     * others stay null for the life of the presenter, and the failure fan-out below relies on
     * those null checks.
     */
    private HypertensionCardView hypertensionCardView;
    private HypertensionVisitView hypertensionVisitView;
    private HypertensionEvaluationView hypertensionEvaluationView;
    private DiabetesCardView diabetesCardView;
    private DiabetesFollowView diabetesFollowView;
    private DoctorTeamView doctorTeamView;
    private DoctorView doctorView;
    private ContractServiceView contractServiceView;
    private HardwareView hardwareView;
    private HardwareSettingView hardwareSettingView;
    private HardwareDetailView hardwareDetailView;
    private ElderHealthView elderHealthView;
    private CommonDiseasesView commonDiseasesView;
    private DiseasesDetailView diseasesDetailView;
    private HealthEducationView healthEducationView;
    private AllergyHistoryView allergyHistoryView;
    private DiseaseHistoryView diseaseHistoryView;
    private ExposureHistoryView exposureHistoryView;
    private FamilyHistoryView familyHistoryView;
    private OperationHistoryView operationHistoryView;
    private BloodTransfusionView bloodTransfusionView;

    /**
     * Each constructor stores its one view and leaves all others null, so a presenter can only
     * serve requests whose reply case targets that view. For example, getHTNVisits must run on a
     * presenter built with a HypertensionVisitView, because case 786 calls hypertensionVisitView
     * without a null check.
     */
    public HealthPresenter(HypertensionCardView hypertensionCardView) {
        this.hypertensionCardView=hypertensionCardView;
    }

    public HealthPresenter(HypertensionVisitView hypertensionVisitView) {
        this.hypertensionVisitView=hypertensionVisitView;
    }

    public HealthPresenter(HypertensionEvaluationView hypertensionEvaluationView) {
        this.hypertensionEvaluationView=hypertensionEvaluationView;
    }

    public HealthPresenter(DiabetesCardView diabetesCardView) {
        this.diabetesCardView=diabetesCardView;
    }

    public HealthPresenter(DiabetesFollowView diabetesFollowView) {
        this.diabetesFollowView=diabetesFollowView;
    }

    public HealthPresenter(DoctorTeamView doctorTeamView) {
        this.doctorTeamView=doctorTeamView;
    }


    public HealthPresenter(DoctorView doctorView) {
        this.doctorView=doctorView;
    }

    public HealthPresenter(ContractServiceView contractServiceView) {
        this.contractServiceView=contractServiceView;
    }

    public HealthPresenter(HardwareView hardwareView) {
        this.hardwareView=hardwareView;
    }

    public HealthPresenter(HardwareSettingView hardwareSettingView) {
        this.hardwareSettingView=hardwareSettingView;
    }
    public HealthPresenter(HardwareDetailView hardwareDetailView) {
        this.hardwareDetailView=hardwareDetailView;
    }

    public HealthPresenter(ElderHealthView elderHealthView) {
        this.elderHealthView=elderHealthView;
    }

    public HealthPresenter(CommonDiseasesView commonDiseasesView) {
        this.commonDiseasesView=commonDiseasesView;
    }

    public HealthPresenter(DiseasesDetailView diseasesDetailView) {
        this.diseasesDetailView=diseasesDetailView;
    }

    public HealthPresenter(HealthEducationView healthEducationView) {
        this.healthEducationView=healthEducationView;
    }

    public HealthPresenter(AllergyHistoryView allergyHistoryView) {
        this.allergyHistoryView=allergyHistoryView;
    }

    public HealthPresenter(DiseaseHistoryView diseaseHistoryView) {
        this.diseaseHistoryView=diseaseHistoryView;
    }

    public HealthPresenter(ExposureHistoryView exposureHistoryView) {
        this.exposureHistoryView=exposureHistoryView;
    }

    public HealthPresenter(FamilyHistoryView familyHistoryView) {
        this.familyHistoryView=familyHistoryView;
    }

    public HealthPresenter(OperationHistoryView operationHistoryView) {
        this.operationHistoryView=operationHistoryView;
    }

    public HealthPresenter(BloodTransfusionView bloodTransfusionView) {
        this.bloodTransfusionView=bloodTransfusionView;
    }

    /**
     * 获取社区配置信息
     */
    public void getCommunityInfo(){
        // If building the envelope throws, the exception is only printed and uploadData keeps this
        // initial value, which is still handed to httpSingleRequest.
        String uploadData = "";
        JSONObject json = new JSONObject();

        // MethodPars is sent as an empty object. Unlike every other request here, this one sends
        // an empty SessionKey and no top-level PersonId, so it does not depend on MedApplication's
        // session values.
        JSONObject jsonObject = new JSONObject();
        try {
            json.put("MethodPars", jsonObject);
            json.put("SessionKey", "");
            json.put("Method", "GetCommunityInfo");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Request code 2 sends the reply to case 2 in onHttpReqConnSuccess, which parses
        // CommunitySetting and hands it to healthEducationView. This call therefore needs a
        // presenter built with a HealthEducationView.
        httpSingleRequest(uploadData,this,2);
    }

    /**
     * 获取高血压高血压管理卡接口
     */
    public void getHypertensionInfo(int personId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            // MethodPars.PersonId names the person whose card is fetched. The top-level PersonId
            // and SessionKey always come from MedApplication, so the two PersonId values can
            // differ.
            methodPars.put("PersonId",personId);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetHTNInfo");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 785 selects the HTNInfo case. A reply that lacks the HTNInfo object still counts as
        // success and reaches the view as null rather than as a failure.
        httpSingleRequest(uploadData,this,785);
    }

    /**
     * 获取高血压随访信息接口
     */
    public void getHTNVisits(int personId,int page) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("PersonId",personId);
            methodPars.put("Page",page);
            // The page size is fixed at 10, and the view receives TotalCount with each page. For
            // example, a TotalCount of 23 means three pages holding 10, 10 and 3 records.
            methodPars.put("PageSize",10);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetHTNVisits");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 786 parses the reply's List into HTNVisit records and passes them, with TotalCount,
        // to hypertensionVisitView.
        httpSingleRequest(uploadData,this,786);
    }

    /**
     *获取高血压中医证候辩证评估信息接口
     */
    public void getHTNEvaluations(int personId, int page) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("PersonId",personId);
            methodPars.put("Page",page);
            methodPars.put("PageSize",10);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetHTNEvaluations");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 787 passes HTNEvaluation records and TotalCount to hypertensionEvaluationView. The
        // envelope has the same shape as the visit request; only Method and the code differ.
        httpSingleRequest(uploadData,this,787);
    }

    /**
     *获取糖尿病管理卡接口
     */
    public void getDMInfo(int personId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PersonId",personId);
            json.put("MethodPars", jsonObject);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetDMInfo");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 849 behaves like the hypertension card: a missing DMInfo object in a successful
        // reply is passed on as null.
        httpSingleRequest(uploadData,this,849);
    }

    /**
     *获取糖尿病管理卡随访信息接口
     */
    public void getDMVisits(int personId, int page) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("PersonId",personId);
            methodPars.put("Page",page);
            methodPars.put("PageSize",10);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetDMVisits");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 850 passes DMVisit records and TotalCount to diabetesFollowView, with the same
        // fixed page size of 10.
        httpSingleRequest(uploadData,this,850);
    }


    /**
     * 获取病人电子病历、家庭档案列表等接口
     */
    public void getHealthRecordsList(int personId, int page, String method, int requestCode) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PersonId",personId);    //档案所属人
            jsonObject.put("Page",page);
            jsonObject.put("PageSize",10);
            json.put("MethodPars", jsonObject);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            // The caller chooses both the Method name and the requestCode and must pair them so
            // the reply lands in the right case. Cases 881 to 886 each expect a List and a Logs
            // array and call their own history view; for example, code 881 parses PHRAllgHist
            // items for allergyHistoryView.
            json.put("Method", method);
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A requestCode with no case in onHttpReqConnSuccess makes a successful reply be ignored.
        // Connection failures for it still reach every non-null view.
        httpSingleRequest(uploadData,this,requestCode);
    }

    /**
     * 获取家庭医生团队接口
     */
    public void getDoctorTeams(int page) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            // Only paging values go into MethodPars; no person or family id is part of this query.
            methodPars.put("Page",page);
            methodPars.put("PageSize",10);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetDoctorTeams");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 801 passes the DoctorTeam list to doctorTeamView. TotalCount is not read for this
        // case, so the view gets no total count.
        httpSingleRequest(uploadData,this,801);
    }

    /**
     * 获取家庭医生接口
     */
    public void getDoctors(int teamId, int page) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            // TeamId selects the team whose doctors are listed, paged 10 at a time.
            methodPars.put("TeamId",teamId);
            methodPars.put("Page",page);
            methodPars.put("PageSize",10);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetDoctors");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 802 passes the Doctor list to doctorView, also without a total count.
        httpSingleRequest(uploadData,this,802);
    }

    /**
     * 申请服务接口
     */
    public void contractApply(int doctorId, int familyId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("DoctorId",doctorId);
            methodPars.put("FamilyId",familyId);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "ContractApply");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 803: on success, the reply's FamilyInfo object is passed to contractServiceView as
        // its JSON text, not as a model object.
        httpSingleRequest(uploadData,this,803);
    }

    /**
     * 获取客户端设备接口(健康硬件)
     */
    public void getFamilyDevices(int familyId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("FamilyId",familyId);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetFamilyDevices");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 817 reads the reply's Devices array (not List) into Device objects for
        // hardwareView.
        httpSingleRequest(uploadData,this,817);
    }

    /**
     * 获取客户端设备详情(健康硬件)
     */
    public void getDevice(String deviceCode,int deviceId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            // Both DeviceCode and the numeric Id are sent. The Device object in the reply is
            // always parsed as DeviceU80EH, whatever the code.
            methodPars.put("DeviceCode",deviceCode);
            methodPars.put("Id",deviceId);
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetDevice");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 819 sends the parsed device to hardwareDetailView.
        httpSingleRequest(uploadData,this,819);
    }

    /**
     * 新建或更新设备信息(健康硬件)
     */
    public void saveDevice(String deviceCode, DeviceU80EH device) {
        //serializeNulls可以将Gson null值转换json null值
        Gson gson = new GsonBuilder().serializeNulls().create();
        // Round-trips the model through Gson text into a fastjson JSONObject so it can be nested
        // in MethodPars. Because Gson ran with serializeNulls, unset fields arrive as explicit
        // null entries instead of being absent.
        JSONObject deviceJsonObject = JSONObject.parseObject(gson.toJson(device));

        // Unlike the other request builders, this one serializes with WriteMapNullValue below.
        // fastjson's default output drops keys whose value is null, which would lose the nulls
        // that serializeNulls kept.
        String uploadData = "";
        JSONObject object = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("DeviceCode",deviceCode);
            methodPars.put("Device",deviceJsonObject);
            object.put("MethodPars", methodPars);
            object.put("PersonId", MedApplication.getPersonId());
            object.put("SessionKey", MedApplication.getSessionKey());
            object.put("Method", "SaveDevice");
            uploadData = JSONObject.toJSONString(object, SerializerFeature.WriteMapNullValue);//输出值是null的key
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 818 parses the Device object returned in the reply and hands it to
        // hardwareSettingView as confirmation of the save.
        httpSingleRequest(uploadData,this,818);
    }

    /**
     * 获取老年人能力评估列表接口
     */
    public void getAgedHCList(int personId) {
        String uploadData = "";
        JSONObject json = new JSONObject();

        JSONObject methodPars = new JSONObject();
        try {
            methodPars.put("PersonId",personId);    //档案所属人
            json.put("MethodPars", methodPars);
            json.put("PersonId", MedApplication.getPersonId());
            json.put("SessionKey", MedApplication.getSessionKey());
            json.put("Method", "GetAgedHCList");
            uploadData = json.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Code 52 passes the AgedHC list to elderHealthView. No Page or PageSize is sent for this
        // request.
        httpSingleRequest(uploadData,this,52);
    }


    /**
     * 获取常见疾病分类列表
     */
    public void getCommonDiseases(){
        // Each call starts a new thread for the request. The result comes back only through the
        // shared fields and mHandler, never as a return value, and the view is notified later on
        // the handler's thread.
        new Thread(new Runnable() {
            public void run() {
                // The endpoint is url_common_diseases with disease-type-list appended, and no text
                // parameters are added.
                final ShowapiRequest showapiRequest = new ShowapiRequest(MedContants.Urls.url_common_diseases+"disease-type-list","YOUR_SHOWAPI_APP_SECRET");
                Log.e("MedBasic", MedContants.Urls.url_common_diseases+"disease-type-list");
                byte[] b = showapiRequest.getAsByte();
                String res = null;
                try {
                    // Decodes the reply bytes as UTF-8 before parsing them with fastjson.
                    res = new String(b, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("MedBasic", res);
                JSONObject json = JSONObject.parseObject(res);
                // Two reply shapes are handled. A reply carrying ret_code is treated as an error
                // and its error field is reported. Otherwise showapi_res_code decides: 0 means
                // showapi_res_body holds data, and any other value reports showapi_res_error.
                if(json.getInteger("ret_code")==null){
                    int code = json.getIntValue("showapi_res_code");
                    if(code==0){
                        JSONObject showapi_res_body = json.getJSONObject("showapi_res_body");
                        JSONArray array = showapi_res_body.getJSONArray("list");
                        List<Department> departments = new ArrayList<>();
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            Department department = new Gson().fromJson(object.toString(), Department.class);
                            // A Subject with id "0" is inserted at the front of each department's
                            // sub-type list, so it is the first entry under every department.
                            department.getSubList().addFirst(new Subject("0","全部"));
                            departments.add(department);
                        }
                        // The list is built in a local variable and assigned only when complete,
                        // so mHandler never reads a half-filled list. The assignment comes before
                        // the message is posted, so the handler sees the new value.
                        departmentList = departments;
                        mHandler.sendEmptyMessage(GET_SUCCESS);
                    }else{
                        // error is set before GET_FAILED is posted, so the handler passes this
                        // reply's message to the views.
                        error = json.getString("showapi_res_error");
                        mHandler.sendEmptyMessage(GET_FAILED);
                    }
                }else{
                    error = json.getString("error");
                    mHandler.sendEmptyMessage(GET_FAILED);
                }
            }
        }).start();
    }

    /**
     * 根据疾病条件查询疾病列表
     */
    public void getDiseasesList(final String key, final String page, final String typeId, final String subTypeId){
        new Thread(new Runnable() {
            public void run() {
                // search-disease takes four text parameters: key, page, typeId and subTypeId. They
                // are sent as the strings the caller supplied.
                final ShowapiRequest showapiRequest = new ShowapiRequest(MedContants.Urls.url_common_diseases+"search-disease","YOUR_SHOWAPI_APP_SECRET");
                Log.e("MedBasic", MedContants.Urls.url_common_diseases+"search-disease"+"+key："+key+"page："+page+"typeId："+typeId+"subTypeId："+subTypeId);
                byte[] b = showapiRequest.addTextPara("key",key
                ).addTextPara("page",page
                ).addTextPara("typeId",typeId
                ).addTextPara("subTypeId",subTypeId
                ).getAsByte();
                String res = null;
                try {
                    res = new String(b, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("MedBasic", res);
                JSONObject json = JSONObject.parseObject(res);
                // Uses the same two reply shapes and the same success test as the disease type
                // lookup.
                if(json.getInteger("ret_code")==null){
                    int code = json.getIntValue("showapi_res_code");
                    if(code==0){
                        JSONObject showapi_res_body = json.getJSONObject("showapi_res_body");
                        JSONObject pagebean = showapi_res_body.getJSONObject("pagebean");
                        JSONArray array = pagebean.getJSONArray("contentlist");
                        // allPages and the item list come from the same pagebean. Both fields are
                        // written before GET_SUCCESS is posted, so mHandler delivers them as a
                        // matching pair.
                        allPages = pagebean.getIntValue("allPages");
                        List<Diseases> loadedDiseases = new ArrayList<>();
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            Diseases diseases = new Gson().fromJson(object.toString(), Diseases.class);
                            loadedDiseases.add(diseases);
                        }
                        // Replacing diseasesList means each GET_SUCCESS delivers only the latest
                        // page's items, not an accumulated list.
                        diseasesList = loadedDiseases;
                        mHandler.sendEmptyMessage(GET_SUCCESS);
                    }else{
                        error = json.getString("showapi_res_error");
                        mHandler.sendEmptyMessage(GET_FAILED);
                    }
                }else{
                    error = json.getString("error");
                    mHandler.sendEmptyMessage(GET_FAILED);
                }
            }
        }).start();
    }

    /**
     * 根据疾病ID查询疾病详情
     */
    public void getDiseasesDetail(final String id){
        new Thread(new Runnable() {
            public void run() {
                final ShowapiRequest showapiRequest = new ShowapiRequest(MedContants.Urls.url_common_diseases+"disease-detail","YOUR_SHOWAPI_APP_SECRET");
                Log.e("MedBasic", MedContants.Urls.url_common_diseases+"disease-detail");
                // Only the disease id is sent. The single detail record comes back in
                // showapi_res_body.item.
                byte[] b = showapiRequest.addTextPara("id",id).getAsByte();
                String res = null;
                try {
                    res = new String(b, "utf-8");
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Log.e("MedBasic", res);
                JSONObject json = JSONObject.parseObject(res);
                if(json.getInteger("ret_code")==null){
                    int code = json.getIntValue("showapi_res_code");
                    if(code==0){
                        JSONObject showapi_res_body = json.getJSONObject("showapi_res_body");
                        JSONObject item = showapi_res_body.getJSONObject("item");
                        // Stored for mHandler, which forwards it only when diseasesDetailView is
                        // set.
                        diseasesDetail = new Gson().fromJson(item.toString(),DiseasesDetail.class);
                        mHandler.sendEmptyMessage(GET_SUCCESS);
                    }else{
                        error = json.getString("showapi_res_error");
                        mHandler.sendEmptyMessage(GET_FAILED);
                    }
                }else{
                    error = json.getString("error");
                    mHandler.sendEmptyMessage(GET_FAILED);
                }
            }
        }).start();
    }


    @Override
    public void onHttpReqConnSuccess(byte[] results, int what) {
        super.onHttpReqConnSuccess(results, what);
        // Decodes the reply with the platform default charset, which is UTF-8 on Android, and
        // reads Code. SessionKeyUtils.testSessionKey decides whether the reply is handled at all;
        // when it returns false, nothing here reaches any view.
        JSONObject json = JSONObject.parseObject(new String(results));
        String mCode = json.getString("Code");
        if (SessionKeyUtils.testSessionKey(mCode)) {
            // Result is read once before the switch. In each case, Code "0" means success; any
            // other code sends the reply's Message text to that case's view through failed.
            JSONObject result = json.getJSONObject("Result");
            // what is the request code that each builder passed to httpSingleRequest. Each case
            // calls one specific view field without a null check, so the presenter must have been
            // built with that view.
            switch (what) {
                case 785:    //高血压管理卡
                    if (mCode.equals("0")) {
                        JSONObject HTNInfoObject = result.getJSONObject("HTNInfo");
                        // htnInfo starts as null, so a reply without HTNInfo still calls the
                        // success method, with null.
                        HTNInfo htnInfo=null;
                        if(HTNInfoObject!=null){
                            htnInfo = new Gson().fromJson(HTNInfoObject.toString(),HTNInfo.class);
                        }
                        hypertensionCardView.getHypertensionManageCardSuccess(htnInfo);
                    }else{
                        hypertensionCardView.failed(json.getString("Message"));
                    }
                    break;
                case 786:  //高血压随访表
                    if (mCode.equals("0")) {
                        // Each List element is converted back to text and parsed into the model
                        // with a new Gson. An empty List produces an empty list, not a failure.
                        JSONArray array = result.getJSONArray("List");
                        List<HTNVisit> htnVisitList = new ArrayList<>();
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            HTNVisit htnVisit = new Gson().fromJson(object.toString(),HTNVisit.class);
                            htnVisitList.add(htnVisit);
                        }
                        // getIntValue returns 0 when TotalCount is missing, so the view then sees
                        // a total of 0 even if records arrived.
                        hypertensionVisitView.getHypertensionVisitSuccess(htnVisitList,result.getIntValue("TotalCount"));
                    }else{
                        hypertensionVisitView.failed(json.getString("Message"));
                    }
                    break;
                case 787:  //高血压中医证候辩证评估表
                    if (mCode.equals("0")) {
                        JSONArray array = result.getJSONArray("List");
                        List<HTNEvaluation> htnEvaluationList = new ArrayList<>();
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            HTNEvaluation htnEvaluation = new Gson().fromJson(object.toString(),HTNEvaluation.class);
                            htnEvaluationList.add(htnEvaluation);
                        }
                        hypertensionEvaluationView.getHypertensionEvaluationSuccess(htnEvaluationList,result.getIntValue("TotalCount"));
                    }else{
                        hypertensionEvaluationView.failed(json.getString("Message"));
                    }
                    break;
                case 849:  //糖尿病管理卡
                    if (mCode.equals("0")) {
                        JSONObject DMInfoObject = result.getJSONObject("DMInfo");
                        // Same null-tolerant handling as the hypertension card, using the DMInfo
                        // object.
                        DMInfo dmInfo=null;
                        if(DMInfoObject!=null){
                            dmInfo = new Gson().fromJson(DMInfoObject.toString(),DMInfo.class);
                        }
                        diabetesCardView.getDiaBatesCardSuccess(dmInfo);
                    }else{
                        diabetesCardView.failed(json.getString("Message"));
                    }
                    break;
                case 850:   //糖尿病随访管理卡
                    if (mCode.equals("0")) {
                        JSONArray array = result.getJSONArray("List");
                        List<DMVisit> dmVisitList = new ArrayList<>();
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            DMVisit dmVisit = new Gson().fromJson(object.toString(),DMVisit.class);
                            dmVisitList.add(dmVisit);
                        }
                        diabetesFollowView.getDiabetesFollowSuccess(dmVisitList,result.getIntValue("TotalCount"));
                    }else{
                        diabetesFollowView.failed(json.getString("Message"));
                    }
                    break;
                case 801:   //家庭医生团队
                    if (mCode.equals("0")) {
                        List<DoctorTeam> doctorTeamList = new ArrayList<>();
                        // Teams and doctors use the same List shape as the visit cases, but only
                        // the list is passed on.
                        JSONArray array = result.getJSONArray("List");
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            DoctorTeam doctorTeam = new Gson().fromJson(object.toString(),DoctorTeam.class);
                            doctorTeamList.add(doctorTeam);
                        }
                        doctorTeamView.getDoctorTeamsSuccess(doctorTeamList);
                    }else{
                        doctorTeamView.failed(json.getString("Message"));
                    }
                    break;
                case 802:    //家庭医生列表
                    if (mCode.equals("0")) {
                        List<Doctor> doctorList = new ArrayList<>();
                        JSONArray array = result.getJSONArray("List");
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            Doctor doctor = new Gson().fromJson(object.toString(),Doctor.class);
                            doctorList.add(doctor);
                        }
                        doctorView.getDoctorsSuccess(doctorList);
                    }else{
                        doctorView.failed(json.getString("Message"));
                    }
                    break;
                case 803:  //申请服务
                    if (mCode.equals("0")) {
                        // FamilyInfo is forwarded as its JSON text, so the view parses it itself.
                        JSONObject familyObject = result.getJSONObject("FamilyInfo");
                        contractServiceView.contractServiceSuccess(familyObject.toString());
                    }else{
                        contractServiceView.failed(json.getString("Message"));
                    }
                    break;
                case 817:   //健康硬件设备列表
                    if (mCode.equals("0")) {
                        List<Device> deviceList = new ArrayList<>();
                        // This reply names its array Devices rather than List.
                        JSONArray array = result.getJSONArray("Devices");
                        for(int i=0;i<array.size();i++){
                            JSONObject object = (JSONObject) array.get(i);
                            Device device = new Gson().fromJson(object.toString(),Device.class);
                            deviceList.add(device);
                        }
                        hardwareView.getHardwareSuccess(deviceList);
                    }else{
                        hardwareView.failed(json.getString("Message"));
                    }
                    break;
                case 818:     //健康硬件设备数据配置
                    if (mCode.equals("0")) {
                        // Cases 818 and 819 both parse the reply's Device object into DeviceU80EH;
                        // they differ only in which view receives it.
                        JSONObject object = result.getJSONObject("Device");
                        DeviceU80EH deviceU80EH = new Gson().fromJson(object.toString(),DeviceU80EH.class);
                        hardwareSettingView.saveHardwareSuccess(deviceU80EH);
                    }else{
                        hardwareSettingView.failed(json.getString("Message"));
                    }
                    break;
                case 819:   //健康硬件设备配置查询
                    if (mCode.equals("0")) {
                        JSONObject object = result.getJSONObject("Device");
                        DeviceU80EH deviceU80EH = new Gson().fromJson(object.toString(),DeviceU80EH.class);
                        hardwareDetailView.getDeviceSuccess(deviceU80EH);
                    }else{
                        hardwareDetailView.failed(json.getString("Message"));
                    }
                    break;
                case 52:    //老年人健康
                    if (mCode.equals("0")) {
                        List<AgedHC> agedHCList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            AgedHC agedHC = new Gson().fromJson(object.toString(), AgedHC.class);
                            agedHCList.add(agedHC);
                        }
                        elderHealthView.getElderHealthListSuccess(agedHCList);
                    }else{
                        elderHealthView.failed(json.getString("Message"));
                    }
                    break;
                // Code 2 comes from getCommunityInfo. The community settings go to
                // healthEducationView, not to a screen named after community settings.
                case 2:  //社区配置信息

                    if (mCode.equals("0")) {
                        JSONObject object = result.getJSONObject("CommunitySetting");
                        CommunitySetting communitySetting = new Gson().fromJson(object.toString(), CommunitySetting.class);
                        healthEducationView.getHealthEducationSuccess(communitySetting);
                    }else{
                        healthEducationView.failed(json.getString("Message"));
                    }
                    break;
                // Cases 881 to 886 share one shape: List holds the history records and Logs holds
                // Logs entries, and both lists are passed to the view in one call.
                case 881:    //过敏史
                    if (mCode.equals("0")) {
                        List<PHRAllgHist> phrAllgHistList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHRAllgHist phrAllgHist = new Gson().fromJson(object.toString(), PHRAllgHist.class);
                            phrAllgHistList.add(phrAllgHist);
                        }
                        // Logs is parsed the same way as List. An empty Logs array gives an empty
                        // logList while the records are still delivered.
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        allergyHistoryView.getAllergyHistoryListSuccess(phrAllgHistList,logList);
                    }else{
                        allergyHistoryView.failed(json.getString("Message"));
                    }
                    break;
                // Same shape as 881, with PHRSickHist records for diseaseHistoryView.
                case 882: //疾病信息
                    if (mCode.equals("0")) {
                        List<PHRSickHist> phrSickHistList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHRSickHist phrSickHist = new Gson().fromJson(object.toString(), PHRSickHist.class);
                            phrSickHistList.add(phrSickHist);
                        }
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        diseaseHistoryView.getDiseaseHistoryListSuccess(phrSickHistList,logList);
                    }else{
                        diseaseHistoryView.failed(json.getString("Message"));
                    }
                    break;
                // Same shape as 881, with PHRExposHist records for exposureHistoryView.
                case 883: //暴露史
                    if (mCode.equals("0")) {
                        List<PHRExposHist> phrExposHistList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHRExposHist phrExposHist = new Gson().fromJson(object.toString(), PHRExposHist.class);
                            phrExposHistList.add(phrExposHist);
                        }
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        exposureHistoryView.getExposureHistoryListSuccess(phrExposHistList,logList);
                    }else{
                        exposureHistoryView.failed(json.getString("Message"));
                    }
                    break;
                // Same shape as 881, with PHRFamHist records for familyHistoryView.
                case 884:   //家族史
                    if (mCode.equals("0")) {
                        List<PHRFamHist> phrFamHistList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHRFamHist phrFamHist = new Gson().fromJson(object.toString(), PHRFamHist.class);
                            phrFamHistList.add(phrFamHist);
                        }
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        familyHistoryView.getFamilyHistoryListSuccess(phrFamHistList,logList);
                    }else{
                        familyHistoryView.failed(json.getString("Message"));
                    }
                    break;
                // Same shape as 881, with PHROperHist records for operationHistoryView.
                case 885: //手术史
                    if (mCode.equals("0")) {
                        List<PHROperHist> phrOperHistList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHROperHist phrOperHist = new Gson().fromJson(object.toString(), PHROperHist.class);
                            phrOperHistList.add(phrOperHist);
                        }
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        operationHistoryView.getOperationHistoryListSuccess(phrOperHistList,logList);
                    }else{
                        operationHistoryView.failed(json.getString("Message"));
                    }
                    break;
                // Same shape as 881, with PHRBloodTrans records for bloodTransfusionView.
                case 886: //输血史
                    if (mCode.equals("0")) {
                        List<PHRBloodTrans> phrBloodTransList = new ArrayList<>();
                        JSONArray jsonArray = result.getJSONArray("List");
                        for(int i=0;i<jsonArray.size();i++){
                            JSONObject object = (JSONObject) jsonArray.get(i);
                            PHRBloodTrans phrBloodTrans = new Gson().fromJson(object.toString(), PHRBloodTrans.class);
                            phrBloodTransList.add(phrBloodTrans);
                        }
                        List<Logs> logList = new ArrayList<>();
                        JSONArray logsArray = result.getJSONArray("Logs");
                        for(int i=0;i<logsArray.size();i++){
                            JSONObject object = (JSONObject) logsArray.get(i);
                            Logs log = new Gson().fromJson(object.toString(), Logs.class);
                            logList.add(log);
                        }
                        bloodTransfusionView.getBloodTransfusionListSuccess(phrBloodTransList,logList);
                    }else{
                        bloodTransfusionView.failed(json.getString("Message"));
                    }
                    break;
            }
        }
    }


    @Override
    public void onHttpReqDataError(int what) {
        super.onHttpReqDataError(what);//数据错误
        // Data errors are reported with the net_connect_data_error string, through the same
        // fan-out as connection failures.
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_data_error));
    }

    @Override
    public void onHttpReqConnFail(int what) {
        super.onHttpReqConnFail(what);
        // Connection failures use net_connect_server_break. The request code is not consulted, so
        // the message goes to every non-null view rather than to the one tied to the failed
        // request.
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_server_break));
    }

    /**
     * 网络请求失败回调
     */
    private void onHttpReqConnFail(String failReason) {
        // Every view that is non-null is told. Because only one view is set per instance, this
        // normally reaches just the owning screen. The disease views are not in this list, so they
        // get no failure from this path.
        if(hypertensionCardView!=null){
            hypertensionCardView.failed(failReason);
        }
        if(hypertensionVisitView!=null){
            hypertensionVisitView.failed(failReason);
        }
        if(hypertensionEvaluationView!=null){
            hypertensionEvaluationView.failed(failReason);
        }
        if(diabetesCardView!=null){
            diabetesCardView.failed(failReason);
        }
        if(diabetesFollowView!=null){
            diabetesFollowView.failed(failReason);
        }
        if(doctorTeamView!=null){
            doctorTeamView.failed(failReason);
        }
        if(doctorView!=null){
            doctorView.failed(failReason);
        }
        if(contractServiceView!=null){
            contractServiceView.failed(failReason);
        }
        if(hardwareView!=null){
            hardwareView.failed(failReason);
        }
        if(hardwareSettingView!=null){
            hardwareSettingView.failed(failReason);
        }
        if(hardwareDetailView!=null){
            hardwareDetailView.failed(failReason);
        }
        if(elderHealthView!=null){
            elderHealthView.failed(failReason);
        }
        if(allergyHistoryView!=null){
            allergyHistoryView.failed(failReason);
        }
        if(diseaseHistoryView!=null){
            diseaseHistoryView.failed(failReason);
        }
        if(exposureHistoryView!=null){
            exposureHistoryView.failed(failReason);
        }
        if(familyHistoryView!=null){
            familyHistoryView.failed(failReason);
        }
        if(operationHistoryView!=null){
            operationHistoryView.failed(failReason);
        }
        if(bloodTransfusionView!=null){
            bloodTransfusionView.failed(failReason);
        }
        if(healthEducationView!=null){
            healthEducationView.failed(failReason);
        }
    }


    /**
     * Handler() binds to the Looper of the thread that constructs the presenter. The presenter
     * must therefore be created on a thread that has a Looper, and the view callbacks below run on
     * that thread instead of on the worker threads.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // GET_SUCCESS carries no data. The handler delivers whichever result fields are
                // non-null, so which lookup finished is judged from the fields, not from the
                // message.
                case GET_SUCCESS:
                    if (commonDiseasesView != null) {
                        // departmentList and diseasesList are checked separately. After both
                        // lookups have succeeded, a single GET_SUCCESS calls both view methods.
                        if (departmentList != null) {
                            commonDiseasesView.getCommonDiseasesSuccess(departmentList);
                        }
                        if (diseasesList != null) {
                            commonDiseasesView.getDiseasesListSuccess(diseasesList, allPages);
                        }
                    }
                    // The detail is sent only when both the view and a loaded detail exist, so a
                    // GET_SUCCESS from another lookup does nothing on a detail-only presenter.
                    if (diseasesDetailView != null && diseasesDetail != null) {
                        diseasesDetailView.getDiseasesDetailSuccess(diseasesDetail);
                    }
                    break;
                // GET_FAILED sends the shared error text to whichever disease views are set. The
                // text is whatever the last failing worker stored, possibly null if that reply had
                // no error field.
                case GET_FAILED:
                    if (commonDiseasesView != null) {
                        commonDiseasesView.failed(error);
                    }
                    if (diseasesDetailView != null) {
                        diseasesDetailView.failed(error);
                    }
                    break;
            }
        }
    };
}
