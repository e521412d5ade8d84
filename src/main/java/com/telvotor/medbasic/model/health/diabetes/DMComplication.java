/*
 * Holds one diabetes complication entry, with its name and diagnosis date, tied to a parent record
 * through DMvId.
 */
package com.telvotor.medbasic.model.health.diabetes;

import java.io.Serializable;

public class DMComplication implements Serializable{
    private int DMCId;
    private int DMvId;
    private String CompName;
    private String DiagnoseDate;

    public int getDMCId() {
        return DMCId;
    }

    public void setDMCId(int DMCId) {
        this.DMCId = DMCId;
    }

    public int getDMvId() {
        return DMvId;
    }

    public void setDMvId(int DMvId) {
        this.DMvId = DMvId;
    }

    public String getCompName() {
        return CompName;
    }

    public void setCompName(String compName) {
        CompName = compName;
    }

    public String getDiagnoseDate() {
        // Every "T" in the stored text becomes a space, not just the first, which turns a
        // date-time joined by T into space-separated form. The field must be set to a non-null
        // value first, or this throws NullPointerException.
        return DiagnoseDate.replace("T", " ");
    }

    public void setDiagnoseDate(String diagnoseDate) {
        DiagnoseDate = diagnoseDate;
    }
}
