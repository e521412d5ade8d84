package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONObject;

import java.util.Arrays;
import java.util.Base64;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement server: the "Mine" area's methods: saving a person (an edit of an existing one, or a
 * new member of a family), the pre-check of a new person, the additional health information, and
 * the upload of a portrait.
 */
class MineMethods {

    /** Keys of a person that the app may send back but that only the server sets. */
    private static final Set<String> SERVER_KEYS = new HashSet<>(Arrays.asList("SessionKey", "Password",
            "LoginName", "PersonId", "FamilyId", "Address", "IsHouseholder", "FamilyInfoCreated",
            "DoctorContracted", "HealthScore"));

    private static final Pattern DATE = Pattern.compile("^(\\d{4})-(\\d{1,2})-(\\d{1,2})");

    private static final AtomicInteger UPLOADS = new AtomicInteger();

    static void register(MedServer server) {
        Store store = server.store;
        server.on("CheckSavePerson", call -> {
            JSONObject info = personalInfo(call);
            int personId = info.getIntValue("PersonId");
            StringBuilder message = new StringBuilder();
            JSONObject other = other(store, "NumberOfCertificate", info.getString("NumberOfCertificate"), personId);
            if (other != null) {
                message.append("证件号码").append(info.getString("NumberOfCertificate")).append("已登记（").append(other.getString("Name")).append("）。");
            }
            other = other(store, "MobileNumber", info.getString("MobileNumber"), personId);
            if (other != null) {
                message.append("手机号码").append(info.getString("MobileNumber")).append("已被").append(other.getString("Name")).append("使用。");
            }
            JSONObject result = new JSONObject();
            result.put("CheckPassed", message.length() == 0);
            result.put("Message", message.length() == 0 ? "" : message + "是否继续保存？");
            return result;
        });
        server.on("SavePerson", call -> {
            JSONObject info = personalInfo(call);
            int personId = info.getIntValue("PersonId");
            // The mobile number is the log-in name: it must stay unique.
            if (other(store, "MobileNumber", info.getString("MobileNumber"), personId) != null) {
                throw new MedServer.Fail("手机号码" + info.getString("MobileNumber") + "已被其他人使用");
            }
            JSONObject person;
            if (personId == 0) {
                // A new person joins the family given in its PersonalInfo: the caller's own.
                int familyId = info.getIntValue("FamilyId");
                if (familyId != 0 && familyId != call.person.getIntValue("FamilyId")) {
                    throw new MedServer.Fail("不能向其他家庭添加成员");
                }
                person = new JSONObject();
                person.put("FamilyId", familyId);
                person.put("HealthScore", 0);
                person.put("IsHouseholder", false);
                person.put("FamilyInfoCreated", store.find("Families", "FamilyId", familyId) != null);
                person.put("DoctorContracted", false);
                person.put("Portrait", "");
                person.put("Address", info.getJSONObject("Address"));
                store.insert("Persons", "PersonId", person);
            } else {
                person = editable(store, call, personId);
            }
            for (String key : info.keySet()) {
                if (!SERVER_KEYS.contains(key)) {
                    person.put(key, info.get(key));
                }
            }
            person.put("DateOfBirth", date(person.getString("DateOfBirth")));
            person.put("StartDateOfWork", date(person.getString("StartDateOfWork")));
            // The address travels beside the person; the copy inside the person may be stale.
            if (call.pars.getJSONObject("Address") != null) {
                person.put("Address", call.pars.getJSONObject("Address"));
            }
            person.put("PersonalInfoCreated", true);
            JSONObject out = UserMethods.personOut(person);
            // The app keeps this reply as its session record when the person is the one logged in.
            if (person == call.person) {
                out.put("SessionKey", call.request.getString("SessionKey"));
            }
            JSONObject result = new JSONObject();
            result.put("PersonalInfo", out);
            return result;
        });
        server.on("SavePHRAddlInfo", call -> {
            JSONObject info = call.pars.getJSONObject("PHRAddlInfo");
            JSONObject result = new JSONObject();
            if (info == null) {
                return result;
            }
            int personId = info.getIntValue("PersonId");
            editable(store, call, personId);
            JSONObject row = store.find("PHRAddlInfos", "PersonId", personId);
            if (row == null) {
                row = new JSONObject();
                store.insert("PHRAddlInfos", "AddlInfoId", row);
            }
            for (String key : info.keySet()) {
                if (!key.equals("AddlInfoId")) {
                    row.put(key, info.get(key));
                }
            }
            row.put("PersonId", personId);
            result.put("PHRAddlInfo", row);
            return result;
        });
        server.on("UploadFile", call -> {
            String stream = call.pars.getString("FileStream");
            if (stream == null || stream.isEmpty()) {
                throw new MedServer.Fail("文件内容为空");
            }
            byte[] data;
            try {
                data = Base64.getMimeDecoder().decode(stream);
            } catch (IllegalArgumentException e) {
                throw new MedServer.Fail("文件内容无法解码");
            }
            String name = String.valueOf(call.pars.getString("FileName")).replaceAll("[^A-Za-z0-9._-]", "_");
            String folder = "Portrait".equals(call.pars.getString("Type")) ? "portrait" : "upload";
            String path = "/files/" + folder + "/" + call.pars.getIntValue("PersonId") + "_" + UPLOADS.incrementAndGet() + "_" + name;
            server.putFile(path, data);
            JSONObject result = new JSONObject();
            result.put("FileUrl", path);
            return result;
        });
    }

    private static JSONObject personalInfo(MedServer.Call call) throws MedServer.Fail {
        JSONObject info = call.pars.getJSONObject("PersonalInfo");
        if (info == null) {
            throw new MedServer.Fail("缺少个人信息");
        }
        return info;
    }

    /** Another person (not personId) whose key holds the value, or null; blank values match none. */
    private static JSONObject other(Store store, String key, String value, int personId) {
        if (value == null || value.trim().isEmpty()) {
            return null;
        }
        List<JSONObject> rows = store.where("Persons", key, value);
        for (JSONObject row : rows) {
            if (row.getIntValue("PersonId") != personId) {
                return row;
            }
        }
        return null;
    }

    /** The stored person that the caller may change: the caller or a member of the caller's family. */
    private static JSONObject editable(Store store, MedServer.Call call, int personId) throws MedServer.Fail {
        JSONObject person = store.member(call.person, personId);
        if (person == null) {
            throw new MedServer.Fail("不能修改其他家庭成员的信息");
        }
        return person;
    }

    /** A date as yyyy-MM-dd (the date picker may send yyyy-M-d); other text stays as it is. */
    private static String date(String text) {
        if (text == null) {
            return null;
        }
        Matcher m = DATE.matcher(text);
        return m.find() ? String.format("%s-%02d-%02d", m.group(1), Integer.parseInt(m.group(2)), Integer.parseInt(m.group(3))) : text;
    }
}
