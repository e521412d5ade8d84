/*
 * Holds one drug-use line for a diabetes record: category, name, alternate name, route, frequency,
 * single and reference doses and dose unit, tied to a parent through HTNvId. Three text getters
 * trim their values on read, and the rest return fields unchanged.
 */
package com.telvotor.medbasic.model.health.diabetes;

import java.io.Serializable;

public class DMDrugRecord implements Serializable {

    private int HTNDrId;
	private int HTNvId;
	private String DrugCat;
	private String DrugName;
	private String DrugNameOth;
	private String DUPath;
	private String DrugUseFre;
	/**
	 * The two dose fields are Integer and may be null, while the two id fields are int and default
	 * to 0.
	 */
	private Integer DUSingleDose;
	private Integer DrugRefDose;
	private String DUDosUnit;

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
        // Trimming happens on read only, so the stored value keeps any surrounding spaces. A null
        // field throws NullPointerException here, as it also does in getDrugName and
        // getDrugNameOth.
        return DrugCat.trim();
    }

    public void setDrugCat(String drugCat) {
        DrugCat = drugCat;
    }

    public String getDrugName() {
        return DrugName.trim();
    }

    public void setDrugName(String drugName) {
        DrugName = drugName;
    }

    public String getDrugNameOth() {
        return DrugNameOth.trim();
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
        return DUDosUnit;
    }

    public void setDUDosUnit(String DUDosUnit) {
        this.DUDosUnit = DUDosUnit;
    }

    public String getDUPath() {
        // Unlike the three name and category getters, the route is returned untrimmed.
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
