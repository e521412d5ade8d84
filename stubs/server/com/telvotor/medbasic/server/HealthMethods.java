package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Replacement server: the person's health record (six history lists with their change logs, the
 * additional record), the hypertension and diabetes cards with their follow-up visits, and the
 * hypertension evaluations. All are read-only here and come from stubs/server/seed/health.json;
 * the additional record is the one that SavePHRAddlInfo (mine area) stores in "PHRAddlInfos" (seeded
 * in mine.json).
 */
class HealthMethods {

    static void register(MedServer server) {
        Store store = server.store;
        // 健康档案的六类历史：方法名、表名、排序字段（新的在前）、日志模块名
        historyList(server, "GetPHRAllgHistList", "PHRAllgHists", "AllgStartDate", "PHRAllgHist");
        historyList(server, "GetPHRSickHistList", "PHRSickHists", "SickStartDate", "PHRSickHist");
        historyList(server, "GetPHRExposHistList", "PHRExposHists", "ExpStartDate", "PHRExposHist");
        historyList(server, "GetPHRFamHistList", "PHRFamHists", "SickStartDate", "PHRFamHist");
        historyList(server, "GetPHROperHistList", "PHROperHists", "OperStartDate", "PHROperHist");
        historyList(server, "GetPHRBloodTransList", "PHRBloodTrans", "BldTrasDate", "PHRBloodTrans");

        server.on("GetPHRAddlInfo", call -> one(store, "PHRAddlInfos", "PHRAddlInfo", person(store, call)));
        server.on("GetHTNInfo", call -> one(store, "HTNInfos", "HTNInfo", person(store, call)));
        server.on("GetDMInfo", call -> one(store, "DMInfos", "DMInfo", person(store, call)));
        server.on("GetHTNVisits", call -> paged(store, call, "HTNVisits", "AttendDate"));
        server.on("GetDMVisits", call -> paged(store, call, "DMVisits", "AttendDate"));
        server.on("GetHTNEvaluations", call -> paged(store, call, "HTNEvaluations", "EvaluationDate"));
    }

    /** A page of one history list of the person, with all change logs of that section. */
    private static void historyList(MedServer server, String method, String table, String sortKey, String module) {
        Store store = server.store;
        server.on(method, call -> {
            int personId = person(store, call);
            JSONObject result = new JSONObject();
            result.put("List", page(store.where(table, "PersonId", personId), sortKey, call.pars));
            List<JSONObject> logs = new ArrayList<>();
            for (JSONObject log : store.where("PHRLogs", "PersonId", personId)) {
                if (module.equals(log.getString("Module"))) {
                    logs.add(log);
                }
            }
            result.put("Logs", Store.page(logs, "OperateTime", false, 1, Integer.MAX_VALUE));
            return result;
        });
    }

    /** {List: a page of the person's rows, TotalCount: all of the person's rows}. */
    private static JSONObject paged(Store store, MedServer.Call call, String table, String sortKey) throws MedServer.Fail {
        List<JSONObject> rows = store.where(table, "PersonId", person(store, call));
        JSONObject result = new JSONObject();
        result.put("List", page(rows, sortKey, call.pars));
        result.put("TotalCount", rows.size());
        return result;
    }

    /** The page that the request asks for (Page from 1, PageSize; no PageSize: all rows), newest first by sortKey if any. */
    static List<JSONObject> page(List<JSONObject> rows, String sortKey, JSONObject pars) {
        Integer pageSize = pars.getInteger("PageSize");
        return Store.page(rows, sortKey, false, pars.getIntValue("Page"), pageSize == null ? rows.size() : pageSize);
    }

    /** {key: the person's row} or {} when the person has none. */
    private static JSONObject one(Store store, String table, String key, int personId) {
        JSONObject result = new JSONObject();
        JSONObject row = store.find(table, "PersonId", personId);
        if (row != null) {
            result.put(key, row);
        }
        return result;
    }

    /** The asked person: the signed-in user or a member of the same family. */
    private static int person(Store store, MedServer.Call call) throws MedServer.Fail {
        int personId = call.pars.getIntValue("PersonId");
        if (store.member(call.person, personId) == null) {
            throw new MedServer.Fail("无权查看该成员的健康档案");
        }
        return personId;
    }
}
