package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Replacement server: family-doctor teams and doctors, contracting a doctor, the community's
 * settings (health education), and the disease-information API (under /showapi/).
 */
class ServiceMethods {

    /** Rows per page of search-disease (the disease service chooses its page size). */
    static final int DISEASE_PAGE_SIZE = 5;

    static void register(MedServer server) {
        Store store = server.store;
        server.on("GetDoctorTeams", call -> {
            JSONObject result = new JSONObject();
            result.put("List", HealthMethods.page(store.table("DoctorTeams").toJavaList(JSONObject.class), null, call.pars));
            return result;
        });
        server.on("GetDoctors", call -> {
            JSONObject result = new JSONObject();
            result.put("List", HealthMethods.page(store.where("Doctors", "TeamId", call.pars.getIntValue("TeamId")), null, call.pars));
            return result;
        });
        server.on("ContractApply", call -> {
            int familyId = call.pars.getIntValue("FamilyId");
            int doctorId = call.pars.getIntValue("DoctorId");
            JSONObject family = store.find("Families", "FamilyId", familyId);
            if (family == null || call.person.getIntValue("FamilyId") != familyId) {
                throw new MedServer.Fail("请先完善家庭信息");
            }
            if (!call.person.getBooleanValue("IsHouseholder")) {
                throw new MedServer.Fail("只有户主可以申请签约");
            }
            JSONObject doctor = store.find("Doctors", "DoctorId", doctorId);
            if (doctor == null) {
                throw new MedServer.Fail("该医生不存在");
            }
            int status = family.getIntValue("ContractStatus");
            if (family.getIntValue("DoctorId") == doctorId && (status == 1 || status == 2)) {
                throw new MedServer.Fail("已向该医生申请签约");
            }
            JSONObject previous = store.find("Doctors", "DoctorId", family.getIntValue("DoctorId"));
            if (previous != null && (status == 1 || status == 2)) {
                previous.put("ContractCount", previous.getIntValue("ContractCount") - 1);
            }
            family.put("DoctorId", doctorId);
            family.put("ContractStatus", 1); // Doctor/ContractStatus 1 = 申请中
            family.put("ContractDate", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
            doctor.put("ContractCount", doctor.getIntValue("ContractCount") + 1);
            for (JSONObject member : store.where("Persons", "FamilyId", familyId)) {
                member.put("DoctorContracted", true);
            }
            JSONObject result = new JSONObject();
            result.put("FamilyInfo", family);
            return result;
        });
        // Sent with an empty SessionKey: the community is told by the server's address alone.
        server.open("GetCommunityInfo", call -> {
            JSONObject result = new JSONObject();
            result.put("CommunitySetting", store.find("CommunitySettings", "Id", 1));
            return result;
        });

        server.onShowApi("disease-type-list", params -> {
            JSONObject body = new JSONObject();
            body.put("list", store.table("DiseaseTypes"));
            return body;
        });
        server.onShowApi("search-disease", params -> {
            String key = params.get("key");
            String typeId = params.get("typeId");
            String subTypeId = params.get("subTypeId");
            List<JSONObject> found = new ArrayList<>();
            for (JSONObject disease : store.table("Diseases").toJavaList(JSONObject.class)) {
                if ((isEmpty(key) || disease.getString("name").contains(key))
                        && (isEmpty(typeId) || typeId.equals(disease.getString("typeId")))
                        && (isEmpty(subTypeId) || subTypeId.equals(disease.getString("subTypeId")))) {
                    found.add(disease);
                }
            }
            int page = isEmpty(params.get("page")) ? 1 : Integer.parseInt(params.get("page"));
            JSONArray contentList = new JSONArray();
            for (JSONObject disease : Store.page(found, null, true, page, DISEASE_PAGE_SIZE)) {
                JSONObject item = new JSONObject();
                item.put("id", disease.getString("id"));
                item.put("name", disease.getString("name"));
                item.put("typeName", disease.getString("typeName"));
                item.put("subTypeName", disease.getString("subTypeName"));
                contentList.add(item);
            }
            JSONObject pagebean = new JSONObject();
            pagebean.put("allPages", (found.size() + DISEASE_PAGE_SIZE - 1) / DISEASE_PAGE_SIZE);
            pagebean.put("currentPage", page);
            pagebean.put("allNum", found.size());
            pagebean.put("maxResult", DISEASE_PAGE_SIZE);
            pagebean.put("contentlist", contentList);
            JSONObject body = new JSONObject();
            body.put("pagebean", pagebean);
            return body;
        });
        server.onShowApi("disease-detail", params -> {
            JSONObject disease = store.find("Diseases", "id", params.get("id"));
            if (disease == null) {
                throw new MedServer.Fail("没有找到该疾病");
            }
            JSONObject body = new JSONObject();
            body.put("item", disease);
            return body;
        });
    }

    private static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
