/*
 * Holds one follow-up visit: the HTNId it is tied to, visit date and method, measurements,
 * symptoms, medication answers, health advice and a list of attached drug records. Unlike HTNInfo,
 * most getters return the stored value unchanged, String ones included, so they can return null.
 * Only the two date getters and the three body-measure getters transform on read. The class is
 * Serializable, so a whole visit, drug list included, can go through Java serialization.
 */
package com.telvotor.medbasic.model.health.hypertension;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class HTNVisit implements Serializable {

    private int HTNvId;

    /**
     * Has the same name and type as HTNInfo's root ID, so a visit can be matched to an HTNInfo by
     * comparing the two; HTNvId identifies the visit itself.
     */
    private int HTNId;

    /**
     * Stored as raw text; the setter keeps whatever it is given, and getAttendDate formats it on
     * read.
     */
    private String AttendDate;

    private String AttendMethod;

    private String AttendDocThisTime;

    private String AttendManStatus;

    private String ReserNextAttend;

    private double BodyHeight;

    private double BodyWeight;

    private double BMI;

    /**
     * Returned as plain ints with no unit, unlike HTNInfo's pressure getters, which append "
     * mmHg".
     */
    private int SystolicPre;

    private int DiastolicPre;

    private String LastRecordHTNTime;

    private int PaperCard;

    private String ConcClinicState;

    private String CurrentSym;

    private String PlanStartDate;

    private String PlanStopDate;

    private String PlanStatus;

    /**
     * Boxed so an unanswered question can stay null; getTakeMedicine and getReguMed return it
     * unchanged, and unboxing a null into an int throws NullPointerException.
     */
    private Integer TakeMedicine;

    private String ReasDnotTMed;

    private Integer ReguMed;

    private String ReasDnotRMed;

    private String TreatMeasNMed;

    private String HealthRecom;

    private String AccepLevel;

    private int HealthEdu;

    /**
     * Java serialization of a visit writes this list too. The list object and each HTNDrugRecord
     * in it must therefore be serializable, or writeObject throws NotSerializableException.
     */
    private List<HTNDrugRecord> HTNDrugRecordList;

    public int getHTNvId() {
        return HTNvId;
    }

    public void setHTNvId(int HTNvId) {
        this.HTNvId = HTNvId;
    }

    public int getHTNId() {
        return HTNId;
    }

    public void setHTNId(int HTNId) {
        this.HTNId = HTNId;
    }

    /**
     * Passes the stored text to DateUtils.formatDate with no null check of its own, unlike
     * HTNInfo's date getters, so what a null date yields depends on formatDate; getReserNextAttend
     * works the same way.
     */
    public String getAttendDate() {
        return DateUtils.formatDate(AttendDate);
    }

    public void setAttendDate(String attendDate) {
        AttendDate = attendDate;
    }

    public String getAttendMethod() {
        return AttendMethod;
    }

    public void setAttendMethod(String attendMethod) {
        AttendMethod = attendMethod;
    }

    public String getAttendDocThisTime() {
        return AttendDocThisTime;
    }

    public void setAttendDocThisTime(String attendDocThisTime) {
        AttendDocThisTime = attendDocThisTime;
    }

    public String getAttendManStatus() {
        return AttendManStatus;
    }

    public void setAttendManStatus(String attendManStatus) {
        AttendManStatus = attendManStatus;
    }

    public String getReserNextAttend() {
        return DateUtils.formatDate(ReserNextAttend);
    }

    public void setReserNextAttend(String reserNextAttend) {
        ReserNextAttend = reserNextAttend;
    }

    /**
     * Joining a double to text prints Java's decimal form, so 160 reads as "160.0 CM";
     * getBodyWeight appends " KG" the same way, and getBMI appends nothing.
     */
    public String getBodyHeight() {
        return BodyHeight + " CM";
    }

    public void setBodyHeight(double bodyHeight) {
        BodyHeight = bodyHeight;
    }

    public String getBodyWeight() {
        return BodyWeight + " KG";
    }

    public void setBodyWeight(double bodyWeight) {
        BodyWeight = bodyWeight;
    }

    public String getBMI() {
        return BMI + "";
    }

    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    public int getSystolicPre() {
        return SystolicPre;
    }

    public void setSystolicPre(int systolicPre) {
        SystolicPre = systolicPre;
    }

    public int getDiastolicPre() {
        return DiastolicPre;
    }

    public void setDiastolicPre(int diastolicPre) {
        DiastolicPre = diastolicPre;
    }

    public int getPaperCard() {
        return PaperCard;
    }

    public void setPaperCard(int paperCard) {
        PaperCard = paperCard;
    }

    public String getConcClinicState() {
        return ConcClinicState;
    }

    public void setConcClinicState(String concClinicState) {
        ConcClinicState = concClinicState;
    }

    public String getCurrentSym() {
        return CurrentSym;
    }

    public void setCurrentSym(String currentSym) {
        CurrentSym = currentSym;
    }

    /**
     * Returned unformatted, unlike AttendDate and ReserNextAttend, so plan dates reach callers in
     * whatever form they were stored; the same holds for getPlanStopDate and getLastRecordHTNTime.
     */
    public String getPlanStartDate() {
        return PlanStartDate;
    }

    public void setPlanStartDate(String planStartDate) {
        PlanStartDate = planStartDate;
    }

    public String getPlanStopDate() {
        return PlanStopDate;
    }

    public void setPlanStopDate(String planStopDate) {
        PlanStopDate = planStopDate;
    }

    public String getPlanStatus() {
        return PlanStatus;
    }

    public void setPlanStatus(String planStatus) {
        PlanStatus = planStatus;
    }

    public Integer getTakeMedicine() {
        return TakeMedicine;
    }

    public void setTakeMedicine(Integer takeMedicine) {
        TakeMedicine = takeMedicine;
    }

    public String getReasDnotTMed() {
        return ReasDnotTMed;
    }

    public void setReasDnotTMed(String reasDnotTMed) {
        ReasDnotTMed = reasDnotTMed;
    }

    public Integer getReguMed() {
        return ReguMed;
    }

    public void setReguMed(Integer reguMed) {
        ReguMed = reguMed;
    }

    public String getReasDnotRMed() {
        return ReasDnotRMed;
    }

    public void setReasDnotRMed(String reasDnotRMed) {
        ReasDnotRMed = reasDnotRMed;
    }

    public String getTreatMeasNMed() {
        return TreatMeasNMed;
    }

    public void setTreatMeasNMed(String treatMeasNMed) {
        TreatMeasNMed = treatMeasNMed;
    }

    public String getHealthRecom() {
        return HealthRecom;
    }

    public void setHealthRecom(String healthRecom) {
        HealthRecom = healthRecom;
    }

    public String getAccepLevel() {
        return AccepLevel;
    }

    public void setAccepLevel(String accepLevel) {
        AccepLevel = accepLevel;
    }

    public int getHealthEdu() {
        return HealthEdu;
    }

    public void setHealthEdu(int healthEdu) {
        HealthEdu = healthEdu;
    }

    public String getLastRecordHTNTime() {
        return LastRecordHTNTime;
    }

    public void setLastRecordHTNTime(String lastRecordHTNTime) {
        LastRecordHTNTime = lastRecordHTNTime;
    }

    /**
     * Returns the stored list itself, so edits through it change this visit's list. The setter
     * likewise keeps the caller's list reference instead of copying it.
     */
    public List<HTNDrugRecord> getHTNDrugRecordList() {
        return HTNDrugRecordList;
    }

    public void setHTNDrugRecordList(List<HTNDrugRecord> HTNDrugRecordList) {
        this.HTNDrugRecordList = HTNDrugRecordList;
    }
}
