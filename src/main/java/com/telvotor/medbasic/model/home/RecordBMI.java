/*
 * Represents one BMI measurement with height, weight, the BMI value and device and input details,
 * and orders measurements by time. compareTo parses the stored RecordTime of both records through
 * DateUtils and reduces the date comparison to -1, 0 or 1, so sorting a list puts the earliest
 * first; getRecordTime only reformats the text for reading and plays no part in ordering.
 */
package com.telvotor.medbasic.model.home;

import android.support.annotation.NonNull;

import com.telvotor.medbasic.util.DateUtils;

import java.io.Serializable;
import java.util.Date;

public class RecordBMI implements Serializable,Comparable<RecordBMI> {
    /**
     * RecordBMI : {
     * BMIId : 44743
     * RecordRange : 75~120
     * PersonId : 847
     * BodyHeight : 1.78
     * BodyWeight : 68.0
     * BMI : 21.07
     * RecordTime : 2017-12-18T12:08:00
     * DeviceType : 7
     * DeviceId : null
     * DeviceExId : null
     * Remark : null
     * InputType : 2
     * }
     */

    private int BMIId;
    private String RecordRange;
    private int PersonId;
    private double BodyHeight;
    private double BodyWeight;
    /**
     * Stored as supplied; nothing in this class derives it from BodyHeight and BodyWeight, so the
     * three can disagree if set separately.
     */
    private double BMI;
    private String RecordTime;
    private Integer DeviceType;
    private Integer DeviceId;
    private String DeviceExId;
    private String InputPerson;
    private String Remark;
    private Integer InputType;

    public int getBMIId() {
        return BMIId;
    }

    public void setBMIId(int BMIId) {
        this.BMIId = BMIId;
    }

    public int getPersonId() {
        return PersonId;
    }

    public void setPersonId(int PersonId) {
        this.PersonId = PersonId;
    }

    public double getBodyHeight() {
        return BodyHeight;
    }

    public void setBodyHeight(double BodyHeight) {
        this.BodyHeight = BodyHeight;
    }

    public double getBodyWeight() {
        return BodyWeight;
    }

    public void setBodyWeight(double BodyWeight) {
        this.BodyWeight = BodyWeight;
    }

    public double getBMI() {
        return BMI;
    }

    public void setBMI(double BMI) {
        this.BMI = BMI;
    }

    /**
     * Replaces every "T" with a space, turning "2017-12-18T12:08:00" into "2017-12-18 12:08:00";
     * RecordTime must be set first, since replace is called on it directly.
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

    @Override
    public int compareTo(@NonNull RecordBMI recordBMI) {
        int result = 0;
        // Parses the raw field, not getRecordTime's output, so the string handed to DateUtils
        // still carries the "T" when the source had one.
        Date thisDate = DateUtils.formatStringToDate(RecordTime);
        Date otherDate = DateUtils.formatStringToDate(recordBMI.RecordTime);
        // Date.compareTo may return any int; the branches below keep only its sign, and equal
        // times give 0.
        int compare = thisDate.compareTo(otherDate);
        if (compare > 0) {
            result = 1;
        } else if (compare < 0) {
            result = -1;
        }
        return result;
    }
}
