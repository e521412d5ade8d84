/*
 * Loads thirteen choice lists from app assets once, in the constructor, and hands them out
 * unchanged through getters. Every list comes from AssetsUtils.getXmlDatas with the same Tag and a
 * key that matches a field name in HTNEvaluation. After construction no Context is needed and
 * nothing is reloaded.
 */
package com.telvotor.medbasic.model.health.hypertension;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class HTNEvaluationData {

    /**
     * The same value goes to all thirteen lookups; only the third argument differs between them.
     */
    private static final String Tag = "HTNEvaluation";

    /**
     * Each list is assigned once by the constructor and never reassigned afterwards.
     */
    private List<Item> qualDetUPList;
    private List<Item> paperCardList;
    private List<Item> riskEvaList;
    private List<Item> tolList;
    private List<Item> concClinicStateList;
    private List<Item> hchtnList;
    private List<Item> hrStraList;
    private List<Item> bpCtrlTYList;
    private List<Item> classificaHTNList;
    private List<Item> riskStraList;
    private List<Item> riskStraChangList;
    private List<Item> mangmtGroupList;
    private List<Item> manGroDetList;

    /**
     * Does every asset read here, so a Context is needed only at construction and each getter is a
     * plain field read; whatever getXmlDatas returns, empty or failed results included, is kept
     * with no check here.
     */
    public HTNEvaluationData(Context context) {
        qualDetUPList = AssetsUtils.getXmlDatas(context,Tag, "QualDetUP");
        paperCardList = AssetsUtils.getXmlDatas(context,Tag, "PaperCard");
        riskEvaList = AssetsUtils.getXmlDatas(context,Tag, "RiskEva");
        tolList = AssetsUtils.getXmlDatas(context,Tag, "TOL");
        concClinicStateList = AssetsUtils.getXmlDatas(context,Tag, "ConcClinicState");
        hchtnList = AssetsUtils.getXmlDatas(context,Tag, "HCHTN");
        hrStraList = AssetsUtils.getXmlDatas(context,Tag, "HRStra");
        bpCtrlTYList = AssetsUtils.getXmlDatas(context,Tag, "BPCtrlTY");
        classificaHTNList = AssetsUtils.getXmlDatas(context,Tag, "ClassificaHTN");
        riskStraList = AssetsUtils.getXmlDatas(context,Tag, "RiskStra");
        riskStraChangList = AssetsUtils.getXmlDatas(context,Tag, "RiskStraChang");
        mangmtGroupList = AssetsUtils.getXmlDatas(context,Tag, "MangmtGroup");
        manGroDetList = AssetsUtils.getXmlDatas(context,Tag, "ManGroDet");
    }

    /**
     * Returns the stored reference itself, so if the list is mutable, changes made by one caller
     * are seen by every later caller of this getter.
     */
    public List<Item> getQualDetUPList() {
        return qualDetUPList;
    }

    public List<Item> getPaperCardList() {
        return paperCardList;
    }

    public List<Item> getRiskEvaList() {
        return riskEvaList;
    }

    public List<Item> getTolList() {
        return tolList;
    }

    public List<Item> getConcClinicStateList() {
        return concClinicStateList;
    }

    public List<Item> getHchtnList() {
        return hchtnList;
    }

    public List<Item> getHrStraList() {
        return hrStraList;
    }

    public List<Item> getBpCtrlTYList() {
        return bpCtrlTYList;
    }

    public List<Item> getClassificaHTNList() {
        return classificaHTNList;
    }

    public List<Item> getRiskStraList() {
        return riskStraList;
    }

    public List<Item> getRiskStraChangList() {
        return riskStraChangList;
    }

    public List<Item> getMangmtGroupList() {
        return mangmtGroupList;
    }

    public List<Item> getManGroDetList() {
        return manGroDetList;
    }
}
