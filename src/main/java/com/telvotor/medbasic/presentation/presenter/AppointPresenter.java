/*
 * Builds paged JSON requests for appointment data (departments, doctors, a doctor's schedules) and
 * turns the replies into model lists for a view. Each request method sends the JSON string through
 * the inherited httpSingleRequest with its own request code, and onHttpReqConnSuccess uses that
 * code to pick the parser and the view callback. Each constructor binds exactly one view, so a
 * presenter should only issue the request whose reply goes to that view. Transport and data errors
 * become a localised message sent to whichever view is bound.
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
import com.telvotor.medbasic.model.appoint.Department;
import com.telvotor.medbasic.model.appoint.DiagSchedule;
import com.telvotor.medbasic.model.appoint.OPDoctor;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.AppointDoctorView;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.DateTimeView;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.ExpertDetailView;
import com.telvotor.medbasic.presentation.viewfeatures.appoint.ExpertView;
import com.telvotor.medbasic.util.SessionKeyUtils;

import java.util.ArrayList;
import java.util.List;

public class AppointPresenter extends BasePresenter {
    /**
     * Only the field passed to the constructor in use is non-null; the other three stay null for
     * the presenter's lifetime.
     */
    private AppointDoctorView appointDoctorView;

    private ExpertView expertView;
    private DateTimeView dateTimeView;
    private ExpertDetailView expertDetailView;

    /**
     * Pair with getDoctorDepartments, whose reply (code 1041) is delivered to this view.
     */
    public AppointPresenter(AppointDoctorView view) {
        this.appointDoctorView = view;
    }

    /**
     * Pair with getOpDoctors; reply code 1042 calls this view without a null check.
     */
    public AppointPresenter(ExpertView expertView) {
        this.expertView = expertView;
    }

    /**
     * No success path reaches this view; it only receives failure messages from the string
     * overload of onHttpReqConnFail.
     */
    public AppointPresenter(DateTimeView dateTimeView) {
        this.dateTimeView = dateTimeView;
    }

    /**
     * Pair with getDoctorSchedules; reply code 1043 calls this view.
     */
    public AppointPresenter(ExpertDetailView expertDetailView) {
        this.expertDetailView = expertDetailView;
    }

    /**
     * Requests one page of departments; the body carries the page, a null page size and the
     * session credentials from MedApplication. For example, pageNow 2 yields MethodPars
     * {"Page":2,"PageSize":null}.
     */
    public void getDoctorDepartments(int pageNow) {
        String url = "";
        JSONObject jb = new JSONObject();
        JSONObject head = new JSONObject();
        try {
            head.put("Page", pageNow);
            head.put("PageSize", null);
            jb.put("MethodPars", head);
            jb.put("PersonId", MedApplication.getPersonId());
            jb.put("SessionKey", MedApplication.getSessionKey());
            jb.put("Method", "GetDoctorDepartments");
            //保留值为 null 的字段（PageSize）
            url = JSONObject.toJSONString(jb, SerializerFeature.WriteMapNullValue);
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The request code 1041 is echoed back as mcode and selects the department branch of the
        // reply switch.
        super.httpSingleRequest(url, this, 1041);
    }

    //dptId科室 ,pageNow 页数
    public void getOpDoctors(int dptId, int pageNow) {
        String url = "";
        JSONObject jb = new JSONObject();
        JSONObject head = new JSONObject();
        try {
            head.put("DptId", dptId);
            head.put("DiagDate", "");
            head.put("OPDoctorIds", "");
            head.put("Page", pageNow);
            // Doctor pages are fixed at ten entries; the empty DiagDate and OPDoctorIds are still
            // sent as keys.
            head.put("PageSize", 10);
            jb.put("MethodPars", head);
            jb.put("PersonId", MedApplication.getPersonId());
            jb.put("SessionKey", MedApplication.getSessionKey());
            jb.put("Method", "GetOpDoctors");
            // Plain toString is enough here because no value is null; only null-valued keys would
            // be dropped by default serialisation.
            url = jb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.httpSingleRequest(url, this, 1042);
    }

    //id 医生ID ,pageNow 页数
    public void getDoctorSchedules(int id, int pageNow) {
        String url = "";
        JSONObject jb = new JSONObject();
        JSONObject head = new JSONObject();
        try {
            head.put("OPDoctorId", id);
            head.put("DiagDate", "");
            // Schedules use the same page size of ten as the doctor list, with DiagDate sent
            // empty.
            head.put("Page", pageNow);
            head.put("PageSize", 10);
            jb.put("MethodPars", head);
            jb.put("PersonId", MedApplication.getPersonId());
            jb.put("SessionKey", MedApplication.getSessionKey());
            jb.put("Method", "GetDiagSchedules");
            url = jb.toString();
        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        super.httpSingleRequest(url, this, 1043);
    }

    @Override
    public void onHttpReqConnSuccess(byte[] results, int mcode) {
        super.onHttpReqConnSuccess(results, mcode);
        // Decodes the bytes with the platform default charset before parsing the reply envelope.
        JSONObject resobj = JSONObject.parseObject(new String(results));
        String code = resobj.getString("Code");
        // Nothing further happens, including no view callback, unless the session check accepts
        // the reply code.
        if (SessionKeyUtils.testSessionKey(code)) {
            // Result is read before the branch but dereferenced only when Code is "0", so an error
            // reply without Result is tolerated.
            JSONObject resultObj = resobj.getJSONObject("Result");
            switch (mcode) {
                case 1041:
                    if (code.equals("0")) {
                        List<Department> departmentList = new ArrayList<>();
                        JSONArray departmentLists = resultObj.getJSONArray("List");
                        // Each array element is re-serialised and mapped by Gson into the model
                        // class, keeping the server's order.
                        for (int i = 0; i < departmentLists.size(); i++) {
                            JSONObject jsonObject = (JSONObject) departmentLists.get(i);
                            Department department = new Gson().fromJson(jsonObject.toString(), Department.class);
                            departmentList.add(department);
                        }
                        appointDoctorView.getDoctorDepartmentsSuccess(departmentList);
                    } else {
                        appointDoctorView.failed(resobj.getString("Message"));
                    }
                    break;
                case 1042:
                    if (code.equals("0")) {
                        List<OPDoctor> opDoctorList = new ArrayList<>();
                        JSONArray doctorArray = resultObj.getJSONArray("List");
                        for (int i = 0; i < doctorArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) doctorArray.get(i);
                            OPDoctor opDoctor = new Gson().fromJson(jsonObject.toString(), OPDoctor.class);
                            opDoctorList.add(opDoctor);
                        }

                        // getIntValue yields 0 when TotalCount is absent, letting the view compute
                        // paging from the total.
                        expertView.getDoctorByExpertSuccess(opDoctorList, resultObj.getIntValue("TotalCount"));
                    } else {
                        expertView.failed(resobj.getString("Message"));
                    }
                    break;
                case 1043:
                    if (code.equals("0")) {
                        List<DiagSchedule> diagScheduleList = new ArrayList<>();
                        JSONArray scheduleArray = resultObj.getJSONArray("List");
                        for (int i = 0; i < scheduleArray.size(); i++) {
                            JSONObject jsonObject = (JSONObject) scheduleArray.get(i);
                            DiagSchedule schedule = new Gson().fromJson(jsonObject.toString(), DiagSchedule.class);
                            diagScheduleList.add(schedule);
                        }
                        expertDetailView.getExpertDetailSuccess(diagScheduleList);
                    } else {
                        expertDetailView.failed(resobj.getString("Message"));
                    }
                    break;
            }
        }
    }

    @Override
    public void onHttpReqDataError(int code) {
        super.onHttpReqDataError(code);
        // Data errors and connection failures both end in the string overload, differing only in
        // the message resource.
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_data_error));
    }

    @Override
    public void onHttpReqConnFail(int code) {
        super.onHttpReqConnFail(code);
        onHttpReqConnFail(MedApplication.getContext().getResources().getString(R.string.net_connect_server_break));
    }

    /**
     * Sends the message to every bound view; since each constructor sets one field, in practice
     * one view is notified.
     */
    private void onHttpReqConnFail(String errMsg) {
        if (appointDoctorView != null) {
            appointDoctorView.failed(errMsg);
        }
        if (expertView != null) {
            expertView.failed(errMsg);
        }
        if (dateTimeView != null) {
            dateTimeView.failed(errMsg);
        }
        if (expertDetailView != null) {
            expertDetailView.failed(errMsg);
        }
    }
}
