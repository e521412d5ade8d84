/*
 * Holds one snapshot of several health readings plus a RecordBMI object; each value is set as a
 * number, and most getters hand it back as text with "0" standing in for a missing reading, so
 * callers never see null except from getRecordBMI.
 */
package com.telvotor.medbasic.model.home;

/**
 * @description：总的健康指标
 */
public class HealthIndex {
    //血糖
    private Double BloodGlucose;
    //血氧
    private Integer BloodOxygen;
    //步操作数
    private Integer StepCount;
    //心率
    private Integer HeartRate;
    //高血压
    private Integer HighRecord;
    //低血压
    private Integer LowRecord;
    //体温
    private Integer Temperature;
    //Bmi
    private RecordBMI RecordBMI;
    //睡眠次数
    private Integer SleepTime;

    /**
     * Converts by string concatenation, so 420 becomes "420" and null becomes "0"; getBloodOxygen,
     * getStepCount, getHeartRate, getHighRecord, getLowRecord and getTemperature follow the same
     * rule.
     */
    public String getSleepTime() {
        return SleepTime==null?"0":SleepTime+"";
    }

    public void setSleepTime(Integer sleepTime) {
        SleepTime = sleepTime;
    }

    /**
     * Unlike its neighbours this stays numeric: the conditional unboxes to double, so a missing
     * value comes back as 0.0 rather than null.
     */
    public Double getBloodGlucose() {
        return BloodGlucose==null?0:BloodGlucose;
    }

    public void setBloodGlucose(Double BloodGlucose) {
        this.BloodGlucose = BloodGlucose;
    }

    public String getBloodOxygen() {
        return BloodOxygen==null?"0":BloodOxygen+"";
    }

    public void setBloodOxygen(Integer BloodOxygen) {
        this.BloodOxygen = BloodOxygen;
    }

    public String getStepCount() {
        return StepCount==null?"0":StepCount+"";
    }

    public void setStepCount(Integer StepCount) {
        this.StepCount = StepCount;
    }

    public String getHeartRate() {
        return HeartRate==null?"0":HeartRate+"";
    }

    public void setHeartRate(Integer HeartRate) {
        this.HeartRate = HeartRate;
    }

    public String getHighRecord() {
        return HighRecord==null?"0":HighRecord+"";
    }

    public void setHighRecord(Integer HighRecord) {
        this.HighRecord = HighRecord;
    }

    public String getLowRecord() {
        return LowRecord==null?"0":LowRecord+"";
    }

    public void setLowRecord(Integer LowRecord) {
        this.LowRecord = LowRecord;
    }

    public String getTemperature() {
        return Temperature==null?"0":Temperature+"";
    }

    public void setTemperature(Integer Temperature) {
        this.Temperature = Temperature;
    }

    /**
     * No default here; returns null until setRecordBMI is called.
     */
    public com.telvotor.medbasic.model.home.RecordBMI getRecordBMI() {
        return RecordBMI;
    }

    public void setRecordBMI(com.telvotor.medbasic.model.home.RecordBMI recordBMI) {
        RecordBMI = recordBMI;
    }
}
