/*
 * Exposure-history record for one person, holding source and observation text plus start and stop
 * dates. Its date getters shorten the stored strings to the date part, while the setters keep the
 * full text.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-接触史
 */

public class PHRExposHist {
    private int EhId;
    private int PersonId;
    private String ExpSource;
    private String ExposObs;
    private String ExpStartDate;
    private String ExpStopDate;

    public int getEhId() {
        return EhId;
    }

    public void setEhId(int ehId) {
        EhId = ehId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getExposObs() {
        return ExposObs;
    }

    public void setExposObs(String exposObs) {
        ExposObs = exposObs;
    }

    public String getExpSource() {
        return ExpSource;
    }

    public void setExpSource(String expSource) {
        ExpSource = expSource;
    }

    public String getExpStartDate() {
        // A null value gives an empty string. Otherwise the text before the first 'T' is returned,
        // so yyyy-MM-ddTHH:mm:ss reads as yyyy-MM-dd.
        return ExpStartDate == null ? "" : ExpStartDate.split("T")[0];
    }

    public void setExpStartDate(String expStartDate) {
        ExpStartDate = expStartDate;
    }

    public String getExpStopDate() {
        // Same rule as the start date. Reading and then writing back loses the time portion.
        return ExpStopDate == null ? "" : ExpStopDate.split("T")[0];
    }

    public void setExpStopDate(String expStopDate) {
        ExpStopDate = expStopDate;
    }
}
