/*
 * Serializable record for one outpatient doctor: ids, name, title, diagnosis category,
 * introduction, per-shift patient quota, schedule text and portrait. The accessors store values
 * unchanged, except that a missing quota reads as 0. The natural ordering looks only at the
 * diagnosis category, and in reverse order, so sorting a list of doctors groups them by category
 * from the highest string to the lowest.
 */
package com.telvotor.medbasic.model.appoint;

import android.support.annotation.NonNull;

import java.io.Serializable;

//门诊医生基本信息
public class OPDoctor implements Serializable,Comparable<OPDoctor>{

    /**
     * 门诊医生的唯一标识符
     */
    private int OPDoctorId;

    /**
     * 门诊科室标识符
     */
    private int DptId;

    /**
     * 医生名字
     */
    private String DoctName;

    /**
     * 医生的职称
     */
    private String DoctTitle;

    /**
     * 门诊分类
     */
    private String DiagCateg;

    /**
     * 医生的简介
     */
    private String DoctIntro;

    /**
     * 每班接诊数量
     */
    private Integer DiagAmount;

    /**
     * 门诊时间
     */
    private String Schedules;

    /**
     * 医生头像
     */
    private String Portrait;

    public int getOPDoctorId() {
        return OPDoctorId;
    }

    public void setOPDoctorId(int OPDoctorId) {
        this.OPDoctorId = OPDoctorId;
    }

    public int getDptId() {
        return DptId;
    }

    public void setDptId(int dptId) {
        DptId = dptId;
    }

    public String getDoctName() {
        return DoctName;
    }

    public void setDoctName(String doctName) {
        DoctName = doctName;
    }

    public String getDoctTitle() {
        return DoctTitle;
    }

    public void setDoctTitle(String doctTitle) {
        DoctTitle = doctTitle;
    }

    public String getDiagCateg() {
        return DiagCateg;
    }

    public void setDiagCateg(String diagCateg) {
        DiagCateg = diagCateg;
    }

    public String getDoctIntro() {
        return DoctIntro;
    }

    public void setDoctIntro(String doctIntro) {
        DoctIntro = doctIntro;
    }

    /**
     * A null DiagAmount is returned as 0, so callers never receive null even though the setter
     * accepts it.
     */
    public Integer getDiagAmount() {
        return DiagAmount==null?0:DiagAmount;
    }

    public void setDiagAmount(Integer diagAmount) {

        DiagAmount = diagAmount;
    }

    public String getSchedules() {
        return Schedules;
    }

    public void setSchedules(String schedules) {
        Schedules = schedules;
    }

    public String getPortrait() {
        return Portrait;
    }

    public void setPortrait(String portrait) {
        Portrait = portrait;
    }


    /**
     * The argument's category is compared against this one's, which reverses the order. For this
     * "A" and other "B", "B".compareTo("A") is 1, so this returns 1 and "A" sorts after "B". The
     * difference is clamped to -1, 0 or 1. Both categories must be non-null. Doctors in the same
     * category compare as 0, so a stable sort keeps their existing order.
     */
    @Override
    public int compareTo(@NonNull OPDoctor opDoctor) {

        String strOPdoctCateg=opDoctor.DiagCateg;
        int diff=strOPdoctCateg.compareTo(this.DiagCateg);
        return diff>0 ? 1:diff<0? -1:0;
    }
}
