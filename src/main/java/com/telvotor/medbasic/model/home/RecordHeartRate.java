/*
 * Holds one record with a heart rate, two further values Value2 and Value3, timing, input and
 * device details, and orders records by time. Unlike RecordHTN, getHeartRate returns the stored
 * Integer without a default. compareTo parses both raw RecordTime strings through DateUtils and
 * keeps only the sign of the result.
 */
package com.telvotor.medbasic.model.home;

import android.support.annotation.NonNull;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class RecordHeartRate implements Serializable,Comparable<RecordHeartRate> {


    /**
     * Id : 506909
     * PersonId : 847
     * HeartRate : null
     * Value2 : 0.0
     * Value3 : null
     * RecordTime : 2018-02-02T11:19:00
     * DeviceType : 40
     * InputType : 2
     * DeviceId : null
     * DeviceExId :
     * Remark : null
     */

    private int Id;
    private Integer PersonId;
    private Integer HeartRate;
    /**
     * Primitive, so it defaults to 0.0 and cannot hold the null that the neighbouring Value3 can.
     */
    private double Value2;
    private String Value3;
    private String RecordTime;
    /**
     * Text, matching RecordHTN but not the Integer DeviceType used by RecordBMI and RecordBldGlu.
     */
    private String DeviceType;
    private Integer InputType;
    private Integer DeviceId;
    private String DeviceExId;
    private String InputPerson;
    private String Remark;

    public int getId() {
        return Id;
    }

    public void setId(int Id) {
        this.Id = Id;
    }

    public Integer getPersonId() {
        return PersonId;
    }

    public void setPersonId(Integer PersonId) {
        this.PersonId = PersonId;
    }


    /**
     * May return null; RecordHTN.getHeartRate would give 0 for the same unset value.
     */
    public Integer getHeartRate() {
        return HeartRate;
    }

    public void setHeartRate(Integer HeartRate) {
        this.HeartRate = HeartRate;
    }

    public double getValue2() {
        return Value2;
    }

    public void setValue2(double Value2) {
        this.Value2 = Value2;
    }

    public String getValue3() {
        return Value3;
    }

    public void setValue3(String Value3) {
        this.Value3 = Value3;
    }

    public String getRecordTime() {
        // Rewrites a "T" separator as a space, e.g. "2018-02-02T11:19:00" becomes "2018-02-02
        // 11:19:00"; requires RecordTime to be set.
        return RecordTime.replace("T"," ");
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }



    public String getDeviceType() {
        return DeviceType;
    }

    public void setDeviceType(String DeviceType) {
        this.DeviceType = DeviceType;
    }

    public Integer getInputType() {
        return InputType;
    }

    public void setInputType(Integer InputType) {
        this.InputType = InputType;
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

    @Override
    public int compareTo(@NonNull RecordHeartRate recordHeartRate) {
        int result = 0;
        // Both sides use the raw field, so the string DateUtils parses may still contain the "T".
        Date thisDate = DateUtils.formatStringToDate(RecordTime);
        Date otherDate = DateUtils.formatStringToDate(recordHeartRate.RecordTime);
        // Only the sign survives below, so two records with the same time compare as 0 and an
        // ascending sort puts the earliest first.
        int compare = thisDate.compareTo(otherDate);
        if (compare > 0) {
            result = 1;
        } else if (compare < 0) {
            result = -1;
        }
        return result;
    }
}
