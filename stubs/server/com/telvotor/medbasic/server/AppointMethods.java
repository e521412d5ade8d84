package com.telvotor.medbasic.server;

import com.alibaba.fastjson.JSONObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Replacement server: outpatient departments, their doctors and the doctors' clinic schedules.
 * Schedules are seeded as days from today (DayOffset), so they stay upcoming.
 */
class AppointMethods {

    static void register(MedServer server) {
        Store store = server.store;
        server.on("GetDoctorDepartments", call -> {
            JSONObject result = new JSONObject();
            result.put("List", HealthMethods.page(store.table("Departments").toJavaList(JSONObject.class), null, call.pars));
            return result;
        });
        server.on("GetOpDoctors", call -> {
            List<JSONObject> doctors = store.where("OPDoctors", "DptId", call.pars.getIntValue("DptId"));
            JSONObject result = new JSONObject();
            result.put("List", HealthMethods.page(doctors, null, call.pars));
            result.put("TotalCount", doctors.size());
            return result;
        });
        server.on("GetDiagSchedules", call -> {
            List<JSONObject> schedules = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            for (JSONObject row : store.where("DiagSchedules", "OPDoctorId", call.pars.getIntValue("OPDoctorId"))) {
                Calendar day = Calendar.getInstance();
                day.add(Calendar.DAY_OF_MONTH, row.getIntValue("DayOffset"));
                JSONObject schedule = new JSONObject();
                schedule.putAll(row);
                schedule.remove("DayOffset");
                schedule.put("DiagDate", format.format(day.getTime()));
                schedules.add(schedule);
            }
            schedules.sort((a, b) -> (a.getString("DiagDate") + a.getString("DiagPeriod"))
                    .compareTo(b.getString("DiagDate") + b.getString("DiagPeriod")));
            JSONObject result = new JSONObject();
            result.put("List", HealthMethods.page(schedules, null, call.pars));
            return result;
        });
    }
}
