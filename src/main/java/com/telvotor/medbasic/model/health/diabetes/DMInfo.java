/*
 * Holds a person's diabetes management card, covering card and organization details, doctors and
 * team, diagnosis classification, eight blood glucose readings and a diagnosis date. Setters store
 * raw values. Getters for the two dates and all eight glucose values return display text instead
 * of the stored data, so this class is read for showing values, not for getting numbers back. It
 * does not implement Serializable, unlike the other record classes alongside it.
 */
package com.telvotor.medbasic.model.health.diabetes;

import com.telvotor.medbasic.util.DateUtils;

public class DMInfo {
    /**
     * The int fields default to 0 when never set, so 0 is what an unset id or PaperCard reads as.
     */
    private int DMId;
    private int PersonId;
    private String SearchInfo;
    private int AdrId;
    private String ManCardNum;
    private String ObjectType;
    private String CardCreOrg;
    private String CurrManOrg;
    private String CardCreDate;
    private String FirstVisitDoctor;
    private String CurrManStatus;
    private String ManNote;
    private String RespTeam;
    private String RespDoctor;
    private String AttendDoctor;
    private String FreqDiagInst;
    private String IGRType;
    private String DMType;
    /**
     * The eight glucose readings are primitive doubles, so an unset reading is 0.0, never null,
     * and still shows with a unit.
     */
    private double FasBloodGluPeri;
    private double FasBloodGluPla;
    private double FasBGOGTTPeri;
    private double FasBGOGTTPla;
    private double RanBloodGluPeri;
    private double RanBloodGluPla;
    private double BloodGlu2hPeri;
    private double BloodGlu2hPla;
    private String DiagnoseDate;
    private int PaperCard;

    public int getDMId() {
        return DMId;
    }

    public void setDMId(int DMId) {
        this.DMId = DMId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public int getAdrId() {
        return AdrId;
    }

    public void setAdrId(int adrId) {
        AdrId = adrId;
    }

    public String getManCardNum() {
        return ManCardNum;
    }

    public void setManCardNum(String manCardNum) {
        ManCardNum = manCardNum;
    }

    public String getObjectType() {
        return ObjectType;
    }

    public void setObjectType(String objectType) {
        ObjectType = objectType;
    }

    public String getCardCreOrg() {
        return CardCreOrg;
    }

    public void setCardCreOrg(String cardCreOrg) {
        CardCreOrg = cardCreOrg;
    }

    public String getCurrManOrg() {
        return CurrManOrg;
    }

    public void setCurrManOrg(String currManOrg) {
        CurrManOrg = currManOrg;
    }

    public String getCardCreDate() {
        // A null date gives an empty string. Only non-null values reach DateUtils.formatDate, so a
        // blank card date shows as blank text.
        return CardCreDate == null ? "" : DateUtils.formatDate(CardCreDate);
    }

    public void setCardCreDate(String cardCreDate) {
        CardCreDate = cardCreDate;
    }

    public String getFirstVisitDoctor() {
        return FirstVisitDoctor;
    }

    public void setFirstVisitDoctor(String firstVisitDoctor) {
        FirstVisitDoctor = firstVisitDoctor;
    }

    public String getCurrManStatus() {
        return CurrManStatus;
    }

    public void setCurrManStatus(String currManStatus) {
        CurrManStatus = currManStatus;
    }

    public String getManNote() {
        return ManNote;
    }

    public void setManNote(String manNote) {
        ManNote = manNote;
    }

    public String getRespTeam() {
        return RespTeam;
    }

    public void setRespTeam(String respTeam) {
        RespTeam = respTeam;
    }

    public String getRespDoctor() {
        return RespDoctor;
    }

    public void setRespDoctor(String respDoctor) {
        RespDoctor = respDoctor;
    }

    public String getAttendDoctor() {
        return AttendDoctor;
    }

    public void setAttendDoctor(String attendDoctor) {
        AttendDoctor = attendDoctor;
    }

    public String getFreqDiagInst() {
        return FreqDiagInst;
    }

    public void setFreqDiagInst(String freqDiagInst) {
        FreqDiagInst = freqDiagInst;
    }

    public String getIGRType() {
        return IGRType;
    }

    public void setIGRType(String IGRType) {
        this.IGRType = IGRType;
    }

    public String getDMType() {
        return DMType;
    }

    public void setDMType(String DMType) {
        this.DMType = DMType;
    }

    public String getFasBloodGluPeri() {
        // The double is turned into text by Java string conversion and then the unit is appended.
        // For example, 5.6 gives "5.6 mmol/L", 7 stored as 7.0 gives "7.0 mmol/L", and an unset
        // 0.0 gives "0.0 mmol/L", with no rounding or fixed decimals.
        return FasBloodGluPeri + " mmol/L";
    }

    /**
     * This setter takes a double but the matching getter returns a String, so code that copies by
     * reading and writing the same property cannot carry a glucose value through this class. The
     * same holds for all eight readings.
     */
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

    public String getDiagnoseDate() {
        // This uses the same null-to-empty guard as getCardCreDate, so a missing diagnosis date
        // reads as "" instead of being formatted.
        return DiagnoseDate == null ? "" : DateUtils.formatDate(DiagnoseDate);
    }

    public void setDiagnoseDate(String diagnoseDate) {
        DiagnoseDate = diagnoseDate;
    }

    public int getPaperCard() {
        // PaperCard is a plain int. DMInfoData loads a separate PaperCard option list, and any
        // match between the two is made by the code that uses them, not here.
        return PaperCard;
    }

    public void setPaperCard(int paperCard) {
        PaperCard = paperCard;
    }

    public String getSearchInfo() {
        return SearchInfo;
    }

    public void setSearchInfo(String searchInfo) {
        SearchInfo = searchInfo;
    }
}
