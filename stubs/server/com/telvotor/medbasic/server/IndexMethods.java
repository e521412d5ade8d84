package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Replacement server: the health indexes (blood pressure, heart rate, BMI, blood sugar). The four
 * record tables keep their app names (RecordHTN, RecordHeartRate, RecordBMI, RecordBldGlu), each
 * row with PersonId and RecordTime ("yyyy-MM-ddTHH:mm:ss"); seeded from seed/index.json.
 */
class IndexMethods {

    /** Input channel code of the dictionary RecordHTN/DeviceType: manual entry. */
    private static final int INPUT_MANUAL = 1;

    private static final Pattern TIME = Pattern.compile("(\\d{4}-\\d{2}-\\d{2})[T ](\\d{2}:\\d{2})(:\\d{2})?.*");

    static void register(MedServer server) {
        Store store = server.store;

        server.on("GetPersonRecords", call -> {
            String table = call.pars.getString("Table");
            if (idKey(table) == null) {
                throw new MedServer.Fail("未知的记录类型");
            }
            int personId = member(store, call);
            String start = call.pars.getString("RecordTimeStart");
            String end = call.pars.getString("RecordTimeEnd");
            List<JSONObject> rows = new ArrayList<>();
            for (JSONObject row : store.where(table, "PersonId", personId)) {
                String time = row.getString("RecordTime");
                if ((start == null || start.isEmpty() || time.compareTo(bound(start, "T00:00:00")) >= 0)
                        && (end == null || end.isEmpty() || time.compareTo(bound(end, "T23:59:59")) <= 0)) {
                    rows.add(row);
                }
            }
            // Pages always count from the newest record; "asc" gives that page oldest first, so
            // the charts (page 1, asc) draw the latest readings.
            rows.sort(newestFirst(idKey(table)));
            int page = Math.max(1, call.pars.getIntValue("Page"));
            int pageSize = call.pars.getIntValue("PageSize") > 0 ? call.pars.getIntValue("PageSize") : 10;
            int from = (page - 1) * pageSize;
            List<JSONObject> list = from >= rows.size() ? new ArrayList<>()
                    : new ArrayList<>(rows.subList(from, Math.min(rows.size(), from + pageSize)));
            if ("asc".equalsIgnoreCase(call.pars.getString("Sort"))) {
                Collections.reverse(list);
            }
            JSONObject result = new JSONObject();
            JSONArray array = new JSONArray();
            array.addAll(list);
            result.put("List", array);
            result.put("TotalCount", rows.size());
            return result;
        });

        server.on("SaveRecordHTN", call -> {
            JSONObject record = record(store, call, "RecordHTN");
            require(record, "HighRecord", "请选择收缩压（高压）");
            require(record, "LowRecord", "请选择舒张压（低压）");
            return saved(store, "RecordHTN", record);
        });
        server.on("SaveRecordHeartRate", call -> {
            JSONObject record = record(store, call, "RecordHeartRate");
            require(record, "HeartRate", "请选择心率");
            return saved(store, "RecordHeartRate", record);
        });
        server.on("SaveRecordRecordBMI", call -> {
            JSONObject record = record(store, call, "RecordBMI");
            require(record, "BodyHeight", "请填写身高");
            require(record, "BodyWeight", "请填写体重");
            double height = record.getDoubleValue("BodyHeight");
            double weight = record.getDoubleValue("BodyWeight");
            if (height <= 0 || weight <= 0) {
                throw new MedServer.Fail("身高和体重须大于0");
            }
            // Height in metres; a value above 3 is taken as centimetres.
            double metres = height > 3 ? height / 100 : height;
            record.put("BMI", BigDecimal.valueOf(weight / (metres * metres)).setScale(2, RoundingMode.HALF_UP).doubleValue());
            return saved(store, "RecordBMI", record);
        });
        server.on("SaveRecordRecordBldGlu", call -> {
            JSONObject record = record(store, call, "RecordBldGlu");
            require(record, "FasBGPeri", "请填写空腹血糖（末梢）");
            return saved(store, "RecordBldGlu", record);
        });

        server.on("GetHealthExponent", call -> {
            int personId = member(store, call);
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

    /** The id column of a record table, or null for an unknown table. */
    private static String idKey(String table) {
        if ("RecordHTN".equals(table) || "RecordHeartRate".equals(table)) {
            return "Id";
        }
        if ("RecordBMI".equals(table)) {
            return "BMIId";
        }
        if ("RecordBldGlu".equals(table)) {
            return "BGId";
        }
        return null;
    }

    /** MethodPars.PersonId, checked to be the caller or a member of the caller's family. */
    private static int member(Store store, MedServer.Call call) throws MedServer.Fail {
        return member(store, call, call.pars.getIntValue("PersonId"));
    }

    private static int member(Store store, MedServer.Call call, int personId) throws MedServer.Fail {
        JSONObject person = store.find("Persons", "PersonId", personId);
        int familyId = call.person.getIntValue("FamilyId");
        if (person == null || (personId != call.person.getIntValue("PersonId")
                && (familyId == 0 || familyId != person.getIntValue("FamilyId")))) {
            throw new MedServer.Fail("无权访问该成员的健康数据");
        }
        return personId;
    }

    /** The record sent under the key, for a member of the family, with its time normalised. */
    private static JSONObject record(Store store, MedServer.Call call, String key) throws MedServer.Fail {
        JSONObject sent = call.pars.getJSONObject(key);
        if (sent == null) {
            throw new MedServer.Fail("缺少记录数据");
        }
        JSONObject record = new JSONObject();
        record.putAll(sent);
        member(store, call, record.getIntValue("PersonId"));
        record.put("RecordTime", time(record.getString("RecordTime")));
        record.put("InputType", INPUT_MANUAL);
        record.put("InputPerson", call.person.getString("Name"));
        return record;
    }

    private static void require(JSONObject record, String key, String message) throws MedServer.Fail {
        if (record.get(key) == null || record.getString(key).trim().isEmpty()) {
            throw new MedServer.Fail(message);
        }
    }

    /** Stores the record under a new id and answers it back under its table name. */
    private static JSONObject saved(Store store, String table, JSONObject record) {
        store.insert(table, idKey(table), record);
        JSONObject result = new JSONObject();
        result.put(table, record);
        return result;
    }

    /** "yyyy-MM-dd HH:mm[:ss]" (or with "T") as "yyyy-MM-ddTHH:mm:ss". */
    private static String time(String text) throws MedServer.Fail {
        Matcher m = TIME.matcher(text == null ? "" : text.trim());
        if (!m.matches()) {
            throw new MedServer.Fail("记录时间格式错误");
        }
        return m.group(1) + "T" + m.group(2) + (m.group(3) == null ? ":00" : m.group(3));
    }

    /** A range bound: a day alone stands for its given time of day. */
    private static String bound(String text, String timeOfDay) throws MedServer.Fail {
        return text.trim().matches("\\d{4}-\\d{2}-\\d{2}") ? text.trim() + timeOfDay : time(text);
    }

    private static Comparator<JSONObject> newestFirst(String idKey) {
        Comparator<JSONObject> byTime = Comparator.comparing(r -> r.getString("RecordTime"));
        return byTime.thenComparing(r -> r.getIntValue(idKey)).reversed();
    }

    private static JSONObject latest(Store store, String table, int personId) {
        List<JSONObject> rows = store.where(table, "PersonId", personId);
        rows.sort(newestFirst(idKey(table)));
        return rows.isEmpty() ? null : rows.get(0);
    }
}
