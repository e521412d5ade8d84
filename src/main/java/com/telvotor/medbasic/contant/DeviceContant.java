package com.telvotor.medbasic.contant;

/**
 * 设备型号定义
 */

public class DeviceContant {

    //U80EH血压计型号
    public static final String BLOODPRESSURE = "U80EH";

}
