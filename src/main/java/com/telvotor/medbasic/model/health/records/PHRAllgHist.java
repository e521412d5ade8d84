/*
 * Allergy-history record for one person, tied to its own id and the person's id, with observation
 * and allergen text plus start and stop dates. Setters store values as given, while both date
 * getters cut each value down to its date part.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-过敏史
 */

public class PHRAllgHist {
    private int AhId;
    private int PersonId;
    private String AllgObs;
    private String Allergen;
    private String AllgStartDate;
    private String AllgStopDate;

    public int getAhId() {
        return AhId;
    }

    public void setAhId(int ahId) {
        AhId = ahId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getAllgObs() {
        return AllgObs;
    }

    public void setAllgObs(String allgObs) {
        AllgObs = allgObs;
    }

    public String getAllergen() {
        return Allergen;
    }

    public void setAllergen(String allergen) {
        Allergen = allergen;
    }

    public String getAllgStartDate() {
        // Null becomes an empty string. Otherwise only the text before the first 'T' is returned,
        // so yyyy-MM-ddTHH:mm:ss yields yyyy-MM-dd, and a value with no 'T' comes back whole.
        return AllgStartDate == null ? "" : AllgStartDate.split("T")[0];
    }

    public void setAllgStartDate(String allgStartDate) {
        AllgStartDate = allgStartDate;
    }

    public String getAllgStopDate() {
        // Trims the same way as the start date. The field keeps its time part, so passing this
        // result back to the setter drops that time.
        return AllgStopDate == null ? "" : AllgStopDate.split("T")[0];
    }

    public void setAllgStopDate(String allgStopDate) {
        AllgStopDate = allgStopDate;
    }
}
