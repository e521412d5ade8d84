/*
 * Loads the relationship and illness-observation option lists for the family-history form from
 * assets, once per instance, via AssetsUtils.getXmlDatas. Getters share the loaded lists and
 * setters swap them out.
 */
package com.telvotor.medbasic.model.health.records;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

/**
 * 家族史数据
 */
public class PHRFamHistData {
    /**
     * Group key for both lookups; it equals the PHRFamHist class name.
     */
    private static final String Tag = "PHRFamHist";
    private List<Item> relationshipList;
    private List<Item> sickObsList;

    public PHRFamHistData(Context context) {
        // Each call picks one list inside the group by the name of the record field it feeds.
        relationshipList = AssetsUtils.getXmlDatas(context, Tag, "Relationship");
        sickObsList = AssetsUtils.getXmlDatas(context, Tag, "SickObs");
    }

    public List<Item> getRelationshipList() {
        return relationshipList;
    }

    public void setRelationshipList(List<Item> relationshipList) {
        this.relationshipList = relationshipList;
    }

    public List<Item> getSickObsList() {
        return sickObsList;
    }

    public void setSickObsList(List<Item> sickObsList) {
        this.sickObsList = sickObsList;
    }
}
