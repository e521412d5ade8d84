/*
 * Loads four lookup lists of Item from the app's XML assets with AssetsUtils.getXmlDatas, all
 * under the group "HTNDrugRecord": DrugCat, DrugName, DrugNameOth and DUPath. The constructor does
 * all of the loading, so the lists are ready as soon as the object exists. The getters return the
 * stored references. Each list also has a setter that swaps its reference without reading the
 * assets again.
 */
package com.telvotor.medbasic.model.health.hypertension;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class HTNDrugRecordData {

    /**
     * The group key given first to every asset lookup in the constructor.
     */
    private static final String Tag = "HTNDrugRecord";

    private List<Item> drugCatList;
    private List<Item> drugNameList;
    private List<Item> drugNameOthList;
    private List<Item> duPathList;

    /**
     * Each new instance reads all four lists from the assets again.
     */
    public HTNDrugRecordData(Context context) {
        drugCatList = AssetsUtils.getXmlDatas(context, Tag, "DrugCat");
        drugNameList = AssetsUtils.getXmlDatas(context, Tag, "DrugName");
        drugNameOthList = AssetsUtils.getXmlDatas(context, Tag, "DrugNameOth");
        duPathList = AssetsUtils.getXmlDatas(context, Tag, "DUPath");
    }

    public List<Item> getDrugCatList() {
        return drugCatList;
    }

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
