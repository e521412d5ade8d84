/*
 * Plain bean for a doctor team: id, name, contact number, service region, introduction, portrait
 * and address. Unlike Doctor, it does not implement Serializable, so it cannot be put anywhere a
 * Serializable value is required. The address appears twice, as the id AdrId and as an Address
 * object. The setters never keep the two consistent with each other, so a caller that changes one
 * must update the other.
 */
package com.telvotor.medbasic.model.health.doctor;

import com.telvotor.medbasic.model.mine.Address;

public class DoctorTeam {

    private int TeamId;
    private String TeamName;     //团队名称
    private String TeamContactNumber;  //团队联系电话
    /**
     * Set on its own and not derived from the Address object below.
     */
    private int AdrId;
    private String ServiceRegion;   //服务区域
    private String TeamIntroducation;
    /**
     * The field shares its name with its type. In type positions such as this declaration, the
     * name still resolves to the imported Address class.
     */
    private Address Address;
    private String Portrait;

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int teamId) {
        TeamId = teamId;
    }

    public String getTeamName() {
        return TeamName;
    }

    public void setTeamName(String teamName) {
        TeamName = teamName;
    }

    public String getTeamContactNumber() {
        return TeamContactNumber;
    }

    public void setTeamContactNumber(String teamContactNumber) {
        TeamContactNumber = teamContactNumber;
    }

    public int getAdrId() {
        return AdrId;
    }

    public void setAdrId(int adrId) {
        AdrId = adrId;
    }

    public String getServiceRegion() {
        return ServiceRegion;
    }

    public void setServiceRegion(String serviceRegion) {
        ServiceRegion = serviceRegion;
    }

    public String getTeamIntroducation() {
        return TeamIntroducation;
    }

    public void setTeamIntroducation(String teamIntroducation) {
        TeamIntroducation = teamIntroducation;
    }

    /**
     * The fully qualified return type names the same class as the imported Address used by the
     * field.
     */
    public com.telvotor.medbasic.model.mine.Address getAddress() {
        return Address;
    }

    public void setAddress(com.telvotor.medbasic.model.mine.Address address) {
        Address = address;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }
}
