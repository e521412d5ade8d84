/*
 * Holds one operation log entry: an id, an int object reference, operator name, operation time,
 * description and module, each behind a getter and setter. Only the time getter changes its value
 * on the way out; every other getter returns the field as stored.
 */
package com.telvotor.medbasic.model.health.records;

import com.telvotor.medbasic.util.DateUtils;

public class Logs {
    private int Id;
    private int Object;
    private String OperatorName;
    private String OperateTime;
    private String OperateDesc;
    private String Module;

    public int getId() {
        return Id;
    }

    public void setId(int id) {
        Id = id;
    }

    public int getObject() {
        return Object;
    }

    public void setObject(int object) {
        Object = object;
    }

    public String getOperatorName() {
        return OperatorName;
    }

    public void setOperatorName(String operatorName) {
        OperatorName = operatorName;
    }

    public String getOperateTime() {
        // Replaces every 'T' with a space before handing the text to DateUtils.formatDateTime, so
        // a stored yyyy-MM-ddTHH:mm:ss arrives as yyyy-MM-dd HH:mm:ss. There is no null check
        // here, so a null time throws NullPointerException.
        return DateUtils.formatDateTime(OperateTime.replace("T", " "));
    }

    public void setOperateTime(String operateTime) {
        OperateTime = operateTime;
    }

    public String getOperateDesc() {
        return OperateDesc;
    }

    public void setOperateDesc(String operateDesc) {
        OperateDesc = operateDesc;
    }

    public String getModule() {
        return Module;
    }

    public void setModule(String module) {
        Module = module;
    }
}
