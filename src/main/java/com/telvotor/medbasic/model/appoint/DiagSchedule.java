/*
 * Mutable holder for one clinic schedule record: its id, the outpatient doctor id it belongs to, a
 * date and a period stored as plain strings, and a flag for excluding weekends. The accessors read
 * and write the fields with no validation, so the string formats are whatever the caller stores.
 */
package com.telvotor.medbasic.model.appoint;

public class DiagSchedule {



    /**
     * As an int it has no null state and reads 0 until set.
     */
    private int DiagScheduleId;

    /**
     * 门诊医生的Id
     */
    private int OPDoctorId;

    /**
     * 排限日期
     */

    private String  DiagDate;

    /**
     * 上班时间段
     */
    private String  DiagPeriod;

    /**
     * 是否排除周六日上班
     */
    private boolean ExceptWeekend;

    public int getDiagScheduleId() {
        return DiagScheduleId;
    }

    public void setDiagScheduleId(int diagScheduleId) {
        DiagScheduleId = diagScheduleId;
    }

    public int getOPDoctorId() {
        return OPDoctorId;
    }

    public void setOPDoctorId(int OPDoctorId) {
        this.OPDoctorId = OPDoctorId;
    }

    public String getDiagDate() {
        return DiagDate;
    }

    public void setDiagDate(String diagDate) {
        DiagDate = diagDate;
    }

    public String getDiagPeriod() {
        return DiagPeriod;
    }

    public void setDiagPeriod(String diagPeriod) {
        DiagPeriod = diagPeriod;
    }

    public boolean isExceptWeekend() {
        return ExceptWeekend;
    }

    public void setExceptWeekend(boolean exceptWeekend) {
        ExceptWeekend = exceptWeekend;
    }
}
