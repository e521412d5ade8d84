/*
 * Holds one health-check record for a person, linked by PersonId, with its date, report number,
 * type and an attached file's URL, name and size. Setters store values as given, while two getters
 * reshape them on read.
 */
package com.telvotor.medbasic.model.health;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;

public class AgedHC implements Serializable{
    private int AgedHCId;
    private String HCDate;
    private String HCReportNum;
    private String FileUrl;
    private Integer FileSize;
    private Integer HCType;
    private String FileName;

    private int PersonId;

    public int getAgedHCId() {
        return AgedHCId;
    }

    public void setAgedHCId(int agedHCId) {
        AgedHCId = agedHCId;
    }

    public String getHCDate() {
        // Formatting happens on every read and the stored text stays as set, so feeding this
        // result back into setHCDate stores the formatted form instead of the original.
        return DateUtils.formatDate(HCDate);
    }

    public void setHCDate(String HCDate) {
        this.HCDate = HCDate;
    }

    public String getHCReportNum() {
        return HCReportNum;
    }

    public void setHCReportNum(String HCReportNum) {
        this.HCReportNum = HCReportNum;
    }

    public String getFileUrl() {
        return FileUrl;
    }

    public void setFileUrl(String fileUrl) {
        FileUrl = fileUrl;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int personId) {
        PersonId = personId;
    }

    public Integer getHCType() {
        return HCType;
    }

    public void setHCType(Integer HCType) {
        this.HCType = HCType;
    }

    public Integer getFileSize() {
        // A null size reads as 0, so through this getter an unknown size looks the same as an
        // empty file; the field itself still holds null.
        return FileSize == null ? 0 : FileSize;
    }

    public void setFileSize(Integer fileSize) {
        FileSize = fileSize;
    }

    public String getFileName() {
        return FileName;
    }

    public void setFileName(String fileName) {
        FileName = fileName;
    }
}
