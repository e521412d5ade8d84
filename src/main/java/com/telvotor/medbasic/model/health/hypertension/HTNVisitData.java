/*
 * Loads the option lists behind the coded fields of an HTNVisit, fourteen lists in all, each
 * fetched with AssetsUtils.getXmlDatas during construction. Every key is the exact name of an
 * HTNVisit property, and all lookups share one tag, so each list pairs with one visit property.
 * There are no setters; after construction the object only returns the loaded lists.
 */
package com.telvotor.medbasic.model.health.hypertension;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class HTNVisitData {

    /**
     * Passed as the tag argument to all fourteen lookups; HTNInfoData uses its own tag for its
     * lists.
     */
    private final static String Tag = "HTNVisit";


    /*个人健康治疗信息*/

    private List<Item> attendMethodList;
    private List<Item> attendManStatusList;
    private List<Item> paperCardList;
    private List<Item> concClinicStateList;
    private List<Item> currentSymList;
    private List<Item> planStatusList;
    private List<Item> takeMedicineList;
    private List<Item> reasDnotTMedList;
    private List<Item> reguMedList;
    private List<Item> reasDnotRMedList;
    private List<Item> treatMeasNMedList;

    /*健康处置*/
    private List<Item> healthRecomList;
    private List<Item> accepLevelList;
    private List<Item> healthEduList;

    /**
     * Runs the fourteen lookups synchronously and in order on the calling thread. The Context is
     * needed only for these calls and is not stored.
     */
    public HTNVisitData(Context context){

        /*个人健康治疗信息*/
        attendMethodList  = AssetsUtils.getXmlDatas(context,Tag, "AttendMethod");
        attendManStatusList  = AssetsUtils.getXmlDatas(context,Tag, "AttendManStatus");

        paperCardList= AssetsUtils.getXmlDatas(context,Tag, "PaperCard") ;
        concClinicStateList  = AssetsUtils.getXmlDatas(context,Tag, "ConcClinicState");
        currentSymList = AssetsUtils.getXmlDatas(context,Tag , "CurrentSym");
        planStatusList = AssetsUtils.getXmlDatas(context,Tag , "PlanStatus");
        takeMedicineList=AssetsUtils.getXmlDatas(context, Tag, "TakeMedicine");
        reasDnotTMedList=AssetsUtils.getXmlDatas(context, Tag, "ReasDnotTMed");
        reguMedList=AssetsUtils.getXmlDatas(context, Tag, "ReguMed");
        reasDnotRMedList=AssetsUtils.getXmlDatas(context, Tag, "ReasDnotRMed");
        treatMeasNMedList=AssetsUtils.getXmlDatas(context, Tag, "TreatMeasNMed");

        /*健康处置*/
        healthRecomList=AssetsUtils.getXmlDatas(context, Tag, "HealthRecom");
        accepLevelList=AssetsUtils.getXmlDatas(context, Tag, "AccepLevel");
        healthEduList=AssetsUtils.getXmlDatas(context, Tag, "HealthEdu");

    }

    /**
     * Returns the stored list, not a copy, and every getter here does the same. A caller that
     * edits a list therefore changes it for every other user of this object.
     */
    public List<Item> getAttendMethodList() {
        return attendMethodList;
    }

    public List<Item> getAttendManStatusList() {
        return attendManStatusList;
    }

    public List<Item> getPaperCardList() {
        return paperCardList;
    }

    public List<Item> getConcClinicStateList() {
        return concClinicStateList;
    }

    public List<Item> getCurrentSymList() {
        return currentSymList;
    }

    public List<Item> getPlanStatusList() {
        return planStatusList;
    }

    public List<Item> getTakeMedicineList() {
        return takeMedicineList;
    }

    public List<Item> getReasDnotTMedList() {
        return reasDnotTMedList;
    }

    public List<Item> getReguMedList() {
        return reguMedList;
    }

    public List<Item> getReasDnotRMedList() {
        return reasDnotRMedList;
    }

    public List<Item> getTreatMeasNMedList() {
        return treatMeasNMedList;
    }

    public List<Item> getHealthRecomList() {
        return healthRecomList;
    }

    public List<Item> getAccepLevelList() {
        return accepLevelList;
    }

    public List<Item> getHealthEduList() {
        return healthEduList;
    }
}
