/*
 * Loads the pick lists for the coded fields of a diabetes card, each read through AssetsUtils
 * under the "DMInfo" tag. Each key matches a DMInfo field name: ObjectType, CurrManStatus,
 * FreqDiagInst, IGRType, DMType and PaperCard. All six are read once in the constructor, and with
 * no setters the references stay fixed afterwards.
 */
package com.telvotor.medbasic.model.health.diabetes;

import android.content.Context;

import com.telvotor.medbasic.model.xml.Item;
import com.telvotor.medbasic.util.AssetsUtils;

import java.util.List;

public class DMInfoData {
    private static final String Tag = "DMInfo";

    private List<Item> objectTypeList;
    private List<Item> currManStatusList;
    private List<Item> freqDiagInstList;
    private List<Item> igrTypeList;
    private List<Item> dmTypeList;
    private List<Item> paperCardList;

    public DMInfoData(Context context) {
        // The reads run one after another on the calling thread, so building this object does all
        // six lookups before it returns.
        objectTypeList = AssetsUtils.getXmlDatas(context, Tag, "ObjectType");
        currManStatusList = AssetsUtils.getXmlDatas(context, Tag, "CurrManStatus");
        freqDiagInstList = AssetsUtils.getXmlDatas(context, Tag, "FreqDiagInst");
        igrTypeList = AssetsUtils.getXmlDatas(context, Tag, "IGRType");
        dmTypeList = AssetsUtils.getXmlDatas(context, Tag, "DMType");
        paperCardList = AssetsUtils.getXmlDatas(context, Tag, "PaperCard");
    }

    public List<Item> getObjectTypeList() {
        // The stored list itself is returned, so a caller that changes its contents changes what
        // every later caller of this getter sees.
        return objectTypeList;
    }

    public List<Item> getCurrManStatusList() {
        return currManStatusList;
    }

    public List<Item> getFreqDiagInstList() {
        return freqDiagInstList;
    }

    public List<Item> getIgrTypeList() {
        return igrTypeList;
    }

    public List<Item> getDmTypeList() {
        return dmTypeList;
    }

    public List<Item> getPaperCardList() {
        return paperCardList;
    }
}
