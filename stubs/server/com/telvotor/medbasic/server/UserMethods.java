package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Random;

/**
 * Replacement server: communities, log-in, registration, verification codes, passwords, app
 * version and feedback.
 */
class UserMethods {

    private static final Random RANDOM = new Random();

    static void register(MedServer server) {
        Store store = server.store;
        server.open("GetCommunities", call -> {
            JSONObject result = new JSONObject();
            result.put("Communities", store.table("Communities"));
            return result;
        });
        server.open("Login", call -> {
            JSONObject person = store.find("Persons", "MobileNumber", call.pars.getString("Mobile"));
            if (person == null || !call.pars.getString("Password").equals(person.getString("Password"))) {
                throw new MedServer.Fail("手机号或密码错误");
            }
            return loginReply(store, person);
        });
        server.open("SendVerificationCode", call -> {
            String mobile = call.pars.getString("Mobile");
            int system = call.pars.getIntValue("System");
            if (system == 1 && store.find("Persons", "MobileNumber", mobile) != null) {
                throw new MedServer.Fail("该手机号已注册");
            }
            JSONObject code = new JSONObject();
            code.put("Mobile", mobile);
            code.put("System", system);
            code.put("Code", String.format("%06d", RANDOM.nextInt(1000000)));
            store.table("VerificationCodes").add(code);
            System.out.println("Verification code for " + mobile + ": " + code.getString("Code"));
            // The code goes out by SMS only; the server checks it on Register and ResetPassword. A number
            // change (System 3) has no later request that carries it, so that screen gets it back.
            JSONObject reply = new JSONObject();
            reply.putAll(code);
            if (system != 3) {
                reply.remove("Code");
            }
            JSONObject result = new JSONObject();
            result.put("VerificationCode", reply);
            return result;
        });
        server.open("Register", call -> {
            JSONObject info = call.pars.getJSONObject("PersonalInfo");
            String mobile = info.getString("MobileNumber");
            checkCode(store, mobile, 1, call.pars);
            if (store.find("Persons", "MobileNumber", mobile) != null) {
                throw new MedServer.Fail("该手机号已注册");
            }
            JSONObject person = new JSONObject();
            person.putAll(info);
            person.put("FamilyId", 0);
            person.put("HealthScore", 0);
            // 新注册的人还没有家庭，由他自己建立家庭档案
            person.put("IsHouseholder", true);
            // Registration takes a resident ID number (code table TypeofCertificate 1); password recovery checks it.
            person.putIfAbsent("TypeOfCertificate", "1");
            store.insert("Persons", "PersonId", person);
            return loginReply(store, person);
        });
        server.open("ResetPassword", call -> {
            String mobile = call.pars.getString("Mobile");
            checkCode(store, mobile, 2, call.pars);
            JSONObject person = store.find("Persons", "MobileNumber", mobile);
            if (person == null || !call.pars.getString("TypeOfCertificate").equals(person.getString("TypeOfCertificate"))
                    || !call.pars.getString("NumberOfCertificate").equals(person.getString("NumberOfCertificate"))) {
                throw new MedServer.Fail("证件信息不符");
            }
            person.put("Password", call.pars.getString("Password2"));
            return null;
        });
        server.on("ChangePassword", call -> {
            if (call.person.getIntValue("PersonId") != call.pars.getIntValue("PersonId")
                    || !call.person.getString("Password").equals(call.pars.getString("Password"))) {
                throw new MedServer.Fail("原密码错误");
            }
            call.person.put("Password", call.pars.getString("Password2"));
            return null;
        });
        server.on("GetAppVersion", call -> {
            JSONObject newest = null;
            for (JSONObject version : store.where("AppVersions", "AppType", call.pars.getIntValue("AppType"))) {
                if (newest == null || newer(version.getString("Version"), newest.getString("Version"))) {
                    newest = version;
                }
            }
            if (newest == null) {
                throw new MedServer.Fail("没有版本信息");
            }
            return newest;
        });
        server.on("SaveFeedback", call -> {
            store.insert("Feedbacks", "Id", call.pars.getJSONObject("FeedBack"));
            return null;
        });
    }

    /** The code must be the last one sent to the mobile for that purpose. */
    private static void checkCode(Store store, String mobile, int system, JSONObject pars) throws MedServer.Fail {
        JSONObject sent = null;
        for (JSONObject code : store.where("VerificationCodes", "Mobile", mobile)) {
            if (code.getIntValue("System") == system) {
                sent = code;
            }
        }
        JSONObject given = pars.getJSONObject("VerificationCode");
        if (sent == null || !sent.getString("Code").equals(given.getString("Code"))) {
            throw new MedServer.Fail("验证码错误");
        }
    }

    /** The person as the app sees it: without the password. */
    static JSONObject personOut(JSONObject person) {
        JSONObject out = new JSONObject();
        out.putAll(person);
        out.remove("Password");
        return out;
    }

    /** The members of a family (none for family 0). */
    static JSONArray familyPersons(Store store, int familyId) {
        JSONArray persons = new JSONArray();
        if (familyId != 0) {
            for (JSONObject member : store.where("Persons", "FamilyId", familyId)) {
                persons.add(personOut(member));
            }
        }
        return persons;
    }

    /** The reply of log-in and registration, with a new session. */
    static JSONObject loginReply(Store store, JSONObject person) {
        JSONObject info = personOut(person);
        info.put("SessionKey", store.login(person));
        // the account logs in with its mobile number
        info.put("LoginName", person.getString("MobileNumber"));
        JSONObject result = new JSONObject();
        result.put("PersonalInfo", info);
        int familyId = person.getIntValue("FamilyId");
        result.put("FamilyPersons", familyPersons(store, familyId));
        JSONObject family = store.find("Families", "FamilyId", familyId);
        if (family != null) {
            result.put("FamilyInfo", family);
        }
        JSONObject sign = new JSONObject();
        sign.put("AppId", "medbasic");
        sign.put("UserId", person.getString("PersonId"));
        sign.put("Sign", sha1("medbasic" + person.getString("PersonId")));
        result.put("WeMartSign", sign);
        return result;
    }

    /** Whether version a is after b, comparing the dot-separated parts as numbers. */
    private static boolean newer(String a, String b) {
        String[] aParts = a.split("\\.");
        String[] bParts = b.split("\\.");
        for (int i = 0; i < Math.max(aParts.length, bParts.length); i++) {
            int compare = Integer.compare(i < aParts.length ? Integer.parseInt(aParts[i]) : 0, i < bParts.length ? Integer.parseInt(bParts[i]) : 0);
            if (compare != 0) {
                return compare > 0;
            }
        }
        return false;
    }

    private static String sha1(String text) {
        try {
            StringBuilder hex = new StringBuilder();
            for (byte b : MessageDigest.getInstance("SHA-1").digest(text.getBytes())) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
