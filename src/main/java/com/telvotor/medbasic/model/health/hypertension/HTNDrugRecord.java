/*
 * Serializable bean for one drug entry: two ids, drug category, name and other name, single and
 * reference doses, dose unit, route and frequency. Three of the text getters normalise their
 * value: DrugCat, DrugName and DrugNameOth come back trimmed, and as "" when unset. The other
 * getters return exactly what was stored, null included. HTNDrugRecordData loads lists named
 * DrugCat, DrugName, DrugNameOth and DUPath, which share their names with fields here.
 */
package com.telvotor.medbasic.model.health.hypertension;

import java.io.Serializable;

public class HTNDrugRecord implements Serializable {

    private int HTNDrId;
    private int HTNvId;
    private String DrugCat;
    private String DrugName;
    private String DrugNameOth;
    /**
     * Boxed so that a dose can be left unset. Unboxing a null value throws a NullPointerException.
     */
    private Integer DUSingleDose;
    private Integer DrugRefDose;
    private String DUDosUnit;
    private String DUPath;
    private String DrugUseFre;

    public int getHTNDrId() {
        return HTNDrId;
    }

    public void setHTNDrId(int HTNDrId) {
        this.HTNDrId = HTNDrId;
    }

    public int getHTNvId() {
        return HTNvId;
    }

    public void setHTNvId(int HTNvId) {
        this.HTNvId = HTNvId;
    }

    public String getDrugCat() {
        // Trims on every read, so " abc " comes back as "abc", and null comes back as "". The
        // stored value keeps the untrimmed original.
        return DrugCat == null ? "" : DrugCat.trim();
    }

    public void setDrugCat(String drugCat) {
        DrugCat = drugCat;
    }

    public String getDrugName() {
        return DrugName == null ? "" : DrugName.trim();
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugNameOth() {
        return DrugNameOth == null ? "" : DrugNameOth.trim();
    }

    public void setDrugNameOth(String drugNameOth) {
        DrugNameOth = drugNameOth;
    }

    public Integer getDUSingleDose() {
        return DUSingleDose;
    }

    public void setDUSingleDose(Integer DUSingleDose) {
        this.DUSingleDose = DUSingleDose;
    }

    public Integer getDrugRefDose() {
        return DrugRefDose;
    }

    public void setDrugRefDose(Integer drugRefDose) {
        DrugRefDose = drugRefDose;
    }

    public String getDUDosUnit() {
        // Not trimmed and may be null, unlike the three normalised text getters above.
        return DUDosUnit;
    }

    public void setDUDosUnit(String DUDosUnit) {
        this.DUDosUnit = DUDosUnit;
    }

    public String getDUPath() {
        // Returned raw, even though DUPath also has a lookup list in HTNDrugRecordData.
        return DUPath;
    }

    public void setDUPath(String DUPath) {
        this.DUPath = DUPath;
    }

    public String getDrugUseFre() {
        return DrugUseFre;
    }

    public void setDrugUseFre(String drugUseFre) {
        DrugUseFre = drugUseFre;
    }
}
