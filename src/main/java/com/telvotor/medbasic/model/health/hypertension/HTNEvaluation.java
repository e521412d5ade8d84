/*
 * Carries one record of the fields below and turns some of them into display text when they are
 * read. Blood pressures and the double-valued results gain a unit suffix, detection dates and the
 * evaluation date are passed through DateUtils.formatDate, and every other value comes back as
 * stored. The getters and setters share only the fields; no method calls another, so calls can
 * come in any order. Several getters return a String while their setter takes an Integer or a
 * double, so a value read back is formatted text rather than the number that was set.
 */
package com.telvotor.medbasic.model.health.hypertension;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;

/**
 * Implements Serializable with no custom hooks, so default Java serialization writes every field
 * as it stands; all field types are primitives, Integer or String, so none of them blocks it.
 */
public class HTNEvaluation implements Serializable {

    /**
     * Primitive ids read 0 until set, so an unset id cannot be told apart from a stored 0.
     */
    private int HTNId;
    private int HeId;

    /**
     * Integer rather than int so a missing reading stays null; the getters turn null into an empty
     * string instead of a unit-suffixed value.
     */
    private Integer SystolicPre;
    private Integer DiastolicPre;
    /**
     * Except PlanAttendTime, BPNormalTime and TotAttenTimeTY, the fields from PaperCard to
     * ManGroDet share their names with keys that HTNEvaluationData loads choice lists for; their
     * values are stored and returned unchanged.
     */
    private Integer PaperCard;
    private String RiskEva;
    private String TOL;
    private String ConcClinicState;
    private String HCHTN;
    private String HRStra;
    private String BPCtrlTY;
    /**
     * These Integers are stored and returned unchanged, so each can be null when never set.
     */
    private Integer PlanAttendTime;
    private Integer BPNormalTime;
    private Integer TotAttenTimeTY;
    private String ClassificaHTN;
    private String RiskStra;
    private String RiskStraChang;
    private String MangmtGroup;
    private String ManGroDet;

    /**
     * Kept exactly as given to the setter; formatting happens on every read, not on write.
     */
    private String EvaluationDate;
    private String EvaluationDoct;
    private String EvaluationOrg;
    private String LastRecordHTNTime;

    /**
     * Each group below is a result, its detection date and its detection org; the date getters
     * return an empty string for null and otherwise the output of DateUtils.formatDate, while the
     * org getters return the stored string.
     */
    private String SLA;
    private String SLADetDate;
    private String SLADetOrg;

    /**
     * Primitive double, so an unset result is 0.0 and its getter then shows 0.0 with the unit
     * rather than an empty string; the same holds for every double result below.
     */
    private double BUN;
    private String BUNDetDate;
    private String BUNDetOrg;

    private double SC;
    private String SCDetDate;
    private String SCDetOrg;

    private String QualDetUP;
    private String UPDetDate;
    private String UPDetOrg;

    private String MAU;
    private String MAUDetDate;
    private String MAUDetOrg;

    private String CRA;
    private String CRADetDate;
    private String CRADetOrg;

    private String HsCRA;
    private String HsCRADetDate;
    private String HsCRADetOrg;

    private double Triglycerides;
    private String TriDetDate;
    private String TriDetOrg;

    private double SLDLC;
    private String SLCDetDate;
    private String SLCDetOrg;

    private double SHDLC;
    private String SHCDetDate;
    private String SHCDetOrg;

    private double TC;
    private String TCDetDate;
    private String TCDetOrg;

    private double BloodSugar;
    private String BSDetDate;
    private String BSDetOrg;

    private String FED;
    private String FEDDetDate;
    private String FEDDetOrg;

    private String CU;
    private String CUDetDate;
    private String CUDetOrg;

    private String Cardiogram;
    private String CardiDetDate;
    private String CardiDetOrg;

    private String ChestXray;
    private String CXDetDate;
    private String CXDetOrg;

    private String UC;
    private String UCDetDate;
    private String UCDetOrg;

    public int getHeId() {
        return HeId;
    }

    public void setHeId(int heId) {
        HeId = heId;
    }

    public int getHTNId() {
        return HTNId;
    }

    public void setHTNId(int HTNId) {
        this.HTNId = HTNId;
    }

    /**
     * Null gives an empty string; otherwise the Integer is concatenated with the unit, so 120
     * becomes "120 mmHg". The diastolic getter below follows the same rule.
     */
    public String getSystolicPre() {
        return SystolicPre == null ? "" : SystolicPre + " mmHg" ;
    }

    /**
     * Stores the raw Integer; reading it back gives the formatted String, so code that needs the
     * number must keep it elsewhere or strip the suffix.
     */
    public void setSystolicPre(Integer systolicPre) {
        SystolicPre = systolicPre;
    }

    public String getDiastolicPre() {
        return DiastolicPre == null ? "" : DiastolicPre + " mmHg";
    }

    public void setDiastolicPre(Integer diastolicPre) {
        DiastolicPre = diastolicPre;
    }

    /**
     * Unlike the pressures, returned as the raw Integer and may be null.
     */
    public Integer getPaperCard() {
        return PaperCard;
    }

    public void setPaperCard(Integer paperCard) {
        PaperCard = paperCard;
    }

    public String getRiskEva() {
        return RiskEva;
    }

    public void setRiskEva(String riskEva) {
        RiskEva = riskEva;
    }

    public String getTOL() {
        return TOL;
    }

    public void setTOL(String TOL) {
        this.TOL = TOL;
    }

    public String getConcClinicState() {
        return ConcClinicState;
    }

    public void setConcClinicState(String concClinicState) {
        ConcClinicState = concClinicState;
    }

    public String getHCHTN() {
        return HCHTN;
    }

    public void setHCHTN(String HCHTN) {
        this.HCHTN = HCHTN;
    }

    public String getHRStra() {
        return HRStra;
    }

    public void setHRStra(String HRStra) {
        this.HRStra = HRStra;
    }

    public String getBPCtrlTY() {
        return BPCtrlTY;
    }

    public void setBPCtrlTY(String BPCtrlTY) {
        this.BPCtrlTY = BPCtrlTY;
    }

    public Integer getPlanAttendTime() {
        return PlanAttendTime;
    }

    public void setPlanAttendTime(Integer planAttendTime) {
        PlanAttendTime = planAttendTime;
    }

    public Integer getBPNormalTime() {
        return BPNormalTime;
    }

    public void setBPNormalTime(Integer BPNormalTime) {
        this.BPNormalTime = BPNormalTime;
    }

    public Integer getTotAttenTimeTY() {
        return TotAttenTimeTY;
    }

    public void setTotAttenTimeTY(Integer totAttenTimeTY) {
        TotAttenTimeTY = totAttenTimeTY;
    }

    public String getClassificaHTN() {
        return ClassificaHTN;
    }

    public void setClassificaHTN(String classificaHTN) {
        ClassificaHTN = classificaHTN;
    }

    public String getRiskStra() {
        return RiskStra;
    }

    public void setRiskStra(String riskStra) {
        RiskStra = riskStra;
    }

    public String getRiskStraChang() {
        return RiskStraChang;
    }

    public void setRiskStraChang(String riskStraChang) {
        RiskStraChang = riskStraChang;
    }

    public String getMangmtGroup() {
        return MangmtGroup;
    }

    public void setMangmtGroup(String mangmtGroup) {
        MangmtGroup = mangmtGroup;
    }

    public String getManGroDet() {
        return ManGroDet;
    }

    public void setManGroDet(String manGroDet) {
        ManGroDet = manGroDet;
    }

    /**
     * Has no null check of its own, unlike the detection-date getters, so a null date goes
     * straight to DateUtils.formatDate and the result is whatever that method gives for null.
     */
    public String getEvaluationDate() {
        return DateUtils.formatDate(EvaluationDate);
    }

    public void setEvaluationDate(String evaluationDate) {
        EvaluationDate = evaluationDate;
    }

    public String getEvaluationDoct() {
        return EvaluationDoct;
    }

    public void setEvaluationDoct(String evaluationDoct) {
        EvaluationDoct = evaluationDoct;
    }

    public String getEvaluationOrg() {
        return EvaluationOrg;
    }

    public void setEvaluationOrg(String evaluationOrg) {
        EvaluationOrg = evaluationOrg;
    }

    /**
     * Returned as stored, without going through DateUtils.formatDate as EvaluationDate does.
     */
    public String getLastRecordHTNTime() {
        return LastRecordHTNTime;
    }

    public void setLastRecordHTNTime(String lastRecordHTNTime) {
        LastRecordHTNTime = lastRecordHTNTime;
    }

    public String getSLA() {
        return SLA;
    }

    public void setSLA(String SLA) {
        this.SLA = SLA;
    }

    /**
     * Null short-circuits to an empty string without calling formatDate; any non-null value, an
     * empty string included, is passed to it. Every detection-date getter below uses this same
     * pattern.
     */
    public String getSLADetDate() {
        return SLADetDate == null ? "" : DateUtils.formatDate(SLADetDate);
    }

    public void setSLADetDate(String SLADetDate) {
        this.SLADetDate = SLADetDate;
    }

    public String getSLADetOrg() {
        return SLADetOrg;
    }

    public void setSLADetOrg(String SLADetOrg) {
        this.SLADetOrg = SLADetOrg;
    }

    /**
     * Double concatenation uses Double.toString, so 5.6 gives "5.6 mmol/L", 5 gives "5.0 mmol/L",
     * an unset field gives "0.0 mmol/L" and a very small value such as 0.0001 gives "1.0E-4
     * mmol/L".
     */
    public String getBUN() {
        return BUN + " mmol/L";
    }

    /**
     * Takes a primitive, so a caller passing a null Double gets a NullPointerException from
     * unboxing before this runs; the same applies to every double setter.
     */
    public void setBUN(double BUN) {
        this.BUN = BUN;
    }

    public String getBUNDetDate() {
        return BUNDetDate == null ? "" : DateUtils.formatDate(BUNDetDate);
    }

    public void setBUNDetDate(String BUNDetDate) {
        this.BUNDetDate = BUNDetDate;
    }

    public String getBUNDetOrg() {
        return BUNDetOrg;
    }

    public void setBUNDetOrg(String BUNDetOrg) {
        this.BUNDetOrg = BUNDetOrg;
    }

    /**
     * Same formatting as getBUN, with the same mmol/L suffix.
     */
    public String getSC() {
        return SC + " mmol/L";
    }

    public void setSC(double SC) {
        this.SC = SC;
    }

    public String getSCDetDate() {
        return SCDetDate == null ? "" : DateUtils.formatDate(SCDetDate);
    }

    public void setSCDetDate(String SCDetDate) {
        this.SCDetDate = SCDetDate;
    }

    public String getSCDetOrg() {
        return SCDetOrg;
    }

    public void setSCDetOrg(String SCDetOrg) {
        this.SCDetOrg = SCDetOrg;
    }

    /**
     * QualDetUP is also one of the keys HTNEvaluationData loads a choice list for; its value is
     * returned as stored.
     */
    public String getQualDetUP() {
        return QualDetUP;
    }

    public void setQualDetUP(String qualDetUP) {
        QualDetUP = qualDetUP;
    }

    public String getUPDetDate() {
        return UPDetDate == null ? "" : DateUtils.formatDate(UPDetDate);
    }

    public void setUPDetDate(String UPDetDate) {
        this.UPDetDate = UPDetDate;
    }

    public String getUPDetOrg() {
        return UPDetOrg;
    }

    public void setUPDetOrg(String UPDetOrg) {
        this.UPDetOrg = UPDetOrg;
    }

    /**
     * Unlike the double results, MAU is a String and comes back with no unit added.
     */
    public String getMAU() {
        return MAU;
    }

    public void setMAU(String MAU) {
        this.MAU = MAU;
    }

    public String getMAUDetDate() {
        return MAUDetDate == null ? "" : DateUtils.formatDate(MAUDetDate);
    }

    public void setMAUDetDate(String MAUDetDate) {
        this.MAUDetDate = MAUDetDate;
    }

    public String getMAUDetOrg() {
        return MAUDetOrg;
    }

    public void setMAUDetOrg(String MAUDetOrg) {
        this.MAUDetOrg = MAUDetOrg;
    }

    public String getCRA() {
        return CRA;
    }

    public void setCRA(String CRA) {
        this.CRA = CRA;
    }

    public String getCRADetDate() {
        return CRADetDate == null ? "" : DateUtils.formatDate(CRADetDate);
    }

    public void setCRADetDate(String CRADetDate) {
        this.CRADetDate = CRADetDate;
    }

    public String getCRADetOrg() {
        return CRADetOrg;
    }

    public void setCRADetOrg(String CRADetOrg) {
        this.CRADetOrg = CRADetOrg;
    }

    public String getHsCRA() {
        return HsCRA;
    }

    public void setHsCRA(String hsCRA) {
        HsCRA = hsCRA;
    }

    public String getHsCRADetDate() {
        return HsCRADetDate == null ? "" : DateUtils.formatDate(HsCRADetDate);
    }

    public void setHsCRADetDate(String hsCRADetDate) {
        HsCRADetDate = hsCRADetDate;
    }

    public String getHsCRADetOrg() {
        return HsCRADetOrg;
    }

    public void setHsCRADetOrg(String hsCRADetOrg) {
        HsCRADetOrg = hsCRADetOrg;
    }

    /**
     * Same Double.toString formatting as getBUN: a stored 1.7 reads back as "1.7 mmol/L".
     */
    public String getTriglycerides() {
        return Triglycerides + " mmol/L";
    }

    public void setTriglycerides(double triglycerides) {
        Triglycerides = triglycerides;
    }

    public String getTriDetDate() {
        return TriDetDate == null ? "" : DateUtils.formatDate(TriDetDate);
    }

    public void setTriDetDate(String triDetDate) {
        TriDetDate = triDetDate;
    }

    public String getTriDetOrg() {
        return TriDetOrg;
    }

    public void setTriDetOrg(String triDetOrg) {
        TriDetOrg = triDetOrg;
    }

    /**
     * Suffixed like getBUN; an unset value reads "0.0 mmol/L" rather than an empty string.
     */
    public String getSLDLC() {
        return SLDLC + " mmol/L";
    }

    public void setSLDLC(double SLDLC) {
        this.SLDLC = SLDLC;
    }

    public String getSLCDetDate() {
        return SLCDetDate == null ? "" : DateUtils.formatDate(SLCDetDate);
    }

    public void setSLCDetDate(String SLCDetDate) {
        this.SLCDetDate = SLCDetDate;
    }

    public String getSLCDetOrg() {
        return SLCDetOrg;
    }

    public void setSLCDetOrg(String SLCDetOrg) {
        this.SLCDetOrg = SLCDetOrg;
    }

    public String getSHDLC() {
        return SHDLC + " mmol/L";
    }

    public void setSHDLC(double SHDLC) {
        this.SHDLC = SHDLC;
    }

    public String getSHCDetDate() {
        return SHCDetDate == null ? "" : DateUtils.formatDate(SHCDetDate);
    }

    public void setSHCDetDate(String SHCDetDate) {
        this.SHCDetDate = SHCDetDate;
    }

    public String getSHCDetOrg() {
        return SHCDetOrg;
    }

    public void setSHCDetOrg(String SHCDetOrg) {
        this.SHCDetOrg = SHCDetOrg;
    }

    public String getTC() {
        return TC + " mmol/L";
    }

    public void setTC(double TC) {
        this.TC = TC;
    }

    public String getTCDetDate() {
        return TCDetDate == null ? "" : DateUtils.formatDate(TCDetDate);
    }

    public void setTCDetDate(String TCDetDate) {
        this.TCDetDate = TCDetDate;
    }

    public String getTCDetOrg() {
        return TCDetOrg;
    }

    public void setTCDetOrg(String TCDetOrg) {
        this.TCDetOrg = TCDetOrg;
    }

    /**
     * Suffixed like the other double results, so a stored 6.1 reads back as "6.1 mmol/L".
     */
    public String getBloodSugar() {
        return BloodSugar + " mmol/L";
    }

    public void setBloodSugar(double bloodSugar) {
        BloodSugar = bloodSugar;
    }

    public String getBSDetDate() {
        return BSDetDate == null ? "" : DateUtils.formatDate(BSDetDate);
    }

    public void setBSDetDate(String BSDetDate) {
        this.BSDetDate = BSDetDate;
    }

    public String getBSDetOrg() {
        return BSDetOrg;
    }

    public void setBSDetOrg(String BSDetOrg) {
        this.BSDetOrg = BSDetOrg;
    }

    /**
     * A String result, returned with no unit or other formatting.
     */
    public String getFED() {
        return FED;
    }

    public void setFED(String FED) {
        this.FED = FED;
    }

    public String getFEDDetDate() {
        return FEDDetDate == null ? "" : DateUtils.formatDate(FEDDetDate);
    }

    public void setFEDDetDate(String FEDDetDate) {
        this.FEDDetDate = FEDDetDate;
    }

    public String getFEDDetOrg() {
        return FEDDetOrg;
    }

    public void setFEDDetOrg(String FEDDetOrg) {
        this.FEDDetOrg = FEDDetOrg;
    }

    /**
     * Like the other String results, CU gets no unit suffix, so any unit must already be part of
     * the stored text.
     */
    public String getCU() {
        return CU;
    }

    public void setCU(String CU) {
        this.CU = CU;
    }

    public String getCUDetDate() {
        return CUDetDate == null ? "" : DateUtils.formatDate(CUDetDate);
    }

    public void setCUDetDate(String CUDetDate) {
        this.CUDetDate = CUDetDate;
    }

    public String getCUDetOrg() {
        return CUDetOrg;
    }

    public void setCUDetOrg(String CUDetOrg) {
        this.CUDetOrg = CUDetOrg;
    }

    /**
     * Cardiogram and ChestXray are strings returned unchanged; only their detection dates are
     * formatted.
     */
    public String getCardiogram() {
        return Cardiogram;
    }

    public void setCardiogram(String cardiogram) {
        Cardiogram = cardiogram;
    }

    public String getCardiDetDate() {
        return CardiDetDate == null ? "" : DateUtils.formatDate(CardiDetDate);
    }

    public void setCardiDetDate(String cardiDetDate) {
        CardiDetDate = cardiDetDate;
    }

    public String getCardiDetOrg() {
        return CardiDetOrg;
    }

    public void setCardiDetOrg(String cardiDetOrg) {
        CardiDetOrg = cardiDetOrg;
    }

    public String getChestXray() {
        return ChestXray;
    }

    public void setChestXray(String chestXray) {
        ChestXray = chestXray;
    }

    public String getCXDetDate() {
        return CXDetDate == null ? "" : DateUtils.formatDate(CXDetDate);
    }

    public void setCXDetDate(String CXDetDate) {
        this.CXDetDate = CXDetDate;
    }

    public String getCXDetOrg() {
        return CXDetOrg;
    }

    public void setCXDetOrg(String CXDetOrg) {
        this.CXDetOrg = CXDetOrg;
    }

    /**
     * UC is returned exactly as stored, null included, unlike the double results, which always
     * produce text.
     */
    public String getUC() {
        return UC;
    }

    public void setUC(String UC) {
        this.UC = UC;
    }

    /**
     * Null gives an empty string; anything else goes through DateUtils.formatDate, as for the
     * other detection dates.
     */
    public String getUCDetDate() {
        return UCDetDate == null ? "" : DateUtils.formatDate(UCDetDate);
    }

    public void setUCDetDate(String UCDetDate) {
        this.UCDetDate = UCDetDate;
    }

    public String getUCDetOrg() {
        return UCDetOrg;
    }

    public void setUCDetOrg(String UCDetOrg) {
        this.UCDetOrg = UCDetOrg;
    }
}
