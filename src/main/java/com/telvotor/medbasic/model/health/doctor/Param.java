/*
 * Serializable set of three int values: a contract status, a doctor id and a family id. It is
 * carried in DetailButton's Par field, so it travels with a serialized Doctor.
 */
package com.telvotor.medbasic.model.health.doctor;

import java.io.Serializable;

public class Param implements Serializable {

    /**
     * Its name matches the ContractStatus list that DoctorData loads from the assets.
     */
    private int ContractStatus;
    private int DoctorId;
    private int FamilyId;

    public int getContractStatus() {
        return ContractStatus;
    }

    public void setContractStatus(int contractStatus) {
        ContractStatus = contractStatus;
    }

    public int getDoctorId() {
        return DoctorId;
    }

    public void setDoctorId(int doctorId) {
        DoctorId = doctorId;
    }

    public int getFamilyId() {
        return FamilyId;
    }

    public void setFamilyId(int familyId) {
        FamilyId = familyId;
    }
}
