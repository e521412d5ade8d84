package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

/**
 * Replacement server: the methods of one area of the app (home: family members, elder health
 * checks, the family's doctor).
 */
class HomeMethods {

    static void register(MedServer server) {
        Store store = server.store;
        // Members by id ("PersonIds", comma-separated) or all members of a family ("FamilyId"); only
        // the caller and the members of the caller's family can be read.
        server.on("GetPersons", call -> {
            JSONArray list = new JSONArray();
            if (call.pars.containsKey("PersonIds")) {
                for (String id : call.pars.getString("PersonIds").split(",")) {
                    list.add(UserMethods.personOut(member(store, call, id)));
                }
            } else if (call.pars.getIntValue("FamilyId") == call.person.getIntValue("FamilyId")) {
                list = UserMethods.familyPersons(store, call.pars.getIntValue("FamilyId"));
            }
            JSONObject result = new JSONObject();
            result.put("List", list);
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
                // the householder's action on the contract (family area)
                JSONObject button = FamilyMethods.detailButton(call.person, family);
                if (button != null) {
                    out.put("DetailButton", button);
                }
                result.put("Doctor", out);
                result.put("TeamName", store.find("DoctorTeams", "TeamId", doctor.getIntValue("TeamId")).getString("TeamName"));
            }
            return result;
        });
    }

    /** The caller, or a member of the caller's family, by id. */
    static JSONObject member(Store store, MedServer.Call call, Object personId) throws MedServer.Fail {
        JSONObject person = store.member(call.person, personId);
        if (person == null) {
            throw new MedServer.Fail("没有找到该家庭成员");
        }
        return person;
    }
}
