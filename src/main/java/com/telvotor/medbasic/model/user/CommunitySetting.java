/*
 * Holds one community's settings record (id, service number, company name, version description and
 * health-education text) as plain fields with getters and setters and no logic.
 */
package com.telvotor.medbasic.model.user;

public class CommunitySetting {

    /**
     * Capitalised fields are assigned without this; the lowercase parameter names keep them from
     * being shadowed. Id stays 0 until setId is called.
     */
    private int Id;
    private String ServiceNumber;
    private String CompanyName;
    private String VersionDesc;
    private String HealthEducation;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public String getServiceNumber() {
        return ServiceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }

    public String getCompanyName() {
        return CompanyName;
    }

    public void setCompanyName(String companyName) {
        CompanyName = companyName;
    }

    public String getVersionDesc() {
        return VersionDesc;
    }

    public void setVersionDesc(String versionDesc) {
        VersionDesc = versionDesc;
    }

    public String getHealthEducation() {
        return HealthEducation;
    }

    public void setHealthEducation(String healthEducation) {
        HealthEducation = healthEducation;
    }
}
