package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.List;

/**
 * Replacement server: the family record, the action on the family's doctor contract, and the
 * family's smart devices (U80EH blood-pressure monitors).
 */
class FamilyMethods {

    /** The method that the family-doctor screen's action button names (DetailButton.Method). */
    private static final String CHANGE_CONTRACT_STATUS = "ChangeContractStatus";

    /** Keys of a family row that only the server sets. */
    private static final List<String> SERVER_KEYS = Arrays.asList("FamilyId", "PersonId", "AdrId", "DoctorId",
            "ContractStatus", "ContractDate", "Address");

    static void register(MedServer server) {
        Store store = server.store;
        // FamilyId 0 creates the caller's family (the caller becomes its householder); otherwise the
        // householder updates it. MethodPars.Address is the current address. Answers like log-in
        // and ContractApply: Result.FamilyInfo is the stored family row.
        server.on("SaveFamily", call -> {
            JSONObject info = call.pars.getJSONObject("FamilyInfo");
            JSONObject address = call.pars.getJSONObject("Address");
            if (info == null) {
                throw new MedServer.Fail("缺少家庭信息");
            }
            if (address == null || isEmpty(address.getString("FullText"))) {
                throw new MedServer.Fail("请填写家庭地址");
            }
            JSONObject family;
            synchronized (store) {
                int familyId = info.getIntValue("FamilyId");
                if (familyId == 0) {
                    if (call.person.getIntValue("FamilyId") != 0) {
                        throw new MedServer.Fail("您已经属于一个家庭");
                    }
                    family = new JSONObject();
                    family.put("PersonId", call.person.getIntValue("PersonId"));
                    family.put("DoctorId", 0);
                    family.put("ContractStatus", 0);
                    copyRecord(info, family);
                    family.put("Address", address);
                    int id = store.insert("Families", "FamilyId", family);
                    call.person.put("FamilyId", id);
                    call.person.put("IsHouseholder", true);
                    call.person.put("FamilyInfoCreated", true);
                } else {
                    family = store.find("Families", "FamilyId", familyId);
                    if (family == null || !isHouseholderOf(call.person, familyId)) {
                        throw new MedServer.Fail("只有户主可以编辑家庭信息");
                    }
                    copyRecord(info, family);
                    family.put("Address", address);
                }
            }
            JSONObject result = new JSONObject();
            result.put("FamilyInfo", family);
            return result;
        });
        // Carries out the DetailButton of GetFamilyDoctor: withdraw an application (1 -> 0) or end
        // a contract (2 -> 3). Either way the family has no doctor afterwards.
        server.on(CHANGE_CONTRACT_STATUS, call -> {
            int familyId = call.pars.getIntValue("FamilyId");
            int doctorId = call.pars.getIntValue("DoctorId");
            int status = call.pars.getIntValue("ContractStatus");
            synchronized (store) {
                JSONObject family = store.find("Families", "FamilyId", familyId);
                if (family == null || !isHouseholderOf(call.person, familyId)) {
                    throw new MedServer.Fail("只有户主可以变更签约");
                }
                int current = family.getIntValue("ContractStatus");
                if (doctorId == 0 || family.getIntValue("DoctorId") != doctorId) {
                    throw new MedServer.Fail("签约信息已变化，请刷新后重试");
                }
                if (!(current == 1 && status == 0) && !(current == 2 && status == 3)) {
                    throw new MedServer.Fail("当前签约状态不能进行该操作");
                }
                family.put("ContractStatus", status);
                family.put("DoctorId", 0);
                JSONObject doctor = store.find("Doctors", "DoctorId", doctorId);
                if (doctor != null) {
                    doctor.put("ContractCount", Math.max(0, doctor.getIntValue("ContractCount") - 1));
                }
                for (JSONObject member : store.where("Persons", "FamilyId", familyId)) {
                    member.put("DoctorContracted", false);
                }
            }
            return null;
        });

        server.on("GetFamilyDevices", call -> {
            int familyId = call.pars.getIntValue("FamilyId");
            if (familyId != 0 && familyId != call.person.getIntValue("FamilyId")) {
                throw new MedServer.Fail("只能查看本家庭的设备");
            }
            JSONArray devices = new JSONArray();
            if (familyId != 0) {
                devices.addAll(Store.page(store.where("Devices", "FamilyId", familyId), "Id", true, 1, Integer.MAX_VALUE));
            }
            JSONObject result = new JSONObject();
            result.put("Devices", devices);
            return result;
        });
        server.on("GetDevice", call -> {
            JSONObject device = store.find("Devices", "Id", call.pars.getIntValue("Id"));
            if (device == null || !device.getString("Code").equals(call.pars.getString("DeviceCode"))
                    || device.getIntValue("FamilyId") != call.person.getIntValue("FamilyId")) {
                throw new MedServer.Fail("没有找到该设备");
            }
            JSONObject result = new JSONObject();
            result.put("Device", device);
            return result;
        });
        // Id 0 binds a new device to the family, otherwise the binding of that device changes.
        server.on("SaveDevice", call -> {
            String code = call.pars.getString("DeviceCode");
            JSONObject given = call.pars.getJSONObject("Device");
            if (given == null || isEmpty(code)) {
                throw new MedServer.Fail("缺少设备信息");
            }
            int familyId = given.getIntValue("FamilyId");
            String imei = given.getString("Imei") == null ? "" : given.getString("Imei").trim();
            Integer user1 = given.getInteger("User1Person");
            Integer user2 = given.getInteger("User2Person");
            if (familyId == 0 || !isHouseholderOf(call.person, familyId)) {
                throw new MedServer.Fail("只有户主可以绑定设备");
            }
            if (imei.isEmpty()) {
                throw new MedServer.Fail("请输入设备IMEI号");
            }
            if (user1 == null && user2 == null) {
                throw new MedServer.Fail("请至少绑定一位用户");
            }
            if (user1 != null && user1.equals(user2)) {
                throw new MedServer.Fail("两个用户不能绑定同一人");
            }
            for (Integer user : new Integer[]{user1, user2}) {
                JSONObject person = user == null ? null : store.find("Persons", "PersonId", user);
                if (user != null && (person == null || person.getIntValue("FamilyId") != familyId)) {
                    throw new MedServer.Fail("绑定的用户不是本家庭成员");
                }
            }
            JSONObject device;
            synchronized (store) {
                int id = given.getIntValue("Id");
                for (JSONObject other : store.where("Devices", "Imei", imei)) {
                    if (other.getIntValue("Id") != id) {
                        throw new MedServer.Fail("该设备已被绑定");
                    }
                }
                if (id == 0) {
                    device = new JSONObject();
                    device.put("FamilyId", familyId);
                    device.put("Code", code);
                    store.insert("Devices", "Id", device);
                } else {
                    device = store.find("Devices", "Id", id);
                    if (device == null || device.getIntValue("FamilyId") != familyId || !code.equals(device.getString("Code"))) {
                        throw new MedServer.Fail("没有找到该设备");
                    }
                }
                device.put("Name", isEmpty(given.getString("Name")) ? device.getString("Name") : given.getString("Name"));
                device.put("Imei", imei);
                device.put("User1Person", user1);
                device.put("User2Person", user2);
                device.put("Remark", given.getString("Remark"));
            }
            JSONObject result = new JSONObject();
            result.put("Device", device);
            return result;
        });
    }

    /**
     * The action that the householder may take on the family's contract, as GetFamilyDoctor's
     * Doctor.DetailButton (Text, Method, Par), or null when there is none.
     */
    static JSONObject detailButton(JSONObject person, JSONObject family) {
        if (family == null || family.getIntValue("DoctorId") == 0
                || !isHouseholderOf(person, family.getIntValue("FamilyId"))) {
            return null;
        }
        String text;
        int status;
        switch (family.getIntValue("ContractStatus")) {
            case 1:
                text = "取消签约申请";
                status = 0;
                break;
            case 2:
                text = "解除签约";
                status = 3;
                break;
            default:
                return null;
        }
        JSONObject par = new JSONObject();
        par.put("ContractStatus", status);
        par.put("DoctorId", family.getIntValue("DoctorId"));
        par.put("FamilyId", family.getIntValue("FamilyId"));
        JSONObject button = new JSONObject();
        button.put("Text", text);
        button.put("Method", CHANGE_CONTRACT_STATUS);
        button.put("Par", par);
        return button;
    }

    private static boolean isHouseholderOf(JSONObject person, int familyId) {
        return familyId != 0 && person.getIntValue("FamilyId") == familyId && person.getBooleanValue("IsHouseholder");
    }

    private static void copyRecord(JSONObject from, JSONObject to) {
        for (String key : from.keySet()) {
            if (!SERVER_KEYS.contains(key)) {
                to.put(key, from.get(key));
            }
        }
    }

    private static boolean isEmpty(String text) {
        return text == null || text.trim().isEmpty();
    }
}
