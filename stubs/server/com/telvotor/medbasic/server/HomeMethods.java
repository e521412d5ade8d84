package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement server: the methods of one area of the app (home: family members, elder health
 * checks, the family's doctor).
 */
class HomeMethods {

    static void register(MedServer server) {
        Store store = server.store;
        // Members by id ("PersonIds", comma-separated) or all members of a family ("FamilyId"); only
        // the caller and the members of the caller's family can be read. Never answers an empty list.
        server.on("GetPersons", call -> {
            List<JSONObject> persons = new ArrayList<>();
            if (call.pars.containsKey("PersonIds")) {
                for (String id : call.pars.getString("PersonIds").split(",")) {
                    persons.add(member(store, call, id.trim()));
                }
            } else {
                persons.addAll(store.where("Persons", "FamilyId", call.pars.getIntValue("FamilyId")));
                persons.removeIf(p -> !sameFamily(call.person, p));
            }
            if (persons.isEmpty()) {
                throw new MedServer.Fail("没有找到家庭成员");
            }
            JSONArray list = new JSONArray();
            for (JSONObject person : persons) {
                list.add(UserMethods.personOut(person));
            }
            JSONObject result = new JSONObject();
            result.put("List", list);
            result.put("TotalCount", list.size());
            return result;
        });
        // The person's elder health-check reports, newest first.
        server.on("GetAgedHCList", call -> {
            JSONObject person = member(store, call, call.pars.getString("PersonId"));
            JSONArray list = new JSONArray();
            list.addAll(Store.page(store.where("AgedHCs", "PersonId", person.get("PersonId")), "HCDate", false, 1, Integer.MAX_VALUE));
            JSONObject result = new JSONObject();
            result.put("List", list);
            return result;
        });
        // The doctor that the person's family has contracted (ContractCount is kept on the doctor's row).
        server.on("GetFamilyDoctor", call -> {
            JSONObject person = member(store, call, call.pars.getString("PersonId"));
            JSONObject family = store.find("Families", "FamilyId", person.getIntValue("FamilyId"));
            JSONObject result = new JSONObject();
            result.put("CurrentContractStatus", family == null ? 0 : family.getIntValue("ContractStatus"));
            JSONObject doctor = family == null || family.getIntValue("DoctorId") == 0 ? null
                    : store.find("Doctors", "DoctorId", family.getIntValue("DoctorId"));
            if (doctor != null) {
                JSONObject out = UserMethods.personOut(doctor);
                // an empty service number sends the app to the doctor's own number
                out.putIfAbsent("ServiceNumber", "");
                // the householder's action on the contract (family area)
                JSONObject button = FamilyMethods.detailButton(call.person, family);
                if (button != null) {
                    out.put("DetailButton", button);
                }
                result.put("Doctor", out);
                JSONObject team = store.find("DoctorTeams", "TeamId", doctor.getIntValue("TeamId"));
                result.put("TeamName", team == null ? "" : team.getString("TeamName"));
            }
            return result;
        });
    }

    /** The caller, or a member of the caller's family, by id. */
    private static JSONObject member(Store store, MedServer.Call call, String personId) throws MedServer.Fail {
        JSONObject person = store.find("Persons", "PersonId", personId);
        if (person == null || !sameFamily(call.person, person)) {
            throw new MedServer.Fail("没有找到该家庭成员");
        }
        return person;
    }

    private static boolean sameFamily(JSONObject caller, JSONObject person) {
        return caller.getIntValue("PersonId") == person.getIntValue("PersonId")
                || (caller.getIntValue("FamilyId") != 0 && caller.getIntValue("FamilyId") == person.getIntValue("FamilyId"));
    }
}
