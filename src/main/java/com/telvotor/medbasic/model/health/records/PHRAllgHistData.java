/*
 * Builds the two option lists for the allergy-history form once, in the constructor, by reading
 * asset XML through AssetsUtils.getXmlDatas, then exposes them through getters. Setters replace a
 * whole list.
 */
package com.telvotor.medbasic.model.health.records;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

/**
 * 过敏史数据
 */
public class PHRAllgHistData {
    /**
     * Group key passed to every lookup here; it equals the PHRAllgHist class name, and each list
     * is selected within it by a field name.
     */
    private static final String Tag = "PHRAllgHist";
    private List<Item> allgObsList;
    private List<Item> allergenList;

    public PHRAllgHistData(Context context) {
        // Both lists are read eagerly, so constructing this class reads the assets twice.
        allgObsList = AssetsUtils.getXmlDatas(context, Tag, "AllgObs");
        allergenList = AssetsUtils.getXmlDatas(context, Tag, "Allergen");
    }

    public List<Item> getAllgObsList() {
        return allgObsList;
    }

    public void setAllgObsList(List<Item> allgObsList) {
        this.allgObsList = allgObsList;
    }

    public List<Item> getAllergenList() {
        return allergenList;
    }

    public void setAllergenList(List<Item> allergenList) {
        this.allergenList = allergenList;
    }
}
