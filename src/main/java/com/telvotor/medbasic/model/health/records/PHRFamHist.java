/*
 * Family-history record for one person: a relationship, an illness name, a reason and an
 * observation, with start and stop dates. It carries the same fields as PHRSickHist plus
 * Relationship. Setters store raw strings; the two date getters return only the date part.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-家族史
 */

public class PHRFamHist {
    private int FhId;
    private int PersonId;
    private String Relationship;
    private String SickName;
    private String SickReason;
    private String SickStartDate;
    private String SickStopDate;
    private String SickObs;

    public int getFhId() {
        return FhId;
    }

    public void setFhId(int fhId) {
        FhId = fhId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    /**
     * Returned exactly as stored, with no mapping here; the choices offered for it come from
     * PHRFamHistData's relationship list.
     */
    public String getRelationship() {
        return Relationship;
    }

    public void setRelationship(String relationship) {
        Relationship = relationship;
    }

    public String getSickName() {
        return SickName;
    }

    public void setSickName(String sickName) {
        SickName = sickName;
    }

    public String getSickObs() {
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
        // Null maps to an empty string. Otherwise the text is split on 'T' and the first piece is
        // kept, so yyyy-MM-ddTHH:mm:ss gives yyyy-MM-dd and a plain date passes through unchanged.
        return SickStartDate == null ? "" : SickStartDate.split("T")[0];
    }

    public void setSickStartDate(String sickStartDate) {
        SickStartDate = sickStartDate;
    }

    public String getSickStopDate() {
        // Trims like the start date. Since the field keeps the full value, setting the trimmed
        // result back drops the time.
        return SickStopDate == null ? "" : SickStopDate.split("T")[0];
    }

    public void setSickStopDate(String sickStopDate) {
        SickStopDate = sickStopDate;
    }
}
