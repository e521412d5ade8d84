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
            List<JSONObject> departments = new ArrayList<>();
            for (Object department : store.table("Departments")) {
                departments.add((JSONObject) department);
            }
            Integer pageSize = call.pars.getInteger("PageSize");
            JSONObject result = new JSONObject();
            // No PageSize: all departments.
            result.put("List", pageSize == null ? Store.page(departments, null, true, 1, departments.size())
                    : Store.page(departments, null, true, call.pars.getIntValue("Page"), pageSize));
            result.put("TotalCount", departments.size());
            return result;
        });
        server.on("GetOpDoctors", call -> {
            List<JSONObject> doctors = new ArrayList<>();
            for (Object row : store.table("OPDoctors")) {
                JSONObject doctor = (JSONObject) row;
                if (call.pars.getIntValue("DptId") <= 0 || call.pars.getIntValue("DptId") == doctor.getIntValue("DptId")) {
                    doctors.add(doctor);
                }
            }
            JSONObject result = new JSONObject();
            result.put("List", Store.page(doctors, null, true, call.pars.getIntValue("Page"), pageSize(call.pars)));
            result.put("TotalCount", doctors.size());
            return result;
        });
        server.on("GetDiagSchedules", call -> {
            List<JSONObject> schedules = new ArrayList<>();
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            for (JSONObject row : store.where("DiagSchedules", "OPDoctorId", call.pars.getIntValue("OPDoctorId"))) {
                if (row.getIntValue("DayOffset") < 0) {
                    continue;
                }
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
            result.put("List", Store.page(schedules, null, true, call.pars.getIntValue("Page"), pageSize(call.pars)));
            result.put("TotalCount", schedules.size());
            return result;
        });
    }

    private static int pageSize(JSONObject pars) {
        Integer pageSize = pars.getInteger("PageSize");
        return pageSize == null || pageSize <= 0 ? 1000 : pageSize;
    }
}
