/*
 * Blood-transfusion record for one person with two text fields and a single date. The setter
 * stores the date as given, and the getter returns only its date part.
 */
package com.telvotor.medbasic.model.health.records;

/**
 * 个人健康史-输血史
 */

public class PHRBloodTrans {
    private int BtId;
    private int PersonId;
    private String BldTrasCom;
    private String BldTrasDes;
    private String BldTrasDate;

    public int getBtId() {
        return BtId;
    }

    public void setBtId(int btId) {
        BtId = btId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public String getBldTrasCom() {
        return BldTrasCom;
    }

    public void setBldTrasCom(String bldTrasCom) {
        BldTrasCom = bldTrasCom;
    }

    public String getBldTrasDes() {
        return BldTrasDes;
    }

    public void setBldTrasDes(String bldTrasDes) {
        BldTrasDes = bldTrasDes;
    }

    public String getBldTrasDate() {
        // Returns an empty string for null, or else the text before the first 'T'; for example,
        // yyyy-MM-ddTHH:mm:ss becomes yyyy-MM-dd. Setting this result back removes any stored
        // time.
        return BldTrasDate == null ? "" : BldTrasDate.split("T")[0];
    }

    public void setBldTrasDate(String bldTrasDate) {
        BldTrasDate = bldTrasDate;
    }
}
