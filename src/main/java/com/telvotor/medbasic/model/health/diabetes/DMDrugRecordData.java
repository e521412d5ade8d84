/*
 * Loads the pick lists used when editing a drug record, each read through AssetsUtils under the
 * "DMDrugRecord" tag. Each list's key matches a DMDrugRecord field name: DrugCat, DrugName,
 * DrugNameOth and DUPath. The constructor makes all four reads in order on the calling thread, and
 * the setters can later swap in different lists.
 */
package com.telvotor.medbasic.model.health.diabetes;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class DMDrugRecordData {
    private static final String Tag = "DMDrugRecord";

    private List<Item> drugCatList;
    private List<Item> drugNameList;
    private List<Item> drugNameOthList;
    private List<Item> duPathList;

    /**
     * All four lists are filled here, so a getter called right after construction returns whatever
     * AssetsUtils produced for that key, with no later loading.
     */
    public DMDrugRecordData(Context context) {
        drugCatList = AssetsUtils.getXmlDatas(context, Tag, "DrugCat");
        drugNameList = AssetsUtils.getXmlDatas(context, Tag, "DrugName");
        drugNameOthList = AssetsUtils.getXmlDatas(context, Tag, "DrugNameOth");
        duPathList = AssetsUtils.getXmlDatas(context, Tag, "DUPath");
    }

    public List<Item> getDrugCatList() {
        return drugCatList;
    }

    /**
     * The getters return the stored list reference itself, so a list passed to a setter is shared
     * with the caller rather than copied here.
     */
    public void setDrugCatList(List<Item> drugCatList) {
        this.drugCatList = drugCatList;
    }

    public List<Item> getDrugNameList() {
        return drugNameList;
    }

    public void setDrugNameList(List<Item> drugNameList) {
        this.drugNameList = drugNameList;
    }

    public List<Item> getDrugNameOthList() {
        return drugNameOthList;
    }

    public void setDrugNameOthList(List<Item> drugNameOthList) {
        this.drugNameOthList = drugNameOthList;
    }

    public List<Item> getDuPathList() {
        return duPathList;
    }

    public void setDuPathList(List<Item> duPathList) {
        this.duPathList = duPathList;
    }
}
