/*
 * Record of a confirmed illness for one person: name, reason, observation, and start and stop
 * dates. It has the same fields as PHRFamHist without Relationship. Setters keep what they
 * receive, while the date getters return only the date part.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-疾病史（确定患病史
 */

public class PHRSickHist {
    private int SkhId;
    private int PersonId;
    private String SickName;
    private String SickReason;
    private String SickStartDate;
    private String SickStopDate;
    private String SickObs;

    public int getSkhId() {
        return SkhId;
    }

    public void setSkhId(int skhId) {
        SkhId = skhId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getSickName() {
        return SickName;
    }

    public void setSickName(String sickName) {
        SickName = sickName;
    }

    public String getSickObs() {
        // Returned as stored; the choices offered for it come from PHRSickHistData's list.
        return SickObs;
    }

    public void setSickObs(String sickObs) {
        SickObs = sickObs;
    }

    public String getSickReason() {
        return SickReason;
    }

    public void setSickReason(String sickReason) {
        SickReason = sickReason;
    }

    public String getSickStartDate() {
        // Null yields an empty string. Otherwise split on 'T' and keep the first piece, so
        // yyyy-MM-ddTHH:mm:ss reads as yyyy-MM-dd.
        return SickStartDate == null ? "" : SickStartDate.split("T")[0];
    }

    public void setSickStartDate(String sickStartDate) {
        SickStartDate = sickStartDate;
    }

    public String getSickStopDate() {
        // Same trimming as the start date; writing the result back through the setter discards the
        // time.
        return SickStopDate == null ? "" : SickStopDate.split("T")[0];
    }

    public void setSickStopDate(String sickStopDate) {
        SickStopDate = sickStopDate;
    }
}
