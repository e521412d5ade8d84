/*
 * Clinic department record with a numeric id, a name and a description; no setter or constructor
 * assigns them.
 */
package com.telvotor.medbasic.model.appoint;

/**
 * 门诊科室
 */
public class Department {
    private int DptId;
    private String DptName;
    /**
     * 科室介绍
     */
    private String DptDesc;

    public int getDptId() {
        return DptId;
    }

    public String getDptName() {
        return DptName;
    }

    public String getDptDesc() {
        return DptDesc;
    }
}
