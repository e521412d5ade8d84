package com.telvotor.medbasic.model.health.device;

import java.io.Serializable;

/**
 * 家庭智能设备（设备列表的一项；各型号设备的父类）
 * Gson reads and writes the fields by name: Id, Name, Code.
 */
public class Device implements Serializable {

    private int Id;
    private String Name;
    private String Code;

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getCode() {
        return Code;
    }

    public void setCode(String code) {
        Code = code;
    }
}
