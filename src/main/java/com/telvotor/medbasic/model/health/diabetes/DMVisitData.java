/*
 * Loads fourteen lists of Item through AssetsUtils once, in the constructor, and afterwards only
 * hands them out. Each list is fetched by AssetsUtils.getXmlDatas with the same Tag string and a
 * key that equals one of DMVisit's field names, such as AttendMethod or DietStatus. Nothing
 * reloads the lists, and the getters return the stored references, so edits a caller makes to a
 * returned list are seen by every later caller of that getter.
 */
package com.telvotor.medbasic.model.health.diabetes;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class DMVisitData {

    /**
     * Passed to every lookup as the shared argument, so changing it redirects all fourteen reads
     * at once.
     */
    private static final String Tag = "DMVisit";

    private List<Item> attendMethodList;
    private List<Item> attendManStatusList;
    private List<Item> paperCardList;
    private List<Item> adpPulseList;
    private List<Item> hypoReactionList;
    private List<Item> dmfhList;
    private List<Item> dmClinicalSymList;
    private List<Item> complicationList;
    private List<Item> reguActList;
    private List<Item> actCatList;
    private List<Item> dietStatusList;
    private List<Item> doseStatusList;
    private List<Item> drugAdvReaList;
    private List<Item> healthRecomList;

    /**
     * Does all the asset reads synchronously during construction, so building this object costs
     * fourteen lookups; the Context is used only here and is not kept in a field.
     */
    public DMVisitData(Context context) {

        attendMethodList = AssetsUtils.getXmlDatas(context, Tag, "AttendMethod");
        attendManStatusList = AssetsUtils.getXmlDatas(context, Tag, "AttendManStatus");
        paperCardList = AssetsUtils.getXmlDatas(context, Tag, "PaperCard");
        adpPulseList = AssetsUtils.getXmlDatas(context, Tag, "ADPPulse");
        hypoReactionList = AssetsUtils.getXmlDatas(context, Tag, "HypoReaction");
        dmfhList = AssetsUtils.getXmlDatas(context, Tag, "DMFH");
        dmClinicalSymList = AssetsUtils.getXmlDatas(context, Tag, "DMClinicalSym");
        complicationList = AssetsUtils.getXmlDatas(context, Tag, "Complication");
        reguActList = AssetsUtils.getXmlDatas(context, Tag, "ReguAct");
        actCatList = AssetsUtils.getXmlDatas(context, Tag, "ActCat");
        dietStatusList = AssetsUtils.getXmlDatas(context, Tag, "DietStatus");
        doseStatusList = AssetsUtils.getXmlDatas(context, Tag, "DoseStatus");
        drugAdvReaList = AssetsUtils.getXmlDatas(context, Tag, "DrugAdvRea");
        healthRecomList = AssetsUtils.getXmlDatas(context, Tag, "HealthRecom");
    }

    /**
     * Returns whatever getXmlDatas produced for this key, with no copy and no null check.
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

    public List<Item> getAdpPulseList() {
        return adpPulseList;
    }

    public List<Item> getHypoReactionList() {
        return hypoReactionList;
    }

    public List<Item> getDmfhList() {
        return dmfhList;
    }

    public List<Item> getDmClinicalSymList() {
        return dmClinicalSymList;
    }

    public List<Item> getComplicationList() {
        return complicationList;
    }

    public List<Item> getReguActList() {
        return reguActList;
    }

    public List<Item> getActCatList() {
        return actCatList;
    }

    public List<Item> getDietStatusList() {
        return dietStatusList;
    }

    public List<Item> getDoseStatusList() {
        return doseStatusList;
    }

    public List<Item> getDrugAdvReaList() {
        return drugAdvReaList;
    }

    public List<Item> getHealthRecomList() {
        return healthRecomList;
    }
}
