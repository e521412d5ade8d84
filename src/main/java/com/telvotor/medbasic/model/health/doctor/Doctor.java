/*
 * Serializable bean for one family doctor: ids, profile text, contact details, scores, role, a
 * contract count and an attached DetailButton. Callers fill it through the setters, and the
 * getters hand the values back unchanged, with two exceptions. getFamilyDoctorMemberScore turns an
 * unset score into 0, and getServiceNumber turns an unset service number into an empty string.
 * Doctor implements Serializable, so every non-null object field must be serializable as well.
 * This holds for DetailButton and for its Param.
 */
package com.telvotor.medbasic.model.health.doctor;

import java.io.Serializable;

public class Doctor implements Serializable {

    /**
     * Primitive int fields that are never set read back as 0, so 0 cannot be told apart from "not
     * given".
     */
    private int DoctorId;
    private int TeamId;
    private int FamilyDoctorMemberNumber;  //医生编号
    private String FamilyDoctorMemberName;
    /**
     * DoctorData loads lists under the keys FamilyDoctorMemberSex, ResponsiblePerson and
     * FamilyDoctorMemberAptitude, which share their names with this field and the two below.
     */
    private int FamilyDoctorMemberSex;
    private String FamilyDoctorMemberTitle;
    private String FamilyDoctorMemberContactNumber;
    private int ResponsiblePerson; //是否是负责人
    private int FamilyDoctorMemberAptitude;  //资质
    private String FamilyDoctorMemberIntroduction;
    private String FamilyDoctorMemberEvaluation;
    /**
     * The boxed Integer type lets a score be absent (null) rather than forced to 0.
     */
    private Integer FamilyDoctorMemberScore;  //积分
    private Integer FamilyDoctorMemberAverageScore;  //平均分
    private String Password;
    private Integer Role;
    /**
     * Serialized together with the Doctor, since DetailButton is Serializable. A null value is
     * also allowed.
     */
    private DetailButton DetailButton;
    private int ContractCount;
    private String Portrait;  //头像
    private String ServiceNumber;

    public int getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(int doctorId) {
        DoctorId = doctorId;
    }

    public int getTeamId() {
        return TeamId;
    }

    public void setTeamId(int teamId) {
        TeamId = teamId;
    }

    public int getFamilyDoctorMemberNumber() {
        return FamilyDoctorMemberNumber;
    }

    public void setFamilyDoctorMemberNumber(int familyDoctorMemberNumber) {
        FamilyDoctorMemberNumber = familyDoctorMemberNumber;
    }

    public String getFamilyDoctorMemberName() {
        return FamilyDoctorMemberName;
    }

    public void setFamilyDoctorMemberName(String familyDoctorMemberName) {
        FamilyDoctorMemberName = familyDoctorMemberName;
    }

    public int getFamilyDoctorMemberSex() {
        return FamilyDoctorMemberSex;
    }

    public void setFamilyDoctorMemberSex(int familyDoctorMemberSex) {
        FamilyDoctorMemberSex = familyDoctorMemberSex;
    }

    public String getFamilyDoctorMemberTitle() {
        return FamilyDoctorMemberTitle;
    }

    public void setFamilyDoctorMemberTitle(String familyDoctorMemberTitle) {
        FamilyDoctorMemberTitle = familyDoctorMemberTitle;
    }

    public String getFamilyDoctorMemberContactNumber() {
        return FamilyDoctorMemberContactNumber;
    }

    public void setFamilyDoctorMemberContactNumber(String familyDoctorMemberContactNumber) {
        FamilyDoctorMemberContactNumber = familyDoctorMemberContactNumber;
    }

    public int getResponsiblePerson() {
        return ResponsiblePerson;
    }

    public void setResponsiblePerson(int responsiblePerson) {
        ResponsiblePerson = responsiblePerson;
    }

    public int getFamilyDoctorMemberAptitude() {
        return FamilyDoctorMemberAptitude;
    }

    public void setFamilyDoctorMemberAptitude(int familyDoctorMemberAptitude) {
        FamilyDoctorMemberAptitude = familyDoctorMemberAptitude;
    }

    public String getFamilyDoctorMemberIntroduction() {
        return FamilyDoctorMemberIntroduction;
    }

    public void setFamilyDoctorMemberIntroduction(String familyDoctorMemberIntroduction) {
        FamilyDoctorMemberIntroduction = familyDoctorMemberIntroduction;
    }

    public String getFamilyDoctorMemberEvaluation() {
        return FamilyDoctorMemberEvaluation;
    }

    public void setFamilyDoctorMemberEvaluation(String familyDoctorMemberEvaluation) {
        FamilyDoctorMemberEvaluation = familyDoctorMemberEvaluation;
    }

    public Integer getFamilyDoctorMemberScore() {
        // Maps an unset score to 0, so callers can unbox the result without a null check. The
        // stored field still keeps null.
        return FamilyDoctorMemberScore == null ? 0 : FamilyDoctorMemberScore;
    }

    public void setFamilyDoctorMemberScore(Integer familyDoctorMemberScore) {
        FamilyDoctorMemberScore = familyDoctorMemberScore;
    }

    public Integer getFamilyDoctorMemberAverageScore() {
        // Unlike the score getter, this can return null. Unboxing the result to int when it is
        // unset throws a NullPointerException.
        return FamilyDoctorMemberAverageScore;
    }

    public void setFamilyDoctorMemberAverageScore(Integer familyDoctorMemberAverageScore) {
        FamilyDoctorMemberAverageScore = familyDoctorMemberAverageScore;
    }

    public String getPassword() {
        return Password;
    }

    public void setPassword(String password) {
        Password = password;
    }

    public Integer getRole() {
        // Returned as stored and may be null, so unboxing it needs a null check.
        return Role;
    }

    public void setRole(Integer role) {
        Role = role;
    }

    public DetailButton getDetailButton() {
        return DetailButton;
    }

    public void setDetailButton(DetailButton detailButton) {
        DetailButton = detailButton;
    }

    public int getContractCount() {
        return ContractCount;
    }

    public void setContractCount(int contractCount) {
        ContractCount = contractCount;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }

    public String getServiceNumber() {
        // Returns "" instead of null when unset, so callers can concatenate or compare the value
        // directly. A setter call with null is still stored as null.
        return ServiceNumber == null ? "" : ServiceNumber;
    }

    public void setServiceNumber(String serviceNumber) {
        ServiceNumber = serviceNumber;
    }
}
