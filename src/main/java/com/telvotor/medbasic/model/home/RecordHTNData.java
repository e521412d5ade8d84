/*
 * Loads, once in the constructor, the Item list that AssetsUtils.getXmlDatas returns for tag
 * "RecordHTN" and key "DeviceType", and exposes it through a getter and setter.
 */
package com.telvotor.medbasic.model.home;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class RecordHTNData  {
    private static final String Tag = "RecordHTN";
    private List<Item> deviceTypeList;
    public RecordHTNData(Context context){
        deviceTypeList = AssetsUtils.getXmlDatas(context, Tag, "DeviceType");
    }

    public List<Item> getDeviceTypeList() {
        return deviceTypeList;
    }

    public void setDeviceTypeList(List<Item> deviceTypeList) {
        this.deviceTypeList = deviceTypeList;
    }
}
