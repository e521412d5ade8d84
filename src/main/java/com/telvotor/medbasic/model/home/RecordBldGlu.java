/*
 * Represents one record of several readings in mmol/L plus a GlyHemo percentage, with timing,
 * input and device details. Most readings are nullable Doubles whose getters return text with a
 * unit suffix, or an empty string when unset, while FasBGPeri alone is a primitive with both a
 * numeric and a text getter. compareTo orders records by parsed RecordTime in the same way as the
 * other record classes here.
 */
package com.telvotor.medbasic.model.home;

import android.support.annotation.NonNull;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class RecordBldGlu implements Serializable,Comparable<RecordBldGlu>  {
    /**
     * BGId : 13
     * PersonId : 90
     * FasBGPeri : 6.0
     * FasBGPla : 6.0
     * FasBGOGTTPeri : 6.0
     * FasBGOGTTPla : 6.0
     * RanBGPeri : 6.0
     * RanBGPla : 6.0
     * BG2hPeri : 6.0
     * BG2hPla : 6.0
     * GlyHemo : 6.0
     * RecordTime : 2018-04-21 11:22:16
     * DeviceType : 8
     * DeviceId : null
     * DeviceExId : 191E2AD22291|20180421 111349
     * Remark : null
     * InputType : 2
     * RecordRange : null
     */

    private int BGId;
    private int PersonId;
    /**
     * Primitive, so an unset value reads as 0.0 and getFasBGPeriString yields "0.0 mmol/L" rather
     * than an empty string.
     */
    private double FasBGPeri;
    private Double FasBGPla;
    private Double FasBGOGTTPeri;
    private Double FasBGOGTTPla;
    private Double RanBGPeri;
    private Double RanBGPla;
    private Double BG2hPeri;
    private Double BG2hPla;
    private Double GlyHemo;
    private String RecordTime;
    private Integer DeviceType;
    private Integer DeviceId;
    private String DeviceExId;
    private String InputPerson;
    private String Remark;
    private Integer InputType;
    private String RecordRange;

    public int getBGId() {
        return BGId;
    }

    public void setBGId(int BGId) {
        this.BGId = BGId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public double getFasBGPeri() {
        return FasBGPeri;
    }
    public String getFasBGPeriString() {
        // Appends the unit to the double's default text form, e.g. 6.0 gives "6.0 mmol/L".
        return FasBGPeri+" mmol/L";
    }

    public void setFasBGPeri(double FasBGPeri) {
        this.FasBGPeri = FasBGPeri;
    }


    /**
     * The getter returns String while the setter takes Double, so reading and writing use
     * different types; 6.0 reads back as "6.0 mmol/L" and null as "". The other Double readings
     * below follow the same rule.
     */
    public String getFasBGPla() {
        return FasBGPla==null?"":FasBGPla+ " mmol/L";
    }

    public void setFasBGPla(Double FasBGPla) {
        this.FasBGPla = FasBGPla;
    }


    public String getFasBGOGTTPeri() {
        return FasBGOGTTPeri==null?"":FasBGOGTTPeri+" mmol/L";
    }

    public void setFasBGOGTTPeri(Double FasBGOGTTPeri) {
        this.FasBGOGTTPeri = FasBGOGTTPeri;
    }


    public String getFasBGOGTTPla() {
        return FasBGOGTTPla==null?"":FasBGOGTTPla+" mmol/L";
    }

    public void setFasBGOGTTPla(Double FasBGOGTTPla) {
        this.FasBGOGTTPla = FasBGOGTTPla;
    }


    public String getRanBGPeri() {
        return RanBGPeri==null?"":RanBGPeri+" mmol/L";
    }

    public void setRanBGPeri(Double RanBGPeri) {
        this.RanBGPeri = RanBGPeri;
    }


    public String getRanBGPla() {
        return RanBGPla==null?"":RanBGPla+" mmol/L";
    }

    public void setRanBGPla(Double RanBGPla) {
        this.RanBGPla = RanBGPla;
    }


    public String getBG2hPeri() {
        return BG2hPeri==null?"":BG2hPeri+" mmol/L";
    }

    public void setBG2hPeri(Double BG2hPeri) {
        this.BG2hPeri = BG2hPeri;
    }


    public String getBG2hPla() {
        return BG2hPla==null?"":BG2hPla+" mmol/L";
    }

    public void setBG2hPla(Double BG2hPla) {
        this.BG2hPla = BG2hPla;
    }


    /**
     * Only a "T" separator is rewritten; the sample "2018-04-21 11:22:16" already uses a space and
     * passes through unchanged. RecordTime must be non-null.
     */
    public String getRecordTime() {
        return RecordTime.replace("T"," ");
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }

    public Integer getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(Integer DeviceType) {
        this.DeviceType = DeviceType;
    }


    public Integer getDeviceId() {
        return DeviceId;
    }

    public void setDeviceId(Integer DeviceId) {
        this.DeviceId = DeviceId;
    }


    public String getDeviceExId() {
        return DeviceExId;
    }

    public void setDeviceExId(String DeviceExId) {
        this.DeviceExId = DeviceExId;
    }


    public String getInputPerson() {
        return InputPerson;
    }

    public void setInputPerson(String InputPerson) {
        this.InputPerson = InputPerson;
    }


    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }


    public String getRecordRange() {
        return RecordRange;
    }

    public void setRecordRange(String RecordRange) {
        this.RecordRange = RecordRange;
    }

    public Integer getInputType() {
        return InputType;
    }

    public void setInputType(Integer InputType) {
        this.InputType = InputType;
    }

    /**
     * GlyHemo returns "" when null, otherwise the value plus "%", since it is a percentage.
     */
    public String getGlyHemo() {
        return GlyHemo==null?"":GlyHemo+"%";
    }

    public void setGlyHemo(Double GlyHemo) {
        this.GlyHemo = GlyHemo;
    }

    @Override
    public int compareTo(@NonNull RecordBldGlu recordBldGlu) {
        int result = 0;
        // Uses the raw RecordTime for both sides, so ordering depends on whatever format
        // DateUtils.formatStringToDate accepts rather than on getRecordTime.
        Date thisDate = DateUtils.formatStringToDate(RecordTime);
        Date otherDate = DateUtils.formatStringToDate(recordBldGlu.RecordTime);
        // Only the sign of Date.compareTo is kept, giving -1, 0 or 1; an ascending sort therefore
        // puts the earliest record first, and a stable sort leaves equal times in their existing
        // order.
        int compare = thisDate.compareTo(otherDate);
        if (compare > 0) {
            result = 1;
        } else if (compare < 0) {
            result = -1;
        }
        return result;
    }

}
