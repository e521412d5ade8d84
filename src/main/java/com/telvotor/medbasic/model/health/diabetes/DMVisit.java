/*
 * Holds one visit record as a serializable bean: setters store raw values unchanged, and the
 * getters of the date and measurement fields turn them into display text on each call. Date
 * getters pass the stored string through DateUtils.formatDate and map null to an empty string,
 * while numeric getters append a fixed unit such as " CM", " mmHg" or " mmol/L" to the number.
 * Because those getters return String but their setters take double or int, a stored number cannot
 * be read back as a number through this class. The two child lists and the boxed Integer fields
 * are kept exactly as set, null included.
 */
package com.telvotor.medbasic.model.health.diabetes;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.List;

public class DMVisit implements Serializable {
    /**
     * Primitive ids default to 0 until set, so an unset id cannot be told apart from an id of 0.
     */
    private int DMvId;
    private int DMId;
    /**
     * Kept in whatever raw form the setter received; formatting happens only when the getter is
     * called.
     */
    private String AttendDate;
    private String AttendMethod;
    private String AttendDocThisTime;
    private String AttendManStatus;
    private String ReserNextAttend;
    /**
     * Unlike the other int fields, this one is returned as an int with no unit text.
     */
    private int PaperCard;
    /**
     * Unset doubles stay 0.0, so their getters render text such as "0.0 CM" rather than an empty
     * string.
     */
    private double BodyHeight;
    private double BodyWeight;
    private double BMI;
    private int SystolicPre;
    private int DiastolicPre;
    private double Hipline;
    private double Waistline;
    private double WHR;
    private String ADPPulse;
    private String HypoReaction;
    private String DMFH;
    private String DMClinicalSym;
    /**
     * Boxed so these four can hold null for "no value", unlike the primitive measurements; their
     * getters return null as it is.
     */
    private Integer Complication;
    private Integer ReguAct;
    private String ActCat;
    private Integer ExerciseFreWeekly;
    private Integer ExerciseTimeEve;
    private String DietStatus;
    private double FasBloodGluPeri;
    private double FasBloodGluPla;
    private double FasBGOGTTPeri;
    private double FasBGOGTTPla;
    private double RanBloodGluPeri;
    private double RanBloodGluPla;
    private double BloodGlu2hPeri;
    private double BloodGlu2hPla;
    private double GlyHemo;
    private double TotalCho;
    private double Triglycerides;
    private double SerLDLCho;
    private double SerHDLCho;
    private double ACR;
    private double QuanDetUrinPro;
    private String DoseStatus;
    private String DrugAdvRea;
    private String HealthRecom;
    private String LastRecordHTNTime; //高血压最后一次记录日期
    /**
     * Held by reference: the setter and getter neither copy nor wrap, so edits through a returned
     * list change this record, and serializing the visit needs the list and its elements to be
     * serializable.
     */
    private List<DMDrugRecord> DMDrugRecordList;
    private List<DMComplication> DMComplicationList;

    public int getDMvId() {
        return DMvId;
    }

    public void setDMvId(int DMvId) {
        this.DMvId = DMvId;
    }

    public int getDMId() {
        return DMId;
    }

    public void setDMId(int DMId) {
        this.DMId = DMId;
    }

    /**
     * Returns "" for a null date so callers can show it directly; any non-null value, an empty
     * string included, goes to DateUtils.formatDate, and its output is what the caller gets.
     */
    public String getAttendDate() {
        return AttendDate == null ? "" : DateUtils.formatDate(AttendDate);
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

    /**
     * Follows the same null-to-empty rule as getAttendDate.
     */
    public String getReserNextAttend() {
        return ReserNextAttend == null ? "" : DateUtils.formatDate(ReserNextAttend);
    }

    public void setReserNextAttend(String reserNextAttend) {
        ReserNextAttend = reserNextAttend;
    }

    public int getPaperCard() {
        return PaperCard;
    }

    public void setPaperCard(int paperCard) {
        PaperCard = paperCard;
    }

    /**
     * Builds the text by string concatenation of the double, so 170.0 gives "170.0 CM" and 172.5
     * gives "172.5 CM"; no rounding or formatting is applied here.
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

    /**
     * Returns only the number as text, e.g. 23.4 gives "23.4"; the value is never computed from
     * height and weight here, it is whatever was last set.
     */
    public String getBMI() {
        return BMI + "";
    }

    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    /**
     * Concatenating an int adds no decimal part: 120 gives "120 mmHg", and an unset value gives "0
     * mmHg".
     */
    public String getSystolicPre() {
        return SystolicPre + " mmHg";
    }

    public void setSystolicPre(int systolicPre) {
        SystolicPre = systolicPre;
    }

    public String getDiastolicPre() {
        return DiastolicPre + " mmHg";
    }

    public void setDiastolicPre(int diastolicPre) {
        DiastolicPre = diastolicPre;
    }

    public String getHipline() {
        return Hipline + " CM";
    }

    public void setHipline(double hipline) {
        Hipline = hipline;
    }

    public String getWaistline() {
        return Waistline + " CM";
    }

    public void setWaistline(double waistline) {
        Waistline = waistline;
    }

    /**
     * Like BMI, this is the stored value as text and is not derived from Waistline and Hipline.
     */
    public String getWHR() {
        return WHR + "";
    }

    public void setWHR(double WHR) {
        this.WHR = WHR;
    }

    public String getADPPulse() {
        return ADPPulse;
    }

    public void setADPPulse(String ADPPulse) {
        this.ADPPulse = ADPPulse;
    }

    public String getHypoReaction() {
        return HypoReaction;
    }

    public void setHypoReaction(String hypoReaction) {
        HypoReaction = hypoReaction;
    }

    public String getDMFH() {
        return DMFH;
    }

    public void setDMFH(String DMFH) {
        this.DMFH = DMFH;
    }

    public String getDMClinicalSym() {
        return DMClinicalSym;
    }

    public void setDMClinicalSym(String DMClinicalSym) {
        this.DMClinicalSym = DMClinicalSym;
    }

    public Integer getComplication() {
        return Complication;
    }

    public void setComplication(Integer complication) {
        Complication = complication;
    }

    public Integer getReguAct() {
        return ReguAct;
    }

    public void setReguAct(Integer reguAct) {
        ReguAct = reguAct;
    }

    public String getActCat() {
        return ActCat;
    }

    public void setActCat(String actCat) {
        ActCat = actCat;
    }

    public Integer getExerciseFreWeekly() {
        return ExerciseFreWeekly;
    }

    public void setExerciseFreWeekly(Integer exerciseFreWeekly) {
        ExerciseFreWeekly = exerciseFreWeekly;
    }

    public Integer getExerciseTimeEve() {
        return ExerciseTimeEve;
    }

    public void setExerciseTimeEve(Integer exerciseTimeEve) {
        ExerciseTimeEve = exerciseTimeEve;
    }

    public String getDietStatus() {
        return DietStatus;
    }

    public void setDietStatus(String dietStatus) {
        DietStatus = dietStatus;
    }

    /**
     * Every glucose and lipid getter appends " mmol/L" to the raw double, e.g. 6.1 gives "6.1
     * mmol/L".
     */
    public String getFasBloodGluPeri() {
        return FasBloodGluPeri + " mmol/L";
    }

    public void setFasBloodGluPeri(double fasBloodGluPeri) {
        FasBloodGluPeri = fasBloodGluPeri;
    }

    public String getFasBloodGluPla() {
        return FasBloodGluPla + " mmol/L";
    }

    public void setFasBloodGluPla(double fasBloodGluPla) {
        FasBloodGluPla = fasBloodGluPla;
    }

    public String getFasBGOGTTPeri() {
        return FasBGOGTTPeri + " mmol/L";
    }

    public void setFasBGOGTTPeri(double fasBGOGTTPeri) {
        FasBGOGTTPeri = fasBGOGTTPeri;
    }

    public String getFasBGOGTTPla() {
        return FasBGOGTTPla + " mmol/L";
    }

    public void setFasBGOGTTPla(double fasBGOGTTPla) {
        FasBGOGTTPla = fasBGOGTTPla;
    }

    public String getRanBloodGluPeri() {
        return RanBloodGluPeri + " mmol/L";
    }

    public void setRanBloodGluPeri(double ranBloodGluPeri) {
        RanBloodGluPeri = ranBloodGluPeri;
    }

    public String getRanBloodGluPla() {
        return RanBloodGluPla + " mmol/L";
    }

    public void setRanBloodGluPla(double ranBloodGluPla) {
        RanBloodGluPla = ranBloodGluPla;
    }

    public String getBloodGlu2hPeri() {
        return BloodGlu2hPeri + " mmol/L";
    }

    public void setBloodGlu2hPeri(double bloodGlu2hPeri) {
        BloodGlu2hPeri = bloodGlu2hPeri;
    }

    public String getBloodGlu2hPla() {
        return BloodGlu2hPla + " mmol/L";
    }

    public void setBloodGlu2hPla(double bloodGlu2hPla) {
        BloodGlu2hPla = bloodGlu2hPla;
    }

    /**
     * The suffix keeps a space before the sign: 6.5 gives "6.5 %".
     */
    public String getGlyHemo() {
        return GlyHemo + " %";
    }

    public void setGlyHemo(double glyHemo) {
        GlyHemo = glyHemo;
    }

    public String getTotalCho() {
        return TotalCho + " mmol/L";
    }

    public void setTotalCho(double totalCho) {
        TotalCho = totalCho;
    }

    public String getTriglycerides() {
        return Triglycerides + " mmol/L";
    }

    public void setTriglycerides(double triglycerides) {
        Triglycerides = triglycerides;
    }

    public String getSerLDLCho() {
        return SerLDLCho + " mmol/L";
    }

    public void setSerLDLCho(double serLDLCho) {
        SerLDLCho = serLDLCho;
    }

    public String getSerHDLCho() {
        return SerHDLCho + " mmol/L";
    }

    public void setSerHDLCho(double serHDLCho) {
        SerHDLCho = serHDLCho;
    }

    /**
     * Unit text differs from the glucose fields: 3.0 gives "3.0 mg/mmol".
     */
    public String getACR() {
        return ACR + " mg/mmol";
    }

    public void setACR(double ACR) {
        this.ACR = ACR;
    }

    /**
     * The suffix is " mg", so 150.0 gives "150.0 mg".
     */
    public String getQuanDetUrinPro() {
        return QuanDetUrinPro + " mg";
    }

    public void setQuanDetUrinPro(double quanDetUrinPro) {
        QuanDetUrinPro = quanDetUrinPro;
    }

    public String getDoseStatus() {
        return DoseStatus;
    }

    public void setDoseStatus(String doseStatus) {
        DoseStatus = doseStatus;
    }

    public String getDrugAdvRea() {
        return DrugAdvRea;
    }

    public void setDrugAdvRea(String drugAdvRea) {
        DrugAdvRea = drugAdvRea;
    }

    public String getHealthRecom() {
        return HealthRecom;
    }

    public void setHealthRecom(String healthRecom) {
        HealthRecom = healthRecom;
    }

    /**
     * Returned raw, without the DateUtils formatting and null-to-empty mapping that AttendDate and
     * ReserNextAttend get, so it can be null.
     */
    public String getLastRecordHTNTime() {
        return LastRecordHTNTime;
    }

    public void setLastRecordHTNTime(String lastRecordHTNTime) {
        LastRecordHTNTime = lastRecordHTNTime;
    }

    /**
     * May return null if never set; the returned list is the same object stored by the setter.
     */
    public List<DMDrugRecord> getDMDrugRecordList() {
        return DMDrugRecordList;
    }

    public void setDMDrugRecordList(List<DMDrugRecord> DMDrugRecordList) {
        this.DMDrugRecordList = DMDrugRecordList;
    }

    public List<DMComplication> getDMComplicationList() {
        return DMComplicationList;
    }

    public void setDMComplicationList(List<DMComplication> DMComplicationList) {
        this.DMComplicationList = DMComplicationList;
    }
}
