package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Collections;
import java.util.List;

/**
 * Replacement server: the health indexes (blood pressure, heart rate, BMI, blood sugar). The four
 * record tables keep their app names (RecordHTN, RecordHeartRate, RecordBMI, RecordBldGlu), each
 * row with PersonId and RecordTime ("yyyy-MM-ddTHH:mm:ss"); seeded from seed/index.json.
 */
class IndexMethods {

    /** Input channel code of the dictionary RecordHTN/DeviceType: manual entry. */
    private static final int INPUT_MANUAL = 1;

    static void register(MedServer server) {
        Store store = server.store;

        server.on("GetPersonRecords", call -> {
            Object personId = call.pars.get("PersonId");
            HomeMethods.member(store, call, personId);
            // Pages always count from the newest record; "asc" gives that page oldest first, so
            // the charts (page 1, asc) draw the latest readings.
            List<JSONObject> page = Store.page(store.where(call.pars.getString("Table"), "PersonId", personId),
                    "RecordTime", false, call.pars.getIntValue("Page"), call.pars.getIntValue("PageSize"));
            if ("asc".equals(call.pars.getString("Sort"))) {
                Collections.reverse(page);
            }
            JSONArray list = new JSONArray();
            list.addAll(page);
            JSONObject result = new JSONObject();
            result.put("List", list);
            return result;
        });

        server.on("SaveRecordHTN", call -> saved(store, call, "RecordHTN", "Id"));
        server.on("SaveRecordHeartRate", call -> saved(store, call, "RecordHeartRate", "Id"));
        server.on("SaveRecordRecordBMI", call -> {
            JSONObject record = call.pars.getJSONObject("RecordBMI");
            double height = record.getDoubleValue("BodyHeight");
            // Height in metres; a value above 3 is taken as centimetres.
            double metres = height > 3 ? height / 100 : height;
            record.put("BMI", BigDecimal.valueOf(record.getDoubleValue("BodyWeight") / (metres * metres)).setScale(2, RoundingMode.HALF_UP).doubleValue());
            return saved(store, call, "RecordBMI", "BMIId");
        });
        server.on("SaveRecordRecordBldGlu", call -> saved(store, call, "RecordBldGlu", "BGId"));

        server.on("GetHealthExponent", call -> {
            Object personId = call.pars.get("PersonId");
            HomeMethods.member(store, call, personId);
            JSONObject result = new JSONObject();
            JSONObject htn = latest(store, "RecordHTN", personId);
            if (htn != null) {
                result.put("HighRecord", htn.get("HighRecord"));
                result.put("LowRecord", htn.get("LowRecord"));
            }
            JSONObject heartRate = latest(store, "RecordHeartRate", personId);
            if (heartRate != null) {
                result.put("HeartRate", heartRate.get("HeartRate"));
            }
            JSONObject bldGlu = latest(store, "RecordBldGlu", personId);
            if (bldGlu != null) {
                result.put("BloodGlucose", bldGlu.get("FasBGPeri"));
            }
            // No screen records oxygen, steps, temperature or sleep: they stay absent.
            result.put("RecordBMI", latest(store, "RecordBMI", personId));
            return result;
        });
    }

    /**
     * Stores the record sent under the table's name (for a member of the caller's family) under a
     * new id, with its time ("yyyy-MM-dd HH:mm") written as the seeds write it, and answers it back.
     */
    private static JSONObject saved(Store store, MedServer.Call call, String table, String idKey) throws MedServer.Fail {
        JSONObject record = call.pars.getJSONObject(table);
        HomeMethods.member(store, call, record.get("PersonId"));
        record.put("RecordTime", record.getString("RecordTime").replace(' ', 'T') + ":00");
        record.put("InputType", INPUT_MANUAL);
        record.put("InputPerson", call.person.getString("Name"));
        store.insert(table, idKey, record);
        JSONObject result = new JSONObject();
        result.put(table, record);
        return result;
    }

    private static JSONObject latest(Store store, String table, Object personId) {
        List<JSONObject> rows = Store.page(store.where(table, "PersonId", personId), "RecordTime", false, 1, 1);
        return rows.isEmpty() ? null : rows.get(0);
    }
}
