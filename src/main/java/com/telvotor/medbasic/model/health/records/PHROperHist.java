/*
 * Surgery-history record for one person with operation name, reason, and start and stop dates. The
 * setters store the dates raw, and the getters return only the part before any 'T'.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-手术史
 */

public class PHROperHist {
    private int OhId;
    private int PersonId;
    private String OperName;
    private String OperReason;
    private String OperStartDate;
    private String OperStopDate;

    public int getOhId() {
        return OhId;
    }

    public void setOhId(int ohId) {
        OhId = ohId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getOperName() {
        return OperName;
    }

    public void setOperName(String operName) {
        OperName = operName;
    }

    public String getOperReason() {
        return OperReason;
    }

    public void setOperReason(String operReason) {
        OperReason = operReason;
    }

    public String getOperStartDate() {
        // An empty string stands in for null. Otherwise the text before the first 'T' is kept, so
        // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd.
        return OperStartDate == null ? "" : OperStartDate.split("T")[0];
    }

    public void setOperStartDate(String operStartDate) {
        OperStartDate = operStartDate;
    }

    public String getOperStopDate() {
        // Uses the same trimming as the start date, so any stored time of day never reaches
        // callers.
        return OperStopDate == null ? "" : OperStopDate.split("T")[0];
    }

    public void setOperStopDate(String operStopDate) {
        OperStopDate = operStopDate;
    }
}
