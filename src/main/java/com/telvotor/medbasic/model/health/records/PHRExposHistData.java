/*
 * Reads the option lists for the exposure-history form from asset XML once, at construction,
 * through AssetsUtils.getXmlDatas. Callers read them through getters or replace them through
 * setters.
 */
package com.telvotor.medbasic.model.health.records;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

/**
 * 接触史数据
 */
public class PHRExposHistData {
    /**
     * Group key for both lookups; it equals the PHRExposHist class name.
     */
    private static final String Tag = "PHRExposHist";
    private List<Item> exposObsList;
    private List<Item> expSourceList;

    public PHRExposHistData(Context context) {
        // Field names select the list within the group: ExposObs and ExpSource, matching the
        // record's fields.
        exposObsList = AssetsUtils.getXmlDatas(context, Tag, "ExposObs");
        expSourceList = AssetsUtils.getXmlDatas(context, Tag, "ExpSource");
    }

    public List<Item> getExposObsList() {
        return exposObsList;
    }

    public void setExposObsList(List<Item> exposObsList) {
        this.exposObsList = exposObsList;
    }

    public List<Item> getExpSourceList() {
        return expSourceList;
    }

    public void setExpSourceList(List<Item> expSourceList) {
        this.expSourceList = expSourceList;
    }
}
