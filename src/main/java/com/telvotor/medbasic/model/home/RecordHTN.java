/*
 * Holds one record with HighRecord and LowRecord readings, an optional heart rate, timing, input
 * and device details, and orders records by time. Unlike HealthIndex, the two readings come back
 * as nullable Integer rather than text, while getHeartRate substitutes 0. compareTo parses both
 * raw RecordTime strings through DateUtils and keeps only the sign of the date comparison.
 */
package com.telvotor.medbasic.model.home;

import android.support.annotation.NonNull;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class RecordHTN implements Serializable,Comparable<RecordHTN> {
    /**
     * Id : 3408
     * PersonId : 90
     * HeartRate : null
     * RecordTime : 2018-01-18T14:24:00
     * DeviceType : 5
     * InputType : 2
     * DeviceId : 57
     * InputPerson : 小程序
     * DeviceExId : 331324500031DCA8614D4153413944363341303438393632393500A4FE258E0F0000BC150000BC150000BC150000BC150000BC150000BC150000BC150000
     * Remark : null
     */

    private int Id;
    private Integer PersonId;
    private Integer HeartRate;
    private String RecordTime;
    /**
     * Text here, whereas RecordBMI and RecordBldGlu keep DeviceType as Integer, so values from
     * these classes cannot be compared directly.
     */
    private String DeviceType;
    private Integer InputType;
    private Integer DeviceId;
    private String InputPerson;
    private String DeviceExId;
    private String Remark;
    private Integer HighRecord;
    private Integer LowRecord;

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
     * Returned as stored, so callers must handle null themselves; the same holds for getLowRecord.
     */
    public Integer getHighRecord() {
        return HighRecord;
    }

    public void setHighRecord(Integer HighRecord) {
        this.HighRecord = HighRecord;
    }

    public Integer getLowRecord() {
        return LowRecord;
    }

    public void setLowRecord(Integer LowRecord) {
        this.LowRecord = LowRecord;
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

    public Integer getHeartRate() {
        // A missing heart rate reads as 0, so callers cannot tell an absent value from a recorded
        // zero through this getter.
        return HeartRate==null?0:HeartRate;
    }

    public void setHeartRate(Integer HeartRate) {
        this.HeartRate = HeartRate;
    }

    public String getRecordTime() {
        // Turns "2018-01-18T14:24:00" into "2018-01-18 14:24:00"; RecordTime must be set before
        // calling.
        return RecordTime.replace("T"," ");
    }

    public void setRecordTime(String RecordTime) {
        this.RecordTime = RecordTime;
    }

    public String getInputPerson() {
        return InputPerson;
    }

    public void setInputPerson(String InputPerson) {
        this.InputPerson = InputPerson;
    }

    public String getDeviceExId() {
        return DeviceExId;
    }

    public void setDeviceExId(String DeviceExId) {
        this.DeviceExId = DeviceExId;
    }

    public String getRemark() {
        return Remark;
    }

    public void setRemark(String Remark) {
        this.Remark = Remark;
    }
    @Override
    public int compareTo(@NonNull RecordHTN recordHTN) {
        int result = 0;
        // Parses the raw field rather than getRecordTime's output.
        Date thisDate = DateUtils.formatStringToDate(RecordTime);
        Date otherDate = DateUtils.formatStringToDate(recordHTN.RecordTime);
        // Reduced to -1, 0 or 1 below, so equal timestamps compare as equal and an ascending sort
        // puts the earliest first.
        int compare = thisDate.compareTo(otherDate);
        if (compare > 0) {
            result = 1;
        } else if (compare < 0) {
            result = -1;
        }
        return result;
    }
}
